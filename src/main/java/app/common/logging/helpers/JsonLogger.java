package app.common.logging.helpers;

import android.util.Log;

/**
 * Log helpers: a message prefix, and an exception logged after it.
 */
public class JsonLogger {

    public static StringBuilder tag(String prefix) {
        return new StringBuilder(prefix);
    }

    public static void log(Exception e, CharSequence prefix) {
        Log.d("JsonLogger", prefix + String.valueOf(e));
    }

    public static void error(String message, Exception e) {
        Log.e("JsonLogger", message, e);
    }
}
