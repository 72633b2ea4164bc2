/*
 * Gives the board view the presenter's game board and tells it which fields hold a tile of the
 * move being built. Both methods read presenter state at call time, so they follow whatever game
 * and current move the presenter last received.
 */
package com.quarato.words.ui.game;

import com.quarato.words.model.Field;
import com.quarato.words.model.Letter;
import com.quarato.words.ui.game.contract.FieldProvider;

import java.util.ArrayList;

public final class BoardProvider implements FieldProvider {

    final GamePresenter presenter;

    BoardProvider(GamePresenter gamePresenter) {
        presenter = gamePresenter;
    }

    @Override
    public ArrayList<Field> getFields() {
        return presenter.getGame().getBoard();
    }

    @Override
    public boolean isFieldAvailable(Field field) {
        // True when a letter of the current move lies on this field
        for (Letter letter : presenter.getCurrentMove().getLetters()) {
            // Matching is by coordinates only, so an empty current move yields false for every
            // field.
            if (field.getX() == letter.getX() && field.getY() == letter.getY()) {
                return true;
            }
        }
        return false;
    }
}
