/*
 * Stand-in for a lifecycle class that no served release has under this name: the
 * process's lifecycle owner. Once attached to the application it starts when the first activity
 * starts after none were started, after that activity's own start callbacks.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class g0_2 implements s_2, Application.ActivityLifecycleCallbacks {
    public static final g0_2 k = new g0_2();
    public final ObserverRegistry h = new ObserverRegistry(this);
    public int started;

    @Override
    public final ObserverRegistry g() {
        return this.h;
    }

    public final void attach(Context context) {
        this.started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        this.started++;
        if (this.started == 1) {
            this.h.start();
        }
    }

    /**
     * Unlike androidx's ProcessLifecycleOwner, which later tells observers the process stopped
     * once no activity is started, this only counts down and tells observers nothing.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        this.started--;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
