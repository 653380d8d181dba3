/*
 * Result callbacks for a recommendation bean, argument-free post and delete notices, and errors.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.SelectionRecommedBean;

public interface SelectionRecommendInterface {

    void onSuccess(SelectionRecommedBean bean);
    void onSueecssPost();//推荐成功回调
    void onSuccessDelete();//删除推荐成功回调

    void onFailure(String mess);
}
