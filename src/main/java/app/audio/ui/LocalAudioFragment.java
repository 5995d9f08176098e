/*
 * Lets the user pick a clip from the device's audio library, preview it and hand it back to the
 * hosting activity. onCreateView reads the minimum duration, empties the static audioClips list
 * and starts AudioLoadTask, which fills that list from MediaStore off the UI thread and then
 * attaches the adapter. Taps go through togglePlayback, which drives one MediaPlayer and shares
 * the playingIndex/selectedIndex pair with the adapter. A choice is returned through
 * finishWithStartTime or, after the search screen, through onActivityResult; both set RESULT_OK
 * with the same extras and finish the activity.
 */
package app.audio.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.adapter.LocalAudioListAdapter;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_local;

import org.parceler.Parcels;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class LocalAudioFragment extends Fragment {



    public AudioCutBottomFragment_local cutFragment;
    public FloatingActionButton searchButton;


    /**
     * Static and shared with MusicSearchActivity; onCreateView empties it before each load.
     */
    public static ArrayList<AudioClass> audioClips =new ArrayList<>();
    public RecyclerView audioList;
    public RelativeLayout emptyView;
    public LocalAudioListAdapter adapter;
    public ContentResolver resolver;

    public Cursor cursor;
    public Uri collectionUri;
    /**
     * Minimum clip length in whole seconds. onCreateView overwrites the 22 with the DURATION
     * extra, which falls back to 0 when the extra is absent.
     */
    public int minDuration = 22;

    /**
     * Base URI for per-clip artwork: the album id is appended, so album 12 gives .../albumart/12.
     */
    public Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");

    /**
     * A value of -1 means no row. playingIndex is the row currently playing and selectedIndex is
     * the row paused mid-clip; after togglePlayback at most one of them is set.
     */
    public int selectedIndex = -1, playingIndex = -1;
    public MediaPlayer player = new MediaPlayer();
    /**
     * The clip last loaded by togglePlayback. finishWithStartTime returns it, so it stays null if
     * nothing has been played.
     */
    public AudioClass selectedClip;

    @Override
    public void onPause() {
        // Releases the player; after release it must not be reused until onResume() creates a new
        // one.
        super.onPause();
        try {
            // Exceptions from isPlaying, pause or release are caught and dropped, so this
            // lifecycle call always completes.
            if (player != null) {
                if (player.isPlaying()) {
                    player.pause();
                }
                player.release();

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh player replaces the one released in onPause().
        player = new MediaPlayer();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local, container, false);
        minDuration = getActivity().getIntent().getIntExtra("DURATION", 0);
        audioList = view.findViewById(R.id.rv_localaudio_list);
        emptyView = view.findViewById(R.id.no_audio_view);

        audioList.setLayoutManager(new LinearLayoutManager(getContext()));
        cutFragment = new AudioCutBottomFragment_local(this);
        // The list is static, so it is emptied before loading; otherwise a recreated view would
        // append every clip a second time.
        audioClips.clear();
        // Loading is asynchronous: until onPostExecute runs, adapter is null and the list shows
        // nothing.
        new AudioLoadTask(null).execute();
        searchButton = (FloatingActionButton) view.findViewById(R.id.search_btn);
        searchButton.setOnClickListener(new LocalMusicSearchClickListener(this));
        audioList.addOnScrollListener(new LocalScrollListener(this));
        return view;
    }

    /**
     * Takes seconds and converts them to milliseconds, so 15 seeks to 15000 ms; any exception from
     * the player is swallowed.
     */
    public void seekTo(int i) {
        try {
            if (player != null) {
                player.seekTo(i*1000);

            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Worked cycle for row 3: the first tap loads and starts clip 3 (playingIndex 3), the second
     * tap pauses it (selectedIndex 3), and the third tap resumes it without reloading. Tapping
     * another row, such as 5, releases the player and loads clip 5 from scratch.
     */
    public void togglePlayback(int i) {
        try {
            if (selectedIndex == i) {
                selectedIndex = -1;
                playingIndex = i;
                adapter.setSelectedPosition(playingIndex, selectedIndex);
                if (player != null) {
                    player.start();
                }
                return;
            }
            if (playingIndex == i) {
                playingIndex = -1;
                selectedIndex = i;
                adapter.setSelectedPosition(playingIndex, selectedIndex);
                if (player != null) {
                    player.pause();
                }
                return;
            }
            playingIndex = i;
            selectedIndex = -1;
            if (player != null && player.isPlaying()) {
                player.pause();
            }
            try {
                // The old player is released before being replaced.
                player.release();
                player = new MediaPlayer();
                // selectedClip is set before loading. If setDataSource or prepare throws, it
                // already names the new clip, but the adapter has not been told of the change.
                selectedClip = audioClips.get(i);
                player.setDataSource(selectedClip.getAudioPath());
                player.prepare();
                player.start();

                String durationText = " " + player.getDuration();
                adapter.setSelectedPosition(playingIndex, selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when a visible fragment is being hidden: playback pauses and both indices
        // reset so that no row stays marked. adapter may still be null if loading has not
        // finished.
        if (isVisible() && !isVisibleToUser) {
            player.pause();
            selectedIndex = -1;
            playingIndex = -1;
            if (adapter != null) {
                adapter.setSelectedPosition(playingIndex, selectedIndex);
            }
        }
    }

    @SuppressLint({"WrongConstant"})
    public void updateEmptyView() {
        // Only the empty case is handled: the list gets visibility 8 (GONE) and the placeholder
        // gets 0 (VISIBLE). A non-empty result changes neither view.
        if (audioClips.size() == 0) {
            audioList.setVisibility(8);
            emptyView.setVisibility(0);
        }
    }


    /**
     * doInBackground runs on a worker thread and writes resolver, collectionUri, cursor and the
     * static audioClips. onPostExecute then runs on the main thread and uses that result.
     */
    private class AudioLoadTask extends AsyncTask<Void, Void, Void> {
        public AudioLoadTask(LocalMusicSearchClickListener localScrollListener) {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        // collects device audio between the minimum duration and 420 seconds
        @Override
        public Void doInBackground(Void... params) {
            LocalAudioFragment.this.resolver = LocalAudioFragment.this.getContext().getContentResolver();
            LocalAudioFragment.this.collectionUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // A null projection, selection and sort order return every column of every audio row;
            // the duration filter is applied in Java below.
            LocalAudioFragment.this.cursor = LocalAudioFragment.this.resolver.query(LocalAudioFragment.this.collectionUri, null, null, null, null);
            if (LocalAudioFragment.this.cursor != null) {
                while (LocalAudioFragment.this.cursor.moveToNext()) {
                    int i = LocalAudioFragment.this.cursor.getInt(LocalAudioFragment.this.cursor.getColumnIndexOrThrow("duration"));
                    // Duration is in milliseconds, and integer division truncates it to whole
                    // seconds. With minDuration 22, 21999 ms (21 s) is skipped and 22000 ms is
                    // kept; 419999 ms (419 s) is kept and 420000 ms is skipped.
                    if (i / 1000 >= LocalAudioFragment.this.minDuration && i / 1000 < 420) {
                        LocalAudioFragment.audioClips.add(new AudioClass(LocalAudioFragment.this.cursor.getString(LocalAudioFragment.this.cursor.getColumnIndexOrThrow("_display_name")), LocalAudioFragment.this.cursor.getString(LocalAudioFragment.this.cursor.getColumnIndexOrThrow("_data")), i, ContentUris.withAppendedId(LocalAudioFragment.this.albumArtUri, LocalAudioFragment.this.cursor.getLong(LocalAudioFragment.this.cursor.getColumnIndexOrThrow("album_id"))), LocalAudioFragment.this.cursor.getString(LocalAudioFragment.this.cursor.getColumnIndex("album"))));
                    }
                }
                LocalAudioFragment.this.cursor.close();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            LocalAudioFragment.this.updateEmptyView();
            LocalAudioFragment localAudioFragment = LocalAudioFragment.this;
            localAudioFragment.adapter = new LocalAudioListAdapter(localAudioFragment.getContext(), LocalAudioFragment.audioClips, LocalAudioFragment.this);
            LocalAudioFragment fragment = LocalAudioFragment.this;
            fragment.audioList.setAdapter(fragment.adapter);
        }
    }

    /**
     * Returns the previewed clip and a start offset as the activity result. The int is sent as a
     * string under the key start_time, so 12 becomes "12".
     */
    public void finishWithStartTime(int i) {
        Intent intent = new Intent();
        intent.putExtra("start_time", String.valueOf(i));
        intent.putExtra(VideoCreatingActivity.AUDIO_PATH_EXTRA, Parcels.wrap(selectedClip));
        intent.addFlags(67108864);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a chosen clip (RESULT_OK, -1) is passed on; backing out of the search returns no
        // intent.
        if (resultCode != Activity.RESULT_OK) return;
        // Results from the search screen are forwarded to this fragment's own caller. The start
        // time read under START_TIME_EXTRA is re-sent as start_time, giving the same shape that
        // finishWithStartTime produces.
        if (requestCode == VideoCreatingActivity.REQUEST_CODE_AUDIO) {
            String startTime = intent.getStringExtra(VideoCreatingActivity.START_TIME_EXTRA);
            AudioClass audioClass = Parcels.unwrap(intent.getParcelableExtra(VideoCreatingActivity.AUDIO_PATH_EXTRA));
            String audioPath = audioClass.getAudioPath();
            Intent result = new Intent();
            result.putExtra("start_time", startTime);
            result.putExtra(VideoCreatingActivity.AUDIO_PATH_EXTRA, Parcels.wrap(audioClass));
            result.addFlags(67108864);
            getActivity().setResult(Activity.RESULT_OK, result);
            getActivity().finish();
        }
    }
}
