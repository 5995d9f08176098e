/*
 * Shows a loaded Google unified native ad inside the exit dialog by finding the dialog's
 * TemplateView, making it visible and handing it the ad.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

import tikstatus.videotik.indiantik.R;

public class MainExitDialogAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Dialog dialog;

    public MainExitDialogAdListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The dialog's content must include a view with id my_template, or this lookup returns
        // null.
        TemplateView templateView = dialog.findViewById(R.id.my_template);
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
