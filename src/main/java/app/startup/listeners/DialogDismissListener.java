package app.startup.listeners;

import android.app.Dialog;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.Start_Activity;

/**
 * Click listener for the cancel button that dismisses the exit dialog.
 */
public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    
    /**
     * The activity argument is accepted but not kept.
     */
    public DialogDismissListener(Start_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.cancel();
        }
    }
}
