// Stand-in for cz.touchart's BidirScrollView (not to be had here): a FrameLayout that scrolls its
// one child both ways. The child is measured at its own size, and a drag or scrollTo stays within it.
package cz.touchart.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class BidirScrollView extends FrameLayout {

    private float lastX;
    private float lastY;

    public BidirScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        super.measureChildWithMargins(child, unspecified, 0, unspecified, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        scrollTo(getScrollX(), getScrollY());
    }

    @Override
    public void scrollTo(int x, int y) {
        View child = getChildAt(0);
        super.scrollTo(clamp(x, child.getLeft(), child.getRight(), getWidth()), clamp(y, child.getTop(), child.getBottom(), getHeight()));
    }

    /** Keeps a scroll offset within the child's extent (or at 0 where the child fits). */
    private static int clamp(int scroll, int start, int end, int size) {
        return Math.max(Math.min(0, start), Math.min(scroll, Math.max(0, end - size)));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.hypot(event.getX() - lastX, event.getY() - lastY)
                > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }
}
