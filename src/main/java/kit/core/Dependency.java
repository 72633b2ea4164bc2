/*
 * Value object naming an interface a component needs, with its required and direct flags kept as
 * int codes. The runtime checks the required ones, and the sorter follows getInterface. The
 * restricted container splits dependencies by isDirectInjection into those fetched with get and
 * those fetched through a provider. Because equals and hashCode cover all three fields, identical
 * dependencies collapse into one in the Builder's set.
 */
package kit.core;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Represents a dependency.
 *
 * <p>A component depends on another component to provide its dependency.
 */
public final class Dependency {

    /**
     * a holds the interface, b the required code, where 1 means required, and c the injection
     * code, where 0 means direct.
     */
    private final Class<?> a;
    private final int b;
    private final int c;

    /**
     * Creates a required dependency.
     *
     * @param anInterface interface of the dependency
     * @return a new dependency
     */
    public static Dependency required(Class<?> anInterface) {
        // Required is stored as 1 and direct as 0, so isRequired() and isDirectInjection() both return
        // true for a dependency made here.
        return new Dependency(anInterface, 1, 0);
    }

    private Dependency(Class<?> dependencyInterface, int required, int direct) {
        // A null interface is rejected here, and a is final, so getInterface never returns null.
        Preconditions.checkNotNull(dependencyInterface, "Null dependency anInterface.");
        this.a = (Class) dependencyInterface;
        this.b = required;
        this.c = direct;
    }

    public final Class<?> getInterface() {
        return this.a;
    }

    /**
     * Returns `true` if the dependency relationship between components is required.
     *
     * @return `true` if the dependency relationship between components is required
     */
    public final boolean isRequired() {
        // Any code other than 1 reads as optional.
        return this.b == 1;
    }

    /**
     * Returns `true` if the dependency is a direct (normal) dependency.
     */
    public final boolean isDirectInjection() {
        // Any code other than 0 reads as provider-only, which the restricted container turns into
        // getProvider access.
        return this.c == 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Dependency) {
            Dependency dependency = (Dependency) o;
            // Class does not override equals, so comparing the interfaces with == matches
            // Class.equals.
            return this.a == dependency.a && this.b == dependency.b && this.c == dependency.c;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Folds a, then b, then c, multiplying by 1000003 between steps. It hashes the same three
        // fields that equals compares, so equal dependencies get equal hashes.
        return (this.c ^ ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b) * 1000003));
    }

    @Override
    public final String toString() {
        // Prints the decoded flags; one made by required() shows required=true, direct=true.
        return "Dependency{anInterface=" + this.a + ", required=" + (this.b == 1) + ", direct=" + (this.c == 0) + "}";
    }
}
