package app.startup.support;

/**
 * Interface for adapters that support reordering.
 */
public interface ReorderableAdapter {
}
