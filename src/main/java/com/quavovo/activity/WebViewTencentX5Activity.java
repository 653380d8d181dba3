/*
 * Shows, in a Tencent X5 WebView, the page whose address arrives in the launching intent's "url"
 * extra, and registers a JSConfirm object as the page's zhide_android bridge. Links on the
 * starting page's host load in the same view, and other links go to outside apps. The page title
 * and load progress feed the header text and the progress bar. The view pauses, resumes and is
 * destroyed along with the screen, and reloads when a result for request code 102 comes back OK.
 */
package com.quavovo.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.JSConfirm;

public class WebViewTencentX5Activity extends BaseActivity {

    @BindView(R.id.wv_task)
    WebView wvTask;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * Holds the starting address, whose host is what the link filter compares each new link
     * against.
     */
    String url = "";

    JSConfirm js;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_tencent_x5);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        wvTask.getSettings().setSupportZoom(true);
        wvTask.getSettings().setBuiltInZoomControls(true);
        wvTask.getSettings().setDisplayZoomControls(true);
        wvTask.getSettings().setBlockNetworkImage(false);
        wvTask.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        wvTask.getSettings().setDefaultTextEncodingName("utf-8");
        // Each load goes to the network instead of reusing cached pages.
        wvTask.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        js = new JSConfirm(this);
        // Registered before loadUrl, so the first page already finds the bridge object.
        wvTask.addJavascriptInterface(js, "zhide_android");
        wvTask.loadUrl(url);
        wvTask.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only pages of the host this screen opened keep the zhide_android bridge; any
                // other page opens outside the app.
                if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(WebViewTencentX5Activity.this.url).getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No app on the phone opens this address; the page stays as it is.
                    }
                }
                // Returning true tells the view this method has handled the link itself, in both
                // branches.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // An empty or missing title leaves the header's previous text in place.
                if (!TextUtils.isEmpty(title)) {
                    titleName.setText(title);
                }
            }
        });
        wvTask.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // Once hidden at 100, the bar stays gone for later pages, because nothing here
                // makes it visible again.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                }
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result is only passed to the base class, and the page is left as it is.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            wvTask.reload();//回来刷新页面
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        wvTask.onResume();
        // JavaScript is switched on here, not in onCreate. onResume runs after onCreate and again
        // each time the screen returns.
        wvTask.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        wvTask.onPause();
        wvTask.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroy() {

        // The view is destroyed before the base class finishes tearing down the screen.
        if (wvTask != null)
            wvTask.destroy();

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
