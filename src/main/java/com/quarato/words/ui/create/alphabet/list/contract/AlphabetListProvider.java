/*
 * Supplies a titled list of Player2 items for an alphabet list.
 */
package com.quarato.words.ui.create.alphabet.list.contract;

import java.util.ArrayList;

import com.quarato.words.model.Player2;

public interface AlphabetListProvider {
    ArrayList<Player2> getItems();

    String getTitle();
}
