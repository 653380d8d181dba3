/*
 * Collects an after-sales request for one order item and submits it through RefundPresenter, in
 * one of three modes chosen by the "type" intent extra. Item details come from whichever
 * serialized bean the intent carries. Storage credentials are fetched at creation, and
 * onSuccessosskey turns them into an OSS client. Reason lists arrive through onSuccess, and
 * picking a reason sets reasonId. Submitting needs a reasonId: with no pictures the map goes
 * straight to addafterSales, otherwise each picture is uploaded and the shared picsize counter,
 * counted down in the upload callbacks, makes handlerUI send the same map once every upload has
 * succeeded.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quavovo.Album.GlideEngine;
import com.quavovo.R;
import com.quavovo.adapter.ReFundUploadpictureAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MyOrderDetailedBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.RefundReasonBean;
import com.quavovo.entity.ServicesReapplyBean;
import com.quavovo.nethttp.mvpinterface.RefundInterface;
import com.quavovo.nethttp.mvppresenter.RefundPresenter;
import com.quavovo.view.ListDialog;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RefundInterface is the callback side of the presenter: onSuccess, onSuccessosskey,
 * onSuccessAddaftersales and the failure methods are invoked by RefundPresenter with the results
 * of the calls made here.
 */
public class CustomerServiceRefundActivity extends BaseMvpActivity<RefundPresenter> implements RefundInterface {
    private static final String TAG = "tag";
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgcommidity)
    NiceImageViewLV imgcommidity;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvprice)
    TextView tvprice;
    @BindView(R.id.tvnumb)
    TextView tvnumb;
    @BindView(R.id.tvSpecifications)
    TextView tvSpecifications;
    @BindView(R.id.layoutProductStatus)
    RelativeLayout layoutProductStatus;
    @BindView(R.id.tvProductStatus)
    TextView tvProductStatus;
    @BindView(R.id.tvDynamic)
    TextView tvDynamic;
    @BindView(R.id.layoutRefundReason)
    RelativeLayout layoutRefundReason;
    @BindView(R.id.tvRefundReason)
    TextView tvRefundReason;
    @BindView(R.id.editRefundReason)
    EditText editRefundReason;
    @BindView(R.id.tvEditNum)
    TextView tvEditNum;
    @BindView(R.id.recycuploadpicture)
    RecyclerView recycuploadpicture;
    @BindView(R.id.imgaddpicture)
    ImageView imgaddpicture;
    @BindView(R.id.layoutreFundAmount)
    LinearLayout layoutreFundAmount;
    @BindView(R.id.tvRefundPrice)
    EditText tvRefundPrice;
    @BindView(R.id.layoutReturnMethod)
    LinearLayout layoutReturnMethod;
    @BindView(R.id.layoutExchangeGoods)
    RelativeLayout layoutExchangeGoods;
    @BindView(R.id.tvExchangeGoods)
    TextView tvExchangeGoods;
    @BindView(R.id.layoutRefundSubmit)
    LinearLayout layoutRefundSubmit;

    /**
     * Shown on submit and dismissed on every path that ends a submission: success, upload failure,
     * missing client or presenter failure.
     */
    MyProgressDialog progressDialog;
    /**
     * Assigned only in createPresenter, and every network call in this class goes through this
     * reference.
     */
    RefundPresenter presenter;
    /**
     * Built in init through showdialogGoodsStatus, so it exists before the status row can be
     * clicked.
     */
    ListDialog dialogGoodsStatus;
    /**
     * Null until the first reason list arrives in onSuccess, and replaced by a new dialog on each
     * later list; the reason row click checks for null.
     */
    ListDialog mdialogReason;
    /**
     * Stays null until onSuccessosskey receives a non-null bean; submitting with pictures checks
     * for null and fetches the key again.
     */
    OSS oss;

    /**
     * Holds the two fixed entries added in init, with ids "1" and "3".
     */
    List<RefundReasonBean.ReasonListBean> listGoodsStatus = new ArrayList<>();
    /**
     * Sent as "goodsStatus" in the request map. Type 1 sets it to 1, type 3 starts at 0, and the
     * status dialog sets 0 or 1 from the chosen entry.
     */
    int goodsStatus = 0;//商品状态 0未收到货不用退货 1已收到货需要退货
    /**
     * Cleared and refilled on every onSuccess, so it only ever holds the latest reason list.
     */
    List<RefundReasonBean.ReasonListBean> listRefundReason = new ArrayList<>();
    /**
     * Local cropped image paths, shared with the adapter by reference; MyResultCallback keeps the
     * total at three or fewer.
     */
    List<String> listuploadpicture = new ArrayList<>();
    ReFundUploadpictureAdapter reFundUploadpictureAdapter;

    /**
     * Decides the layout in onCreate, is sent as "type" in the request and is passed to each
     * ListDialog.
     */
    int type = 0;
    MyOrderDetailedBean.OrderBean.OrderDetailsListBean databean;
    ServicesReapplyBean.DataBean ServicesReapplyBean;
    /**
     * Filled from databean and then from ServicesReapplyBean; when both extras are present, the
     * second one wins.
     */
    String orderDetailsId = "";

    /**
     * Null until a reason is confirmed in the reason dialog; while it is empty, submission stops
     * with a toast.
     */
    String reasonId;

    /**
     * This field and the credential fields below keep their empty defaults until onSuccessosskey
     * overwrites them.
     */
    String bucketName = "";//OSS的Bucket名字
    String endpoint = "";//OSS的endpoint
    String baseUrl = "";//OSS上传后访问的基础URL
    //oss的密钥
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";

    /**
     * The number of uploads still outstanding. It is set to the picture count before any upload
     * starts and counted down by the success callbacks.
     */
    int picsize = 0;
    String picname = "";

    //图片选择模式
    private String FLAG = "upload";

    /**
     * Built by upload as a list of URLs, each followed by a comma; handlerUI removes the final
     * comma before sending.
     */
    String evidenceImage = "";//退款凭证。多张用","拼接
    String picUrl = "";
    /**
     * Holds the URL of the most recent upload only; earlier ones survive only inside
     * evidenceImage.
     */
    String getPicUrl = "";
    //图片选择器的样式
    private PictureParameterStyle mPictureParameterStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before init because init reads databean and ServicesReapplyBean to
        // fill the item views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_refund);
        ButterKnife.bind(this);

        // type defaults to -1 when absent. Only 1, 2 and 3 adjust the layout below; 3 waits for a
        // goods status choice before it requests a reason list.
        type = getIntent().getIntExtra("type", -1);
        // Either extra may be absent; init skips a null bean, so a missing extra just leaves those
        // views unfilled.
        databean = (MyOrderDetailedBean.OrderBean.OrderDetailsListBean) getIntent().getSerializableExtra("databean");
        ServicesReapplyBean = (com.quavovo.entity.ServicesReapplyBean.DataBean) getIntent().getSerializableExtra("ServicesReapplyBean");
        init();
        getosskeydata();
        // Any other type, including the default -1, keeps the layout's own visibility and requests
        // no reason list.
        switch (type) {
            case 1:
                titleName.setText("\u9000\u8d27\u9000\u6b3e");
                tvDynamic.setText("\u9000\u6b3e\u539f\u56e0");
                layoutProductStatus.setVisibility(View.GONE);
                layoutReturnMethod.setVisibility(View.VISIBLE);
                layoutreFundAmount.setVisibility(View.VISIBLE);
                layoutExchangeGoods.setVisibility(View.GONE);
                // The reason list for type 1 is requested at once because this mode has no status
                // row to choose first.
                getReturnReasondata(1);
                goodsStatus = 1;
                break;
            case 2:
                titleName.setText("\u6362\u8d27");
                tvDynamic.setText("\u6362\u8d27\u539f\u56e0");
                layoutProductStatus.setVisibility(View.GONE);
                layoutReturnMethod.setVisibility(View.VISIBLE);
                layoutreFundAmount.setVisibility(View.GONE);
                layoutExchangeGoods.setVisibility(View.VISIBLE);
                getReturnReasondata(2);
                break;
            case 3:
                titleName.setText("\u9000\u6b3e");
                tvDynamic.setText("\u9000\u6b3e\u539f\u56e0");
                layoutProductStatus.setVisibility(View.VISIBLE);
                layoutReturnMethod.setVisibility(View.GONE);
                layoutreFundAmount.setVisibility(View.VISIBLE);
                layoutExchangeGoods.setVisibility(View.GONE);
                // In refund-only mode the amount stays at the goods payment set in init and cannot
                // be edited.
                tvRefundPrice.setEnabled(false);
                goodsStatus = 0;
                break;
        }
    }

    @Override
    protected RefundPresenter createPresenter() {
        // The activity is passed twice, once as context and once as the RefundInterface that
        // receives results.
        presenter = new RefundPresenter(this, this);
        return presenter;
    }

    private void getosskeydata() {
        // The answer arrives asynchronously in onSuccessosskey, so pictures cannot be uploaded
        // until it has come back.
        presenter.getosskey();
    }

    private void init() {
        progressDialog = new MyProgressDialog(mContext, null);
        //相册主题样式
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
        //输入的金额小数不超过两位
        tvRefundPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone "." becomes "0." with the cursor after it: s has length 1, so the
                // selection is 2. Calling setText here runs the watcher again on the new text.
                if (s.length() == 1 && s.toString().equals(".")) {
                    tvRefundPrice.setText("0" + s.toString());
                    tvRefundPrice.setSelection(s.length() + 1);
                } else {
                    // A leading zero followed by anything other than "." collapses to "0". For
                    // example, "05" gives substring(1, 2) = "5", so the text becomes "0" with the
                    // cursor at 1.
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                            && !s.toString().substring(1, 2).equals(".")) {
                        tvRefundPrice.setText(s.subSequence(0, 1));
                        tvRefundPrice.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();

                // Cuts the fraction to two digits. For "12.345" the split gives ["12", "345"], so
                // tempInt = 6 - (3 - 2) = 5 and "12.34" is kept. For "12." split drops the
                // trailing empty part, the array has length 1, and the text is left alone.
                if (temp.contains(".")) {
                    String[] array = temp.split("\\.");
                    if (array.length > 1){
                        if (array[1].length() > 2) {
                            int tempInt = temp.length() - (array[1].length() - 2);
                            String s1 = s.toString().subSequence(0, tempInt).toString();
                            tvRefundPrice.setText(s1);
                            tvRefundPrice.setSelection(s1.length());
                        }
                    }
                }
            }
        });
        //获取商品信息
        if (databean != null) {
            orderDetailsId = databean.getId();
            RequestOptions options = RequestOptions.placeholderOf(null).fallback(null).error(null);
            Glide.with(this)
                    .load(databean.getCoverImage())
                    .apply(options)
                    .into(imgcommidity);
            tvGoodsName.setText(databean.getGoodsName());
            tvprice.setText("\u00a5  " + databean.getPrice());
            tvnumb.setText("x  " + databean.getNumber());
            tvSpecifications.setText(databean.getSpecification());
            // The refund amount starts as the item's goods payment; the user can change it in
            // types 1 and 2.
            tvRefundPrice.setText(databean.getGoodsPayment());
        }
//service重新申请接口数据
        if (ServicesReapplyBean != null) {
            orderDetailsId = ServicesReapplyBean.getOrderDetailsId();
            RequestOptions options = RequestOptions.placeholderOf(null).fallback(null).error(null);
            Glide.with(this)
                    .load(ServicesReapplyBean.getCoverImage())
                    .apply(options)
                    .into(imgcommidity);
            tvGoodsName.setText(ServicesReapplyBean.getGoodsName());
            tvprice.setText("\u00a5  " + ServicesReapplyBean.getPrice());
            tvnumb.setText("x  " + ServicesReapplyBean.getNumber());
            tvSpecifications.setText(ServicesReapplyBean.getSpecification());
            tvRefundPrice.setText(ServicesReapplyBean.getGoodsPayment());

        }
        //商品状态
        RefundReasonBean.ReasonListBean data1 = new RefundReasonBean.ReasonListBean();
        data1.setId("1");
        data1.setReason("\u5df2\u6536\u5230\u8d27");
        data1.setIsselect(false);
        listGoodsStatus.add(data1);

        RefundReasonBean.ReasonListBean data2 = new RefundReasonBean.ReasonListBean();
        data2.setId("3");
        data2.setReason("\u672a\u6536\u5230\u8d27");
        data2.setIsselect(false);
        listGoodsStatus.add(data2);
        // The dialog is only built here; it is shown when the status row is clicked.
        showdialogGoodsStatus(listGoodsStatus, "\u5546\u54c1\u72b6\u6001");

        //输入字数计数，最多显示到300
        editRefundReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter stops updating past 300 characters; the length of the text itself is
                // not limited here.
                int num = s.length();
                if (num < 301) {
                    tvEditNum.setText(num + "/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //图片横向排列
        LinearLayoutManager layout = new LinearLayoutManager(CustomerServiceRefundActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recycuploadpicture.setLayoutManager(layout);
        //防止图片闪烁
        ((SimpleItemAnimator) recycuploadpicture.getItemAnimator()).setSupportsChangeAnimations(false);
        reFundUploadpictureAdapter = new ReFundUploadpictureAdapter(R.layout.itemrefunduploadpicture, listuploadpicture);
        recycuploadpicture.setAdapter(reFundUploadpictureAdapter);

        reFundUploadpictureAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.imgpictruedel:
                        // The position comes from the adapter and indexes the same list, so the
                        // removed path is the picture whose delete icon was tapped.
                        listuploadpicture.remove(position);
                        reFundUploadpictureAdapter.setNewData(listuploadpicture);
                        // After any deletion the count is below three, so the add button
                        // reappears.
                        if (listuploadpicture.size() != 3) {
                            imgaddpicture.setVisibility(View.VISIBLE);
                        }
                        break;
                }
            }
        });

    }

    @Override
    public void onSuccess(List<RefundReasonBean.ReasonListBean> list) {
        // A null list leaves the previous reasons and dialog in place; a non-null one, even an
        // empty one, rebuilds the dialog.
        if (list != null) {
            listRefundReason.clear();
            listRefundReason.addAll(list);
            showDialogReason(listRefundReason);
        }
    }

    @Override
    public void onFailure(String msg) {

        ToastUtil.showToast(CustomerServiceRefundActivity.this, msg);
    }

    @Override
    public void onFailureUpload(String msg) {
        // Upload-path failures close the progress dialog before showing the message; plain
        // onFailure does not touch it.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showToast(CustomerServiceRefundActivity.this, msg);

    }

    @Override
    public void onSuccessosskey(OssBean bean) {
        // A null bean leaves oss as it was, so submitting with pictures will take the retry branch
        // while oss is still null.
        if (bean != null) {
            bucketName = bean.getBucketName();
            endpoint = bean.getEndpoint();
            baseUrl = bean.getBaseUrl();
            // Without credentials the previous values are used; on the first response these are
            // the empty defaults.
            if (bean.getCredentials() != null) {
                securityToken = bean.getCredentials().getSecurityToken();
                accessKeySecret = bean.getCredentials().getAccessKeySecret();
                accessKeyId = bean.getCredentials().getAccessKeyId();
                expiration = bean.getCredentials().getExpiration();
            }

            //这是一个创建阿里云对象储存的流程
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试2次
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // The client is rebuilt on every key response and uses the application context, which
            // outlives this activity.
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    @Override
    public void onSuccessAddaftersales(String bean) {
        // The string returned by the presenter is passed on as "servicesId" to the details screen,
        // and this screen finishes so Back does not return to the filled form.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(CustomerServiceRefundActivity.this, CustomerServiceRefundDetailsActivity.class);
        intent.putExtra("servicesId",bean);
        startActivity(intent);
        finish();
    }

    /**
     * 控件事件点击监听
     */
    @OnClick({R.id.img_back, R.id.layoutProductStatus, R.id.layoutRefundReason, R.id.imgaddpicture, R.id.layoutRefundSubmit, 2131297012})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            //退货退款原因
            case R.id.layoutRefundReason:
                // Both branches do the same thing: until a reason list has arrived, the click does
                // nothing.
                if (type == 3) {
                    if (mdialogReason != null) {
                        mdialogReason.show();
                    }
                } else {
                    if (mdialogReason != null) {
                        mdialogReason.show();
                    }
                }
                break;
            //商品状态
            case R.id.layoutProductStatus:
                dialogGoodsStatus.show();
                break;
            //选择照片
            case R.id.imgaddpicture:
                OpenAlbum();
                break;
            //提交按钮
            case R.id.layoutRefundSubmit:


                // A reason must be chosen first; the goods status in type 3 is not checked here.
                if (!TextUtils.isEmpty(reasonId)) {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    // picsize is set to the full count before the first upload starts, so every
                    // success callback counts down from the same total.
                    picsize = listuploadpicture.size();
                    // Cleared so URLs from an earlier attempt are not sent again.
                    evidenceImage = "";
                    if (picsize == 0) {
                        // refundMoney is the raw field text, shaped only by the watcher in init,
                        // and exchangeSpec is always empty.
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("evidenceImage", evidenceImage);
                        map.put("goodsStatus", goodsStatus);
                        map.put("orderDetailsId", orderDetailsId);
                        map.put("reasonId", reasonId);
                        map.put("reasonRemark", editRefundReason.getText().toString());
                        map.put("refundMoney", tvRefundPrice.getText().toString());
                        map.put("type", type);
                        map.put("exchangeSpec", "");
                        //请求网络
                        presenter.addafterSales(map);
                    } else {
                        if (oss != null) {
                            // Each upload runs asynchronously; the request is sent from handlerUI
                            // only after the last success.
                            for (int i = 0; i < picsize; i++) {
                                //根据路径进行上传
                                upload(listuploadpicture.get(i), i);
                            }
                        } else {
                            // Without a client nothing is uploaded: the progress dialog closes,
                            // the key is requested again, and the user must press submit once
                            // more.
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            ToastUtil.showToast(CustomerServiceRefundActivity.this, "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                            getosskeydata();
                        }

                    }
                } else {
                    ToastUtil.showToast(CustomerServiceRefundActivity.this, "\u8bf7\u9009\u62e9\u9000\u6b3e\u539f\u56e0");
                }

                break;

        }
    }

    private void OpenAlbum() {
        // The picked images come back in MyResultCallback. Cropping is on, so each result is read
        // through getCutPath.
        PictureSelector.create(CustomerServiceRefundActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)//主题样式设置
                .isWeChatStyle(true)//是否开启微信图片选择风格
                .isUseCustomCamera(false)//是否使用自定义相机
                .setLanguage(-1)//语言包
                .isPageStrategy(false)//是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)//动态自定义相册主题
                .setPictureCropStyle(null)//动态自定义裁剪主题
                .setPictureWindowAnimationStyle(null)//自定义相册启动退出动画
                .setRecyclerAnimationMode(-1)//列表动画效果
                .isWithVideoImage(false)//图片和视频是否可以同选
                .isMaxSelectEnabledMask(false)//选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(3)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .maxVideoSelectNum(1)//视频最大选择数量
                .imageSpanCount(4)// 每行显示个数 int
                .isReturnEmpty(false)// 如果没有任何视频或者图片，点击确定按钮是否可以关闭页面
                .closeAndroidQChangeWH(true)//Android  Q版本以下是否方式获取宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q()) // Android  Q版本以下是否方式获取视频宽高
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//相册启动方向
                .isOriginalImageControl(false)//是否显示原图按钮
                .selectionMode(2)// 多选 or 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isPreviewVideo(true)// 是否可预览视频 true or false
                .isEnablePreviewAudio(true) // 是否可播放音频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)// 是否压缩 true or false
                .synOrAsy(false)//同步false或异步true 压缩
                .withAspectRatio(1, 1)// int 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .setCropDimmedColor(ContextCompat.getColor(CustomerServiceRefundActivity.this, R.color.color_000000))// 设置裁剪背景色值
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))// 设置圆形裁剪边框色值
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音 true or false
                .selectionData(null)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback());
    }

    /**
     * Adds picked images to the upload list only when the combined total stays at three or fewer.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            // The whole batch is rejected if it would go past three. For example, 2 existing plus
            // 2 picked is 4, so only the toast appears and none are added.
            if (reFundUploadpictureAdapter.getItemCount() + result.size() > 3) {
                ToastUtil.showToast(CustomerServiceRefundActivity.this, "\u6700\u591a3\u5f20\u56fe\u7247");
            } else {
                for (LocalMedia media : result) {
                    listuploadpicture.add(media.getCutPath());
                    // The adapter is reset and the add button updated after each added path; after
                    // the loop, the button is hidden exactly when the list holds three.
                    reFundUploadpictureAdapter.setNewData(listuploadpicture);
                    if (listuploadpicture.size() == 3) {
                        imgaddpicture.setVisibility(View.GONE);
                    } else {
                        imgaddpicture.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        @Override
        public void onCancel() {
            Log.e(TAG, "PictureSelector Cancel");
        }
    }

    private void upload(String imgpath, int index) {
        // The object key is uploadPath plus the current time in milliseconds and the picture's
        // index. The same key is used for the request below and for the URL recorded in
        // evidenceImage, so the two must stay identical.
        picname = System.currentTimeMillis() + "_" + index;
        // The URL is built from baseUrl and the same object key, so it points at the object this
        // request writes.
        getPicUrl = baseUrl + AppTools.uploadPath + picname;
        // URLs are appended in the order upload is called, which is the list order, not the order
        // in which uploads finish.
        evidenceImage = evidenceImage + getPicUrl + ",";

// 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picname, imgpath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        // asyncPutObject returns at once, and its callbacks run on an SDK worker thread; that is
        // why results go to the UI through handlerUI.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success callbacks may run at the same time, so each countdown is done under the
                // activity's lock. With three pictures, only the callback that brings picsize to 0
                // posts message 1.
                synchronized (CustomerServiceRefundActivity.this) {
                    picsize--;
                    if (picsize == 0) {//全部上传完成后统一提交
                        Message message = Message.obtain();
                        message.what = 1;
                        handlerUI.sendMessage(message);
                    }
                }

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Every failed upload posts message 2, which closes the progress dialog and resets
                // the counters.
                Message message = Message.obtain();
                message.what = 2;
                handlerUI.sendMessage(message);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }

    //写入商品状态选择条目
    private void showdialogGoodsStatus(List<RefundReasonBean.ReasonListBean> list, String str) {
        // The dialog sits at the bottom of the window and is widened to the full display width.
        dialogGoodsStatus = new ListDialog(CustomerServiceRefundActivity.this, list, type, str);
        Window window2 = dialogGoodsStatus.getWindow();
        window2.setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p2 = window2.getAttributes();  // 获取对话框当前的参数值
        p2.width = d.getWidth();
        window2.setAttributes(p2);

        dialogGoodsStatus.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming without a selection only shows a toast and keeps the dialog open.
                if (!TextUtils.isEmpty(dialogGoodsStatus.reason())) {
                    goodsStatus = 1;
                    tvProductStatus.setText(dialogGoodsStatus.reason());
                    if(dialogGoodsStatus!=null){
                        dialogGoodsStatus.dismiss();
                    }
                    // The reason label is reset because a new reason list is about to be loaded
                    // for the chosen status.
                    tvRefundReason.setText("\u8bf7\u9009\u62e9");
                    // Only the second fixed entry (id "3") starts with this character, so it sets
                    // goodsStatus 0 and loads list 3; the first entry sets 1 and loads list 1.
                    if (dialogGoodsStatus.reason().startsWith("\u672a")) {
                        goodsStatus = 0;
                        getReturnReasondata(3);
                    } else {
                        goodsStatus = 1;
                        getReturnReasondata(1);
                    }
                } else {
                    ToastUtil.showToast(CustomerServiceRefundActivity.this, "\u8bf7\u9009\u62e9\u5546\u54c1\u72b6\u6001");
                }
            }
        });
    }

    /**
     * The parameter shadows the type field. 1 is passed for received or return cases, 2 for an
     * exchange, 3 for not received.
     */
    private void getReturnReasondata(int type) {
        // The list comes back through onSuccess, which rebuilds the reason dialog.
        presenter.getReturnReasondata(type);
    }

    private void showDialogReason(List<RefundReasonBean.ReasonListBean> list) {
        // The dialog gets the activity's type field, not the list number used for the request.
        mdialogReason = new ListDialog(CustomerServiceRefundActivity.this, list, type, null);
        Window window1 = mdialogReason.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p1 = window1.getAttributes();  // 获取对话框当前的参数值
        p1.width = d.getWidth();
        window1.setAttributes(p1);

        mdialogReason.setOnExitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mdialogReason.reason())) {
                    tvRefundReason.setText(mdialogReason.reason());
                    // The id comes from the dialog's current selection and is what submission
                    // checks and sends.
                    reasonId = mdialogReason.reasonId();
                    if(mdialogReason!=null){
                        mdialogReason.dismiss();
                    }
                } else {
                    ToastUtil.showToast(CustomerServiceRefundActivity.this, "\u8bf7\u9009\u62e9\u9000\u6b3e\u539f\u56e0");
                }
            }
        });

    }

    //界面销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing dialogs that are still showing stops them from outliving the activity's window.
        if (dialogGoodsStatus != null && dialogGoodsStatus.isShowing() ) {
            dialogGoodsStatus.dismiss();
        }
        if (mdialogReason != null && mdialogReason.isShowing()) {
            mdialogReason.dismiss();
        }
    }
    /**
     * Created with the no-argument constructor on the main thread, so handleMessage runs on the
     * main looper, where views and the presenter can be used.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    Map<String, Object> map = new HashMap<String, Object>();
                    // Removes the trailing comma. For example, "u1,u2," becomes "u1,u2"; an empty
                    // string is left as it is.
                    if (!TextUtils.isEmpty(evidenceImage)){
                        evidenceImage = evidenceImage.substring(0, evidenceImage.length() - 1);
                    }
                    map.put("evidenceImage", evidenceImage);
                    map.put("goodsStatus", goodsStatus);
                    map.put("orderDetailsId", orderDetailsId);
                    map.put("reasonId", reasonId);
                    map.put("reasonRemark", editRefundReason.getText().toString());
                    map.put("refundMoney", tvRefundPrice.getText().toString());
                    map.put("type", type);
                    map.put("exchangeSpec","");
                    //请求网络
                    presenter.addafterSales(map);
                    break;
                case 2:
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // Resets the URL list and sets picsize back to the picture count, so a new
                    // submission starts from scratch.
                    evidenceImage = "";
                    picsize = listuploadpicture.size();
                    break;
            }
        }
    };


}
