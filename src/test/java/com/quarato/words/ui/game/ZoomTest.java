/*
 * Checks the board zoom. One click zooms in so each field takes its field_size dimension and the
 * board scrolls to its centre; a second click zooms back so the board fits the screen width.
 * zoom() clicks and runs the main looper long enough for the fades and the layout that follows.
 * icon() reads which drawable the button's top layer was made from, so the test sees the button
 * switch between the zoom-out and zoom-in icons.
 */
package com.quarato.words.ui.game;

import static com.quarato.words.ui.game.GameFixture.ANN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.view.View;

import com.quarato.ragi.R;
import com.quarato.words.databinding.GameBindingBase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomTest {

    /** Clicks zoom and runs both fades and the layout that follows. */
    static void zoom(GameBindingBase b) {
        b.zoomButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    static int icon(GameBindingBase b) {
        LayerDrawable background = (LayerDrawable) b.zoomButton.getBackground();
        // The icon is the last layer of the button's LayerDrawable, and the resource it was
        // created from identifies it.
        return shadowOf(background.getDrawable(background.getNumberOfLayers() - 1)).getCreatedFromResId();
    }

    @Test
    public void zoomInAndOut() throws Exception {
        GameBindingBase b = new GameFixture().open(ANN).getBinding();
        int screen = b.getRoot().getResources().getDisplayMetrics().widthPixels;
        int field = b.getRoot().getResources().getDimensionPixelSize(R.dimen.field_size);
        View scroll = b.boardView.getBinding().getRoot();
        View wrapper = b.boardView.getBinding().wrapper;

        zoom(b);
        assertEquals("Zooming in ...", b.centerLabel.getText().toString());
        assertEquals(R.drawable.ic_zoom_out, icon(b));
        assertEquals(1f, b.boardView.getAlpha(), 0f);
        assertEquals(field, b.boardView.getBinding().board.getChildAt(0).getWidth());
        assertEquals(15 * field, b.boardView.getBinding().board.getWidth());
        // Fifteen fields at full size are wider than the screen, which is what makes scrolling
        // necessary.
        assertTrue(wrapper.getWidth() > screen);
        // the board's centre is in the middle of the view
        assertEquals(wrapper.getWidth() / 2, scroll.getScrollX() + scroll.getWidth() / 2, 1);
        assertEquals(wrapper.getHeight() / 2, scroll.getScrollY() + scroll.getHeight() / 2, 1);
        // once centred, the board stays where the user scrolls it
        scroll.scrollTo(10, 10);
        scroll.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        // A relayout does not centre the board again, so the user's scroll of 10 survives.
        assertEquals(10, scroll.getScrollX());

        zoom(b);
        assertEquals("Zooming out ...", b.centerLabel.getText().toString());
        assertEquals(R.drawable.ic_zoom_in, icon(b));
        assertEquals(screen, b.boardView.getBinding().board.getWidth());
        // Zooming out resets the scroll to 0.
        assertEquals(0, scroll.getScrollX());
    }
}
