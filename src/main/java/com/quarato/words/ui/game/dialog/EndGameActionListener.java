/*
 * Rematch-button handler: fetches the dialog's EndGameListener at click time and calls onContinue,
 * leaving the dialog open.
 */
package com.quarato.words.ui.game.dialog;

import android.view.View;

public final class EndGameActionListener implements View.OnClickListener {
    final EndGameDialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.getEndGameListener().onContinue();
    }

    EndGameActionListener(EndGameDialog dialog) {
        this.dialog = dialog;
    }
}
