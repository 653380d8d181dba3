/*
 * Handles the bank card and withdrawal requests of one screen: binding, listing, reading and
 * deleting cards, fetching default options and SMS codes, withdrawing, and paging through
 * withdrawal records. Every method creates a ProgressSubscriber, registers it in the shared
 * CompositeDisposable and then starts one HttpMethods call. Replies with code 0 go to a
 * BankInterface callback specific to that method, and any other code sends the server's message to
 * onFailure. onError reports the localized failure string instead. Methods that carry form data
 * serialize a string map to JSON through getGson and getBody, and detachView clears the composite
 * so pending replies never reach the view.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.google.gson.Gson;
import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.BankDefaultBean;
import com.quavovo.entity.BankInfoBean;
import com.quavovo.entity.BankListbean;
import com.quavovo.entity.BankWithdrawalRecordBean;
import com.quavovo.entity.ImmediateSuccessBean;
import com.quavovo.entity.SmsCodeBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.BankInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/*
 *   银行pre
 * */
public class BankPresenter extends BasePresenter<BankInterface> {
    /**
     * Needed both to construct subscribers and to resolve R.string.failure when a request errors.
     */
    Context context;
    private CompositeDisposable compositeDisposable;
    /**
     * Holds only the most recent subscriber. Cancellation goes through compositeDisposable, not
     * through this field.
     */
    ProgressSubscriber progressSubscriber;


    /**
     * The composite is built here, so every request method can add to it right away.
     */
    public BankPresenter(BankInterface baseView, Context context) {
        super(baseView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }
    //绑定银行卡
    public void bindbankcard(Map<String, String> map) {
        // A null map is swapped for an empty one, so the request body is {} instead of null.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                // A null reply or an exception from the view is printed and swallowed, and the
                // view then gets neither success nor failure.
                try {
                    if (statusBean.getCode() == 0) {
                        mvpView.onSuccess();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        Gson gson = getGson();
        String route = gson.toJson(map);
        // Map entries become JSON string properties before getBody wraps them. For example, "a" ->
        // "1" is sent as {"a":"1"}.
        HttpMethods.getInstance().bindbankcard(progressSubscriber, getBody(route));
    }

    /*
     * 获取短信验证码
     * */
    public void getsmsCode(String phoneNo, int business) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<SmsCodeBean>() {
            @Override
            public void onNext(SmsCodeBean smsCodeBean) {
                try {
                    if (smsCodeBean.getCode() == 0) {
                        // Only the code from the reply reaches the view. phoneNo and business are
                        // sent without any check here, so validating them is up to the caller.
                        mvpView.onSuccessCode(smsCodeBean.getSmCode());
                    } else {
                        mvpView.onFailure(smsCodeBean.getMsg());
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
        HttpMethods.getInstance().getsmsCode(progressSubscriber, phoneNo, business);
    }
    //获取银行卡默认选项
    public void getdefaulftdata() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BankDefaultBean>() {
            @Override
            public void onNext(BankDefaultBean bankDefaultBean) {
                try {
                    if (bankDefaultBean.getCode() == 0) {
                        // The whole bean goes to the view, not just one part of it.
                        mvpView.onSuccessDefault(bankDefaultBean);
                    } else {
                        mvpView.onFailure(bankDefaultBean.getMsg());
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
        HttpMethods.getInstance().getdefaulftdata(progressSubscriber);
    }
    //获取用户银行卡列表
    public void getMyBankList() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BankListbean>() {
            @Override
            public void onNext(BankListbean bankListbean) {
                try {
                    if (bankListbean.getCode() == 0) {
                        // Only the list part is forwarded. An empty list still counts as success
                        // when code is 0.
                        mvpView.onSuccessBankList(bankListbean.getBankList());
                    } else {
                        mvpView.onFailure(bankListbean.getMsg());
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
        HttpMethods.getInstance().getMyBankList(progressSubscriber);
    }
    //获取银行卡详情
    public void getbankinfo(String bankId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BankInfoBean>() {
            @Override
            public void onNext(BankInfoBean bankInfoBean) {
                try {
                    if (bankInfoBean.getCode() == 0) {
                        // Only the single card record is forwarded to onSeccessBankInfo.
                        mvpView.onSeccessBankInfo(bankInfoBean.getBank());
                    } else {
                        mvpView.onFailure(bankInfoBean.getMsg());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getbankinfo(progressSubscriber, bankId);
    }
    //提现
    public void anchorwithdraw(Map<String, String> map) {
        // Null is replaced, so the withdrawal body serializes to {}.
        if (map == null) {
            map = new HashMap<>();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<ImmediateSuccessBean>() {
            @Override
            public void onNext(ImmediateSuccessBean withdrawalRecord) {
                try {
                    if (withdrawalRecord.getCode() == 0) {
                        // On code 0 only getData() of the reply reaches the view.
                        mvpView.onSuccessAnchorwithdraw(withdrawalRecord.getData());
                    } else {
                        mvpView.onFailure(withdrawalRecord.getMsg());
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
        }, context, true);
        // Tracked before the request is sent, so a detach at any later point cancels it.
        compositeDisposable.add(progressSubscriber);
        Gson gson = getGson();
        String route = gson.toJson(map);
        HttpMethods.getInstance().anchorwithdraw(progressSubscriber, getBody(route));
    }
    //删除银行卡
    public void delbank(String bankId) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean statusBean) {
                try {
                    if (statusBean.getCode() == 0) {
                        // onSuccessdel carries no data, so getting an updated card list takes a
                        // separate getMyBankList call.
                        mvpView.onSuccessdel();
                    } else {
                        mvpView.onFailure(statusBean.getMsg());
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
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().delbank(progressSubscriber, bankId);
    }
    //获取提现记录
    public void getWithdrawalRecord(int pageNo) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<BankWithdrawalRecordBean>() {
            @Override
            public void onNext(BankWithdrawalRecordBean bankWithdrawalRecordBean) {
                try {
                    if (bankWithdrawalRecordBean.getCode() == 0) {
                        // Only the page section is forwarded. pageNo goes to the request as given,
                        // so page numbering and paging state belong to the caller.
                        mvpView.onSuccessWithdrawalRecord(bankWithdrawalRecordBean.getPage());
                    } else {
                        mvpView.onFailure(bankWithdrawalRecordBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // onError has no argument, so every error looks the same to the view: the
                    // generic failure string.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getWithdrawalRecord(progressSubscriber, pageNo);
    }

    @Override
    public void detachView() {
        // clear, rather than dispose, leaves the composite usable, so requests made after
        // detaching are still tracked and still run.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
