/*
 * Binds the board layout, whose root is a two-way scroll view holding a wrapper frame, a card and
 * a board frame. mapBindings fills a four-slot array, the private constructor hands the casts to
 * the parent, and the dirty-flag word is shared, under the instance lock, by invalidateAll,
 * hasPendingBindings and executeBindings. executeBindings consumes the flags without touching any
 * view.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.quarato.ragi.R;

import cz.touchart.utils.BidirScrollView;

public class BoardBinding extends AbstractBoardBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 3; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper, 1);
        sViewsWithIds.put(R.id.card, 2);
        sViewsWithIds.put(R.id.board, 3);
    }

    public BoardBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 4 is the root slot plus the three id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }

    private BoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, passed to the parent as scrollView, so this class needs no
        // separate root field. Slot 3 (board) is passed before slot 2 (card).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (CardView) bindings[2]
                , (BidirScrollView) bindings[0]
                , (FrameLayout) bindings[1]
        );
        // The root's tag is reached through the parent's scrollView field, which holds the same
        // object as slot 0.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs after every field is set and changes the initial all-ones flags to 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs this write with the locked reads in hasPendingBindings and
            // executeBindings.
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
        // Taking and clearing the flags together means no invalidation is lost or counted twice
        // between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
