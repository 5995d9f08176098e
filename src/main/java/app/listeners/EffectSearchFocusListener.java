/*
 * Toggles the soft keyboard whenever the watched view gains or loses focus, using the input method
 * service taken from the application context.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.valnedex.makemylyricalvideostatus.activity.EffectSearchAtivity;

public class EffectSearchFocusListener implements View.OnFocusChangeListener {

    public final EffectSearchAtivity activity;

    public EffectSearchFocusListener(EffectSearchAtivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hasFocus is not checked, so each focus change flips the keyboard: shown becomes hidden
        // and hidden becomes shown.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }
}
