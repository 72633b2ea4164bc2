package com.quarato.words.ui.create.alphabet.list;

import c.b.b.a.ValueEventListener;

import com.quarato.words.model.Player2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AlphabetsValueListener implements ValueEventListener {
    final AlphabetListPresenter presenter;


    AlphabetsValueListener(AlphabetListPresenter alphabetListPresenter) {
        this.presenter = alphabetListPresenter;
    }

    @Override
    public void onDataChange(c.b.b.a.DataSnapshot dataSnapshot) {
        Intrinsics.checkParameterIsNotNull(dataSnapshot, "dataSnapshot");
            Iterator<c.b.b.a.DataSnapshot> iterable = dataSnapshot.a().iterator();
        while (true) {
            boolean hasNext = iterable.hasNext();
            if (!hasNext) {
                presenter.getActivity().setupViews();
                return;
            }
                c.b.b.a.DataSnapshot snapshot = (c.b.b.a.DataSnapshot) iterable.next();
                Player2 alphabet = (Player2) snapshot.a(Player2.class);
            if (alphabet != null) {
                presenter.getAlphabetList().add(alphabet);
            }
        }
    }

    @Override
    public void onCancelled(c.b.b.a.DatabaseError databaseError) {
        Intrinsics.checkParameterIsNotNull(databaseError, "p0");
        databaseError.b().printStackTrace();
    }
}
