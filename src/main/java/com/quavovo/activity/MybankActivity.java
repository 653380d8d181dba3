/*
 * Lists the user's bank cards and lets the user delete one after a confirmation, add a new one, or
 * pick one to send back to the calling screen. Loading and deleting go through BankPresenter,
 * which answers through the BankInterface callbacks; only the list, delete and failure callbacks
 * act here. listdata is shared with BankListAdapter and reloaded from scratch in onRestart.
 * thisposition carries the row chosen for deletion from the click handler to onSuccessdel.
 */
package com.quavovo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.BankListAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.ImmediateSuccessBean;
import com.quavovo.nethttp.mvpinterface.BankInterface;
import com.quavovo.nethttp.mvppresenter.BankPresenter;

import java.util.ArrayList;
import java.util.List;

public class MybankActivity extends BaseMvpActivity<BankPresenter> implements BankInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerviewbank)
    RecyclerView recyclerviewbank;
    @BindView(R.id.layout_addbank)
    LinearLayout layoutAddbank;

    /**
     * Backing list for the adapter; the callbacks add to it or remove from it and then pass it
     * back with setNewData.
     */
    List<BankListbean.BankListBean> listdata = new ArrayList<>();
    BankListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybank);
        ButterKnife.bind(this);
        init();
        getMyBankList();
    }

    //添加银行卡后回到列表时重新加载
    @Override
    protected void onRestart() {
        super.onRestart();
        // Cleared first because onSuccessBankList appends, so otherwise the reloaded cards would
        // follow the old ones.
        listdata.clear();
        getMyBankList();
    }

    BankPresenter presenter;
    @Override
    protected BankPresenter createPresenter() {
        // Also kept in a field so the list loader and the delete dialog can call it.
        presenter = new BankPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("我的银行卡");
        recyclerviewbank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerviewbank.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new BankListAdapter(R.layout.itembanklist, listdata);
        recyclerviewbank.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvdelbank) {
                    // The id is read now, when the row is tapped, and the confirm button later
                    // deletes that card.
                    String id = listdata.get(position).getId();
                    // Saved so that onSuccessdel knows which row to drop once the delete succeeds.
                    thisposition=position;
                    new AlertDialog.Builder(MybankActivity.this).setMessage("确定删除该银行卡吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    presenter.delbank(id);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
                }
            }
        });
        // Selecting a card returns it to the caller
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped card's id, account number and bank name go back as extras named id,
                // accountNo and bankName, with RESULT_OK.
                String id = listdata.get(position).getId();
                String accountNo = listdata.get(position).getAccountNo();
                String bankName = listdata.get(position).getBankName();
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("accountNo", accountNo);
                intent.putExtra("bankName", bankName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Index of the row awaiting deletion; only the latest delete tap is held.
     */
    private int thisposition=0;
///获取列表
    private void getMyBankList() {
        presenter.getMyBankList();
    }

    @OnClick({R.id.img_back, R.id.layout_addbank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layout_addbank:
                // The new card shows up after returning here, when onRestart reloads the list.
                startActivity(new Intent(this, AddBankActivity.class));
                break;
        }
    }

    @Override
    public void onSuccessBankList(List<BankListbean.BankListBean> listBean) {
    // A null list leaves the rows unchanged; otherwise the cards are appended to whatever listdata
    // holds.
    if(listBean!=null)
     {
         listdata.addAll(listBean);
         adapter.setNewData(listdata);
     }
    }

    @Override
    public void onSeccessBankInfo(BankInfoBean.BankBean bankBean) {

    }

    @Override
    public void onSuccessdel() {
    // Removes the row saved when delete was tapped; confirming on the second card, for example,
    // removes index 1.
    listdata.remove(thisposition);
    adapter.setNewData(listdata);
    }

    @Override
    public void onSuccessCode(String msg) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String msg) {
        // Any failure reported through this callback only shows a toast and leaves the list as it
        // is.
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void onSuccessWithdrawalRecord(BankWithdrawalRecordBean.PageBean pageBean) {

    }

    @Override
    public void onSuccessDefault(BankDefaultBean defaultBean) {

    }

    @Override
    public void onSuccessAnchorwithdraw(ImmediateSuccessBean.DataBean dataBean) {

    }
}
