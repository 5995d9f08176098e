/*
 * Dialog button listener that only dismisses the dialog; the delete prompt uses it as its negative
 * button.
 */
package app.ui.click;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener(CreationDeleteListener creationDeleteListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
