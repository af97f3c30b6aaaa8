/*
 * Starts a bare activity that shows one page in a WebView built in code. The static starter puts
 * the URL extra, lets the caller add more extras, then starts the screen, and onCreate reads those
 * extras back.
 */
package com.dalnora.pack.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a web page (the privacy policy and user agreement) in a WebView. The extras "url" and
 * "title" give the page and the screen's title.
 */
public class WebViewActivity extends Activity {

    /** Lets the caller add its extras to the intent before the screen starts. */
    public interface StartPreCall {
        void callIntent(Intent intent);
    }

    public static void startWebViewActivity(Context context, String url, StartPreCall preCall) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        if (preCall != null) {
            // This runs before startActivity, so extras the caller adds, such as "title", are in
            // the intent when onCreate reads them.
            preCall.callIntent(intent);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If preCall was null or added no "title" extra, the title passed here is null.
        setTitle(getIntent().getStringExtra("title"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
