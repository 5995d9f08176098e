package callback;

/**
 * Callback held by MainCallbackAdapter; it declares no methods.
 */
public interface ActivityCallback {
}
