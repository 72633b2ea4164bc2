// Stand-in for Firebase Authentication (not served here): a sign-in service kept in memory for the
// process. Each call answers with a play-services Task that completes on the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

public class FirebaseAuth {
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return com.google.firebase.FirebaseApp.getInstance().get(FirebaseAuth.class);
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return run(() -> {
            // Fails with a plain IllegalArgumentException, also for an unknown email; the real
            // service fails with FirebaseAuthInvalidUserException or
            // FirebaseAuthInvalidCredentialsException.
            if (!password.equals(passwords.get(email))) {
                throw new IllegalArgumentException("Wrong email or password");
            }
            return signIn(users.get(email));
        });
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return run(() -> {
            // Only a taken email is refused, with IllegalStateException; the real service throws
            // FirebaseAuthUserCollisionException and also rejects passwords under six characters.
            if (users.containsKey(email)) {
                throw new IllegalStateException("The email address is already in use");
            }
            passwords.put(email, password);
            users.put(email, new FirebaseUser(this, UUID.randomUUID().toString()));
            return signIn(users.get(email));
        });
    }

    /** One user for each provider token. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return run(() -> {
            String key = credential.provider + ":" + credential.token;
            users.putIfAbsent(key, new FirebaseUser(this, UUID.randomUUID().toString()));
            return signIn(users.get(key));
        });
    }

    public void signOut() {
        currentUser = null;
    }

    private AuthResult signIn(FirebaseUser user) {
        currentUser = user;
        return new AuthResult();
    }

    <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        main.post(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
