/*
 * Hands the launching intent's "http" extra to the layout's WebView without checking it; because
 * onCreate rereads the extra, a recreated screen loads the address again.
 */
package com.WelriNix.android.cost;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the web page whose address the other screens put in the extra "http".
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        // Works only after setContentView, which inflates the layout that holds R.id.webView.
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("http"));
    }
}
