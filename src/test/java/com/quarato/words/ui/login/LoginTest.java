/*
 * Drives the login screen through the launcher and checks each sign-in route: email and password,
 * registration with an optional name, and the Facebook and Google flows. The external Facebook and
 * Google screens are answered directly with a result intent. Every successful route must end with
 * the user signed in, a player saved under players/uid, and main started while login finishes.
 * Every refused route shows a snackbar and leaves nobody signed in and login open. Tests create
 * accounts with account(), which signs out again so login starts with no user.
 */
package com.quarato.words.ui.login;

import static com.quarato.words.Launcher.read;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.quarato.words.Launcher;
import com.quarato.words.databinding.LoginBindingBase;
import com.quarato.words.model.Player;
import com.quarato.words.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** Runs the main looper a second on: tasks, fades and snackbar animations end. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static LoginActivity launch() throws Exception {
        // The cast relies on the launcher showing login, which holds because no user is signed in
        // when each test starts.
        return (LoginActivity) Launcher.launch();
    }

    static void account(String email, String password) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        idle();
        // Creating an account signs that user in, so signing out keeps the launcher from skipping
        // login.
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * The snackbar's text, and its action when shown; then waits it out, as the manager holds a
     * snackbar queued behind a showing one only weakly.
     */
    static String snack(Activity a) {
        String text = ((TextView) a.findViewById(android.support.design.R.id.snackbar_text)).getText().toString();
        TextView action = a.findViewById(android.support.design.R.id.snackbar_action);
        // The action text is added in brackets only when the action is visible, e.g. "Wrong email
        // or password [Forgot password]".
        text = action.isShown() ? text + " [" + action.getText() + "]" : text;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text;
    }

    static void signIn(LoginActivity a, String email, String password) {
        a.getBinding().emailInput.setText(email);
        a.getBinding().passwordInput.setText(password);
        a.getBinding().loginButton.performClick();
        idle();
    }

    static void register(LoginActivity a, String name, String email, String password) {
        // Tab 1 is the registration form; idle() lets the tab switch finish before the fields are
        // filled.
        a.getBinding().tabs.getTabAt(1).select();
        idle();
        a.getBinding().regUsernameInput.setText(name);
        a.getBinding().regEmailInput.setText(email);
        a.getBinding().regPasswordInput.setText(password);
        a.getBinding().registerButton.performClick();
        idle();
    }

    static void answer(Activity a, String action, int resultCode, Intent data) {
        // Checks that the screen started the expected external flow, then feeds back the given
        // result as if the user had returned from it.
        IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(action, r.intent.getAction());
        shadowOf(a).receiveResult(r.intent, resultCode, data);
        idle();
    }

    /** The user is signed in, saved under players/uid by name with no image, and main replaces login. */
    static void assertOnMain(LoginActivity a, String name) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        assertNotNull(user);
        Player p = read("players/" + user.getUid()).getValue(Player.class);
        assertEquals(user.getUid(), p.getUid());
        assertEquals(name, p.getName());
        // A new player is saved with an empty image string.
        assertEquals("", p.getImage());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** No one is signed in and login stays open (opening main always finishes it). */
    static void assertNothingDone(LoginActivity a) {
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(a.isFinishing());
    }

    @Test
    public void tabsSwapForms() throws Exception {
        LoginBindingBase b = launch().getBinding();
        b.tabs.getTabAt(1).select();
        idle();
        assertEquals(View.GONE, b.loginLayout.getVisibility());
        assertTrue(b.registerLayout.isShown() && b.regUsernameInput.isShown() && b.registerButton.isShown());
        assertEquals(1f, b.registerLayout.getAlpha(), 0f);
        b.tabs.getTabAt(0).select();
        idle();
        assertEquals(View.GONE, b.registerLayout.getVisibility());
        assertTrue(b.loginLayout.isShown() && b.emailInput.isShown() && b.loginButton.isShown());
        assertEquals(1f, b.loginLayout.getAlpha(), 0f);
    }

    @Test
    public void emailSignInSavesPlayerAndOpensMain() throws Exception {
        account("ann@example.com", "secret");
        LoginActivity a = launch();
        signIn(a, "ann@example.com", "secret");
        // An account with no display name is saved as "Anonym".
        assertOnMain(a, "Anonym");
    }

    @Test
    public void emailSignInRefusals() throws Exception {
        account("ann@example.com", "secret");
        LoginActivity a = launch();
        // An empty email, an empty password and an address without a domain each get the same
        // validation refusal.
        String[][] invalid = {{"", "secret"}, {"ann@example.com", ""}, {"ann", "secret"}};
        for (String[] in : invalid) {
            signIn(a, in[0], in[1]);
            assertEquals("Please enter valid email and password", snack(a));
        }
        signIn(a, "ann@example.com", "wrong");
        // Only the wrong-password case offers the Forgot password action.
        assertEquals("Wrong email or password [Forgot password]", snack(a));
        assertNothingDone(a);
    }

    @Test
    public void registrationSetsNameSavesPlayerAndOpensMain() throws Exception {
        LoginActivity a = launch();
        register(a, "Ann", "ann@example.com", "secret");
        assertEquals("Ann", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        assertOnMain(a, "Ann");
    }

    @Test
    public void registrationWithoutUsernameSkipsName() throws Exception {
        LoginActivity a = launch();
        // An empty name leaves the display name unset, so the player falls back to "Anonym".
        register(a, "", "ann@example.com", "secret");
        assertNull(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        assertOnMain(a, "Anonym");
    }

    @Test
    public void registrationRefusals() throws Exception {
        account("ann@example.com", "secret");
        LoginActivity a = launch();
        register(a, "Bob", "bob", "pw");
        assertEquals("Please enter valid email and password", snack(a));
        // Registering an email that already has an account fails with the general error.
        register(a, "Bob", "ann@example.com", "other");
        assertEquals("Something went wrong, please try again", snack(a));
        assertNothingDone(a);
        // Refused registrations write no player at all.
        assertEquals(0, read("players").getChildrenCount());
    }

    @Test
    public void facebookSignIn() throws Exception {
        LoginActivity a = launch();
        a.getBinding().facebookButton.performClick();
        // A cancelled Facebook flow returns no data and gets its own message.
        answer(a, LoginManager.ACTION_LOGIN, Activity.RESULT_CANCELED, null);
        assertEquals("Facebook login cancelled", snack(a));
        a.getBinding().facebookButton.performClick();
        // An OK-less result with no token is treated as a failure, and nobody is signed in
        // afterwards.
        answer(a, LoginManager.ACTION_LOGIN, Activity.RESULT_FIRST_USER, new Intent());
        assertEquals("Something went wrong, please try again", snack(a));
        assertNothingDone(a);
        a.getBinding().facebookButton.performClick();
        // With a token in the result, Facebook sign-in completes the same way as email sign-in.
        answer(a, LoginManager.ACTION_LOGIN, Activity.RESULT_OK, new Intent().putExtra(LoginManager.EXTRA_TOKEN, "fb-token"));
        assertOnMain(a, "Anonym");
    }

    @Test
    public void googleSignIn() throws Exception {
        LoginActivity a = launch();
        a.getBinding().googleButton.performClick();
        // A cancelled Google sign-in shows the general error rather than a cancel message.
        answer(a, GoogleSignIn.ACTION_SIGN_IN, Activity.RESULT_CANCELED, new Intent());
        assertEquals("Something went wrong, please try again", snack(a));
        assertNothingDone(a);
        a.getBinding().googleButton.performClick();
        // An OK result carrying an ID token signs the user in and opens main.
        answer(a, GoogleSignIn.ACTION_SIGN_IN, Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google-token"));
        assertOnMain(a, "Anonym");
    }
}
