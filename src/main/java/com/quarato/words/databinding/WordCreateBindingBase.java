/*
 * Exposes the word-creation screen's create button, letters text, list, name input and toolbar as
 * public final fields. The constructor initialises ViewDataBinding with the root and
 * observed-field count, then stores each view.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class WordCreateBindingBase extends ViewDataBinding {
    public final android.support.design.widget.FloatingActionButton createButton;
    public final TextView lettersView;
    public final RecyclerView listView;
    public final EditText nameInput;
    public final Toolbar toolbar;

    /**
     * Views arrive in name order, which WordCreateBinding follows by passing slots 5, 3, 4, 2 and
     * 1.
     */
    protected WordCreateBindingBase(Object bindingComponent, View root_, int localFieldCount
        , android.support.design.widget.FloatingActionButton createButton
        , TextView lettersView
        , RecyclerView listView
        , EditText nameInput
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.createButton = createButton;
        this.lettersView = lettersView;
        this.listView = listView;
        this.nameInput = nameInput;
        this.toolbar = toolbar;
    }

}
