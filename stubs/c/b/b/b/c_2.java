// Stand-in for Firebase's component Publisher interface (no member of it is called).
package c.b.b.b;

public interface c_2 {
}
