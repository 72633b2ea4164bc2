/*
 * Keeps the character and points rows in step with AddLetterDialog's blank switch: checked hides
 * both with GONE, unchecked shows both. It runs for user taps and for the setChecked calls the
 * dialog makes itself.
 */
package com.quarato.words.ui.create.alphabet.detail.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

final class BlankToggleListener implements CompoundButton.OnCheckedChangeListener {
    final AddLetterDialog dialog;

    BlankToggleListener(AddLetterDialog addLetterDialog) {
        this.dialog = addLetterDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LinearLayout linearLayout;
        int visibility;
        // Only the chosen visibility differs between the branches, and the same value goes to both
        // rows, so they are always both shown or both hidden.
        if (isChecked) {
            // getBinding throws before onCreate; this listener is attached only in onCreate, after
            // the binding exists.
            linearLayout = this.dialog.getBinding().characterLayout;
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.characterLayout");
            visibility = View.GONE;
        } else {
            linearLayout = this.dialog.getBinding().characterLayout;
            Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.characterLayout");
            visibility = View.VISIBLE;
        }
        linearLayout.setVisibility(visibility);
        linearLayout = this.dialog.getBinding().pointsLayout;
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "binding.pointsLayout");
        linearLayout.setVisibility(visibility);
    }
}
