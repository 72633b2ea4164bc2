package com.quarato.words.ui.create.alphabet.list;

import c.b.b.a.m;

import com.quarato.words.model.Player2;

import e.d.b.i;

import java.util.Iterator;

public final class AlphabetsValueListener implements m {
    final AlphabetListPresenter presenter;


    AlphabetsValueListener(AlphabetListPresenter alphabetListPresenter) {
        this.presenter = alphabetListPresenter;
    }

    @Override
    public void a(c.b.b.a.a_2 dataSnapshot) {
        i.b(dataSnapshot, "dataSnapshot");
            Iterator<c.b.b.a.a_2> iterable = dataSnapshot.a().iterator();
        while (true) {
            boolean hasNext = iterable.hasNext();
            if (!hasNext) {
                presenter.getActivity().setupViews();
                return;
            }
                c.b.b.a.a_2 snapshot = (c.b.b.a.a_2) iterable.next();
                Player2 alphabet = (Player2) snapshot.a(Player2.class);
            if (alphabet != null) {
                presenter.getAlphabetList().add(alphabet);
            }
        }
    }

    @Override
    public void a(c.b.b.a.b_2 databaseError) {
        i.b(databaseError, "p0");
        databaseError.b().printStackTrace();
    }
}
