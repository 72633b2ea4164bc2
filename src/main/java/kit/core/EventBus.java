/*
 * Dispatches published events to the handlers registered for their type, each handler on its own
 * executor. Until enablePublishingAndFlushPending runs, publish only queues events. That call
 * swaps the queue out once and replays it, and after it publish dispatches at once. The monitor
 * guards the queue field and the handler map lookup, and it is released before any handler is
 * handed to its executor.
 */
package kit.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class EventBus implements Publisher, Subscriber {
    /**
     * Keyed by event type; each inner map pairs a handler with the executor it must run on.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> a = new HashMap<>();

    private final Executor c;
    /**
     * Buffers events until enablePublishingAndFlushPending() runs. After that it stays null, and
     * events are dispatched directly.
     */
    private Queue<Event<?>> b = new ArrayDeque<>();

    EventBus(Executor executor) {
        this.c = executor;
    }

    /**
     * The set comes from a ConcurrentHashMap, so iterating it outside this lock is allowed.
     */
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getHandlers(Event<?> event) {
        // An empty set for a type with no handlers makes publish do nothing for that event.
        Map map = (Map) this.a.get(event.getType());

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
    final void enablePublishingAndFlushPending() {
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
                this.publish((Event<?>) obj);
            }
        }
    }

    public void publish(final Event<?> event) {
        Preconditions.checkNotNull(event);

        synchronized (this) {
            if (this.b != null) {
                // Before enablePublishingAndFlushPending() runs, events are kept in arrival order.
                this.b.add(event);
                return;
            }
        }

        // Each handler runs on the executor it is paired with.
        for (final Map.Entry<EventHandler<Object>, Executor> entry : this.getHandlers(event)) {
            // With an asynchronous executor, publish returns without waiting, and a handler's
            // exception stays on that executor's thread.
            entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
        }
    }
}
