// Stand-in for Firebase's DatabaseReference (not served here): a path in the in-memory database.
package c.b.b.a;

import com.google.android.gms.tasks.Task;

public class d_2 extends Query {

    d_2(FirebaseDatabase database, String path) {
        super(database, path, null, null);
    }

    /** child */
    public d_2 a(String child) {
        return new d_2(database, (path + "/" + child).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    /** push: a child under a new unique, time-ordered key */
    public d_2 e() {
        return a(database.pushId());
    }

    /** getKey: the last part of the path, null at the root */
    public String c() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** setValue: stores the object as given */
    public Task<Void> a(Object value) {
        return database.set(path, value);
    }

    /** removeValue */
    public Task<Void> f() {
        return database.remove(path);
    }
}
