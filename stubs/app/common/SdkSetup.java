/*
 * Stand-in for the ads SDK, which no registry serves. There is no ad network here: the SDK starts
 * at once and no ad is ever served.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.fendazo.ui.StartupListener;

public final class SdkSetup {

    public static void initialize(Context context, StartupListener listener) {
        listener.run();
    }

    /**
     * Would show an app-open ad over activity and run onDismissed when it closes; returns
     * whether one was shown, which here is never.
     */
    public static boolean showAppOpenAd(Activity activity, Runnable onDismissed) {
        Log.i("SdkSetup", "No app-open ad for " + activity);
        return false;
    }
}
