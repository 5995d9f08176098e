/*
 * Handles the submit tap on the feedback dialog. It checks that email and message are non-empty
 * and that the email passes DrawerFragment.isValidEmail. Only then does it start the fragment's
 * FeedbackTask, thank the user and close the dialog. Each failed check flags the field or shows a
 * toast and leaves the dialog open.
 */
package app.audio.ui;

import app.util.AppConstants;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.valnedex.makemylyricalvideostatus.fragment.DrawerFragment;

public class DrawerFeedbackClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final EditText emailField;
    public final DrawerFragment fragment;
    public final EditText messageField;

    public DrawerFeedbackClickListener(DrawerFragment drawerFragment, EditText email, EditText message, Dialog dialog) {
        this.fragment = drawerFragment;
        this.emailField = email;
        this.messageField = message;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Stored on the fragment before any check, so userEmail holds the typed text even when the
        // submit is rejected.
        this.fragment.userEmail = emailField.getText().toString();
        // An empty email is caught here, before the message is read, so only one field shows an
        // error at a time.
        if (TextUtils.isEmpty(this.fragment.userEmail)) {
            emailField.setError("InValid Email Address ");
            return;
        }
        this.fragment.userFeedback = messageField.getText().toString();
        if (TextUtils.isEmpty(this.fragment.userFeedback)) {
            messageField.setError("Please write the feedback.");
            return;
        }
        DrawerFragment drawerFragment = this.fragment;
        // Static helper that takes the fragment as its first argument; it runs only after both
        // fields are non-empty.
        if (DrawerFragment.isValidEmail(drawerFragment, drawerFragment.userEmail)) {
            this.fragment.new FeedbackTask().execute(new String[]{AppConstants.url("https://media.example/public/feedback.php")});
            // The thanks toast and the dismissal follow at once, without waiting for the task to
            // finish.
            Toast.makeText(this.fragment.getActivity(), "Thank you for your Feedback", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            return;
        }
        // Reached only for a non-empty email that fails validation; the dialog stays open for
        // correction.
        Toast.makeText(this.fragment.getActivity(),"InValid Email Address.", Toast.LENGTH_SHORT).show();
    }
}
