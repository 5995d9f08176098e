/*
 * Lazily creates one shared ContextHolder per process through getInstance, using double-checked
 * locking on lock so that concurrent first callers build only one instance.
 */
package app.core.context;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ContextHolder {

    public static final Object lock = new Object();
    /**
     * The field is volatile so that a thread skipping the lock still sees a fully built instance.
     */
    public static volatile ContextHolder instance = null;

    public ContextHolder(Context context) {
        Context applicationContext = context.getApplicationContext();
        new WeakReference<>(applicationContext);
        new ArrayList<>();
    }

    /**
     * Null is rejected before any locking. Later calls return the first instance and ignore their
     * own context.
     */
    public static ContextHolder getInstance(Context context) {
        if (context == null) throw new NullPointerException("context can not be null");

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) instance = new ContextHolder(context);
            }
        }

        return instance;

    }

}
