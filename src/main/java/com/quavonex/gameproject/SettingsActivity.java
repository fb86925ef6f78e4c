/*
 * Builds the settings screen: after the layout is set it binds the rows and the version label,
 * shows a fixed version string, and wires the privacy and user-agreement rows to open their own
 * activities, while the back icon closes this one.
 */
package com.quavonex.gameproject;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jaeger.library.StatusBarUtil;

import ui.dialog.AppExitHelper;

// 类名：SettingsActivity
public class SettingsActivity extends AppCompatActivity {
    // 隐私政策项
    public RelativeLayout privacyItem;
    // 用户协议项
    public RelativeLayout userItem;
    // 版本项
    public RelativeLayout versionItem;
    // 版本文本
    public TextView versionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);

        AppExitHelper.attach(this);
        // 设置布局
        setContentView(R.layout.activity_settings);
        // 绑定隐私政策项ID
        privacyItem = findViewById(R.id.rlPrivate);
        // 绑定用户协议项ID
        userItem = findViewById(R.id.rlUser);
        // 绑定版本项ID
        versionItem = findViewById(R.id.rlVersion);
        // 绑定版本文本ID
        versionText = findViewById(R.id.tvVersion);
        // The version text is a literal rather than read from package info, so it must be edited
        // here when the version changes.
        versionText.setText("v1.0");

        // 设置隐私政策项点击事件
        privacyItem.setOnClickListener(v -> {
            startActivity(new Intent(this, PrivacyActivity.class));
        });
        // 设置用户协议项点击事件
        userItem.setOnClickListener(v -> {
            startActivity(new Intent(this, ProtocolActivity.class));
        });
        // 返回按钮关闭页面
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }
}
