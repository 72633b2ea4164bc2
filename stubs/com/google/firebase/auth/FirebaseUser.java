// Stand-in for Firebase's FirebaseUser (not served here): an account of the in-memory auth.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private String displayName;

    FirebaseUser(FirebaseAuth auth, String uid) {
        this.auth = auth;
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    /** These accounts have no photo. */
    public Uri getPhotoUrl() {
        return null;
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return auth.run(() -> {
            displayName = request.displayName;
            return null;
        });
    }
}
