/*
 * Binds the background card layout to its views. The public constructor has mapBindings scan the
 * inflated tree into an eight-slot array; the private one casts each slot into the parent's
 * fields, keeps the root LinearLayout and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag word guarded by the instance lock,
 * and executeBindings only clears it, since no view is filled from data here.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarato.ragi.R;

public class BackgroundCardBinding extends AbstractBackgroundCardBinding {

    /**
     * Null tells mapBindings that this layout has no included sub-layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to its slot in the bindings array; slot 0 stays free for the root
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.card_text, 4);
        sViewsWithIds.put(R.id.card_points, 5);
        sViewsWithIds.put(R.id.coors, 6);
        sViewsWithIds.put(R.id.move_points, 7);
    }

    // views
    private final LinearLayout rootLayout;

    public BackgroundCardBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 8 covers slot 0 plus the seven slots 1 to 7 filled above, so adding an id
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BackgroundCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example, slot 5
        // (card_points) goes to cardPoints and slot 4 (card_text) goes to cardText.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (CardView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, where the data-binding library looks it
        // up.
        setRootTag(root);
        // Called last, after every field is assigned, so the first rebind sees a complete binding;
        // it replaces the field's all-ones starting value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The store happens under the same lock that hasPendingBindings and executeBindings
            // use to read the flags, so they see this value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings clears the flags; after the
            // constructor finishes this reports true until the first rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked block, so an invalidateAll racing with this
        // either lands before and is consumed, or lands after and stays pending.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
