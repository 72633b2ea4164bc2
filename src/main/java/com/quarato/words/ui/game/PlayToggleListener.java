/*
 * Play button handler. Outside swap mode it sends the current move. In swap mode it swaps the
 * selected letters and restores the PLAY label that SwapClickListener replaced.
 */
package com.quarato.words.ui.game;

import android.view.View;
import android.widget.Button;

final class PlayToggleListener implements View.OnClickListener {

    final GameActivity activity;

    PlayToggleListener(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onClick(View v) {
        if (!activity.getController().isSwapping()) {
            activity.getController().sendMove();
        } else {
            activity.getController().swapLetters();
            Button button = activity.getBinding().playButton;
            button.setText("PLAY");
        }
    }
}
