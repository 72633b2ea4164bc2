/*
 * Unchecked, so the runtime's constructor and the sorter throw it without declaring it.
 */
package kit.core;

/**
 * Thrown when the components' dependencies can't be met: a required one is missing or they form a
 * cycle.
 */
public class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }
}
