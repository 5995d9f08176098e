/*
 * Click handler that cancels the dialog it was given, but only while that dialog is showing. A tap
 * after the dialog has closed does nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class CancelDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.isShowing()) {
            this.dialog.cancel();
        }
    }
}
