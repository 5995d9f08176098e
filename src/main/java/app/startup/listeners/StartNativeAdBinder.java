/*
 * When an AdMob unified native ad loads for Start_Activity, reveals the card_admobmediumnative
 * container. It then gives the admobmediumnative template a NativeTemplateStyle built with no
 * setters and binds the ad to it.
 */
package app.startup.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

import tikstatus.videotik.indiantik.R;

public class StartNativeAdBinder implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Start_Activity activity;

    public StartNativeAdBinder(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        this.activity.findViewById(R.id.card_admobmediumnative).setVisibility(View.VISIBLE);
        // The Builder is given no settings before build, so no style values are set on the
        // template.
        NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

        TemplateView admobtemplateView4 = this.activity.findViewById(R.id.admobmediumnative);
        admobtemplateView4.setStyles(styles);
        admobtemplateView4.setNativeAd(nativeAd);

    }
}
