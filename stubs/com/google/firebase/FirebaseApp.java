// Stand-in for FirebaseApp (not served here): initializing it builds the Firebase components
// (auth and the database, both in memory) in kit.core's component container, where they are found.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Collections;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final kit.core.ComponentRuntime components;

    private FirebaseApp() {
        components = new kit.core.ComponentRuntime(Runnable::run, Collections.emptyList(),
                kit.core.Component.builder(FirebaseAuth.class).factory(container -> new FirebaseAuth()).build(),
                kit.core.Component.builder(FirebaseDatabase.class).factory(container -> new FirebaseDatabase()).build());
        components.initializeEagerComponents(true);
    }

    /** Each start of the application begins with no accounts and an empty database */
    public static FirebaseApp initializeApp(Context context) {
        // Every call replaces the default app with an empty one, ignoring the context; the real
        // initializeApp(Context) returns the existing default app.
        instance = new FirebaseApp();
        return instance;
    }

    public static FirebaseApp getInstance() {
        // Null before initializeApp; the real getInstance throws IllegalStateException.
        return instance;
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
