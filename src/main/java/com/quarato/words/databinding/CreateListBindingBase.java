/*
 * Exposes the create-list screen's button, list and toolbar as public final fields. The
 * constructor sets them once, after ViewDataBinding is initialised with the root and a count of
 * observed fields.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

public abstract class CreateListBindingBase extends ViewDataBinding {
    public final android.support.design.widget.FloatingActionButton createButton;
    public final RecyclerView listView;
    public final Toolbar toolbar;

    protected CreateListBindingBase(Object bindingComponent, View root_, int localFieldCount
        , android.support.design.widget.FloatingActionButton createButton
        , RecyclerView listView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.createButton = createButton;
        this.listView = listView;
        this.toolbar = toolbar;
    }

}
