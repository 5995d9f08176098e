package app.download.model;

/**
 * Holds a width and a height
 */
public class Dimensions {

    /**
     * Plain mutable holder; both values default to 0.
     */
    public int width, height;

}
