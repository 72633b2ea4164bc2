// Stand-in for Firebase's DatabaseError (not served here).
package c.b.b.a;

public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    /** toException */
    public Exception b() {
        return new Exception(message);
    }

    @Override
    public String toString() {
        return message;
    }
}
