package com.quarato.words.ui.create.alphabet.list.contract;

/**
 * Callbacks for choosing an alphabet entry, either one name or a pair.
 */
public interface AlphabetSelectionListener {
    void onItemSelected(String name);

    void onItemPairSelected(String name, String name2);
}
