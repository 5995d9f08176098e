/*
 * Shares one saved creation with other apps. The file at the captured list position is turned into
 * a content URI through the app's FileProvider and sent as a video send intent through a chooser.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.valnedex.makemylyricalvideostatus.adapter.CreationListAdapter;

import java.io.File;

public class CreationShareListener implements View.OnClickListener {
    public final CreationListAdapter adapter;
    public final int position;
    public CreationShareListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared for this app that exposes the file's directory; otherwise getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(adapter.creations.get(position)));
        Intent share = new Intent();
        share.setAction("android.intent.action.SEND");
        share.putExtra("android.intent.extra.STREAM", uri);
        share.setType("video/*");
        share.setFlags(268435456);
        share.putExtra("android.intent.extra.SUBJECT", "share an Video");
        adapter.context.startActivity(Intent.createChooser(share, "Share Status Using!"));
    }
}
