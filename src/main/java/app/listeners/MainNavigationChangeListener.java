package app.listeners;

import android.view.View;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

/**
 * Shows the ViewPager page of the tapped bottom navigation item.
 */
public class MainNavigationChangeListener implements BubbleNavigationChangeListener {

    public final MainActivity activity;

    public MainNavigationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNavigationChanged(View view, int position) {
        // The item index is used directly as the page index, so pages and items must share order.
        activity.viewPager.setCurrentItem(position, true);
    }
}
