/*
 * ButterKnife debounced click handler that calls MainActivity's onClickMenuDrawer. A second click
 * that arrives before the first has been handled is dropped. The binding argument is not kept.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity_ViewBinding;

public class MenuDrawerClickListener extends DebouncingOnClickListener {
    public final MainActivity activity;

    public MenuDrawerClickListener(MainActivity_ViewBinding mainActivity_ViewBinding, MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickMenuDrawer();
    }
}
