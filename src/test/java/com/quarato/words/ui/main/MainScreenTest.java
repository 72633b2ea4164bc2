/*
 * Robolectric tests of the main screen for a signed-in user. Each test writes games into the
 * database under the dev games path and launches the activity through Launcher. It then checks the
 * header counts and the two game lists through the activity's binding. idle() is called after a
 * change made while the screen is open, before its effect is checked.
 */
package com.quarato.words.ui.main;

import static com.quarato.words.Launcher.idle;
import static com.quarato.words.Launcher.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.quarato.ragi.R;
import com.quarato.words.Launcher;
import com.quarato.words.model.Game;
import com.quarato.words.model2.GameConstants;
import com.quarato.words.model2.TurnState;
import com.quarato.words.ui.create.CreateActivity;
import com.quarato.words.ui.game.GameActivity;
import com.quarato.words.ui.login.LoginActivity;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Writes one game with the user as player one and current player, against an opponent named
     * Bob with 10 points. A row's points therefore read myPoints : 10, and its status is seen from
     * the user's side. key is both the game's uid and the last part of its database path.
     */
    static void addGame(String key, String me, String opponent, TurnState state, int myPoints, String message) {
        Game game = new Game();
        game.setUid(key);
        game.getPlayerOne().setUid(me);
        game.getPlayerOne().setPoints(myPoints);
        game.getPlayerTwo().setUid(opponent);
        game.getPlayerTwo().setName("Bob");
        game.getPlayerTwo().setPoints(10);
        game.setCurrentPlayer(me);
        game.setState(state);
        game.getLastMove().setMessage(message);
        FirebaseDatabase.getInstance().getReference().child(GameConstants.COMPANION.getDevGamesPath() + key).setValue(game);
    }

    /**
     * Reads the text of the view with this id in the row-th laid-out child, so row counts visible
     * children, not adapter positions. The cast fails if that view is not a TextView.
     */
    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void profileListsAndRows() {
        // g1 is in play and g2 is finished for the user. g3 has carl as player one, and the
        // expected total of 2 games with one row per list shows that it is left out.
        String me = signIn();
        addGame("g1", me, "bob", TurnState.PLACING, 5, "Bob played CAT");
        addGame("g2", me, "bob", TurnState.END, 20, "Game over");
        addGame("g3", "carl", "bob", TurnState.END, 20, "");
        MainActivity activity = (MainActivity) Launcher.start(Launcher.launcherIntent());
        assertEquals("Ann", activity.getBinding().subtitleView.getText().toString());
        assertTrue(activity.getBinding().nameView.getText().toString().startsWith("Version "));
        assertEquals("2", activity.getBinding().titleView.getText().toString());
        assertEquals("1", activity.getBinding().detailView.getText().toString());
        RecyclerView active = activity.getBinding().listView;
        assertEquals(1, active.getChildCount());
        assertEquals("Bob", text(active, 0, R.id.name));
        // Own points come first, 5 from g1, then the opponent's fixed 10.
        assertEquals("5 : 10", text(active, 0, R.id.points));
        // The user is current player and g1 is PLACING, which is expected to read Your turn.
        assertEquals("Your turn", text(active, 0, R.id.status));
        assertEquals("Bob played CAT", text(active, 0, R.id.last_turn));
        assertEquals(1, activity.getBinding().secondaryListView.getChildCount());

        // A game added while the screen is open must reach the active list and the total after
        // idle: 2 rows and a count of 3.
        addGame("g4", me, "bob", TurnState.START, 0, "");
        idle();
        assertEquals(2, active.getChildCount());
        assertEquals("3", activity.getBinding().titleView.getText().toString());

        // Row 0 of the secondary list is g2, the finished game, and clicking it opens GameActivity
        // with g2's uid.
        activity.getBinding().secondaryListView.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g2", opened.getStringExtra(GameConstants.COMPANION.getExtraGameUid()));

        activity.getBinding().fab.performClick();
        assertEquals(CreateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Collapsing the bar without animation is expected to fade the card fully out.
        activity.getBinding().appBar.setExpanded(false, false);
        idle();
        assertEquals(0f, activity.getBinding().cardView.getAlpha(), 0.01f);

        // Choosing the player item in the background image's popup signs out. The current user
        // becomes null, LoginActivity starts and the main screen finishes.
        activity.getBinding().backgroundImage.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.player));
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userWithoutGames() {
        signIn();
        addGame("g1", "carl", "bob", TurnState.PLACING, 5, "");
        MainActivity activity = (MainActivity) Launcher.start(Launcher.launcherIntent());
        // Only another player's game exists, so both counts are 0 and both adapters hold no items.
        assertEquals("0", activity.getBinding().titleView.getText().toString());
        assertEquals("0", activity.getBinding().detailView.getText().toString());
        assertEquals(0, activity.getBinding().listView.getAdapter().getItemCount());
        assertEquals(0, activity.getBinding().secondaryListView.getAdapter().getItemCount());
    }

    @Test
    public void launchWithGameUidOpensGame() {
        signIn();
        // A launch carrying a game uid is expected to open that game for a result at once, even
        // though no game g7 was written.
        Intent launch = Launcher.launcherIntent().putExtra(GameConstants.COMPANION.getExtraGameUid(), "g7");
        MainActivity activity = (MainActivity) Launcher.start(launch);
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(GameActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g7", opened.getStringExtra(GameConstants.COMPANION.getExtraGameUid()));
        // back from the game, the main screen shows
        shadowOf(activity).receiveResult(opened, GameConstants.COMPANION.getResultOkCode(), null);
        idle();
        assertEquals("Ann", activity.getBinding().subtitleView.getText().toString());
    }
}
