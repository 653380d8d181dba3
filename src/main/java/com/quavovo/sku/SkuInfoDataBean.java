/*
 * Holds one spec group for PopupRulesAdapter: the row's name and its options.
 */
package com.quavovo.sku;

import com.quavovo.base.BaseBean;
import com.quavovo.entity.SkuInfoBean;

import java.util.List;

public class SkuInfoDataBean extends BaseBean {

    public String ruleName;
    public List<SkuInfoBean> infoBeans;
}
