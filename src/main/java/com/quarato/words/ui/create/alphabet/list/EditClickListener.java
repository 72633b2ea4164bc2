/*
 * Row showButton handler: passes the bound set's player id to onItemSelected, which opens that set
 * in AlphabetDetailActivity.
 */
package com.quarato.words.ui.create.alphabet.list;

import android.view.View;

import com.quarato.words.model.Player2;

final class EditClickListener implements View.OnClickListener {
    final AlphabetAdapter adapter;
    final Player2 alphabet;

    EditClickListener(AlphabetAdapter alphabetAdapter, Player2 alphabet) {
        this.adapter = alphabetAdapter;
        this.alphabet = alphabet;
    }

    @Override
    public final void onClick( View view) {
        adapter.getListener().onItemSelected(alphabet.getPlayerId());
    }
}
