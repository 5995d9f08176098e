package app.startup.listeners;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.c.f_2;
import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

import f.g.d.h.d_2;

/**
 * Resizes the view to the image's aspect ratio once an image arrives.
 */
public class DraweeImageListener extends f_2 {
    public final WrapContentDraweeView view;

    public DraweeImageListener(WrapContentDraweeView view) {
        this.view = view;
    }

    @Override
    public void a(String id, Object image, Animatable animatable) {
        // The cast assumes the image is a d_2; any other type throws ClassCastException.
        d_2 info = (d_2) image;
        view.updateAspectRatio(info);
    }

    @Override
    public void a(String id, Object image) {
        d_2 info = (d_2) image;
        view.updateAspectRatio(info);

    }
}
