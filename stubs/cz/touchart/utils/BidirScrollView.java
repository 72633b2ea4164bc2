// Stand-in for cz.touchart's BidirScrollView (not to be had here): the FrameLayout that holds the board.
package cz.touchart.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BidirScrollView extends FrameLayout {

    public BidirScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
