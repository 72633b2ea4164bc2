/*
 * Handles the one-shot query that CreatePresenter.changeLocale runs for alphabets whose locale
 * field equals the chosen code. When a match can be read, it records that alphabet's id on the
 * game, shows its name and stores it on the presenter. Otherwise it marks the game with the "-1"
 * id, which createGame treats as no alphabet chosen.
 */
package com.quarato.words.ui.create;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.quarato.words.model.Player2;

public final class AlphabetQueryListener implements ValueEventListener {
    final CreatePresenter presenter;

    AlphabetQueryListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.getChildrenCount() != 0L) {
            Iterable children = dataSnapshot.getChildren();
            // Takes the first alphabet matching the selected locale.
            Player2 alphabet = ((DataSnapshot) kotlin.collections.CollectionsKt.first(children)).getValue(Player2.class);
            if (alphabet != null) {
                this.presenter.getGame().setAlphabetUid(alphabet.getPlayerId());
                this.presenter.getActivity().showAlphabetName(alphabet.getName());
                this.presenter.setAlphabet(alphabet);
                return;
            }
        }
        // Reached when the query returns no children or the first child can't be read as a
        // Player2; the label then shows the fallback text.
        this.presenter.getGame().setAlphabetUid("-1");
        this.presenter.getActivity().showAlphabetName("No alphabet");
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        databaseError.toException().printStackTrace();
    }
}
