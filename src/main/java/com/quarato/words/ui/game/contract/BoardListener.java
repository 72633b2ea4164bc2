/*
 * Contract for the game board: turn input on or off, mark a field, look up a field paired with an
 * integer for a card binding and row, and reset.
 */
package com.quarato.words.ui.game.contract;

import com.quarato.words.databinding.AbstractBackgroundCardBinding;
import com.quarato.words.model.Field;

import kotlin.Pair;

public interface BoardListener {

    void setInputEnabled(boolean enabled);

    void markField(Field field);

    Pair<Field,Integer> findField(AbstractBackgroundCardBinding cardBinding, int row);

    void reset();
}
