// Stand-in for the Firebase Realtime Database (not served here): the game's server, kept in memory
// for the process as a tree of values by path. Listeners are told on the main looper.
package c.b.b.a;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public final class FirebaseDatabase {

    /** One place in the tree: the object stored there and the children below it. */
    static final class Node {
        Object value;
        final TreeMap<String, Node> children = new TreeMap<>();
    }

    private static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private final Node root = new Node();
    private final List<Registration> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPushId;

    public static FirebaseDatabase getInstance() {
        return c.b.b.c_2.getInstance().get(FirebaseDatabase.class);
    }

    public d_2 getReference() {
        return new d_2(this, "");
    }

    Node node(String path) {
        Node node = root;
        for (String part : parts(path)) {
            node = node.children.get(part);
            if (node == null) {
                return new Node();
            }
        }
        return node;
    }

    Task<Void> set(String path, Object value) {
        Node node = root;
        for (String part : parts(path)) {
            node = node.children.computeIfAbsent(part, k -> new Node());
        }
        node.value = value;
        node.children.clear();
        return changed(path);
    }

    Task<Void> remove(String path) {
        int cut = path.lastIndexOf('/');
        node(cut < 0 ? "" : path.substring(0, cut)).children.remove(path.substring(cut + 1));
        return changed(path);
    }

    /** Push ids grow with time, so they sort in the order they were made. */
    synchronized String pushId() {
        lastPushId = Math.max(System.currentTimeMillis() * 1000, lastPushId + 1);
        return String.format("-%016x", lastPushId);
    }

    void listen(Query query, ValueEventListener listener, boolean once) {
        Registration registration = new Registration(query, listener);
        if (!once) {
            listeners.add(registration);
        }
        main.post(() -> {
            if (once || listeners.contains(registration)) {
                listener.onDataChange(query.snapshot());
            }
        });
    }

    void removeListener(ValueEventListener listener) {
        listeners.removeIf(registration -> registration.listener == listener);
    }

    private Task<Void> changed(String path) {
        String changed = slash(path);
        for (Registration registration : new ArrayList<>(listeners)) {
            String listened = slash(registration.query.path);
            if (changed.startsWith(listened) || listened.startsWith(changed)) {
                main.post(() -> {
                    if (listeners.contains(registration)) {
                        registration.listener.onDataChange(registration.query.snapshot());
                    }
                });
            }
        }
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        main.post(() -> done.setResult(null));
        return done.getTask();
    }

    private static String slash(String path) {
        return path.isEmpty() ? "" : path + "/";
    }

    private static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
