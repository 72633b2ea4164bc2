/*
 * Read-only game state queries: letters, selection and timer flags, the game-over flag, and the
 * turns the blank-letter grid lists.
 */
package com.quarato.words.ui.game.contract;

import com.quarato.words.model.Letter;
import com.quarato.words.model.Turn;

import java.util.ArrayList;

public interface LetterProvider {

    ArrayList<Letter> getLetters2();

    boolean isSelectionActive();

    boolean isTimerRunning();

    boolean isGameOver();

    ArrayList<Turn> getTiles();

}
