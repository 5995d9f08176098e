/*
 * Searches, previews and picks an audio clip for cutting. onCreate takes the clip list from a
 * static field of the local or popular fragment, chosen by the "fragment" extra, and passes it to
 * the adapter. A text watcher and two click listeners receive user input. togglePlayback drives
 * one MediaPlayer and tracks two row indexes, at most one of them set at a time. selectAudio
 * measures a clip's length and opens the cut sheet, and returnResult sends a start time and the
 * clip back as the activity result.
 */
package com.valnedex.makemylyricalvideostatus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loopj.android.http.AsyncHttpClient;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.adapter.MusicSearchListAdapter;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment;

import app.listeners.ClearSearchClickListener;
import app.listeners.SearchBackClickListener;
import app.listeners.SearchTextWatcher;
import app.audio.ui.LocalAudioFragment;
import app.audio.ui.PopularAudioFragment;

import java.util.ArrayList;

import org.parceler.Parcels;

import tikstatus.videotik.indiantik.R;

public class MusicSearchActivity extends AppCompatActivity {

    public MusicSearchListAdapter audioAdapter;
    public RecyclerView recyclerView;
    /**
     * Starts empty, but onCreate points it at a fragment's static list. The adapter and that
     * fragment then share one list object.
     */
    public ArrayList<AudioClass> audioList = new ArrayList<>();
    public EditText searchInput;
    public ImageButton backButton;
    public ImageView clearSearchIcon;
    public String fragmentType;
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * playingIndex holds the row togglePlayback last paused, and selectedIndex the row it last
     * started or resumed. -1 means none, and at most one of the two is set.
     */
    public int playingIndex = -1;
    public int selectedIndex = -1;
    /**
     * Int extra "DURATION", 0 when absent. It is only passed to the cut sheet as "fixGap".
     */
    public int clipDuration;
    public AudioClass selectedAudio;
    public AudioCutBottomFragment cutFragment;

    public MusicSearchActivity() {
        new ArrayList<>();
        new AsyncHttpClient();
    }

    /**
     * Sends the start as a decimal string under "start_time" (12 becomes "12") and selectedAudio,
     * wrapped by Parceler, under "audio_path". The result code is -1, which is RESULT_OK.
     * selectedAudio is set only when togglePlayback loads a new clip.
     */
    public void returnResult(int i) {
        Intent intent = new Intent();
        intent.putExtra("start_time", String.valueOf(i));
        intent.putExtra("audio_path", Parcels.wrap(selectedAudio));
        setResult(-1, intent);
        finish();
    }

    public void seekPlayback(int position) {
        try {
            if (mediaPlayer != null) {
                // The argument is in seconds and is converted to milliseconds, so 7 seeks to 7000
                // ms. Any exception is caught and dropped.
                mediaPlayer.seekTo(position * 1000);
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }

    public static MusicSearchListAdapter getAudioAdapter(MusicSearchActivity musicSearchActivity) {
        return musicSearchActivity.audioAdapter;
    }

    public static ImageView getClearSearchIcon(MusicSearchActivity musicSearchActivity) {
        return musicSearchActivity.clearSearchIcon;
    }

    public static EditText getSearchInput(MusicSearchActivity musicSearchActivity) {
        return musicSearchActivity.searchInput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_search);
        this.clipDuration = getIntent().getIntExtra("DURATION", 0);
        this.cutFragment = new AudioCutBottomFragment(this);
        searchInput = findViewById(R.id.search_edittext);
        recyclerView = findViewById(R.id.effect_recyclerview);
        clearSearchIcon = findViewById(R.id.ivClearSearchText);
        backButton = findViewById(R.id.btn_back);
        fragmentType = getIntent().getStringExtra("fragment");
        // A missing "fragment" extra makes this equals call throw. Any value other than
        // "localfragment" selects the popular list.
        if (fragmentType.equals("localfragment")) {
            audioList = LocalAudioFragment.audioClips;
        } else {
            // Clearing happens before reassignment, so only the activity's own initial list is
            // emptied, never the fragment's list.
            audioList.clear();
            audioList = PopularAudioFragment.audioList;
        }
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        audioAdapter = new MusicSearchListAdapter(this, this.audioList);
        this.recyclerView.setAdapter(audioAdapter);
        searchInput.setHint("Search");
        searchInput.setTextSize(16.0f);
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        clearSearchIcon.setOnClickListener(new ClearSearchClickListener(this));
        backButton.setOnClickListener(new SearchBackClickListener(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                // Released on every pause; onResume() creates a new one.
                mediaPlayer.release();
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the player released in onPause. It holds no clip until togglePlayback loads
        // one.
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Handles a tap on row i of the given list. Example: tap 3 loads and plays row 3 (selected 3,
     * playing -1); tapping 3 again pauses it (selected -1, playing 3); a third tap resumes it
     * (selected 3, playing -1). Tapping row 5 instead stops the current clip and loads row 5.
     */
    public void togglePlayback(int i, ArrayList<AudioClass> arrayList) {
        try {
            // The row that was paused is tapped, so playback resumes on the same player.
            if (playingIndex == i) {
                playingIndex = -1;
                selectedIndex = i;
                audioAdapter.setSelectedPosition(selectedIndex, playingIndex);
                if (mediaPlayer != null) {
                    mediaPlayer.start();
                }
            } else if (selectedIndex == i) {
                selectedIndex = -1;
                playingIndex = i;
                audioAdapter.setSelectedPosition(selectedIndex, playingIndex);
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            } else {
                this.selectedIndex = i;
                this.playingIndex = -1;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                try {
                    // The old player is released and replaced rather than reset, so the new data
                    // source always goes to a fresh player.
                    mediaPlayer.release();
                    mediaPlayer = new MediaPlayer();
                    selectedAudio = arrayList.get(i);
                    this.mediaPlayer.setDataSource(this.selectedAudio.getAudioPath());
                    // prepareAsync() loads the file, local or remote, off the UI thread; playback
                    // starts once it is ready.
                    this.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                    this.mediaPlayer.prepareAsync();
                    // The adapter hears of the new indexes only if setDataSource and prepareAsync
                    // did not throw.
                    audioAdapter.setSelectedPosition(selectedIndex, playingIndex);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.toString();
        }

    }

    @SuppressLint("WrongConstant")
    public void selectAudio(int i, ArrayList<AudioClass> arrayList) {
        // An index outside the list throws here, before the null check.
        AudioClass audio = arrayList.get(i);
        if (audio != null) {
            Bundle bundle = new Bundle();
            Uri filePath = Uri.parse(audio.getAudioPath());
            String filePathStr = filePath.toString();
            // Creates a player just to read the length in milliseconds, then releases it; if create
            // returns null this line throws.
            MediaPlayer lengthPlayer = MediaPlayer.create(this.getApplicationContext(), Uri.parse(audio.getAudioPath()));
            int audioLength = lengthPlayer.getDuration();
            lengthPlayer.release();
            // "duration" carries the clip length in milliseconds and "fixGap" the clipDuration
            // from the intent. The same cutFragment instance is given new arguments on each pick.
            bundle.putInt("duration", audioLength);
            bundle.putInt("fixGap", this.clipDuration);
            // Back and outside taps won't dismiss the sheet.
            this.cutFragment.setCancelable(false);
            this.cutFragment.setArguments(bundle);
            this.cutFragment.show(this.getSupportFragmentManager(), this.cutFragment.getTag());
            return;
        }
        // Reached only when the row at index i is null.
        Toast.makeText(this.getApplicationContext(), "Something went wrong. Please select audio again", Toast.LENGTH_LONG).show();
    }
}
