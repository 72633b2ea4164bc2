/*
 * Adapts presenter state for the letter rack: the user's letters, the letter set and three flags.
 * Selection is active only on the user's turn while the state is PLACING or START, the same rule
 * GamePlacementCallback applies to board taps. isTimerRunning reports the preview flag, and
 * isGameOver reports swap mode.
 */
package com.quarato.words.ui.game;

import com.quarato.words.model.Letter;
import com.quarato.words.model.Turn;
import com.quarato.words.model2.TurnState;

import java.util.ArrayList;

public final class PresenterLetterProvider implements com.quarato.words.ui.game.contract.LetterProvider {

    final GamePresenter presenter;

    PresenterLetterProvider(GamePresenter gamePresenter) {
        presenter = gamePresenter;
    }

    @Override
    public ArrayList<Letter> getLetters2() {
        return presenter.getUserPlayer().getLetters();
    }

    @Override
    public boolean isSelectionActive() {
        return presenter.isMyTurn() && (presenter.getGame().getState() == TurnState.PLACING || presenter.getGame().getState() == TurnState.START);
    }

    @Override
    public boolean isTimerRunning() {
        return presenter.isPreview();
    }

    @Override
    public boolean isGameOver() {
        return presenter.isSwapping();
    }

    @Override
    public ArrayList<Turn> getTiles() {
        return presenter.getAlphabet().getTurns();
    }
}
