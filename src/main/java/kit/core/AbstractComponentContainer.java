/*
 * Lookup by class always goes through getProvider and then the provider's get(), so instances are
 * made only when a provider exists.
 */
package kit.core;

import com.google.firebase.inject.Provider;

public abstract class AbstractComponentContainer {

    /**
     * Yields null when the container has no provider registered for cls.
     */
    public static Object get(ComponentContainer componentContainer, Class cls) {
        Provider provider = componentContainer.getProvider(cls);
        return provider == null ? null : provider.get();
    }
}
