package com.quavonex.gameproject;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        //加载隐私政策
        WebView webView = findViewById(R.id.protocol);
        // The privacy page ships in the app's assets, like the user agreement.
        webView.loadUrl("file:///android_asset/privacy.html");
    }
}
