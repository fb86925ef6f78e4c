/*
 * Checks that AppExitHelper.restoreFullScreen puts SettingsActivity's decor view back into
 * immersive full screen after its flags were cleared, without finishing the activity.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.quavonex.gameproject.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppExitHelperTest {

    @Test
    public void restoreFullScreenKeepsScreenOpen() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // These six flags, and no others, must be set, since the asserts compare for equality
        // rather than test a mask.
        int full = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // attach (run by the screen) set it; a dialog cleared it.
        assertEquals(full, decor.getSystemUiVisibility());
        decor.setSystemUiVisibility(0);
        AppExitHelper.restoreFullScreen(activity);
        assertEquals(full, decor.getSystemUiVisibility());
        assertEquals(false, activity.isFinishing());
    }
}
