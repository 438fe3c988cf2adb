/*
 * Starts the app-open ad flow at most once at a time, and makes sure onComplete runs whether or
 * not an ad is shown.
 */
package app.fendazo.ui;

import android.app.Activity;

import app.common.SdkSetup;
import app.compat.IndexedAction;

/**
 * Shows an app-open ad when the app comes to the foreground. isShowing holds from the start of
 * the ad flow until onComplete ends it.
 */
public final class ForegroundHandler {

    /**
     * Set before the ad request, so a second show call during the same flow returns at once.
     */
    public boolean isShowing;

    public final void show(Activity activity, IndexedAction onComplete) {
        if (this.isShowing) {
            return;
        }
        this.isShowing = true;
        // When showAppOpenAd reports no ad, onComplete runs here at once, so the flow still ends
        // without an ad.
        if (!SdkSetup.showAppOpenAd(activity, onComplete)) {
            onComplete.run();
        }
    }
}
