/*
 * Dialog button listener that acts on the effect at the fragment's selected index in the static
 * effectData.
 */
package app.audio.ui;

import android.app.Dialog;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

public class VideoChooseClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;
    public final Dialog dialog;


    public VideoChooseClickListener(HomeFragment homeFragment, Dialog dialog) {
        this.homeFragment = homeFragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Sends a like for that effect's id, then plays its video through the host, which must be
        // a MainActivity, and only after that cancels the dialog. effectData must already be
        // filled, as HomeEffectResponseHandler does, and the index must lie within its items.
        homeFragment.sendLike(HomeFragment.effectData.items.get(HomeFragment.getSelectedIndex(homeFragment)).getId());
        ((MainActivity) homeFragment.getContext()).playVideo(HomeFragment.effectData.items.get(HomeFragment.getSelectedIndex(homeFragment)), HomeFragment.effectData.items.get(HomeFragment.getSelectedIndex(homeFragment)).getVedio_url());
        this.dialog.cancel();
    }
}
