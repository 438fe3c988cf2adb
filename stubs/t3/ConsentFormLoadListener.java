/*
 * Stand-in for the consent SDK (not served by any registry): told when a consent form is loaded.
 */
package t3;

import t2.ConsentFormHolder;

public interface ConsentFormLoadListener {

    void onConsentFormLoaded(ConsentFormHolder form);
}
