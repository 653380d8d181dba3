/*
 * Lets the user pick a logistics company from a list loaded from a bundled asset file and hands
 * the choice back to the calling screen. getcitydata reads and parses the JSON on a background
 * thread and posts the parsed list to handlerUI, which puts it into the adapter on the main
 * thread. init, which builds that adapter, runs right after the thread is started. Tapping a row
 * returns the company's name and code as a RESULT_OK result and closes the screen; the back view
 * closes it without setting a result.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.LogisticeSelectAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.entity.LogisticscompanyBean;
import com.quavovo.view.addressAdministration.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticscompanySelectActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerviewlogis)
    RecyclerView recyclerviewlogis;
    /**
     * Starts empty for the adapter; the loader thread then points this field at the parsed list,
     * which the click handler reads.
     */
    List<LogisticscompanyBean> listlogisticscompany = new ArrayList<>();
    LogisticeSelectAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logisticscompany_select);
        ButterKnife.bind(this);
        // The thread starts before init creates the adapter, but handleMessage runs on the main
        // thread only after onCreate returns, so the adapter is set by then.
        getcitydata();
        init();

    }
    private void getcitydata() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String json = FileUtils.readAssetsFile(LogisticscompanySelectActivity.this,"logisticscompany.json");
                listlogisticscompany = JSON.parseArray(json,LogisticscompanyBean.class);
                Message msg = Message.obtain();
                // what = 1 is the only message kind handleMessage acts on; any other is ignored.
                msg.what = 1;
                msg.obj = listlogisticscompany;
                handlerUI.sendMessage(msg);
            }
        }).start();
    }
    /**
     * Created on the main thread with no looper argument, so it is tied to the main looper and its
     * messages run on the UI thread.
     */
    public Handler handlerUI = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                List<LogisticscompanyBean> list = (List<LogisticscompanyBean>) msg.obj;
                // The field was pointed at this same list in run, so the click handler indexes the
                // list that is now shown.
                adapter.setNewData(list);
            }
        }
    };

    private void init() {
        // The title reads "Logistics company".
        titleName.setText("物流公司");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerviewlogis.setLayoutManager(manager);
        ((SimpleItemAnimator)recyclerviewlogis.getItemAnimator()).setSupportsChangeAnimations(false);//防止刷新闪烁
         adapter = new LogisticeSelectAdapter(R.layout.itemlogisticesselect,listlogisticscompany);
        recyclerviewlogis.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The caller reads the choice from the "LogisticsCompany" and "LogisticsCode"
                // extras when it handles the result.
                String name = listlogisticscompany.get(i).getExpressName();
                String code = listlogisticscompany.get(i).getExpressCode();
                Intent intent = new Intent();
                intent.putExtra("LogisticsCompany",name);
                intent.putExtra("LogisticsCode",code);
                setResult(RESULT_OK,intent);
                finish();
            }
        });


    }


    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            // Leaves without calling setResult, so the caller receives RESULT_CANCELED.
            finish();
        }
    }
}
