/*
 * Robolectric test helpers that drive the app the way a user does. They resolve the manifest's
 * launcher activity, start it, follow each activity it starts in turn, and drain the main looper
 * after every step. The Firebase helpers sign up a fixed test account and read one database path
 * once. Each helper idles the looper, so asynchronous callbacks run before the helper returns.
 */
package com.quarato.words;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: starts activities as the user does, from the launcher on. */
public final class Launcher {

    private Launcher() {
    }

    /** The launcher intent that the manifest declares, resolved as the home screen does. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // An installed app is signed; Robolectric's package has no signatures until given one.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("00")};
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        // The explicit class name lets start() load the activity class directly.
        return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Starts the activity the intent names, runs the main looper dry, and returns it. */
    public static Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            // The activity class must be on the test classpath; otherwise the failure becomes an
            // AssertionError that fails the test.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // setup() takes the activity through create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the launcher and follows each activity started in turn; returns the last one. */
    public static Activity launch() {
        Activity activity = start(launcherIntent());
        // Each started intent is taken off the shadow's queue. Example: the launcher activity A
        // starts B, and B starts nothing, so B is returned.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            activity = start(next);
        }
        return activity;
    }

    /** Runs the main looper's due tasks. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs Ann up (display name Ann) and keeps her signed in; returns her uid. */
    public static String signIn() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The call is not awaited here; the idle() that follows lets the sign-up finish before
        // getCurrentUser is read.
        auth.createUserWithEmailAndPassword("ann@example.com", "secret");
        idle();
        // The profile update is also left to the next idle(), so the display name is in place
        // before the uid is returned.
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Ann").build());
        idle();
        return auth.getCurrentUser().getUid();
    }

    /** What the database holds at path, read once. */
    public static DataSnapshot read(String path) {
        // A one-element array lets the anonymous listener store the snapshot in a local variable
        // it can capture.
        DataSnapshot[] out = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) { out[0] = s; }
            public void onCancelled(DatabaseError e) { }
        });
        idle();
        // Null if the listener has not run by the time idling ends, or if the read was cancelled.
        return out[0];
    }
}
