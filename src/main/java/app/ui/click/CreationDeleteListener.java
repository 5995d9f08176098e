/*
 * Asks for confirmation before deleting a creation. A click builds a Yes/No dialog whose Yes
 * button is a DeleteConfirmListener holding this listener, so the deletion later reads the adapter
 * and position captured here.
 */
package app.ui.click;

import android.app.AlertDialog;
import android.view.View;

import com.valnedex.makemylyricalvideostatus.adapter.CreationListAdapter;

import tikstatus.videotik.indiantik.R;

public class CreationDeleteListener implements View.OnClickListener {
    public final CreationListAdapter adapter;
    public final int position;
    public CreationDeleteListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context, R.style.Dialog);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so
        // only its two buttons end it.
        alertDialog.setTitle("Delete Video").setMessage("Are you sure you want to delete?").setCancelable(false)
                .setPositiveButton("Yes", new DeleteConfirmListener(this))
                .setNegativeButton(android.R.string.no, new CancelDialogListener(this));
        alertDialog.create().show();
    }
}
