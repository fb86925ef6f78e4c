package loading;

import android.app.Activity;
import android.app.Dialog;

import com.quavonex.gameproject.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A loading dialog shown while an ad loads, at most one per activity.
 */
public class LoadingDialog {

    public static final Map<Activity, Dialog> dialogs = new WeakHashMap<>();

    /**
     * Does nothing when the activity is going away or already shows its loading dialog.
     */
    public static void show(Activity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = dialogs.get(activity);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity, R.style.Loading);
        dialog.setContentView(R.layout.layout_dialog_loading);
        dialog.setCancelable(false);
        dialogs.put(activity, dialog);
        dialog.show();
    }

    public static void dismiss(Activity activity) {
        Dialog dialog = dialogs.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
