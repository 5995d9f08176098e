/*
 * Closes the policy fragment held in target, then saves the user's choice under the
 * netKhirrPoliciesAccepted preference key. Action 0 stores true. Action 1 stores false and, when a
 * listener is set, finishes the listener's activity.
 */
package unnamed;

import android.view.View;

import app.listeners.MainDialogCallback;

import app.core.ui.policy.PolicyFragment;

/**
 * Click handler for the policy buttons: action 0 accepts, action 1 declines and finishes the activity.
 */
public final class PolicyClickListener implements View.OnClickListener {

    public final int action;

    /**
     * Cast to PolicyFragment on every click, so anything else fails with ClassCastException.
     */
    public final Object target;

    public PolicyClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PolicyFragment.close((PolicyFragment) this.target);
                PolicyFragment.PoliciesListener listener = ((PolicyFragment) this.target).listener;
                if (listener != null) {
                    MainDialogCallback callback = (MainDialogCallback) listener;
                }
                ((PolicyFragment) this.target).preferences.edit().putBoolean("netKhirrPoliciesAccepted", true).apply();
                return;
            }
            case 1: {
                // The activity is finished only when a listener is set, but the false flag is
                // written in either case.
                PolicyFragment.close((PolicyFragment) this.target);
                PolicyFragment.PoliciesListener listener = ((PolicyFragment) this.target).listener;
                if (listener != null) {
                    ((MainDialogCallback) listener).activity.finish();
                }
                ((PolicyFragment) this.target).preferences.edit().putBoolean("netKhirrPoliciesAccepted", false).apply();
                return;
            }
            default: {
                // Throwing null raises a NullPointerException for any action other than 0 or 1.
                throw null;
            }
        }
    }
}
