/*
 * Stand-in for the consent SDK (not served by any registry). No consent server is reached: the
 * status is what the store holds (0 unknown, 2 required, 3 obtained), and a form always loads.
 */
package t2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import t3.ConsentFormLoadListener;

public final class ConsentSession {
    public final Store store;

    public ConsentSession(Context context) {
        this.store = new Store(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    /**
     * Loads a new form for activity and hands it to listener on the main thread.
     */
    public final void loadForm(Activity activity, ConsentFormLoadListener listener) {
        ConsentFormHolder form = new ConsentFormHolder(activity, this.store.preferences);
        MainThread.handler.post(() -> listener.onConsentFormLoaded(form));
    }

    public static final class Store {
        public final SharedPreferences preferences;

        public Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
