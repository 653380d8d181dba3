/*
 * Callbacks for bank account and withdrawal results, with one success method per result type and a
 * single onFailure for errors.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.ImmediateSuccessBean;

import java.util.List;

public interface BankInterface {
    /**
     * One of the two success methods without a payload, the other being onSuccessdel, so the
     * implementer tells them apart only by which method fires.
     */
    void onSuccess();
    void onSeccessBankInfo(BankInfoBean.BankBean info);
    void onFailure(String msg);

    void onSuccessBankList(List<BankListbean.BankListBean> list);

    void onSuccessdel();
    void onSuccessDefault(BankDefaultBean bankDefaultBean);

    void onSuccessCode(String status);
    void onSuccessWithdrawalRecord(BankWithdrawalRecordBean.PageBean info);

    void onSuccessAnchorwithdraw(ImmediateSuccessBean.DataBean data);
}
