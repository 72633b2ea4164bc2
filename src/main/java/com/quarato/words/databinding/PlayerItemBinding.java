/*
 * Binds a player row whose root is a CardView holding a photo and labels for name, points, last
 * turn and status. mapBindings returns six slots, the private constructor casts slots 1 to 5 into
 * the parent's fields and keeps slot 0 as the root card. A dirty-flag word under the instance lock
 * connects the three overrides, and executeBindings clears it without setting any view.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarato.ragi.R;

public class PlayerItemBinding extends AbstractPlayerItemBinding {

    /**
     * Null because nothing is included from other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 follow the order listed here, leaving slot 0 to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.last_turn, 4);
        sViewsWithIds.put(R.id.status, 5);
    }

    // views
    private final CardView cardView;

    public PlayerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots are needed: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private PlayerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent: 4 (last_turn) → lastTurnView, 2 (name) →
        // nameView, 1 (photo) → photoView, 3 (points) → pointsView, 5 (status) → statusView.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // This field holds the root card, slot 0, and the cast needs the root to be a CardView.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Stores the binding on the root view so the library can retrieve it.
        setRootTag(root);
        // Kept after the assignments; it turns the all-ones start value into 1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the same lock that guards the reads of the flags.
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
            // A combined locked read and reset keeps an invalidation from another thread from
            // being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
