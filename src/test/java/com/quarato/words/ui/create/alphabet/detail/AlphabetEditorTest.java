/*
 * Exercises the letter-set editor under Robolectric. The test reaches the set list from the
 * launcher, opens the editor for a result, enters letters through the add-letter dialog and reads
 * the stored sets back from the alphabets path. next keeps the editor's request in a shared field,
 * so a test can later hand the list a result for it. RecyclerView rows are read only after row
 * forces a layout, and dialog returns the binding of the latest dialog shown.
 */
package com.quarato.words.ui.create.alphabet.detail;

import static com.quarato.words.Launcher.idle;
import static com.quarato.words.Launcher.read;
import static com.quarato.words.Launcher.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import com.quarato.ragi.R;
import com.quarato.words.Launcher;
import com.quarato.words.databinding.PlayerSelectBinding;
import com.quarato.words.databinding.ScoreEntryBinding;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Turn;
import com.quarato.words.ui.create.CreateActivity;
import com.quarato.words.ui.create.alphabet.detail.dialog.AddLetterDialog;
import com.quarato.words.ui.create.alphabet.list.AlphabetAdapter;
import com.quarato.words.ui.create.alphabet.list.AlphabetListActivity;
import com.quarato.words.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AlphabetEditorTest {

    /** The stored letter sets. */
    static List<Player2> stored() {
        List<Player2> sets = new ArrayList<>();
        for (DataSnapshot c : read("alphabets").getChildren()) {
            // Each stored set's key must match its playerId field; a set stored under any other
            // key fails here.
            assertEquals(c.getKey(), c.getValue(Player2.class).getPlayerId());
            sets.add(c.getValue(Player2.class));
        }
        return sets;
    }

    static void store(String key, String owner, String name, String character) {
        Player2 set = new Player2();
        set.setPlayerId(key);
        set.setNote(owner);
        set.setName(name);
        set.setLocale("en");
        Turn letter = new Turn();
        letter.setWord(character);
        // The single entry has count 3 and value 2, the numbers tappedRowChangesLetter expects to
        // see and keep.
        letter.setScore(3);
        letter.setBonus(2);
        set.getTurns().add(letter);
        // Writes straight to alphabets/ plus the key, the same path stored reads, and runs idle
        // after the write like the other helpers.
        FirebaseDatabase.getInstance().getReference().child("alphabets/" + key).setValue(set);
        idle();
    }

    /** Launcher → main screen → create screen → letter-set list (for result). */
    static AlphabetListActivity openList() {
        // Same launcher flow as the setup tests, so a user must be signed in; the cast to
        // MainActivity fails otherwise.
        MainActivity main = (MainActivity) Launcher.start(Launcher.launcherIntent());
        main.getBinding().fab.performClick();
        CreateActivity create = (CreateActivity) Launcher.start(shadowOf(main).getNextStartedActivity());
        create.getBinding().alphabetButton.performClick();
        return (AlphabetListActivity) Launcher.start(shadowOf(create).getNextStartedActivityForResult().intent);
    }

    static ShadowActivity.IntentForResult opened;

    /**
     * Stores the started request in opened, so a later receiveResult on the list can use its
     * intent; a second call to next overwrites it.
     */
    static AlphabetDetailActivity next(Activity from) {
        opened = shadowOf(from).getNextStartedActivityForResult();
        return (AlphabetDetailActivity) Launcher.start(opened.intent);
    }

    /** A row of the list, laid out. */
    static View row(RecyclerView list, int index) {
        // A raw 1000 is an UNSPECIFIED MeasureSpec of size 1000, and layout gives the list a
        // 1000-pixel square, so rows exist as children before getChildAt.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(index);
    }

    /** The letter-set list's first row, tapped so its buttons show. */
    static PlayerSelectBinding listRow(AlphabetListActivity list) {
        row(list.getBinding().listView, 0).performClick();
        // The tap changes the row, so the list is laid out again before the view holder is looked
        // up, giving a binding whose buttons now show.
        idle();
        RecyclerView view = list.getBinding().listView;
        return ((AlphabetAdapter.AlphabetViewHolder) view.getChildViewHolder(row(view, 0))).getBinding();
    }

    static ScoreEntryBinding dialog() {
        // The latest dialog must be an AddLetterDialog, or the cast fails.
        return ((AddLetterDialog) ShadowDialog.getLatestDialog()).getBinding();
    }

    static String rowText(AlphabetDetailActivity editor, int index, int id) {
        return ((TextView) row(editor.getBinding().listView, index).findViewById(id)).getText().toString();
    }

    @Test
    public void createSetWithLetters() {
        String me = signIn();
        AlphabetListActivity list = openList();
        list.getBinding().createButton.performClick();
        AlphabetDetailActivity editor = next(list);
        editor.getBinding().nameInput.setText("Mine");

        editor.getBinding().createButton.performClick();
        ScoreEntryBinding d = dialog();
        d.characterEdit.setText("Q");
        d.countEdit.setText("5");
        d.valueEdit.setText("7");
        assertEquals("Q", d.textText.getText().toString());
        assertEquals("7", d.pointsText.getText().toString());
        d.addButton.performClick();
        idle();
        // A valid add closes the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        editor.getBinding().createButton.performClick();
        d = dialog();
        // Switching to blank hides the character and value fields, so only a count is needed.
        d.blankSwitch.setChecked(true);
        assertEquals(View.GONE, d.characterLayout.getVisibility());
        assertEquals(View.GONE, d.pointsLayout.getVisibility());
        d.countEdit.setText("2");
        d.addButton.performClick();
        idle();

        // Two entries, Q and the blank, make 2 letters; row 1 is the blank, with count 2.
        assertEquals("2 letters", editor.getBinding().lettersView.getText().toString());
        assertEquals("Q", rowText(editor, 0, R.id.text));
        assertEquals("2", rowText(editor, 1, R.id.count));
        // The set is stored as letters are added, before the editor closes; the owner is the
        // signed-in user and the locale is en, taken from the list.
        List<Player2> sets = stored();
        assertEquals(1, sets.size());
        Player2 set = sets.get(0);
        assertEquals("Mine", set.getName());
        assertEquals("en", set.getLocale());
        assertEquals(me, set.getNote());
        assertEquals(2, set.getTurns().size());
        Turn q = set.getTurns().get(0);
        // Each entry is stored with the character in word, the count in score and the value in
        // bonus; valid is false for Q and true for the blank.
        assertEquals("Q 5 7 false", q.getWord() + " " + q.getScore() + " " + q.getBonus() + " " + q.getValid());
        assertTrue(set.getTurns().get(1).getValid());
        assertEquals(2, set.getTurns().get(1).getScore());

        editor.finish();
        // The editor is closed directly and the list is sent a cancel result, after which it
        // reloads and shows the new set with EDIT, since the user owns it.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        idle();
        PlayerSelectBinding shown = listRow(list);
        assertEquals(1, list.getBinding().listView.getAdapter().getItemCount());
        assertEquals("Mine", shown.nameText.getText().toString());
        assertEquals("2 letters", shown.countText.getText().toString());
        assertEquals("EDIT", shown.showButton.getText().toString());
    }

    @Test
    public void tappedRowChangesLetter() {
        String me = signIn();
        store("s1", me, "Mine", "A");
        AlphabetListActivity list = openList();
        listRow(list).showButton.performClick();
        AlphabetDetailActivity editor = next(list);
        assertEquals("Mine", editor.getBinding().nameInput.getText().toString());

        row(editor.getBinding().listView, 0).performClick();
        ScoreEntryBinding d = dialog();
        // Tapping a row opens the dialog filled with that entry's character and count.
        assertEquals("A", d.characterEdit.getText().toString());
        assertEquals("3", d.countEdit.getText().toString());
        d.countEdit.setText("9");
        d.addButton.performClick();
        idle();

        assertEquals("9", rowText(editor, 0, R.id.count));
        Player2 set = stored().get(0);
        // There is still one entry: the edit replaced it, changing the count to 9 and keeping the
        // value 2 set by store.
        assertEquals(1, set.getTurns().size());
        assertEquals(9, set.getTurns().get(0).getScore());
        assertEquals(2, set.getTurns().get(0).getBonus());
    }

    @Test
    public void emptyFieldsAreRefused() {
        signIn();
        AlphabetListActivity list = openList();
        list.getBinding().createButton.performClick();
        AlphabetDetailActivity editor = next(list);
        editor.getBinding().createButton.performClick();
        ScoreEntryBinding d = dialog();

        // Fields are checked in the order character, count, value, and each tap reports the first
        // one that is missing.
        d.addButton.performClick();
        assertEquals("Please enter valid character", d.characterEdit.getError().toString());
        d.characterEdit.setText("Q");
        d.addButton.performClick();
        assertEquals("Please enter valid count", d.countEdit.getError().toString());
        d.countEdit.setText("4");
        d.addButton.performClick();
        assertEquals("Please enter valid value", d.valueEdit.getError().toString());
        // With blank on, the character and value are no longer needed, but an empty count is still
        // refused.
        d.blankSwitch.setChecked(true);
        d.countEdit.setText("");
        d.addButton.performClick();
        assertEquals("Please enter valid count", d.countEdit.getError().toString());
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Neither opening the editor nor a refused add stores anything.
        assertEquals(0, stored().size());
        assertEquals("0 letters", editor.getBinding().lettersView.getText().toString());

        d.cancelButton.performClick();
        // Cancel closes the dialog without storing anything.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, stored().size());
    }

    @Test
    public void otherUsersSetIsOnlyShown() {
        signIn();
        store("s2", "someone", "Theirs", "B");
        AlphabetListActivity list = openList();
        PlayerSelectBinding shown = listRow(list);
        assertEquals("SHOW", shown.showButton.getText().toString());
        shown.showButton.performClick();
        AlphabetDetailActivity editor = next(list);

        assertEquals("Theirs", editor.getBinding().nameInput.getText().toString());
        // A set owned by someone else opens read-only: the name is disabled and the add button is
        // not visible.
        assertFalse(editor.getBinding().nameInput.isEnabled());
        assertEquals("1 letters", editor.getBinding().lettersView.getText().toString());
        assertEquals("B", rowText(editor, 0, R.id.text));
        assertTrue(editor.getBinding().createButton.getVisibility() != View.VISIBLE);
        // reset clears the latest dialog, so a null after the tap shows that no dialog was opened.
        ShadowDialog.reset();
        row(editor.getBinding().listView, 0).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        // The stored set is unchanged: same name, owner and single entry.
        Player2 set = stored().get(0);
        assertEquals("Theirs someone 1", set.getName() + " " + set.getNote() + " " + set.getTurns().size());
    }
}
