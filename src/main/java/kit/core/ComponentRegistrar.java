/*
 * The runtime joins every registrar's list, in iteration order, before sorting them all.
 */
package kit.core;

import java.util.List;

/**
 * Supplies a group of components to the container.
 */
public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
