// Stand-in for Firebase's DataSnapshot (not served here): what one place of the in-memory
// database holds.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final FirebaseDatabase.Node node;

    DataSnapshot(String key, FirebaseDatabase.Node node) {
        this.key = key;
        this.node = node;
    }

    /** The children, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, FirebaseDatabase.Node> entry : node.children.entrySet()) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    public long getChildrenCount() {
        return node.children.size();
    }

    public String getKey() {
        return key;
    }

    /** A copy of the stored object, or null when nothing of that class is stored here */
    public <T> T getValue(Class<T> type) {
        // Gives null for a stored object of another class; the real client converts the data to
        // the class and throws DatabaseException when it can't.
        return type.isInstance(node.value) ? type.cast(FirebaseDatabase.copy(node.value)) : null;
    }
}
