package app.startup.listeners;

import android.content.Context;
import android.widget.Toast;

import com.valnedex.makemylyricalvideostatus.Start_Activity;

import f.j.b.c.a.b_2;

/**
 * Shows the error code passed to a(int) as a short toast.
 */
public class StartToastListener extends b_2 {
    public final Start_Activity activity;

    public StartToastListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        Context applicationContext = activity.getApplicationContext();
        final int code = i;
        // Zero is the short toast duration; the code is shown as plain digits.
        Toast.makeText(applicationContext, code + "", 0).show();

    }
}
