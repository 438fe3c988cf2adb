/*
 * Stand-in for a lifecycle class that no served release has under this name: a
 * lifecycle observer. f is called when the owner starts.
 */
package androidx.lifecycle;

public interface d_2 {

    void a(s_2 owner);

    void b(s_2 owner);

    void c(s_2 owner);

    void d(s_2 owner);

    void e(s_2 owner);

    void f(s_2 owner);
}
