/*
 * Receives a bitmap from Glide and shows it in the activity's progressBar view, scaled to fit and
 * centred. Clearing the load does nothing.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;

public class VideoCreatingBitmapTarget extends CustomTarget {

    public final VideoCreatingActivity activity;

    public VideoCreatingBitmapTarget(VideoCreatingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object obj, Transition transition) {
        // The request must be loaded as a Bitmap, because the target is untyped and the object is
        // cast here.
        Bitmap bitmap = (Bitmap) obj;
        activity.progressBar.setImageBitmap(bitmap);
        activity.progressBar.setImageScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public void onLoadCleared(Drawable drawable) {

    }
}
