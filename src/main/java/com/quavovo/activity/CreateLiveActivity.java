/*
 * Collects a live-stream form (title, chosen goods ids, optional hot-goods id, portrait or
 * landscape mode, immediate or scheduled start and a cropped cover image) and turns it into a
 * create request. On open it asks the presenter for temporary OSS credentials and builds an
 * OSSClient from the reply. Pressing start checks the form, then uploads the cover to OSS. The
 * upload's success is posted to a main-thread Handler, which shows the progress dialog and sends
 * the field map to the presenter. The create reply opens either the push screen or the notice
 * detail screen, depending on the shared typenotice flag.
 */
package com.quavovo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quavovo.Album.GlideEngine;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CreateliveBean;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.StartLivePushURLBean;
import com.quavovo.nethttp.mvpinterface.CreateliveInterface;
import com.quavovo.nethttp.mvppresenter.CreatelivePresenter;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.view.MyProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes part in the presenter's callback interface: onSuccess(OssBean), onSuccessCreate,
 * onSuccessPushUrl and onFailure are its replies.
 */
public class CreateLiveActivity extends BaseMvpActivity<CreatelivePresenter> implements CreateliveInterface {
    private static final String TAG = "tag";
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.edittitle)
    EditText edittitle;
    @BindView(R.id.imgcreatenotice)
    ImageView imgcreatenotice;
    @BindView(R.id.tvstartlive)
    TextView tvstartlive;
    @BindView(R.id.tvselecttime)
    TextView tvselecttime;
    @BindView(R.id.imgcreateimgcover)
    ImageView imgcreateimgcover;
    @BindView(R.id.layoutaddcommodity)
    RelativeLayout layoutaddcommodity;
    @BindView(R.id.tvcommoditynumber)
    TextView tvcommoditynumber;
    @BindView(R.id.layoutaddnewcommodity)
    RelativeLayout layoutaddnewcommodity;
    @BindView(R.id.tvhotgoods)
    TextView tvhotgoods;
    @BindView(R.id.layoutplaytype)
    RelativeLayout layoutplaytype;
    @BindView(R.id.tvplaytype)
    TextView tvplaytype;
    @BindView(R.id.imgplaytype)
    ImageView imgplaytype;
    /**
     * Read in three places: by the start-button checks, by handlerUI to choose submit(0) or
     * submit(1), and by onSuccessCreate to choose the next screen.
     */
    int typenotice = 0;//0立刻直播，1定时预告
    /**
     * Flipped only by taps on imgcreatenotice; the picker's own selection callback sets typenotice
     * without touching it.
     */
    boolean flagnotice = false;//true 选中，false未选中
    @BindView(R.id.layoutstartlive)
    LinearLayout layoutstartlive;
    CreatelivePresenter presenter;
    int playtype = 1;//默认1竖屏,2横屏
    /**
     * Flips together with playtype in the layoutplaytype branch, so true goes with playtype 2 and
     * false with playtype 1.
     */
    boolean flagplaytype = false;//true 选中，false未选中
    /**
     * Replaced by the list AddbabyActivity returns, and handed back to that screen for
     * pre-selection; an empty list blocks the start button.
     */
    List<String> listIds = new ArrayList<>();
    /**
     * An empty value means no hot goods was chosen; it is still sent as hotGoodsId in submit.
     */
    String hotId = "";
    private static final int REQUEST_CODE_CHOOSE = 23;
    TimePickerView pvTime;
    /**
     * Set to 1 only when a time is picked in pvTime; a scheduled start is refused while it is 0.
     */
    int isselecttime = 0;
    /**
     * This field, endpoint and baseUrl stay empty until onSuccess(OssBean) fills them; baseUrl is
     * the prefix of coverUrl.
     */
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    // 从STS服务获取的临时访问密钥（AccessKey ID和AccessKey Secret）
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";
    //liveTime为直播时间
    String liveTime = "";
    //loadPath为图片路径
    String loadPath = "";
    MyProgressDialog progressDialog;
    private String FLAG = "upload";
    //上传图片名称为时间戳
    String picname = "";
    /**
     * Worked out in upload before the transfer starts. submit sends it as coverImage and
     * onSuccessCreate forwards it.
     */
    String coverUrl = "";
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Stored by onSuccessCreate and read later by onSuccessPushUrl.
     */
    String roomId;
    /**
     * Null until a non-null OssBean arrives; upload checks it and asks for credentials again when
     * it is missing.
     */
    OSS oss;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binding has to come before init and settime, because both use bound views.
        // getosskey runs last and starts the request whose reply builds the OSS client.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_live);
        ButterKnife.bind(this);
        init();
        settime();
        getosskey();
    }

    /**
     * The credentials are requested on open, and again when an upload finds no client yet.
     */
    private void getosskey() {
        presenter.getosskey();
    }

    @Override
    protected CreatelivePresenter createPresenter() {
        // The presenter is kept in its own field so the request methods below can call it
        // directly.
        presenter = new CreatelivePresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("创建直播");
        //设置相册样式
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
        // A single dialog for the screen: handlerUI shows it once the cover is uploaded, and
        // onSuccessCreate or onFailure dismiss it.
        progressDialog = new MyProgressDialog(mContext, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The form flags go back to their defaults when the activity is destroyed.
        isselecttime = 0;//是否选择定时直播
        typenotice = 0;//0立刻直播，1定时预告
        flagnotice = false;//true 选中，false未选中
        playtype = 1;//默认1竖屏,2横屏
        flagplaytype = false;//true 选中，false未选中
    }

    private void settime() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(CreateLiveActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // tvselecttime's text is the only record of the chosen time; the start check and
                // submit(1) both read it back.
                tvselecttime.setText(getTime(date));
                isselecttime = 1;
                imgcreatenotice.setImageResource(R.mipmap.iconselectyes);
                typenotice = 1;
                tvstartlive.setText("创建预告");
            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setContentTextSize(18)//滚轮文字大小
                .setTitleSize(15)//标题文字大小
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                .setSubmitColor(Color.parseColor("#FF4339"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#333333"))//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#ffffff"))//标题背景颜色
                .setBgColor(Color.parseColor("#ffffff"))//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
    }

    /**
     * 选择时间赋值
     */
    private String getTime(Date date) {
        Log.e("date", "choice date millis: " + date.getTime());
        // The minute-precision pattern is why submit appends ":00" before sending startTime, and
        // DateUtilsLv.getTime2 parses this same text during validation.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    @OnClick({R.id.img_back, R.id.layoutstartlive, R.id.imgcreatenotice, R.id.tvselecttime, R.id.layoutaddcommodity, R.id.layoutaddnewcommodity, R.id.layoutplaytype, R.id.imgcreateimgcover})
    public void onViewClicked(View view) {
        // The ids listed in @OnClick are the only views handled here; each one maps to one case.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutstartlive:
                // 标题不能为空，需添加宝贝并设置封面图
                if (edittitle.getText().toString().equals("")) {
                    ToastUtil.showToast(CreateLiveActivity.this, "请填写直播主题");
                } else {
                    //判断是否添加宝贝
                    if (listIds.size() == 0) {
                        ToastUtil.showToast(CreateLiveActivity.this, "请添加宝贝");
                    } else {
                        if (typenotice == 0) {
                            if (!TextUtils.isEmpty(loadPath)) {
                                upload(loadPath);
                            } else {
                                ToastUtil.showToast(CreateLiveActivity.this, "请设置封面图");
                            }
                        } else {
                            if (isselecttime == 1) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // The shown time is turned back into a time value and compared
                                // with the device clock in milliseconds; a value earlier than now
                                // stops the flow.
                                if (Long.valueOf(DateUtilsLv.getTime2(tvselecttime.getText().toString())) < currentTimeMillis) {
                                    ToastUtil.showToast(CreateLiveActivity.this, "预告时间不能小于当前时间");
                                } else {
                                    if (!TextUtils.isEmpty(loadPath)) {
                                        upload(loadPath);
                                    } else {
                                        ToastUtil.showToast(CreateLiveActivity.this, "请设置封面图");
                                    }
                                }
                            } else {
                                ToastUtil.showToast(CreateLiveActivity.this, "请选择时间");
                            }
                        }
                    }
                }
                break;
            case R.id.imgcreatenotice:
                // A first tap opens the picker and sets scheduled mode right away, even if the
                // picker is closed without a choice; isselecttime stays 0 in that case, so start
                // then asks for a time.
                if (flagnotice) {
                    //取消选中
                    imgcreatenotice.setImageResource(R.mipmap.iconselectno);
                    typenotice = 0;
                    tvstartlive.setText("开始直播");
                } else {
                    //选中了状态
                    pvTime.show();
                    imgcreatenotice.setImageResource(R.mipmap.iconselectyes);
                    typenotice = 1;
                    tvstartlive.setText("创建预告");
                }
                // The flag is flipped after both branches, so it tracks the branch that just ran.
                flagnotice = !flagnotice;
                break;
            case R.id.tvselecttime:
                pvTime.show();
                break;
            case R.id.layoutaddcommodity:
                //把已经添加的宝贝传递过去回显
                Intent intent = new Intent(CreateLiveActivity.this, AddbabyActivity.class);
                // The cast holds because listIds is either the ArrayList it was created as or the
                // ArrayList returned by getStringArrayListExtra.
                intent.putStringArrayListExtra("listIds", (ArrayList<String>) listIds);
                // Request code 101 matches the goods case in onActivityResult, and 102 below
                // matches the hot-goods case.
                startActivityForResult(intent, 101);
                break;
            case R.id.layoutaddnewcommodity:
                Intent intent2 = new Intent(CreateLiveActivity.this, AddhotActivity.class);
                intent2.putExtra("hotId", hotId);
                startActivityForResult(intent2, 102);
                break;
            case R.id.layoutplaytype:
                //1竖屏，2横屏
                if (flagplaytype) {
                    //当前为横屏，切换为竖屏
                    tvplaytype.setText("竖屏");
                    imgplaytype.setImageResource(R.mipmap.iconplaytypes);
                    playtype = 1;
                } else {
                    tvplaytype.setText("横屏");
                    imgplaytype.setImageResource(R.mipmap.iconplaytypeh);
                    playtype = 2;
                }
                flagplaytype = !flagplaytype;
                break;
            case R.id.imgcreateimgcover:
                OpenAlbum();
                break;
        }
    }

    /**
     * type 1 adds startTime for a scheduled notice and type 0 leaves it out. The goods ids go in
     * only when the list is non-empty, while coverImage, hotGoodsId, playType and title are always
     * present.
     */
    private void submit(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("coverImage", coverUrl);
        map.put("hotGoodsId", hotId);
        if (listIds != null) {
            if (listIds.size() > 0) {
                // The ids are sent as a String array, not as the List itself.
                map.put("ids", listIds.toArray(new String[listIds.size()]));
            }
        }
        map.put("playType", playtype);
        map.put("title", edittitle.getText().toString());
        if (type == 1) {
            // For example, picker text in yyyy-MM-dd HH:mm form gets seconds 00 appended, so the
            // value sent matches yyyy-MM-dd HH:mm:ss.
            liveTime = tvselecttime.getText().toString() + ":00";
            map.put("startTime", liveTime);
        }
        presenter.createlive(map);
    }

    /**
     * 获取成功
     *
     * @param ossBean
     */
    @Override
    public void onSuccess(OssBean ossBean) {
        // A null bean leaves oss untouched, so a later upload sees null and asks again.
        if (ossBean != null) {
            bucketName = ossBean.getBucketName();
            endpoint = ossBean.getEndpoint();
            baseUrl = ossBean.getBaseUrl();
            // When credentials are null the key fields keep their earlier values, empty on the
            // first call, but the client is still built from them.
            if (ossBean.getCredentials() != null) {
                securityToken = ossBean.getCredentials().getSecurityToken();
                accessKeySecret = ossBean.getCredentials().getAccessKeySecret();
                accessKeyId = ossBean.getCredentials().getAccessKeyId();
                expiration = ossBean.getCredentials().getExpiration();
            }
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
            conf.setSocketTimeout(15 * 1000); // socket超时15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // Each successful reply replaces the client with a new one built from the latest
            // token.
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    /**
     * 创建直播成功
     */
    @Override
    public void onSuccessCreate(CreateliveBean createliveBean) {
        // The dialog is dismissed before the bean is checked, so a null reply does not leave it
        // showing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (createliveBean != null) {
            long nowTime = createliveBean.getMowTime();
            roomId = createliveBean.getRoomId();
            // Immediate mode goes straight to PushActivity with the room id and playtype.
            // Scheduled mode passes the form values and the server's room details to the notice
            // detail screen.
            if (typenotice == 0) {
                //直接开始直播,进入推流页面
                Intent intent = new Intent(CreateLiveActivity.this, PushActivity.class);
                intent.putExtra("roomId", createliveBean.getRoomId());//直播间id
                intent.putExtra("playtype", playtype);//playtype直播模式
                startActivity(intent);
                // Finishing here means back from the next screen does not return to this form.
                finish();
            } else {
                //创建完成后跳转到预告详情界面
                Intent intent = new Intent(CreateLiveActivity.this, MyNoticeDetailsActivity.class);
                intent.putExtra("liveTime", liveTime);//直播时间
                intent.putExtra("nowTime", nowTime);//当前时间
                intent.putExtra("title", edittitle.getText().toString());
                intent.putExtra("coverImage", coverUrl);
                intent.putExtra("roomId", createliveBean.getRoomId());//直播间id
                intent.putExtra("avatarUrl", createliveBean.getAvatarUrl());//头像
                intent.putExtra("nickName", createliveBean.getNickName());//昵称
                intent.putExtra("roomCode", createliveBean.getRoomCode());//直播间码
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * 获取推流地址
     */
    private void getpushurl(String roomId) {
        // The reply to this request is handled by onSuccessPushUrl.
        presenter.getpushurl(roomId, 1);
    }

    /**
     * 获取推流地址成功
     */
    @Override
    public void onSuccessPushUrl(StartLivePushURLBean startLivePushURLBean) {
        // Opens PushActivity with the room id saved by onSuccessCreate and the push URL and
        // chatroom id from the reply, then closes this form.
        if (startLivePushURLBean != null) {
            String pushUrl = startLivePushURLBean.getPushUrl();
            String chatroomId = startLivePushURLBean.getChatroomId();
            Intent intent = new Intent(CreateLiveActivity.this, PushActivity.class);
            intent.putExtra("roomId", roomId);
            intent.putExtra("pushUrl", pushUrl);
            intent.putExtra("chatroomId", chatroomId);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 失败
     *
     * @param msg
     */
    @Override
    public void onFailure(String msg) {
        // All failed presenter requests end here, so the dialog is dismissed whichever request
        // failed.
        ToastUtil.showToast(CreateLiveActivity.this, msg);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == RESULT_OK) {
                    // The returned list replaces the old one entirely; the count label is updated
                    // only when it is non-null.
                    listIds = data.getStringArrayListExtra("listIds");
                    if (listIds != null) {
                        int size = listIds.size();
                        tvcommoditynumber.setText(size + "件宝贝");
                    }
                }
                break;
            case 102:
                if (resultCode == RESULT_OK) {
                    // TextUtils.isEmpty treats both null and an empty string as no hot goods
                    // chosen.
                    hotId = data.getStringExtra("hotId");
                    if (!TextUtils.isEmpty(hotId)) {
                        tvhotgoods.setText("已添加");
                    } else {
                        tvhotgoods.setText("未添加");
                    }
                }
                break;
        }
    }

    /**
     * 打开相册
     */
    private void OpenAlbum() {
        // One image is picked from the gallery or camera, cropped freely from a 1:1 starting ratio
        // and compressed unless under 100 KB; the result goes to MyResultCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .isUseCustomCamera(false)
                .setLanguage(-1)
                .isPageStrategy(false)
                .setPictureStyle(mPictureParameterStyle)
                .setPictureCropStyle(null)
                .setPictureWindowAnimationStyle(null)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)//图片和视频是否可以同选
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)//屏幕旋转方向
                .isOriginalImageControl(false)//是否显示原图控制按钮
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)//是否单选模式下直接返回
                .isPreviewImage(true)//是否可预览图片
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true) //是否可播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)//是否压缩
                .synOrAsy(false)//同步true或异步false 压缩
                .withAspectRatio(1, 1)// 裁剪比例1:1
                .hideBottomControls(false)//是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_000000))// 设置裁剪背景色值
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))// 设置圆形裁剪边框色值
                .showCropFrame(true)// 是否显示裁剪矩形边框
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(null)// 是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback());
    }

    /**
     * With single selection and direct return the list holds one item, but the loop still lets the
     * last item win for both loadPath and the preview.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // media.getCutPath()为裁剪后的path
                loadPath = media.getCutPath();
                Glide.with(CreateLiveActivity.this.mContext)
                        .load(media.getCutPath())
                        .apply(RequestOptions.placeholderOf(null)
                                .fallback(null)
                                .error(null))
                        .into(imgcreateimgcover);
            }
        }

        @Override
        public void onCancel() {
            Log.e(TAG, "PictureSelector Cancel");
        }
    }

    /**
     * 上传图片
     */
    private void upload(String loadPath) {
        // The key is uploadPath followed by the current millis. For example, baseUrl B, uploadPath
        // P and millis 12345 give object key P12345 and coverUrl B + P12345. coverUrl is set even
        // if the method returns early below.
        picname = String.valueOf(System.currentTimeMillis());
        coverUrl = baseUrl + AppTools.uploadPath + picname;
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picname,
                loadPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // oss is only assigned in onSuccess(OssBean). Without it the key request is sent again and
        // the user is asked to retry.
        if (oss == null) {
            ToastUtil.showToast(CreateLiveActivity.this, "上传失败，请重试");
            getosskey();
            return;
        }
        // The result callback may run off the main thread, so success is passed to handlerUI as
        // message what = 1 instead of touching views or the presenter here.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Message message = Message.obtain();
                message.what = 1;
                handlerUI.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion,
                                  ServiceException serviceException) {
                // 请求异常
                ToastUtil.showToast(CreateLiveActivity.this, "上传失败，请重试");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }

    // 图片上传成功后创建直播
    public Handler handlerUI = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (progressDialog != null) {
                    // The dialog appears only now, covering the create request rather than the
                    // upload.
                    progressDialog.show();
                }
                // typenotice at delivery time decides whether startTime is sent.
                if (typenotice == 0) {
                    submit(0);
                } else {
                    submit(1);
                }
            }
        }
    };

}
