package com.quavovo.nethttp.mvpinterface;

import com.quavovo.activity.BecomeInThatBean;
import com.quavovo.entity.AnchorApplyInfoBean;
import com.quavovo.entity.BecomeAnchorBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.OssBean;

import java.util.List;

/**
 * BecomeInThatBean comes from com.quavovo.activity, not com.quavovo.entity. onSuccessPay and
 * onSuccessApply name their parameter enterFee but take different types.
 */
public interface BecomeAnchorInterface {
    void onSuccess(List<BecomeAnchorBean.CategoryListBean> info);
    void onFailure(String msg);
    void onSuccesssubmit();
    void onSuccessRule(BecomeInThatBean.EnterFeeBean enterFee);
    void onSuccessPay(CreateOrderBean.PayDataBean enterFee);
    void onSuccessApply(AnchorApplyInfoBean.AnchorEnterBean enterFee);

    void onSuccessOssKey(OssBean ossBean);
}
