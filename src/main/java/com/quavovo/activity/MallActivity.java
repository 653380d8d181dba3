/*
 * Shows a two-pane category browser: a single-column list of categories and a three-column grid of
 * subcategories for the selected one. onCreate binds the views, builds both lists in init, then
 * asks the presenter for categories with the parent id "0". OnSuccessType appends the result and
 * at once requests details for the first entry, while tapping a category requests details for that
 * entry instead. OnSuccessDetailed replaces the grid's contents, and tapping a grid cell opens
 * ShoppingMallSecondActivity for that cell. MallPresenter delivers results and errors through the
 * MallInterface callbacks.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.adapter.MallDetailedAdapter;
import com.quavovo.adapter.MallTypeAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MallTypeBean;
import com.quavovo.entity.MallTypeDetailedBean;
import com.quavovo.nethttp.mvpinterface.MallInterface;
import com.quavovo.nethttp.mvppresenter.MallPresenter;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseMvpActivity<MallPresenter> implements MallInterface {
    /**
     * Assigned only in createPresenter; gettype and getTypeDetailed dereference it, so
     * createPresenter must have run before either is called.
     */
    MallPresenter presenter;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.recyclerview_mallTypeNew)
    RecyclerView recyclerviewMallTypeNew;
    @BindView(R.id.recyclerview_mallDetailedNew)
    RecyclerView recyclerviewMallDetailedNew;
    MallTypeAdapter mallTypeAdapter;
    MallDetailedAdapter mallDetailedAdapter;
    /**
     * Backing list shared with mallTypeAdapter; click positions index straight into it, so its
     * order must match the adapter's rows.
     */
    List<MallTypeBean.CategoryListBean> listtype = new ArrayList<>();
    /**
     * Cleared and refilled in place by OnSuccessDetailed, so mallDetailedAdapter keeps pointing at
     * this same list object.
     */
    List<MallTypeDetailedBean.CategoryListBean> listdetailed = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall);
        // Binding must come before init, which dereferences the bound views.
        ButterKnife.bind(this);
        init();
        // Sent after init, so both adapters exist before any result comes back.
        gettype();
    }

    private void gettype() {
        presenter.gettype("0");
    }

    private void getTypeDetailed(String parentcategoryID) {
        presenter.getTypeDetailed(parentcategoryID);
    }

    @Override
    protected MallPresenter createPresenter() {
        presenter = new MallPresenter(this, mContext);
        return presenter;
    }

    private void init() {
        titleName.setText("商品分类");
        //分类列表
        StaggeredGridLayoutManager mallTypeLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewMallTypeNew.setLayoutManager(mallTypeLayoutManager);
        ((SimpleItemAnimator) recyclerviewMallTypeNew.getItemAnimator()).setSupportsChangeAnimations(false);
        mallTypeAdapter = new MallTypeAdapter(R.layout.itemmalltype, listtype);
        recyclerviewMallTypeNew.setAdapter(mallTypeAdapter);
        mallTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped position to the adapter, then redraws every row so the old and
                // new selections both refresh.
                mallTypeAdapter.setThisPosition(position);
                mallTypeAdapter.notifyDataSetChanged();
                String pid = listtype.get(position).getId();
                getTypeDetailed(pid);//根据分类ID获取相应详情数据
            }
        });
        //分类详情
        StaggeredGridLayoutManager mallDetailedLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerviewMallDetailedNew.setLayoutManager(mallDetailedLayoutManager);
        ((SimpleItemAnimator) recyclerviewMallDetailedNew.getItemAnimator()).setSupportsChangeAnimations(false);
        mallDetailedAdapter = new MallDetailedAdapter(R.layout.itemmalldetailes, listdetailed);
        recyclerviewMallDetailedNew.setAdapter(mallDetailedAdapter);
        mallDetailedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The name and id go to the next screen under the extra keys "title" and
                // "categoryId".
                String cateGoryName = listdetailed.get(position).getCategoryName();
                String cateGoryID = listdetailed.get(position).getId();
                Intent intent = new Intent(mContext, ShoppingMallSecondActivity.class);
                intent.putExtra("categoryId", cateGoryID);
                intent.putExtra("title", cateGoryName);
                startActivity(intent);
            }
        });
    }

    @Override
    public void OnSuccessType(List<MallTypeBean.CategoryListBean> bean) {
        if (bean != null) {
            listtype.addAll(bean);
            mallTypeAdapter.setNewData(listtype);
            // An empty result requests no details, so the grid keeps its previous contents.
            if (listtype != null && listtype.size() > 0) {
                getTypeDetailed(listtype.get(0).getId());//请求默认数据
            }
        }

    }

    @Override
    public void OnSuccessDetailed(List<MallTypeDetailedBean.CategoryListBean> bean) {
        // A null result leaves the grid as it was.
        if (bean != null) {
            listdetailed.clear();
            listdetailed.addAll(bean);
            mallDetailedAdapter.setNewData(listdetailed);
        }
    }

    @Override
    public void onFailure(String msg) {
        // Failures from either request only show a toast; neither list is changed.
        ToastUtil.showToast(mContext, msg);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
