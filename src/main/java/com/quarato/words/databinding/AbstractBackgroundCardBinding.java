package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds a background, a card with text and points, coordinates, move points and a text view, set
 * once in the constructor.
 */
public abstract class AbstractBackgroundCardBinding extends ViewDataBinding {
    public final RelativeLayout backgroundView;
    public final CardView cardView;
    public final TextView cardPointsView;
    public final TextView cardTextView;
    public final TextView coorsView;
    public final TextView movePointsView;
    public final TextView textView;

    protected AbstractBackgroundCardBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RelativeLayout backgroundView, CardView cardView,
                                            TextView cardPointsView, TextView cardTextView, TextView coorsView,
                                            TextView movePointsView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.cardView = cardView;
        this.cardPointsView = cardPointsView;
        this.cardTextView = cardTextView;
        this.coorsView = coorsView;
        this.movePointsView = movePointsView;
        this.textView = textView;
    }
}
