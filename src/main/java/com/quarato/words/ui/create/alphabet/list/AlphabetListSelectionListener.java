/*
 * Turns row actions into navigation. Editing opens AlphabetDetailActivity on a set and waits for
 * its result; picking returns a set's id and name to the screen that started the list and closes
 * it.
 */
package com.quarato.words.ui.create.alphabet.list;

import android.content.Intent;

import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.alphabet.detail.AlphabetDetailActivity;
import com.quarato.words.ui.create.alphabet.list.contract.AlphabetSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public final class AlphabetListSelectionListener implements AlphabetSelectionListener {
    final AlphabetListActivity activity;

    AlphabetListSelectionListener(AlphabetListActivity alphabetListActivity) {
        this.activity = alphabetListActivity;
    }

    @Override
    public void onItemSelected(String uid) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");

        // A mode extra of false opens an existing set, as opposed to the true sent by
        // CreateAlphabetClickListener; the result comes back under editRequestCode (101) and
        // triggers a reload.
        Intent intent = new Intent(activity, AlphabetDetailActivity.class);
        intent.putExtra(GameConstants.COMPANION.getExtraMode(), false);
        intent.putExtra(GameConstants.COMPANION.getExtraUid(), uid);
        activity.startActivityForResult(intent, activity.getEditRequestCode());
    }

    @Override
    public void onItemPairSelected(String uid, String name) {
        Intrinsics.checkParameterIsNotNull(uid, "uid");
        Intrinsics.checkParameterIsNotNull(name, "name");
        // The caller receives the uid and name under the GameConstants extra keys, with the result
        // code taken from GameConstants.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(GameConstants.COMPANION.getExtraUid(), uid);
        returnIntent.putExtra(GameConstants.COMPANION.getExtraName(), name);
        activity.setResult(GameConstants.COMPANION.getResultOkCode(), returnIntent);
        activity.finish();
    }
}
