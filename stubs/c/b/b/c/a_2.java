// Stand-in for Firebase's component Provider interface: hands out an instance.
package c.b.b.c;

public interface a_2<T> {
    T get();
}
