/*
 * Loads the letter set from a Realtime Database snapshot into the shared GamePresenter as a
 * Player2. It then removes the entries whose getValid() returns true and sorts the rest by their
 * word text with LetterComparator. Each data change replaces the presenter's alphabet, and its
 * turns list is then changed in place.
 */
package com.quarato.words.ui.game;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Turn;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AlphabetValueListener implements ValueEventListener {

    final GamePresenter presenter;

    AlphabetValueListener(GamePresenter gamePresenter) {
        presenter = gamePresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        DebugLog.log(dataSnapshot.getKey());
        Player2 alphabet = dataSnapshot.getValue(Player2.class);
        if (alphabet != null) {
            presenter.setAlphabet(alphabet);
            // Drop the blank entries from the loaded letters
            Iterator<Turn> iterator = presenter.getAlphabet().getTurns().iterator();
            // Removal goes through the iterator because removing from the list inside a for-each
            // loop would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                if (iterator.next().getValid()) {
                    iterator.remove();
                }
            }
            List<Turn> letters = presenter.getAlphabet().getTurns();
            // Sorting is skipped for zero or one entries, where the order cannot change.
            if (letters.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(letters, new LetterComparator());
            }
            DebugLog.log(presenter.getAlphabet().getTurns().size());
        } else {
            DebugLog.log("null");
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        System.out.println("loadPost:onCancelled " + databaseError.toException());
    }
}
