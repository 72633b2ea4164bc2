/*
 * Drives the game screen end to end under Robolectric. Each test builds a GameFixture, opens the
 * game as Ann or Bob, taps rack letters and board fields, and presses play, skip, swap or recall.
 * It then checks both the views and the game stored in the database. The helpers are layered:
 * tapRack and field reach the views, place combines them, and snack, play and move wrap the looper
 * runs each action needs. Turns pass between players only through the database, so a test reopens
 * the screen with f.open() to see the other side, and approvals are answered on the opponent's
 * screen.
 */
package com.quarato.words.ui.game;

import static com.quarato.words.ui.game.GameFixture.ANN;
import static com.quarato.words.ui.game.GameFixture.BOB;
import static com.quarato.words.Launcher.idle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.quarato.ragi.R;
import com.quarato.words.databinding.AbstractBackgroundCardBinding;
import com.quarato.words.model.Game;
import com.quarato.words.model.Letter;
import com.quarato.words.model2.MoveType;
import com.quarato.words.model2.TurnState;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    static List<Letter> rack(GameActivity a) {
        return a.getController().getUserPlayer().getLetters();
    }

    /**
     * Scans the rack from index 0 with no bound, so it throws IndexOutOfBoundsException when no
     * letter matches.
     */
    static int first(GameActivity a, boolean blank) {
        for (int i = 0; ; i++) {
            if (rack(a).get(i).isBlank() == blank) return i;
        }
    }

    static void tapRack(GameActivity a, int i) {
        RecyclerView list = a.getBinding().lettersList;
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition returns null. The 3000-pixel width leaves room for
        // every rack letter.
        list.measure(3000, 300);
        list.layout(0, 0, 3000, 300);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    static AbstractBackgroundCardBinding field(GameActivity a, int x, int y) {
        // Board children run in the reverse of y*15+x order, so the child index is 224 minus that
        // value. For example, (7,7) maps to child 112, the centre, and (0,0) maps to child 224.
        return DataBindingUtil.getBinding(a.getBinding().boardView.getBinding().board.getChildAt(224 - (y * 15 + x)));
    }

    /** Taps the first non-blank rack letter, then the field. */
    static Letter place(GameActivity a, int x, int y) {
        Letter letter = rack(a).get(first(a, false));
        tapRack(a, first(a, false));
        field(a, x, y).getRoot().performClick();
        return letter;
    }

    static String cell(GameActivity a, int x, int y) {
        AbstractBackgroundCardBinding f = field(a, x, y);
        return f.card.getVisibility() == View.VISIBLE ? text(f.cardText) : "";
    }

    static String points(GameActivity a, int x, int y) {
        AbstractBackgroundCardBinding f = field(a, x, y);
        return f.movePoints.getVisibility() == View.VISIBLE ? text(f.movePoints) : "";
    }

    /** The snackbar's text; then lets it time out. */
    static String snack(GameActivity a) {
        // The first idle runs the pending click handling, so the snackbar exists before its text
        // is read.
        idle();
        String s = text(a.findViewById(android.support.design.R.id.snackbar_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return s;
    }

    static void play(GameActivity a) {
        a.getBinding().playButton.performClick();
        idle();
    }

    static void drag(View v, int action) {
        // DragEvent has no public constructor, so the event is built and its action set through
        // reflection.
        DragEvent event = ReflectionHelpers.callConstructor(DragEvent.class);
        ReflectionHelpers.setField(event, "mAction", action);
        // The drag listener sits in the view's hidden ListenerInfo. Calling it directly stands in
        // for the framework's drag dispatch, and this fails with a NullPointerException if the
        // view has no listener.
        View.OnDragListener listener = ReflectionHelpers.getField(ReflectionHelpers.callInstanceMethod(v, "getListenerInfo"), "mOnDragListener");
        listener.onDrag(v, event);
    }

    /** Picks up the letter of the move on the field, drops it on the view and ends the drag. */
    static void move(GameActivity a, int x, int y, View target) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The touch down on the placed card starts the drag. The drop then goes straight to the
        // target's listener, and the drag end goes to the board's root.
        field(a, x, y).card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        drag(target, DragEvent.ACTION_DROP);
        drag(a.getBinding().boardView.getBinding().getRoot(), DragEvent.ACTION_DRAG_ENDED);
    }

    static AlertDialog approval(GameActivity a) {
        // Returns null rather than a dismissed dialog, so tests can check whether an approval is
        // being asked for at all.
        return a.approvalDialog != null && a.approvalDialog.isShowing() ? a.approvalDialog : null;
    }

    @Test
    public void loadAndShow() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = f.open(ANN);
        assertEquals("Ann", text(a.getBinding().playerOneName));
        assertEquals("Bob", text(a.getBinding().playerTwoName));
        assertEquals("0", text(a.getBinding().playerOnePoints));
        // A fresh game deals seven letters to each rack.
        assertEquals(7, a.getBinding().lettersList.getAdapter().getItemCount());
        assertEquals("PLAY", text(a.getBinding().playButton));
        assertTrue(a.getBinding().playButton.isEnabled() && a.getBinding().skipButton.isEnabled());
        // The centre field (7,7) carries the start label.
        assertEquals("S", text(field(a, 7, 7).text));
        GameActivity b = f.open(BOB);
        assertEquals("Bob", text(b.getBinding().playerOneName));
        assertEquals(7, b.getBinding().lettersList.getAdapter().getItemCount());
        // On his own screen Bob is player one, and because Ann moves first his play and swap
        // buttons are off.
        assertEquals("WAITING", text(b.getBinding().playButton));
        assertFalse(b.getBinding().playButton.isEnabled() || b.getBinding().swapButton.isEnabled());
    }

    @Test
    public void placeLettersAndRefusals() throws Exception {
        GameActivity a = new GameFixture().open(ANN);
        tapRack(a, first(a, false));
        // Tapping the same rack position twice unselects it, so the field click below places
        // nothing.
        tapRack(a, first(a, false));
        field(a, 7, 7).getRoot().performClick();
        assertEquals(7, rack(a).size());
        assertEquals("", cell(a, 7, 7));

        Letter one = place(a, 7, 7);
        assertEquals(6, rack(a).size());
        assertEquals(one.getCharacter(), cell(a, 7, 7));
        // Move points are shown on the last placed letter; with one letter that is just its own
        // value.
        assertEquals(String.valueOf(one.getValue()), points(a, 7, 7));

        tapRack(a, first(a, false));
        field(a, 7, 7).getRoot().performClick();
        assertEquals("Sorry but that field is occupied", snack(a));
        field(a, 8, 8).getRoot().performClick();
        assertEquals("Please place letters only horizontally or vertically", snack(a));
        Letter two = rack(a).get(first(a, false));
        // The letter selected by the earlier rack tap is still selected after the two refusals, so
        // this click places it.
        field(a, 8, 7).getRoot().performClick();
        assertEquals(5, rack(a).size());
        // The move total moves to the newest letter at (8,7) and leaves (7,7) blank.
        assertEquals(String.valueOf(one.getValue() + two.getValue()), points(a, 8, 7));
        assertEquals("", points(a, 7, 7));
        tapRack(a, first(a, false));
        // (9,8) would break the horizontal line set by (7,7) and (8,7), and the refused letter
        // stays in the rack.
        field(a, 9, 8).getRoot().performClick();
        assertEquals("Please place letters in same direction", snack(a));
        assertEquals(5, rack(a).size());
    }

    @Test
    public void blankTile() throws Exception {
        // Three A, three B and ten blanks make 16 tiles. At most six of Ann's seven letters can be
        // non-blank, so first(a, true) always finds a blank.
        GameFixture f = new GameFixture(3, 10);
        // With the stored letter set gone before the screen opens, a blank cannot be given a
        // letter and is refused.
        FirebaseDatabase.getInstance().getReference().child("alphabets/set1").removeValue();
        GameActivity a = f.open(ANN);
        tapRack(a, first(a, true));
        field(a, 7, 7).getRoot().performClick();
        assertEquals("Letter set is not loaded, please try again later", snack(a));
        assertEquals("", cell(a, 7, 7));

        FirebaseDatabase.getInstance().getReference().child("alphabets/set1").setValue(f.set);
        a = f.open(ANN);
        tapRack(a, first(a, true));
        field(a, 7, 7).getRoot().performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView grid = d.findViewById(R.id.grid);
        // Measuring and laying out the dialog's grid creates its children so they can be read and
        // clicked.
        grid.measure(1000, 1000);
        grid.layout(0, 0, 1000, 1000);
        // The picker offers only the set's A and B, not the blank entry.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("B", text(grid.getChildAt(1).findViewById(R.id.text)));
        grid.getChildAt(1).performClick();
        assertFalse(d.isShowing());
        assertEquals("B", cell(a, 7, 7));
        // A blank keeps the value 0 whatever letter it is given.
        assertEquals("0", text(field(a, 7, 7).cardPoints));
        assertEquals(6, rack(a).size());
    }

    @Test
    public void movePlacedLetter() throws Exception {
        GameActivity a = new GameFixture().open(ANN);
        Letter one = place(a, 7, 7);
        Letter two = place(a, 8, 7);
        // Moving the second letter below the first turns the move vertical, and the move total
        // follows it to (7,8).
        move(a, 8, 7, field(a, 7, 8).getRoot());
        assertEquals("", cell(a, 8, 7));
        assertEquals(two.getCharacter(), cell(a, 7, 8));
        assertEquals(String.valueOf(one.getValue() + two.getValue()), points(a, 7, 8));
        // Dropping on the bottom area sends the letter back to the rack.
        move(a, 7, 8, a.getBinding().bottomLayout);
        assertEquals("", cell(a, 7, 8));
        assertEquals(6, rack(a).size());
        assertEquals(String.valueOf(one.getValue()), points(a, 7, 7));
        // Dropping a letter onto its own field also returns it to the rack.
        move(a, 7, 7, field(a, 7, 7).getRoot());
        assertEquals("", cell(a, 7, 7));
        assertEquals(7, rack(a).size());
    }

    @Test
    public void playRules() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = f.open(ANN);
        Letter one = place(a, 7, 8);
        play(a);
        // A first move at (7,8) does not cover the centre, so play is refused and the letter stays
        // on the board.
        assertEquals("First move must be on the center Start field", snack(a));
        Letter two = place(a, 7, 7);
        play(a);
        // The word reads top to bottom: two at (7,7) sits above one at (7,8).
        String word = two.getCharacter() + one.getCharacter();
        int points = one.getValue() + two.getValue();
        Game g = f.game();
        assertEquals("Ann played word " + word + " for " + points + " points", g.getLastMove().getMessage());
        assertEquals(f.bobUid, g.getCurrentPlayer());
        // After play the turn passes to Bob, but the move waits for his approval before it counts.
        assertEquals(TurnState.WAITING_FOR_APPROVAL, g.getState());
        assertEquals(word, cell(a, 7, 7) + cell(a, 7, 8));
        assertEquals("WAITING", text(a.getBinding().playButton));

        GameActivity b = f.open(BOB);
        approval(b).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // (0,0) touches none of the accepted letters.
        place(b, 0, 0);
        play(b);
        assertEquals("Tiles need to be connected", snack(b));
        // The refused play leaves the turn with Bob.
        assertEquals(f.bobUid, f.game().getCurrentPlayer());
    }

    @Test
    public void approval() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = f.open(ANN);
        Letter one = place(a, 7, 7);
        play(a);
        GameActivity b = f.open(BOB);
        assertEquals("Accept move", shadowOf(approval(b)).getTitle());
        assertEquals(f.game().getLastMove().getMessage(), shadowOf(approval(b)).getMessage());
        approval(b).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Game g = f.game();
        // Accepting credits Ann with the move's points and refills her rack from the bag: the 4
        // left after dealing, minus the 1 she draws, leaves 3.
        assertEquals(one.getValue(), g.getPlayerOne().getPoints());
        assertEquals(7, g.getPlayerOne().getLetters().size());
        assertEquals(3, g.getBag().size());
        // On Bob's screen Ann is player two.
        assertEquals(String.valueOf(one.getValue()), text(b.getBinding().playerTwoPoints));
        assertEquals("PLAY", text(b.getBinding().playButton));
        place(b, 8, 7);
        play(b);
        // Bob's stored rack stays at six until his move is accepted.
        assertEquals(6, f.game().getPlayerTwo().getLetters().size());

        a = f.open(ANN);
        approval(a).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        g = f.game();
        assertEquals(7, g.getPlayerTwo().getLetters().size());
        // The stored board is indexed y*15+x, so 7*15+8 is field (8,7), where Bob's rejected
        // letter was.
        assertFalse(g.getBoard().get(7 * 15 + 8).getOccupied());
        assertEquals(f.bobUid, g.getCurrentPlayer());
        // Rejecting returns the letter to Bob and hands him the turn again to place anew.
        assertEquals(TurnState.PLACING, g.getState());
        assertEquals("", cell(a, 8, 7));

        b = f.open(BOB);
        b.getBinding().skipButton.performClick();
        idle();
        a = f.open(ANN);
        // A skip asks for no approval, so Ann simply gets the turn.
        assertNull(approval(a));
        assertEquals(f.annUid, f.game().getCurrentPlayer());
        assertEquals(TurnState.PLACING, f.game().getState());
        assertEquals("PLAY", text(a.getBinding().playButton));
    }

    @Test
    public void theFirstWordCanFollowARejectOrASwap() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = f.open(ANN);
        place(a, 7, 7);
        play(a);
        approval(f.open(BOB)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        // Rejecting the very first word puts the game back into the start state.
        assertEquals(TurnState.START, f.game().getState());
        a = f.open(ANN);
        a.getBinding().swapButton.performClick();
        // Swapping one letter passes the turn to Bob while the board is still empty.
        tapRack(a, 0);
        play(a);
        GameActivity b = f.open(BOB);
        place(b, 7, 7);
        play(b);
        // Bob's word on the centre is taken as the first word and goes to approval.
        assertEquals(TurnState.WAITING_FOR_APPROVAL, f.game().getState());
    }

    @Test
    public void swap() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = f.open(ANN);
        a.getBinding().swapButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("SWAP LETTERS", text(a.getBinding().playButton));
        assertEquals(View.VISIBLE, a.getBinding().cancelButton.getVisibility());
        for (int i = 0; i < 5; i++) tapRack(a, i);
        play(a);
        // Five letters cannot be swapped when only four remain in the bag.
        assertEquals("Not enough letters in bag", snack(a));
        a.getBinding().cancelButton.performClick();
        assertFalse(a.getController().isSwapping());
        assertEquals("PLAY", text(a.getBinding().playButton));
        assertEquals(View.INVISIBLE, a.getBinding().cancelButton.getVisibility());

        a.getBinding().swapButton.performClick();
        tapRack(a, 0);
        tapRack(a, 1);
        play(a);
        Game g = f.game();
        assertEquals(7, g.getPlayerOne().getLetters().size());
        // Swapping two letters takes two from the bag and puts two back, so the rack stays at
        // seven and the bag at four.
        assertEquals(4, g.getBag().size());
        assertEquals(MoveType.SWAP, g.getLastMove().getType());
        assertEquals("Ann has swapped letters", g.getLastMove().getMessage());
        assertEquals(f.bobUid, g.getCurrentPlayer());
        assertEquals("WAITING", text(a.getBinding().playButton));
    }

    @Test
    public void recall() throws Exception {
        GameActivity a = new GameFixture().open(ANN);
        place(a, 7, 7);
        place(a, 8, 7);
        a.getBinding().recallButton.performClick();
        assertEquals(7, rack(a).size());
        assertEquals("", cell(a, 7, 7) + cell(a, 8, 7));
        assertEquals("", points(a, 8, 7));
        // Recall also clears the letters of the current move, not only the board and rack views.
        assertTrue(a.getController().getCurrentMove().getLetters().isEmpty());
    }

    @Test
    public void fourthSkipEndsInDraw() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = null;
        for (int i = 0; i < 4; i++) {
            // Even passes open Ann's screen and odd passes Bob's, so the skips alternate starting
            // with Ann, who moves first.
            a = f.open(i % 2 == 0 ? ANN : BOB);
            a.getBinding().skipButton.performClick();
            idle();
        }
        assertEquals(TurnState.END, f.game().getState());
        // The fourth skip in a row ends the game. With no points scored it is a draw, shown on the
        // last skipper's screen.
        assertEquals(4, f.game().getSkipCount());
        assertEquals("IT'S A DRAW!", text(a.endGameDialog.findViewById(R.id.title)));
    }

    @Test
    public void aWordOrSwapBetweenSkipsStartsTheCountAgain() throws Exception {
        for (boolean swap : new boolean[]{false, true}) {
            GameFixture f = new GameFixture();
            GameActivity a = f.open(ANN);
            place(a, 7, 7);
            play(a);
            // Bob, Ann and Bob skip, Ann plays a word or swaps, Bob skips
            for (int i = 0; i < 5; i++) {
                a = f.open(i % 2 == 0 ? BOB : ANN);
                // Bob's first turn starts with Ann's word waiting, so he accepts it before
                // skipping. In the word run, Ann's word at i = 3 is accepted the same way by Bob
                // at i = 4.
                if (approval(a) != null) {
                    approval(a).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                    idle();
                }
                if (i != 3) {
                    a.getBinding().skipButton.performClick();
                    idle();
                    continue;
                }
                if (swap) {
                    a.getBinding().swapButton.performClick();
                    tapRack(a, 0);
                } else {
                    // (8,7) joins Ann's accepted letter at (7,7), so the word is connected.
                    place(a, 8, 7);
                }
                play(a);
            }
            // Only Bob's last skip comes after the word or swap, so the count is 1 and the game
            // goes on.
            assertEquals(1, f.game().getSkipCount());
            assertNotEquals(TurnState.END, f.game().getState());
        }
    }

    @Test
    public void endDialogAndRematch() throws Exception {
        GameFixture f = new GameFixture();
        GameActivity a = f.open(ANN);
        Letter one = place(a, 7, 7);
        play(a);
        f.open(BOB).approvalDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // Skips by Bob, Ann, Bob and Ann end the game, leaving a as Ann's screen.
        for (int i = 0; i < 4; i++) {
            a = f.open(i % 2 == 0 ? BOB : ANN);
            a.getBinding().skipButton.performClick();
            idle();
        }
        Dialog end = a.endGameDialog;
        assertTrue(end.isShowing());
        // Ann holds the only points, those of her first word, so her screen shows a win.
        assertEquals("YOU WON!!", text(end.findViewById(R.id.title)));
        assertEquals("Ann", text(end.findViewById(R.id.player_one_name)));
        assertEquals(String.valueOf(one.getValue()), text(end.findViewById(R.id.player_one_points)));
        assertEquals("Bob", text(end.findViewById(R.id.player_two_name)));
        assertEquals("0", text(end.findViewById(R.id.player_two_points)));
        end.findViewById(R.id.close).performClick();
        assertFalse(end.isShowing());

        GameActivity b = f.open(BOB);
        end = b.endGameDialog;
        assertEquals("YOU LOST", text(end.findViewById(R.id.title)));
        assertEquals("Bob", text(end.findViewById(R.id.player_one_name)));
        end.findViewById(R.id.rematch).performClick();
        idle();
        assertFalse(end.isShowing());
        String old = f.gameUid;
        // The rematch's new game uid is read from the top label, and the fixture switches to it so
        // open() and game() use the new game.
        f.gameUid = text(b.getBinding().topLabel);
        assertNotEquals(old, f.gameUid);
        Game g = f.game();
        // The rematch keeps the player order and starts from zero points, zero skips and the start
        // state, with Ann to move.
        assertEquals(f.annUid, g.getPlayerOne().getUid());
        assertEquals(f.bobUid, g.getPlayerTwo().getUid());
        assertEquals(0, g.getPlayerOne().getPoints());
        assertEquals(0, g.getSkipCount());
        assertEquals(TurnState.START, g.getState());
        assertEquals(f.annUid, g.getCurrentPlayer());
        a = f.open(ANN);
        assertEquals(7, rack(a).size());
        place(a, 7, 7);
        assertEquals(6, rack(a).size());
    }
}
