/*
 * Supplies the end-game screen with the two players: the user as player one and the opponent as
 * player two. Both are read from the presenter at call time, as GameValueListener last set them.
 */
package com.quarato.words.ui.game;

import com.quarato.words.model.Player;
import com.quarato.words.ui.game.contract.EndGameProvider;

public final class PlayerProvider implements EndGameProvider {

    final GamePresenter presenter;

    PlayerProvider(GamePresenter gamePresenter) {
        presenter = gamePresenter;
    }

    @Override
    public Player getPlayerOne() {
        return presenter.getUserPlayer();
    }

    @Override
    public Player getPlayerTwo() {
        return presenter.getOpponent();
    }
}
