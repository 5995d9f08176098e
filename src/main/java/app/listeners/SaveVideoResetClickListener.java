/*
 * Click handler that dismisses the save screen's go-back dialog and then calls openMainActivity,
 * closing the dialog before navigating.
 */
package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;

public class SaveVideoResetClickListener implements View.OnClickListener {
    public final SaveVideoActivity activity;

    public SaveVideoResetClickListener(SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.dismissGoBackDialog();
        this.activity.openMainActivity();
    }
}
