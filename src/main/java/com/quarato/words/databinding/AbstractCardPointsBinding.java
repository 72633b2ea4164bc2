/*
 * Base binding for a card showing points, with count, text and value labels. A subclass supplies
 * the found views and the constructor keeps each one in a public final field.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractCardPointsBinding extends ViewDataBinding {
    public final CardView cardView;
    public final TextView countView;
    public final TextView textView;
    public final TextView valueView;

    /**
     * countView, textView and valueView share the TextView type, so a caller that mixes up their
     * order still compiles but fills the wrong field.
     */
    protected AbstractCardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CardView cardView, TextView countView, TextView textView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.countView = countView;
        this.textView = textView;
        this.valueView = valueView;
    }
}
