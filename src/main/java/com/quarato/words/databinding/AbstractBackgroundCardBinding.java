/*
 * Base binding type that keeps direct references to the views of a background card layout, so
 * callers reach each view without searching the tree. A subclass finds the views and passes them
 * to the protected constructor, which stores each one once in a public final field.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class AbstractBackgroundCardBinding extends ViewDataBinding {
    public final RelativeLayout backgroundView;
    public final CardView card;
    public final TextView cardPoints;
    public final TextView cardText;
    public final TextView coors;
    public final TextView movePoints;
    public final TextView text;

    /**
     * Each argument goes straight into its field. The five TextView parameters share one type, so
     * only their order links each view to cardPoints, cardText, coors, movePoints or text, and a
     * swap would still compile.
     */
    protected AbstractBackgroundCardBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RelativeLayout backgroundView, CardView cardView,
                                            TextView cardPointsView, TextView cardTextView, TextView coorsView,
                                            TextView movePointsView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.card = cardView;
        this.cardPoints = cardPointsView;
        this.cardText = cardTextView;
        this.coors = coorsView;
        this.movePoints = movePointsView;
        this.text = textView;
    }
}
