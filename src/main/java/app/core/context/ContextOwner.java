package app.core.context;

/**
 * Marker for objects that own the application context.
 */
public interface ContextOwner {
}
