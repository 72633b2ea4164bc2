/*
 * Loads Player2 items from a Firebase value event into the presenter's alphabet list, then has the
 * presenter's activity set up its views. Each child snapshot is converted with getValue, and
 * children that give null are skipped. setupViews runs once after the last child, and also on
 * cancellation, so the screen is built whether or not the load worked. The list is appended to
 * without being cleared, so each further data change adds its items again.
 */
package com.quarato.words.ui.create.alphabet.list;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.quarato.words.model.Player2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AlphabetsValueListener implements ValueEventListener {
    final AlphabetListPresenter presenter;


    AlphabetsValueListener(AlphabetListPresenter alphabetListPresenter) {
        this.presenter = alphabetListPresenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
            Iterator<DataSnapshot> iterable = dataSnapshot.getChildren().iterator();
        while (true) {
            boolean hasNext = iterable.hasNext();
            if (!hasNext) {
                // This runs only after the loop ends, so the views are built from the full list.
                presenter.getActivity().setupViews();
                return;
            }
                DataSnapshot snapshot = iterable.next();
                // getValue maps the child's fields onto Player2 and gives null when the child
                // holds no value.
                Player2 alphabet = snapshot.getValue(Player2.class);
            if (alphabet != null) {
                presenter.getAlphabetList().add(alphabet);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkParameterIsNotNull(databaseError, "p0");
        databaseError.toException().printStackTrace();
        // The list stays empty, but the screen and its create button are set up.
        presenter.getActivity().setupViews();
    }
}
