/*
 * Handles a tap on a board field. It checks that the player may place a tile and validates the
 * placement with the controller. It then either opens a dialog to choose a blank tile's letter, or
 * places the selected tile, redraws the field and rack, and shows the running score. Placement
 * errors become user messages. Every path of findField returns a new Field paired with 0, so the
 * real placement happens through controller side effects. The other three methods pass straight to
 * the controller.
 */
package com.quarato.words.ui.game;

import com.quarato.words.board.DebugLog;
import com.quarato.words.databinding.AbstractBackgroundCardBinding;
import com.quarato.words.model.Field;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.model2.TileLocation;
import com.quarato.words.model2.TurnState;
import com.quarato.words.ui.game.contract.BoardListener;
import com.quarato.words.ui.game.dialog.BlankLettersDialog;
import kotlin.Pair;

public final class GamePlacementCallback implements BoardListener {

    final GameActivity activity;

    GamePlacementCallback(GameActivity gameActivity) {
        this.activity = gameActivity;
    }

    @Override
    public Pair<Field, Integer> findField(AbstractBackgroundCardBinding fieldBinding, int fieldPosition) {
        DebugLog.log(fieldPosition);
        // Placement is allowed only on the user's turn while the game state is PLACING or START;
        // in any other case the tap does nothing.
        if (!activity.getController().isMyTurn() || !(activity.getController().getGame().getState() == TurnState.PLACING || activity.getController().getGame().getState() == TurnState.START)) {
            return new Pair(new Field(), 0);
        }
        // A selected tile whose location is UNDEFINED means no rack tile is chosen, so there is
        // nothing to place.
        if (activity.getController().getSelectedLetter().getState() == TileLocation.UNDEFINED) {
            return new Pair(new Field(), 0);
        }
        // The returned code is compared against the GameConstants companion values; a code
        // matching none of them falls through with no message.
        int placement = activity.getController().checkPlacement(fieldPosition);
        if (placement == GameConstants.COMPANION.getResultOkCode()) {
            if (activity.getController().getSelectedLetter().isBlank()) {
                // Choosing a blank's letter needs the loaded letter set from the rack view, so the
                // tap is refused while that list is empty.
                if (activity.getController().getRackView().getTiles().isEmpty()) {
                    activity.showMessage("Letter set is not loaded, please try again later");
                    return new Pair(new Field(), 0);
                }
                // A blank tile gets its letter chosen in a dialog
                activity.setBlankDialog(new BlankLettersDialog(activity, activity.getController().getRackView(),
                        new LetterPickCallback(this, fieldBinding, fieldPosition)));
                // The LetterPickCallback keeps this field binding and position so that placement
                // can finish after the user picks a letter.
                activity.getBlankDialog().show();
            } else {
                // The controller places the tile and returns the field together with a score-badge
                // position, where -1 means no badge is shown.
                Pair<Field, Integer> field = activity.getController().findField(fieldBinding, fieldPosition);
                activity.getBinding().boardView.updateFieldView(fieldBinding, activity.getController().getGame().getBoard().get(fieldPosition));
                // The selection is cleared because the selected tile is now on the board, and
                // refresh redraws the rack without it.
                activity.getLetterAdapter().getSelectedLetters().clear();
                activity.getLetterAdapter().refresh();
                if (field.getSecond() != -1) {
                    activity.getBinding().boardView.showPoints(field.getSecond(), String.valueOf(activity.getController().getCurrentMove().getTotalPoints()));
                }
            }
        } else if (placement == GameConstants.COMPANION.getErrorNotFound()) {
            activity.showMessage("Sorry but that field is occupied");
        } else {
            if (placement == GameConstants.COMPANION.getErrorDenied()) {
                activity.showMessage("Please place letters only horizontally or vertically");
                return new Pair(new Field(), 0);
            }
            // Conflict and network codes share the same-direction message.
            if (placement == GameConstants.COMPANION.getErrorConflict() || placement == GameConstants.COMPANION.getErrorNetwork()) {
                activity.showMessage("Please place letters in same direction");
                return new Pair(new Field(), 0);
            }
        }
        return new Pair(new Field(), 0);
    }

    @Override
    public void markField(Field field) {
        activity.getController().markField(field);
    }

    @Override
    public void setInputEnabled(boolean inputEnabled) {
        activity.getController().setInputEnabled(inputEnabled);
    }

    @Override
    public void reset() {
        activity.getController().reset();
    }
}
