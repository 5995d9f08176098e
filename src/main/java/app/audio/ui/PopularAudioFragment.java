/*
 * Lists popular audio tracks from a remote API, previews them, and returns the chosen track and
 * start time to the calling activity. onCreateView clears the static audioList and starts
 * LoadAudioTask, which runs a blocking HTTP GET in the background; AudioListResponseHandler fills
 * the list, then onPostExecute shows the empty view or attaches a new adapter. togglePlayback
 * drives one MediaPlayer and keeps playingPosition and pausedPosition, which the adapter uses to
 * mark rows. A confirmed cut ends in returnSelectedAudio, and a result from a nested search is
 * passed back up through onActivityResult.
 */
package app.audio.ui;

import app.util.AppConstants;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.loopj.android.http.SyncHttpClient;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;
import com.valnedex.makemylyricalvideostatus.activity.VideoCreatingActivity;
import com.valnedex.makemylyricalvideostatus.adapter.PopularAudioListAdapter;
import com.valnedex.makemylyricalvideostatus.fragment.AudioCutBottomFragment_popular;

import org.parceler.Parcels;

import java.util.ArrayList;

import tikstatus.videotik.indiantik.R;

public class PopularAudioFragment extends Fragment {
    /**
     * Static and shared by every instance; onCreateView empties it before each load.
     */
    public static ArrayList<AudioClass> audioList = new ArrayList<>();
    /**
     * Null until the first load finishes, which is why setUserVisibleHint checks it before use.
     */
    public  PopularAudioListAdapter adapter;
    /**
     * Scratch slot that AudioListResponseHandler writes each parsed entry into before adding it to
     * audioList.
     */
    public  AudioClass pendingAudio;
    /**
     * Recreated with this fragment each time onCreateView runs.
     */
    public AudioCutBottomFragment_popular bottomFragment;
    public Context context;
    /**
     * Taken from the host intent's DURATION extra; 0 when the extra is missing.
     */
    public int duration;
    /**
     * The track last loaded by togglePlayback; returnSelectedAudio sends it back to the caller.
     */
    public AudioClass selectedAudio;
    public FloatingActionButton fab;
    public RecyclerView recyclerView;
    public RelativeLayout noAudioView;
    /**
     * Row now playing, or -1. Together with pausedPosition, at most one of the two is not -1;
     * every branch of togglePlayback and setUserVisibleHint keeps that rule.
     */
    public int playingPosition = -1;
    /**
     * Row paused mid-track, or -1. Tapping that row resumes it instead of reloading it.
     */
    public int pausedPosition = -1;
    /**
     * Replaced in onResume and whenever togglePlayback starts a different row.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * SyncHttpClient blocks until its handler has run, so it is called only from
     * LoadAudioTask.doInBackground.
     */
    public SyncHttpClient httpClient = new SyncHttpClient();

    /**
     * For callers that build the fragment themselves; otherwise onCreate fills in context.
     */
    public PopularAudioFragment(Context context) {
        this.context = context;
    }

    /**
     * Used when the system creates the fragment again; onCreate then takes the context.
     */
    public PopularAudioFragment() {
    }



    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses and then releases, so audio stops when the screen goes away. Errors are
            // swallowed, and the released player stays in the field until onResume swaps it out.
            if (!(this.mediaPlayer == null)) {
                if (this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.pause();
                }
                this.mediaPlayer.release();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    @Override
    public void onResume() {
        // Creates a new player because the one released in onPause cannot be used again.
        super.onResume();
        this.mediaPlayer = new MediaPlayer();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_popular, viewGroup, false);
        // Read from the launching activity's intent, so that activity must exist when the view is
        // built.
        duration = getActivity().getIntent().getIntExtra("DURATION", 0);
        recyclerView = (RecyclerView) inflate.findViewById(R.id.rv_localaudio_list);
        noAudioView = (RelativeLayout) inflate.findViewById(R.id.no_audio_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        bottomFragment = new AudioCutBottomFragment_popular(this);
        // Cleared before the new load so a rebuilt view does not show each track twice.
        audioList.clear();
        // The endpoint is resolved through AppConstants.url before LoadAudioTask fetches it as
        // params[0].
        new LoadAudioTask().execute(new String[]{AppConstants.url("https://www.media.example/public/api/musics?category=random")});
        fab = (FloatingActionButton) inflate.findViewById(R.id.search_btn);
        fab.setOnClickListener(new PopularMusicSearchClickListener(this));
        recyclerView.addOnScrollListener(new PopularScrollListener(this));
        return inflate;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Already set when the one-argument constructor was used. Otherwise the application
        // context is kept rather than the activity.
        if (this.context == null) {
            this.context = getContext().getApplicationContext();
        }
    }

    public void seekTo(int time) {
        try {
            if (mediaPlayer != null) {
                // Seconds become milliseconds: seekTo(15) moves to 15000 ms. An exception, for
                // example from a player in a state that refuses seeking, is swallowed.
                this.mediaPlayer.seekTo(time * 1000);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Handles a tap on row i in one of three cases. Example: from idle, tapping row 2 plays it
     * (playing 2, paused -1). Tapping 2 again pauses it (playing -1, paused 2), and a third tap
     * resumes it. Tapping row 0 then releases the player and loads row 0.
     */
    public void togglePlayback(int i) {
        try {
            if (this.pausedPosition == i) {
                this.pausedPosition = -1;
                this.playingPosition = i;
                // The adapter redraws its play and pause marks from the two positions passed here.
                this.adapter.selectPosition(this.playingPosition, this.pausedPosition);
                if (!(this.mediaPlayer == null)) {
                    this.mediaPlayer.start();
                }
            } else if (this.playingPosition == i) {
                this.playingPosition = -1;
                this.pausedPosition = i;
                this.adapter.selectPosition(this.playingPosition, this.pausedPosition);
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.pause();
                }
            } else {
                this.playingPosition = i;
                this.pausedPosition = -1;
                // The old player is paused and released before it is replaced.
                if (!(this.mediaPlayer == null) && this.mediaPlayer.isPlaying()) {
                    this.mediaPlayer.pause();
                }
                try {
                    this.mediaPlayer.release();
                    this.mediaPlayer = new MediaPlayer();
                    // Index i in audioList matches adapter row i, because onPostExecute builds the
                    // adapter over this same list.
                    this.selectedAudio = audioList.get(i);
                    this.mediaPlayer.setDataSource(this.selectedAudio.getAudioPath());
                    // prepareAsync loads a remote path off the calling thread; playback starts once
                    // it is ready.
                    this.mediaPlayer.setOnPreparedListener(MediaPlayer::start);
                    this.mediaPlayer.prepareAsync();
                    // The highlight changes only after the load starts, so a failed load leaves
                    // the old highlight and no row playing.
                    this.adapter.selectPosition(this.playingPosition, this.pausedPosition);
                } catch (Exception e) {
                    // If setDataSource or prepareAsync fails, playingPosition is cleared so the
                    // next tap on that row tries a fresh load.
                    this.playingPosition = -1;
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.toString();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view is attached, so an early hint changes nothing. Only
        // a shown fragment that becomes hidden stops playback and clears both positions.
        if (isVisible() && !isVisibleToUser) {
            this.mediaPlayer.pause();
            this.pausedPosition = -1;
            this.playingPosition = -1;
            if (this.adapter != null) {
                this.adapter.selectPosition(this.playingPosition, this.pausedPosition);
            }
        }
    }

    @SuppressLint({"WrongConstant"})
    public void updateEmptyView() {
        // This only switches to the empty view (8 is GONE, 0 is VISIBLE). When there are entries,
        // the visibility from the layout is left as it is.
        if (audioList.size() == 0) {
            this.recyclerView.setVisibility(8);
            this.noAudioView.setVisibility(0);
        }
    }


    public void returnSelectedAudio(int startTimeSec) {
        Intent lastIntent = new Intent();
        // The start time is sent as a string of seconds, so 12 becomes "12". The track is wrapped
        // with Parceler under audio_path.
        lastIntent.putExtra("start_time", String.valueOf(startTimeSec));
        lastIntent.putExtra("audio_path", Parcels.wrap(this.selectedAudio));
        // setResult comes before finish so the caller receives this intent.
        getActivity().setResult(Activity.RESULT_OK, lastIntent);
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the audio result on to this activity's caller; backing out of the search
        // (not RESULT_OK, -1) returns no intent and passes nothing on.
        if (resultCode != Activity.RESULT_OK) return;
        // Only the audio request code is relayed; results for any other code are ignored.
        if (requestCode == VideoCreatingActivity.REQUEST_CODE_AUDIO) {
            String startTime = data.getStringExtra(VideoCreatingActivity.START_TIME_EXTRA);
            AudioClass audioClass = Parcels.unwrap(data.getParcelableExtra(VideoCreatingActivity.AUDIO_PATH_EXTRA));
            audioClass.getAudioPath();
            Intent resultIntent = new Intent();
            resultIntent.putExtra("start_time", startTime);
            resultIntent.putExtra(VideoCreatingActivity.AUDIO_PATH_EXTRA, Parcels.wrap(audioClass));
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP.
            resultIntent.addFlags(67108864);
            getActivity().setResult(Activity.RESULT_OK, resultIntent);
            getActivity().finish();
        }
    }

    /**
     * Fetches the track list off the main thread and then binds it on the main thread in
     * onPostExecute.
     */
    class LoadAudioTask extends AsyncTask<String, Void, Void> {
        // Enclosing fragment, filled by AudioListResponseHandler
        final PopularAudioFragment fragment = PopularAudioFragment.this;

        @Override
        public Void doInBackground(String... params) {
            // The handler runs before get returns, so audioList is filled, or left empty on
            // failure, by the time onPostExecute runs.
            httpClient.get(getContext(), params[0], new AudioListResponseHandler(this));
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // An empty list shows the no-audio view, but the adapter below is still attached.
            updateEmptyView();
            // A new adapter is built for each load, over the shared static list.
            adapter = new PopularAudioListAdapter(getContext(), audioList, PopularAudioFragment.this);
            recyclerView.setAdapter(adapter);
        }
    }
}
