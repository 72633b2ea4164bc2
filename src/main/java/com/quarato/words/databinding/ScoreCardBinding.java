/*
 * Holds final references to a CardView and two text views of one layout, assigned once by a
 * subclass constructor that finds them; the parameters follow alphabetical field order.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

public abstract class ScoreCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final TextView pointsText;
    public final TextView textText;

    protected ScoreCardBinding(Object bindingComponent, View root, int localFieldCount
            , CardView cardView
            , TextView pointsText
            , TextView textText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.pointsText = pointsText;
        this.textText = textText;
    }
}
