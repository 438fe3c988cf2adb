/*
 * refreshConsent runs when a consent form fails to show; it reads the stored consent_status
 * preference and then calls the activity's showForm again.
 */
package app.fendazo.ui;

public final class ConsentCheck {

    public final ConsentFormCallback owner;

    public final void refreshConsent() {
        ConsentFormCallback consentFormCallback = owner;
        consentFormCallback.maker.session.store.preferences.getInt("consent_status", 0);
        consentFormCallback.maker.showForm();
    }

    public ConsentCheck(ConsentFormCallback consentFormCallback) {
        this.owner = consentFormCallback;
    }
}
