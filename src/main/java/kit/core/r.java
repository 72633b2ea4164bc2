package kit.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A provider container that only provides its parents components.
 *
 * <p>Used to isolate each component with only parents components.
 */
final class r implements c_2 {
    private final Set<Class<?>> a;
    private final Set<Class<?>> b;

    private final Set<Class<?>> c;
    private final c_2 d;

    r(kit.core.a_2<?> component, c_2 componentContainer) {
        Set<Class<?>> directSet = new HashSet<>();
        Set<Class<?>> providerSet = new HashSet<>();

        for (f dependency : component.b()) {
            if (dependency.c()) {
                directSet.add(dependency.a());
            } else {
                providerSet.add(dependency.a());
            }
        }

        if (!component.d().isEmpty()) {
            directSet.add(c.b.b.b.c_2.class);
        }

        this.a = Collections.unmodifiableSet(directSet);
        this.b = Collections.unmodifiableSet(providerSet);
        this.c = component.d();
        this.d = componentContainer;
    }

    @Override
    public final <T> T a(Class<T> cls) {
        if (!this.a.contains(cls)) {

            throw new IllegalArgumentException(String.format("Requesting %s is not allowed.", cls));

        } else {

            Object obj = this.d.a(cls);
            return cls.equals(c.b.b.b.c_2.class) ? (T) new a_2(this.c, (c.b.b.b.c_2) obj) : (T) obj;

        }
    }

    @Override
    public final <T> c.b.b.c.a_2<T> b(Class<T> cls) {
        if (!this.b.contains(cls)) {

            throw new IllegalArgumentException(String.format("Requesting Provider<%s> is not allowed.", cls));

        } else {

            return this.d.b(cls);

        }
    }

    static final class a_2 implements c.b.b.b.c_2 {
        private final Set<Class<?>> a;
        private final c.b.b.b.c_2 b;

        public a_2(Set<Class<?>> allowedTypes, c.b.b.b.c_2 delegate) {
            this.a = allowedTypes;
            this.b = delegate;
        }
    }
}
