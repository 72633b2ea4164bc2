/*
 * Finds nineteen views of a CoordinatorLayout-rooted layout by id, hands them to
 * ProfileBindingBase and registers itself as the root view's binding. The public constructor maps
 * the view tree into a twenty-slot array. The private one casts each slot to the widget type the
 * parent constructor expects, clears the root's tag, and calls setRootTag and then invalidateAll.
 * The queued rebind binds no data; it only resets mDirtyFlags, which hasPendingBindings reads and
 * invalidateAll sets, each under the object's lock.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quarato.ragi.R;

public class HomeScreenBindingImpl extends ProfileBindingBase {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final CoordinatorLayout rootLayout;

    static {
        sIncludes = null;

        // Ids map to slots 1 to 19 in the order listed; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.top_overlay, 3);
        sViewsWithIds.put(R.id.user_photo_card, 4);
        sViewsWithIds.put(R.id.user_photo, 5);
        sViewsWithIds.put(R.id.stats_layout, 6);
        sViewsWithIds.put(R.id.game_count, 7);
        sViewsWithIds.put(R.id.win_count, 8);
        sViewsWithIds.put(R.id.wins_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_bg, 11);
        sViewsWithIds.put(R.id.status_bar_overlay, 12);
        sViewsWithIds.put(R.id.profile, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.settings, 15);
        sViewsWithIds.put(R.id.active_games_list, 16);
        sViewsWithIds.put(R.id.completed_games_list, 17);
        sViewsWithIds.put(R.id.version, 18);
        sViewsWithIds.put(R.id.create, 19);
    }

    /**
     * Starts with all bits set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus the nineteen ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's parameter list, and the slots are not passed in id
        // order: the list at slot 16 comes first and the app bar from slot 1 second. A view moved
        // to another slot must be moved in this list too.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[16]
                , (AppBarLayout) bindings[1]
                , (RecyclerView) bindings[17]
                , (FloatingActionButton) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (ImageView) bindings[13]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[6]
                , (View) bindings[12]
                , (Toolbar) bindings[10]
                , (View) bindings[11]
                , (CollapsingToolbarLayout) bindings[2]
                , (View) bindings[3]
                , (SimpleDraweeView) bindings[5]
                , (CardView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[9]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    // Nothing is bound in this layout; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a concurrent invalidateAll() call either lands
        // before the reset or stays pending for the next pass.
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
