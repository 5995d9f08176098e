package app.listeners;

import android.os.Handler;

// Stateless no-op implementation: registers nothing and reports zero.
public final class NullPlaybackSource implements f.j.b.b.m.f_2 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NullPlaybackSource INSTANCE = new NullPlaybackSource();

    /**
     * Always reports zero.
     */
    public final long b() {
        return 0;
    }

    /**
     * Always returns null; callers must handle the null.
     */
    public f.j.b.b.m.E a() {
        return null;
    }

    public void a(Handler handler, f.j.b.b.m.f_2.a_2 listener) {
    }

    public void a(f.j.b.b.m.f_2.a_2 listener) {
    }
}
