/*
 * A SimpleDraweeView whose controller gets a fixed listener built with this view on every
 * setImageURI. updateAspectRatio sets the view's aspect ratio from an image's width and height.
 */
package com.valnedex.makemylyricalvideostatus;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

import com.facebook.imagepipeline.image.ImageInfo;
import app.startup.listeners.DraweeImageListener;

public class WrapContentDraweeView extends SimpleDraweeView {

    @Override
    public void setImageURI(final Uri uri, final Object callerContext) {
        // Each call builds a new controller from the view's builder and passes the current one as
        // the old controller so it can be reused.
        final PipelineDraweeControllerBuilder controller = (PipelineDraweeControllerBuilder) getControllerBuilder();
        controller.setControllerListener(draweeListener);
        controller.setCallerContext(callerContext);
        controller.setUri(uri);
        controller.setOldController(getController());
        setController(controller.build());
    }

    /**
     * Built once per view and attached to every controller made in setImageURI.
     */
    public final ControllerListener draweeListener = new DraweeImageListener(this);

    public WrapContentDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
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

    /**
     * Does nothing for null info.
     */
    public void updateAspectRatio(ImageInfo info) {
        if (info != null) {
            // Float division: an image of 1080 by 1920 gives 0.5625, and a zero height gives
            // infinity instead of throwing.
            setAspectRatio((float) info.getWidth() / info.getHeight());
        }
    }
}
