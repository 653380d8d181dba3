/*
 * Base fragment that records when its host activity has been created. It then gives subclasses
 * their built view through onInitView and calls onHiddenChanged(false) once. startActivity goes
 * through Common with the activity captured in onCreate.
 */
package com.quavovo.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavovo.utils.Common;

/**
 * The type Base fragment.
 */
public class BaseFragment extends Fragment {
    private boolean mIsActivityCreated;
    protected Context mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsActivityCreated = false;
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // No view is returned, so a subclass must override this for onInitView to be called.
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mIsActivityCreated = true;
        View view = getView();
        if (view != null) {
            // A clickable root consumes taps itself, so they don't fall through to views behind
            // this fragment.
            view.setClickable(true);
            onInitView(view);
        }
        // This runs once at creation, so subclass visibility logic also fires on the first show
        // and not only on later hide or show changes.
        onHiddenChanged(false);
    }

    protected void onInitView(View view) {
    }

    /**
     * @return 所属Activity是否已创建
     */
    public boolean isActivityCreated() {
        return mIsActivityCreated;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void startActivity(Class<?> cls) {
        Common.startActivity(mContext, cls);
    }
}
