/*
 * Binds a screen made of a toolbar and an index fast-scroll RecyclerView. The public constructor
 * gathers the root and both views by id into a three-slot array, and the private constructor casts
 * them for IndexedListBindingBase. The layout carries no expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.quarato.ragi.R;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public class IndexedListBinding extends IndexedListBindingBase {
    /**
     * Null because the layout includes no other layouts whose bindings would need mapping.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.list, 2);
    }

    public IndexedListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private IndexedListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IndexFastScrollRecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the root's tag once its slot is filled; the next call then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
