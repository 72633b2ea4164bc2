/*
 * Holds public final references to the choose-opponent screen's widgets so callers reach them
 * without lookups. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view it is given.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ChooseOpponentBindingBase extends ViewDataBinding {
    public final Button alphabetButton;
    public final TextView alphabetLabel;
    public final Button countryButton;
    public final ImageView countryIcon;
    public final TextView countryLabel;
    public final android.support.design.widget.FloatingActionButton createButton;
    public final TextView nameView;
    public final LinearLayout opponentLayout;
    public final SimpleDraweeView photoView;
    public final Toolbar toolbar;

    /**
     * Parameters come in name order, not in the layout's slot order, and the caller must match
     * that order. Same-typed pairs such as alphabetLabel and countryLabel, or alphabetButton and
     * countryButton, would swap without any cast error.
     */
    protected ChooseOpponentBindingBase(Object bindingComponent, View root_, int localFieldCount
        , Button alphabetButton
        , TextView alphabetLabel
        , Button countryButton
        , ImageView countryIcon
        , TextView countryLabel
        , android.support.design.widget.FloatingActionButton createButton
        , TextView nameView
        , LinearLayout opponentLayout
        , SimpleDraweeView photoView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.alphabetButton = alphabetButton;
        this.alphabetLabel = alphabetLabel;
        this.countryButton = countryButton;
        this.countryIcon = countryIcon;
        this.countryLabel = countryLabel;
        this.createButton = createButton;
        this.nameView = nameView;
        this.opponentLayout = opponentLayout;
        this.photoView = photoView;
        this.toolbar = toolbar;
    }

}
