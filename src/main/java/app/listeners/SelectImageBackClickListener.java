package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity;
import com.valnedex.makemylyricalvideostatus.activity.SelectImageActivity_ViewBinding;

public class SelectImageBackClickListener extends d.a.b_2 {
    public final SelectImageActivity activity;

    public SelectImageBackClickListener(SelectImageActivity_ViewBinding selectImageActivity_ViewBinding, SelectImageActivity selectImageActivity) {
        this.activity = selectImageActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onClickBack();
    }
}
