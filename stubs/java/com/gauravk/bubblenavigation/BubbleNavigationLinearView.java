// Replaces BubbleNavigation's BubbleNavigationLinearView (not served): a LinearLayout whose
// children are the tabs. The active tab is selected (setSelected); tapping another tab, or
// setCurrentActiveItem, makes it active and tells the listener.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.gauravk.bubblenavigation.listener.BubbleNavigationChangeListener;

public class BubbleNavigationLinearView extends LinearLayout implements View.OnClickListener {

    private BubbleNavigationChangeListener navigationChangeListener;
    private int currentActiveItemPosition = 0;

    public BubbleNavigationLinearView(Context context) {
        super(context);
    }

    public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(this);
            getChildAt(i).setSelected(i == currentActiveItemPosition);
        }
    }

    public void setNavigationChangeListener(BubbleNavigationChangeListener navigationChangeListener) {
        this.navigationChangeListener = navigationChangeListener;
    }

    public void setCurrentActiveItem(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        getChildAt(position).performClick();
    }

    @Override
    public void onClick(View v) {
        int position = indexOfChild(v);
        if (position < 0 || position == currentActiveItemPosition) {
            return;
        }
        View current = getChildAt(currentActiveItemPosition);
        if (current != null) {
            current.setSelected(false);
        }
        v.setSelected(true);
        currentActiveItemPosition = position;
        if (navigationChangeListener != null) {
            navigationChangeListener.onNavigationChanged(v, position);
        }
    }
}
