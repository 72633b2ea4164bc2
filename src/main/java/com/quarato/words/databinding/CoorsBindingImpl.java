/*
 * Finds the three text views of an inflated ConstraintLayout by id and hands them to CoorsBinding,
 * then registers itself as the root view's binding. The public constructor maps the view tree into
 * an array and the private one unpacks it. invalidateAll then queues a first rebind, which binds
 * no data and only clears the dirty flags.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.quarato.ragi.R;

public class CoorsBindingImpl extends CoorsBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;

        // Maps each view id to its slot in the array that mapBindings builds; slot 0 is kept for
        // the layout root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.points, 2);
        sViewsWithIds.put(R.id.coors, 3);
    }

    private long mDirtyFlags = -1L;

    public CoorsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the array length: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CoorsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so coors comes from slot 3, points from 2 and text from 1,
        // in the parent's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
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
