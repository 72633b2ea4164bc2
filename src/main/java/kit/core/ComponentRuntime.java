/*
 * Builds the whole component graph in its constructor. It puts the event bus component first, then
 * each registrar's components and the extra ones, and sorts them so dependencies come first. It
 * then registers one shared lazy provider per component under each of its interfaces and rejects
 * required dependencies that nothing provides. Each factory sees only a
 * RestrictedComponentContainer limited to its own component's declared dependencies. Until
 * initializeEagerComponents runs, published events wait in the bus queue.
 */
package kit.core;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;
import com.google.firebase.inject.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Manages creation of components and resolving dependencies.
 *
 * Each component is lazily initialized and stored as a singleton.
 */
public final class ComponentRuntime implements ComponentContainer {
    /**
     * Maps each provided interface to the lazy provider of the component that declares it.
     */
    private final Map<Class<?>, Lazy<?>> providers = new HashMap<>();
    private final List<Component<?>> components;
    private final EventBus eventBus;

    public ComponentRuntime(Executor executor, Iterable<ComponentRegistrar> roots, Component<?>... additionalComponents) {

        // The bus exists before the component list, so it can itself be registered as a component.
        this.eventBus = new EventBus(executor);

        List<Component<?>> unsorted = new ArrayList<>();
        // The event dispatcher eventBus is placed in the component list ahead of every registrar's
        // components.
        unsorted.add(Component.of(eventBus, EventBus.class, Subscriber.class, Publisher.class));

        for (ComponentRegistrar registrar : roots) {
            unsorted.addAll(registrar.getComponents());
        }
        Collections.addAll(unsorted, additionalComponents);
        // A cycle makes sort throw DependencyException before any provider is registered.
        this.components = Collections.unmodifiableList(CycleDetector.sort(unsorted));

        for (Component<?> component : this.components) {
            // Every provider is registered before validation, so a dependency on a component
            // listed later is still found.
            register(component);
        }

        // Only required dependencies fail here. A missing optional one resolves to null through
        // AbstractComponentContainer.get.
        validateDependencies();
    }

    private void validateDependencies() {
        for (Component<?> component : this.components) {
            for (Dependency dependency : component.getDependencies()) {
                if (dependency.isRequired() && !this.providers.containsKey(dependency.getInterface())) {
                    throw new DependencyException(String.format("Unsatisfied dependency for component %s: %s", component, dependency.getInterface()));
                }
            }
        }
    }

    private <T> void register(Component<T> component) {
        // Each component gets its own restricted view of this runtime, so its factory can reach
        // only what it declared.
        Lazy lazyProvider = new Lazy(component.getFactory(),
                new RestrictedComponentContainer(component, this));
        for (Class cls : component.getProvidedInterfaces()) {
            // All interfaces of one component share one provider, so they share one instance. A
            // later component declaring the same interface replaces the earlier entry.
            this.providers.put(cls, lazyProvider);
        }
    }

    @Override
    public final Object get(Class cls) {
        // Null when nothing provides cls; otherwise the first call creates the instance and later
        // calls return the same one.
        return AbstractComponentContainer.get(this, cls);
    }

    /**
     * Eagerly creates components for which isAlwaysEager() is true, and those for which
     * isEagerInDefaultApp() is true only when data collection is enabled.
     */
    public final void initializeEagerComponents(boolean isDataCollectionEnabled) {
        // The sorted order means eager components are created after the eager components they
        // depend on.
        for (Component<?> component : this.components) {
            if (!component.isAlwaysEager()) {
                // Example: with data collection off, a component with code 2 is skipped, while one
                // with code 1 is made either way.
                if (!component.isEagerInDefaultApp() || !isDataCollectionEnabled) {
                    continue;
                }
            }
            // Requesting any one interface forces the shared lazy provider to create the instance.
            get((Class) component.getProvidedInterfaces().iterator().next());
        }
        // Queued events are replayed only after the eager components exist.
        this.eventBus.enablePublishingAndFlushPending();
    }

    @Override
    public final <T> Provider<T> getProvider(Class<T> anInterface) {
        // A null interface fails here with a clear message instead of reaching the map lookup.
        Preconditions.checkNotNull(anInterface, "Null interface requested.");
        // Null when no component provides this interface.
        return (Provider) this.providers.get(anInterface);
    }
}
