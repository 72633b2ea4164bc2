/*
 * Supplies the live player list that the adapter reads for its counts and rows.
 */
package com.quarato.words.ui.create.player.callbacks;

import com.quarato.words.model.Player;

import java.util.ArrayList;

public interface PlayerProvider {
    ArrayList<Player> providePlayers();
}
