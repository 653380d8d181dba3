/*
 * Delivers a whole Evaluationbean on success, or a failure message.
 */
package com.quavovo.nethttp.mvpinterface;

import com.quavovo.entity.Evaluationbean;

public interface EvaluationListInterface {
    void onFailure(String msg);
    void onSuccessEvaluationList(Evaluationbean evaluationbean);
}
