package kit.core.services.dependency;

/**
 * Something a kit's start can wait for: the start task of a kit it depends on.
 */
public interface Dependency {
}
