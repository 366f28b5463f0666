/*
 * Opens a WebView on AppUrls.privacyLink, with JavaScript enabled and a WebErrorClient built from
 * this activity.
 */
package com.melbera.independencephotoeditor.activity;

import app.listeners.WebErrorClient;

import common.AppUrls;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.melbera.independencephotoeditor.R;

/**
 * Web page showing AppUrls.privacyLink; WebErrorClient keeps web links inside the view.
 */
public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebErrorClient(this));
        // privacyLink starts empty and is filled from the splash JSON, so the page shown depends
        // on that step having run first.
        webView.loadUrl(AppUrls.privacyLink);
    }
}
