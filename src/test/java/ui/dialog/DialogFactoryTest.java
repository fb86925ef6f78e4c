/*
 * Opens DialogFactory's dialogs on a plain Activity and clicks them as a user would. It covers the
 * age tip, the answer tip whose dismissal restores full screen, and the feed dialog. That dialog's
 * close button waits five seconds from lastClickTime before it confirms. Dialog text is read by
 * view id, and toast text through ShadowToast.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.quavonex.gameproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {

    /**
     * A field initializer, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void ageAndAnswerTipsOpenAndDismiss() {
        AlertDialog age = DialogFactory.showAgeTip(activity);
        assertTrue(age.isShowing());
        assertTrue(text(age, R.id.message).contains(activity.getString(R.string.app_name)));
        age.findViewById(R.id.positive_button).performClick();
        assertFalse(age.isShowing());

        AlertDialog answer = DialogFactory.showAnswerTip(activity, "花生");
        assertEquals("花生", text(answer, R.id.tvTipAnswer));
        // The flags are cleared first so the later full-screen check can only pass through the
        // dismiss listener.
        activity.getWindow().getDecorView().setSystemUiVisibility(0);
        answer.findViewById(R.id.ivKnow).performClick();
        assertFalse(answer.isShowing());
        // The dismiss listener puts the screen back into full screen.
        shadowOf(Looper.getMainLooper()).idle();
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
    }

    @Test
    public void feedDialogClosesOnlyAfterFiveSeconds() {
        // A one-element array lets the anonymous callback set a flag the test can read.
        boolean[] confirmed = {false};
        DialogFactory.showFeedAd(activity, new DialogCallback() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        }, "pos2");
        // The dialog is taken as the latest one the shadow saw.
        AlertDialog feed = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(feed.findViewById(R.id.feedView) instanceof ATNativeAdView);

        // Shown just now: the real clock, not the time the dialog took to build.
        DialogFactory.lastClickTime = System.currentTimeMillis();
        // A click inside five seconds only shows the countdown toast and leaves the dialog open;
        // the toast's text sits in the message TextView of its view.
        feed.findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View toast = ShadowToast.getLatestToast().getView();
        assertEquals("关闭倒计时：5秒", ((TextView) toast.findViewById(android.R.id.message)).getText());
        assertTrue(feed.isShowing());

        // Moving lastClickTime back 5000 ms makes the elapsed time at least five seconds, so this
        // click runs onConfirm and dismisses.
        DialogFactory.lastClickTime -= 5000;
        feed.findViewById(R.id.ivClose).performClick();
        assertTrue(confirmed[0]);
        assertFalse(feed.isShowing());
    }
}
