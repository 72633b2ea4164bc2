// Stand-in for Firebase's ValueEventListener (not served here).
package c.b.b.a;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
