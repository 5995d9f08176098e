/*
 * Keeps the bubble navigation bar in step with the ViewPager. Each selected page index becomes the
 * active navigation item, and scroll events are ignored.
 */
package app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final BubbleNavigationLinearView bubbleNavigationView;

    public MainPageChangeListener(MainActivity activity, BubbleNavigationLinearView view) {
        this.bubbleNavigationView = view;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {

    }

    @Override
    public void onPageSelected(int i) {
        // Page and item share one index, so page 2 lights the third item; both must list the same
        // screens in the same order.
        bubbleNavigationView.setCurrentActiveItem(i);
    }
}
