/*
 * Stand-in for a lifecycle class that no served release has under this name: a
 * lifecycle owner, g() being its registry.
 */
package androidx.lifecycle;

public interface s_2 {

    ObserverRegistry g();
}
