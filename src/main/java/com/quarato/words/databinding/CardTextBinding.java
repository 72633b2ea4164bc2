/*
 * Binds a card layout with a text label and a points label under a LinearLayout root. The public
 * constructor builds a four-slot array through mapBindings and the private one casts the slots
 * into the parent's fields and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share a lock-guarded dirty-flag word, which executeBindings just clears.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.ragi.R;

public class CardTextBinding extends AbstractCardTextBinding {

    /**
     * Null: nothing is included from other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids get slots 1 to 3; the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.points, 3);
    }

    // views
    private final LinearLayout rootLayout;

    public CardTextBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 4 is one root slot plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (points) is passed before slot 2 (text) because the parent takes pointsView ahead
        // of textView.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Fails with a ClassCastException if the layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Comes after all assignments, so the first rebind never sees an unset field; the flags
        // drop from all ones to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the reads, so they see the new value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one block under the lock keeps concurrent invalidations from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
