/*
 * Robolectric tests of the game setup screen. Each test signs in, writes players and letter sets
 * into the Firebase database with put, reaches CreateActivity through the main screen's create
 * button, and then drives the pickers. open starts a picker from the intent the setup screen sent
 * for a result and saves that intent in the static request field; back hands the picker's result
 * to the setup screen using that same intent, so every back must follow its own open. idle() after
 * each write or result lets database listeners and posted work run before the assertions.
 */
package com.quarato.words.ui.create;

import static com.quarato.words.Launcher.idle;
import static com.quarato.words.Launcher.read;
import static com.quarato.words.Launcher.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import com.quarato.ragi.R;
import com.quarato.words.Launcher;
import com.quarato.words.model.Game;
import com.quarato.words.model.Letter;
import com.quarato.words.model.Player;
import com.quarato.words.model.Player2;
import com.quarato.words.model.Turn;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.ui.create.alphabet.detail.AlphabetDetailActivity;
import com.quarato.words.ui.create.alphabet.list.AlphabetListActivity;
import com.quarato.words.ui.create.language.LanguageListActivity;
import com.quarato.words.ui.create.player.PlayerListActivity;
import com.quarato.words.ui.game.GameActivity;
import com.quarato.words.ui.main.MainActivity;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateTest {

    static void put(String path, Object value) {
        // The value is written under the child at the given path, and the call then idles so that
        // every listener sees the change before the caller goes on.
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
        idle();
    }

    static void player(String uid, String name, String image) {
        Player p = new Player();
        p.setUid(uid);
        p.setName(name);
        p.setImage(image);
        // Players are stored under the players path and keyed by uid, so writing the same uid
        // again replaces the entry. The opponent test does this with p2.
        put(GameConstants.COMPANION.getPlayersPath() + uid, p);
    }

    /** A letter set: letters given as character, count, character, count... (value 1 each). */
    static void set(String uid, String name, String locale, String owner, Object... letters) {
        Player2 s = new Player2();
        s.setPlayerId(uid);
        s.setName(name);
        s.setLocale(locale);
        s.setNote(owner);
        // The letter list is read in pairs, so an odd number of items would throw on letters[i +
        // 1]. For example, "A", 2, "B", 3 gives two Turns, A with score 2 and B with score 3, and
        // the list shows that set as "2 letters".
        for (int i = 0; i < letters.length; i += 2) {
            Turn t = new Turn();
            t.setWord((String) letters[i]);
            t.setScore((Integer) letters[i + 1]);
            t.setBonus(1);
            s.getTurns().add(t);
        }
        put(GameConstants.COMPANION.getAlphabetsPath() + uid, s);
    }

    /** From the launcher to the main screen, then its create button. */
    static CreateActivity openCreate() {
        MainActivity main = (MainActivity) Launcher.start(Launcher.launcherIntent());
        main.getBinding().fab.performClick();
        // The cast holds only if the main screen's button starts CreateActivity.
        return (CreateActivity) Launcher.start(shadowOf(main).getNextStartedActivity());
    }

    /**
     * This holds the intent of the picker opened last, so that back can return the result under
     * the request it answers.
     */
    static Intent request;

    /** Taps the button, starts the picker that it started for a result. */
    static Activity open(CreateActivity create, View button) {
        button.performClick();
        request = shadowOf(create).getNextStartedActivityForResult().intent;
        return Launcher.start(request);
    }

    /** Hands the picker's result back to the setup screen. */
    static void back(CreateActivity create, Activity picker) {
        // The picker has to finish itself once a row is chosen, or there is no result to return.
        assertTrue(picker.isFinishing());
        shadowOf(create).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    static String text(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out children, so a row number matches the adapter position only
        // while the list is not scrolled and the row is on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static void pickOpponent(CreateActivity create) {
        PlayerListActivity players = (PlayerListActivity) open(create, create.getBinding().opponentLayout);
        // This taps the first row, which is the opponent test's p1 ("Peter Pan") when several
        // players exist.
        players.getBinding().listView.getChildAt(0).performClick();
        back(create, players);
    }

    @Test
    public void opponent() {
        String me = signIn();
        player(me, "Ann", "");
        player("p1", "Peter Pan", "");
        player("p2", "Jane Doe", "android.resource://com.quarato.ragi/" + R.drawable.ic_flag);
        player("p3", "Tom", "https://example.com/none.png");
        CreateActivity create = openCreate();
        PlayerListActivity players = (PlayerListActivity) open(create, create.getBinding().opponentLayout);
        RecyclerView list = players.getBinding().listView;
        // Four players are written, but only three rows appear, because the signed-in player is
        // not listed.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Peter Pan", text(list, 0, R.id.name));
        // The initials come from the words of the name: "Peter Pan" gives "PP", and the one-word
        // "Tom" gives "T".
        assertEquals("PP", text(list, 0, R.id.initials_tw));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.initials).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.photo).getVisibility());
        assertEquals("Jane Doe", text(list, 1, R.id.name));
        // Only the player whose image is a local resource URI shows a photo; an empty image or the
        // third player's web URL leaves the initials showing.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.photo).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.initials).getVisibility());
        assertEquals("T", text(list, 2, R.id.initials_tw));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.photo).getVisibility());
        list.getChildAt(1).performClick();
        assertEquals("p2", shadowOf(players).getResultIntent().getStringExtra(GameConstants.COMPANION.getExtraUid()));
        back(create, players);
        assertEquals("Jane Doe", create.getBinding().nameView.getText().toString());
        // The photo on the setup screen is loaded from the chosen player's resource URI.
        assertNotNull(create.getBinding().photoView.getDrawable());
        // after a second pick, changes to the first one no longer reach the screen
        pickOpponent(create);
        player("p2", "Jane Roe", "");
        assertEquals("Peter Pan", create.getBinding().nameView.getText().toString());
    }

    @Test
    public void language() throws Exception {
        signIn();
        set("a0", "French", "fr", "x");
        set("a1", "Deutsch", "de", "x");
        set("a2", "Deutsch 2", "de", "x");
        CreateActivity create = openCreate();
        // Only fr and de sets are written, so at first no set is chosen.
        assertEquals("No alphabet", create.getBinding().alphabetLabel.getText().toString());
        LanguageListActivity languages = (LanguageListActivity) open(create, create.getBinding().countryButton);
        IndexFastScrollRecyclerView list = languages.getBinding().listView;
        // The short list has eight rows. Row 7, the last, replaces them with the full list of
        // languages.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("English", text(list, 0, R.id.name));
        assertEquals("German", text(list, 1, R.id.name));
        list.getChildAt(1).performClick();
        back(create, languages);
        assertEquals("German", create.getBinding().countryLabel.getText().toString());
        assertEquals(View.VISIBLE, create.getBinding().countryIcon.getVisibility());
        assertNotNull(create.getBinding().countryIcon.getDrawable());
        // Of the two de sets, "Deutsch" is the one chosen.
        assertEquals("Deutsch", create.getBinding().alphabetLabel.getText().toString());

        languages = (LanguageListActivity) open(create, create.getBinding().countryButton);
        list = languages.getBinding().listView;
        list.getChildAt(7).performClick();
        idle();
        assertTrue(list.getAdapter().getItemCount() > 100);
        // The library's indexBarVisible field is private, so it is read by reflection.
        Field bar = IndexFastScrollRecyclerView.class.getDeclaredField("indexBarVisible");
        bar.setAccessible(true);
        assertTrue(bar.getBoolean(list));
        // The laid-out names have to be in non-decreasing String.compareTo order.
        for (int i = 1; i < list.getChildCount(); i++) {
            assertTrue(text(list, i - 1, R.id.name).compareTo(text(list, i, R.id.name)) <= 0);
        }
        assertEquals("Aghem", text(list, 2, R.id.name));
        list.getChildAt(2).performClick();
        back(create, languages);
        assertEquals("Aghem", create.getBinding().countryLabel.getText().toString());
        // Aghem has no flag icon and no set in its language, so the icon is hidden and the label
        // goes back to "No alphabet".
        assertEquals(View.GONE, create.getBinding().countryIcon.getVisibility());
        assertEquals("No alphabet", create.getBinding().alphabetLabel.getText().toString());
    }

    @Test
    public void letterSet() {
        String me = signIn();
        set("a1", "Mine", "en", me, "A", 2, "B", 3);
        set("a2", "Theirs", "en", "someone", "C", 4);
        set("a3", "Deutsch", "de", me, "D", 1);
        CreateActivity create = openCreate();
        assertEquals("Mine", create.getBinding().alphabetLabel.getText().toString());
        AlphabetListActivity sets = (AlphabetListActivity) open(create, create.getBinding().alphabetButton);
        RecyclerView list = sets.getBinding().listView;
        // Of the three sets, only the two with locale en are listed. The de set is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Mine", text(list, 0, R.id.name));
        assertEquals("2 letters", text(list, 0, R.id.count));
        assertEquals("Theirs", text(list, 1, R.id.name));
        assertEquals("1 letters", text(list, 1, R.id.count));
        // A row's select button stays hidden until that row is tapped.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.select).getVisibility());

        list.getChildAt(0).performClick();
        idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.select).getVisibility());
        // The set owned by the signed-in user offers EDIT. The other owner's set offers SHOW, and
        // tapping it collapses the row expanded before.
        assertEquals("EDIT", text(list, 0, R.id.show));
        list.getChildAt(1).performClick();
        idle();
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.select).getVisibility());
        assertEquals("SHOW", text(list, 1, R.id.show));
        list.getChildAt(1).findViewById(R.id.show).performClick();
        Intent editor = shadowOf(sets).getNextStartedActivityForResult().intent;
        assertEquals(AlphabetDetailActivity.class.getName(), editor.getComponent().getClassName());
        // SHOW opens the detail screen for a result and passes the set's uid.
        assertEquals("a2", editor.getStringExtra(GameConstants.COMPANION.getExtraUid()));

        sets.getBinding().createButton.performClick();
        editor = shadowOf(sets).getNextStartedActivityForResult().intent;
        assertEquals(AlphabetDetailActivity.class.getName(), editor.getComponent().getClassName());
        // The create button opens the detail screen with the mode extra set to true and the
        // current language code.
        assertTrue(editor.getBooleanExtra(GameConstants.COMPANION.getExtraMode(), false));
        assertEquals("en", editor.getStringExtra(GameConstants.COMPANION.getExtraCode()));
        set("a4", "New", "en", me, "E", 1);
        // a4 is written while the editor is open, so even a cancelled result leaves the list with
        // three en sets.
        shadowOf(sets).receiveResult(editor, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(1).performClick();
        idle();
        list.getChildAt(1).findViewById(R.id.select).performClick();
        // Choosing a row returns the set's name as the result.
        assertEquals("Theirs", shadowOf(sets).getResultIntent().getStringExtra(GameConstants.COMPANION.getExtraName()));
        back(create, sets);
        assertEquals("Theirs", create.getBinding().alphabetLabel.getText().toString());
        sets = (AlphabetListActivity) open(create, create.getBinding().alphabetButton);
        sets.getBinding().listView.getChildAt(0).performClick();
        idle();
        sets.getBinding().listView.getChildAt(0).findViewById(R.id.select).performClick();
        back(create, sets);
        set("a2", "Theirs 2", "en", "someone", "C", 4);
        // Once another set is chosen, changes to "Theirs" no longer reach the label.
        assertEquals("Mine", create.getBinding().alphabetLabel.getText().toString());
    }

    @Test
    public void create() {
        String me = signIn();
        player("p1", "Peter", "");
        set("a1", "English", "en", me, "A", 10, "B", 10);
        CreateActivity create = openCreate();
        pickOpponent(create);
        create.getBinding().createButton.performClick();
        idle();
        Intent game = shadowOf(create).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertTrue(create.isFinishing());
        String key = game.getStringExtra(GameConstants.COMPANION.getExtraGameUid());
        Game g = read(GameConstants.COMPANION.getDevGamesPath() + key).getValue(Game.class);
        assertEquals(key, g.getUid());
        assertEquals("a1", g.getAlphabetUid());
        // A new game has 225 board cells, one for each square of a 15 by 15 board.
        assertEquals(225, g.getBoard().size());
        assertEquals(me, g.getPlayerOne().getUid());
        assertEquals(me, g.getCurrentPlayer());
        assertEquals("p1", g.getPlayerTwo().getUid());
        assertEquals("Peter", g.getPlayerTwo().getName());
        // Ten A's and ten B's make 20 letters. Dealing 7 to each player leaves 20 - 14 = 6 in the
        // bag.
        assertEquals(6, g.getBag().size());
        assertEquals(7, g.getPlayerOne().getLetters().size());
        assertEquals(7, g.getPlayerTwo().getLetters().size());
        StringBuilder all = new StringBuilder();
        for (List<Letter> letters : Arrays.asList(g.getBag(), g.getPlayerOne().getLetters(), g.getPlayerTwo().getLetters())) {
            for (Letter letter : letters) {
                all.append(letter.getCharacter());
            }
        }
        char[] chars = all.toString().toCharArray();
        Arrays.sort(chars);
        // Sorting every letter from the bag and both racks checks that the deal lost and added
        // none.
        assertEquals("AAAAAAAAAABBBBBBBBBB", new String(chars));
    }

    @Test
    public void refusals() {
        signIn();
        player("p1", "Peter", "");
        CreateActivity create = openCreate();
        create.getBinding().createButton.performClick();
        // With no opponent chosen, the create button only shows a toast.
        assertEquals("Select opponent", ShadowToast.getTextOfLatestToast());
        pickOpponent(create);
        create.getBinding().createButton.performClick();
        // No set is written, so after an opponent is picked the create button asks for an alphabet
        // instead, and the setup screen stays open.
        assertEquals("Select alphabet", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
    }
}
