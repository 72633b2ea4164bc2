package com.quarato.words.ui.create;

import c.b.b.a.DataSnapshot;
import c.b.b.a.DatabaseError;
import c.b.b.a.ValueEventListener;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Player;

/**
 * Receives the opponent record observed by uid after the user picks from the player list.
 */
public final class PlayerValueListener implements ValueEventListener {
    final CreatePresenter presenter;

    PlayerValueListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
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
    public void onCancelled(DatabaseError databaseError) {
        String message = "loadPost:onCancelled " + databaseError.b();
        System.out.println(message);
    }
}
