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

}
