/*
 * Runs the app under Robolectric from a launcher intent through to the note home screen, saving
 * two screenshots on the way. start builds StartActivity from a MAIN/LAUNCHER intent and saves it
 * with its consent dialog. It then clicks the dialog's OK button and builds NoteMainActivity from
 * the intent the activity started. Each main-looper idle must come before the next read, because
 * work queued on the main thread during setup or the click has not run until then. save draws
 * views into a bitmap, which holds real pixels only because of the NATIVE graphics mode.
 */
package com.quavonex.gameproject;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.quavonex.gameproject.note.activities.NoteMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: starts the app in Robolectric as Android does for a first-time user,
 * taps agree on the consent dialog and saves a PNG of each screen under target/screens.
 * Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<StartActivity> start =
                Robolectric.buildActivity(StartActivity.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        StartActivity activity = start.get();
        save("1-consent-dialog", activity, activity.consentDialog);

        activity.consentDialog.findViewById(R.id.but_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records started activities rather than launching them; this pops the
        // recorded intent, so the next screen is built from exactly what the app asked for.
        Intent next = shadowOf(activity).getNextStartedActivity();
        ActivityController<NoteMainActivity> home =
                Robolectric.buildActivity(NoteMainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        save("2-note-home", home.get(), null);
    }

    /** Draws the activity's window, and the dialog's over a dim, into a PNG. */
    private static void save(String name, Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the xhdpi qualifier doubles dp, so the
        // 360 by 640 dp screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // An alpha of 0x99 is 153 of 255, about 60% black, laid over the activity before the
            // dialog is drawn so only the background dims.
            canvas.drawColor(0x99000000);
            // Centres the dialog: a 600 px wide dialog on the 720 px screen shifts right by (720 -
            // 600) / 2 = 60.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f,
                    (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + file.getAbsolutePath());
    }
}
