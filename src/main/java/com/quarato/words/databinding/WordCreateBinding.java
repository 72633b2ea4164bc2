/*
 * Binds the word-creation screen, which has a toolbar, a name input, a letters text view, a list
 * and a create button. The public constructor finds them by id in one pass, filling a six-slot
 * array with the root at slot 0. The private constructor casts them and hands them to
 * WordCreateBindingBase. The dirty flag is the only binding state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quarato.ragi.R;

public class WordCreateBinding extends WordCreateBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.name, 2);
        viewsWithIds.put(R.id.letters, 3);
        viewsWithIds.put(R.id.list, 4);
        viewsWithIds.put(R.id.create, 5);
    }

    public WordCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the five id slots plus the root; R.id.name is slot 2, which is cast to
        // EditText for nameInput.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private WordCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[5]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (EditText) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll last means hasPendingBindings turns true and a rebind is requested
        // only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
