/*
 * Builds a launch intent carrying the URL and title as extras. On creation it sets up a WebView
 * with JavaScript and DOM storage, ties a progress bar to the load progress and loads the
 * normalised URL. Back presses go into the WebView's history first, and the WebView is destroyed
 * with the activity.
 */
package com.sollalia.clevermonkeyplatform.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sollalia.clevermonkeyplatform.R;
import com.sollalia.clevermonkeyplatform.base.BaseTitleActivity;

/**
 * Shows a web page (a school's website, a banner link) with the given title. Links open inside
 * the page; Back goes back through the page history before closing.
 */
public class WebActivity extends BaseTitleActivity {

    /**
     * Extra keys shared by start() and the reads in initView and initModel; renaming one side
     * alone would leave the screen blank or untitled.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private WebView webView;
    private ProgressBar progressBar;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK or Android throws; an Activity context keeps the new
        // screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link clicks loading in this WebView instead of handing them
        // to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar stays visible below 100 and disappears at 100: progress 45 shows it at
                // 45, progress 100 hides it.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void initModel() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A null or blank URL only shows a toast; the screen stays open with an empty page.
        if (url == null || url.trim().length() == 0) {
            showToast(getString(R.string.screens_web_no_url));
            return;
        }
        url = url.trim();
        // Websites are often stored without a scheme ("www.example.org").
        if (!url.contains("://")) {
            url = "http://" + url;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Null-guarded because the field is only set in initView; the activity closes only when
        // the WebView has no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's page and script resources before the activity itself is torn
        // down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
