/*
 * Lets the user view and change their industry category. The current name arrives as the
 * "categoryName" intent extra and is shown in tvindustry, while the presenter is asked for the
 * category list with the argument "0". Its onSuccess callback stores the entries and builds the
 * picker dialog once. Tapping the replace row toggles that dialog, and picking a name updates the
 * label and looks up categoryId by name. Tapping the bond row asks for confirmation and sends
 * categoryId through the presenter, whose onSueecssUpdata callback shows a toast and closes the
 * screen.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BecomeAnchorBean;
import com.quavovo.nethttp.mvpinterface.MyIndustryInterface;
import com.quavovo.nethttp.mvppresenter.MyIndustryPresenter;
import com.quavovo.view.DialogNPV;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业类目
 */
public class MyIndustryCategoryActivity extends BaseMvpActivity<MyIndustryPresenter> implements MyIndustryInterface {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutreplace)
    LinearLayout layoutreplace;
    @BindView(R.id.tvbond)
    TextView tvbond;
    @BindView(R.id.layoutbond)
    LinearLayout layoutbond;
    @BindView(R.id.tvindustry)
    TextView tvindustry;
    int status = 1;
    /**
     * Created with the field initializers and returned by createPresenter, so the base class and
     * this activity's direct calls share one instance.
     */
    MyIndustryPresenter presenter = new MyIndustryPresenter(this, this);
    List<BecomeAnchorBean.CategoryListBean> listBeanList = new ArrayList<>();
    private String categoryName = "";
    /**
     * Category names in the same order as listBeanList; converted into the item array for the
     * picker dialog.
     */
    private List<String> temporarylist = new ArrayList<>();
    private DialogNPV mDialogNPV;
    /**
     * Stays null until a dialog pick matches a loaded entry; the name shown from the intent extra
     * never sets it.
     */
    String categoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_industry_category);
        ButterKnife.bind(this);
        categoryName = getIntent().getStringExtra("categoryName");
        init();
        getCategorydata("0");

    }

    @Override
    protected MyIndustryPresenter createPresenter() {
        return presenter;
    }

    private void init() {
        titleName.setText("行业类目");
        tvindustry.setText(categoryName);

    }

    private void getCategorydata(String trim) {
        presenter.getCategorydata(trim);
    }

    @OnClick({R.id.img_back, R.id.layoutreplace, R.id.layoutbond})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutreplace:

                showNPVDialog();

                break;
            case R.id.layoutbond:
                // categoryId only comes from a dialog pick, so confirming without one shows a
                // toast and sends nothing.
                if (TextUtils.isEmpty(categoryId)) {
                    ToastUtil.showToast(this, "请先选择行业类目");
                    break;
                }
                // Html.fromHtml renders the chosen name in a red font inside the otherwise plain
                // confirmation message.
                String str = "您确定将行业类目换成<font color='#FF4339'> " + tvindustry.getText().toString() + " </font>么?";
                new AlertDialog.Builder(this).setTitle("").setMessage(Html.fromHtml(str)).setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                        presenter.updateCategory(categoryId);
                    }

                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消按钮

                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }

                }).create()
                        .show();
                break;
        }
    }

    //npv dialog 弹窗
    private void showNPVDialog() {
        // 类目数据未加载时弹窗尚未创建
        if (mDialogNPV == null) {
            // mDialogNPV is built in onSuccess, so taps made before the list arrives, or after an
            // empty or failed load, do nothing.
            return;
        }

        // Each tap toggles the picker: an open dialog is dismissed, and a closed one is shown with
        // its picker initialised after show.
        if (mDialogNPV.isShowing()) {
            mDialogNPV.dismiss();
        } else {
            mDialogNPV.setCancelable(true);
            mDialogNPV.setCanceledOnTouchOutside(true);
            mDialogNPV.show();
            mDialogNPV.initNPV();
        }
        mDialogNPV.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogNPV != null)
                    mDialogNPV.dismiss();
            }
        });
        mDialogNPV.setOnClickItemLisenter(new DialogNPV.OnSureClickLisenter() {
            @Override
            public void onItemClick(String str) {
                // An empty selection leaves the label, categoryId and the dialog unchanged.
                if (!TextUtils.isEmpty(str)) {
                    tvindustry.setText(str);

                    // The loop does not stop at the first match, so with duplicate names the last
                    // matching entry's id wins; with no match categoryId keeps its previous value.
                    for (int i = 0; i < listBeanList.size(); i++) {
                        if (listBeanList.get(i).getCategoryName().equals(str)) {
                            categoryId = listBeanList.get(i).getId();
                        }
                    }

                    if (mDialogNPV != null)
                        mDialogNPV.dismiss();
                }
            }
        });
    }

    @Override
    public void onSuccess(List<BecomeAnchorBean.CategoryListBean> list) {
        listBeanList.addAll(list);
        if (listBeanList != null && listBeanList.size() > 0) {

            for (int i = 0; i < listBeanList.size(); i++) {
                temporarylist.add(listBeanList.get(i).getCategoryName());
            }
            String[] strings = temporarylist.toArray(new String[temporarylist.size()]);
            // Created only on the first non-empty result, so the dialog's items stay fixed to the
            // names known at that moment.
            if (mDialogNPV == null)
                mDialogNPV = new DialogNPV(this, strings);
        }

    }

    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onSueecssUpdata() {
        ToastUtil.showToast(this, "更换成功");
        finish();

    }
}
