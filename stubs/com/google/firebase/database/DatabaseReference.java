// Stand-in for Firebase's DatabaseReference (not served here): a path in the in-memory database.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    public DatabaseReference child(String child) {
        // Accepts any child name; the real child() throws DatabaseException on names containing
        // '.', '#', '$', '[' or ']'.
        return new DatabaseReference(database, (path + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /** A child under a new unique, time-ordered key. */
    public DatabaseReference push() {
        return child(database.pushId());
    }

    /** The last part of the path, null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Stores the object as given. */
    public Task<Void> setValue(Object value) {
        return database.set(path, value);
    }

    public Task<Void> removeValue() {
        return database.remove(path);
    }
}
