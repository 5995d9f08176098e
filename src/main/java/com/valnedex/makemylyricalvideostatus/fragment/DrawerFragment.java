package com.valnedex.makemylyricalvideostatus.fragment;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.valnedex.makemylyricalvideostatus.activity.MainActivity;
import com.valnedex.makemylyricalvideostatus.activity.MyCreationActivity;
import com.valnedex.makemylyricalvideostatus.adapter.DrawerAdapter;

import app.audio.ui.DrawerFeedbackClickListener;
import app.audio.ui.DrawerResponseHandler;
import app.util.AppConstants;

import java.util.Map;

import tikstatus.videotik.indiantik.R;

/**
 * The main screen's drawer: my creations, share app, rate, how to use, privacy policy and
 * feedback. Placed in activity_main's drawer as a fragment.
 */
public class DrawerFragment extends Fragment {
    public DrawerAdapter adapter;
    public RecyclerView drawerRecyclerView;
    public SyncHttpClient client = new SyncHttpClient();
    public String userEmail;
    public String userFeedback;

    public enum DrawerAction {
        MYCREATION, SHARE, RATE, HOWTOUSE, PRIVACY, FEEDBACK
    }

    public interface DrawerCallback {
    }

    public DrawerFragment() {
    }

    public static boolean isValidEmail(DrawerFragment drawerFragment, String email) {
        return drawerFragment.isValidEmail(email);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        drawerRecyclerView = view.findViewById(R.id.rv_drawer_list);
        drawerRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DrawerAdapter(getActivity(), this);
        // Names and icons follow the adapter's action order.
        adapter.actionNames.add("My Creation");
        adapter.actionIcons.add(android.R.drawable.ic_menu_gallery);
        adapter.actionNames.add("Share App");
        adapter.actionIcons.add(android.R.drawable.ic_menu_share);
        adapter.actionNames.add("Rate Us");
        adapter.actionIcons.add(android.R.drawable.btn_star_big_off);
        adapter.actionNames.add("How To Use");
        adapter.actionIcons.add(android.R.drawable.ic_menu_help);
        adapter.actionNames.add("Privacy Policy");
        adapter.actionIcons.add(android.R.drawable.ic_menu_info_details);
        adapter.actionNames.add("Feedback");
        adapter.actionIcons.add(android.R.drawable.ic_dialog_email);
        drawerRecyclerView.setAdapter(adapter);
        return view;
    }

    public void onDrawerItemSelected(DrawerAction action) {
        ((MainActivity) getActivity()).closeDrawer();
        switch (action) {
            case MYCREATION:
                startActivity(new Intent(getActivity(), MyCreationActivity.class));
                break;
            case SHARE:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, AppConstants.PLAY_STORE_URL);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                break;
            case RATE:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                }
                break;
            case HOWTOUSE:
                new AlertDialog.Builder(getActivity())
                        .setTitle("How To Use")
                        .setMessage("1. Pick an effect and tap create.\n2. Select the photos it asks for.\n3. Change the music if you like.\n4. Tap Next to make your video.")
                        .setPositiveButton("OK", null)
                        .show();
                break;
            case PRIVACY:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://apps-policy.example/privacy.html")));
                break;
            case FEEDBACK:
                showFeedbackDialog();
                break;
        }
    }

    public final void showFeedbackDialog() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feedback_report);
        TextView title = dialog.findViewById(R.id.effet_name);
        ImageView submit = dialog.findViewById(R.id.id_iv_submit);
        EditText email = dialog.findViewById(R.id.id_et_email);
        EditText message = dialog.findViewById(R.id.id_et_message);
        title.setText("Feedback");
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.show();
        submit.setOnClickListener(new DrawerFeedbackClickListener(this, email, message, dialog));
    }

    public final boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Posts userEmail and userFeedback to the URL passed as the first argument.
     */
    public class FeedbackTask extends AsyncTask<String, Void, Void> implements DrawerCallback {
        @Override
        public Void doInBackground(String... urls) {
            RequestParams params = new RequestParams((Map) null);
            params.put("email", userEmail);
            params.put("feedback", userFeedback);
            // A synchronous client is used because this already runs on a background thread.
            client.post(getActivity(), urls[0], params, new DrawerResponseHandler(this));
            return null;
        }
    }
}
