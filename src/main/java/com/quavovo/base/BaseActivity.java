/*
 * Base screen for the app's activities. On creation it passes the launch extras to onInitData,
 * switches the status bar to dark icons, caches the application and fragment manager, and
 * registers itself with MyApplication; onDestroy removes that registration. onNewIntent sends new
 * extras through the same hook, so subclasses read their arguments in one place. When a finger
 * goes down outside the focused EditText, touch dispatch hides the soft keyboard, using
 * isShouldHideInput to test the hit.
 */
package com.quavovo.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.quavovo.MyApplication;
import com.quavovo.nethttp.IConstant;
import com.quavovo.utils.Common;

public class BaseActivity extends AppCompatActivity implements IConstant {
    public static MyApplication agentApp;
    protected FragmentManager fragmentManager;
    protected int REQUEST_CODE_SETTING = 33;
    public boolean isLock;
    private long touchTime = 0;
    protected Context mContext;
    protected BaseActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and before mContext, mActivity and fragmentManager are
        // assigned, so onInitData overrides see those fields as null on first launch.
        initData(getIntent().getExtras());
        super.onCreate(savedInstanceState);
        // 状态栏使用深色图标
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        agentApp = MyApplication.getApp();
        fragmentManager = getSupportFragmentManager();
        // 全局注册
        MyApplication.register(this);
        mContext = this;
        mActivity = this;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData(intent.getExtras());
    }

    protected void startActivity(Class<?> cls) {
        Common.startActivity(mContext, cls);
    }

    private void initData(Bundle bundle) {
        // Missing extras become an empty Bundle, so onInitData never receives null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        onInitData(bundle);
    }

    protected void onInitData(Bundle savedInstanceState) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 全局解注册
        MyApplication.getApp().unRegister(this);
    }

    /**
     * return true 点到了EditText以外 return false 点到了EditText区域 分别执行键盘关闭和放开操作
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go straight to the window and fall back to onTouchEvent when no view
        // consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 设置此BaseActivity为锁定状态
     *
     * @param isLock true为锁定状态
     */
    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    /**
     * 返回true 点到了edittext以外，返回false 点到了edittext区域，分别执行键盘关闭和放开操作
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // A null or non-EditText focus returns false, and the keyboard is left alone. The bounds
        // are strict: for an EditText at window position (20, 100) sized 200x50, a tap counts as
        // inside only when 20 < x < 220 and 100 < y < 150, so a tap exactly on an edge hides the
        // keyboard.
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;

    }

}
