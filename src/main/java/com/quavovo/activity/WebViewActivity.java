/*
 * Shows one web page under a title bar: onCreate binds the views with ButterKnife, puts the title
 * extra in the bar, turns on JavaScript and DOM storage, and loads the url extra. The progress bar
 * follows the page's load progress and is hidden once it reaches 100. The back button finishes the
 * activity, and onDestroy destroys the WebView before the superclass cleanup runs.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;

/**
 * 网页：打开extra url，标题用extra title
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // bind must come after setContentView, because the @BindView fields are looked up in the
        // inflated layout; before this line they are null.
        ButterKnife.bind(this);
        titleName.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                if (newProgress == 100) {
                    // Once hidden, nothing here shows the bar again, so later loads in this
                    // WebView run without it.
                    progress.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onDestroy() {
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
