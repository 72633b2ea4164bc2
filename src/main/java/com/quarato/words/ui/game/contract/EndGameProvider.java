/*
 * Supplies both players whose points, names and images the end-game dialog shows.
 */
package com.quarato.words.ui.game.contract;

import com.quarato.words.model.Player;

public interface EndGameProvider {

    Player getPlayerOne();

    Player getPlayerTwo();
}
