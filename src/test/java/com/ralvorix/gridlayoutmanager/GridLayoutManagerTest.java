/*
 * Checks a GridLayoutManager, built with no arguments, inside a RecyclerView of 20 empty TextViews
 * sized exactly 400 by 300. After layout, the scroll extent on each axis equals the view's size,
 * and scrolling either way leaves both offsets at 0.
 */
package com.ralvorix.gridlayoutmanager;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GridLayoutManagerTest {

    @Test
    public void laysOutAndScrollsInsideItsExtent() {
        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        view.setLayoutManager(new GridLayoutManager());
        view.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 20; }
        });
        // Measure and layout must run before the scroll values are read, because the layout
        // manager places items only during layout.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        assertEquals(400, view.computeHorizontalScrollExtent());
        assertEquals(300, view.computeVerticalScrollExtent());

        // Each step moves both axes, forward 80 and then back 200. Unbounded, that would give
        // offsets of 80 and then -120, but both are expected to stay 0.
        for (int step : new int[]{80, -200}) {
            view.scrollBy(step, step);
            assertEquals(0, view.computeHorizontalScrollOffset());
            assertEquals(0, view.computeVerticalScrollOffset());
        }
    }
}
