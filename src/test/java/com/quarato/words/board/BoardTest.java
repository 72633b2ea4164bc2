/*
 * Checks the board builder and the letter-bag factory in isolation: the 225 fields against the
 * specials table, and a bag built from a three-entry alphabet.
 */
package com.quarato.words.board;

import static com.quarato.words.ui.game.GameFixture.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quarato.words.model.Field;
import com.quarato.words.model.Letter;
import com.quarato.words.model.Player2;
import com.quarato.words.model2.BonusSquare;
import com.quarato.words.model2.TileLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

public class BoardTest {

    @Test
    public void boardHasEverySquareOnceWithTheTableSpecials() {
        HashMap<Integer, Field> squares = new HashMap<>();
        for (Field field : BoardUtil.Companion.buildFields()) {
            // Keying by y * 15 + x gives each square of the 15 by 15 board a distinct key from 0
            // to 224, so a map size below 225 would mean two fields share a square.
            squares.put(field.getY() * 15 + field.getX(), field);
        }
        assertEquals(225, BoardUtil.Companion.buildFields().size());
        assertEquals(225, squares.size());
        int specials = 0;
        for (List<BoardUtil.Special> row : BoardUtil.Companion.getSpecialsByRow().values()) {
            for (BoardUtil.Special special : row) {
                assertEquals(special.getExtra(), squares.get(special.getY() * 15 + special.getX()).getExtra());
                specials++;
            }
        }
        // Every square not in the specials table must be NONE; for example, a table of 20 entries
        // leaves 205 plain squares.
        int plain = 0;
        for (Field field : squares.values()) {
            plain += field.getExtra() == BonusSquare.NONE ? 1 : 0;
        }
        assertEquals(225 - specials, plain);
        // The centre (7,7) has key 7 * 15 + 7 = 112, and the far corner (14,14) has key 224.
        assertEquals(BonusSquare.START, squares.get(7 * 15 + 7).getExtra());
        assertEquals(BonusSquare.TW, squares.get(14 * 15 + 14).getExtra());
    }

    @Test
    public void bagHoldsEachAlphabetLetterCountTimes() {
        Player2 alphabet = new Player2();
        alphabet.getTurns().add(turn("A", 3, 1, false));
        alphabet.getTurns().add(turn("Z", 1, 10, false));
        alphabet.getTurns().add(turn(" ", 2, 0, true));
        ArrayList<Letter> bag = LetterBagFactory.INSTANCE.createBag(alphabet);
        // 3 A + 1 Z + 2 blanks = 6 tiles: each alphabet entry becomes as many tiles as its count,
        // and all of them start in the bag.
        assertEquals(6, bag.size());
        int a = 0;
        int blanks = 0;
        for (Letter letter : bag) {
            assertEquals(TileLocation.BAG, letter.getState());
            a += letter.getCharacter().equals("A") && letter.getValue() == 1 ? 1 : 0;
            blanks += letter.isBlank() ? 1 : 0;
            assertTrue(!letter.getCharacter().equals("Z") || letter.getValue() == 10);
        }
        assertEquals(3, a);
        assertEquals(2, blanks);
    }
}
