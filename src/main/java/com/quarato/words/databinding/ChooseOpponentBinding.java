/*
 * Binds the choose-opponent screen's views. The public constructor makes one pass over the
 * inflated tree and collects the root and ten views found by id into an array. The private
 * constructor casts those views to their widget types and hands them to ChooseOpponentBindingBase.
 * The layout holds no binding expressions, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a dirty flag under this object's lock.
 */
package com.quarato.words.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarato.ragi.R;

public class ChooseOpponentBinding extends ChooseOpponentBindingBase {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the id
     * slots run from 1 to 10.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final CoordinatorLayout rootLayout;

    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.opponent, 2);
        viewsWithIds.put(R.id.photo, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.country_icon, 5);
        viewsWithIds.put(R.id.country_label, 6);
        viewsWithIds.put(R.id.country_button, 7);
        viewsWithIds.put(R.id.alphabet_label, 8);
        viewsWithIds.put(R.id.alphabet_button, 9);
        viewsWithIds.put(R.id.create, 10);
    }

    public ChooseOpponentBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 11 is the ten id slots plus the root; for example, R.id.country_icon maps to
        // slot 5, which is cast to ImageView and stored as countryIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }

    private ChooseOpponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (TextView) bindings[8]
            , (Button) bindings[7]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (SimpleDraweeView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Only the root is read here; Java requires the super call first, so this happens after
        // the widgets have been handed on.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
