// The device's part, for the start and the tests under Robolectric: starts the local server and points
// the app at it, lays out sample photos and music in external storage behind a MediaStore stand-in,
// gives Fresco a native library folder, registers video decoders so ExoPlayer reaches READY, supplies
// media durations, and answers the storage-permission prompt as a user taps Allow.
package device;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import localserver.LocalServer;

import static org.robolectric.Shadows.shadowOf;

public class Device {

    public static final File MEDIA = new File(System.getProperty("device.media", "stubs/device/media"));
    private static final Map<String, Integer> durations = new ConcurrentHashMap<>();
    public static LocalServer server;

    public static void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (server == null) server = new LocalServer();
        System.setProperty("app.server", server.address);
        File lib = new File(app.getFilesDir(), "lib");
        lib.mkdirs();
        app.getApplicationInfo().nativeLibraryDir = lib.getAbsolutePath();

        File external = Environment.getExternalStorageDirectory();
        for (File file : MEDIA.listFiles()) {
            File folder = new File(external, file.getName().endsWith(".mp3") ? "Music" : "DCIM/Camera");
            folder.mkdirs();
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // Each test has its own external storage, so FileProvider forgets the roots it cached in an earlier one.
        Field fileProviderRoots = FileProvider.class.getDeclaredField("sCache");
        fileProviderRoots.setAccessible(true);
        ((Map<?, ?>) fileProviderRoots.get(null)).clear();
        // The system creates the providers of the app's manifest at process start; Robolectric leaves
        // that out. Picasso's provider is where Picasso.get() takes its context from.
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");

        JSONArray effects = new JSONObject(server.read("effects.json")).getJSONArray("data");
        for (int i = 0; i < effects.length(); i++) {
            String url = effects.getJSONObject(i).getString("vedio_url");
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, Collections.emptyMap()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs(url)));
        }
        // Every source gets its ffprobe length and never an error, whatever the source holds,
        // where a real MediaPlayer reads the file itself.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(durationMs(name(source)), 0));

        for (String mime : new String[]{MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC}) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, mime);
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder capabilities = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(format).setIsEncoder(false);
            if (mime.startsWith("video")) {
                capabilities.setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[]{profileLevel()});
            }
            ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("device." + mime)
                    .setCapabilities(capabilities.build()).build());
            // This decoder copies each input buffer to the output unchanged; unlike a real codec,
            // it decodes nothing.
            ShadowMediaCodec.addDecoder("device." + mime, new ShadowMediaCodec.CodecConfig(100_000, 100_000, (in, out) -> out.put(in)));
        }
    }

    private static MediaCodecInfo.CodecProfileLevel profileLevel() {
        MediaCodecInfo.CodecProfileLevel level = new MediaCodecInfo.CodecProfileLevel();
        level.profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        level.level = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        return level;
    }

    /** Answers the activity's last permission prompt as a user taps Allow. */
    public static void allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The length of a local file or of a file the local server serves, read with ffprobe. */
    public static int durationMs(String name) {
        String path = name.startsWith("http") ? new File(LocalServer.DATA, name.replaceFirst("^https?://[^/]+", "")).getPath()
                : name.startsWith("file://") ? name.substring(7) : name;
        return durations.computeIfAbsent(path, p -> {
            try {
                Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                        "-of", "csv=p=0", p).redirectErrorStream(true).start();
                String out = new String(process.getInputStream().readAllBytes()).trim();
                process.waitFor();
                return (int) (Double.parseDouble(out) * 1000);
            } catch (Exception e) {
                // Any failure, such as ffprobe not being installed, gives 0, and that 0 stays
                // cached for the path.
                return 0;
            }
        });
    }

    private static String name(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
