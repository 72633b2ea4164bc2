/*
 * Base binding that holds a card view and its three text views. A subclass passes views found in
 * the inflated layout to the constructor, which stores them unchanged for callers to read.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractCardBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView coorsView;
    public final TextView pointsView;
    public final TextView textView;

    /**
     * Three parameters are TextViews, so only their order ties each view to coorsView, pointsView
     * or textView.
     */
    protected AbstractCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CardView cardView, TextView coorsView, TextView pointsView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coorsView = coorsView;
        this.pointsView = pointsView;
        this.textView = textView;
    }
}
