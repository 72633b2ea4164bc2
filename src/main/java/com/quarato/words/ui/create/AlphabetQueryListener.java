package com.quarato.words.ui.create;

import c.b.b.a.a_2;
import c.b.b.a.b_2;
import c.b.b.a.m;

import com.quarato.words.model.Alphabet;

/**
 * Gets the result of the query for alphabets whose "locale" child equals the current locale code.
 */
public final class AlphabetQueryListener implements m {
    final CreatePresenter presenter;

    AlphabetQueryListener(CreatePresenter createPresenter) {
        this.presenter = createPresenter;
    }

    @Override
    public void a(a_2 dataSnapshot) {
        // A child count of zero means no alphabet exists for this locale.
        if (dataSnapshot.b() != 0L) {
            Iterable children = dataSnapshot.a();
            // Takes the first alphabet matching the selected locale.
            Alphabet alphabet = ((a_2) e.a.h.b(children)).a(Alphabet.class);
            if (alphabet != null) {
                this.presenter.getGame().setAlphabetUid(alphabet.getUid());
                this.presenter.getActivity().showAlphabetName(alphabet.getName());
                this.presenter.setAlphabet(alphabet);
                return;
            }
        }
        // With no match, "-1" marks the alphabet as unselected so createGame refuses to start.
        this.presenter.getGame().setAlphabetUid("-1");
        this.presenter.getActivity().showAlphabetName("No alphabet");
    }

    @Override
    public void a(b_2 databaseError) {
        databaseError.b().printStackTrace();
    }
}
