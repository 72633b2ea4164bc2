/*
 * Closes the AddLetterDialog on cancel without saving, leaving the letter and the callback
 * untouched.
 */
package com.quarato.words.ui.create.alphabet.detail.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final AddLetterDialog dialog;


    CancelClickListener(AddLetterDialog addLetterDialog) {
        this.dialog = addLetterDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();

    }
}
