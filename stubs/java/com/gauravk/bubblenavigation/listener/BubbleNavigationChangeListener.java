// Replaces BubbleNavigation's listener.BubbleNavigationChangeListener (not served): told the tab
// view and its position when another tab becomes active.
package com.gauravk.bubblenavigation.listener;

import android.view.View;

public interface BubbleNavigationChangeListener {
    void onNavigationChanged(View view, int position);
}
