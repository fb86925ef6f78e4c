/*
 * Builds and shows the game's dialogs: success, tip, age notice, answer hint, native-ad feed and
 * privacy consent. Each one inflates a layout into an AlertDialog with the dialog theme and wires
 * its buttons to static handlers. These handlers dismiss the dialog and then forward to the
 * caller's callback where there is one. Several dialogs return the activity to immersive full
 * screen when they close, and the shared lastClickTime gates the feed dialog's close button for
 * five seconds.
 */
package ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quavonex.gameproject.R;
import com.anythink.nativead.api.ATNativeAdView;
import com.blankj.utilcode.util.ToastUtils;

import ads.AdManager;
import listener.PrivacyDialogCallback;

public class DialogFactory {

    /**
     * Reset each time the feed dialog opens, and onFeedCloseClick measures the close delay from
     * it; being static, it is shared by every feed dialog.
     */
    public static long lastClickTime = System.currentTimeMillis();

    public static void showSuccessTip(Activity activity) {
        // Returns without showing anything if the activity is already destroyed.
        if (activity.isDestroyed()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.success_tip_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(view)
                .setCancelable(false)
                .create();
        View ivBackHome = view.findViewById(R.id.ivBackHome);
        // The back-home button finishes the activity.
        ivBackHome.setOnClickListener(v->{
            activity.finish();
        });
        // Overrides the builder's setCancelable(false), so the back key can cancel this dialog.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    /**
     * Both buttons dismiss, run the callback (OK its onConfirm, cancel its onCancel; the callback
     * may be null), then restore full screen through AppExitHelper.
     */
    public static void showTipDialog(Activity activity, String tip, DialogCallback callBack) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tip_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(view)
                .setCancelable(false)
                .create();
        TextView tvContent = view.findViewById(R.id.tvContent);
        tvContent.setText(tip);

        View button = view.findViewById(R.id.but_cancel);
        button.setOnClickListener(
                v -> {
                    //关闭
                    onTipCancelClick(alertDialog, callBack, activity, v);
                });

        View button2 = view.findViewById(R.id.but_ok);
        button2.setOnClickListener(
                v -> {
                    //关闭
                    onTipOkClick(alertDialog, callBack, activity, v);
                });
        alertDialog.show();
    }

    /**
     * Shows the age-rating notice with the app name filled into its text. Both buttons only
     * dismiss it, and it is returned so the caller can keep or dismiss it.
     */
    public static AlertDialog showAgeTip(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.age_tip_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(view)
                .setCancelable(false)
                .create();
        TextView tv_message = view.findViewById(R.id.message);
        View button = view.findViewById(R.id.negative_button);
        button.setOnClickListener(
                v -> {
                    //关闭
                    dismissNegative(alertDialog, v);
                });

        View button2 = view.findViewById(R.id.positive_button);
        button2.setOnClickListener(
                v -> {
                    //关闭
                    dismissPositive(alertDialog, v);
                });
        String text = "(1)" + activity.getResources().getString(R.string.app_name) + "是一款益智类休闲小游戏.适用于\n" +
                "年满8周岁及以上用户，建议未成年人在家长监护\n" +
                "下使用本游戏产品。\n" +
                "（2）本游戏通过选对汉字组成成语\n" +
                "来获得通关资格，从而获取通关奖励。\n" +
                "(3)本游戏有用户实名认证系统，认证为未成年人的用\n" +
                "户将接受以下管理：\n" +
                "未成年人仅限周五、周六、周日\n" +
                "和法定节假日每日20时至21时后向未成年人提供1小时网络游戏服务其他时间均不以任何形式向未成年人提供网络游戏。\n" +
                "(4)本游戏采用目前市场上比较受欢迎的通关模式，让玩家在游戏中通过一\n" +
                "定的思考。从而达到提高玩家\n" +
                "思考能力和动手能力的目的";
        tv_message.setText(text);
        alertDialog.show();
        return alertDialog;
    }

    public static AlertDialog showAnswerTip(Activity activity, String tip) {
        if (activity.isDestroyed()) {
            // Returns null instead of a dialog for a destroyed activity, so callers must check the
            // result before using it.
            return null;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.answer_tip_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(view)
                .setCancelable(false)
                .create();

        View ivKnow = view.findViewById(R.id.ivKnow);
        ivKnow.setOnClickListener(v -> {
            dismissKnow(alertDialog, v);
        });
        TextView tvContent = view.findViewById(R.id.tvTipAnswer);
        tvContent.setText(tip);
        alertDialog.setCancelable(false);
        // Hides the status and navigation bars before the dialog shows; the sticky flag lets them
        // reappear briefly on a swipe and then hide again.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
        // Reapplies the same flags once the dialog is dismissed, which keeps the activity in full
        // screen after it closes.
        alertDialog.setOnDismissListener(dialog -> {
            setImmersiveMode(activity, dialog);
        });

        alertDialog.show();
        return alertDialog;
    }


    public static void dismissNegative(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

    public static void dismissPositive(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

    public static void dismissKnow(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

    /**
     * Cancel runs the callback's onCancel, then restores full screen.
     */
    public static void onTipCancelClick(AlertDialog alertDialog, DialogCallback callBack, Activity activity, View v) {
        alertDialog.dismiss();
        if (callBack != null) {
            callBack.onCancel();
        }
        AppExitHelper.restoreFullScreen(activity);
    }

    /**
     * Mirrors onTipCancelClick, but calls onConfirm.
     */
    public static void onTipOkClick(AlertDialog alertDialog, DialogCallback callBack, Activity activity, View v) {
        alertDialog.dismiss();
        if (callBack != null) {
            callBack.onConfirm();
        }
        AppExitHelper.restoreFullScreen(activity);
    }

    /**
     * Hides the status and navigation bars with the same six flags used in showAnswerTip.
     */
    public static void setImmersiveMode(Activity activity, DialogInterface dialog) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | // 隐藏状态栏和导航栏
                        View.SYSTEM_UI_FLAG_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        );
    }

    /**
     * Shows a native ad dialog; the ad view in the layout is handed to AdManager along with the ad
     * code to render into.
     */
    public static void showFeedAd(Activity activity, DialogCallback callBack, String adCode) {
        if (activity.isDestroyed()) {
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_feed_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.DialogTheme)
                .setView(view)
                .setCancelable(false)
                .create();
        // Starts the five-second close countdown from the moment this dialog is built.
        lastClickTime = System.currentTimeMillis();
        View ivClose = view.findViewById(R.id.ivClose);
        ivClose.setOnClickListener(v -> {
            onFeedCloseClick(callBack, alertDialog, v);
        });
        ATNativeAdView feedView = view.findViewById(R.id.feedView);
        // 绑定ATNativeAdView
        AdManager.getInstance().renderNativeAd(feedView, adCode);
        alertDialog.show();
    }

    public static void onFeedCloseClick(DialogCallback callBack, AlertDialog alertDialog, View v) {
        long currentTimeMillis = System.currentTimeMillis();
        // Counts whole seconds elapsed, truncated: a click 2.7 s after opening gives a diff of 2
        // and a toast saying 3 seconds remain, and the dialog stays open.
        int diff = (int) ((currentTimeMillis - lastClickTime)/1000);
        if (diff < 5) {
            ToastUtils.showLong("关闭倒计时：" + (5 - diff) + "秒");
            return;
        }
        // Once closing is allowed, the callback's onConfirm runs before the dialog is dismissed;
        // with a null callback the dialog simply closes.
        lastClickTime = currentTimeMillis;
        if (callBack != null) {
            callBack.onConfirm();
        }
        alertDialog.dismiss();
    }

    /**
     * The dialog cannot be cancelled, so it stays open until agree or disagree is tapped. The
     * callback must be non-null, because every handler calls it without a check.
     */
    public static AlertDialog showPrivacyDialog(Activity context, PrivacyDialogCallback privacyDialogCallback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_show, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        // builder.show() creates and shows the dialog at once, so its window exists for the
        // background change on the next line.
        AlertDialog alertDialog = builder.show();
        // A null decor background leaves only the layout's own background visible.
        alertDialog.getWindow().getDecorView().setBackground(null);
        TextView text = dialogView.findViewById(R.id.text);
        String alertText = "欢迎您使用" + context.getResources().getString(R.string.app_name)
                + "应用，根据《个人信息安全规范》的要求，尊重并保护用户个人隐私安全，请您在使用前仔细阅读下方的" +
                "《用户协议》和《隐私政策》条款，同意后开启我们的服务。";
        text.setText(alertText);
        TextView but_ok = dialogView.findViewById(R.id.but_ok);
        TextView but_return = dialogView.findViewById(R.id.but_return);
        TextView YongHu = dialogView.findViewById(R.id.YongHu);
        // 设置样式（可选） 给TextView加上下划线
        YongHu.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        YongHu.getPaint().setAntiAlias(true);
        TextView YinSi = dialogView.findViewById(R.id.YinSi);
        YinSi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        YinSi.getPaint().setAntiAlias(true);
        but_ok.setOnClickListener(v -> onAgreeClick(alertDialog, privacyDialogCallback, v));

        but_return.setOnClickListener(v -> onDisagreeClick(alertDialog, privacyDialogCallback, v));

        // The two link texts only notify the callback and leave the dialog open.
        YongHu.setOnClickListener(v -> onUserAgreementClick(privacyDialogCallback, v));

        YinSi.setOnClickListener(v -> onPrivacyPolicyClick(privacyDialogCallback, v));
        return alertDialog;
    }

    public static void onAgreeClick(AlertDialog alertDialog, PrivacyDialogCallback privacyDialogCallback, View v) {
        alertDialog.dismiss();
        privacyDialogCallback.onAgree();
    }

    /**
     * Disagree also dismisses the dialog before notifying, leaving what happens next to the
     * callback.
     */
    public static void onDisagreeClick(AlertDialog alertDialog, PrivacyDialogCallback privacyDialogCallback, View v) {
        alertDialog.dismiss();
        privacyDialogCallback.onDisagree();
    }

    public static void onUserAgreementClick(PrivacyDialogCallback privacyDialogCallback, View v) {
        privacyDialogCallback.protocolClick();
    }

    public static void onPrivacyPolicyClick(PrivacyDialogCallback privacyDialogCallback, View v) {
        privacyDialogCallback.privacyClick();
    }
}
