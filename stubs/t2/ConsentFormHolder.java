/*
 * Stand-in for the consent SDK (not served by any registry): a loaded consent form. A tap on its
 * view gives consent (status 3), closes the dialog and tells the dismiss listener.
 */
package t2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.widget.TextView;

import app.fendazo.ui.ConsentCheck;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormHolder {
    public final ActivityHolder activityHolder = new ActivityHolder();
    public final Application application;
    public Dialog dialog;
    public final AtomicReference<ConsentCheck> dismissListener = new AtomicReference<>();
    public final FormView formView;
    public final AtomicReference<FormLifecycleCallbacks> lifecycleCallbacks = new AtomicReference<>();
    public final AtomicBoolean showCalled = new AtomicBoolean();

    public ConsentFormHolder(Activity activity, SharedPreferences preferences) {
        this.application = activity.getApplication();
        this.formView = new FormView(activity);
        this.formView.setText("We ask for your consent to personalised ads. Tap to agree.");
        this.formView.setBackgroundColor(0xFFFFFFFF);
        this.formView.setTextColor(0xFF000000);
        this.formView.setOnClickListener(v -> {
            preferences.edit().putInt("consent_status", 3).apply();
            dismiss();
        });
    }

    public final void dismiss() {
        if (this.dialog != null) {
            this.dialog.dismiss();
            this.dialog = null;
        }
        this.application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks.getAndSet(null));
        this.activityHolder.activity = null;
        ConsentCheck listener = this.dismissListener.getAndSet(null);
        if (listener != null) {
            listener.refreshConsent();
        }
    }

    public static final class ActivityHolder {
        public Activity activity;
    }

    public static final class FormView extends TextView {
        public String lastEvent;

        public FormView(Activity activity) {
            super(activity);
        }

        public final void dispatchEvent(String name, String args) {
            this.lastEvent = name;
        }
    }
}
