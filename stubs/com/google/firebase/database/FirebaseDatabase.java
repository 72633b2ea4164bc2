// Stand-in for the Firebase Realtime Database (not served here): the game's server, kept in memory
// for the process as a tree of values by path. Listeners are told on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.reflect.Method;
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
        return com.google.firebase.FirebaseApp.getInstance().get(FirebaseDatabase.class);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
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
        // A null value leaves an empty place that its parent still lists as a child, where the
        // real client deletes the location; a bean's properties are not children here, so child()
        // of a stored bean reads nothing.
        node.value = copy(value);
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
                // Only onDataChange is ever delivered; onCancelled is never called here, while the
                // real client calls it when a read is refused.
                listener.onDataChange(query.snapshot());
            }
        });
    }

    void removeListener(ValueEventListener listener) {
        // Drops the listener from every query it was added to; the real removeEventListener
        // removes only its registration at the query it is called on.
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

    /**
     * The server keeps values, not objects: what is stored or read is a copy, as the real client
     * writes beans out and reads them back by their getters and setters.
     */
    static Object copy(Object value) {
        if (plain(value)) {
            return value;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        try {
            return copyInto(value, value.getClass().getConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't store " + value.getClass(), e);
        }
    }

    /** Copies a bean's values by its getters into the setters of another, or into its live lists and parts. */
    @SuppressWarnings("unchecked")
    private static Object copyInto(Object value, Object bean) throws ReflectiveOperationException {
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName().replaceFirst("^(get|is)", "");
            if (getter.getParameterCount() > 0 || name.equals(getter.getName()) || name.equals("Class")) {
                continue;
            }
            Method setter = null;
            for (Method method : value.getClass().getMethods()) {
                if (method.getName().equals("set" + name) && method.getParameterCount() == 1) {
                    setter = method;
                }
            }
            Object part = getter.invoke(value);
            Object live = getter.invoke(bean);
            if (setter != null) {
                setter.invoke(bean, copy(part));
            } else if (live instanceof List && part != null) {
                ((List<Object>) live).clear();
                ((List<Object>) live).addAll((List<Object>) copy(part));
            } else if (!plain(live) && part != null) {
                copyInto(part, live);
            }
        }
        return bean;
    }

    private static boolean plain(Object value) {
        return value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Enum;
    }

    private static String slash(String path) {
        return path.isEmpty() ? "" : path + "/";
    }

    private static String[] parts(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }
}
