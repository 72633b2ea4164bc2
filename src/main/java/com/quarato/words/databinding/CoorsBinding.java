/*
 * Holds final references to three text views of one layout, set once through the constructor by a
 * subclass that finds them in the inflated view tree; no data is bound to them here.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class CoorsBinding extends ViewDataBinding {

    public final TextView coorsText;
    public final TextView pointsText;
    public final TextView textText;

    protected CoorsBinding(Object bindingComponent, View root, int localFieldCount
            , TextView coorsText
            , TextView pointsText
            , TextView textText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.coorsText = coorsText;
        this.pointsText = pointsText;
        this.textText = textText;
    }
}
