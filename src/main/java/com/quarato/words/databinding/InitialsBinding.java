/*
 * Binds a person entry with a photo, an initials block, a name and a check mark under a
 * LinearLayout root. mapBindings gathers six slots, the private constructor casts five of them
 * into the parent's fields in parameter order and keeps slot 0 as the root, then invalidates.
 * invalidateAll, hasPendingBindings and executeBindings share a lock-guarded dirty-flag word that
 * executeBindings only clears.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarato.ragi.R;

public class InitialsBinding extends AbstractInitialsBinding {

    /**
     * Null: the layout has no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids occupy slots 1 to 5 in the order listed; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.initials, 2);
        sViewsWithIds.put(R.id.initials_tw, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.check, 5);
    }

    // views
    private final LinearLayout rootLayout;

    public InitialsBinding(DataBindingComponent bindingComponent, View root) {
        // The size of 6 is the root slot plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private InitialsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters run in a different order from the slots: slot 5 (check) comes first, then
        // 2 (initials), 3 (initials_tw), 4 (name), and finally 1 (photo) for the drawee view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (SimpleDraweeView) bindings[1]
        );
        // The root must be a LinearLayout for this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view for later lookup.
        setRootTag(root);
        // Runs only after every field holds its view; it sets the flags from all ones to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock makes this store visible to hasPendingBindings and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any nonzero flags, which covers the state right after
            // construction.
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
            // The read and the reset happen in one locked step, so a racing invalidation is either
            // consumed or left pending, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
