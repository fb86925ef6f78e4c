/*
 * Checks SettingsActivity's version label, the rows that open the privacy and agreement pages, and
 * its back button, then that each page's WebView loads its own HTML asset, which must exist and be
 * non-empty.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private void assertNextStarted(Activity activity, Class<?> cls) {
        // getNextStartedActivity removes the intent it returns, so each call sees the activity
        // started by the click just before it.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
    }

    @Test
    public void showsVersionAndRowsOpenPagesAndBackCloses() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("v1.0", ((TextView) activity.findViewById(R.id.tvVersion)).getText().toString());
        activity.findViewById(R.id.rlPrivate).performClick();
        assertNextStarted(activity, PrivacyActivity.class);
        activity.findViewById(R.id.rlUser).performClick();
        assertNextStarted(activity, ProtocolActivity.class);
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }

    private void assertLoadsAsset(Class<? extends Activity> cls, String page) throws Exception {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        // Both page activities show their page in a WebView with the id protocol.
        String url = Shadows.shadowOf((android.webkit.WebView) activity.findViewById(R.id.protocol))
                .getLastLoadedUrl();
        assertEquals("file:///android_asset/" + page, url);
        try (InputStream in = activity.getAssets().open(page)) {
            // read() gives -1 for an empty file, so this proves the asset has at least one byte.
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void agreementAndPrivacyPagesLoadTheirAssets() throws Exception {
        assertLoadsAsset(ProtocolActivity.class, "user_agreement.html");
        assertLoadsAsset(PrivacyActivity.class, "privacy.html");
    }
}
