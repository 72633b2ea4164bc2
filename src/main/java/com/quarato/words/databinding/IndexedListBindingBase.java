/*
 * Keeps the indexed list and toolbar as public final fields. The constructor stores them after
 * first initialising ViewDataBinding with the root and observed-field count.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class IndexedListBindingBase extends ViewDataBinding {
    public final IndexFastScrollRecyclerView listView;
    public final Toolbar toolbar;

    /**
     * The list comes before the toolbar, matching the order in which IndexedListBinding passes
     * them.
     */
    protected IndexedListBindingBase(Object bindingComponent, View root_, int localFieldCount
        , IndexFastScrollRecyclerView listView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }

}
