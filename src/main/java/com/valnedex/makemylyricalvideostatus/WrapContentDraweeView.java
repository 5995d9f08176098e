package com.valnedex.makemylyricalvideostatus;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.c.g_2;
import com.facebook.drawee.f.a_2;
import com.facebook.drawee.i.e_2;

import f.g.d.h.b_2;
import f.g.d.h.d_2;
import app.startup.listeners.DraweeImageListener;

/**
 * Drawee view that sets its aspect ratio from the loaded image, so wrap_content follows the
 * image's proportions.
 */
public class WrapContentDraweeView extends e_2 {

    @Override
    public void a(final Uri uri, final Object callerContext) {
        // The builder is configured in place: listener, caller context, then uri, with the current
        // controller passed for reuse.
        final com.facebook.drawee.a.a.e_2 controller = (com.facebook.drawee.a.a.e_2) getControllerBuilder();
        controller.l = draweeListener;
        controller.f_4 = callerContext;
        final com.facebook.drawee.c.e_2 uriController = controller.a(uri);
        uriController.q = getController();
        setController(uriController.a());
    }

    /**
     * The listener is created at construction and shared by every controller this view builds.
     */
    public final g_2 draweeListener = new DraweeImageListener(this);

    public WrapContentDraweeView(Context context, a_2 hierarchy) {
        super(context, hierarchy);
    }

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void updateAspectRatio(d_2 info) {
        if (info != null) {
            final b_2 image = (b_2) info;
            // Float division: for example 200 / 100 gives 2.0. A zero second value gives infinity
            // or NaN; a null info is ignored.
            setAspectRatio((float) image.m() / image.l());
        }
    }
}
