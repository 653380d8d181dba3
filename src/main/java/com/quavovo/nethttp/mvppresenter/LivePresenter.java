/*
 * Drives the server calls behind the live-room screen: the room's goods list, a SKU lookup, room
 * and anchor details, adding to the cart, an anchor-attention request, an applet QR code URL, user
 * info for chat and a like-number update. Every method follows one pattern. A listener treats code
 * 0 as success and passes the relevant part of the response to the matching LiveInterface
 * callback. It sends other codes' messages and transport errors to onFailure. The listener is
 * wrapped in a ProgressSubscriber, added to the shared CompositeDisposable, and the request is
 * then started through the HttpMethods singleton. The two methods that post a map serialize it to
 * JSON with the base presenter's Gson and wrap it with getBody.
 */
package com.quavovo.nethttp.mvppresenter;

import android.content.Context;

import com.quavovo.R;
import com.quavovo.base.BasePresenter;
import com.quavovo.entity.AddCartBean;
import com.quavovo.entity.AnchorAttentionBean;
import com.quavovo.entity.AppletQRcode;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.LiveGoodsBean;
import com.quavovo.entity.RoomLiveAnchorBean;
import com.quavovo.entity.RoomliveBean;
import com.quavovo.entity.SkuBean;
import com.quavovo.entity.StatusBean;
import com.quavovo.nethttp.HttpMethods;
import com.quavovo.nethttp.mvpinterface.LiveInterface;
import com.quavovo.nethttp.subscribers.ProgressSubscriber;
import com.quavovo.nethttp.subscribers.SubscriberOnNextListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class LivePresenter extends BasePresenter<LiveInterface> {
    /**
     * Needed only for the failure string resource in each onError.
     */
    Context context;
    /**
     * Holds every subscriber this presenter starts, so detachView can dispose of them together.
     */
    private CompositeDisposable compositeDisposable;
    /**
     * Reassigned by every request, so it points only at the latest one.
     */
    ProgressSubscriber progressSubscriber;

    public LivePresenter(LiveInterface mvpView, Context context) {
        super(mvpView);
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * roomId, page and pageSize go straight into the request without validation.
     */
    public void getlivegoodslist(String roomId, int page, int pageSize) {
        SubscriberOnNextListener<LiveGoodsBean> SubscriberOnNextListener = new SubscriberOnNextListener<LiveGoodsBean>() {
            @Override
            public void onNext(LiveGoodsBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Passes the page and, separately, its total count read from that same
                        // page object. A code-0 response without a page throws here, is caught
                        // below, and the view gets no callback at all.
                        mvpView.OnSuccesslivegoodslist(data.getPage(), data.getPage().getTotalCount());
                    } else {
                        mvpView.onFailure(data.getMsg());
                    }
                } catch (Exception e) {
                    // Exceptions from the view callback are printed and dropped, never rethrown
                    // into the subscriber.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                try {
                    // onError receives no throwable, so the view only ever sees the generic string
                    // resource, whatever went wrong.
                    mvpView.onFailure(context.getResources().getString(R.string.failure));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // The third argument is true here, as in setaddcart, getAppletQRcode and
        // getRongyunUserInfo; the other requests in this class pass false.
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getlivegoodslist(progressSubscriber, roomId, page, pageSize);
    }

    /**
     * All four strings are forwarded as given; nothing here checks that token or userId is
     * present.
     */
    public void getgoodsSku(String roomId, String userId, String token, String skuParam) {
        SubscriberOnNextListener<SkuBean> SubscriberOnNextListener = new SubscriberOnNextListener<SkuBean>() {
            @Override
            public void onNext(SkuBean data) {
                try {
                    if (data.getCode() == 0) {
                        // The whole SkuBean reaches the view, unlike most calls here, which pass
                        // only one part of the response.
                        mvpView.OnSuccessSku(data);
                    } else {
                        mvpView.onFailure(data.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getgoodsSku(progressSubscriber, roomId, userId, token, skuParam);
    }

    public void getlivedata(String roomId) {
        SubscriberOnNextListener<RoomliveBean> SubscriberOnNextListener = new SubscriberOnNextListener<RoomliveBean>() {
            @Override
            public void onNext(RoomliveBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Only the room object is passed on; the rest of RoomliveBean is not.
                        mvpView.onSuccessRoomlive(data.getRoom());
                    } else {
                        mvpView.onFailure(data.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getlivedata(progressSubscriber, roomId);
    }

    public void getanchordata(String anchorId) {
        SubscriberOnNextListener<RoomLiveAnchorBean> SubscriberOnNextListener = new SubscriberOnNextListener<RoomLiveAnchorBean>() {
            @Override
            public void onNext(RoomLiveAnchorBean data) {
                try {
                    if (data.getCode() == 0) {
                        // Only the anchor info part of the response reaches the view.
                        mvpView.onSueecssAnchor(data.getAnchorInfo());
                    } else {
                        mvpView.onFailure(data.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getanchordata(progressSubscriber, anchorId);
    }

    public void setaddcart(Map<String, Object> mPostMap) {
        // A null map becomes an empty one, so Gson still produces a body, an empty JSON object
        // "{}", instead of serializing null.
        if (mPostMap == null) {
            mPostMap = new HashMap<>();
        }
        SubscriberOnNextListener<AddCartBean> SubscriberOnNextListener = new SubscriberOnNextListener<AddCartBean>() {
            @Override
            public void onNext(AddCartBean addCartBean) {
                try {
                    if (addCartBean.getCode() == 0) {
                        // Only the cart count from the response is handed to the view.
                        mvpView.OnSuccessAdd(addCartBean.getCartCount());
                    } else {
                        mvpView.onFailure(addCartBean.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, true);
        compositeDisposable.add(progressSubscriber);
        // Serialized after the subscriber is registered and just before the call; getBody wraps
        // the JSON string in the form HttpMethods.setaddcart takes.
        String s = getGson().toJson(mPostMap);
        HttpMethods.getInstance().setaddcart(progressSubscriber, getBody(s));
    }

    public void anchorattention(String anchorId) {
        SubscriberOnNextListener<AnchorAttentionBean> SubscriberOnNextListener = new SubscriberOnNextListener<AnchorAttentionBean>() {
            @Override
            public void onNext(AnchorAttentionBean bean) {
                try {
                    if (bean.getCode() == 0) {
                        // The whole AnchorAttentionBean is passed on, so the view reads any fields
                        // it needs itself.
                        mvpView.onSuccessAnchorAttention(bean);
                    } else {
                        mvpView.onFailure(bean.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().anchorattention(progressSubscriber, anchorId);
    }

    public void getAppletQRcode(String liveShareId,String bgColor) {
        SubscriberOnNextListener<AppletQRcode> SubscriberOnNextListener = new SubscriberOnNextListener<AppletQRcode>() {
            @Override
            public void onNext(AppletQRcode liveQR) {
                try {
                    if (liveQR.getCode() == 0) {
                        // Only the URL string reaches the view, not the rest of the response.
                        mvpView.onSuccessAppletQRcode(liveQR.getWxacodeUrl());
                    } else {
                        mvpView.onFailure(liveQR.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getAppletQRcode(progressSubscriber, liveShareId,bgColor);
    }

    public void getRongyunUserInfo(String userId) {
        SubscriberOnNextListener<ChatBean> SubscriberOnNextListener = new SubscriberOnNextListener<ChatBean>() {
            @Override
            public void onNext(ChatBean chatBean) {
                try {
                    if (chatBean.getCode() == 0) {
                        // Passes just the user info part of ChatBean to the view.
                        mvpView.onSuccessChat(chatBean.getUserInfo());
                    } else {
                        mvpView.onFailure(chatBean.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, true);
        compositeDisposable.add(progressSubscriber);
        HttpMethods.getInstance().getRongyunUserInfo(progressSubscriber, userId);
    }

    public void setlikenumber(Map<String, Object> mPostMap) {
        // Same null handling as setaddcart: an absent map is posted as an empty JSON object.
        if (mPostMap == null) {
            mPostMap = new HashMap<>();
        }
        SubscriberOnNextListener<StatusBean> SubscriberOnNextListener = new SubscriberOnNextListener<StatusBean>() {
            @Override
            public void onNext(StatusBean status) {
                try {
                    // A successful update produces no callback; only a nonzero code reaches the
                    // view, through onFailure.
                    if (status.getCode() != 0) {
                        mvpView.onFailure(status.getMsg());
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
        };
        progressSubscriber = new ProgressSubscriber(SubscriberOnNextListener, context, false);
        compositeDisposable.add(progressSubscriber);
        // The map is turned into the request body the same way as in setaddcart.
        String s = getGson().toJson(mPostMap);
        HttpMethods.getInstance().setlikenumber(progressSubscriber, getBody(s));
    }

    @Override
    public void detachView() {
        // clear, unlike dispose, leaves the composite usable, so a request made on this presenter
        // afterwards would still be tracked.
        super.detachView();
        // The screen is gone: its requests still running are cancelled and never call back.
        compositeDisposable.clear();
    }
}
