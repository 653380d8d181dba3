/*
 * Shows a static introduction page whose content lives entirely in its layout; the view is
 * inflated once and then reused.
 */
package com.quavovo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavovo.R;
import com.quavovo.base.BaseFragment;

/**
 * 简介：课程/直播的介绍（演示内容写在布局里）
 */
public class WeiLivedetailsFragment extends BaseFragment {

    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_weilivedetails, null);
        }
        // Detaches the reused view from any earlier container, because a view that still has a
        // parent fails when it is added again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }
}
