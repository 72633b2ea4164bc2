// Stand-in for Firebase's Query (not served here): a path in the in-memory database, optionally
// narrowed to the children whose bean property equals a value.
package com.google.firebase.database;

import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final String path;
    private final String child;
    private final String value;

    Query(FirebaseDatabase database, String path, String child, String value) {
        this.database = database;
        this.path = path;
        this.child = child;
        this.value = value;
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, value);
    }

    public Query equalTo(String value) {
        return new Query(database, path, child, value);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(this, listener, true);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listen(this, listener, false);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    DataSnapshot snapshot() {
        String key = path.substring(path.lastIndexOf('/') + 1);
        FirebaseDatabase.Node node = database.node(path);
        if (child == null) {
            return new DataSnapshot(key, node);
        }
        FirebaseDatabase.Node matches = new FirebaseDatabase.Node();
        for (Map.Entry<String, FirebaseDatabase.Node> entry : node.children.entrySet()) {
            // A getter result is compared to the string with equals, so a number or boolean
            // property never matches; the real query compares the stored child value.
            if (Objects.equals(property(entry.getValue().value), value)) {
                // Matches stay in key order; the real query orders them by the child's value.
                matches.children.put(entry.getKey(), entry.getValue());
            }
        }
        return new DataSnapshot(key, matches);
    }

    /** The bean's getter for the ordering child, or null when it has none. */
    private Object property(Object bean) {
        try {
            String getter = "get" + Character.toUpperCase(child.charAt(0)) + child.substring(1);
            return bean == null ? null : bean.getClass().getMethod(getter).invoke(bean);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
