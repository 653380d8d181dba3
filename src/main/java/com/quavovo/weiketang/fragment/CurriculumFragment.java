/*
 * Shows a course page with a banner field, a horizontal list of two placeholder entries and a
 * vertical list of ten numbered entries, where tapping any vertical entry opens
 * CurriculumInfoActivity. onCreateView inflates the layout once, keeps it in the view field and
 * binds the annotated fields through ButterKnife. onInitView then calls init, which fills both
 * lists and attaches an adapter to each bound RecyclerView. onDestroyView releases the bindings
 * through the stored Unbinder.
 */
package com.quavovo.weiketang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;
import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.weiketang.activity.CurriculumInfoActivity;
import com.quavovo.weiketang.adapter.CurriculumContentOneAdapter;
import com.quavovo.weiketang.adapter.CurriculumListAllAdapter;

import java.util.ArrayList;
import java.util.List;

public class CurriculumFragment extends BaseFragment {
    /**
     * Inflated root kept across view recreations, so every call to onCreateView returns this same
     * instance.
     */
    View view;
    Unbinder unbinder;
    //轮播图
    @BindView(R.id.bannerWeiCurricum)
    Banner bannerWeiCurricum;
    @BindView(R.id.recycContent)
    RecyclerView recycContent;
    @BindView(R.id.recycAllCurriculum)
    RecyclerView recycAllCurriculum;
    CurriculumContentOneAdapter curriculumContentOneAdapter;
    private CurriculumListAllAdapter curriculumListAllAdapter;
    private List<String> list = new ArrayList<>();
    private List<String> listallcurriculum = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentweicurriculum, null);
        }
        // A View may have only one parent, so a cached root still attached to an earlier container
        // is detached here; the host can then add it again without an IllegalStateException.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Binding runs on every pass, so unbinder always refers to the latest binding, and that is
        // the one onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        // init dereferences the bound RecyclerViews, so it relies on onCreateView having bound
        // them first; otherwise recycContent is null and init throws.
        init();
    }

    /**
     * 初始化
     */
    private void init() {


        // Two identical placeholder titles give the horizontal list two items.
        list.add("猜你喜欢");
        list.add("猜你喜欢");
        // The next line turns off change animations; the cast assumes the list still has the
        // default item animator, which is a SimpleItemAnimator.
        recycContent.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recycContent.getItemAnimator()).setSupportsChangeAnimations(false);
        curriculumContentOneAdapter = new CurriculumContentOneAdapter(R.layout.itemweicurriclumconentone, list);
        recycContent.setAdapter(curriculumContentOneAdapter);


        // Adds the strings "1" through "10". For i = 0, i + 1 is summed as ints before the
        // concatenation, giving "1" rather than "01".
        for (int i = 0; i < 10; i++) {
            listallcurriculum.add(i + 1 + "");
        }
        recycAllCurriculum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycAllCurriculum.getItemAnimator()).setSupportsChangeAnimations(false);
        curriculumListAllAdapter = new CurriculumListAllAdapter(R.layout.itemweicurriclumalllist, listallcurriculum);
        recycAllCurriculum.setAdapter(curriculumListAllAdapter);

        // Every position opens the same detail screen; the Intent carries no position or item
        // data.
        curriculumListAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(mContext,CurriculumInfoActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null only if onCreateView never ran, and the check skips unbinding in that
        // case.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
