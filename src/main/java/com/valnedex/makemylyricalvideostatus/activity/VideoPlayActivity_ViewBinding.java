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

import d.a.c_2;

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
    public VideoPlayActivity_ViewBinding(VideoPlayActivity videoPlayActivity, View view) {
        videoPlayActivity.createVideoBtn = c_2.b(view, R.id.bottom_relative, "field 'createVideoBtn'", RelativeLayout.class);
        // The share button is fetched once as a plain view so the same object both fills the typed
        // field and receives the click listener.
        View shareView = c_2.a(view, R.id.share_button, "field 'shareButton' and method 'onShareButtonTap'");
        videoPlayActivity.shareButton = c_2.a(shareView, R.id.share_button, "field 'shareButton'", ImageButton.class);
        shareView.setOnClickListener(new VideoPlayShareClickListener(this, videoPlayActivity));
        videoPlayActivity.loaderView = c_2.b(view, R.id.pb_loader, "field 'loaderView'", ProgressBar.class);
        videoPlayActivity.pauseBtn = c_2.b(view, R.id.iv_pause, "field 'pauseBtn'", ImageView.class);
        videoPlayActivity.playBtn = c_2.b(view, R.id.iv_play, "field 'playBtn'", ImageView.class);
        // the player frame is looked up but not kept
        c_2.b(view, R.id.fm_video_frame, "field 'playerFrame'", FrameLayout.class);
        videoPlayActivity.playerView = c_2.b(view, R.id.pv_video_player, "field 'playerView'", PlayerView.class);
        videoPlayActivity.lottieAnimationView = c_2.b(view, R.id.hand_click, "field 'lottieAnimationView'", LottieAnimationView.class);
        // These three controls get only click handlers and no field, so the activity cannot reach
        // them afterwards.
        c_2.a(view, R.id.create_button, "method 'onStartButtonTap'").setOnClickListener(new VideoPlayStartButtonListener(this, videoPlayActivity));
        c_2.a(view, R.id.bt_full_player, "method 'onClickVideoPlayer'").setOnClickListener(new VideoPlayClickListener(this, videoPlayActivity));
        c_2.a(view, R.id.ib_icon_back, "method 'onBackButtonPressed'").setOnClickListener(new VideoPlayBackClickListener(this, videoPlayActivity));
    }
}
