/*
 * Shows the bundled user agreement page in a WebView.
 */
package com.quavonex.gameproject;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ProtocolActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        //加载用户协议
        WebView webView = findViewById(R.id.protocol);
        webView.loadUrl("file:///android_asset/user_agreement.html");
    }
}
