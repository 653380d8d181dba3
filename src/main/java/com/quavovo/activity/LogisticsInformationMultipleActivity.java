/*
 * Shows every shipped package for one order and opens the single-package tracking screen for the
 * package tapped. onCreate reads the order id from the launching intent, prepares the list in
 * init, and then asks the presenter for the packages. The presenter comes from createPresenter,
 * which the base class is expected to call before this point. The presenter answers through
 * onSuccessMyutiple, which refills the list the adapter already holds, or through onFailure, which
 * shows a toast. OnSuccess belongs to the shared interface and does nothing here.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.LogisMultipleAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.LogisticsBean;
import com.quavovo.entity.LogisticsMultipleBean;
import com.quavovo.nethttp.mvpinterface.LogisticsInterface;
import com.quavovo.nethttp.mvppresenter.LogisticsPresenter;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInformationMultipleActivity extends BaseMvpActivity<LogisticsPresenter> implements LogisticsInterface {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvnumber)
    TextView tvnumber;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    LogisticsPresenter presenter;
    /**
     * The same list instance is handed to the adapter and read by the item click handler, so
     * positions in both match.
     */
    List<LogisticsMultipleBean.ExpressListBean> listexpress = new ArrayList<>();//数据集合
    LogisMultipleAdapter adapter;
    /**
     * Replaced in onCreate by the "orderId" extra, which is null if the caller did not supply one.
     */
    String orderId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_information_multiple);
        ButterKnife.bind(this);
         orderId = getIntent().getStringExtra("orderId");
        init();
        // init must run before getdata so the adapter exists when the presenter's callback
        // arrives.
        getdata();
    }

    private void getdata() {
        presenter.getlogisticeMultiple(orderId);
    }

    @Override
    protected LogisticsPresenter createPresenter() {
       // Stored in a field as well as returned, so getdata can call it directly.
       presenter =  new LogisticsPresenter(this, this);
        return presenter;
    }

    private void init() {
        // The title reads "View logistics".
        titleName.setText("查看物流");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Next, the default item animator is cast to SimpleItemAnimator, which assumes the
        // RecyclerView still uses that animator type.
        recyclerview.setLayoutManager(manager);
        ((SimpleItemAnimator)recyclerview.getItemAnimator()).setSupportsChangeAnimations(false);//防止刷新闪烁
        adapter = new LogisMultipleAdapter(R.layout.itemlogismult,listexpress);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Builds the intent for one package from its id and the int extra activityType set
                // to 2. Only when the package has at least one goods image does it add the image
                // count as a string and the first image URL. For example, three images give
                // "number" = "3" and "coverImage" = the first of the three; with no images,
                // neither extra is set.
                String id =  listexpress.get(i).getId();
                Intent intent = new Intent(mContext,LogisticsInformationActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("activityType",2);
                if(listexpress.get(i).getGoodsImageList() != null && listexpress.get(i).getGoodsImageList().size() > 0){
                    int size =  listexpress.get(i).getGoodsImageList().size();
                    String url =listexpress.get(i).getGoodsImageList().get(0);
                    intent.putExtra("number",""+size);
                    intent.putExtra("coverImage",url);
                }
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
           finish();
        }
    }

    @Override
    public void OnSuccess(LogisticsBean.TrackDataBean bean) {

    }

    @Override
    public void onSuccessMyutiple(List<LogisticsMultipleBean.ExpressListBean> list) {
        // A null list is ignored and leaves the previous contents on screen; an empty list clears
        // the list and shows a count of 0.
        if(list != null) {
            // The text reads "<n> packages have been shipped".
            tvnumber.setText(list.size()+"个包裹已发出");
            listexpress.clear();
            listexpress.addAll(list);
            // Passes the list the adapter already holds; clearing before addAll keeps earlier
            // results from piling up on a repeat callback.
            adapter.setNewData(listexpress);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Shows the presenter's message unchanged.
        ToastUtil.showToast(mContext,msg);
    }
}
