/*
 * Adapter that inflates layoutResId for each string it holds. Only the list's size affects the
 * dialog's contents.
 */
package com.quavovo.weiketang.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of MyVipActivity's upgrade dialog.
 */
public class VIpUpgradeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * One row per string in data; the strings' content is not used.
     */
    public VIpUpgradeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Binds nothing, so each row shows its layout exactly as inflated (mock data).
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
