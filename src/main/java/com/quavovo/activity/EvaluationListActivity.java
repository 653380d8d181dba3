/*
 * Shows a paged list of evaluations for the goods id passed in the launching intent. onCreate
 * binds the views, sets up the vertical list and its adapter, and asks the presenter for page 1.
 * The presenter answers through onSuccessEvaluationList or onFailure. Pull-to-refresh resets page
 * to 1, and load-more advances it before requesting. The result callbacks close both refresh
 * indicators and step page back when a load fails or comes back empty, so the next load-more
 * retries the same page.
 */
package com.quavovo.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.Evaluation1Adapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.nethttp.mvpinterface.EvaluationListInterface;
import com.quavovo.nethttp.mvppresenter.EvaluationListPresenter;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListActivity extends BaseMvpActivity<EvaluationListPresenter> implements EvaluationListInterface , OnRefreshLoadmoreListener {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerEvaluation)
    RecyclerView recyclerEvaluation;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Set only by createPresenter. Every request in this class goes through it, so it must be
     * assigned before onCreate's first request.
     */
    EvaluationListPresenter presenter;
    @Override
    protected EvaluationListPresenter createPresenter() {
        presenter = new EvaluationListPresenter(this,this);
        return presenter;
    }
    /**
     * A single list shared with the adapter: page 1 clears it, and later pages append to it.
     */
    List<Evaluationbean.DataBean> listEvaluation1 = new ArrayList<>();
    Evaluation1Adapter evaluation1Adapter;
    String goodsId = "";
    /**
     * page counts from 1; pageSize stays 20 for every request.
     */
    int page = 1, pageSize = 20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_list);
        ButterKnife.bind(this);
        // getStringExtra returns null when the extra is missing, and that null is passed on to the
        // presenter unchanged.
        goodsId = getIntent().getStringExtra("goodsId");
        init();
        getEvaluationList(goodsId,page,pageSize);
    }
    private void getEvaluationList(String id,int pageNum,int size){
        presenter.getEvaluationList(id,pageNum,size);
    }

    private void init() {
        titleName.setText("评价");
        smartRefresh.setOnRefreshLoadmoreListener(this);
        recyclerEvaluation.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recyclerEvaluation.getItemAnimator()).setSupportsChangeAnimations(false);
        evaluation1Adapter = new Evaluation1Adapter(R.layout.itemevaluation1, listEvaluation1, 2);
        recyclerEvaluation.setAdapter(evaluation1Adapter);
    }

    /**
     * The title is also routed here but matches no case, so tapping it does nothing.
     */
    @OnClick({R.id.img_back, R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


    @Override
    public void onFailure(String message) {
        CloseSmartRefreshLayout();
        // Undoes the increment made by onLoadmore so the next load-more asks for the same page
        // again. For example, a failed load of page 3 leaves page at 2. Page 1 is never lowered.
        if (page > 1){
            page = page - 1;
        }
        ToastUtil .showToast(this,message);
    }

    @Override
    public void onSuccessEvaluationList(Evaluationbean evaluation) {
        CloseSmartRefreshLayout();
        if (evaluation!=null&&evaluation.getData()!=null){
            // An empty page leaves the current list as it is and steps the page number back.
            if (evaluation.getData().size() == 0){
                if (page > 1){
                    page = page - 1;
                }
            }else {
                // Page 1 comes from onCreate or a refresh, so it replaces the old rows rather than
                // adding to them.
                if (page == 1){
                    listEvaluation1.clear();
                }
                listEvaluation1.addAll(evaluation.getData());
                // The same list object is handed over each time, so the adapter shows every page
                // loaded so far.
                evaluation1Adapter.setNewData(listEvaluation1);
            }
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advanced before the request; onFailure and an empty result move it back.
        page = page+1;
        getEvaluationList(goodsId,page,pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getEvaluationList(goodsId,page,pageSize);
    }

    /**
     * Finishes both indicators because this code does not track whether a refresh or a load-more
     * was running.
     */
    private void CloseSmartRefreshLayout() {
        smartRefresh.finishLoadmore(true);
        smartRefresh.finishRefresh(true);
    }
}
