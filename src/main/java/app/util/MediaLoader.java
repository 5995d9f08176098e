package app.util;

import android.app.Activity;
import android.provider.MediaStore;

/**
 * Columns of the device image query that SelectImageActivity runs and reads by index; column 0 is
 * the file path, which the crop opens as a file.
 */
public class MediaLoader {
    public static String[] PROJECTION = {
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.LATITUDE,
            MediaStore.Images.Media.LONGITUDE,
            MediaStore.Images.Media.DATE_MODIFIED
    };

    public Activity activity;
}
