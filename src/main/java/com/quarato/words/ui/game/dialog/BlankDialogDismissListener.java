/*
 * Click handler bound to the blank-letter dialog's cancel button; a click only dismisses the
 * dialog it was built with.
 */
package com.quarato.words.ui.game.dialog;

import android.view.View;

final class BlankDialogDismissListener implements View.OnClickListener {
    final BlankLettersDialog dialog;

    BlankDialogDismissListener(BlankLettersDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismiss();
    }
}
