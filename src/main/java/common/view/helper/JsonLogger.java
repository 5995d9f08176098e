package common.view.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates an adapter row from the context of the given view.
 */
public class JsonLogger {

    public static View inflate(ViewGroup viewGroup, int layout, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layout, parent, attachToRoot);
    }
}
