/*
 * Screen for taking out a VIP plan. It shows a vertical list of three identical entries. Tapping
 * an entry's layoutActivateNow view opens a PayDialogFragment, and the chosen pay type decides
 * between a toast and a success dialog. Confirming the success dialog closes it and finishes the
 * activity. onCreate builds the list and then the success dialog, so the dialog exists before any
 * item can be clicked.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.WeiOpenVIPAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;

import java.util.ArrayList;
import java.util.List;

public class WeiOpenVIPActivity extends BaseActivity {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerviewVip)
    RecyclerView recyclerviewVip;

    /**
     * Three entries of "1" are added in init(), so the adapter shows three rows with the same
     * data.
     */
    List<String> list = new ArrayList<>();
    WeiOpenVIPAdapter adapter;

    PayDialogFragment payDialog;
    /**
     * Starts at 1, is replaced by each choice made in the pay dialog, and is passed to show() on
     * the next opening.
     */
    int paytype = 1;
    LinearLayout layoupayonsuccessdetermine;
    private Dialog dialogpaysuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_openvip);
        ButterKnife.bind(this);

        init();
        // Builds dialogpaysuccess once, up front; the pay listener only shows it.
        showPaySuccess();
    }

    private void init() {
        titleName.setText("开通直·学堂VIP");

        payDialog  = new PayDialogFragment();

        list.add("1");
        list.add("1");
        list.add("1");

        // Vertical and not reversed, so rows run from top to bottom in list order.
        recyclerviewVip.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.VERTICAL,false));
        ((SimpleItemAnimator) recyclerviewVip.getItemAnimator()).setSupportsChangeAnimations(false);

        // The adapter receives the same list instance that was filled above.
        adapter = new WeiOpenVIPAdapter(R.layout.itemweiopenvip,list,0);
        recyclerviewVip.setAdapter(adapter);


        // Only child clicks on layoutActivateNow are handled; other child ids fall through the
        // switch.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.layoutActivateNow:
                        if (payDialog != null){
                            payDialog.show(WeiOpenVIPActivity.this,paytype);
                            // A listener is registered on every activation click, right after
                            // show().
                            payDialog.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                                @Override
                                public void onDialogClick(int payType) {
                                    paytype = payType;
                                    if (payDialog != null) payDialog.dismiss();

                                        // If the choice is 1 and the isWeixinAvilible check
                                        // returns false, only the toast appears. Any other case
                                        // shows the success dialog, for example a choice of 2, or
                                        // a choice of 1 when the check passes.
                                        if (paytype == 1 && !ShareDialog.isWeixinAvilible(WeiOpenVIPActivity.this)){
                                            ToastUtil.showToast(WeiOpenVIPActivity.this,"微信客户端未安装");
                                        } else if (dialogpaysuccess!=null){
                                            dialogpaysuccess.show();
                                        }

                                }

                                @Override
                                public void onPayonSuccessListener(int income, String coin) {

                                }
                            });
                        }
                        break;
                }
            }
        });

    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    private void showPaySuccess() {
        View view = getLayoutInflater().inflate(R.layout.dialogweiopenvipsuccess, null);
        layoupayonsuccessdetermine = view.findViewById(R.id.layoupayonsuccessdetermine);


        // Built with the DefaultStyle theme; setCancelable(true) also lets the back key close it.
        dialogpaysuccess = new Dialog(this,R.style.DefaultStyle);
        dialogpaysuccess.setContentView(view);
        dialogpaysuccess.setCancelable(true);//点击单位提示dialog以外的地方，dialog消失
        Window window = dialogpaysuccess.getWindow(); //得到对话框
        Display display = getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams wl = window.getAttributes();
        // Sets the width to 78% of the display width, truncated by the int cast. For example, 1080
        // px × 0.78 = 842.4, which becomes 842.
        wl.width = (int) (display.getWidth() * 0.78);
        window.setAttributes(wl); //设置生效

        // The confirm button both dismisses the dialog and closes the activity.
        layoupayonsuccessdetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogpaysuccess != null) {
                    dialogpaysuccess.dismiss();
                    finish();
                }
            }
        });

    }


}
