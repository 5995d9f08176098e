/*
 * Closes the exit dialog if it is showing, finishes every activity in this task's affinity and
 * then ends the process.
 */
package app.startup.listeners;

import android.app.Dialog;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Click listener for the confirm exit button in the exit dialog.
 */
public class ExitConfirmListener implements View.OnClickListener {
    public final Start_Activity activity;
    public final Dialog dialog;
    
    public ExitConfirmListener(Start_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
        // finishAffinity runs before System.exit(0), so the activities beneath this one are
        // finished as well, not only this one.
        activity.finishAffinity();
        System.exit(0);
    }
}
