/*
 * A RecyclerView layout manager that arranges child views in strips, where each strip is one row
 * or column. Each strip keeps its views in a deque ordered from start to end, and each view's
 * Extent tag gives its position in cell units, which toPixels scales by scale. The vertical flag
 * picks the axis that strips stack along; views inside a strip run along the other axis. Each
 * scroll call clamps the delta to the content, moves the offset, and recycles whole strips or the
 * views at strip ends that left the viewport. It then shifts the children and fills the layout
 * again. Strips read the manager's offsets, cellSet and sizes through their layoutManager
 * reference.
 */
package com.ralvorix.gridlayoutmanager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.Queue;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Scroll position in pixels on each axis; the negative branch of each scroll method keeps it
     * from dropping below zero.
     */
    private int horizontalOffset, verticalOffset;
    /**
     * Content lengths that limit scrolling; when vertical is set, the scroll-range methods report
     * the two swapped.
     */
    int horizontalExtent;
    private int verticalExtent;
    /**
     * Set by computeStripCount from the viewport span and spanCount.
     */
    int stripCount;

    /**
     * True means strips stack vertically, so vertical scrolls recycle whole strips and horizontal
     * scrolls trim views inside each strip.
     */
    private boolean vertical;
    /**
     * Divisor in computeStripCount; a zero value makes that division throw ArithmeticException.
     */
    private int spanCount;

    /**
     * Records which strip a view belongs to and its cell position there; the fill methods compare
     * stripIndex with the strip holding the view and step from cellIndex.
     */
    public static class LayoutParams extends RecyclerView.LayoutParams {
        public int stripIndex;
        public int cellIndex;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * One row or column of views; startOffset and endOffset give its span across the stacking
     * axis, and recycleInvisibleStrips tests that span.
     */
    private class Strip {
        /**
         * Ordered by position, so the first view has the lowest start and the last the highest
         * end; both trim loops depend on this order.
         */
        ArrayDeque<View> views;

        private int startOffset, endOffset;
        private int stripIndex;

        /**
         * Fill and recycle methods read the manager's offsets, sizes and cells through this
         * reference.
         */
        GridLayoutManager layoutManager;

        private void fillStart(RecyclerView.Recycler recycler,
                               RecyclerView.State state) {
            View firstView = views.peekFirst();
            // An empty strip has nothing to anchor to; the scroll methods send empty strips to
            // fillEnd instead.
            if (firstView == null) return;
            int available = layoutManager.vertical
                        ? layoutManager.getAvailableWidth()
                        : layoutManager.getAvailableHeight();
            int startOffset = layoutManager.vertical
                        ? layoutManager.horizontalOffset
                        : layoutManager.verticalOffset;

            // The tag must be an Extent, or the cast throws ClassCastException.
            Extent extent = (Extent) firstView.getTag();
            int startPx = layoutManager.toPixels(extent.start());
            // If the first view already starts before the visible start, the start edge is
            // covered; e.g. scale 2 and start 10 give 20 px, and 20 < 30 with offset 30 returns.
            if (startPx < startOffset) {
                return;
            }

            LayoutParams lp = (LayoutParams) firstView.getLayoutParams();
            // Catches a view whose params name a different strip than the one holding it.
            if (lp.stripIndex != stripIndex) {
                throw new IllegalArgumentException("Cell data inconsistent with current strip");
            }

            // For the first cell in a strip, nextTo is -1, so the lookup is skipped.
            int nextTo = lp.cellIndex - 1;
            Extent nextCell;
            if (nextTo >= 0 && (nextCell = layoutManager.cellSet.cellAt(stripIndex, nextTo)) != null) {

            }
        }

        /**
         * Unlike fillStart, this runs on an empty strip as well, because the last-view check below
         * is optional.
         */
        private void fillEnd(RecyclerView.Recycler recycler,
                             RecyclerView.State state) {
            View lastView = views.peekLast();
            int available = layoutManager.vertical
                        ? layoutManager.getAvailableWidth()
                        : layoutManager.getAvailableHeight();
            int startOffset = layoutManager.vertical
                        ? layoutManager.horizontalOffset
                        : layoutManager.verticalOffset;
            int endPx;

            if (lastView != null) {
                Extent extent = (Extent) lastView.getTag();
                endPx = layoutManager.toPixels(extent.end());
                // The end edge is covered once the last view reaches past the visible end; e.g.
                // offset 100 and available 400 give 500, and an end at 520 px returns.
                if (endPx > startOffset + available) {
                    return;
                }
                LayoutParams lp = (LayoutParams) lastView.getLayoutParams();
                if (lp.stripIndex != stripIndex) {
                    throw new IllegalArgumentException("Cell data inconsistent with current strip");
                }

                int nextTo = lp.cellIndex;
            }
            int stripSize = layoutManager.cellSet.stripSize(stripIndex);
        }

        /**
         * Removes every view through the manager and empties the deque, leaving the strip ready
         * for the recycledStrips pool.
         */
        public void recycleAll(RecyclerView.Recycler recycler) {
            for (View view : views) {
                layoutManager.removeAndRecycleView(view, recycler);
            }
            views.clear();
        }

        /**
         * Trims only from the two ends and stops at the first view still visible on each side, so
         * views in the middle are never checked.
         */
        public void recycleOffscreenViews(RecyclerView.Recycler recycler,
                RecyclerView.State state) {
            int available = layoutManager.vertical
                    ? layoutManager.getAvailableWidth()
                    : layoutManager.getAvailableHeight();
            int startOffset = layoutManager.vertical
                    ? layoutManager.horizontalOffset
                    : layoutManager.verticalOffset;

            // Go start to end, recycle from start as appropriate
            View view;
            while ((view = views.peekFirst()) != null) {
                Extent ext = (Extent) view.getTag();
                int viewEnd = layoutManager.toPixels(ext.end());
                // Strict comparison: with startOffset 100, a view ending at 99 is recycled but one
                // ending at 100 is kept.
                if (viewEnd < startOffset) {
                    layoutManager.removeAndRecycleView(view, recycler);
                    // Dropping the view from the deque after recycling keeps the deque matched to
                    // the attached children and lets the loop move on to the next view.
                    views.removeFirst();
                } else {
                    break;
                }
            }

            // Go end to start, recycle from end as appropriate
            while ((view = views.peekLast()) != null) {
                Extent ext = (Extent) view.getTag();
                int viewStart = layoutManager.toPixels(ext.start());
                // Recycles a view only when it starts past the visible end; with offset 100 and
                // available 400, a start of 501 goes and 500 stays.
                if (viewStart > available + startOffset) {
                    layoutManager.removeAndRecycleView(view, recycler);
                    views.removeLast();
                } else {
                    break;
                }
            }
        }

    }

    /**
     * Factor from cell units to pixels, applied by toPixels.
     */
    private float scale;
    /**
     * Ordered by offset along the stacking axis; recycleInvisibleStrips trims only its head and
     * tail.
     */
    private ArrayDeque<Strip> strips = new ArrayDeque<>();
    /**
     * Strips emptied by recycleAll are queued here.
     */
    private Queue<Strip> recycledStrips = new ArrayDeque<>();

    private SparseIntArray spanCache = new SparseIntArray();

    /**
     * Null means no cells: onLayoutChildren clears the views and layoutCells counts zero cells.
     */
    private Cells<?> cellSet;

    /**
     * Adds 0.5 before the int cast, so non-negative results round half up: scale 1.5 and 3 give
     * 4.5 + 0.5 = 5.
     */
    private int toPixels(int px) {
        return (int) ((scale * px) + 0.5f);
    }

    /**
     * Content width inside the padding; getAvailableHeight does the same vertically.
     */
    private int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Reads the visible length and current offset along the stacking axis and the cell count,
     * which is zero when cellSet is null.
     */
    private void layoutCells() {
        // How long can it be?
        int available = vertical
                ? getAvailableHeight()
                : getAvailableWidth();

        // What are we anchored to?
        int offset = vertical
                ? verticalOffset
                : horizontalOffset;

        // How many cells?
        int cellCount = cellSet == null ? 0 : cellSet.size();
    }

    private void fillLayout(RecyclerView.Recycler recycler,
            RecyclerView.State state) {
        layoutCells();
    }

    /**
     * Uses the stacking axis offset and size, the same axis as Strip.startOffset and endOffset.
     */
    private void recycleInvisibleStrips(RecyclerView.Recycler recycler) {
        int offset = vertical ? verticalOffset : horizontalOffset;
        int available = vertical ? getAvailableHeight() : getAvailableWidth();
        Strip strip;

        // Strips are ordered by offset, so each loop stops at the first strip that is still
        // visible, even in part.
        while ((strip = strips.peekFirst()) != null) {
            // A strip is dropped only when it ends before the visible start; with offset 200, a
            // strip ending at 150 goes.
            if (strip.endOffset < offset) {
                strips.removeFirst();
                strip.recycleAll(recycler);
                recycledStrips.add(strip);
            } else {
                break;
            }
        }

        while ((strip = strips.peekLast()) != null) {
            // With offset 200 and available 800, a strip starting past 1000 is dropped from the
            // tail.
            if (strip.startOffset > available + offset) {
                strips.removeLast();
                strip.recycleAll(recycler);
                recycledStrips.add(strip);
            } else {
                break;
            }
        }
    }

    /**
     * Counts the strips across the viewport span: span 1000 and spanCount 300 give 3 + 1 = 4, and
     * the remainder 100 adds one more for 5.
     */
    private void computeStripCount() {
        int span = vertical
                ? getAvailableHeight()
                : getAvailableWidth();

        stripCount = (span / spanCount) + 1;
        if ((span % spanCount) > 0) ++stripCount;

        // onLayoutChildren calls this only after checking that cellSet is not null.
        int groupCount = cellSet.size();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int extent = vertical ? verticalExtent : horizontalExtent;
        int trueDx;

        // Clamps forward scrolls to the remaining content: extent 1500, width 1000 and offset 400
        // leave 100, so dx 250 becomes 100. Backward scrolls stop at zero: offset 30 and dx -50
        // give -30.
        if (dx > 0) trueDx = Math.min(dx, Math.max(extent -
                getAvailableWidth() - horizontalOffset, 0));
        else trueDx = Math.max(dx, -horizontalOffset);

        // The offset is updated before recycling, so the visibility tests use the new position.
        horizontalOffset += trueDx;

        if (vertical) {
            for (Strip strip : strips) {
                strip.recycleOffscreenViews(recycler, state);
            }
        } else {
            recycleInvisibleStrips(recycler);
        }
        // Moves attached views opposite to the scroll; the returned trueDx tells RecyclerView how
        // much of dx was used.
        offsetChildrenHorizontal(-trueDx);

        if (vertical) {
            for (Strip strip : strips) {
                // Forward scrolls and empty strips fill at the end, because fillStart needs an
                // existing first view.
                if (dx > 0 || strip.views.size() == 0) {
                    strip.fillEnd(recycler, state);
                } else {
                    strip.fillStart(recycler, state);
                }
            }
        } else {
            fillLayout(recycler, state);
        }
        return trueDx;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getAvailableWidth();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // Keeps margin values when the source params carry them.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new LayoutParams(lp);
        }
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Drops all views, strips and cached spans, since they describe the old adapter's items.
        removeAllViews();
        strips.clear();
        spanCache.clear();
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        // Only this class's params pass, so RecyclerView converts others through
        // generateLayoutParams.
        return lp instanceof LayoutParams;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // As in scrollHorizontallyBy, vertical swaps which extent limits the scroll.
        int extent = vertical ? horizontalExtent : verticalExtent;
        int trueDy;

        if (dy > 0) {
            // Example: offset 200, height 600 and extent 1000 leave 200 px, so dy 350 becomes 200.
            int offset = verticalOffset + getAvailableHeight();
            int availableScroll = Math.max(extent - offset, 0);
            trueDy = Math.min(dy, availableScroll);
        } else {
            trueDy = Math.max(dy, -verticalOffset);
        }

        verticalOffset += trueDy;

        // When strips stack vertically, a vertical scroll recycles whole strips; otherwise it
        // trims the views inside each strip.
        if (vertical) {
            recycleInvisibleStrips(recycler);
        } else {
            for (Strip strip : strips) {
                strip.recycleOffscreenViews(recycler, state);
            }
        }
        offsetChildrenVertical(-trueDy);

        if (vertical) {
            fillLayout(recycler, state);
        } else {
            for (Strip strip : strips) {
                if (dy > 0 || strip.views.size() == 0) {
                    strip.fillEnd(recycler, state);
                } else {
                    strip.fillStart(recycler, state);
                }
            }
        }
        return trueDy;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return horizontalOffset;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return vertical ? verticalExtent : horizontalExtent;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(0, 0);
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getAvailableHeight();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return verticalOffset;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int itemCount;
        // With no items or no cells, all views are recycled and the strip list is emptied before
        // returning.
        if ((itemCount = getItemCount()) == 0 || cellSet == null) {
            removeAndRecycleAllViews(recycler);
            strips.clear();
            return;
        }

        // Otherwise the strip count is worked out from the current viewport size.
        computeStripCount();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return vertical ? horizontalExtent : verticalExtent;
    }
}
