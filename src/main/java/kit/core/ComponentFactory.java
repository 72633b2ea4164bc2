/*
 * The lazy provider calls it at most once per registered component and caches the result.
 */
package kit.core;

/**
 * Makes a component's instance from the container it may take its dependencies from.
 */
public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
