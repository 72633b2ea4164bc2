/*
 * Menu handler that hides the score badge, asks the controller to pass the turn and closes the
 * floating menu with animation.
 */
package com.quarato.words.ui.game;

import android.view.View;

final class RecallClickListener implements View.OnClickListener {

    final GameActivity activity;

    RecallClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.getBinding().boardView.hidePoints();
        activity.getController().passTurn();
        activity.getBinding().fabMenu.close(true);
    }
}
