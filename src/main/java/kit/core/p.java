package kit.core;

/**
 * Lazily initializes an object.
 */
final class p<T> implements c.b.b.c.a_2<T> {
    /**
     * The sentinel tells "not yet created" apart from a factory that returned null.
     */
    private static final Object a = new Object();

    // Volatile is needed to establish happens-before relationship between a write to the value
    // and a later read from it.
    private volatile Object b = p.a;

    private volatile c.b.b.c.a_2<T> c;

    p(d_2<T> componentFactory, c_2 componentContainer) {
        this.c = () -> componentFactory.a(componentContainer);
    }

    @Override
    public final T get() {
        Object t = this.b;
        // Double-checked locking: once b holds a value, reads skip the lock.
        if (t == a) {
            synchronized (this) {
                t = this.b;
                if (t == a) {
                    t = this.c.get();
                    this.b = t;
                    // The factory and its captured container are released. c is never read again,
                    // because b is no longer the sentinel.
                    this.c = null;
                }
            }
        }

        return (T) t;
    }
}
