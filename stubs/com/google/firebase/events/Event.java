// Stand-in for Firebase's component Event interface: an event published through the container.
package com.google.firebase.events;

public interface Event<T> {
    /** The event's type, under which handlers are subscribed. */
    Class<T> getType();
}
