package kit.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Orders components so each comes after the components it depends on.
 */
final class m {

    /**
     * Dependencies that no component provides are skipped here (the container checks them); a
     * cycle throws i.
     */
    static List<a_2<?>> a(List<a_2<?>> components) {
        Map<Class<?>, a_2<?>> providers = new HashMap<>();
        for (a_2<?> component : components) {
            for (Class<?> cls : component.a()) {
                providers.put(cls, component);
            }
        }
        List<a_2<?>> sorted = new ArrayList<>();
        Set<a_2<?>> visiting = new HashSet<>();
        for (a_2<?> component : components) {
            a(component, providers, visiting, sorted);
        }
        return sorted;
    }

    private static void a(a_2<?> component, Map<Class<?>, a_2<?>> providers, Set<a_2<?>> visiting, List<a_2<?>> sorted) {
        if (sorted.contains(component)) {
            return;
        }
        if (!visiting.add(component)) {
            throw new i("Dependency cycle detected: " + component);
        }
        for (f dependency : component.b()) {
            a_2<?> provider = providers.get(dependency.a());
            if (provider != null) {
                a(provider, providers, visiting, sorted);
            }
        }
        sorted.add(component);
    }
}
