/*
 * Handles the dialog's add button: it validates the fields, then saves into the letter being
 * edited, or into a new Turn when none was set.
 */
package com.quarato.words.ui.create.alphabet.detail.dialog;

import android.view.View;

import com.quarato.words.model.Turn;

final class SaveClickListener implements View.OnClickListener {

    final AddLetterDialog dialog;

    SaveClickListener(AddLetterDialog addLetterDialog) {
        this.dialog = addLetterDialog;
    }

    @Override
    public final void onClick(View view) {
        // When validation fails nothing is saved and the field errors stay visible; on success the
        // dialog is not dismissed here.
        if (!this.dialog.validateInput())  return;
        Turn turn = this.dialog.getLetter();
        if (turn!=null) {
            this.dialog.saveLetter(turn);
        } else {
            turn = new Turn();
            this.dialog.saveLetter(turn);
        }
    }

}
