/*
 * Stand-in for the lifecycle library's startup initializer: attaches the process owner g0_2 to
 * the application.
 */
package androidx.lifecycle;

import android.content.Context;

import app.startup.ComponentInitializer;

import java.util.Collections;
import java.util.List;

public final class ProcessOwnerInitializer implements ComponentInitializer {

    @Override
    public final Object create(Context context) {
        g0_2.k.attach(context);
        return g0_2.k;
    }

    @Override
    public final List dependencies() {
        return Collections.emptyList();
    }
}
