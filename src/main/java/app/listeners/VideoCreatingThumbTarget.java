package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

/**
 * Puts the loaded thumbnail bitmap into the preview and tints it; clearing does nothing.
 */
public class VideoCreatingThumbTarget extends f.c.a.g.a.c_2 {
    public final VideoCreatingActivity activity;

    public VideoCreatingThumbTarget(VideoCreatingActivity videoCreatingActivity) {
        this.activity = videoCreatingActivity;
    }

    @Override
    public void a(Object obj, f.c.a.g.b.b_2 transition) {
        // The loaded resource is assumed to be a Bitmap; any other type throws ClassCastException.
        Bitmap bitmap = (Bitmap) obj;
        this.activity.preview_thumb.setImageBitmap(bitmap);
        this.activity.preview_thumb.setColorFilter(this.activity.getResources().getColor(tikstatus.videotik.indiantik.R.color.colorTint));
    }

    @Override
    public void c(Drawable drawable) {
    }
}
