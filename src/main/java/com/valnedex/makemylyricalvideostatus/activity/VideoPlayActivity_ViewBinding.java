package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import butterknife.internal.Utils;

import app.listeners.VideoPlayBackClickListener;
import app.listeners.VideoPlayClickListener;
import app.listeners.VideoPlayShareClickListener;
import app.listeners.VideoPlayStartButtonListener;

import tikstatus.videotik.indiantik.R;

/**
 * Wires the activity's views and click handlers from the inflated root; every id here must exist
 * in that layout, since each lookup is by fixed resource id.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
    private VideoPlayActivity target;

    private View viewShare;

    private View viewCreate;

    private View viewFullPlayer;

    private View viewBack;

    public VideoPlayActivity_ViewBinding(VideoPlayActivity videoPlayActivity, View view) {
        this.target = videoPlayActivity;

        videoPlayActivity.createVideoBtn = Utils.findRequiredViewAsType(view, R.id.bottom_relative, "field 'createVideoBtn'", RelativeLayout.class);
        // The share button is fetched once as a plain view so the same object both fills the typed
        // field and receives the click listener.
        View shareView = Utils.findRequiredView(view, R.id.share_button, "field 'shareButton' and method 'onShareButtonTap'");
        viewShare = shareView;
        videoPlayActivity.shareButton = Utils.castView(shareView, R.id.share_button, "field 'shareButton'", ImageButton.class);
        shareView.setOnClickListener(new VideoPlayShareClickListener(this, videoPlayActivity));
        videoPlayActivity.loaderView = Utils.findRequiredViewAsType(view, R.id.pb_loader, "field 'loaderView'", ProgressBar.class);
        videoPlayActivity.pauseBtn = Utils.findRequiredViewAsType(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        videoPlayActivity.playBtn = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        // the player frame is looked up but not kept
        Utils.findRequiredViewAsType(view, R.id.fm_video_frame, "field 'playerFrame'", FrameLayout.class);
        videoPlayActivity.playerView = Utils.findRequiredViewAsType(view, R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        videoPlayActivity.lottieAnimationView = Utils.findRequiredViewAsType(view, R.id.hand_click, "field 'lottieAnimationView'", LottieAnimationView.class);
        // These three controls get only click handlers and no field, so the activity cannot reach
        // them afterwards.
        viewCreate = Utils.findRequiredView(view, R.id.create_button, "method 'onStartButtonTap'");
        viewCreate.setOnClickListener(new VideoPlayStartButtonListener(this, videoPlayActivity));
        viewFullPlayer = Utils.findRequiredView(view, R.id.bt_full_player, "method 'onClickVideoPlayer'");
        viewFullPlayer.setOnClickListener(new VideoPlayClickListener(this, videoPlayActivity));
        viewBack = Utils.findRequiredView(view, R.id.ib_icon_back, "method 'onBackButtonPressed'");
        viewBack.setOnClickListener(new VideoPlayBackClickListener(this, videoPlayActivity));
    }

    @Override
    public void unbind() {
        VideoPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.createVideoBtn = null;
        target.shareButton = null;
        target.loaderView = null;
        target.pauseBtn = null;
        target.playBtn = null;
        target.playerView = null;
        target.lottieAnimationView = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
        viewCreate.setOnClickListener(null);
        viewCreate = null;
        viewFullPlayer.setOnClickListener(null);
        viewFullPlayer = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
