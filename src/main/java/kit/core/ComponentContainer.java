package kit.core;

import com.google.firebase.inject.Provider;

/**
 * Hands out components by the interfaces they provide.
 */
public interface ComponentContainer {

    /** The component that provides anInterface, or null when none does. */
    <T> T get(Class<T> anInterface);

    /** The provider of the component that provides anInterface, or null when none does. */
    <T> Provider<T> getProvider(Class<T> anInterface);
}
