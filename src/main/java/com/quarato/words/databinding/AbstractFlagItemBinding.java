/*
 * Base binding pairing a flag image with a name label for an item layout, both kept as public
 * final fields once the subclass supplies them.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractFlagItemBinding extends ViewDataBinding {
    public final ImageView flagView;
    public final TextView nameView;

    /**
     * Distinct parameter types make a swapped image and label a compile error rather than a silent
     * mix-up.
     */
    protected AbstractFlagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView flagView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flagView = flagView;
        this.nameView = nameView;
    }
}
