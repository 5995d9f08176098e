/*
 * Fills a SearchListAdapter row holder's view fields from the search result row layout by resource
 * ID. ButterKnife.bind finds this class through the holder's binary class name plus _ViewBinding,
 * and each lookup throws if its view is missing or has another type.
 */
package com.valnedex.makemylyricalvideostatus.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valnedex.makemylyricalvideostatus.WrapContentDraweeView;

import tikstatus.videotik.indiantik.R;

public class SearchListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public SearchListAdapter$MyViewHolder_ViewBinding(SearchListAdapter.MyViewHolder myViewHolder, View view) {
        // The gradient view is only checked to exist and is not kept on the holder.
        Utils.findRequiredView(view, R.id.gradient_view, "field 'effectGradientView'");
        myViewHolder.effectImageView = Utils.findRequiredViewAsType(view, R.id.effect_thumbimage, "field 'effectImageView'", WrapContentDraweeView.class);
        myViewHolder.effectNameTextView = Utils.findRequiredViewAsType(view, R.id.tv_theme_name, "field 'effectNameTextView'", TextView.class);
        myViewHolder.favoriteBtn = Utils.findRequiredViewAsType(view, R.id.ib_favorite, "field 'favoriteBtn'", ImageButton.class);
        myViewHolder.effectDownloadbtn = Utils.findRequiredViewAsType(view, R.id.effect_download, "field 'effectDownloadbtn'", ImageButton.class);
        myViewHolder.bottom_relative = Utils.findRequiredViewAsType(view, R.id.bottom_relative, "field 'bottom_relative'", RelativeLayout.class);
        myViewHolder.main_cardview = Utils.findRequiredViewAsType(view, R.id.cv_adapter_cardView, "field 'main_cardview'", CardView.class);
        // Favourite animation view, which SearchListAdapter hides when a row's effect is not
        // saved.
        myViewHolder.lottieAnimationView = Utils.findRequiredViewAsType(view, R.id.ib_favorite_anim, "field 'lottieAnimationView'", LottieAnimationView.class);
        // Shows the formatted like count, while txt_date below shows the time-ago text.
        myViewHolder.Txt_View = Utils.findRequiredViewAsType(view, R.id.txt_likes, "field 'Txt_View'", TextView.class);
        myViewHolder.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_launch_day, "field 'txt_date'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
