/*
 * Banner listener that keeps the banner view it is given and acts only when an ad loads.
 */
package app.audio.ui;

import android.view.View;

import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.AppnextError;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

public class HomeBannerListener extends BannerListener  {
    public  final  BannerView banner;

    public HomeBannerListener(HomeFragment homeFragment,BannerView banner) {
        this.banner=banner;
    }

    @Override
    public void onError(AppnextError appnextError) {

    }

    @Override
    public void adImpression() {

    }

    @Override
    public void onAdLoaded(String bannerId, AppnextAdCreativeType appnextAdCreativeType) {
        // Setting VISIBLE is the only change this listener makes to the banner, because the error,
        // impression and click callbacks are empty. The banner is therefore revealed here only
        // after a successful load.
        banner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClicked() {

    }
}
