/*
 * Callback that receives the uid of a player chosen from the list.
 */
package com.quarato.words.ui.create.player.callbacks;

public interface PlayerListener {
    void onPlayerSelected(String str);
}
