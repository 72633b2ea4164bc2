/*
 * Base binding for a person entry: a check image, a container for the initials, the initials text,
 * a name label and a photo view from the Fresco drawee library. A subclass finds these views and
 * the constructor stores each one in a public final field.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractInitialsBinding extends ViewDataBinding {
    public final ImageView checkView;
    public final RelativeLayout initialsView;
    public final TextView initialsTwView;
    public final TextView nameView;
    public final SimpleDraweeView photoView;

    /**
     * initialsTwView and nameView are both TextViews, so their relative order is the only thing
     * keeping them in the right fields.
     */
    protected AbstractInitialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView checkView, RelativeLayout initialsView, TextView initialsTwView, TextView nameView,
                                      SimpleDraweeView photoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkView = checkView;
        this.initialsView = initialsView;
        this.initialsTwView = initialsTwView;
        this.nameView = nameView;
        this.photoView = photoView;
    }
}
