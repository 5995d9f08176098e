/*
 * Holds the icon and name views of one list row. They are looked up once by id when the holder is
 * created, so binding code can set them without repeated findViewById calls.
 */
package app.startup.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import tikstatus.videotik.indiantik.R;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView appIcon;
    public TextView appName;

    public AppViewHolder(View v) {
        super(v);
        appIcon = v.findViewById(R.id.appicon);
        appName = v.findViewById(R.id.appname);
        RelativeLayout layout = v.findViewById(R.id.ll_adl);
    }
}
