package app.common.log.util;

import android.util.Log;

/**
 * Logs an exception after the message prefix built by the caller.
 */
public class JsonLogger {

    public static void log(Exception e, StringBuilder prefix) {
        Log.d("JsonLogger", prefix.append(e).toString());
    }
}
