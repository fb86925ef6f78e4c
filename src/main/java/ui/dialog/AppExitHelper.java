package ui.dialog;

import android.app.Activity;
import android.view.View;

/**
 * Keeps a screen full-screen (immersive) and tells its width.
 */
public class AppExitHelper {

    /** 全屏沉浸：隐藏状态栏和导航栏 */
    public static void attach(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
    }

    /**
     * Called after a tip dialog closes: puts the screen back into the full-screen state that
     * attach set. The screen stays open.
     */
    public static void exit(Activity activity) {
        attach(activity);
    }

    /** 屏幕宽度（像素） */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
