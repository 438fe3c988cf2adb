/*
 * Creates component objects named in a Bundle, once each, in dependency order. getInstance hands
 * out one shared instance. initializeFromBundle turns keys whose value matches a resource string
 * into ComponentInitializer classes and passes each to initialize. initialize creates a class's
 * dependencies first, then calls its create with the application context. Results are cached in
 * initializedComponents, and a per-call inProgress set catches dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.q_2;

import com.valrolio.idphotomaker.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    /**
     * Checked once without the lock and again inside it; volatile lets threads that skip the lock
     * see the constructed instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Stores the application context rather than the one passed in, and this is the context
        // every create call receives.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Only the context from the first call is used; later calls ignore their argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void initializeFromBundle(Bundle bundle) {
        String startupValue = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet inProgress = new HashSet();
                for (String key : bundle.keySet()) {
                    // A null bundle does nothing, and keys whose string value differs from the
                    // resource string are ignored.
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class<?> component = Class.forName(key);
                        // Classes that are not ComponentInitializer subtypes are skipped. A key
                        // naming an absent class aborts the whole call as q_2 before anything is
                        // created.
                        if (ComponentInitializer.class.isAssignableFrom(component)) {
                            this.discoveredInitializers.add(component);
                        }
                    }
                }
                Iterator it = this.discoveredInitializers.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), inProgress);
                }
            } catch (ClassNotFoundException e) {
                throw new q_2(e);
            }
        }
    }

    // Initializes the dependencies first, then caches the created component.
    public final Object initialize(Class cls, HashSet inProgress) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Example: if A lists B and B lists A, initialize(A) marks A and moves on to B. B
            // calls initialize(A) again, which throws here, and the catch in each outer frame then
            // wraps the error in q_2.
            if (inProgress.contains(cls)) {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
            }
            if (this.initializedComponents.containsKey(cls)) {
                return this.initializedComponents.get(cls);
            }
            // Marked before the dependencies run, so any chain leading back to this class hits the
            // cycle check.
            inProgress.add(cls);
            try {
                ComponentInitializer initializer = (ComponentInitializer) cls.getDeclaredConstructor().newInstance();
                List dependencies = initializer.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class dependency = (Class) it.next();
                        if (!this.initializedComponents.containsKey(dependency)) {
                            initialize(dependency, inProgress);
                        }
                    }
                }
                Object result = initializer.create(this.appContext);
                inProgress.remove(cls);
                this.initializedComponents.put(cls, result);
                return result;
            } catch (Throwable th) {
                // Any failure, such as a missing no-argument constructor, an exception from create
                // or a nested cycle error, is rethrown wrapped in q_2.
                throw new q_2(th);
            }
        } finally {
            // Runs on every exit, including the cached return and thrown errors.
            Trace.endSection();
        }
    }
}
