package app.startup.support;

/**
 * Marks a view holder that ImageItemTouchCallback highlights while it is dragged.
 */
public interface SelectableViewHolder {
}
