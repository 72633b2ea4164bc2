package kit.core;

/**
 * Hands out components by the interfaces they provide.
 */
public interface c_2 {

    /** The component that provides anInterface, or null when none does. */
    <T> T a(Class<T> anInterface);

    /** The provider of the component that provides anInterface, or null when none does. */
    <T> c.b.b.c.a_2<T> b(Class<T> anInterface);
}
