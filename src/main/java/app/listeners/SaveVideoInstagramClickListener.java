/*
 * ButterKnife debounced click handler for the save screen's Instagram control. It does not keep
 * the binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity_ViewBinding;

public class SaveVideoInstagramClickListener extends DebouncingOnClickListener {
    public final SaveVideoActivity activity;

    public SaveVideoInstagramClickListener(SaveVideoActivity_ViewBinding saveVideoActivity_ViewBinding, SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void doClick(View view) {
        // Sharing is left to onClickInstagram; the debouncing base class drops a second tap that
        // arrives before this call has run.
        this.activity.onClickInstagram();
    }
}
