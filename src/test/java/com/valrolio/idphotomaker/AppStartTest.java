/*
 * Checks the startup path. The provider creates the listed initializers in dependency order. The
 * app tracks the current activity unless an ad flow is showing. The consent form shows, reloads
 * after a failed second show, and is dismissed by a tap. created is a static log that every test
 * clears in reset, and the AppInitializer singleton is cleared too, so each test starts fresh.
 */
package com.valrolio.idphotomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.q_2;
import androidx.lifecycle.ProcessOwnerInitializer;
import androidx.lifecycle.g0_2;

import app.fendazo.ui.ConsentFormCallback;
import app.startup.AppInitializer;
import app.startup.ComponentInitializer;
import app.startup.StartupProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import t2.ConsentFormHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Shared by every test initializer. It records the order in which create is called.
     */
    static final List<Class> created = new ArrayList<>();
    IdPMCle app;

    /**
     * Has no dependencies and records its class when created.
     */
    public static class First implements ComponentInitializer {
        public Object create(Context context) {
            created.add(getClass());
            return "first";
        }

        public List dependencies() {
            return Collections.emptyList();
        }
    }

    /**
     * Depends on First, so First must be created before it even when listed after it.
     */
    public static class Second extends First {
        public List dependencies() {
            return Collections.singletonList(First.class);
        }
    }

    /**
     * CycleA and CycleB depend on each other, so neither can be created first.
     */
    public static class CycleA extends First {
        public List dependencies() {
            return Collections.singletonList(CycleB.class);
        }
    }

    public static class CycleB extends First {
        public List dependencies() {
            return Collections.singletonList(CycleA.class);
        }
    }

    /**
     * Uses each class name as a key, in the form the provider's meta-data takes. The test below
     * shows that an entry whose value differs is skipped.
     */
    static Bundle named(Class... classes) {
        Bundle bundle = new Bundle();
        for (Class cls : classes) {
            bundle.putString(cls.getName(), "androidx.startup");
        }
        return bundle;
    }

    @Before
    public void reset() {
        created.clear();
        // Clears the singleton so getInstance builds a new AppInitializer with an empty
        // initializedComponents map.
        AppInitializer.instance = null;
        app = (IdPMCle) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startupProviderAttachesProcessOwner() {
        // Creating the provider runs its onCreate, which reads the manifest meta-data.
        Robolectric.setupContentProvider(StartupProvider.class);
        // The process owner initializer's result is stored under its class, and it is the same
        // object as g0_2.k.
        assertSame(g0_2.k, AppInitializer.getInstance(app).initializedComponents.get(ProcessOwnerInitializer.class));
        Activity first = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        assertSame(first, app.currentActivity);
        // With no ad on offer, SdkSetup logs the activity, and ForegroundHandler runs onComplete
        // at once.
        assertTrue(ShadowLog.getLogsForTag("SdkSetup").stream().anyMatch(log -> log.msg.equals("No app-open ad for " + first)));
        // That immediate onComplete clears isShowing.
        assertFalse(app.activityTracker.isShowing);
    }

    @Test
    public void currentActivityIsKeptWhileTrackerShows() {
        Activity first = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        // Setting isShowing by hand stands for an ad flow that is still open.
        app.activityTracker.isShowing = true;
        Robolectric.buildActivity(IdInfo.class).setup();
        // The second activity does not replace the first while the flow shows.
        assertSame(first, app.currentActivity);
    }

    @Test
    public void initializersRunAfterDependenciesOnceAndSkipOthers() {
        // Second is listed before First. String.class is not an initializer and is expected to be
        // skipped, along with CycleA, whose value is not the startup marker.
        Bundle bundle = named(Second.class, First.class, String.class);
        bundle.putString(CycleA.class.getName(), "other");
        AppInitializer initializer = new AppInitializer(app);
        initializer.initializeFromBundle(bundle);
        // First is created once, not again for Second's dependency, and Second comes after it.
        assertEquals(List.of(First.class, Second.class), created);
        assertEquals(2, initializer.initializedComponents.size());
        // A null bundle completes without throwing.
        new AppInitializer(app).initializeFromBundle(null);
        // A dependency cycle throws q_2, not a stack overflow.
        assertThrows(q_2.class, () -> new AppInitializer(app).initializeFromBundle(named(CycleA.class)));
        Bundle missing = new Bundle();
        missing.putString("no.such.Initializer", "androidx.startup");
        // A class name that cannot be loaded also throws q_2.
        assertThrows(q_2.class, () -> new AppInitializer(app).initializeFromBundle(missing));
    }

    @Test
    public void consentFormShowsOnlyWithStatusTwoOnceAndGoesOnTap() {
        IdFendaZo maker = Robolectric.buildActivity(IdFendaZo.class).setup().get();
        // Without a stored status the start shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        SharedPreferences preferences = maker.session.store.preferences;
        // commit writes at once, so the holder built next reads status 2.
        preferences.edit().putInt("consent_status", 2).commit();
        ConsentFormHolder form = new ConsentFormHolder(maker, preferences);
        ConsentFormCallback callback = new ConsentFormCallback(maker);
        callback.onConsentFormLoaded(form);
        Dialog dialog = form.dialog;
        assertTrue(dialog.isShowing());
        // The dialog can't be cancelled, so the user must act on the form.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("UMP_messagePresented", form.formView.lastEvent);
        // A second show fails, and ConsentCheck loads and shows a new form.
        callback.onConsentFormLoaded(form);
        // Runs the queued main-thread work, so the reload posted after the failed show has time to
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog reloaded = ShadowDialog.getLatestDialog();
        // The new form is a different dialog object, and it is showing.
        assertTrue(reloaded != dialog && reloaded.isShowing());
        form.formView.performClick();
        // A tap on the form view sets the stored status to 3 and closes the first dialog.
        assertEquals(3, preferences.getInt("consent_status", 0));
        assertFalse(dialog.isShowing());
    }
}
