// Stand-in for Firebase's component Event interface: an event published through the container.
package c.b.b.b;

public interface a_2<T> {
    /** The event's type, under which handlers are subscribed. */
    Class<T> a();
}
