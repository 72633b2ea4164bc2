/*
 * Receives live updates for the single alphabet node that CreatePresenter.observeAlphabet
 * subscribes to after the user picks one from the list. Each readable value replaces the
 * presenter's alphabet, copies its id onto the game and shows its name. A missing or unreadable
 * node is only logged and leaves the previous choice in place.
 */
package com.quarato.words.ui.create;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Player2;

public final class AlphabetValueListener implements ValueEventListener {
    final CreatePresenter presenter;

    AlphabetValueListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        DebugLog.log(dataSnapshot.getKey());
        Player2 alphabet = dataSnapshot.getValue(Player2.class);
        if (alphabet == null) {
            DebugLog.log("null");
            return;
        }
        this.presenter.setAlphabet(alphabet);
        // setAlphabet runs first, so getAlphabet here already returns the value just read.
        this.presenter.getGame().setAlphabetUid(this.presenter.getAlphabet().getPlayerId());
        this.presenter.getActivity().showAlphabetName(this.presenter.getAlphabet().getName());
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        String message = "loadPost:onCancelled " + databaseError.toException();
        System.out.println(message);
    }
}
