/*
 * Glide target that receives a decoded bitmap and shows it in the activity's preview thumbnail. It
 * then applies the colorTint colour as a filter over it. onLoadCleared leaves the view as it is.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class VideoCreatingThumbTarget extends CustomTarget<Bitmap> {
    public final VideoCreatingActivity activity;

    public VideoCreatingThumbTarget(VideoCreatingActivity videoCreatingActivity) {
        this.activity = videoCreatingActivity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        this.activity.preview_thumb.setImageBitmap(bitmap);
        // The colour filter is set after the bitmap, so every loaded thumbnail is shown tinted
        // rather than in its raw colours.
        this.activity.preview_thumb.setColorFilter(this.activity.getResources().getColor(tikstatus.videotik.indiantik.R.color.colorTint));
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
