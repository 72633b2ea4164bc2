package com.quarato.words.ui.create.alphabet.list.contract;

/**
 * Callbacks for choosing an alphabet entry, by its uid alone or by its uid and name.
 */
public interface AlphabetSelectionListener {
    void onItemSelected(String uid);

    void onItemPairSelected(String uid, String name);
}
