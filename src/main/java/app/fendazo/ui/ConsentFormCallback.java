/*
 * Shows a loaded consent form, but only when the stored consent_status equals 2. The form opens in
 * a full-screen, non-cancelable dialog over the IdFendaZo activity. Showing must happen on the
 * main thread and works once per form holder. On success the holder gets its lifecycle callbacks,
 * activity, dialog and a ConsentCheck dismiss listener. If the form was already shown or the
 * dialog has no window, a FormFailure is built and ConsentCheck calls showForm again.
 */
package app.fendazo.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import com.valrolio.idphotomaker.IdFendaZo;

import t2.ConsentFormHolder;
import t2.FormFailure;
import t2.FormLifecycleCallbacks;
import t3.ConsentFormLoadListener;

public final class ConsentFormCallback implements ConsentFormLoadListener {

    public final IdFendaZo maker;

    @Override
    public final void onConsentFormLoaded(ConsentFormHolder form) {
        IdFendaZo idFendaZo = this.maker;
        // Any other status, including the default 0 when the key is absent, leaves the loaded form
        // unused.
        if (idFendaZo.session.store.preferences.getInt("consent_status", 0) == 2) {
            ConsentCheck consentCheck = new ConsentCheck(this);
            // The thread check runs before showCalled is touched, so a call off the main thread
            // throws and leaves the form still showable.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            FormFailure failure;
            // The form may only be shown once.
            if (form.showCalled.compareAndSet(false, true)) {
                // The callbacks are registered on the application and also stored in the holder,
                // so the holder keeps a reference to what it registered.
                FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, idFendaZo);
                form.application.registerActivityLifecycleCallbacks(callbacks);
                form.lifecycleCallbacks.set(callbacks);
                form.activityHolder.activity = idFendaZo;
                Dialog dialog = new Dialog(idFendaZo, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                // With the dialog not cancelable, neither back nor an outside touch closes it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The form fills the screen over a transparent background.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The dismiss listener is stored only on the success path, just before the
                    // dialog is shown.
                    form.dismissListener.set(consentCheck);
                    dialog.show();
                    form.dialog = dialog;
                    // UMP_messagePresented is sent to the form view only after the dialog is
                    // showing and stored in the holder.
                    form.formView.dispatchEvent("UMP_messagePresented", "");
                    return;
                }
                // Both failure cases use code 3.
                failure = new FormFailure("Activity with null windows is passed in.", 3);
            } else {
                failure = new FormFailure("ConsentForm#show can only be invoked once.", 3);
            }
            failure.toFormError();
            // Both failure paths end here, with ConsentCheck asking the activity to show its form
            // again.
            consentCheck.refreshConsent();
        }
    }

    public ConsentFormCallback(IdFendaZo idFendaZo) {
        this.maker = idFendaZo;
    }
}
