// Stand-in for the device's MediaStore: answers queries on the external images and audio tables with
// the files that Device laid out in the emulated external storage (photos in DCIM/Camera, music in Music).
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers queries with one row per file in DCIM/Camera, or in Music for audio URIs, with its
 * columns built from the file itself.
 */
public class MediaStoreProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Unlike the device's MediaStore, which filters and orders rows by them, this stub ignores
        // selection, args and sortOrder and returns every file, sorted by path.
        boolean audio = uri.getPath().contains("/audio/");
        File folder = new File(Environment.getExternalStorageDirectory(), audio ? "Music" : "DCIM/Camera");
        List<Map<String, Object>> rows = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                Map<String, Object> row = new HashMap<>();
                row.put("_id", (long) rows.size() + 1);
                row.put("_data", file.getAbsolutePath());
                row.put("_display_name", file.getName());
                row.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
                row.put("_size", file.length());
                row.put("bucket_display_name", folder.getName());
                row.put("datetaken", file.lastModified());
                row.put("date_added", file.lastModified() / 1000);
                row.put("date_modified", file.lastModified() / 1000);
                row.put("latitude", 0f);
                row.put("longitude", 0f);
                row.put("mime_type", audio ? "audio/mpeg" : "image/jpeg");
                if (audio) {
                    row.put("duration", Device.durationMs(file.getAbsolutePath()));
                    row.put("album_id", (long) rows.size() + 1);
                    row.put("album", "Device music");
                    row.put("artist", "Device");
                }
                rows.add(row);
            }
        }
        String[] columns = projection != null ? projection : rows.isEmpty() ? new String[]{"_id", "_data"}
                : rows.get(0).keySet().toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
