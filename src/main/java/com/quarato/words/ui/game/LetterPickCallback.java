/*
 * Finishes placing a blank tile after the user picks its letter in the blank-letter dialog. It
 * uses the field binding and position captured when the dialog was opened. Only onLetterRemoved
 * does anything; the other two callbacks are empty.
 */
package com.quarato.words.ui.game;

import com.quarato.words.databinding.AbstractBackgroundCardBinding;
import com.quarato.words.model.Field;
import com.quarato.words.ui.game.contract.LetterSelectionListener;
import kotlin.Pair;

public final class LetterPickCallback implements LetterSelectionListener {

    final GamePlacementCallback owner;
    final AbstractBackgroundCardBinding fieldBinding;
    final int fieldPosition;

    LetterPickCallback(GamePlacementCallback gamePlacementCallback, AbstractBackgroundCardBinding fieldBinding, int fieldPosition) {
        this.owner = gamePlacementCallback;
        this.fieldBinding = fieldBinding;
        this.fieldPosition = fieldPosition;
    }

    @Override
    public void onLetterSelected(int letterPosition) {
    }

    @Override
    public void onLetterRemoved(int letterPosition) {
        // The controller first places the selected blank on the field, and then the picked entry's
        // word is written into that field's letter as its character.
        Pair<Field, Integer> field = owner.activity.getController().findField(fieldBinding, fieldPosition);
        // letterPosition indexes the rack view's tile list, which GamePlacementCallback requires
        // to be non-empty before it opens the dialog.
        field.getFirst().getLetter().setCharacter(owner.activity.getController().getRackView().getTiles().get(letterPosition).getWord());
        owner.activity.getBinding().boardView.updateFieldView(fieldBinding, owner.activity.getController().getGame().getBoard().get(fieldPosition));
        owner.activity.getLetterAdapter().getSelectedLetters().clear();
        owner.activity.getLetterAdapter().refresh();
        // A second value of -1 means no score badge is shown for this placement.
        if (field.getSecond() != -1) {
            owner.activity.getBinding().boardView.showPoints(field.getSecond(), String.valueOf(owner.activity.getController().getCurrentMove().getTotalPoints()));
        }
        // The dialog is dismissed only after the board, the rack and the score badge are updated.
        owner.activity.getBlankDialog().dismiss();
    }

    @Override
    public void onSubmitWord() {
    }
}
