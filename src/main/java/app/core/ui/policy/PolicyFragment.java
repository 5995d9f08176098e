package app.core.ui.policy;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.PolicyClickListener;

/**
 * Privacy-policy dialog: shown until the user accepts it once; the choice is kept in the
 * "netKhirrPolicies" preferences under "netKhirrPoliciesAccepted".
 */
public class PolicyFragment {

    public AppCompatActivity context;
    public String termsOfServiceUrl;
    public String privacyPolicyUrl;
    public PoliciesListener listener;
    public int titleTextColor = Color.BLACK;
    public int acceptButtonColor = Color.BLACK;
    public String title = "";
    public String termsOfServiceSubtitle = "";
    public ArrayList<String> policyLines = new ArrayList<>();
    public SharedPreferences preferences;
    public AlertDialog dialog;

    public PolicyFragment(AppCompatActivity ctx, String termsUrl, String privacyUrl) {
        this.context = ctx;
        this.termsOfServiceUrl = termsUrl;
        this.privacyPolicyUrl = privacyUrl;
        this.preferences = ctx.getSharedPreferences("netKhirrPolicies", Context.MODE_PRIVATE);
    }

    public void addPoliceLine(String line) {
        policyLines.add(line);
    }

    /**
     * Once accepted, no dialog is shown and the listener is told it is not the first time.
     */
    public void show() {
        if (preferences.getBoolean("netKhirrPoliciesAccepted", false)) {
            if (listener != null) {
                listener.onAccept(false);
            }
            return;
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(titleTextColor);
        titleView.setTextSize(20);
        layout.addView(titleView);

        for (String line : policyLines) {
            TextView lineView = new TextView(context);
            lineView.setText("\u2022 " + line);
            lineView.setPadding(0, padding / 2, 0, 0);
            layout.addView(lineView);
        }

        // {accept} names the button, {terms}..{/terms} and {privacy}..{/privacy} become links
        String terms = termsOfServiceSubtitle
                .replace("{accept}", "Accept")
                .replace("{terms}", "<a href=\"" + termsOfServiceUrl + "\">")
                .replace("{/terms}", "</a>")
                .replace("{privacy}", "<a href=\"" + privacyPolicyUrl + "\">")
                .replace("{/privacy}", "</a>");
        TextView termsView = new TextView(context);
        termsView.setText(Html.fromHtml(terms));
        termsView.setMovementMethod(LinkMovementMethod.getInstance());
        termsView.setPadding(0, padding, 0, 0);
        layout.addView(termsView);

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);

        dialog = new AlertDialog.Builder(context)
                .setView(scrollView)
                .setCancelable(false)
                .setPositiveButton("Accept", null)
                .setNegativeButton("Cancel", null)
                .create();
        dialog.show();
        // Set on the buttons after show(): PolicyClickListener closes the dialog and stores the
        // choice.
        Button acceptButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        acceptButton.setTextColor(acceptButtonColor);
        acceptButton.setOnClickListener(new PolicyClickListener(0, this));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new PolicyClickListener(1, this));
    }

    public static void close(PolicyFragment policyFragment) {
        if (!policyFragment.context.isFinishing() && policyFragment.dialog != null && policyFragment.dialog.isShowing()) {
            policyFragment.dialog.dismiss();
        }
    }

    /**
     * Told of the user's choice; onAccept(false) means it was accepted on an earlier run.
     */
    public interface PoliciesListener {
        void onAccept(boolean isFirstTime);

        void onCancel();
    }
}
