/*
 * Enters swap mode. It hides the score badge, toggles the controller's swap flag, redraws the
 * board fields and the rack, relabels the play button SWAP LETTERS and hides the controls.
 * PlayToggleListener then carries out the swap on the next press.
 */
package com.quarato.words.ui.game;

import android.view.View;
import android.widget.Button;

final class SwapClickListener implements View.OnClickListener {

    final GameActivity activity;

    SwapClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.getBinding().boardView.hidePoints();
        activity.getController().toggleSwapMode();
        activity.getBinding().boardView.updateClickedFields(activity.getController().getGame().getBoard());
        activity.getLetterAdapter().refresh();
        Button button = activity.getBinding().playButton;
        button.setText("SWAP LETTERS");
        activity.setControlsVisible(false);
    }
}
