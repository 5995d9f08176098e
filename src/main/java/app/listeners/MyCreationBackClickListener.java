/*
 * ButterKnife debounced click handler that calls MyCreationActivity's onClickBack. It ignores a
 * repeat click that arrives before the earlier one is handled, and it does not keep the binding
 * argument.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity;
import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity_ViewBinding;

public class MyCreationBackClickListener extends DebouncingOnClickListener {
    public final MyCreationActivity activity;

    public MyCreationBackClickListener(MyCreationActivity_ViewBinding myCreationActivity_ViewBinding, MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClickBack();
    }
}
