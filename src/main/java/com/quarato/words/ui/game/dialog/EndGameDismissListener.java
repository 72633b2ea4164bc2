/*
 * Close-button handler for the end-game dialog; it only dismisses the dialog, without notifying
 * the EndGameListener.
 */
package com.quarato.words.ui.game.dialog;

import android.view.View;

final class EndGameDismissListener implements View.OnClickListener {
    final EndGameDialog dialog;

    EndGameDismissListener(EndGameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
