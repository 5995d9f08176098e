package app.startup.support;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpacingItemDecorationTest {

    @Test
    public void everySideGetsTheSpacing() {
        SpacingItemDecoration decoration = new SpacingItemDecoration(RuntimeEnvironment.getApplication(), 7);
        Rect rect = new Rect();
        RecyclerView parent = new RecyclerView(RuntimeEnvironment.getApplication());
        decoration.getItemOffsets(rect, new View(RuntimeEnvironment.getApplication()), parent, new RecyclerView.State());
        assertEquals(new Rect(7, 7, 7, 7), rect);
    }
}
