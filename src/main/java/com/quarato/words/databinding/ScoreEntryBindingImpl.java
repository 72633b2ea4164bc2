/*
 * Finds the twelve views of a RelativeLayout-rooted layout by id, hands them to ScoreEntryBinding
 * and registers itself on the root view. mapBindings fills a thirteen-slot array from
 * sViewsWithIds. The private constructor casts each slot to the type the parent expects, clears
 * the root's tag, and calls setRootTag and then invalidateAll. The rebind that follows binds no
 * data and only clears mDirtyFlags.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarato.ragi.R;

public class ScoreEntryBindingImpl extends ScoreEntryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;

        // Ids take slots 1 to 12 in the order listed; slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.points, 3);
        sViewsWithIds.put(R.id.character_layout, 4);
        sViewsWithIds.put(R.id.character, 5);
        sViewsWithIds.put(R.id.count_layout, 6);
        sViewsWithIds.put(R.id.count, 7);
        sViewsWithIds.put(R.id.points_layout, 8);
        sViewsWithIds.put(R.id.value, 9);
        sViewsWithIds.put(R.id.blank, 10);
        sViewsWithIds.put(R.id.cancel, 11);
        sViewsWithIds.put(R.id.add, 12);
    }

    private long mDirtyFlags = -1L;

    public ScoreEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots cover the root plus the twelve ids, and the count must grow with any id added
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ScoreEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: add from slot 12 first, then
        // blank from 10, cancel from 11 and card from 1, and so on down to value from slot 9.
        super(bindingComponent, root, 0
                , (Button) bindings[12]
                , (SwitchCompat) bindings[10]
                , (Button) bindings[11]
                , (CardView) bindings[1]
                , (EditText) bindings[5]
                , (LinearLayout) bindings[4]
                , (EditText) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
                , (EditText) bindings[9]
        );
        // The root is cast to RelativeLayout, so the layout's root must be of that type.
        this.rootLayout = (RelativeLayout) bindings[0];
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
