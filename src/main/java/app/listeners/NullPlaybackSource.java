/*
 * ExoPlayer bandwidth meter with one shared INSTANCE. It gives a bitrate estimate of 0 and no
 * transfer listener, and it ignores adding and removing event listeners.
 */
package app.listeners;

import android.os.Handler;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.TransferListener;

// Stateless no-op implementation: registers nothing and reports zero.
public final class NullPlaybackSource implements BandwidthMeter {
    /**
     * Holds no fields, so one instance can be passed to every player that needs a meter.
     */
    public static final NullPlaybackSource INSTANCE = new NullPlaybackSource();

    public final long getBitrateEstimate() {
        return 0;
    }

    public TransferListener getTransferListener() {
        return null;
    }

    public void addEventListener(Handler handler, BandwidthMeter.EventListener listener) {
    }

    public void removeEventListener(BandwidthMeter.EventListener listener) {
    }
}
