/*
 * Toggles the controller's swap flag, clears and redraws the rack selection, shows the controls
 * again and restores the PLAY label. These are the reverse of the UI changes that
 * SwapClickListener makes.
 */
package com.quarato.words.ui.game;

import android.view.View;
import android.widget.Button;

final class ResetClickListener implements View.OnClickListener {

    final GameActivity activity;

    ResetClickListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(View v) {
        activity.getController().toggleSwapMode();
        activity.getLetterAdapter().getSelectedLetters().clear();
        activity.getLetterAdapter().refresh();
        activity.setControlsVisible(true);
        Button button = activity.getBinding().playButton;
        button.setText("PLAY");
    }
}
