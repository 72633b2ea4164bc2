/*
 * Result dialog that compares the two players' points from the EndGameProvider to pick a title,
 * then fills in each player's image, name and score. The outcome is judged from player one's side,
 * so the title speaks to player one. The close button dismisses the dialog, while rematch calls
 * the EndGameListener's onContinue without dismissing it.
 */
package com.quarato.words.ui.game.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.TextView;

import com.quarato.ragi.R;
import com.quarato.words.databinding.GameResultBinding;
import com.quarato.words.ui.game.contract.EndGameListener;
import com.quarato.words.ui.game.contract.EndGameProvider;

public final class EndGameDialog extends Dialog {

    private EndGameProvider endGameProvider;
    private EndGameListener endGameListener;

    public EndGameListener getEndGameListener() {
        return endGameListener;
    }

    public EndGameDialog(Context context, EndGameProvider endGameProvider, EndGameListener endGameListener) {
        super(context);
        this.endGameProvider = endGameProvider;
        this.endGameListener = endGameListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameResultBinding gameResultBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.dialog_end_game, null, false);
        TextView titleView;
        String title;
        // Strictly more points wins: 40 against 35 shows the win title, 35 against 35 falls to the
        // draw branch, and 30 against 35 to the loss branch.
        if (this.endGameProvider.getPlayerOne().getPoints() > this.endGameProvider.getPlayerTwo().getPoints()) {
            titleView = gameResultBinding.titleText;
            title = "YOU WON!!";
        } else if (this.endGameProvider.getPlayerOne().getPoints() == this.endGameProvider.getPlayerTwo().getPoints()) {
            titleView = gameResultBinding.titleText;
            title = "IT'S A DRAW!";
        } else {
            titleView = gameResultBinding.titleText;
            title = "YOU LOST";
        }
        titleView.setText(title);

        gameResultBinding.playerOneImage.setImageURI(this.endGameProvider.getPlayerOne().getImage());
        TextView playerOneName = gameResultBinding.playerOneName;
        playerOneName.setText(this.endGameProvider.getPlayerOne().getName());
        TextView playerOnePoints = gameResultBinding.playerOnePoints;
        // Points go through String.valueOf so setText receives text rather than an int that it
        // would read as a resource id.
        playerOnePoints.setText(String.valueOf(this.endGameProvider.getPlayerOne().getPoints()));
        gameResultBinding.playerTwoImage.setImageURI(this.endGameProvider.getPlayerTwo().getImage());
        TextView playerTwoName = gameResultBinding.playerTwoName;
        playerTwoName.setText(this.endGameProvider.getPlayerTwo().getName());
         // The playerOnePoints variable is reused to hold player two's points view, so the next
         // line writes to player two's label.
         playerOnePoints = gameResultBinding.playerTwoPoints;
        playerOnePoints.setText(String.valueOf(this.endGameProvider.getPlayerTwo().getPoints()));
        gameResultBinding.closeButton.setOnClickListener(new EndGameDismissListener(this));
        gameResultBinding.rematchButton.setOnClickListener(new EndGameActionListener(this));
        this.setContentView(gameResultBinding.getRoot());
    }
}
