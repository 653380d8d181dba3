/*
 * Lets the user view and edit their profile. It loads the current avatar and nickname from the
 * presenter and fetches temporary OSS upload credentials. A picked and cropped image is uploaded
 * to OSS, and the new avatar URL or an edited nickname is then sent to the server and to the
 * RongIM user cache. An image pick flows through MyResultCallback, upload1, the OSS completion
 * callback and handlerUI, and ends in uploadAvatarUrl. The fields nickName and userpic hold the
 * latest values and are returned as the activity result when the screen is left through back.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.quavovo.common.AppContent;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.MyBean;
import com.quavovo.entity.OssBean;
import com.quavovo.nethttp.mvpinterface.PersionEditInterface;
import com.quavovo.nethttp.mvppresenter.PersionEditPresenter;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料
 */
public class PersionActivity extends BaseMvpActivity<PersionEditPresenter> implements PersionEditInterface {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layout_persionhead)
    RelativeLayout layoutPersionhead;
    @BindView(R.id.img_persionhead)
    NiceImageViewLV imgPersionhead;
    @BindView(R.id.layuot_nickName)
    RelativeLayout layuotNickName;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_nickjt)
    ImageView tvNickjt;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.layout_WeChatNameCard)
    RelativeLayout layoutWeChatNameCard;
    @BindView(R.id.tv_WeChatNameCard)
    TextView tvWeChatNameCard;
    @BindView(R.id.img_Arrow)
    ImageView imgArrow;
    private static final String TAG = "tag";
    private static final int REQUEST_CODE_CHOOSE = 23;
    private PictureParameterStyle mPictureParameterStyle;
    private Dialog updatedialog;
    /**
     * Created by setUpdatedialog and null until then. OnSuccessPersion and onSuccessUploadName
     * both read or write it.
     */
    EditText editUpdateContent;
    TextView edittvnumber;
    /**
     * These OSS settings stay empty strings until onSuccess copies them from the presenter's
     * response.
     */
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";
    String nickName = "";
    /**
     * Not used by this screen itself; it is only passed on to MyQRCodeActivity.
     */
    String qrContent = null;
    @Override
    protected PersionEditPresenter createPresenter() {
        // Also stored in the field, so the rest of the class calls the presenter through it
        // directly.
        presenter = new PersionEditPresenter(this, this);
        return presenter;
    }

    PersionEditPresenter presenter;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persion);
        ButterKnife.bind(this);
        qrContent = getIntent().getStringExtra("qrContent");
        init();
        // The nickname dialog is built before the profile request is sent, because
        // OnSuccessPersion writes into its edit box.
        setUpdatedialog();
        getdata();
        getpersiondata();
    }

    private void getdata() {
        // The answer arrives in onSuccess, or in onFailure with a message.
        presenter.getosskey();
    }

    private void getpersiondata() {
        presenter.getpersiondata();
    }

    private void init() {
        titleName.setText("个人资料");
        // This dialog is shown while an avatar upload runs and dismissed by handlerUI or
        // onFailureAvatarUrl.
        progressDialog = new MyProgressDialog(this, null);
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
    }

    /**
     * Stays null until onSuccess builds it. While it is null, a picked image is neither shown as
     * uploading nor uploaded.
     */
    OSS oss;

    @Override
    public void onSuccess(OssBean json) {
        // A null response leaves oss null, which disables avatar uploads for this screen instance.
        if (json != null) {
            bucketName = json.getBucketName();
            endpoint = json.getEndpoint();
            baseUrl = json.getBaseUrl();
            // Without credentials the key fields keep their earlier values, empty at first, and
            // the client below is still built with them.
            if (json.getCredentials() != null) {
                securityToken = json.getCredentials().getSecurityToken();
                accessKeySecret = json.getCredentials().getAccessKeySecret();
                accessKeyId = json.getCredentials().getAccessKeyId();
                expiration = json.getCredentials().getExpiration();
            }

            ClientConfiguration conf = new ClientConfiguration();
            // Both timeouts are given in milliseconds, so 15 * 1000 = 15000 ms.
            conf.setConnectionTimeout(15 * 1000);  // 连接超时15秒
            conf.setSocketTimeout(15 * 1000);     // socket超时15秒
            conf.setMaxConcurrentRequest(5);     // 最大并发请求数
            conf.setMaxErrorRetry(2);           // 失败后最大重试次数

            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // The client gets the application context rather than this activity.
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showToast(mContext, message);
    }

    @Override
    public void OnSuccessPersion(MyBean.DataBean dataBean) {
        if (dataBean != null) {
            // Passes the avatar URL with 55 and 55 to AppTools.getImgUrl. The null placeholder,
            // fallback and error settings mean nothing is drawn while loading or if loading fails.
            Glide.with(mContext).load(AppTools.getImgUrl(dataBean.getAvatarUrl(), 55, 55)).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(this.imgPersionhead);
            userpic = dataBean.getAvatarUrl();
            nickName = dataBean.getNickName();
            userpic = dataBean.getAvatarUrl();
            // An empty nickname leaves both the label and the dialog's edit box unchanged.
            if (!TextUtils.isEmpty(dataBean.getNickName())) {
                tvNickName.setText(dataBean.getNickName());
                editUpdateContent.setText(dataBean.getNickName());
                // Puts the cursor after the pre-filled text. For example, a name of length 3 gives
                // selection 3.
                editUpdateContent.setSelection(dataBean.getNickName().length());
            }
        }
    }

    @Override
    public void onSuccessUploadName(String json) {
        String userId = AppContent.getRongyunUserId();
        // Reads the edit box again instead of receiving the submitted value, so it reflects any
        // text typed after the request was sent.
        String content = editUpdateContent.getText().toString();
        nickName = editUpdateContent.getText().toString();
        // When the text is empty, the stored name and the RongIM cache are left alone, but
        // nickName is still set to the empty string.
        if (!TextUtils.isEmpty(content)) {
            AppContent.setRongyunUserName(content);
            if (!TextUtils.isEmpty(userId)) {
                // Only the name changes here. The portrait comes from the stored value.
                UserInfo friend = new UserInfo(userId, content, Uri.parse(AppContent.getRongyunUserPortrait()));
                RongIM.getInstance().refreshUserInfoCache(friend);
            }
        }
        ToastUtil.showToast(PersionActivity.this, json);
    }

    @Override
    public void onSuccessUploadAvatarUrl(String json) {
        String userId = AppContent.getRongyunUserId();
        // userpic was already set to the new OSS URL in upload1 before the upload started.
        AppContent.setRongyunUserPortrait(userpic);
        if (!TextUtils.isEmpty(userId)) {
            // Refreshes the cached RongIM entry with the stored name and the new portrait, so
            // chats can show the new avatar.
            UserInfo friend = new UserInfo(userId, AppContent.getRongyunUserName(), Uri.parse(userpic));
            RongIM.getInstance().refreshUserInfoCache(friend);
        }
        ToastUtil.showToast(PersionActivity.this, json);
    }

    @Override
    public void onFailureAvatarUrl(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtil.showToast(PersionActivity.this, message);
    }

    @OnClick({R.id.img_back, R.id.layout_persionhead, R.id.layuot_nickName, R.id.title_right, R.id.layoutQRCode})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                // Returns the same result as onBackPressed. -1 is the value of Activity.RESULT_OK.
                Intent intent1 = new Intent();
                intent1.putExtra("nickName", nickName);
                intent1.putExtra("userpic", userpic);
                setResult(-1, intent1);
                finish();
                break;
            case R.id.layout_persionhead:
                OpenAlbum();
                break;
            case R.id.layuot_nickName:
                if (updatedialog != null) {
                    updatedialog.show();
                }
                break;
            case R.id.title_right:
                // Clicks on the right title view are accepted but do nothing.
                break;
            case R.id.layoutQRCode:
                intent = new Intent(this, MyQRCodeActivity.class);
                intent.putExtra("qrContent", qrContent);
                intent.putExtra("nickName", nickName);
                // The avatar is passed under the key "Aavatar", so MyQRCodeActivity has to read
                // that exact key.
                intent.putExtra("Aavatar", userpic);
                startActivity(intent);
                break;
        }
    }

    /**
     * 打开相册
     */
    private void OpenAlbum() {
        // Opens a single-select image picker with a 1:1 crop and compression. The selection goes
        // to MyResultCallback. With single mode and direct return, one tap ends the picker.
        PictureSelector.create(PersionActivity.this)
                .openGallery(PictureMimeType.ofImage())// 只选图片
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言
                .isPageStrategy(false)// 是否开启分页策略
                .setPictureStyle(mPictureParameterStyle)// 动态自定义相册主题
                .setPictureCropStyle(null)// 设置裁剪主题
                .setPictureWindowAnimationStyle(null)// 相册启动退出动画
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .isWithVideoImage(false)// 是否显示图片和视频
                .isMaxSelectEnabledMask(false)// 选择数到了最大阀值列表是否启用蒙层效果
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向
                .isOriginalImageControl(false)// 是否显示原图控制按钮
                .selectionMode(1)// 单选
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isEnablePreviewAudio(true) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)//同步true或异步false压缩
                .withAspectRatio(1, 1)// 裁剪比例
                .hideBottomControls(false)// 是否隐藏uCrop工具栏
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_000000))// 设置裁剪背景色值
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))// 设置圆形裁剪边框色值
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 拍照是否开启声音
                .selectionData(null)// 已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback()); //结果回调
    }


    /**
     * 上传图片到OSS
     */
    private void upload1(String item) {
        // Shows the local image right away, before the upload finishes.
        Glide.with(mContext).load(item).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgPersionhead);
        // The object name is the current time in milliseconds. Two uploads within the same
        // millisecond would share it.
        picname = String.valueOf(System.currentTimeMillis());
        // The public URL is baseUrl + uploadPath + picname. For example, "B" + "P/" + "123" gives
        // "BP/123". The object key below has the same form but without baseUrl.
        userpic = baseUrl + AppTools.uploadPath + picname;
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picname, item);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The completion callbacks touch no views. They only post a message to handlerUI, which
        // runs on the main thread.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 1 means success and 2 means failure. These codes must match the cases in
                // handlerUI.
                Message message = Message.obtain();
                message.what = 1;
                handlerUI.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Message message = Message.obtain();
                message.what = 2;
                handlerUI.sendMessage(message);
            }
        });
    }

    public boolean isMainThread() {
        // True only when the calling thread's looper is the main looper.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // With single selection the list holds at most one item. Every item gets the same
            // logging and upload steps.
            for (LocalMedia media : result) {
                Log.e(TAG, "是否压缩:" + media.isCompressed());
                Log.e(TAG, "压缩:" + media.getCompressPath());
                Log.e(TAG, "原图:" + media.getPath());
                Log.e(TAG, "是否裁剪:" + media.isCut());
                Log.e(TAG, "裁剪:" + media.getCutPath());
                Log.e(TAG, "是否开启原图:" + media.isOriginal());
                Log.e(TAG, "原图路径:" + media.getOriginalPath());
                Log.e(TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                Log.e(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                Log.e(TAG, "Size: " + media.getSize());
                // The dialog is shown under the same condition that starts the upload, so it is
                // only dismissed after an upload that actually began.
                if (progressDialog != null && oss != null) {
                    progressDialog.show();
                }
                if (oss != null) {
                    // The cropped path is uploaded, since cropping is enabled in OpenAlbum.
                    upload1(media.getCutPath());
                }
            }
        }

        @Override
        public void onCancel() {
            Log.e(TAG, "PictureSelector Cancel");
        }
    }

    String picname = "";
    String userpic = "";
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread. That is why views can be updated here.
     */
    public Handler handlerUI = new Handler() {
        @Override
        // 在主线程里面处理消息并更新UI界面
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://上传成功
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    // The new URL is sent to the server only after OSS reports success. The server
                    // response comes back in onSuccessUploadAvatarUrl or onFailureAvatarUrl.
                    uploadAvatarUrl(userpic);
                    break;
                case 2://上传失败
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.showToast(PersionActivity.this, "上传失败，请重试");
                    break;
            }
        }
    };
    MyProgressDialog progressDialog;
    private String FLAG = "upload";

    /**
     * 上传头像链接
     */
    private void uploadAvatarUrl(String url) {
        Map<String, String> map = new HashMap<>();
        // The request body has the single key "avatarUrl".
        map.put("avatarUrl", url);
        // Logs under the FLAG tag whether this call runs on the main thread.
        boolean mainThread = isMainThread();
        Log.e(FLAG, "是否是主线程4：" + mainThread);
        presenter.uploadAvatarUrl(map);
    }

    /**
     * 上传名称
     */
    private void uploadName(String nickname) {
        Map<String, String> map = new HashMap<>();
        // The request body has the single key "nickName". The result comes back in
        // onSuccessUploadName.
        map.put("nickName", nickname);
        presenter.uploadNickName(map);
    }

    private void setUpdatedialog() {
        View inflate = getLayoutInflater().inflate(R.layout.dialogupdatenickname, null);//窗口布局
        TextView tvName = (TextView) inflate.findViewById(R.id.tvTitie);
        editUpdateContent = (EditText) inflate.findViewById(R.id.editcontent);
        edittvnumber = (TextView) inflate.findViewById(R.id.edittvnumber);
        LinearLayout cancel = (LinearLayout) inflate.findViewById(R.id.layoutCancel);
        LinearLayout determine = (LinearLayout) inflate.findViewById(R.id.layoutDetermine);
        tvName.setText("修改昵称");
        // The dialog is built once here and reused each time the nickname row is clicked.
        updatedialog = new Dialog(this, R.style.DefaultStyle);
        updatedialog.setContentView(inflate);
        updatedialog.setCancelable(true);
        Window window = updatedialog.getWindow();
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The dialog takes 80% of the screen width, truncated to an int. For example, 1081 px
        // gives 864.8, which becomes 864.
        p.width = (int) (d.getWidth() * 0.8);    // 宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (updatedialog != null) {
                    updatedialog.dismiss();
                }
            }
        });
        determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is updated before the server answers, so it shows the new name even if
                // the request fails.
                tvNickName.setText(editUpdateContent.getText().toString());
                if (updatedialog != null) {
                    updatedialog.dismiss();
                }
                uploadName(editUpdateContent.getText().toString());
            }
        });
        editUpdateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int i2) {
                if (charSequence != null) {
                    // Shows the current length against 10. For example, three characters give
                    // "3/10".
                    edittvnumber.setText(charSequence.length() + "/10");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("nickName", nickName);
        intent.putExtra("userpic", userpic);
        // The result is set before super.onBackPressed, which finishes the activity, so the caller
        // receives the latest nickName and userpic.
        setResult(-1, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still showing so no window outlives the destroyed activity.
        if (updatedialog != null && updatedialog.isShowing()) {
            updatedialog.dismiss();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
