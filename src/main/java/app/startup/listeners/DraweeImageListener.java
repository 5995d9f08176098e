/*
 * Fresco controller listener that hands the image info of both intermediate and final images to
 * the WrapContentDraweeView, so the view can update its aspect ratio as each version arrives.
 */
package app.startup.listeners;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

public class DraweeImageListener extends BaseControllerListener<ImageInfo> {
    public final WrapContentDraweeView view;

    public DraweeImageListener(WrapContentDraweeView view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo info, Animatable animatable) {
        view.updateAspectRatio(info);
    }

    @Override
    public void onIntermediateImageSet(String id, ImageInfo info) {
        // Intermediate images update the ratio too, so the view takes its shape before the final
        // image is set.
        view.updateAspectRatio(info);

    }
}
