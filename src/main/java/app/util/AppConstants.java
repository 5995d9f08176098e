package app.util;

public class AppConstants {

    /**
     * Extra keys must match exactly between the sender and the receiver of an Intent.
     */
    public static String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=tikstatus.videotik.indiantik";
    public static String EXTRA_IMAGE_ARRAY = "imageArray";
    public static String EXTRA_EFFECT = "effect";
    public static String EXTRA_SELECTING_ONE_IMAGE = "SelectingOneImage";
    public static String EXTRA_SAVED_FILE_PATH = "saved_file_path";

    /**
     * The system property "app.server" (scheme, host and port, e.g. http://127.0.0.1:8080), when
     * set, takes the place of the scheme and host of every server URL the app calls.
     */
    public static String server() {
        return System.getProperty("app.server");
    }

    public static String url(String url) {
        return server() == null ? url : url.replaceFirst("^https?://[^/]+", server());
    }

}
