/*
 * Tests StartActivity's first-launch flow. With no saved choice it shows a consent dialog naming
 * the app; agreeing saves FIRST_START as false in NB_FIRST_START and opens NoteMainActivity,
 * declining finishes without saving, and the dialog's two links open the agreement and privacy
 * pages. Once the choice is saved the dialog is skipped, and a splash AdLoadEvent on the EventBus
 * also leads to the note home.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.quavonex.gameproject.event.AdLoadEvent;
import com.quavonex.gameproject.note.activities.NoteMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * Robolectric gives each test a new application with empty preferences, so launch() alone is a
     * first launch.
     */
    private SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext()
                .getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
    }

    private ActivityController<StartActivity> controller;

    /**
     * setup runs the activity through create, start and resume, so its first-launch decision is
     * made before launch returns.
     */
    private StartActivity launch() {
        controller = Robolectric.buildActivity(StartActivity.class).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        // Unregisters from the process-wide EventBus.
        controller.destroy();
    }

    private void click(int id) {
        // Clicks a view in the most recent alert dialog, which in these tests is the consent
        // dialog.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(id).performClick();
    }

    private void assertNextStarted(StartActivity activity, Class<?> cls) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsConsentDialogWithAppName() {
        StartActivity activity = launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.text)).getText().toString();
        assertTrue(text.contains(activity.getString(R.string.app_name)));
        // Nothing starts until the user chooses.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreeSavesChoiceAndOpensNoteHome() {
        StartActivity activity = launch();
        click(R.id.but_ok);
        assertFalse(prefs().getBoolean("FIRST_START", true));
        assertNextStarted(activity, NoteMainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeFinishesWithoutSaving() {
        StartActivity activity = launch();
        click(R.id.but_return);
        assertTrue(activity.isFinishing());
        // Declining leaves no key, so the next launch asks again.
        assertFalse(prefs().contains("FIRST_START"));
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void linksOpenAgreementAndPrivacyPages() {
        StartActivity activity = launch();
        click(R.id.YongHu);
        assertNextStarted(activity, ProtocolActivity.class);
        // Each getNextStartedActivity call takes one intent off the list, so this check sees the
        // privacy page.
        click(R.id.YinSi);
        assertNextStarted(activity, PrivacyActivity.class);
        // The dialog stays up to come back to.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void laterLaunchGoesStraightToNoteHome() {
        // commit writes at once, so the activity built next sees the saved choice.
        prefs().edit().putBoolean("FIRST_START", false).commit();
        StartActivity activity = launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNextStarted(activity, NoteMainActivity.class);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashEventOnBusOpensNoteHome() {
        StartActivity activity = launch();
        AdLoadEvent other = new AdLoadEvent();
        // Ad type 4 is not the splash, so this event is ignored.
        other.setAdTypeValue(4);
        EventBus.getDefault().post(other);
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());

        AdLoadEvent splash = new AdLoadEvent();
        splash.setState(2);
        // Type 2 is the splash; even with state 2, which AdManagerTest expects for failures, the
        // activity moves on to the note home.
        splash.setAdTypeValue(2);
        EventBus.getDefault().post(splash);
        assertNextStarted(activity, NoteMainActivity.class);
        assertTrue(activity.isFinishing());
    }
}
