/*
 * Shows one web page in a WebView and reloads it on every resume and when the edit screen returns
 * RESULT_OK. onCreate reads the address from the intent, and init configures the view, attaches
 * the clients and starts the load. The WebView follows the activity's lifecycle: it is paused in
 * onPause, resumed and reloaded in onResume, and destroyed in onDestroy. As the page scrolls, the
 * title bar fades from transparent to white. The title bar's edit button opens the edit screen,
 * and its share button opens a share dialog once the storage permissions are granted.
 */
package com.quavovo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.view.ObservableScrollView;
import com.quavovo.view.ShareDownload;

import java.util.List;

/**
 * @Description: 展示信息详情(原生的WebView)
 */
public class DisplayInformationTencentX5Activity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgedit)
    ImageView imgedit;
    @BindView(R.id.imgshare)
    ImageView imgshare;
    @BindView(R.id.layoutTitle)
    LinearLayout layoutTitle;
    @BindView(R.id.imgline)
    ImageView imgline;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress)
    ProgressBar progress;
    public ImmersionBar mImmersionBar;
    /**
     * Filled from the "Url" extra in onCreate. It is both the first page loaded and the target of
     * every link the user follows in the page.
     */
    String url = "";
    /**
     * Scroll distance in pixels over which the title bar goes from fully transparent to opaque
     * white.
     */
    private int imageHeight = 230;
    /**
     * 信息分享权限管理
     */
    private String[] permission = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_information_tencent_x5);
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("Url");
        Log.e("url", "url:" + url);
        init();
    }

    /**
     * Besides undoing onPause, this reloads the page on every resume, including the first one
     * right after onCreate has started the load, so changes made elsewhere show on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
            webView.reload();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();//暂停网页中的视频、动画音频声音
            webView.pauseTimers();//暂停webview内核中的所有定期执行的动画和代码
        }
    }

    private void init() {
        titleName.setText("展示信息");
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true).titleBar(layoutTitle).init();

        // LOAD_NO_CACHE makes every load and reload fetch from the network instead of serving
        // cached copies.
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启DOM storage API 功能
        settings.setDomStorageEnabled(true);
        //设置WebView加载页面支持javascript
        settings.setJavaScriptEnabled(true);
//        设置在执行Js时是否自动打开新的窗口,设置为true时能正常打开
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
//        设置网页自适应屏幕大小，设置为true时能自适应
        settings.setLoadWithOverviewMode(true);
//        设置网页使用其宽视图模式，使用meta标记中指定的宽度
        settings.setUseWideViewPort(true);
        //设置可以访问文件； 如果不允许，将会访问不了assets目录下的文件
        settings.setAllowFileAccess(true);
        //关闭内置缩放控件
        settings.setBuiltInZoomControls(false);
//        将DOM存储API设置为启用/禁用。 默认为禁用。
        settings.setDomStorageEnabled(true);
//        关闭APPCACHE(应用缓存)功能
        settings.setAppCacheEnabled(false);
//        设置编码格式
        settings.setDefaultTextEncodingName("utf-8");
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            //用户点击的跳转重新加载初始地址
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Redirects and script navigations without a user gesture load normally.
                if (!request.hasGesture()) {
                    return false;
                }
                // Any link the user follows reloads the starting url instead, so the view never
                // leaves that page. Returning true stops WebView from loading the requested target
                // itself.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时拒绝加载
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Reads the title through the activity's field, the same view passed in; an empty
                // or missing title keeps the fixed text set at the start of init.
                String title = DisplayInformationTencentX5Activity.this.webView.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    titleName.setText(title);
                }

            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0 to 100. The bar is hidden at 100 and no code in this class shows
                // it again, so later reloads from onResume or onActivityResult run without a
                // visible bar.
                progress.setProgress(newProgress);
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                }
            }
        });
        // View.setOnScrollChangeListener exists from API 23; on older devices the title bar keeps
        // its layout background and never fades.
        if (Build.VERSION.SDK_INT >= 23) {
            webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    //头部和底部融合的效果,第二个参数代表Y轴的方向
                    if (i1 <= 0) {
                        // At or above the top, the bar is fully transparent and the divider line
                        // is hidden.
                        layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                        imgline.setVisibility(View.GONE);
                    } else if (i1 > 0 && i1 <= imageHeight) {
                        // Alpha grows linearly with the vertical offset: at 115 pixels the scale
                        // is 115 / 230 = 0.5, so alpha is 127.5, cast down to 127.
                        float scale = (float) i1 / imageHeight;
                        float alpha = 255 * scale;
                        layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                        imgline.setVisibility(View.GONE);
                    } else {
                        // Past imageHeight, the bar stays opaque white and the divider under it
                        // appears.
                        layoutTitle.setBackgroundColor(Color.WHITE);
                        imgline.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (webView != null) {
            webView.destroy();
        }
    }

    @OnClick({R.id.img_back, R.id.imgedit, R.id.imgshare})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgedit:
                // onActivityResult matches request code 101 and reloads the page when the edit
                // screen finishes with RESULT_OK.
                startActivityForResult(new Intent(this, DisplayInformationEditActivity.class), 101);
                break;
            case R.id.imgshare:
                requestPermission();
                break;
        }
    }

    /**
     * The share dialog opens only when both storage permissions are granted. The rationale step
     * continues at once without showing the user anything. A permanent denial opens the settings
     * page with REQUEST_CODE_SETTING. An ordinary denial does nothing, and tapping share again
     * asks again.
     */
    private void requestPermission() {

        // 先判断是否有权限。
        AndPermission.with(this).runtime()
                .permission(permission)
                .rationale((Context context, List<String> permissions, RequestExecutor executor) -> {
                    // 这里的对话框可以自定义，只要调用requestExecutor去执行或取消下一步就可以。
                    executor.execute();
                })
                .onGranted((List<String> permissions) -> {
                    // 权限申请成功回调。
                    settest();
                })
                .onDenied((List<String> permissions) -> {
                    // 权限申请失败回调。
                    if (AndPermission.hasAlwaysDeniedPermission(DisplayInformationTencentX5Activity.this, permissions)) {
                        // 这些权限被用户总是拒绝，跳转到设置页面。
                        AndPermission.with(DisplayInformationTencentX5Activity.this).runtime().setting().start(REQUEST_CODE_SETTING);
                    }
                })
                .start();
    }

    /**
     * Builds a new share dialog on each call and shows it.
     */
    private void settest() {
        ShareDownload shareDownload = new ShareDownload(DisplayInformationTencentX5Activity.this);
        shareDownload.show();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful edit triggers this reload; onResume reloads the page on any return as
        // well.
        if (101 == requestCode && RESULT_OK == resultCode) {
            webView.reload();
        }
    }

    /**
     * Applies the same fade as the WebView scroll listener, but it is driven by an
     * ObservableScrollView's y offset. Instead of toggling the divider, it also fades the title
     * text from transparent to a dark color.
     */
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        //头部和底部融合的效果,第二个参数代表Y轴的方向
        if (y <= 0) {
            layoutTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
            titleName.setTextColor(Color.argb(0, 0, 0, 0));
        } else if (y > 0 && y <= imageHeight) {
            // For y = 46 the scale is 0.2 and alpha is 51, applied to both the bar and the title
            // text.
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            layoutTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            titleName.setTextColor(Color.argb((int) alpha, 1, 24, 28));
        } else {
            titleName.setTextColor(Color.argb(255, 0, 0, 0));
            layoutTitle.setBackgroundColor(Color.WHITE);
        }
    }
}
