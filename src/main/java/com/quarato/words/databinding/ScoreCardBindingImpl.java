/*
 * Finds the card and its two text views in a LinearLayout-rooted layout by id and hands them to
 * ScoreCardBinding. The public constructor maps the tree into four slots, and the private one
 * casts them, moves the root's tag to this binding and calls invalidateAll. That call queues a
 * rebind that binds nothing and only clears the dirty flags.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarato.ragi.R;

public class ScoreCardBindingImpl extends ScoreCardBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;

        // Card, text and points take slots 1, 2 and 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.points, 3);
    }

    private long mDirtyFlags = -1L;

    public ScoreCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScoreCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: points comes from slot 3 before text from slot
        // 2.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // The root is cast to LinearLayout, so a root of another type in the layout would make
        // this cast throw a ClassCastException.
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
