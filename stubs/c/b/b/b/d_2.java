// Stand-in for Firebase's component Subscriber interface (no member of it is called).
package c.b.b.b;

public interface d_2 {
}
