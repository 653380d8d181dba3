/*
 * Lets a user apply to become an anchor by entering a shop name and choosing a square-cropped
 * avatar. The avatar is uploaded to OSS, and then the presenter submits it with the name. onCreate
 * requests OSS credentials and the current application record. The presenter answers through the
 * callbacks: they build the OSS client, lock or unlock the form by review status, fill the
 * category picker, or start a WeChat or Alipay payment. Tapping apply runs upload(); its success
 * callback posts to handlerUI, so submitApplyimmediately() sends the URL in pic with the shop
 * name. Alipay results come back from a worker thread through mHandler.
 */
package com.quavovo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovo.Album.GlideEngine;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorApplyInfoBean;
import com.quavovo.entity.BecomeAnchorBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.OssBean;
import com.quavovo.nethttp.mvpinterface.BecomeAnchorInterface;
import com.quavovo.nethttp.mvppresenter.BecomeAnchorPresenter;
import com.quavovo.utils.PayResult;
import com.quavovo.view.DialogNPV;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 成为主播
 */
public class BecomeAnchorActivity extends BaseMvpActivity<BecomeAnchorPresenter> implements BecomeAnchorInterface {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutApplynow)
    LinearLayout layoutApplynow;
    @BindView(R.id.tvlivetype)
    TextView tvlivetype;
    @BindView(R.id.editshopName)
    EditText editshopName;
    @BindView(R.id.editInvitecode)
    EditText editInvitecode;
    @BindView(R.id.imgshopicom)
    NiceImageViewLV imgshopicom;
    @BindView(R.id.layoutportrait)
    RelativeLayout layoutportrait;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Categories from every onSuccess call are appended here, and the picker matches a chosen name
     * against this list to set categoryId.
     */
    List<BecomeAnchorBean.CategoryListBean> listBeanList = new ArrayList<>();
    private DialogNPV mDialogNPV;
    private PictureParameterStyle mPictureParameterStyle;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvApplynow)
    TextView tvApplynow;
    /**
     * Filled from the key response in onSuccessOssKey. upload() uses bucketName to address the
     * object and baseUrl to build the public avatar URL; both stay empty until that response
     * arrives.
     */
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";
    /**
     * Created in onSuccessOssKey() only when the bean is non-null. While it is null, upload()
     * asks for the key again and uploads nothing.
     */
    OSS oss;
    /**
     * Read from the launching intent's "phone" extra in onCreate and shown in tvphone;
     * getStringExtra returns null when the extra is absent.
     */
    String phone = "";
    /**
     * payMoeney receives the fee from onSuccessRule, and categoryId is set only when a picker item
     * matches a category name.
     */
    String payMoeney = "";String categoryId;
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the main thread while the activity is constructed, so handleMessage runs on the
     * main looper even though alipay() posts from a worker thread. Only what == SDK_PAY_FLAG is
     * acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为9000则视为成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the activity opens the success screen and closes itself, so
                        // Back does not return to the form.
                        Intent mIntent = new Intent(BecomeAnchorActivity.this, BecomeAnchorSuccessActivity.class);
                        startActivity(mIntent);
                        finish();
                    } else {
                        ToastUtil.showToast(BecomeAnchorActivity.this, "支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
   /**
    * Registered in init() and used by onSuccessPay to send WeChat pay requests; it must be set
    * before any payment callback arrives.
    */
   IWXAPI api;
   /**
    * The same instance createPresenter returns, kept so the private helpers can call it directly.
    */
   BecomeAnchorPresenter presenter;
   MyProgressDialog progressDialog;
    @Override
    protected BecomeAnchorPresenter createPresenter() {
        // The presenter receives this activity both as a context and as the BecomeAnchorInterface
        // that gets its callbacks.
        presenter = new BecomeAnchorPresenter(this, this);
        return presenter;
    }
    /**
     * Public URL of the uploaded avatar. upload() sets it before the transfer starts, and
     * submitApplyimmediately() reads it after the transfer succeeds.
     */
    String pic;
    private void getCategorydata(String payaccountid) {
       presenter.getCategorydata(payaccountid);
    }
    private void getOsskey() {
        presenter.getosskey();
    }
    private void getAnchorApplyInfo() {
        presenter.getAnchorApplyInfo();
    }

    private void getInthatdata() {
        presenter.getInthatdata();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_anchor);
        ButterKnife.bind(this);
        phone = getIntent().getStringExtra("phone");
        init();
        // Both requests are asynchronous and answer later in onSuccessOssKey and onSuccessApply,
        // so oss can still be null when the user first taps apply.
        getOsskey();
        getAnchorApplyInfo();
    }
    private void init() {
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
        api = WXAPIFactory.createWXAPI(this, null);
        // Registers the same app id that onSuccessPay later puts into PayReq.appId.
        api.registerApp("WX_APP_ID_PLACEHOLDER");
        titleName.setText("成为主播");
        scrollview.setVisibility(View.VISIBLE);
        tvphone.setText(phone);
    }
    int paytype = 1;
    private List<String> temporarylist = new ArrayList<>();
    /**
     * localPath holds the cropped image path from the latest album pick and is empty until one is
     * made; picname is the object name of the latest upload.
     */
    String localPath = "", picname = "";

    @OnClick({R.id.img_back, R.id.layoutApplynow, R.id.tvlivetype, R.id.layoutportrait, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutApplynow:
                // An empty shop name stops the flow with a toast before any upload starts.
                if (editshopName.getText().toString().length()==0) {
                    ToastUtil.showToast(this, "请输入店铺名称");return;
                }
                // Submission does not happen here; it follows only after the upload succeeds,
                // through handlerUI.
                upload(localPath);
                break;
            case R.id.layoutportrait:
                OpenAlbum();
                break;
            case R.id.title_right:
                Intent i = new Intent(this, WebViewActivity.class);
                i.putExtra("url", "https://app.example/h5/#/advantage");
                i.putExtra("title", "主播权益");
                startActivity(i);
                break;
            case R.id.tvlivetype:
               // Requests the category list; the picker is shown from onSuccess once the response
               // arrives.
               getCategorydata("0");
                break;
            default:
                break;
        }
    }
    /**
     * Sends the avatar URL and shop name under the keys shopAvatar and shopName. It is called only
     * from handlerUI after a successful upload.
     */
    private void submitApplyimmediately() {
        Map<String, String> map = new HashMap<>();
        map.put("shopAvatar", pic);
        map.put("shopName", editshopName.getText().toString());
        presenter.submitApplyimmediately(map);
    }
    private void getpaydata(int type) {
        presenter.getpaydata(type,3);
    }
    @Override
    public void onSuccesssubmit() {
        ToastUtil.showToast(this, "申请成功，请等待审核");
        finish();
    }

    @Override
    public void onSuccessApply(AnchorApplyInfoBean.AnchorEnterBean bean) {
       if (bean!=null){
           int enterStatus=bean.getEnterStatus();
           switch (enterStatus){
               // Status 0 shows the stored name and avatar and disables the button, the name field
               // and the avatar picker, so the pending application cannot be edited.
               case 0:// 0:审核中, 2:审核拒绝
                   editshopName.setText(bean.getShopName());
                   Glide.with(mContext)
                           .load(AppTools.getImgUrl( bean.getShopAvatar(),36, 36))
                           .apply(new RequestOptions().placeholder(null).fallback(null).error(null))
                           .into(imgshopicom);
                   layoutApplynow.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                   tvApplynow.setText("审核中");
                   layoutApplynow.setEnabled(false);
                   editshopName.setEnabled(false);
                   layoutportrait.setEnabled(false);
                   break;
               // Status 2 re-enables all three controls so the user can apply again; the remark is
               // shown only when it is non-empty.
               case 2:
                   String remark=bean.getRemark();
                   if (!TextUtils.isEmpty(remark)){
                       tvTips.setVisibility(View.VISIBLE);
                       tvTips.setText(remark);
                   }
                   layoutApplynow.setBackgroundResource(R.drawable.bgbtngradualchange);
                   tvApplynow.setText("立即申请");
                 layoutApplynow.setEnabled(true);
                   editshopName.setEnabled(true);
                   layoutportrait.setEnabled(true);
                   break;

           }
           // Any other status skips the switch and leaves the controls as they are, but the button
           // is still made visible.
           layoutApplynow.setVisibility(View.VISIBLE);
       }
    }

    @Override
    public void onSuccessPay(CreateOrderBean.PayDataBean bean ) {
        if (bean!=null) {
            String paytype = bean.getPayType();
            if (!TextUtils.isEmpty(paytype)) {
                if (paytype.equals("1")) {
                    // All seven WeChat fields must be non-empty; if any one is missing, a toast is
                    // shown and no request is sent.
                    if (TextUtils.isEmpty(bean.getPartnerid()) || TextUtils.isEmpty(bean.getPrepayid()) || TextUtils.isEmpty(bean.getPackages()) ||
                            TextUtils.isEmpty(bean.getNoncestr()) || TextUtils.isEmpty(bean.getTimestamp()) || TextUtils.isEmpty(bean.getPaySign()) || TextUtils.isEmpty(bean.getSigntype())) {
                        ToastUtil.showToast(this, "支付异常，请重试");
                    } else {
                        PayReq request = new PayReq();
                        request.appId = "WX_APP_ID_PLACEHOLDER";
                        request.partnerId = bean.getPartnerid();
                        request.prepayId = bean.getPrepayid();
                        request.packageValue = bean.getPackages();
                        request.nonceStr = bean.getNoncestr();
                        request.timeStamp = bean.getTimestamp();
                        request.sign = bean.getPaySign();
                        request.signType = bean.getSigntype();
                        // sendReq hands the request to the WeChat app, and this class processes no
                        // result from it.
                        api.sendReq(request);
                    }
                } else if (paytype.equals("2")) {
                    // Only a null string is rejected here, so an empty string still goes to
                    // alipay().
                    if (bean.getAliPayData() != null) {
                        alipay(bean.getAliPayData());
                    } else {
                        ToastUtil.showToast(this, "支付异常，请重试");
                    }
                }
            }
        }
    }
    /**
     * authV2 blocks until the user finishes, so it runs on a new thread and its result map is
     * posted to mHandler to be read on the main thread.
     */
    private void alipay(String data) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(BecomeAnchorActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(data, false);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
    /**
     * Builds the picker from the given names. onSuccess calls this only while mDialogNPV is null
     * and otherwise calls show() on the existing dialog.
     */
    private void showNPVDialog(String[] list) {
        mDialogNPV = new DialogNPV(BecomeAnchorActivity.this, list);
        mDialogNPV.setCancelable(true);
        mDialogNPV.setCanceledOnTouchOutside(true);
        mDialogNPV.show();
        mDialogNPV.initNPV();
        // Cancel only dismisses the dialog; the label and categoryId keep their previous values.
        mDialogNPV.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialogNPV != null) {
                    mDialogNPV.dismiss();
                }
            }
        });
        mDialogNPV.setOnClickItemLisenter(new DialogNPV.OnSureClickLisenter() {
            @Override
            public void onItemClick(String item) {
                if (!TextUtils.isEmpty(item)) {
                    tvlivetype.setText(item);
                    // The loop does not stop at the first match, so if two categories share the
                    // chosen name the later one's id is kept. With no match, categoryId stays as
                    // it was.
                    for (int i = 0; i < listBeanList.size(); i++) {
                        if (listBeanList.get(i).getCategoryName().equals(item)) {
                            categoryId=listBeanList.get(i).getId();
                        }
                    }
                    if (mDialogNPV != null) {
                        mDialogNPV.dismiss();
                    }
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onSuccess(List<BecomeAnchorBean.CategoryListBean> listBean) {
       listBeanList.addAll(listBean);
        if (listBeanList!=null&&listBeanList.size()>0) {
            for (int i=0;i<listBeanList.size();i++){
                temporarylist.add(listBeanList.get(i).getCategoryName());
            }
            // The array is used only when no dialog exists yet; an existing mDialogNPV is shown
            // again as it was first built.
            String[] accountList = temporarylist.toArray(new String[temporarylist.size()]);
            if (mDialogNPV == null) {
                showNPVDialog(accountList);
            } else {
                mDialogNPV.show();
            }
        }
    }

    @Override
    public void onFailure(String stringName) {
        ToastUtil.showToast(this, stringName);
    }

    @Override
    public void onSuccessOssKey(OssBean bean) {
        if (bean != null) {
            bucketName = bean.getBucketName();
            endpoint = bean.getEndpoint();
            baseUrl = bean.getBaseUrl();
            // If credentials are missing, the three key strings keep their earlier values, which
            // are empty on the first call, and the client is still built with them.
            if (bean.getCredentials() != null) {
                securityToken = bean.getCredentials().getSecurityToken();
                accessKeySecret = bean.getCredentials().getAccessKeySecret();
                accessKeyId = bean.getCredentials().getAccessKeyId();
                expiration = bean.getCredentials().getExpiration();
            }
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            // With two retries allowed, a failing request is attempted at most three times in
            // total.
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            // The STS provider signs requests with the temporary key id, secret and security token
            // taken from the response.
            OSSStsTokenCredentialProvider credetialProvider = new OSSStsTokenCredentialProvider(
                    accessKeyId, accessKeySecret, securityToken);
            // A new client replaces any earlier one each time a key response arrives, so upload()
            // uses the latest credentials.
            oss = new OSSClient(getApplicationContext(), endpoint, credetialProvider, conf);
        }
    }
    @Override
    public void onSuccessRule(BecomeInThatBean.EnterFeeBean bean) {
        if (bean != null) {
            payMoeney = bean.getFee();
        }
    }
    /**
     * Receives the picker result. With maxSelectNum(1) the list holds one item; if it held more,
     * the last item's crop path would be kept.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // getCutPath is the path of the cropped file, which is produced because OpenAlbum
                // enables cropping.
                localPath = media.getCutPath();
                Glide.with((Context) mContext)
                        .load(media.getCutPath())
                        .apply(new RequestOptions().placeholder(null).fallback(null).error(null))
                        .into(imgshopicom);
            }
        }
        @Override
        public void onCancel() {
            Log.e(TAG, "PictureSelector Cancel");
        }
    }
    private static final String TAG = "tag";
    /**
     * Opens a single-image gallery with a camera option, crops the picture to 1:1 under a circular
     * dim layer, compresses it and delivers it to MyResultCallback.
     */
    private void OpenAlbum() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setLanguage(-1)
                .isPageStrategy(false)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(null)
                .setPictureWindowAnimationStyle(null)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)
                .isOriginalImageControl(false)
                .selectionMode(1)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(true)
                .isZoomAnim(true)
                .imageFormat(".png")
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(true)
                .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_000000))
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))
                .showCropFrame(false)
                .showCropGrid(false)
                .isOpenClickSound(false)
                .selectionData(null)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }
    /**
     * Moves the submit step onto the main thread: the OSS success callback posts what == 1 here,
     * and only that message triggers submitApplyimmediately().
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    submitApplyimmediately();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * When oss is null, this shows a toast and requests a key again, so the user has to tap apply
     * once more after the key arrives.
     */
    private void upload(String localpath) {
        if (oss == null) {
            ToastUtil.showToast(this, "头像上传失败，请重试");
            getOsskey();
            return;
        }
        // The object name is the current time in milliseconds. If that is 123456, the key is
        // AppTools.uploadPath + "123456" and pic becomes baseUrl + AppTools.uploadPath + "123456".
        picname = String.valueOf(System.currentTimeMillis());
        pic = baseUrl + AppTools.uploadPath + picname;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picname, localpath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // The OSS SDK calls these back on its own worker thread, so success is forwarded through
        // handlerUI instead of submitting here.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Message msg = Message.obtain();
                msg.what = 1;
                handlerUI.sendMessage(msg);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常。
                ToastUtil.showToast(BecomeAnchorActivity.this, "头像上传失败，请重试");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                }
            }
        });
    }

}
