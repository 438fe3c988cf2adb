/*
 * Stand-in for the lifecycle registry of the short-named lifecycle classes: a(observer) adds,
 * b(observer) removes, start() tells each observer that the owner started.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public final List<d_2> observers = new ArrayList<>();
    public final s_2 owner;

    public ObserverRegistry(s_2 owner) {
        this.owner = owner;
    }

    /**
     * Unlike androidx's LifecycleRegistry, adding neither skips an observer already present nor
     * brings a new one up to the current state, so a second add makes start() call it twice.
     */
    public final void a(d_2 observer) {
        this.observers.add(observer);
    }

    public final void b(d_2 observer) {
        this.observers.remove(observer);
    }

    public final void start() {
        for (d_2 observer : new ArrayList<>(this.observers)) {
            observer.f(this.owner);
        }
    }
}
