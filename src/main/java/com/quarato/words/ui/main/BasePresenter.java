/*
 * Shared getters that look up the Firebase singletons on every call instead of caching them, so
 * subclasses always see the current sign-in.
 */
package com.quarato.words.ui.main;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Base of the presenters: hands out the sign-in service and the root of the database.
 */
public abstract class BasePresenter {

    public final FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }

    public final DatabaseReference getDatabase() {
        // getReference() with no path is the database root; callers add their child paths.
        return FirebaseDatabase.getInstance().getReference();
    }
}
