/*
 * Shows the user's profile summary from the starting intent's extras and routes each settings row
 * to its screen or action. Cache handling is local: size walks getCacheDir recursively to build
 * the shown figure, and clear deletes its contents before the figure is recomputed. The test
 * server field only saves a string; MyApplication reads it at the next start. Changing the bound
 * phone returns the new number through onActivityResult with request code 1.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.AppContent;
import com.quavovo.common.SharedPreferencesUtil;
import com.quavovo.common.Skip;
import com.quavovo.common.ToastUtil;
import com.quavovo.nethttp.UrlManager;
import com.quavovo.view.NiceImageViewLV;

import java.io.File;

/**
 * 设置：头像昵称手机号（extra phone、nickName、AvatarURL），清除缓存，关于我们，协议，退出登录，
 * 我的地址，实名认证，测试服务器地址，更换绑定手机号
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layout_AccountSecurity)
    RelativeLayout layoutAccountSecurity;
    @BindView(R.id.img_Arrow)
    ImageView imgArrow;
    @BindView(R.id.latout_ClearCache)
    RelativeLayout latoutClearCache;
    @BindView(R.id.layout_about)
    RelativeLayout layoutAbout;
    @BindView(R.id.layout_currentVersion)
    RelativeLayout layoutCurrentVersion;
    @BindView(R.id.layout_outlogin)
    LinearLayout layoutOutlogin;
    @BindView(R.id.tv_currentVersion)
    TextView tvCurrentVersion;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.activity_setting)
    LinearLayout activitySetting;
    @BindView(R.id.layoutagreement)
    RelativeLayout layoutagreement;
    @BindView(R.id.layout_Privacy)
    RelativeLayout layoutPrivacy;
    @BindView(R.id.laoyoutEdit)
    LinearLayout laoyoutEdit;
    @BindView(R.id.layoutMyAddress)
    RelativeLayout layoutMyAddress;
    @BindView(R.id.layoutVerified)
    RelativeLayout layoutVerified;
    @BindView(R.id.btnTestUrl)
    Button btnTestUrl;
    @BindView(R.id.layoutTestService)
    LinearLayout layoutTestService;
    @BindView(R.id.editTestUrl)
    EditText editTestUrl;
    @BindView(R.id.imgAvatar)
    NiceImageViewLV imgAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("设置");
        // A missing extra gives null, which TextView shows as empty text.
        tvPhone.setText(getIntent().getStringExtra("phone"));
        tvNickName.setText(getIntent().getStringExtra("nickName"));
        // Null placeholder, fallback and error drawables mean no substitute image appears while
        // loading, for a null URL, or after a failed load.
        Glide.with(this).load(getIntent().getStringExtra("AvatarURL"))
                .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                .into(imgAvatar);
        try {
            // The versionName is shown with a V in front; if the lookup throws, the text is left
            // unchanged.
            tvCurrentVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvCache.setText(cacheSize());
    }

    //缓存大小，如"1.25M"
    private String cacheSize() {
        // Bytes are divided twice by 1024 and printed with two decimals: 1310720 bytes give
        // "1.25M", an empty cache "0.00M".
        return String.format("%.2fM", size(getCacheDir()) / 1024f / 1024f);
    }

    private long size(File file) {
        // A plain file counts its length; anything else sums its children, and a null listFiles,
        // as for a missing or unreadable path, counts as 0.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += size(f);
            }
        }
        return size;
    }

    //删除目录下的所有文件，目录本身保留
    private void clear(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // A subdirectory is emptied first because File.delete fails on a non-empty
                // directory; failed deletes are ignored and show up in the recomputed size.
                if (f.isDirectory()) {
                    clear(f);
                }
                f.delete();
            }
        }
    }

    private void toWeb(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    //换绑手机号成功后显示新号码
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 pairs with the UpdateBindPhoneActivity launch below; a cancelled result leaves
        // the old number shown.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            tvPhone.setText(data.getStringExtra("NewPhone"));
        }
    }

    @OnClick({R.id.img_back, R.id.layout_AccountSecurity, R.id.latout_ClearCache, R.id.layout_about,
            R.id.layout_currentVersion, R.id.layout_outlogin, R.id.layoutagreement, R.id.layout_Privacy,
            R.id.laoyoutEdit, R.id.layoutMyAddress, R.id.layoutVerified, R.id.btnTestUrl})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.latout_ClearCache:
                // The size is recomputed afterwards, so it shows whatever could not be deleted.
                clear(getCacheDir());
                tvCache.setText(cacheSize());
                ToastUtil.showToast(this, "清除成功");
                break;
            case R.id.layout_about:
                // Each web page is the fixed site prefix plus a UrlManager path, opened in
                // WebViewActivity with its title.
                toWeb("https://www.toyshop.example/" + UrlManager.AboutUs, "关于我们");
                break;
            case R.id.layoutagreement:
                toWeb("https://www.toyshop.example/" + UrlManager.UserProtocol, "用户协议");
                break;
            case R.id.layout_Privacy:
                toWeb("https://www.toyshop.example/" + UrlManager.Privacy, "隐私协议");
                break;
            case R.id.layout_AccountSecurity://更改绑定手机号
                startActivityForResult(new Intent(this, UpdateBindPhoneActivity.class), 1);
                break;
            case R.id.layoutMyAddress:
                intent = new Intent(this, MyAddressActivity.class);
                intent.putExtra("activitytype", "0");
                startActivity(intent);
                break;
            case R.id.layoutVerified:
                startActivity(MyRealNameAuthenticationActivity.class);//实名认证
                break;
            case R.id.laoyoutEdit://个人资料
                intent = new Intent(this, PersionActivity.class);
                // The qrContent extra received from the caller is passed on unchanged.
                intent.putExtra("qrContent", getIntent().getStringExtra("qrContent"));
                startActivity(intent);
                break;
            case R.id.layout_outlogin:
                // logoutInfo runs before the login screen opens, and finish removes settings from
                // the back stack so back does not return here.
                AppContent.logoutInfo();
                Skip.tologin(this);
                finish();
                break;
            case R.id.btnTestUrl:
                //存到MyApplication启动时读的quavovo.xml，重启app后生效
                String testurl = editTestUrl.getText().toString().trim();
                // An empty field is saved too; MyApplication skips an empty value, so the next
                // start keeps UrlManager.URl as it is, and no toast is shown.
                SharedPreferencesUtil.getInstance().put("testurl", testurl);
                if (!TextUtils.isEmpty(testurl)) {
                    ToastUtil.showToast(this, "设置成功,请关闭app重新打开");
                }
                break;
        }
    }
}
