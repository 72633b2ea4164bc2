// Stand-in for in.myinnos' IndexFastScrollRecyclerView (not to be had here): a RecyclerView that
// keeps its index bar's settings.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class IndexFastScrollRecyclerView extends RecyclerView {
    boolean indexBarVisible = true;
    int indexBarColor;
    int indexBarTextColor;

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndexBarVisibility(boolean visible) {
        // Settings are only stored; the library view draws its index bar from them.
        indexBarVisible = visible;
    }

    public void setIndexBarColor(int colorRes) {
        indexBarColor = colorRes;
    }

    public void setIndexBarTextColor(int colorRes) {
        indexBarTextColor = colorRes;
    }
}
