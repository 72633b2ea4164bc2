/*
 * Finds the cancel button and the list of an inflated LinearLayout by id and passes them to
 * GridDialogBinding. mapBindings fills a three-slot array, and the private constructor casts the
 * slots and moves the root's tag over to this binding. It then queues a first rebind through
 * invalidateAll, which only clears the dirty flags.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quarato.ragi.R;

public class GridDialogBindingImpl extends GridDialogBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The list takes slot 1 and the button slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.grid, 1);
        sViewsWithIds.put(R.id.cancel, 2);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to a single bit
     * before any rebind runs.
     */
    private long mDirtyFlags = -1L;

    public GridDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 counts the root and the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GridDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (RecyclerView) bindings[1]
        );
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
