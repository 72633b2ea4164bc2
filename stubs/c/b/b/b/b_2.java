// Stand-in for Firebase's component EventHandler interface.
package c.b.b.b;

public interface b_2<T> {
    void a(a_2<T> event);
}
