package app.audio.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows or hides the local tab's search button by scroll direction.
 */
public class  LocalScrollListener extends RecyclerView.OnScrollListener{
    public final LocalAudioFragment localFragment;
    public LocalScrollListener(LocalAudioFragment localFragment) {
        super();
        this.localFragment = localFragment;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down with the button not visible calls show(), scrolling up while it is visible
        // calls hide(), and a zero dy changes nothing.
        if (dy > 0 && localFragment.searchButton.getVisibility() != View.VISIBLE)
            localFragment.searchButton.show();
        else if (dy < 0 && localFragment.searchButton.getVisibility() == View.VISIBLE)
            localFragment.searchButton.hide();
    }
}
