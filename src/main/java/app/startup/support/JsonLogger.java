package app.startup.support;

import android.util.Log;

import org.json.JSONArray;

/**
 * Logs a JSON array reply under the given tag.
 */
public class JsonLogger {
    public static void log(String tag, JSONArray array) {
        Log.d(tag, String.valueOf(array));
    }
}
