/*
 * Holds final references to twelve views of one layout, among them three edit fields, a switch,
 * two buttons, a card, two text views and three LinearLayouts. A subclass finds these views in the
 * inflated tree and supplies them once through the constructor. Nothing in this type reads or
 * writes their contents.
 */
package com.quarato.words.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ScoreEntryBinding extends ViewDataBinding {

    public final Button addButton;
    public final SwitchCompat blankSwitch;
    public final Button cancelButton;
    public final CardView cardView;
    public final EditText characterEdit;
    public final LinearLayout characterLayout;
    public final EditText countEdit;
    public final LinearLayout countLayout;
    public final TextView pointsText;
    public final LinearLayout pointsLayout;
    public final TextView textText;
    public final EditText valueEdit;

    /**
     * Parameters follow alphabetical field order except that pointsText comes before pointsLayout,
     * so a caller must match this exact sequence.
     */
    protected ScoreEntryBinding(Object bindingComponent, View root, int localFieldCount
            , Button addButton
            , SwitchCompat blankSwitch
            , Button cancelButton
            , CardView cardView
            , EditText characterEdit
            , LinearLayout characterLayout
            , EditText countEdit
            , LinearLayout countLayout
            , TextView pointsText
            , LinearLayout pointsLayout
            , TextView textText
            , EditText valueEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.blankSwitch = blankSwitch;
        this.cancelButton = cancelButton;
        this.cardView = cardView;
        this.characterEdit = characterEdit;
        this.characterLayout = characterLayout;
        this.countEdit = countEdit;
        this.countLayout = countLayout;
        this.pointsText = pointsText;
        this.pointsLayout = pointsLayout;
        this.textText = textText;
        this.valueEdit = valueEdit;
    }
}
