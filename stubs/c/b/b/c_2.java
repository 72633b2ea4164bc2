// Stand-in for FirebaseApp (not served here): initializing it builds the Firebase components
// (auth and the database, both in memory) in kit.core's component container, where they are found.
package c.b.b;

import android.content.Context;

import c.b.b.a.FirebaseDatabase;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Collections;

public class c_2 {
    private static c_2 instance;
    private final kit.core.l components;

    private c_2() {
        components = new kit.core.l(Runnable::run, Collections.emptyList(),
                kit.core.a_2.builder(FirebaseAuth.class).factory(container -> new FirebaseAuth()).build(),
                kit.core.a_2.builder(FirebaseDatabase.class).factory(container -> new FirebaseDatabase()).build());
        components.a(true);
    }

    /** initializeApp: each start of the application begins with no accounts and an empty database */
    public static c_2 a(Context context) {
        instance = new c_2();
        return instance;
    }

    public static c_2 getInstance() {
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.a(type));
    }
}
