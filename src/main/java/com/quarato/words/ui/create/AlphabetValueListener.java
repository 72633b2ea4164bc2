package com.quarato.words.ui.create;

import c.b.b.a.a_2;
import c.b.b.a.b_2;
import c.b.b.a.m;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model.Alphabet;

/**
 * Receives one alphabet record, observed by uid after the user picks one in the alphabet list.
 */
public final class AlphabetValueListener implements m {
    final CreatePresenter presenter;

    AlphabetValueListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        DebugLog.log(dataSnapshot.c());
        Alphabet alphabet = dataSnapshot.a(Alphabet.class);
        // A missing or unreadable record, such as uid "-1", leaves the current alphabet and label
        // unchanged.
        if (alphabet == null) {
            DebugLog.log("null");
            return;
        }
        this.presenter.setAlphabet(alphabet);
        // The game's alphabet uid is kept in step with the alphabet whose letters fill the bag.
        this.presenter.getGame().setAlphabetUid(this.presenter.getAlphabet().getUid());
        this.presenter.getActivity().showAlphabetName(this.presenter.getAlphabet().getName());
    }

    @Override
    public void a(b_2 databaseError) {
        String message = "loadPost:onCancelled " + databaseError.b();
        System.out.println(message);
    }
}
