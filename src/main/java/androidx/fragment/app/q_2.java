/*
 * An unchecked wrapper that carries the cause of a startup failure.
 */
package androidx.fragment.app;

/**
 * Thrown when a startup initializer cannot be created.
 */
public final class q_2 extends RuntimeException {

    public q_2(Throwable th) {
        super(th);
    }
}
