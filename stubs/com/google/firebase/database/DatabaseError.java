// Stand-in for Firebase's DatabaseError (not served here).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public Exception toException() {
        // A plain Exception, where the real one gives a DatabaseException.
        return new Exception(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
