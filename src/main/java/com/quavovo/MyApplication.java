/*
 * Prepares process-wide state at startup in a fixed order: the static app reference, local
 * storage, saved user data, an optional server address override, the bundled region list, then
 * RongIM with a message listener and, for a logged-in user, a reconnect. Incoming RongIM messages
 * are not handled here but posted onto RxBus for other screens to pick up. Activities add and
 * remove themselves from one shared static list through register and unRegister.
 */
package com.quavovo;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavovo.common.AppContent;
import com.quavovo.common.SharedPreferencesUtil;
import com.quavovo.nethttp.UrlManager;
import com.quavovo.rongyun.LinkRong;
import com.quavovo.utils.RxBus;
import com.quavovo.utils.RxBusMsgUtil;
import com.quavovo.view.addressAdministration.AddressBean;
import com.quavovo.view.addressAdministration.FileUtils;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 应用入口：初始化本地存储、用户信息、测试服务器地址和融云，并记录活着的页面
 */
public class MyApplication extends Application {
    /**
     * Null until onCreate runs; getApp returns this field as is.
     */
    private static MyApplication app;
    private static List<Activity> activities = new ArrayList<>();
    //省市区数据
    public List<AddressBean> listcitydata = new ArrayList<>();

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Must run before the getInstance call below, which reads the saved override.
        SharedPreferencesUtil.init(this);
        AppContent.init();
        //设置里填的测试服务器地址，重启app后生效
        String testurl = SharedPreferencesUtil.getInstance().get("testurl", "");
        if (!TextUtils.isEmpty(testurl)) {
            UrlManager.URl = testurl;
        }
        //省市区数据随app发布在assets/province.json
        listcitydata = new Gson().fromJson(FileUtils.readAssetsFile(this, "province.json"), new TypeToken<List<AddressBean>>() {
        }.getType());
        RongIM.init(this, "YOUR_RONG_APP_KEY");
        //收到的融云消息经RxBus转给直播间
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                RxBus.getDefault().post(new RxBusMsgUtil(message, 1));
                return false;
            }
        });
        //已登录时重新连接融云
        if (!TextUtils.isEmpty(AppContent.getRongyunToken())) {
            // Uses the token, portrait and name AppContent kept from the last login, so a restart
            // reconnects without logging in again.
            new LinkRong().connect(AppContent.getRongyunToken(), AppContent.getRongyunUserPortrait(), AppContent.getRongyunUserName());
        }
    }

    //全局注册
    public static void register(Activity activity) {
        activities.add(activity);
    }

    //全局解注册
    public static void unRegister(Activity activity) {
        // Removing an activity that was never registered leaves the list unchanged.
        activities.remove(activity);
    }
}
