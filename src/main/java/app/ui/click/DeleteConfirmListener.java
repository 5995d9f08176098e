package app.ui.click;

import android.content.DialogInterface;

import java.io.File;

/**
 * Deletes the creation file at the owner's position and removes its entry from the adapter list.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final CreationDeleteListener owner;
    public DeleteConfirmListener(CreationDeleteListener owner) {
        this.owner = owner;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(owner.adapter.creations.get(owner.position));
        // A file already gone counts as deleted; a failed delete keeps the entry.
        if (file.delete() || !file.exists()) {
            // The list is changed before notifying, so observers see the shortened list.
            owner.adapter.creations.remove(owner.position);
            // Notify the adapter's observers that one item was removed, then that the data changed
            owner.adapter.notifyItemRemoved(owner.position);
            owner.adapter.notifyDataSetChanged();
        }
    }
}
