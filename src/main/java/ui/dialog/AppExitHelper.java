package ui.dialog;

import android.app.Activity;

/**
 * Keeps a screen full-screen (immersive) and tells its width.
 */
public class AppExitHelper {

    /** 全屏沉浸：隐藏状态栏和导航栏 */
    public static void attach(Activity activity) {
        // The same flags the dialogs restore on dismiss.
        DialogFactory.setImmersiveMode(activity, null);
    }

    /**
     * Called after a tip dialog closes: puts the screen back into the full-screen state that
     * attach set. The screen stays open.
     */
    public static void restoreFullScreen(Activity activity) {
        attach(activity);
    }

    /** 屏幕宽度（像素） */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
