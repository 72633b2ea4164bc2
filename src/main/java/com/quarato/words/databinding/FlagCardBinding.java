/*
 * Binds a flag card whose root is itself a CardView, holding a flag image and a name label.
 * mapBindings returns three slots, the private constructor passes slots 1 and 2 to the parent and
 * keeps slot 0 as the root card. The three overrides coordinate through one dirty-flag word under
 * the instance lock; executeBindings empties it without changing any view.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarato.ragi.R;

public class FlagCardBinding extends AbstractFlagCardBinding {

    /**
     * Null, as the layout pulls in no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // flag takes slot 1 and name takes slot 2; slot 0 is the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    // views
    private final CardView rootCardView;

    public FlagCardBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private FlagCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order agree here: 1 (flag) then 2 (name).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root must be a CardView for this cast to succeed.
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        // Makes the binding reachable from the root view.
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones start value with 1 and scheduling
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock publishes this write to the locked reads in the other methods.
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
            // One locked swap prevents an invalidation on another thread from falling between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
