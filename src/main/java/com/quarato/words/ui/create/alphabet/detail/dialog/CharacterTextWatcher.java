/*
 * Mirrors the dialog's character input onto its preview card: after every edit the whole current
 * text is copied, so pasting, deleting and multi-character input all show as typed.
 */
package com.quarato.words.ui.create.alphabet.detail.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/** Shows the typed character on the dialog's preview card. */
final class CharacterTextWatcher implements TextWatcher {
    final AddLetterDialog dialog;

    CharacterTextWatcher(AddLetterDialog addLetterDialog) {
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
        // Only the final text matters, so this is the one hook with work in it.
        this.dialog.getBinding().textText.setText(s.toString());
    }
}
