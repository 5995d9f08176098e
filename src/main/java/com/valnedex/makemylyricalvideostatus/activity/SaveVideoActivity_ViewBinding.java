/*
 * Assigns SaveVideoActivity's pause and play icons, player card and player view by id. It also
 * attaches seven click listeners, each built from this binding and the target; the label strings
 * name the activity method each one stands for. The required-view lookups throw when an id is
 * missing. ButterKnife.bind in onCreate reaches this class, which must happen before the player
 * card is resized there. unbind does nothing, so the fields and listeners stay in place.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.exoplayer2.ui.PlayerView;

import butterknife.internal.Utils;

import app.listeners.SaveVideoBackClickListener;
import app.listeners.SaveVideoHomeClickListener;
import app.listeners.SaveVideoPlayerClickListener;
import app.listeners.SaveVideoWhatsappClickListener;
import app.listeners.SaveVideoFacebookClickListener;
import app.listeners.SaveVideoInstagramClickListener;
import app.listeners.SaveVideoMoreClickListener;

import tikstatus.videotik.indiantik.R;

public class SaveVideoActivity_ViewBinding implements Unbinder {
    public SaveVideoActivity_ViewBinding(final SaveVideoActivity target, View view) {
        // These two icons are swapped by pausePlayback and resumePlayback.
        target.pauseBtn = Utils.findRequiredViewAsType(view,  R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        target.playBtn = Utils.findRequiredViewAsType(view,  R.id.iv_play, "field 'playBtn'", ImageView.class);
        target.playerCardView = Utils.findRequiredViewAsType(view,  R.id.cv_player_parent, "field 'playerCardView'", CardView.class);
        target.playerView = Utils.findRequiredViewAsType(view,  R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        // The back icon leads to the confirmation dialog, unlike the system back press, which goes
        // straight home.
        Utils.findRequiredView(view,  R.id.iv_back, "method 'onClickBack'").setOnClickListener(new SaveVideoBackClickListener(this, target));
        // The next card goes through onClickHome, which may show the interstitial before returning
        // home.
        Utils.findRequiredView(view,  R.id.cv_next, "method 'onClickHome'").setOnClickListener(new SaveVideoHomeClickListener(this, target));
        // The full-player button toggles playback through onClickVideoPlayer.
        Utils.findRequiredView(view,  R.id.bt_full_player, "method 'onClickVideoPlayer'").setOnClickListener(new SaveVideoPlayerClickListener(this, target));
        Utils.findRequiredView(view,  R.id.iv_whatsapp, "method 'onClickWhatsapp'").setOnClickListener(new SaveVideoWhatsappClickListener(this, target));
        Utils.findRequiredView(view,  R.id.iv_facebook, "method 'onClickFacebook'").setOnClickListener(new SaveVideoFacebookClickListener(this, target));
        Utils.findRequiredView(view,  R.id.iv_instagram, "method 'onClickInstagram'").setOnClickListener(new SaveVideoInstagramClickListener(this, target));
        Utils.findRequiredView(view,  R.id.iv_more, "method 'onClickMore'").setOnClickListener(new SaveVideoMoreClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
