/*
 * Shows a list of levels to upgrade to, lets the user pick one, and submits the choice. On create
 * it binds views, sets up a single-choice list and asks the presenter for the levels. The
 * presenter answers through onSuccess(VipUpgradeBean), which refills the list. Tapping a row
 * records its id and moves the selection flag, and the go-to button submits that id. The
 * no-argument onSuccess then shows a toast, sets RESULT_OK and closes, while failures are shown as
 * a toast.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.RechargeViplevelAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.VipUpgradeBean;
import com.quavovo.nethttp.mvpinterface.VipUpgradeInterface;
import com.quavovo.nethttp.mvppresenter.VipUpgradePresenter;

import java.util.ArrayList;
import java.util.List;

public class VipUpgradeActivity extends BaseMvpActivity<VipUpgradePresenter> implements VipUpgradeInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;

    @BindView(R.id.titleName)
    TextView titleName;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;

    @BindView(R.id.recyclerVipLevel)
    RecyclerView recyclerVipLevel;

    @BindView(R.id.layoutGoTo)
    LinearLayout layoutGoTo;

    /**
     * Assigned in createPresenter; getdata dereferences it right after super.onCreate, so it must
     * be set by then.
     */
    VipUpgradePresenter presenter;

    /**
     * Backing list shared with the adapter; onSuccess refills it in place, so the adapter keeps
     * reading the same list object.
     */
    private List<VipUpgradeBean.DataBean> listdata = new ArrayList<>();
    RechargeViplevelAdapter adapter;

    /**
     * Stays null until a row is tapped, which makes the go-to button show a prompt instead of
     * submitting.
     */
    String levelId = null;

    /**
     * Position of the row currently flagged as selected, or -1 before any tap; used to clear the
     * old flag when a different row is tapped.
     */
    int lastIndex = -1;

    int positionSelect = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_upgrade);
        ButterKnife.bind(this);
        init();
        getdata();
    }

    private void getdata() {
        presenter.getLevelUpgradeList();
    }

    @Override
    protected VipUpgradePresenter createPresenter() {
        presenter = new VipUpgradePresenter(this,this);
        return presenter;
    }

    private void init() {
        titleName.setText("升级等级");
        recyclerVipLevel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerVipLevel.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new RechargeViplevelAdapter(R.layout.itemrechargeviplevel, listdata);
        recyclerVipLevel.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                levelId = listdata.get(position).getId();

                // Example: with row 2 selected and row 5 tapped, row 2's flag is cleared, row 5's
                // is set and lastIndex becomes 5; tapping row 5 again skips this block and simply
                // sets it again.
                if (lastIndex != -1 && lastIndex != position) {
                    VipUpgradeBean.DataBean bean = listdata.get(lastIndex);
                    bean.setSelect(false);
                    listdata.set(lastIndex, bean);
                    adapter.notifyItemChanged(lastIndex);
                }
                VipUpgradeBean.DataBean bean = listdata.get(position);
                bean.setSelect(true);
                listdata.set(position, bean);
                adapter.notifyItemChanged(position);
                lastIndex = position;
                adapter.notifyDataSetChanged();
                positionSelect = position;
                layoutGoTo.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian20);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.layoutGoTo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutGoTo:
                // Submits only once a level has been chosen; with no selection the user is asked
                // to pick one.
                if(!TextUtils.isEmpty(levelId)) {
                    setLevelUPgrade(levelId);
                }else {
                    ToastUtil.showToast(this,"请选择等级");
                }
                break;
        }
    }

    private void setLevelUPgrade(String levelId) {
        presenter.setLevelUPgrade(levelId);
    }

    @Override
    public void onSuccess(VipUpgradeBean bean) {
        // A null response or null data leaves the current list and selection as they are.
        if (bean != null && bean.getData() != null) {
            listdata.clear();
            listdata.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String failureMsg) {
        ToastUtil.showToast(this, failureMsg);
    }

    @Override
    public void onSuccess() {
        ToastUtil.showToast(this, "申请成功");
        setResult(RESULT_OK);
        finish();
    }
}
