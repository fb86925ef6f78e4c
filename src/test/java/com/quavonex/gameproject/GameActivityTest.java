/*
 * Plays GameActivity through Robolectric: it answers riddles through the input field and check
 * button, reads the result toast and the alert dialogs, and records on the EventBus which ad types
 * the tip flow asks for. The activity's fields expose the current riddle's answer and tip, so the
 * tests answer correctly without knowing the riddles.
 */
package com.quavonex.gameproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quavonex.gameproject.event.AdLoadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /** Records the ad events posted on the bus. */
    public static class Events {
        /**
         * Only ad types are kept; the tip test clears the list each round.
         */
        public final List<Integer> types = new ArrayList<>();

        @Subscribe
        public void on(AdLoadEvent event) {
            types.add(event.getAdTypeValue());
        }
    }

    private ActivityController<GameActivity> controller;
    private GameActivity activity;
    private final Events events = new Events();

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        // Registering after setup means only events caused by the test's own actions are recorded.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(events);
        // Unregistering matters because EventBus.getDefault is shared by every test in the
        // process.
        controller.destroy();
    }

    private void answer(String text) {
        activity.answerInput.setText(text);
        activity.checkButton.performClick();
        // ToastUtils shows its toast through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ToastUtils puts its text into the toast's own view. */
    private static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    private AlertDialog latest() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Both tip dialogs put their text in tvContent, so this reads whichever dialog is latest.
     */
    private String latestTipText() {
        return ((TextView) latest().findViewById(R.id.tvContent)).getText().toString();
    }

    @Test
    public void tellsRightFromWrongAndEndsWithSuccessDialog() {
        String first = activity.questionText.getText().toString();
        // A trailing space makes the answer wrong, so the check compares without trimming, and the
        // riddle stays.
        answer(activity.correctAnswer + " ");
        assertEquals("很遗憾，您答错了", toast());
        assertEquals(first, activity.questionText.getText().toString());

        answer(activity.correctAnswer);
        assertEquals("恭喜您，答对了", toast());
        // A right answer moves on to riddle 1.
        assertEquals(activity.questions.get(1).getSubject(), activity.questionText.getText().toString());

        // Walk to the last riddle and answer it: the success dialog shows instead of a crash.
        while (activity.questionIndex < activity.questions.size() - 1) answer(activity.correctAnswer);
        // No alert dialog shows while answering the riddles before the last.
        assertNull(latest());
        answer(activity.correctAnswer);
        AlertDialog success = latest();
        assertTrue(success.isShowing());
        success.findViewById(R.id.ivBackHome).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tipFlowShowsTipAfterRewardAdAndGameGoesOn() {
        // Both flags must be set again after each round's dialogs close.
        int fullScreen = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        // The round runs once for the second dialog's cancel button and once for its ok button.
        for (int button : new int[]{R.id.but_cancel, R.id.but_ok}) {
            events.types.clear();
            activity.tipButton.performClick();
            assertEquals("您需要观看一则广告，才能获得答案提示", latestTipText());
            // Confirming the first dialog requests the reward ad.
            latest().findViewById(R.id.but_ok).performClick();
            // The reward ad fails (ad mode 2), so the riddle's tip shows in a second tip dialog.
            assertEquals(List.of(1), events.types);
            assertEquals(activity.tips, latestTipText());
            // Clearing the flags here lets the full-screen check below prove that closing the
            // dialog sets them again.
            activity.getWindow().getDecorView().setSystemUiVisibility(0);
            latest().findViewById(button).performClick();
            // Either button reaches the interstitial; the game goes on in full screen.
            assertEquals(List.of(1, 4), events.types);
            assertFalse(latest().isShowing());
            assertFalse(activity.isFinishing());
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            assertEquals(fullScreen, flags & fullScreen);
        }
    }
}
