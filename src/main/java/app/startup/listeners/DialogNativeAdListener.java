/*
 * When an AdMob unified native ad loads, finds the template view inside the dialog, makes it
 * visible and binds the ad to it. The activity argument is not kept.
 */
package app.startup.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

import tikstatus.videotik.indiantik.R;

public class DialogNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Dialog dialog;

    public DialogNativeAdListener(Start_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The dialog's layout must contain R.id.my_template. Otherwise findViewById returns null
        // and the next line throws.
        TemplateView mTemplateView = dialog.findViewById(R.id.my_template);
        mTemplateView.setVisibility(View.VISIBLE);

        mTemplateView.setNativeAd(nativeAd);

    }
}
