/*
 * Handles submit on the report dialog. Email and message must be non-empty and the email must pass
 * the adapter's isValidEmail. Then the effect's position, message and email are stored on the home
 * fragment reached through the adapter's listener, and SendReportTask is started. A failed check
 * flags the field or shows a toast and leaves the dialog open.
 */
package app.effect.ui;

import app.util.AppConstants;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.audio.ui.HomeEffectClickListener;

import com.valnedex.makemylyricalvideostatus.effect_list.Adapter.EffectList_Adapter;
import com.valnedex.makemylyricalvideostatus.fragment.HomeFragment;

public class ReportSubmitClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final EditText emailField;
    public final EditText messageField;
    public final ReportMenuItemClickListener menuListener;

    public ReportSubmitClickListener(ReportMenuItemClickListener report, EditText email, EditText message, Dialog dialog) {
        this.menuListener = report;
        this.emailField = email;
        this.messageField = message;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String email = emailField.getText().toString();
        // The email is checked before the message is read, so only one field shows an error at a
        // time.
        if (TextUtils.isEmpty(email)) {
            emailField.setError("InValid Email Address");
            return;
        }
        String message = messageField.getText().toString();
        if (TextUtils.isEmpty(message)) {
            messageField.setError("Please write the Report.");
            return;
        }
        // Validation runs only after both fields are non-empty.
        if (menuListener.owner.adapter.isValidEmail(email)) {
            EffectList_Adapter.EffectAdapterListener  adapterListener = menuListener.owner.adapter.adapterListener;
            int position = menuListener.owner.position;
            // adapterListener must be a HomeEffectClickListener; any other type fails here with a
            // cast error.
            HomeEffectClickListener h = (HomeEffectClickListener) adapterListener;
            // The video index, message and email are stored on the fragment before the task runs,
            // because SendReportTask runs against this fragment.
            HomeFragment.setVideoIndex(h.handler.homeFragment, position);
            h.handler.homeFragment.userMessage = message;
            h.handler.homeFragment.userEmail = email;
            // The task is built with null and given the report URL resolved through
            // AppConstants.url.
            h.handler.homeFragment.new SendReportTask(null).execute(new String[]{AppConstants.url("https://media.example/public/reportspam.php")});
            // Thanks are shown and the dialog is closed at once, without waiting for the task.
            Toast.makeText(menuListener.owner.adapter.context, "Thank you for reporting spam.", 0).show();
            dialog.dismiss();
            return;
        }
        // Only a non-empty email that fails validation reaches this line; the dialog stays open.
        Toast.makeText(menuListener.owner.adapter.context, ".InValid Email Address", 0).show();
    }
}
