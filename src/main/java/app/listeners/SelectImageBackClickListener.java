/*
 * ButterKnife debounced click handler for the image picker's back control. It does not keep the
 * binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity;
import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity_ViewBinding;

public class SelectImageBackClickListener extends DebouncingOnClickListener {
    public final SelectImageActivity activity;

    public SelectImageBackClickListener(SelectImageActivity_ViewBinding selectImageActivity_ViewBinding, SelectImageActivity selectImageActivity) {
        this.activity = selectImageActivity;
    }

    @Override
    public void doClick(View view) {
        // The back action is left to onClickBack; a second click that arrives before the first has
        // been handled never reaches it.
        this.activity.onClickBack();
    }
}
