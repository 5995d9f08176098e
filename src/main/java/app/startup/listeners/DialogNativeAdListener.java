package app.startup.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.valnedex.makemylyricalvideostatus.Start_Activity;

import f.j.b.c.a.b.j_2;
import tikstatus.videotik.indiantik.R;

/**
 * Shows a loaded native ad inside the dialog's template view.
 */
public class DialogNativeAdListener implements j_2.a_2 {
    public final Dialog dialog;

    public DialogNativeAdListener(Start_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(j_2 nativeAd) {
        // The dialog must already have its content set, or the lookup returns null and the next
        // line fails.
        TemplateView mTemplateView = dialog.findViewById(R.id.my_template);
        mTemplateView.setVisibility(View.VISIBLE);

        mTemplateView.setNativeAd(nativeAd);

    }
}
