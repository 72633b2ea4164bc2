/*
 * Represents one turn's placement of letters on a 15 by 15 board and scores it. calculateMove
 * takes the board as a flat list where the field at (x, y) sits at index y*15+x. It resets every
 * result field, then, by direction, scans outward from the placed letters over occupied fields to
 * build each word formed. That fills words, totalPoints, hasAdjacent, isConnected and
 * pointsPosition before it returns pointsPosition. Letters and direction must be set before the
 * call, and a repeated call overwrites the previous results. In HORIZONTAL and VERTICAL mode the
 * call also replaces the letters list with a copy sorted along the line of play.
 */
package com.quarato.words.model;

import android.support.annotation.Keep;

import com.quarato.words.board.DebugLog;
import com.quarato.words.model2.MoveType;
import com.quarato.words.model2.PlacementDirection;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

@Keep
public final class Move {

    /**
     * With the default NONE, calculateMove matches no case, leaves words empty and totalPoints
     * zero, and returns -1.
     */
    private PlacementDirection direction = PlacementDirection.NONE;
    private MoveType type = MoveType.NORMAL;
    /**
     * Letters placed this turn, each carrying its own x, y, value and character; calculateMove
     * reads them but reassigns this field to a sorted copy for HORIZONTAL and VERTICAL.
     */
    private ArrayList<Letter> letters = new ArrayList<>();
    /**
     * Reset to true on each calculateMove and cleared only when an empty field lies between two
     * placed letters in a line move.
     */
    private boolean isConnected = true;
    /**
     * Becomes true when any scan in calculateMove finds an occupied field next to or between the
     * placed letters, so false means the move touches no existing letter.
     */
    private boolean hasAdjacent;
    /**
     * Sum of every word's score from the last calculateMove, cross words included.
     */
    private int totalPoints;
    /**
     * Board index (y*15+x) of the field where the score is shown; -1 means nothing was computed,
     * as after a NONE move.
     */
    private int pointsPosition = -1;
    private String playerId = "-1";
    /**
     * Words formed by the move; after a line move the main word comes first, followed by the cross
     * words.
     */
    private ArrayList<String> words = new ArrayList<>();
    private String message = "";

    /**
     * Reports whether any placed letter sits on (7,7), the middle field of the 15 by 15 board,
     * board index 112.
     */
    public final boolean isCenter() {
        for (final Letter letter : letters) {
            if (letter.getX() == 7 && letter.getY() == 7) return true;
        }
        return false;
    }

    public final PlacementDirection getDirection() {
        return direction;
    }

    public final boolean isConnected() {
        return isConnected;
    }

    public final void setConnected(boolean connected) {
        isConnected = connected;
    }

    public final boolean getHasAdjacent() {
        return hasAdjacent;
    }

    public final String getMessage() {
        return message;
    }

    public final String getPlayerId() {
        return playerId;
    }

    public final int getPointsPosition() {
        return pointsPosition;
    }

    public final int getTotalPoints() {
        return totalPoints;
    }

    public final MoveType getType() {
        return type;
    }

    /**
     * Returns the live list, not a copy, so a caller that keeps it across a line-mode
     * calculateMove still holds the unsorted list the move has replaced.
     */
    public final ArrayList<Letter> getLetters() {
        return letters;
    }

    public final ArrayList<String> getWords() {
        return words;
    }

    public final void setDirection(PlacementDirection placementDirection) {
        direction = placementDirection;
    }

    public final void setHasAdjacent(boolean adjacent) {
        hasAdjacent = adjacent;
    }

    /**
     * Stores the given list itself; later changes by the caller show up in the move until
     * calculateMove replaces the list.
     */
    public final void setLetters(ArrayList<Letter> letters) {
        this.letters = letters;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public final void setPointsPosition(int pointsPosition) {
        this.pointsPosition = pointsPosition;
    }

    public final void setTotalPoints(int points) {
        totalPoints = points;
    }

    public final void setType(MoveType type) {
        this.type = type;
    }

    public final void setWords(ArrayList<String> words) {
        this.words = words;
    }

    /**
     * Scores the move against board and returns the board index for the score label. Board letters
     * are read but never changed. Throws IndexOutOfBoundsException if letters is empty for FIRST,
     * HORIZONTAL or VERTICAL.
     */
    public final int calculateMove(ArrayList<Field> board) {
        // Each result is reset here, so calling again after changing letters or direction rescores
        // from scratch.
        hasAdjacent = false;
        isConnected = true;
        totalPoints = 0;
        pointsPosition = -1;
        words.clear();
        switch (direction) {
            case FIRST: {
                int offsetX;
                int offsetY;
                String word;
                // FIRST scores a single placed letter: only letters.get(0) is used, and any
                // further letters are ignored.
                DebugLog.log("FIRST");
                // a first move has only a single placed letter
                Letter firstLetter = letters.get(0);

                // points are shown at the placed letter by default
                pointsPosition = (firstLetter.getY() * 15) + (firstLetter.getX());

                // List<Letter> words on row or column
                ArrayList<Letter> wordsOnRow = new ArrayList<Letter>();
                // Both lists first hold only the existing neighbours; the placed letter is
                // appended later so its value goes through the premium switch instead of the plain
                // sums.
                ArrayList<Letter> wordsOnColumn = new ArrayList<Letter>();

                // letters on row
                offsetX = 1;
                // Walks left until an empty field or the board edge at x=0; every occupied field
                // found also marks the move as touching existing letters.
                while(firstLetter.getX() - offsetX >= 0) {
                    Field field = board.get(((firstLetter.getY() * 15) + (firstLetter.getX() - offsetX)));
                    if(field.getOccupied()) {
                        hasAdjacent = true;
                        wordsOnRow.add(field.getLetter());
                        offsetX++;
                    } else {
                        break;
                    }
                }

                // offsetX is reused for the right scan and ends one past the last occupied field,
                // so afterwards offsetX-1 is the count of letters to the right, which the label
                // choice below relies on.
                offsetX = 1;
                while(firstLetter.getX() + offsetX <= 14) {
                    Field field = board.get(((firstLetter.getY() * 15) + (firstLetter.getX() + offsetX)));
                    if(field.getOccupied()) {
                        hasAdjacent = true;
                        wordsOnRow.add(field.getLetter());
                        offsetX++;
                        // Tracks the rightmost letter while scanning; the block after the scans
                        // sets pointsPosition again from offsetX anyway.
                        pointsPosition = (field.getY() * 15) + field.getX();
                    } else {
                        break;
                    }
                }

                // letters on column
                offsetY = 1;
                // Upward scan stops at row 0 or the first empty field.
                while(firstLetter.getY() - offsetY >= 0) {
                    Field field = board.get((((firstLetter.getY() - offsetY) * 15) + (firstLetter.getX())));
                    if(field.getOccupied()) {
                        hasAdjacent = true;
                        wordsOnColumn.add(field.getLetter());
                        offsetY++;
                    } else {
                        break;
                    }
                }

                // offsetY ends one past the last occupied field below the letter, which gives the
                // bottom end of the column word.
                offsetY = 1;
                while(firstLetter.getY() + offsetY <= 14) {
                    Field field = board.get((((firstLetter.getY() + offsetY) * 15) + (firstLetter.getX())));
                    if(field.getOccupied()) {
                        hasAdjacent = true;
                        wordsOnColumn.add(field.getLetter());
                        offsetY++;
                    } else {
                        break;
                    }
                }

                // The label goes to the right end of the row word if one extends right, else to
                // the bottom end of the column. Example: a letter at (7,7) with (8,7) and (9,7)
                // occupied ends the right scan with offsetX 3, giving 7*15+7+2 = 114, the field
                // (9,7); with nothing right or below, offsetY is 1 and the label stays on the
                // letter.
                if(offsetX <= 1) {
                    pointsPosition = ((firstLetter.getY() + offsetY - 1) * 15) + firstLetter.getX();
                } else {
                    pointsPosition = (firstLetter.getY() * 15) + firstLetter.getX() + offsetX - 1;
                }

                // Existing letters count at face value; premium squares under them are not looked
                // up.
                if(!wordsOnRow.isEmpty()) {
                    int wordPoints = 0;
                    for(Letter letter : wordsOnRow) {
                        wordPoints += letter.getValue();
                    }

                    // Appending the placed letter and sorting by x rebuilds the row word in
                    // reading order, since the left scan collected its letters right to left.
                    wordsOnRow.add(firstLetter);
                    word = "";
                    for(Letter letter : CollectionsKt.sortedWith(wordsOnRow, new LetterXComparator())) {
                        word += letter.getCharacter();
                    }
                    words.add(word);
                    totalPoints += wordPoints;
                }
                // The column word is built the same way, sorted by y so it reads top to bottom.
                if(!wordsOnColumn.isEmpty()) {
                    int wordPoints = 0;
                    for(Letter letter : wordsOnColumn) {
                        wordPoints += letter.getValue();
                    }

                    wordsOnColumn.add(firstLetter);
                    word = "";
                    for(Letter letter : CollectionsKt.sortedWith(wordsOnColumn, new LetterYComparator())) {
                        word += letter.getCharacter();
                    }
                    words.add(word);
                    totalPoints += wordPoints;
                }
                // With no neighbours the single letter is recorded as the word, and it still
                // scores through the switch below.
                if(wordsOnRow.isEmpty() && wordsOnColumn.isEmpty()) {
                    words.add(firstLetter.getCharacter());
                }

                // a letter forming both a row and a column word counts twice
                switch (board.get((firstLetter.getY() * 15) + firstLetter.getX()).getExtra()) {
                    case START:
                    case NONE:
                        // Example: value 3 with a row word of existing letters worth 4 and a
                        // column word worth 5 gives 4 + 5 + 3*2 = 15.
                        totalPoints += firstLetter.getValue() * (wordsOnRow.isEmpty() || wordsOnColumn.isEmpty() ? 1 : 2);
                        break;
                    case DW:
                        totalPoints += firstLetter.getValue() * (wordsOnRow.isEmpty() || wordsOnColumn.isEmpty() ? 1 : 2);
                        // Doubling after the add multiplies both words' totals. Example: value 3,
                        // row neighbours worth 4, no column word: (4 + 3) * 2 = 14.
                        totalPoints *= 2;
                        break;
                    case TW:
                        totalPoints += firstLetter.getValue() * (wordsOnRow.isEmpty() || wordsOnColumn.isEmpty() ? 1 : 2);
                        totalPoints *= 3;
                        break;
                    case DL:
                        // Only the placed letter's value is doubled, once per word it forms.
                        totalPoints += (firstLetter.getValue() * 2) * (wordsOnRow.isEmpty() || wordsOnColumn.isEmpty() ? 1 : 2);
                        break;
                    case TL:
                        totalPoints += (firstLetter.getValue() * 3) * (wordsOnRow.isEmpty() || wordsOnColumn.isEmpty() ? 1 : 2);
                        break;
                    // Any other extra adds nothing, not even the letter's face value.
                    default:
                        break;
                }
                DebugLog.log(totalPoints);
                break;
            }

            case HORIZONTAL: {
                // The first pass scores the vertical cross word through each placed letter; the
                // second pass scores the main row word.
                DebugLog.log("HORIZONTAL");

                // check words on top/bottom of the placed letters
                for(Letter letter : letters) {
                    // letters of the word crossing this letter
                    ArrayList<Letter> wordLetters = new ArrayList<Letter>();
                    int offset;

                    // letters on top
                    offset = 1;
                    // Upward run above this placed letter, stopping at row 0 or the first empty
                    // field.
                    while(letter.getY() - offset >= 0) {
                        Field field = board.get((((letter.getY() - offset) * 15) + letter.getX()));
                        if (field.getOccupied()) {
                            hasAdjacent = true;
                            wordLetters.add(field.getLetter());
                            offset++;
                        } else {
                            break;
                        }
                    }

                    // letters on bottom
                    offset = 1;
                    // Downward run under the same rule; together the two runs give the rest of the
                    // cross word.
                    while(letter.getY() + offset <= 14) {
                        Field field = board.get((((letter.getY() + offset) * 15) + letter.getX()));
                        if (field.getOccupied()) {
                            hasAdjacent = true;
                            wordLetters.add(field.getLetter());
                            offset++;
                        } else {
                            break;
                        }
                    }

                    int wordPoints;
                    // A placed letter with nothing above or below forms no cross word and adds
                    // zero here; its value is counted once, in the main word.
                    if (!wordLetters.isEmpty()) {
                        wordPoints = 0;
                        for (Letter wl : wordLetters) {
                            wordPoints += wl.getValue();
                        }
                        // The premium under the placed letter applies to this cross word here and
                        // again to the main word below, since the same field is read in both
                        // passes.
                        switch (board.get((letter.getY() * 15) + letter.getX()).getExtra()) {
                            case DW:
                                // Example: existing letters worth 2 and 4 above and below, placed
                                // letter worth 3 on DW: (2 + 4 + 3) * 2 = 18.
                                wordPoints = (wordPoints + letter.getValue()) * 2;
                                break;
                            case TW:
                                wordPoints = (wordPoints + letter.getValue()) * 3;
                                break;
                            case DL:
                                wordPoints += letter.getValue() * 2;
                                break;
                            case TL:
                                wordPoints += letter.getValue() * 3;
                                break;
                            case START:
                            case NONE:
                                wordPoints += letter.getValue();
                                break;
                            default:
                                break;
                        }
                        wordLetters.add(letter);
                        String word = "";
                        // Sorting by y restores top-to-bottom order after the upward scan added
                        // letters in reverse.
                        for (Letter wl : CollectionsKt.sortedWith(wordLetters, new LetterYComparator())) {
                            word += wl.getCharacter();
                        }
                        words.add(word);
                    } else {
                        wordPoints = 0;
                    }
                    totalPoints += wordPoints;
                }

                // Replaces the field with a new list sorted by x so the first and last entries are
                // the leftmost and rightmost placed letters; the caller's original list stays
                // unsorted.
                letters = new ArrayList<>(CollectionsKt.sortedWith(letters, new LetterXComparator()));

                // List to hold word from placed letters
                ArrayList<Letter> letterWords = new ArrayList<Letter>();

                // points for word
                int wordPoints = 0;

                // check for letters left of the first letter in the word
                Letter firstLetter = letters.get(0);
                int offset = 1;
                // Existing letters directly left of the leftmost placed letter extend the main
                // word and count at face value.
                while(firstLetter.getX() - offset >= 0) {
                    Field field = board.get(((firstLetter.getY() * 15) + firstLetter.getX() - offset));
                    if (field.getOccupied()) {
                        hasAdjacent = true;
                        wordPoints += field.getLetter().getValue();
                        letterWords.add(field.getLetter());
                        offset++;
                    } else {
                        break;
                    }
                }

                // check for letters right of the last letter in the word
                Letter lastLetter = letters.get(letters.size() - 1);
                offset = 1;
                // Likewise to the right of the rightmost placed letter, up to x=14.
                while(lastLetter.getX() + offset <= 14) {
                    Field field = board.get(((lastLetter.getY() * 15) + lastLetter.getX() + offset));
                    if (field.getOccupied()) {
                        hasAdjacent = true;
                        wordPoints += field.getLetter().getValue();
                        letterWords.add(field.getLetter());
                        offset++;
                    } else {
                        break;
                    }
                }

                // Word multipliers from every DW and TW square under placed letters combine by
                // product, e.g. two DW squares give 4 and DW plus TW give 6.
                int wordModifier = 1;

                Letter previousLetter = letters.get(0);
                for(Letter letter : letters) {
                    // Letter premiums apply at once to the letter value, while word premiums wait
                    // in wordModifier until all letters and gaps are summed.
                    switch (board.get((letter.getY() * 15) + letter.getX()).getExtra()) {
                        case DW:
                            wordPoints += letter.getValue();
                            wordModifier *= 2;
                            break;
                        case TW:
                            wordPoints += letter.getValue();
                            wordModifier *= 3;
                            break;
                        case DL:
                            wordPoints += letter.getValue() * 2;
                            break;
                        case TL:
                            wordPoints += letter.getValue() * 3;
                            break;
                        case START:
                        case NONE:
                            wordPoints += letter.getValue();
                            break;
                        default:
                            break;
                    }


                    // The first sorted letter is previousLetter itself, so it is scored but has no
                    // gap before it.
                    if(letter.equals(previousLetter)) {
                        continue;
                    }

                    // Check the in between letter positions for any letters
                    for (int x = previousLetter.getX() + 1; x < letter.getX(); x++) {
                        // Every field strictly between two consecutive placed letters is checked:
                        // an occupied one joins the word at face value, an empty one marks the
                        // move as not connected, and the loop goes on.
                        Field field = board.get((letter.getY() * 15) + x);
                        if (field.getOccupied()) {
                            wordPoints += field.getLetter().getValue();
                            hasAdjacent = true;
                            letterWords.add(field.getLetter());
                        } else {
                            // placed letters arent connected.
                            isConnected = false;
                        }
                    }
                    previousLetter = letter;
                }

                // The main word holds the scanned existing letters plus all placed ones; sorting
                // by x puts them in board order whatever order they were collected in.
                letterWords.addAll(letters);
                String word = "";
                for(Letter letter : CollectionsKt.sortedWith(letterWords, new LetterXComparator())) {
                    word += letter.getCharacter();
                }
                words.add(word);

                // Cross words were appended first and the main word last, so reversing puts the
                // main word at index 0, with the cross words after it in reverse of the order the
                // letters were given.
                CollectionsKt.reverse(words);

                // The label goes on the rightmost letter of the main word, whether placed or
                // existing.
                Letter wordPointsLetter = CollectionsKt.last(CollectionsKt.sortedWith(letterWords, new LetterXComparator()));
                pointsPosition = (wordPointsLetter.getY() * 15) + wordPointsLetter.getX();

                // Example: existing letter worth 2 to the left, placed letters worth 1 on NONE and
                // 3 on DW: (2 + 1 + 3) * 2 = 12, added to the cross-word points.
                wordPoints *= wordModifier;
                totalPoints += wordPoints;

                DebugLog.log(totalPoints);
                break;
            }

            case VERTICAL: {
                // Mirrors HORIZONTAL with x and y swapped: cross words run left to right and the
                // main word runs top to bottom.
                DebugLog.log("VERTICAL");

                for(Letter letter : letters) {
                    // letters of the word crossing this letter
                    ArrayList<Letter> wordLetters = new ArrayList<Letter>();
                    int offset;

                    // letters on left
                    offset = 1;
                    // Leftward run of existing letters beside this placed letter, stopping at x=0
                    // or an empty field.
                    while(letter.getX() - offset >= 0) {
                        Field field = board.get(((letter.getY() * 15) + letter.getX() - offset));
                        if (field.getOccupied()) {
                            hasAdjacent = true;
                            wordLetters.add(field.getLetter());
                            offset++;
                        } else {
                            break;
                        }
                    }

                    offset = 1;
                    // letters on right
                    while(letter.getX() + offset <= 14) {
                        Field field = board.get(((letter.getY() * 15) + letter.getX() + offset));
                        if (field.getOccupied()) {
                            hasAdjacent = true;
                            wordLetters.add(field.getLetter());
                            offset++;
                        } else {
                            break;
                        }
                    }

                    int wordPoints;
                    // No horizontal neighbours means no cross word and no points for this letter
                    // in this pass.
                    if (!wordLetters.isEmpty()) {
                        wordPoints = 0;
                        for (Letter wl : wordLetters) {
                            wordPoints += wl.getValue();
                        }
                        // Same premium rule as the horizontal case: DW and TW multiply this whole
                        // cross word, DL and TL only the placed letter.
                        switch (board.get((letter.getY() * 15) + letter.getX()).getExtra()) {
                            case DW:
                                wordPoints = (wordPoints + letter.getValue()) * 2;
                                break;
                            case TW:
                                wordPoints = (wordPoints + letter.getValue()) * 3;
                                break;
                            case DL:
                                wordPoints += letter.getValue() * 2;
                                break;
                            case TL:
                                wordPoints += letter.getValue() * 3;
                                break;
                            case START:
                            case NONE:
                                wordPoints += letter.getValue();
                                break;
                            default:
                                break;
                        }
                        wordLetters.add(letter);
                        String word = "";
                        // Sorted by x so the cross word reads left to right.
                        for (Letter wl : CollectionsKt.sortedWith(wordLetters, new LetterXComparator())) {
                            word += wl.getCharacter();
                        }
                        words.add(word);
                    } else {
                        wordPoints = 0;
                    }
                    totalPoints += wordPoints;
                }

                // Reassigns letters to a copy sorted by y, making the first entry the topmost and
                // the last the bottommost placed letter.
                letters = new ArrayList<>(CollectionsKt.sortedWith(letters, new LetterYComparator()));

                // List to hold word from placed letters
                ArrayList<Letter> letterWords = new ArrayList<Letter>();

                // points for word
                int wordPoints = 0;

                // check for letters top of the first letter in the word
                Letter firstLetter = letters.get(0);
                int offset = 1;
                // Existing letters above the topmost placed letter, counted at face value.
                while(firstLetter.getY() - offset >= 0) {
                    Field field = board.get((((firstLetter.getY() - offset) * 15) + firstLetter.getX()));
                    if (field.getOccupied()) {
                        hasAdjacent = true;
                        wordPoints += field.getLetter().getValue();
                        letterWords.add(field.getLetter());
                        offset++;
                    } else {
                        break;
                    }
                }

                // check for letters below the last letter in the word
                Letter lastLetter = letters.get(letters.size() - 1);
                offset = 1;
                // Existing letters below the bottommost placed letter, down to row 14.
                while(lastLetter.getY() + offset <= 14) {
                    Field field = board.get((((lastLetter.getY() + offset) * 15) + lastLetter.getX()));
                    if (field.getOccupied()) {
                        hasAdjacent = true;
                        wordPoints += field.getLetter().getValue();
                        letterWords.add(field.getLetter());
                        offset++;
                    } else {
                        break;
                    }
                }

                int wordModifier = 1;

                Letter previousLetter = letters.get(0);
                for(Letter letter : letters) {
                    // Each placed letter adds its premium-adjusted value; DW and TW only grow
                    // wordModifier.
                    switch (board.get((letter.getY() * 15) + letter.getX()).getExtra()) {
                        case DW:
                            wordPoints += letter.getValue();
                            wordModifier *= 2;
                            break;
                        case TW:
                            wordPoints += letter.getValue();
                            wordModifier *= 3;
                            break;
                        case DL:
                            wordPoints += letter.getValue() * 2;
                            break;
                        case TL:
                            wordPoints += letter.getValue() * 3;
                            break;
                        case START:
                        case NONE:
                            wordPoints += letter.getValue();
                            break;
                        default:
                            break;
                    }


                    // Skips the gap check for the topmost letter, which is previousLetter on the
                    // first pass.
                    if(letter.equals(previousLetter)) {
                        continue;
                    }

                    // Check the in between letter positions for any letters
                    for (int y = previousLetter.getY() + 1; y < letter.getY(); y++) {
                        // Fields strictly between consecutive placed letters in the column:
                        // occupied ones join the word, empty ones clear isConnected.
                        Field field = board.get((y * 15) + letter.getX());
                        if (field.getOccupied()) {
                            wordPoints += field.getLetter().getValue();
                            hasAdjacent = true;
                            letterWords.add(field.getLetter());
                        } else {
                            // placed letters arent connected.
                            isConnected = false;
                        }
                    }
                    previousLetter = letter;
                }

                letterWords.addAll(letters);
                String word = "";
                for(Letter letter : CollectionsKt.sortedWith(letterWords, new LetterYComparator())) {
                    word += letter.getCharacter();
                }
                words.add(word);

                // Puts the main column word at index 0, ahead of the cross words.
                CollectionsKt.reverse(words);

                // The score label sits on the bottom letter of the main word.
                Letter wordPointsLetter = CollectionsKt.last(CollectionsKt.sortedWith(letterWords, new LetterYComparator()));
                pointsPosition = (wordPointsLetter.getY() * 15) + wordPointsLetter.getX();

                // wordModifier applies to the whole main word, including existing letters and gap
                // fillers.
                wordPoints *= wordModifier;
                totalPoints += wordPoints;

                DebugLog.log(totalPoints);
                break;
            }

            // NONE and any other direction land here, so the reset values stand and -1 is
            // returned.
            default:
                break;
        }
        // Returns the same value getPointsPosition gives after the call.
        return pointsPosition;
    }
}
