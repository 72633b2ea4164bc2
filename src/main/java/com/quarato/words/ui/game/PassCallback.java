/*
 * End-game callback that starts a new game through the activity's controller when the player
 * chooses to continue.
 */
package com.quarato.words.ui.game;

import com.quarato.words.ui.game.contract.EndGameListener;

public final class PassCallback implements EndGameListener {

    final GameActivity activity;

    PassCallback(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public void onContinue() {
        activity.getController().createGame();
    }
}
