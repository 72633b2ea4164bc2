/*
 * Provider that runs the factory against its container on the first get and returns the cached
 * result afterwards. The factory runs at most once, even under concurrent gets.
 */
package kit.core;

import com.google.firebase.inject.Provider;

/**
 * Lazily initializes an object.
 */
final class Lazy<T> implements Provider<T> {
    /**
     * The sentinel tells "not yet created" apart from a factory that returned null.
     */
    private static final Object a = new Object();

    // Volatile is needed to establish happens-before relationship between a write to the value
    // and a later read from it.
    private volatile Object b = Lazy.a;

    private volatile Provider<T> c;

    Lazy(ComponentFactory<T> componentFactory, ComponentContainer componentContainer) {
        this.c = () -> componentFactory.create(componentContainer);
    }

    @Override
    public final T get() {
        Object t = this.b;
        // Double-checked locking: once b holds a value, reads skip the lock.
        if (t == a) {
            synchronized (this) {
                t = this.b;
                if (t == a) {
                    // If the factory throws, b stays the sentinel and c is kept, so the next get
                    // tries again.
                    t = this.c.get();
                    this.b = t;
                    // The factory and its captured container are released. c is never read again,
                    // because b is no longer the sentinel.
                    this.c = null;
                }
            }
        }

        // A null result is cached like any other, so later calls return null without rerunning the
        // factory.
        return (T) t;
    }
}
