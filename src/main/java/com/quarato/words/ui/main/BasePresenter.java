package com.quarato.words.ui.main;

import c.b.b.a.FirebaseDatabase;
import c.b.b.a.d_2;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Base of the presenters: hands out the sign-in service and the root of the database.
 */
public abstract class BasePresenter {

    public final FirebaseAuth getAuth() {
        return FirebaseAuth.getInstance();
    }

    public final d_2 getDatabase() {
        return FirebaseDatabase.getInstance().getReference();
    }
}
