/*
 * Connects the views of a VideoPlayActivity's inflated layout to the activity's fields and
 * attaches four click handlers. The constructor does all of this in one pass. Each id is looked up
 * under the given root view, cast to the expected widget class and written straight into a field
 * of the activity, so those fields must not be private. Every click listener is built with both
 * this binding and the activity.
 */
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

public class VideoPlayActivity_ViewBinding implements Unbinder {
    public VideoPlayActivity_ViewBinding(VideoPlayActivity videoPlayActivity, View view) {
        // Each required lookup throws IllegalStateException if the id is missing from the layout,
        // and the quoted text names the field in that message. A failure here leaves every later
        // field and listener unset.
        videoPlayActivity.createVideoBtn = Utils.findRequiredViewAsType(view, R.id.bottom_relative, "field 'createVideoBtn'", RelativeLayout.class);
        // The share button is looked up once, and that one view serves both the shareButton field
        // and its click listener, which is why the description names both.
        View shareView = Utils.findRequiredView(view, R.id.share_button, "field 'shareButton' and method 'onShareButtonTap'");
        videoPlayActivity.shareButton = Utils.castView(shareView, R.id.share_button, "field 'shareButton'", ImageButton.class);
        shareView.setOnClickListener(new VideoPlayShareClickListener(this, videoPlayActivity));
        videoPlayActivity.loaderView = Utils.findRequiredViewAsType(view, R.id.pb_loader, "field 'loaderView'", ProgressBar.class);
        videoPlayActivity.pauseBtn = Utils.findRequiredViewAsType(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        videoPlayActivity.playBtn = Utils.findRequiredViewAsType(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        // the player frame is looked up but not kept
        Utils.findRequiredViewAsType(view, R.id.fm_video_frame, "field 'playerFrame'", FrameLayout.class);
        videoPlayActivity.playerView = Utils.findRequiredViewAsType(view, R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        videoPlayActivity.lottieAnimationView = Utils.findRequiredViewAsType(view, R.id.hand_click, "field 'lottieAnimationView'", LottieAnimationView.class);
        // These three views only get click listeners; no activity field keeps them.
        Utils.findRequiredView(view, R.id.create_button, "method 'onStartButtonTap'").setOnClickListener(new VideoPlayStartButtonListener(this, videoPlayActivity));
        Utils.findRequiredView(view, R.id.bt_full_player, "method 'onClickVideoPlayer'").setOnClickListener(new VideoPlayClickListener(this, videoPlayActivity));
        Utils.findRequiredView(view, R.id.ib_icon_back, "method 'onBackButtonPressed'").setOnClickListener(new VideoPlayBackClickListener(this, videoPlayActivity));
    }

    @Override
    public void unbind() {
    }
}
