/*
 * ButterKnife debounced click handler for the save screen's WhatsApp control. It does not keep the
 * binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity;
import com.valnedex.makemylyricalvideostatus.activity.SaveVideoActivity_ViewBinding;

public class SaveVideoWhatsappClickListener extends DebouncingOnClickListener {
    public final SaveVideoActivity activity;

    public SaveVideoWhatsappClickListener(SaveVideoActivity_ViewBinding saveVideoActivity_ViewBinding, SaveVideoActivity saveVideoActivity) {
        this.activity = saveVideoActivity;
    }

    @Override
    public void doClick(View view) {
        // Sharing is left to onClickWhatsapp; the debouncing base class drops a repeat tap that
        // arrives before this call has run.
        this.activity.onClickWhatsapp();
    }
}
