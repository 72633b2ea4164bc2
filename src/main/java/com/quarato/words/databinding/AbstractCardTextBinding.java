/*
 * Base binding that keeps a card view with a points label and a text label, stored once by the
 * constructor from views a subclass has already found.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractCardTextBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView pointsView;
    public final TextView textView;

    /**
     * pointsView precedes textView here, and both are TextViews, so the argument order alone
     * decides which field each view lands in.
     */
    protected AbstractCardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CardView cardView, TextView pointsView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.pointsView = pointsView;
        this.textView = textView;
    }
}
