/*
 * Receives a bitmap from Glide and records its width in EffectVideoApplication.adCategory and its
 * height in adPosition, which are static fields shared across the app.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valnedex.makemylyricalvideostatus.EffectVideoApplication;
import com.valnedex.makemylyricalvideostatus.activity.VideoPlayActivity;

public class VideoPlayBitmapSizeTarget extends CustomTarget {

    public VideoPlayBitmapSizeTarget(VideoPlayActivity activity) {
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // For a 720 by 1280 bitmap, adCategory becomes 720 and adPosition becomes 1280. The load
        // must produce a Bitmap or this cast fails.
        Bitmap bitmap = (Bitmap) obj;
        EffectVideoApplication.adCategory = bitmap.getWidth();
        EffectVideoApplication.adPosition = bitmap.getHeight();
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
