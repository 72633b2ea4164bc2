package kit.core;

import com.google.android.gms.common.internal.Preconditions;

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
public final class l implements c_2 {
    /**
     * Maps each provided interface to the lazy provider of the component that declares it.
     */
    private final Map<Class<?>, p<?>> b = new HashMap<>();
    private final List<a_2<?>> a;
    private final n c;

    public l(Executor executor, Iterable<e_2> roots, a_2<?>... additionalComponents) {

        this.c = new n(executor);

        List<a_2<?>> unsorted = new ArrayList<>();
        // The event dispatcher c is placed in the component list ahead of every registrar's
        // components.
        unsorted.add(a_2.a(c, n.class, c.b.b.b.d_2.class, c.b.b.b.c_2.class));

        for (e_2 registrar : roots) {
            unsorted.addAll(registrar.getComponents());
        }
        Collections.addAll(unsorted, additionalComponents);
        this.a = Collections.unmodifiableList(m.a(unsorted));

        for (a_2<?> component : this.a) {
            // Every provider is registered before validation, so a dependency on a component
            // listed later is still found.
            a(component);
        }

        // Only required dependencies fail here. A missing optional one resolves to null through
        // b_2.a.
        a();
    }

    private void a() {
        for (a_2<?> component : this.a) {
            for (f dependency : component.b()) {
                if (dependency.b() && !this.b.containsKey(dependency.a())) {
                    throw new i(String.format("Unsatisfied dependency for component %s: %s", component, dependency.a()));
                }
            }
        }
    }

    private <T> void a(a_2<T> component) {
        p lazyProvider = new p(component.c(),
                new r(component, this));
        for (Class cls : component.a()) {
            // All interfaces of one component share one provider, so they share one instance. A
            // later component declaring the same interface replaces the earlier entry.
            this.b.put(cls, lazyProvider);
        }
    }

    @Override
    public final Object a(Class cls) {
        return b_2.a(this, cls);
    }

    /**
     * Eagerly creates components for which e() is true, and those for which f() is true only when
     * data collection is enabled.
     */
    public final void a(boolean isDataCollectionEnabled) {
        for (a_2<?> component : this.a) {
            if (!component.e()) {
                if (!component.f() || !isDataCollectionEnabled) {
                    continue;
                }
            }
            // Requesting any one interface forces the shared lazy provider to create the instance.
            a((Class) component.a().iterator().next());
        }
        // Queued events are replayed only after the eager components exist.
        this.c.a();
    }

    @Override
    public final <T> c.b.b.c.a_2<T> b(Class<T> anInterface) {
        Preconditions.checkNotNull(anInterface, "Null interface requested.");
        // Null when no component provides this interface.
        return (c.b.b.c.a_2) this.b.get(anInterface);
    }
}
