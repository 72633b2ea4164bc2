/*
 * Base binding for a player row, holding labels for last turn, name, points and status plus a
 * Fresco photo view. The subclass supplies the views and the protected constructor keeps them.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class AbstractPlayerItemBinding extends ViewDataBinding {
    public final TextView lastTurnView;
    public final TextView nameView;
    public final SimpleDraweeView photoView;
    public final TextView pointsView;
    public final TextView statusView;

    /**
     * Four of the five parameters are TextViews, so callers must keep this exact order for
     * lastTurnView, nameView, pointsView and statusView.
     */
    protected AbstractPlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView lastTurnView, TextView nameView, SimpleDraweeView photoView, TextView pointsView,
                                        TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lastTurnView = lastTurnView;
        this.nameView = nameView;
        this.photoView = photoView;
        this.pointsView = pointsView;
        this.statusView = statusView;
    }
}
