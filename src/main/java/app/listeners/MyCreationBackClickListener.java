package app.listeners;

import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity;
import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity_ViewBinding;

/**
 * Forwards a bound view click to the activity's back handler; the binding argument is never
 * stored.
 */
public class MyCreationBackClickListener extends d.a.b_2 {
    public final MyCreationActivity activity;

    public MyCreationBackClickListener(MyCreationActivity_ViewBinding myCreationActivity_ViewBinding, MyCreationActivity myCreationActivity) {
        this.activity = myCreationActivity;
    }

    @Override
    public void a(View view) {
        this.activity.onClickBack();
    }
}
