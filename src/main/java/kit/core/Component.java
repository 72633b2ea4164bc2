/*
 * Immutable description of one component, assembled by the nested Builder, which collects
 * interfaces, dependencies, a factory and an eagerness code. The runtime registers one provider
 * under every provided interface, and the sorter follows the dependencies. Builder keeps
 * interfaces in insertion order, so the interface passed first is also first when iterated. The
 * runtime relies on that order when it creates an eager component by requesting its first
 * interface.
 */
package kit.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A component: the interfaces it provides, the dependencies it declares, the factory that makes it,
 * and when it is made (on first request, always at start, or at start when
 * initializeEagerComponents(true) is called).
 */
public final class Component<T> {
    private final Set<Class<? super T>> providedInterfaces;
    private final Set<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    /**
     * Code 0 means made on first request, 1 always eager, 2 eager only with data collection on;
     * Builder leaves it 0 unless a method sets it.
     */
    private final int instantiation;

    private Component(Set<Class<? super T>> interfaces, Set<Dependency> dependencies, ComponentFactory<T> factory, int eager) {
        // The Builder's sets are wrapped rather than copied, so two builds from one Builder share
        // the same sets.
        this.providedInterfaces = Collections.unmodifiableSet(interfaces);
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.factory = factory;
        this.instantiation = eager;
    }

    /** A component that hands out the given instance. */
    @SafeVarargs
    public static <T> Component<T> of(T instance, Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        // The factory ignores the container and returns the same instance on every call; no
        // dependencies are added.
        return builder(anInterface, additionalInterfaces).factory(container -> instance).build();
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return new Builder<>(anInterface, additionalInterfaces);
    }

    public Set<Class<? super T>> getProvidedInterfaces() {
        return providedInterfaces;
    }

    public Set<Dependency> getDependencies() {
        return dependencies;
    }

    public ComponentFactory<T> getFactory() {
        return factory;
    }

    /** The events the component publishes: no component here publishes any. */
    public Set<Class<?>> getPublishedEvents() {
        return Collections.emptySet();
    }

    /** Made when the container starts. */
    public boolean isAlwaysEager() {
        return instantiation == 1;
    }

    /** Made when the container starts with data collection enabled. */
    public boolean isEagerInDefaultApp() {
        return instantiation == 2;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">";
    }

    public static final class Builder<T> {
        /**
         * LinkedHashSet keeps insertion order and drops an interface that is passed twice.
         */
        private final Set<Class<? super T>> interfaces = new LinkedHashSet<>();
        /**
         * Adding an identical dependency twice keeps one, because Dependency overrides equals and
         * hashCode.
         */
        private final Set<Dependency> dependencies = new HashSet<>();
        private ComponentFactory<T> factory;
        /**
         * Whichever of alwaysEager and eagerInDefaultApp is called last wins, since both overwrite
         * this one field.
         */
        private int eager;

        @SafeVarargs
        private Builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
            interfaces.add(anInterface);
            Collections.addAll(interfaces, additionalInterfaces);
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> factory) {
            this.factory = factory;
            return this;
        }

        public Builder<T> alwaysEager() {
            eager = 1;
            return this;
        }

        public Builder<T> eagerInDefaultApp() {
            eager = 2;
            return this;
        }

        public Component<T> build() {
            return new Component<>(interfaces, dependencies, factory, eager);
        }
    }
}
