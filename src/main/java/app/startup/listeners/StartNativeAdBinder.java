package app.startup.listeners;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

import f.j.b.a.a.a_2;
import f.j.b.c.a.b.j_2;
import tikstatus.videotik.indiantik.R;

/**
 * Shows the medium native card and binds the ad to its template.
 */
public class StartNativeAdBinder implements j_2.a_2 {
    public final Start_Activity activity;

    public StartNativeAdBinder(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(j_2 nativeAd) {
        // The container becomes visible before binding, so the ad is never laid out inside a
        // hidden card.
        this.activity.findViewById(R.id.card_admobmediumnative).setVisibility(View.VISIBLE);
        a_2 styles;
        // Default styles, so the template keeps its built-in look.
        styles = new a_2();

        TemplateView admobtemplateView4 = this.activity.findViewById(R.id.admobmediumnative);
        admobtemplateView4.setStyles(styles);
        admobtemplateView4.setNativeAd(nativeAd);

    }
}
