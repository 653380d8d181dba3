/*
 * Shows a live-class page with a horizontal strip of three placeholder entries, a vertical list of
 * ten entries and an image that opens WeiLiveActivity when tapped. onCreateView inflates the
 * layout once, caches it in the view field and binds the annotated views through ButterKnife.
 * onInitView then calls init to fill both lists and attach their adapters. Clicks on the image and
 * on the playback layout both reach onViewClicked through listeners that the binding installs.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavovo.R;
import com.quavovo.activity.WeiLiveActivity;
import com.quavovo.base.BaseFragment;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.weiketang.adapter.LiveHomeHorizontaloAdapter;
import com.quavovo.weiketang.adapter.LiveHomeVerticalAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 伟课堂-直播
 */

public class LiveFragment extends BaseFragment {
    /**
     * Cached root; onCreateView inflates it only while this is null and returns the same instance
     * afterwards.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.recycHorizontaloList)
    RecyclerView recycHorizontaloList;
    @BindView(R.id.recycVerticalList)
    RecyclerView recycVerticalList;
    LiveHomeHorizontaloAdapter liveHomeHorizontaloAdapter;
    LiveHomeVerticalAdapter liveHomeVerticalAdapter;
    @BindView(R.id.imgone)
    NiceImageViewLV imgone;
    private List<String> listHorizontalo = new ArrayList<>();
    private List<String> listVertical = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentweilive, null);
        }
        // Detaches the cached root from any earlier parent so the new container can add it.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        // Binding fills recycHorizontaloList, recycVerticalList and imgone, which init and
        // onViewClicked dereference.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
    }

    /**
     * 初始化
     */
    private void init() {

        // Three identical items give the horizontal strip three entries.
        listHorizontalo.add("1");
        listHorizontalo.add("1");
        listHorizontalo.add("1");
        // Adds "0" through "9". Unlike the course lists, no 1 is added to i, so i = 0 becomes "0".
        for (int i = 0; i < 10; i++) {
            listVertical.add(i + "");
        }
        // Each list gets a linear layout manager, and change animations are turned off. The cast
        // assumes the default animator, a SimpleItemAnimator, is still installed.
        recycHorizontaloList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recycHorizontaloList.getItemAnimator()).setSupportsChangeAnimations(false);
        liveHomeHorizontaloAdapter = new LiveHomeHorizontaloAdapter(R.layout.itemweilivehor, listHorizontalo);
        recycHorizontaloList.setAdapter(liveHomeHorizontaloAdapter);

        recycVerticalList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recycVerticalList.getItemAnimator()).setSupportsChangeAnimations(false);
        liveHomeVerticalAdapter = new LiveHomeVerticalAdapter(R.layout.itemweilivevver, listVertical);
        recycVerticalList.setAdapter(liveHomeVerticalAdapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Both ids route here, and the switch picks the action by the clicked view's id; a tap on
     * imgone starts WeiLiveActivity.
     */
    @OnClick({R.id.imgone, R.id.layoutplayback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgone:
                Intent intent = new Intent();
                intent.setClass(mContext, WeiLiveActivity.class);
                startActivity(intent);
                break;
        }
    }

}
