package app.audio.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the popular tab's search button by scroll direction.
 */
public class PopularScrollListener extends RecyclerView.OnScrollListener {
    public final PopularAudioFragment popularFragment;

    public PopularScrollListener(PopularAudioFragment popularFragment) {
        super();
        this.popularFragment = popularFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down with the button not visible calls show(), scrolling up while it is visible
        // calls hide(), and a zero dy changes nothing.
        if (dy > 0 && popularFragment.fab.getVisibility() != View.VISIBLE)
            popularFragment.fab.show();
        else if (dy < 0 && popularFragment.fab.getVisibility() == View.VISIBLE)
            popularFragment.fab.hide();
    }
}
