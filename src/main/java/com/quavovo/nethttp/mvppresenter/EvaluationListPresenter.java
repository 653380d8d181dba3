/*
 * Loads one page of evaluations for an id and hands it to the view. getEvaluationList builds a
 * ProgressSubscriber, registers it in the CompositeDisposable that detachView clears, and asks the
 * HttpMethods singleton to fetch the page. Code 0 delivers the unwrapped data; anything else sends
 * the server msg or the failure string to onFailure.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.Evaluationbean;
import com.quavovo.entity.RetrofitResult;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.EvaluationListInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

public class EvaluationListPresenter extends BasePresenter<EvaluationListInterface> {
    Context context;
    ProgressSubscriber progressSubscriber;
    private CompositeDisposable compositeDisposable;

    public EvaluationListPresenter(EvaluationListInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * id, page and pagesize are forwarded to HttpMethods unchanged, and no range check is done
     * here.
     */
    public void getEvaluationList(String id, int page, int pagesize) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<RetrofitResult<Evaluationbean>>() {
            @Override
            public void onNext(RetrofitResult retrofitResult) {

                try {
                    if (retrofitResult.getCode() == 0) {
                        // onNext takes the raw RetrofitResult, so getData returns Object and needs
                        // this cast; if the data is not an Evaluationbean, the ClassCastException
                        // is caught below and the view gets no callback.
                        mvpView.onSuccessEvaluationList((Evaluationbean) retrofitResult.getData());

                    } else {
                        mvpView.onFailure(retrofitResult.getMsg());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getEvaluationList(progressSubscriber, id, page, pagesize);
    }

    @Override
    public void detachView() {
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
