/*
 * Receives live updates for the opponent node that CreatePresenter.observePlayer subscribes to.
 * Each readable Player replaces the presenter's opponent and is shown with its photo and name. A
 * missing node is only logged, so the previous opponent, and with it createGame's uid check, stays
 * as it was.
 */
package com.quarato.words.ui.create;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Player;

public final class PlayerValueListener implements ValueEventListener {
    final CreatePresenter presenter;

    PlayerValueListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        DebugLog.log(dataSnapshot.getKey());
        Player opponent = dataSnapshot.getValue(Player.class);
        if (opponent == null) {
            DebugLog.log("null");
            return;
        }
        this.presenter.setOpponent(opponent);
        // The photo is set from the stored image string, parsed as a URI by the binding's view.
        this.presenter.getActivity().showPlayer(this.presenter.getOpponent());
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        String message = "loadPost:onCancelled " + databaseError.toException();
        System.out.println(message);
    }
}
