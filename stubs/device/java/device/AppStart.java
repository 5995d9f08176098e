// The start: runs the app in Robolectric from its launcher activity against the local server, doing
// the device's part (see Device and Screens), taps "Get started" on the start screen as a user would,
// and saves a PNG of each screen it reaches, up to the main screen. Run it with the README's start command.
package device;

import android.app.Activity;
import android.content.Intent;

import com.valnedex.makemylyricalvideostatus.Start_Activity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import tikstatus.videotik.indiantik.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaScanner.class, qualifiers = "w360dp-h640dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Device.setUp();
        System.out.println("local server: " + Device.server.address);
        Screens screens = new Screens(new File("target/screens"));
        toMainScreen(screens);
        screens.run(5_000);
        screens.save(screens.top());
    }

    /** Opens the launcher activity and goes on as a new user would, up to the main screen. */
    public static MainActivity toMainScreen(Screens screens) throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        screens.launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        // The start screen waits for the user: tap "Get started" once it is shown.
        screens.runUntil(Start_Activity.class, 30_000);
        screens.run(3_000);
        screens.top().findViewById(R.id.btn_getStarted).performClick();
        return screens.runUntil(MainActivity.class, 30_000);
    }
}
