// Stand-in for Firebase's DataSnapshot (not served here): what one place of the in-memory
// database holds.
package c.b.b.a;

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

    /** getChildren, in key order */
    public Iterable<DataSnapshot> a() {
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<String, FirebaseDatabase.Node> entry : node.children.entrySet()) {
            children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
        }
        return children;
    }

    /** getChildrenCount */
    public long b() {
        return node.children.size();
    }

    /** getKey */
    public String c() {
        return key;
    }

    /** getValue(Class): a copy of the stored object, or null when nothing of that class is stored here */
    public <T> T a(Class<T> type) {
        return type.isInstance(node.value) ? type.cast(FirebaseDatabase.copy(node.value)) : null;
    }
}
