/*
 * Topologically sorts components by depth-first search. Each component's dependency providers are
 * visited and appended before it. The visiting set holds every component entered so far. Reaching
 * one again before it has been appended means the search has looped back, which is a cycle.
 */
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
final class CycleDetector {

    /**
     * Dependencies that no component provides are skipped here (the container checks them); a
     * cycle throws DependencyException.
     */
    static List<Component<?>> sort(List<Component<?>> components) {
        Map<Class<?>, Component<?>> providers = new HashMap<>();
        for (Component<?> component : components) {
            for (Class<?> cls : component.getProvidedInterfaces()) {
                // When two components provide one interface, the later one wins, as in the
                // runtime's registration.
                providers.put(cls, component);
            }
        }
        List<Component<?>> sorted = new ArrayList<>();
        Set<Component<?>> visiting = new HashSet<>();
        for (Component<?> component : components) {
            visit(component, providers, visiting, sorted);
        }
        return sorted;
    }

    private static void visit(Component<?> component, Map<Class<?>, Component<?>> providers, Set<Component<?>> visiting, List<Component<?>> sorted) {
        if (sorted.contains(component)) {
            return;
        }
        // Example: A needs B and B needs A; visiting A adds A, visits B, adds B, then reaches A
        // again, add returns false, and the sort throws.
        if (!visiting.add(component)) {
            throw new DependencyException("Dependency cycle detected: " + component);
        }
        for (Dependency dependency : component.getDependencies()) {
            Component<?> provider = providers.get(dependency.getInterface());
            if (provider != null) {
                visit(provider, providers, visiting, sorted);
            }
        }
        sorted.add(component);
    }
}
