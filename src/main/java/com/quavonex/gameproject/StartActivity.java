/*
 * Runs the launch screen: it reads a stored first-start flag, shows a consent dialog on first
 * start and otherwise proceeds at once. Proceeding initialises the ad network, then either opens
 * the note home screen directly or asks the ad manager for a splash ad, in which case navigation
 * waits for an ad event delivered on the main thread over EventBus, registered in onCreate and
 * unregistered in onDestroy.
 */
package com.quavonex.gameproject;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;
import com.quavonex.gameproject.event.AdLoadEvent;
import com.quavonex.gameproject.note.activities.NoteMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import listener.PrivacyDialogCallback;

import ads.AdManager;
import ads.AdNetworkProvider;

import org.greenrobot.eventbus.ThreadMode;

import ui.dialog.AppExitHelper;
import ui.dialog.DialogFactory;

public class StartActivity extends AppCompatActivity {
    public FrameLayout splashContainer;       // 开屏广告容器
    public SharedPreferences prefs;
    /**
     * Read once in onCreate and never rewritten here, so after the user agrees it stays true for
     * the rest of this launch.
     */
    public boolean firstStart;                // 是否首次启动
    public AlertDialog consentDialog;         // 同意弹框

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StatusBarUtil.setTransparent(this);
        AppExitHelper.attach(this);

        // 注册事件订阅
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 绑定广告容器
        splashContainer = findViewById(R.id.splashContainer);

        // 判断首次启动
        prefs = getSharedPreferences("NB_FIRST_START", Context.MODE_PRIVATE);
        // Defaults to true when the key has never been written, so a fresh install always sees the
        // dialog.
        firstStart = prefs.getBoolean("FIRST_START", true);

        if (!firstStart) {
            // 已同意过 → 直接进入主流程
            proceed();
        } else {
            // 首次安装或者首次同意 → 弹窗
            consentDialog = DialogFactory.showPrivacyDialog(this, new PrivacyDialogCallback() {
                @Override
                public void onDisagree() {
                    finish(); // 拒绝 → 退出
                }

                @Override
                public void onAgree() {
                    // 同意 → 保存状态 + 继续启动

                    prefs.edit().putBoolean("FIRST_START", false).apply();
                    // apply() writes the flag in the background; proceed runs without waiting, and
                    // the next launch reads false and skips the dialog.
                    proceed();
                }

                @Override
                public void protocolClick() {
                    startActivity(new Intent(StartActivity.this, ProtocolActivity.class));
                }

                @Override
                public void privacyClick() {
                    startActivity(new Intent(StartActivity.this, PrivacyActivity.class));
                }
            });
        }
    }

    /** 统一逻辑：初始化 SDK → 获取广告模式 → 跳转 */
    public final void proceed() {
        // 1. 初始化广告 SDK
        AdNetworkProvider.getInstance().init(getApplicationContext());

        // 2. 获取广告开关
        int adMode = AdManager.getInstance().getAdMode();
        // Any adMode other than 1 opens the home screen right after SDK init; with mode 1, a
        // launch where firstStart is still true also skips the splash ad, so only later launches
        // request one.
        if (adMode != 1) {
            // 不走广告 → 直接进主页
            openNoteMain();
            return;
        }

        // 3. 首次进入 → 不广告，直接进入
        if (!firstStart) {
            // 4. 走广告 → 加载开屏广告
            AdManager.getInstance().showSplashAd(this);
        }else {
            // 进入主页
            openNoteMain();
        }


    }

    /** 跳转主页面 */
    public final void openNoteMain() {
        // finish removes the launch screen so Back from the home screen does not return here.
        startActivity(new Intent(StartActivity.this, NoteMainActivity.class));
        finish();
    }

    /** 监听广告加载事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdLoadEvent(AdLoadEvent event) {
        // Events with any other type value are ignored, so the screen stays until a matching event
        // arrives.
        if (event.getAdTypeValue() != 2) return;        // 只处理类型为 2 的广告事件

        // 进入主页
        openNoteMain();
    }

    /** 供广告使用的容器 */
    public FrameLayout getSplashContainer() {
        // Null until onCreate binds the view.
        return splashContainer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
