/*
 * Holds final references to five views of one layout: a LinearLayout, two text views and two
 * buttons. A subclass that finds them in the inflated tree fills them once through the
 * constructor.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PlayerSelectBinding extends ViewDataBinding {

    public final LinearLayout buttonsLayout;
    public final TextView countText;
    public final TextView nameText;
    public final Button selectButton;
    public final Button showButton;

    /**
     * Parameter order is alphabetical by field name, so a subclass must pass the views in that
     * order rather than in layout order.
     */
    protected PlayerSelectBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout buttonsLayout
            , TextView countText
            , TextView nameText
            , Button selectButton
            , Button showButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonsLayout = buttonsLayout;
        this.countText = countText;
        this.nameText = nameText;
        this.selectButton = selectButton;
        this.showButton = showButton;
    }
}
