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

/**
 * Binds SaveVideoActivity's player views and routes each clickable view to its handler method
 * through a dedicated listener object.
 */
public class SaveVideoActivity_ViewBinding implements Unbinder {
    private SaveVideoActivity target;

    private View viewIvBack;
    private View viewCvNext;
    private View viewBtFullPlayer;
    private View viewIvWhatsapp;
    private View viewIvFacebook;
    private View viewIvInstagram;
    private View viewIvMore;

    public SaveVideoActivity_ViewBinding(final SaveVideoActivity target, View view) {
        this.target = target;

        // All fields must be bound before onCreate sizes playerCardView, since that is the first
        // use of these views.
        target.pauseBtn = Utils.findRequiredViewAsType(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        target.playBtn = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        target.playerCardView = Utils.findRequiredViewAsType(view, R.id.cv_player_parent, "field 'playerCardView'", CardView.class);
        target.playerView = Utils.findRequiredViewAsType(view, R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        // The back icon opens the confirmation dialog, while cv_next is what leads home through
        // the interstitial.
        viewIvBack = Utils.findRequiredView(view, R.id.iv_back, "method 'onClickBack'");
        viewIvBack.setOnClickListener(new SaveVideoBackClickListener(this, target));
        viewCvNext = Utils.findRequiredView(view, R.id.cv_next, "method 'onClickHome'");
        viewCvNext.setOnClickListener(new SaveVideoHomeClickListener(this, target));
        viewBtFullPlayer = Utils.findRequiredView(view, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        viewBtFullPlayer.setOnClickListener(new SaveVideoPlayerClickListener(this, target));
        // Each share icon targets one fixed package, and iv_more opens the general share sheet.
        viewIvWhatsapp = Utils.findRequiredView(view, R.id.iv_whatsapp, "method 'onClickWhatsapp'");
        viewIvWhatsapp.setOnClickListener(new SaveVideoWhatsappClickListener(this, target));
        viewIvFacebook = Utils.findRequiredView(view, R.id.iv_facebook, "method 'onClickFacebook'");
        viewIvFacebook.setOnClickListener(new SaveVideoFacebookClickListener(this, target));
        viewIvInstagram = Utils.findRequiredView(view, R.id.iv_instagram, "method 'onClickInstagram'");
        viewIvInstagram.setOnClickListener(new SaveVideoInstagramClickListener(this, target));
        viewIvMore = Utils.findRequiredView(view, R.id.iv_more, "method 'onClickMore'");
        viewIvMore.setOnClickListener(new SaveVideoMoreClickListener(this, target));
    }

    @Override
    public void unbind() {
        SaveVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pauseBtn = null;
        target.playBtn = null;
        target.playerCardView = null;
        target.playerView = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewCvNext.setOnClickListener(null);
        viewCvNext = null;
        viewBtFullPlayer.setOnClickListener(null);
        viewBtFullPlayer = null;
        viewIvWhatsapp.setOnClickListener(null);
        viewIvWhatsapp = null;
        viewIvFacebook.setOnClickListener(null);
        viewIvFacebook = null;
        viewIvInstagram.setOnClickListener(null);
        viewIvInstagram = null;
        viewIvMore.setOnClickListener(null);
        viewIvMore = null;
    }
}
