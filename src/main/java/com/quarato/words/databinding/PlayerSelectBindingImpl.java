/*
 * Finds the five views of a LinearLayout-rooted layout by id and passes them to
 * PlayerSelectBinding. mapBindings builds a six-slot array, and the private constructor casts each
 * slot, hands the root's tag over to this binding and calls invalidateAll. The rebind that follows
 * binds nothing and only resets the dirty flags that hasPendingBindings checks.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.ragi.R;

public class PlayerSelectBindingImpl extends PlayerSelectBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;

        // The ids take slots 1 to 5 in this order; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.buttons, 3);
        sViewsWithIds.put(R.id.show, 4);
        sViewsWithIds.put(R.id.select, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1;
     * executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    public PlayerSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PlayerSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: buttons from slot 3 first, then count,
        // then name, then select from slot 5 and show from slot 4.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Button) bindings[5]
                , (Button) bindings[4]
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
