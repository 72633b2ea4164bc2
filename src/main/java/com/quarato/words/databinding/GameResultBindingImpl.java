/*
 * Finds the nine views of a LinearLayout-rooted layout by id, hands them to GameResultBinding and
 * ties itself to the root view. Construction runs mapBindings over the tree, casts each array slot
 * to its widget type, clears the root's tag, stores this binding on the root and calls
 * invalidateAll so one rebind is queued. That rebind binds no data and only resets the dirty
 * flags.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarato.ragi.R;

public class GameResultBindingImpl extends GameResultBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;

        // Each id gets the array slot it will occupy; slot 0 stays with the root, so the nine ids
        // take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.player_one_image, 2);
        sViewsWithIds.put(R.id.player_one_name, 3);
        sViewsWithIds.put(R.id.player_one_points, 4);
        sViewsWithIds.put(R.id.player_two_image, 5);
        sViewsWithIds.put(R.id.player_two_name, 6);
        sViewsWithIds.put(R.id.player_two_points, 7);
        sViewsWithIds.put(R.id.rematch, 8);
        sViewsWithIds.put(R.id.close, 9);
    }

    private long mDirtyFlags = -1L;

    public GameResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: the root in slot 0 plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GameResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters; for example, close
        // from slot 9 goes first and title from slot 1 goes last.
        super(bindingComponent, root, 0
                , (Button) bindings[9]
                , (SimpleDraweeView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (SimpleDraweeView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (Button) bindings[8]
                , (TextView) bindings[1]
        );
        // Clearing the root's tag and then calling setRootTag replaces the layout tag with this
        // binding, so the binding can later be fetched from the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
