/*
 * Application class that records started activities and hands the recorded one to a
 * ForegroundHandler. onCreate registers it for activity callbacks, runs SdkSetup and g0_2.k.h.a,
 * then creates the handler. onActivityStarted updates currentActivity, and f passes it to the
 * handler's show together with an IndexedAction.
 */
package com.valrolio.idphotomaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.s_2;

import app.common.SdkSetup;
import app.compat.IndexedAction;

import app.fendazo.ui.ForegroundHandler;
import app.fendazo.ui.StartupListener;

public class IdPMCle extends Application implements Application.ActivityLifecycleCallbacks, d_2 {
    public ForegroundHandler activityTracker;
    public Activity currentActivity;

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    public final void onActivityDestroyed(Activity activity) {
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStopped(Activity activity) {
    }

    public final void onActivityStarted(Activity activity) {
        // Keep the current activity while nothing is being shown
        if (this.activityTracker.isShowing) {
            return;
        }
        this.currentActivity = activity;
    }

    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        SdkSetup.initialize(this, new StartupListener(0));
        g0_2.k.h.a(this);
        // The handler is created last, so onActivityStarted and f depend on onCreate having
        // finished.
        this.activityTracker = new ForegroundHandler();
    }

    public final void a(s_2 owner) {
    }

    public final void b(s_2 owner) {
    }

    public final void c(s_2 owner) {
    }

    public final void d(s_2 owner) {
        owner.g().b(this);
    }

    public final void e(s_2 owner) {
    }

    public final void f(s_2 owner) {
        ForegroundHandler tracker = this.activityTracker;
        // currentActivity is null until the first onActivityStarted, so show can receive null.
        tracker.show(this.currentActivity, new IndexedAction(23, tracker));
    }
}
