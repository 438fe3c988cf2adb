/*
 * Stand-in for the consent SDK (not served by any registry): closes the form when the activity
 * that shows it is destroyed.
 */
package t2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class FormLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final Activity activity;
    public final ConsentFormHolder form;

    public FormLifecycleCallbacks(ConsentFormHolder form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity a) {
        if (a == this.activity && this.form.dialog != null) {
            this.form.dialog.dismiss();
            this.form.dialog = null;
        }
    }

    @Override
    public final void onActivityCreated(Activity a, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity a) {
    }

    @Override
    public final void onActivityResumed(Activity a) {
    }

    @Override
    public final void onActivityPaused(Activity a) {
    }

    @Override
    public final void onActivityStopped(Activity a) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity a, Bundle bundle) {
    }
}
