// The system's part for activities under Robolectric: runs the main looper in step with real time (so
// timers, network callbacks and posted work run), answers permission prompts as a user taps Allow,
// opens each activity of the app that the app starts, hands results back to the caller when one
// finishes, and saves a PNG of a screen. Intents for other apps (store, share) are kept in `external`.
package device;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class Screens {

    public final Map<Activity, ActivityController<? extends Activity>> stack = new LinkedHashMap<>();
    private final Map<Activity, Object[]> callers = new LinkedHashMap<>();
    public final List<Intent> external = new ArrayList<>();
    public final List<Activity> opened = new ArrayList<>();
    private final List<Activity> saved = new ArrayList<>();
    private final File screens;
    private final Map<Object, Boolean> answered = new IdentityHashMap<>();

    public Screens(File screens) {
        this.screens = screens;
    }

    public Activity top() {
        Activity top = null;
        for (Activity activity : stack.keySet()) top = activity;
        return top;
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        Activity below = top();
        if (below != null && !below.isFinishing()) stack.get(below).pause().stop();
        // A new activity is always built and stacked; unlike Android, launch modes and intent
        // flags such as FLAG_ACTIVITY_CLEAR_TOP are ignored.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        stack.put(controller.get(), controller);
        opened.add(controller.get());
        return controller.get();
    }

    /** Runs the device for the given real time. */
    public void run(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            step();
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the device until an activity of the given type is on top, for at most the given time. */
    public <T extends Activity> T runUntil(Class<T> type, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!type.isInstance(top())) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + type.getSimpleName() + "; top is " + top());
            run(20);
        }
        return type.cast(top());
    }

    private void step() throws Exception {
        for (Activity activity : new ArrayList<>(stack.keySet())) {
            ShadowActivity shadow = shadowOf(activity);
            // Each request object is answered once and always with Allow, where Android shows a
            // prompt the user may deny.
            if (shadow.getLastRequestedPermission() != null && answered.put(shadow.getLastRequestedPermission(), true) == null) {
                Device.allow(activity);
            }
        }
        // Robolectric keeps each start in one list for the whole process, with its request code (-1
        // for a plain start), and again in a plain list: open from the first, credit the top activity.
        Activity caller = null;
        for (Activity activity : stack.keySet()) if (!activity.isFinishing()) caller = activity;
        if (top() != null) {
            ShadowActivity.IntentForResult started;
            while ((started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                open(started.intent, caller, started.requestCode);
            }
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // already opened from the list above
        }
        for (Activity activity : new ArrayList<>(stack.keySet())) {
            if (activity.isFinishing()) close(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, Activity caller, int requestCode) throws Exception {
        ComponentName component = intent.getComponent();
        // Implicit intents are never resolved, even ones the app's own activities could handle;
        // they only land in `external`.
        if (component == null) {
            external.add(intent);
            return;
        }
        if (caller != null && !caller.isFinishing() && !saved.contains(caller)) save(caller);
        Activity activity = launch((Class<? extends Activity>) Class.forName(component.getClassName()), intent);
        if (caller != null && requestCode >= 0) callers.put(activity, new Object[]{caller, intent, requestCode});
    }

    private void close(Activity activity) throws Exception {
        if (!saved.contains(activity)) save(activity);
        boolean wasTop = activity == top();
        ActivityController<? extends Activity> controller = stack.remove(activity);
        controller.pause().stop().destroy();
        Object[] caller = callers.remove(activity);
        if (caller != null && stack.containsKey(caller[0])) {
            shadowOf((Activity) caller[0]).receiveResult((Intent) caller[1], shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        Activity top = top();
        if (wasTop && top != null && !top.isFinishing()) {
            ActivityController<? extends Activity> below = stack.get(top);
            below.restart().resume();
        }
    }

    /** The layout animations last well under a second: a second after they start, they are over. */
    private static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                endAnimations(group.getChildAt(i));
            }
        }
    }

    /** Saves a PNG of the activity's window and prints its path with the activity's name. */
    public File save(Activity activity) throws Exception {
        View view = activity.getWindow().getDecorView();
        saved.add(activity);
        if (view.getWidth() == 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // A first frame starts the layout animations, a second (once they are over) the images' fade
        // in; the third is drawn when that is over too.
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        endAnimations(view);
        view.draw(new Canvas(bitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.draw(new Canvas(bitmap));
        screens.mkdirs();
        File file = new File(screens, activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> " + file.getAbsolutePath());
        return file;
    }
}
