/*
 * Mirrors the points input onto the preview card as raw text, without parsing it, so an empty
 * field shows an empty label.
 */
package com.quarato.words.ui.create.alphabet.detail.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows the typed value on the dialog's preview card. */
final class ValueTextWatcher implements TextWatcher {
    final AddLetterDialog dialog;

    ValueTextWatcher(AddLetterDialog addLetterDialog) {
        this.dialog = addLetterDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Copies the whole text after every edit, so deletes show at once as well.
        this.dialog.getBinding().pointsText.setText(s.toString());
    }
}
