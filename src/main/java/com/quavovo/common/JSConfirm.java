/*
 * Bridges JavaScript in a WebView to native screens. Each exposed method packs its arguments into
 * a Bundle and posts a Message whose what code selects the action: 0 share, 1 live room, 2
 * recharge, 3 upgrade. The handler runs that action on the Looper of the thread that built this
 * object and casts the stored context to BaseActivity, so that context must be a BaseActivity.
 */
package com.quavovo.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.quavovo.activity.GoToRechargeActivity;
import com.quavovo.activity.LiveActivity;
import com.quavovo.activity.VipUpgradeActivity;
import com.quavovo.base.BaseActivity;
import com.quavovo.view.ShareDialog;

import java.io.Serializable;

public class JSConfirm implements Serializable {

    private static final String TAG = "JSConfirm";
    private Context context;

    public JSConfirm(Context context) {
        this.context = context;
    }

    /**
     * JavaScript calls these methods on a WebView background thread, so nothing here touches the
     * UI directly; the Message moves the work to the handler's thread.
     */
    @JavascriptInterface
    public void toStarShare(String title, String url, String bitmap, String content) {
        Message msg = handler.obtainMessage(0, context);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("img", bitmap);
        bundle.putString("content", content);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    @JavascriptInterface
    public void toLiveRoom(String anchorId, String roomId) {
        Log.e("tag", "anchorId:" + anchorId + "--roomId:" + roomId);
        Message msg = handler.obtainMessage(1, context);
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        bundle.putString("roomId", roomId);
        msg.setData(bundle);
        msg.sendToTarget();
    }

    @JavascriptInterface
    public void recharge() {
        Message msg = handler.obtainMessage(2, context);
        msg.setData(new Bundle());
        msg.sendToTarget();
    }

    @JavascriptInterface
    public void upgrade() {
        Message msg = handler.obtainMessage(3, context);
        msg.setData(new Bundle());
        msg.sendToTarget();
    }

    /**
     * Field initializers run on the constructing thread, so that thread needs a Looper, normally
     * the main one.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A context that isn't a BaseActivity throws ClassCastException here.
            BaseActivity activity = ((BaseActivity) msg.obj);
            Bundle data = msg.getData();
            switch (msg.what) {
                case 0:
                    // These Bundle keys must match the ones written in toStarShare, where the
                    // bitmap argument travels under "img".
                    String title = msg.getData().getString("title");
                    String url = msg.getData().getString("url");
                    String img = msg.getData().getString("img");
                    String content = msg.getData().getString("content");
                    ShareDialog shareDialog = new ShareDialog(activity, 0, 1, title, url, img, content);
                    shareDialog.show();
                    break;
                case 1:
                    String anchorId = msg.getData().getString("anchorId");
                    String roomId = msg.getData().getString("roomId");
                    Intent intent = new Intent(activity, LiveActivity.class);
                    intent.putExtra("anchorId", anchorId);
                    intent.putExtra("roomId", roomId);
                    activity.startActivity(intent);
                    break;
                case 2:
                    Intent toReCharge = new Intent(activity, GoToRechargeActivity.class);
                    // Recharge and upgrade both use request code 102, so onActivityResult can't
                    // tell them apart by the code alone.
                    activity.startActivityForResult(toReCharge, 102);

                    break;
                case 3:
                    Intent toUpgrade = new Intent(activity, VipUpgradeActivity.class);
                    activity.startActivityForResult(toUpgrade, 102);

                    break;
            }
        }
    };

}
