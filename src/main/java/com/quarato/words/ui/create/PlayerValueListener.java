package com.quarato.words.ui.create;

import c.b.b.a.a_2;
import c.b.b.a.b_2;
import c.b.b.a.m;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Player;

/**
 * Receives the opponent record observed by uid after the user picks from the player list.
 */
public final class PlayerValueListener implements m {
    final CreatePresenter presenter;

    PlayerValueListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        DebugLog.log(dataSnapshot.c());
        Player opponent = dataSnapshot.a(Player.class);
        // A missing record leaves the default opponent in place, and createGame keeps checking its
        // uid against "-1".
        if (opponent == null) {
            DebugLog.log("null");
            return;
        }
        this.presenter.setOpponent(opponent);
        this.presenter.getActivity().showPlayer(this.presenter.getOpponent());
    }

    @Override
    public void a(b_2 databaseError) {
        String message = "loadPost:onCancelled " + databaseError.b();
        System.out.println(message);
    }
}
