/*
 * Parses the JSON reply for the popular-audio request. Each element of the data array becomes an
 * AudioClass built from its name and Music strings, and is appended to the fragment's static
 * audioList. Parse errors are only logged.
 */
package app.audio.ui;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.valnedex.makemylyricalvideostatus.Custom.AudioClass;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AudioListResponseHandler extends JsonHttpResponseHandler {
    public final PopularAudioFragment.LoadAudioTask task;

    public AudioListResponseHandler(PopularAudioFragment.LoadAudioTask loadAudioTask) {
        super();
        this.task = loadAudioTask;
    }

    @Override
    public void onSuccess(int i, Header[] headerArr, JSONObject jSONObject) {
        super.onSuccess(i, headerArr, jSONObject);
        try {
            // A reply with no data array throws here and is logged, leaving audioList unchanged.
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i2);
                String string = jSONObject2.getString("name");
                // The key is case-sensitive. If an element lacks it, the loop stops, but the
                // entries added before that element stay in the list.
                String string2 = jSONObject2.getString("Music");
                // pendingAudio is overwritten on each pass, so after the loop it holds the last
                // entry.
                task.fragment.pendingAudio = new AudioClass(string, string2);
                // The fragment empties the static list before each load.
                PopularAudioFragment.audioList.add(task.fragment.pendingAudio);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
