/*
 * Opens the effect search screen when clicked, building the intent from the application context
 * and starting it from the main activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;

public class MainOpenSearchClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainOpenSearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), EffectSearchAtivity.class);
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(32768);
        activity.startActivity(intent);
    }
}
