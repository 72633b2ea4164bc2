/*
 * Dialog button handler that rejects the pending move through the activity's controller; the
 * button index is ignored.
 */
package com.quarato.words.ui.game;

import android.content.DialogInterface;

final class DeclineDialogListener implements DialogInterface.OnClickListener {

    final GameActivity activity;

    DeclineDialogListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        activity.getController().rejectMove();
    }
}
