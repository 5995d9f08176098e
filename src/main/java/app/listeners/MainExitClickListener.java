/*
 * Handles the exit dialog's exit button by cancelling the dialog when it is still showing and then
 * shutting the whole app down.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainExitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MainActivity activity;

    public MainExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The isShowing check skips a dialog that is already closed; cancel also fires any cancel
        // listener set on the dialog.
        if (dialog.isShowing())
            dialog.cancel();
        // Close every activity of the task and end the process
        activity.finishAffinity();
        System.exit(0);
    }
}
