/*
 * Scores Move objects against a fresh 15 by 15 board in each test, with earlier tiles placed by
 * lay and new tiles passed in the Move's letter list. Each test calls calculateMove and then reads
 * the words found, the total points and the connection and adjacency flags. The value
 * calculateMove returns is the y * 15 + x index of the main word's last square; for example, HOUSE
 * ends at E (5,1), which is index 1 * 15 + 5 = 20.
 */
package com.quarato.words.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quarato.words.board.BoardUtil;
import com.quarato.words.model2.PlacementDirection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

/**
 * Scoring of moves on the standard board, stored in y * 15 + x order.
 */
public class MoveTest {

    /**
     * JUnit creates a new instance for every test method, so tiles laid in one test never reach
     * another.
     */
    private final ArrayList<Field> board = BoardUtil.Companion.buildFields();

    {
        // Sorting makes each list index equal y * 15 + x whatever order buildFields returns, which
        // lay and calculateMove's input rely on: (7,7) is index 112.
        board.sort(Comparator.comparingInt(field -> field.getY() * 15 + field.getX()));
    }

    private static Letter letter(String character, int value, int x, int y) {
        Letter letter = new Letter();
        letter.setCharacter(character);
        letter.setValue(value);
        letter.setX(x);
        letter.setY(y);
        return letter;
    }

    /** A tile already on the board. */
    private void lay(String character, int value, int x, int y) {
        // Sets occupied as well as the letter, so the scoring treats the square as already played
        // rather than as part of this move.
        Field field = board.get(y * 15 + x);
        field.setLetter(letter(character, value, x, y));
        field.setOccupied(true);
    }

    private Move move(PlacementDirection direction, Letter... letters) {
        Move move = new Move();
        move.setDirection(direction);
        move.setLetters(new ArrayList<>(Arrays.asList(letters)));
        return move;
    }

    @Test
    public void firstLetterOnTheCentreStartSquare() {
        Move move = move(PlacementDirection.FIRST, letter("A", 2, 7, 7));
        // A single tile on START scores its face value of 2, so START adds no multiplier here; the
        // tile has no neighbours, so there is no adjacency.
        assertEquals(112, move.calculateMove(board));
        assertTrue(move.isCenter());
        assertEquals(2, move.getTotalPoints());
        assertEquals(Arrays.asList("A"), move.getWords());
        assertFalse(move.getHasAdjacent());
    }

    @Test
    public void horizontalWordAcrossPremiumSquares() {
        // DW at (1,1), TL at (5,1): (2 + 1 + 1 + 1 + 3 * 3) * 2
        Move move = move(PlacementDirection.HORIZONTAL, letter("H", 2, 1, 1), letter("O", 1, 2, 1),
                letter("U", 1, 3, 1), letter("S", 1, 4, 1), letter("E", 3, 5, 1));
        assertEquals(20, move.calculateMove(board));
        assertEquals(28, move.getTotalPoints());
        assertEquals(Arrays.asList("HOUSE"), move.getWords());
        // TW at (0,0) and (7,0) multiply, DL at (3,0): (7 + 2) * 3 * 3
        ArrayList<Letter> row = new ArrayList<>();
        for (int x = 0; x <= 7; x++) {
            row.add(letter("ABCDEFGH".substring(x, x + 1), 1, x, 0));
        }
        Move across = move(PlacementDirection.HORIZONTAL);
        across.setLetters(row);
        across.calculateMove(board);
        assertEquals(81, across.getTotalPoints());
    }

    @Test
    public void verticalWordReadTopToBottom() {
        // DW at (1,1); letters given out of order
        Move move = move(PlacementDirection.VERTICAL, letter("T", 1, 1, 3), letter("C", 3, 1, 1), letter("A", 1, 1, 2));
        // C 3 + A 1 + T 1 = 5, doubled by the DW = 10; the word reads CAT although T was given
        // first, so letters are ordered by y before reading.
        assertEquals(46, move.calculateMove(board));
        assertEquals(10, move.getTotalPoints());
        assertEquals(Arrays.asList("CAT"), move.getWords());
        assertTrue(move.isConnected());
    }

    @Test
    public void wordMakingACrossWord() {
        lay("A", 1, 7, 7);
        // T under the A makes "AT" (1 + 2); the main word "TO" has O on DL (8,8): 2 + 1 * 2
        Move move = move(PlacementDirection.HORIZONTAL, letter("T", 2, 7, 8), letter("O", 1, 8, 8));
        assertEquals(128, move.calculateMove(board));
        // The total of 7 adds the main word TO (4) and the cross word AT (3); the main word is
        // listed first.
        assertEquals(7, move.getTotalPoints());
        assertEquals(Arrays.asList("TO", "AT"), move.getWords());
        assertTrue(move.getHasAdjacent());
        // down column 8, T between A and E makes "ATE" across, read left to right
        lay("E", 1, 9, 7);
        // The cross word is read left to right: A (7,7), the new T (8,7) and E (9,7) give ATE.
        Move down = move(PlacementDirection.VERTICAL, letter("T", 2, 8, 7), letter("O", 1, 8, 8));
        down.calculateMove(board);
        assertEquals(Arrays.asList("TO", "ATE"), down.getWords());
    }

    @Test
    public void placedLettersWithAGapAreNotConnected() {
        Move move = move(PlacementDirection.HORIZONTAL, letter("S", 1, 3, 10), letter("T", 1, 6, 10));
        // Tiles at x 3 and x 6 leave squares 4 and 5 empty, so the move is not connected.
        move.calculateMove(board);
        assertFalse(move.isConnected());
        // tiles filling the gap join the word and count at face value, even on DW (4,10)
        lay("E", 1, 4, 10);
        lay("A", 1, 5, 10);
        // The same Move is scored again against the changed board, so each call reads the board's
        // current occupancy.
        move.calculateMove(board);
        assertTrue(move.isConnected());
        assertEquals(Arrays.asList("SEAT"), move.getWords());
        // S 1 + E 1 + A 1 + T 1 = 4, with no bonus applied.
        assertEquals(4, move.getTotalPoints());
    }

    @Test
    public void anchorAtTheEndOfTheRowAndWordsOfBothLines() {
        lay("T", 1, 8, 7);
        lay("B", 3, 7, 6);
        // A on START beside T and under B: row "AT" (1), column "BA" (3), A counted in both
        Move move = move(PlacementDirection.FIRST, letter("A", 1, 7, 7));
        // The main word runs along the row and ends at the laid T (8,7), so the index is 7 * 15 +
        // 8 = 113, and getPointsPosition holds the same value.
        assertEquals(113, move.calculateMove(board));
        assertEquals(113, move.getPointsPosition());
        assertEquals(Arrays.asList("AT", "BA"), move.getWords());
        // AT scores 1 + 1 = 2 and BA scores 3 + 1 = 4, giving 6.
        assertEquals(6, move.getTotalPoints());
    }
}
