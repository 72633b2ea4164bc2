package kit.core;

/**
 * Makes a component's instance from the container it may take its dependencies from.
 */
public interface d_2<T> {
    T a(c_2 container);
}
