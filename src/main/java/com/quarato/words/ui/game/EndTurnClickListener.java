/*
 * Click handler that takes back the tiles placed this turn. It hides the score badge, has the
 * controller return the placed letters, redraws the board fields and the rack from the updated
 * game, and then closes the floating menu with animation.
 */
package com.quarato.words.ui.game;

import android.view.View;

final class EndTurnClickListener implements View.OnClickListener {

    final GameActivity activity;

    EndTurnClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.getBinding().boardView.hidePoints();
        activity.getController().returnPlacedLetters();
        activity.getBinding().boardView.updateClickedFields(activity.getController().getGame().getBoard());
        activity.getLetterAdapter().refresh();
        activity.getBinding().fabMenu.close(true);
    }
}
