/*
 * Places a loaded Google unified native ad into the template view of the activity's creatingDialog
 * and makes that view visible.
 */
package app.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

import tikstatus.videotik.indiantik.R;

public class VideoCreatingTemplateAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final VideoCreatingActivity activity;

    public VideoCreatingTemplateAdListener(VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // creatingDialog must already exist and hold a view with id my_template when the ad
        // arrives, because neither is checked here.
        TemplateView templateView = activity.creatingDialog.findViewById(R.id.my_template);
        templateView.setVisibility(View.VISIBLE);
        templateView.setNativeAd(nativeAd);
    }
}
