package kit.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A component: the interfaces it provides, the dependencies it declares, the factory that makes it,
 * and when it is made (on first request, always at start, or at start when a(true) is called).
 */
public final class a_2<T> {
    private final Set<Class<? super T>> a;
    private final Set<f> b;
    private final d_2<T> c;
    private final int d;

    private a_2(Set<Class<? super T>> interfaces, Set<f> dependencies, d_2<T> factory, int eager) {
        this.a = Collections.unmodifiableSet(interfaces);
        this.b = Collections.unmodifiableSet(dependencies);
        this.c = factory;
        this.d = eager;
    }

    /** A component that hands out the given instance. */
    @SafeVarargs
    public static <T> a_2<T> a(T instance, Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return builder(anInterface, additionalInterfaces).factory(container -> instance).build();
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return new Builder<>(anInterface, additionalInterfaces);
    }

    public Set<Class<? super T>> a() {
        return a;
    }

    public Set<f> b() {
        return b;
    }

    public d_2<T> c() {
        return c;
    }

    /** The events the component publishes: no component here publishes any. */
    public Set<Class<?>> d() {
        return Collections.emptySet();
    }

    /** Made when the container starts. */
    public boolean e() {
        return d == 1;
    }

    /** Made when the container starts with data collection enabled. */
    public boolean f() {
        return d == 2;
    }

    @Override
    public String toString() {
        return "Component<" + a + ">";
    }

    public static final class Builder<T> {
        private final Set<Class<? super T>> interfaces = new LinkedHashSet<>();
        private final Set<f> dependencies = new HashSet<>();
        private d_2<T> factory;
        private int eager;

        @SafeVarargs
        private Builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
            interfaces.add(anInterface);
            Collections.addAll(interfaces, additionalInterfaces);
        }

        public Builder<T> add(f dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(d_2<T> factory) {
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

        public a_2<T> build() {
            return new a_2<>(interfaces, dependencies, factory, eager);
        }
    }
}
