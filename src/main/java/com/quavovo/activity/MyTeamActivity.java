/*
 * Shows the user's team as a paged list, with the total member count and today's new members, plus
 * pull-to-refresh and load-more. onCreate binds the views, sets up the list and asks
 * MyTeamPresenter for page 1; the presenter answers through onSuccess or onFailure. The page field
 * is shared state: refresh resets it to 1, load-more raises it before asking, and a failure steps
 * it back. Page 1 replaces the list while later pages append to it.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.MyTeamAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MyTeamBean;
import com.quavovo.nethttp.mvpinterface.MyTeamInterface;
import com.quavovo.nethttp.mvppresenter.MyTeamPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyTeamActivity extends BaseMvpActivity<MyTeamPresenter> implements MyTeamInterface, OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclermyteam)
    RecyclerView recyclermyteam;
    @BindView(R.id.tvTeamNumber)
    TextView tvTeamNumber;
    @BindView(R.id.tvTaDayAddNumber)
    TextView tvTaDayAddNumber;
    @BindView(R.id.imgNodata)
    ImageView imgNodata;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.layoutNodata)
    RelativeLayout layoutNodata;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Backing list shared with MyTeamAdapter; onSuccess changes it and then hands it back through
     * setNewData.
     */
    private List<MyTeamBean.UserPageBean.DataBean> listdata;
    MyTeamAdapter myTeamAdapter;
    /**
     * The page most recently requested, starting at 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_team);
        ButterKnife.bind(this);
        // Created before init, because init builds the adapter around this list.
        listdata = new ArrayList<>();
        init();
        getdata(page);
    }

    private void getdata(int page) {
        presenter.getMyTeamData(page);
    }

    MyTeamPresenter presenter;
    @Override
    protected MyTeamPresenter createPresenter() {
        presenter = new MyTeamPresenter(this, this);
        return presenter;
    }
    private void init() {
        titleName.setText("我的团队");
        tvNodata.setText("暂无数据");
        imgNodata.setImageResource(R.mipmap.nodata);
        smartRefresh.setOnRefreshLoadmoreListener(this);
        recyclermyteam.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclermyteam.getItemAnimator()).setSupportsChangeAnimations(false);
        myTeamAdapter = new MyTeamAdapter(R.layout.itemmyteam, listdata);
        recyclermyteam.setAdapter(myTeamAdapter);
    }

    @Override
    public void onSuccess(MyTeamBean result) {
        // Ends any refresh or load-more spinner first, whether or not usable data arrived.
        CloseSmartRefreshLayout();
        if (result != null) {
        tvTaDayAddNumber.setText(result.getTodayMember());
          if(result.getUserPage()!=null){
            tvTeamNumber.setText(result.getUserPage().getTotalCount()); }
            if (result.getUserPage() != null && result.getUserPage().getData() != null) {
                // An empty page 1 swaps the list for the no-data view; an empty later page leaves
                // the rows already shown.
                if (result.getUserPage().getData().size() == 0) {
                    if (page == 1) {
                        recyclermyteam.setVisibility(View.GONE);
                        layoutNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    recyclermyteam.setVisibility(View.VISIBLE);
                    layoutNodata.setVisibility(View.GONE);
                    // Page 1 replaces the list, so a refresh after three loaded pages leaves only
                    // the new first page; any other page is appended.
                    if (page == 1)
                        listdata.clear();
                    listdata.addAll(result.getUserPage().getData());
                    myTeamAdapter.setNewData(listdata);
                }
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        CloseSmartRefreshLayout();
        // Undoes the increment made by onLoadmore. If page 3 fails, page drops back to 2 and the
        // next load-more asks for 3 again.
        if (page > 1)
            page--;
        ToastUtil.showToast(this,msg);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request goes out; onFailure lowers it again if the call fails.
        ++page;
        getdata(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Starting over from page 1 makes onSuccess clear the old rows before adding the new ones.
        page=1;
        getdata(page);
    }
    private void CloseSmartRefreshLayout(){
        // Both are finished because one shared callback answers either a refresh or a load-more.
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }
}
