/*
 * Keeps final references to a button and a RecyclerView of one layout, given once by the subclass
 * constructor that finds them; no data is bound to them here.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

public abstract class GridDialogBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final RecyclerView gridList;

    protected GridDialogBinding(Object bindingComponent, View root, int localFieldCount
            , Button cancelButton
            , RecyclerView gridList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.gridList = gridList;
    }
}
