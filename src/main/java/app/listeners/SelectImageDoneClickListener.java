/*
 * ButterKnife debounced click handler for the image picker's done button. It does not keep the
 * binding argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity;
import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity_ViewBinding;

public class SelectImageDoneClickListener extends DebouncingOnClickListener {
    public final SelectImageActivity activity;

    public SelectImageDoneClickListener(SelectImageActivity_ViewBinding selectImageActivity_ViewBinding, SelectImageActivity selectImageActivity) {
        this.activity = selectImageActivity;
    }

    @Override
    public void doClick(View view) {
        // The work is left to onClickDoneButton; a rapid second tap is dropped, so it runs once
        // per handled click.
        this.activity.onClickDoneButton();
    }
}
