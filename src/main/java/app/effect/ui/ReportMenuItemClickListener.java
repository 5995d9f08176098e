/*
 * Opens the report dialog for the effect whose menu was used, whichever menu item was picked. The
 * dialog is sized to full width, centered and shown with the effect's name. Its submit button is
 * wired to ReportSubmitClickListener with the email and message fields.
 */
package app.effect.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import tikstatus.videotik.indiantik.R;

public class ReportMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PopupMenuClickListener owner;

    public ReportMenuItemClickListener(PopupMenuClickListener popupMenuClickListener) {
        this.owner = popupMenuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Dialog dialog = new Dialog(owner.adapter.context);
        // 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_feedback_report);
        TextView dgoTitleTv = (TextView) dialog.findViewById(R.id.effet_name);
        ImageView submit = (ImageView) dialog.findViewById(R.id.id_iv_submit);
        EditText email = (EditText) dialog.findViewById(R.id.id_et_email);
        EditText message = (EditText) dialog.findViewById(R.id.id_et_message);

        // Titles the dialog with the name of the effect at the owner's row.
        dgoTitleTv.setText(owner.adapter.effects.get(owner.position).getName());
        Window window = dialog.getWindow();
        // 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN, so the keyboard does not open with the dialog.
        window.setSoftInputMode(3);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, 17 is Gravity.CENTER, and ColorDrawable(0)
        // is transparent, so only the layout's own background shows.
        window.setLayout(-1, -2);
        window.setGravity(17);
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        // The same full-width, wrap-height size is applied again through a copy of the window's
        // attributes.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(window.getAttributes());
        layoutParams.width = -1;
        layoutParams.height = -2;
        window.setAttributes(layoutParams);
        dialog.show();
        submit.setOnClickListener(new ReportSubmitClickListener(this, email, message, dialog));
        Toast.makeText(owner.adapter.context, "Click", 0).show();
        // Returns false, so the item is reported as not consumed.
        return false;
    }
}
