/*
 * Shows a vertical list in a fragment. onCreateView inflates and binds the layout, init fills a
 * string list and hands it to WeiLiveDirectoryAdapter with the row layout, and onDestroyView
 * releases the bindings. The inflated view is cached in a field and reused on later onCreateView
 * calls, so the bindings are undone and redone around each view lifecycle while the view itself
 * survives.
 */
package com.quavovo.weiketang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.weiketang.adapter.WeiLiveDirectoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeiLiveDirectoryFragment extends BaseFragment {


    /**
     * Kept across view recreations so the layout is inflated only on the first onCreateView call.
     */
    View view;
    Unbinder unbinder;
    @BindView(R.id.recyclerdirectory)
    RecyclerView recyclerdirectory;
    WeiLiveDirectoryAdapter adapter;
    List<String> listdata=new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_weilivedirectory, null);
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        // A view can have only one parent, so the cached view is detached from its old container;
        // otherwise adding it again would throw IllegalStateException.
        if (null != parent) {
            parent.removeView(view);
        }
        // Binding runs on every call because onDestroyView nulls recyclerdirectory, even when the
        // view itself is reused.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        init();
    }

    /**
     * The list gets seven identical entries, so the adapter shows seven rows.
     */
    private void init() {
        listdata.add("1");
        listdata.add("1");
        listdata.add("1");
        listdata.add("1");
        listdata.add("1");
        listdata.add("1");
        listdata.add("1");
        // The cast on the following line assumes the default item animator, which is a
        // SimpleItemAnimator; with change animations off, notifyItemChanged redraws a row in place
        // instead of cross-fading it.
        recyclerdirectory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)); //初始化RecyclerView显示方式
        ((SimpleItemAnimator) recyclerdirectory.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new WeiLiveDirectoryAdapter(R.layout.itemweilivdirectory, listdata);
        recyclerdirectory.setAdapter(adapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the bound field is cleared; the cached view stays, and the next onCreateView
        // rebinds it.
        unbinder.unbind();
    }
}
