/*
 * Appnext banner listener that keeps only the banner view it was given. The banner is made visible
 * on load, and no other callback changes it.
 */
package app.listeners;

import android.view.View;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity;

public class MyCreationBannerAdListener extends BannerListener {
    public final BannerView bannerView;

    public MyCreationBannerAdListener(MyCreationActivity myCreationActivity, BannerView bannerView) {
        this.bannerView = bannerView;
    }

    public void adImpression() {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        // The banner becomes VISIBLE only after an ad has loaded. An error leaves its visibility
        // as it was.
        this.bannerView.setVisibility(View.VISIBLE);
    }

    public void onError(AppnextError appnextError) {
    }
}
