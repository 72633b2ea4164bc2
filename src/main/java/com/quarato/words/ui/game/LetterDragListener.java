/*
 * Drop handler for the rack: on a drop it checks that the board view reports a drag in progress,
 * and only then calls the game controller's reset.
 */
package com.quarato.words.ui.game;

import android.view.DragEvent;
import android.view.View;

/**
 * A letter of the move dragged from the board and dropped on the rack goes back to the rack.
 */
final class LetterDragListener implements View.OnDragListener {

    final GameActivity activity;

    LetterDragListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        // Drops that did not start on the board (getDragging false) are ignored, and every other
        // drag action passes through untouched.
        if (event.getAction() == DragEvent.ACTION_DROP && activity.getBinding().boardView.getDragging()) {
            activity.getController().reset();
        }
        // True for every action keeps the rack subscribed to the drag so it receives the drop.
        return true;
    }
}
