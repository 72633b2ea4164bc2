package kit.core;

import java.util.List;

/**
 * Supplies a group of components to the container.
 */
public interface e_2 {
    List<a_2<?>> getComponents();
}
