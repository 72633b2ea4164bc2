/*
 * Binds the game screen. The public constructor makes one pass over the inflated tree, filling a
 * 21-slot array with the root and 20 views found by id. The private constructor casts each slot
 * and passes it to GameBindingBase in that class's parameter order. The root and the separate
 * coordinator view are both CoordinatorLayouts. The layout holds no binding expressions, so the
 * rebinding methods only set, read and clear a dirty flag under this object's lock.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.quarato.ragi.R;
import com.quarato.words.view.BoardView;

public class GameBinding extends GameBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 20 follow the order the ids are listed in; for example, R.id.fab_menu maps to 17,
     * which is cast to FloatingActionMenu and stored as fabMenu.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.top, 1);
        viewsWithIds.put(R.id.player_one_image, 2);
        viewsWithIds.put(R.id.player_one_name, 3);
        viewsWithIds.put(R.id.player_one_points, 4);
        viewsWithIds.put(R.id.player_two_name, 5);
        viewsWithIds.put(R.id.player_two_points, 6);
        viewsWithIds.put(R.id.player_two_image, 7);
        viewsWithIds.put(R.id.coordinator, 8);
        viewsWithIds.put(R.id.top_label, 9);
        viewsWithIds.put(R.id.center_label, 10);
        viewsWithIds.put(R.id.board, 11);
        viewsWithIds.put(R.id.bottom, 12);
        viewsWithIds.put(R.id.letters, 13);
        viewsWithIds.put(R.id.zoom, 14);
        viewsWithIds.put(R.id.play, 15);
        viewsWithIds.put(R.id.cancel, 16);
        viewsWithIds.put(R.id.fab_menu, 17);
        viewsWithIds.put(R.id.swap, 18);
        viewsWithIds.put(R.id.skip, 19);
        viewsWithIds.put(R.id.recall, 20);
    }

    public GameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewsWithIds));
    }

    private GameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view types come from the imports, so FloatingActionButton here is the clans library
        // class, not the design library one used by the other screens. A cast that disagrees with
        // the inflated view fails at construction with ClassCastException.
        super(bindingComponent, root, 0
            , (BoardView) bindings[11]
            , (LinearLayout) bindings[12]
            , (FloatingActionButton) bindings[16]
            , (TextView) bindings[10]
            , (CoordinatorLayout) bindings[8]
            , (FloatingActionMenu) bindings[17]
            , (RecyclerView) bindings[13]
            , (Button) bindings[15]
            , (SimpleDraweeView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (SimpleDraweeView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (FloatingActionButton) bindings[20]
            , (FloatingActionButton) bindings[19]
            , (FloatingActionButton) bindings[18]
            , (CardView) bindings[1]
            , (TextView) bindings[9]
            , (FloatingActionButton) bindings[14]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind only after every view has been stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, and after any invalidateAll, until the next
        // executeBindings clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
