/*
 * Gives one component's factory a view of the runtime limited to the interfaces it declared.
 * Direct dependencies may be fetched with get, and the others only through getProvider. Anything
 * undeclared throws IllegalArgumentException. A Publisher request is wrapped in
 * RestrictedPublisher, which carries the component's published event types. Component reports no
 * published events, so Publisher is reachable only when it is declared as a direct dependency.
 */
package kit.core;

import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A provider container that only provides its parents components.
 *
 * <p>Used to isolate each component with only parents components.
 */
final class RestrictedComponentContainer implements ComponentContainer {
    private final Set<Class<?>> a;
    private final Set<Class<?>> b;

    private final Set<Class<?>> c;
    private final ComponentContainer d;

    RestrictedComponentContainer(Component<?> component, ComponentContainer componentContainer) {
        Set<Class<?>> directSet = new HashSet<>();
        Set<Class<?>> providerSet = new HashSet<>();

        for (Dependency dependency : component.getDependencies()) {
            if (dependency.isDirectInjection()) {
                directSet.add(dependency.getInterface());
            } else {
                providerSet.add(dependency.getInterface());
            }
        }

        if (!component.getPublishedEvents().isEmpty()) {
            directSet.add(Publisher.class);
        }

        this.a = Collections.unmodifiableSet(directSet);
        this.b = Collections.unmodifiableSet(providerSet);
        this.c = component.getPublishedEvents();
        this.d = componentContainer;
    }

    @Override
    public final <T> T get(Class<T> cls) {
        // Example: a component declaring only required(X) may call get(X), while get(Y) and
        // getProvider(X) both throw.
        if (!this.a.contains(cls)) {

            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", cls));

        } else {

            Object obj = this.d.get(cls);
            // Any other class is returned as the parent gives it, which is null when nothing
            // provides it.
            return cls.equals(Publisher.class) ? (T) new RestrictedPublisher(this.c, (Publisher) obj) : (T) obj;

        }
    }

    @Override
    public final <T> Provider<T> getProvider(Class<T> cls) {
        if (!this.b.contains(cls)) {

            throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", cls));

        } else {

            // This can still be null when no component provides cls, even though the request is
            // allowed.
            return this.d.getProvider(cls);

        }
    }

    static final class RestrictedPublisher implements Publisher {
        private final Set<Class<?>> a;
        private final Publisher b;

        public RestrictedPublisher(Set<Class<?>> allowedTypes, Publisher delegate) {
            this.a = allowedTypes;
            this.b = delegate;
        }
    }
}
