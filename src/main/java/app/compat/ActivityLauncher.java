/*
 * Keeps the activity that starts picker intents, so its result comes back to that activity's
 * onActivityResult.
 */
package app.compat;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts an intent whose result comes back to the activity's onActivityResult under REQUEST_CODE.
 */
public final class ActivityLauncher {
    /**
     * onActivityResult in IdFendaZo checks this same constant before it uses a result.
     */
    public static final int REQUEST_CODE = 1;
    public final Activity activity;

    public ActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    public final void a0(Intent intent) {
        this.activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
