/*
 * Responds to each change of the game record in the Realtime Database. When a user is signed in,
 * it deserializes a Game and stores it in the presenter. It then sorts the board row by row, for
 * example putting (x=2, y=0) before (x=0, y=1), and derives the user and opponent players from the
 * user's uid. Finally it starts a fresh Move and loads the letter set. Nothing happens while no
 * user is signed in, and a null Game only shows an error message.
 */
package com.quarato.words.ui.game;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.auth.FirebaseUser;
import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Game;
import com.quarato.words.model.Move;
import com.quarato.words.model2.TurnState;

import java.util.Objects;

public final class GameValueListener implements ValueEventListener {

    final GamePresenter presenter;

    GameValueListener(GamePresenter gamePresenter) {
        presenter = gamePresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        DebugLog.log("data change");
        FirebaseUser user = presenter.getAuth().getCurrentUser();
        if (user != null) {
            Game game = dataSnapshot.getValue(Game.class);
            if (game != null) {
                presenter.setGame(game);
                // Order the board fields by row, then by column
                kotlin.collections.CollectionsKt.sortWith(presenter.getGame().getBoard(), kotlin.comparisons.ComparisonsKt.compareBy(FieldYProperty.PROPERTY, FieldXProperty.PROPERTY));
                // Players are looked up by uid on the newly stored game, so these calls must
                // follow setGame.
                presenter.setUserPlayer(presenter.getGame().getUserPlayer(user.getUid()));
                presenter.setOpponent(presenter.getGame().getOpponentPlayer(user.getUid()));
                presenter.setCurrentMove(new Move());
                // The new move gets the user's id as its player only when the game's current
                // player is this user; otherwise its player id is left unset.
                if (Objects.equals(presenter.getGame().getCurrentPlayer(), user.getUid())) {
                    Move move = presenter.getCurrentMove();
                    move.setPlayerId(user.getUid());
                }

                presenter.loadAlphabet();
                // A START state goes to closeIfNoGame, and every other state goes to closeGame.
                if (presenter.getGame().getState() == TurnState.START) {
                    presenter.closeIfNoGame();
                } else {
                    presenter.closeGame();
                }
            } else {
                presenter.getActivity().showMessage("Game failed to load, please try again");
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        System.out.println("loadPost:onCancelled " + databaseError.toException());
    }
}
