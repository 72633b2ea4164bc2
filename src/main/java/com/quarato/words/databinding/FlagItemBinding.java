/*
 * Binds a flag item row, a LinearLayout root holding a flag image and a name label. mapBindings
 * collects three slots and the private constructor passes slots 1 and 2 to the parent while
 * keeping slot 0 as the root. A lock-guarded dirty-flag word links invalidateAll,
 * hasPendingBindings and executeBindings, and executeBindings only resets it.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.ragi.R;

public class FlagItemBinding extends AbstractFlagItemBinding {

    /**
     * Null because no included layouts exist in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 for flag and slot 2 for name; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flag, 1);
        sViewsWithIds.put(R.id.name, 2);
    }

    // views
    private final LinearLayout rootLayout;

    public FlagItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3: one root slot and two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private FlagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in their natural order, 1 then 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Unlike the flag card, this root is a LinearLayout, and the cast depends on that.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Placed after the assignments; it lowers the flags from all ones to 1 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that also guards the reads.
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
            // Swapping the flags to zero under the lock keeps each invalidation counted exactly
            // once.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
