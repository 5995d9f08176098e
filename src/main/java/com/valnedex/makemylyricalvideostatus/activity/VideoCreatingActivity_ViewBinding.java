/*
 * Binds VideoCreatingActivity's views by id and attaches click listeners to the music frame, the
 * next view and the back icon. Each listener is built with this binding and the activity. Every
 * lookup is required, so the layout must contain every id used here, with the stated type where
 * one is checked, or binding throws.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;

import butterknife.internal.Utils;

import app.listeners.VideoCreatingChangeMusicListener;
import app.listeners.VideoCreatingNextButtonListener;
import app.listeners.VideoCreatingBackButtonListener;

import tikstatus.videotik.indiantik.R;

public class VideoCreatingActivity_ViewBinding implements Unbinder {
    public VideoCreatingActivity_ViewBinding(VideoCreatingActivity target, View source) {
        target.changedMusicTextView = Utils.findRequiredViewAsType(source, R.id.tv_change_music, "field 'changedMusicTextView'", TextView.class);
        target.imageSelectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_image_selection, "field 'imageSelectionRecyclerView'", RecyclerView.class);

        // view is reused for each clickable lookup, so each listener is attached right after its
        // own lookup.
        View view = Utils.findRequiredView(source, R.id.fl_music_view, "field 'musicFramelayout' and method 'onClickChangeMusic'");


        target.musicFramelayout = Utils.castView(view, R.id.fl_music_view, "field 'musicFramelayout'", FrameLayout.class);
        view.setOnClickListener(new VideoCreatingChangeMusicListener(this, target));

        target.musicImageView = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'musicImageView'", ImageView.class);




        target.musicSelectionLayout = Utils.findRequiredViewAsType(source, R.id.ll_music_selection, "field 'musicSelectionLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.cv_next, "field 'nextButtonCardView' and method 'onClickNextButton'");

        // Checks that cv_next is a LottieAnimationView and then discards the cast. Despite the
        // description string, no field receives it.
        Utils.castView(view, R.id.cv_next, "field 'nextButtonCardView'", LottieAnimationView.class);
        view.setOnClickListener(new VideoCreatingNextButtonListener(this, target));
        // These two containers are looked up only to require their presence and type; neither one
        // is stored.
        CardView playerParentCardView = Utils.findRequiredViewAsType(source, R.id.cv_player_parent, "field 'playerParentCardView'", CardView.class);


        RelativeLayout playerParentLayout = Utils.findRequiredViewAsType(source, R.id.rl_video_player, "field 'playerParentLayout'", RelativeLayout.class);
        target.preview_thumb = Utils.findRequiredViewAsType(source, R.id.preview_thumb, "field 'preview_thumb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ib_icon_back, "method 'onBackButtonPressed'");

        view.setOnClickListener(new VideoCreatingBackButtonListener(this, target));
    }

    /**
     * Nothing is released on unbind, so the target keeps its bound views.
     */
    @Override
    public void unbind() {
    }

}
