package kit.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class n implements c.b.b.b.c_2, c.b.b.b.d_2 {
    private final Map<Class<?>, ConcurrentHashMap<c.b.b.b.b_2<Object>, Executor>> a = new HashMap<>();

    private final Executor c;
    /**
     * Buffers events until a() runs. After that it stays null, and events are dispatched directly.
     */
    private Queue<c.b.b.b.a_2<?>> b = new ArrayDeque<>();

    n(Executor executor) {
        this.c = executor;
    }

    /**
     * The set comes from a ConcurrentHashMap, so iterating it outside this lock is allowed.
     */
    private synchronized Set<Map.Entry<c.b.b.b.b_2<Object>, Executor>> b(c.b.b.b.a_2<?> event) {
        Map map = (Map) this.a.get(event.a());

        if (map == null) {
            return Collections.emptySet();
        } else {
            return map.entrySet();
        }

    }

    /**
     * The queue is swapped out under the lock and replayed outside it, so handlers never run while
     * the monitor is held. Later calls do nothing.
     */
    final void a() {
        Queue queue;
        synchronized (this) {
            if(this.b != null) {
                queue = this.b;
                this.b = null;
            } else {
                queue = null;
            }
        }

        if (queue != null) {
            for (Object obj : queue) {
                // b is already null here, so each replayed event is dispatched rather than queued
                // again.
                this.a((c.b.b.b.a_2<?>) obj);
            }
        }
    }

    public void a(final c.b.b.b.a_2<?> event) {
        Preconditions.checkNotNull(event);

        synchronized (this) {
            if (this.b != null) {
                // Before a() runs, events are kept in arrival order.
                this.b.add(event);
                return;
            }
        }

        // Each handler runs on the executor it is paired with.
        for (final Map.Entry<c.b.b.b.b_2<Object>, Executor> entry : this.b(event)) {
            ((Executor) entry.getValue()).execute(() -> ((c.b.b.b.b_2) entry.getKey()).a(event));
        }
    }
}
