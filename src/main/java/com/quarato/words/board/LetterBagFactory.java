/*
 * Builds a game's starting bag of tiles from a Player2 alphabet by expanding each Turn into
 * several separate Letter objects.
 */
package com.quarato.words.board;

import com.quarato.words.model.Letter;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Turn;
import com.quarato.words.model2.TileLocation;

import java.util.ArrayList;

/**
 * Fills a new game's bag from an alphabet: each alphabet letter (a Turn) gives count copies with its
 * character, value and blank flag, all in the bag.
 */
public final class LetterBagFactory {

    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final LetterBagFactory INSTANCE = new LetterBagFactory();

    private LetterBagFactory() {
    }

    public final ArrayList<Letter> createBag(Player2 alphabet) {
        ArrayList<Letter> bag = new ArrayList<>();
        for (Turn turn : alphabet.getTurns()) {
            // Runs getScore() times per Turn, so a Turn with 3 adds three distinct Letter objects
            // and one with 0 or less adds none. Tiles come out grouped in the alphabet's order,
            // not shuffled.
            for (int i = 0; i < turn.getScore(); i++) {
                Letter letter = new Letter();
                letter.setCharacter(turn.getWord());
                letter.setValue(turn.getBonus());
                letter.setBlank(turn.getValid());
                letter.setState(TileLocation.BAG);
                bag.add(letter);
            }
        }
        return bag;
    }
}
