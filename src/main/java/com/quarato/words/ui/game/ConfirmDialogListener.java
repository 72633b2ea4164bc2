/*
 * Dialog button handler that accepts the pending move through the activity's controller; the
 * button index is ignored.
 */
package com.quarato.words.ui.game;

import android.content.DialogInterface;

final class ConfirmDialogListener implements DialogInterface.OnClickListener {

    final GameActivity activity;

    ConfirmDialogListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.getController().acceptMove();
    }
}
