/*
 * Single callback, invoked when the end-game dialog's rematch button is clicked.
 */
package com.quarato.words.ui.game.contract;

public interface EndGameListener {
    void onContinue();
}
