/*
 * Loads the letter sets for one locale from the Firebase realtime database and serves them to the
 * adapter as its AlphabetListProvider. setTitle stores the locale, empties the shared list and
 * starts a one-shot query, and AlphabetsValueListener fills that same list before rebuilding the
 * screen. getTitle returns the signed-in user's uid, which the adapter matches against each set's
 * note to label its button.
 */
package com.quarato.words.ui.create.alphabet.list;

import com.google.firebase.auth.FirebaseUser;
import com.quarato.words.model.Player2;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.alphabet.list.contract.AlphabetListProvider;
import com.quarato.words.ui.main.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlphabetListPresenter  extends BasePresenter
        implements AlphabetListProvider {
    private final AlphabetListActivity activity;
    private ArrayList<Player2> alphabets;
    private String locale;

    public AlphabetListPresenter(AlphabetListActivity alphabetListActivity) {
        Intrinsics.checkParameterIsNotNull(alphabetListActivity, "activity");
        activity = alphabetListActivity;
        locale = "";
        alphabets = new ArrayList<>();
    }
    public final void setTitle(String str) {
        Intrinsics.checkParameterIsNotNull(str, "locale");
        locale = str;
        // The list is emptied before the query, so a reload replaces the earlier items rather than
        // adding to them.
        alphabets.clear();
        // Selects children under the alphabets path whose "locale" child equals the given string;
        // the single-value listener fires once with the result and is not kept.
        getDatabase().child(GameConstants.COMPANION.getAlphabetsPath()).orderByChild("locale").equalTo(str).addListenerForSingleValueEvent(new AlphabetsValueListener(this));
    }

    @Override
    public ArrayList<Player2> getItems() {
        return this.alphabets;
    }

    @Override
    public String getTitle() {
        FirebaseUser firebaseUser = getAuth().getCurrentUser();
        if (firebaseUser != null) {
            String useruid = firebaseUser.getUid();
            if (useruid != null) {
                return useruid;
            }
        }
        // "-1" stands for no signed-in user or no uid, so only notes whose pattern accepts "-1"
        // get EDIT.
        return "-1";
    }


    public final AlphabetListActivity getActivity() {
        return this.activity;
    }

    /**
     * Returns the same list instance as getItems, which the value listener appends to.
     */
    public final ArrayList<Player2> getAlphabetList() {
        return this.alphabets;
    }

    public final String getLocale() {
        return this.locale;
    }


}
