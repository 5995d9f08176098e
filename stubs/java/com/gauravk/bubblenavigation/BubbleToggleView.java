// Replaces BubbleNavigation's BubbleToggleView (not served): one tab of a
// BubbleNavigationLinearView, here a TextView (its android:text and android:drawableTop show the
// title and icon; it is selected while its tab is active).
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BubbleToggleView extends TextView {

    public BubbleToggleView(Context context) {
        super(context);
    }

    public BubbleToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
