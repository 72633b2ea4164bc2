package kit.core;

public abstract class b_2 {

    /**
     * Yields null when the container has no provider registered for cls.
     */
    public static Object a(c_2 componentContainer, Class cls) {
        c.b.b.c.a_2 provider = componentContainer.b(cls);
        return provider == null ? null : provider.get();
    }
}
