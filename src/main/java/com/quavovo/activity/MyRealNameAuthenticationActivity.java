/*
 * Collects a real-name verification: a name, an 18-character ID number and a cropped photo of each
 * side of the ID card. Each photo is uploaded to Alibaba Cloud OSS, and its URL is kept for the
 * form. onCreate binds the views, then asks AuthenticationPresenter for OSS credentials and for
 * any existing certificate. The presenter answers through onSuccess, which builds the OSS client,
 * and through onSuccessUserCert, which fills the form. Tapping a side sets type, which
 * MyResultCallback and upload read to choose the image view and which of certFront or certBack to
 * set. Saving validates the fields in a fixed order, then submits the name, number and both URLs.
 */
package com.quavovo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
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
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.OssBean;
import com.quavovo.entity.UserCertBean;
import com.quavovo.nethttp.mvpinterface.AuthenticationInterface;
import com.quavovo.nethttp.mvppresenter.AuthenticationPresenter;
import com.quavovo.view.MyProgressDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRealNameAuthenticationActivity  extends BaseMvpActivity<AuthenticationPresenter> implements AuthenticationInterface{
    private static final String TAG ="tag";
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutidcardZ)
    LinearLayout layoutidcardZ;
    @BindView(R.id.layoutidcardF)
    LinearLayout layoutidcardF;
    @BindView(R.id.layoutSave)
    LinearLayout layoutSave;
    @BindView(R.id.idcardZ)
    ImageView imgidcardZ;
    @BindView(R.id.idcardF)
    ImageView imgidcardF;
    @BindView(R.id.editAuthen_Name)
    EditText editAuthenName;
    @BindView(R.id.editAuthen_IDNumber)
    EditText editAuthenIDNumber;
    @BindView(R.id.switchauthen)
    Switch switchauthen;

    /**
     * Assigned in createPresenter and used by getdataOssKey, getusercert and submit.
     */
    AuthenticationPresenter presenter;
    /**
     * These are filled from the OssBean in onSuccess. upload reads bucketName and baseUrl to build
     * each object key and its public URL.
     */
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";
    private PictureParameterStyle mPictureParameterStyle;
    int type = 0; //0 身份证正面 1身份证反面
    /**
     * Null until onSuccess builds it. A photo picked before then is shown but not uploaded, so its
     * certFront or certBack stays null and saving is refused.
     */
    OSS oss;
    MyProgressDialog progressDialog;
    int isdefault = 0;
    /**
     * Becomes 1 as soon as the picker is opened for that side, even if the pick is cancelled. The
     * save check also needs certFront and certBack to be set.
     */
    int IdCardZ=0;
    int IdCardF=0;
    /**
     * Both are overwritten by every upload call, so they only describe the most recent upload.
     */
    String picname = "";
    String PicUrl = "";

    /**
     * Set only in upload(), so these stay null until a photo for that side has been picked while
     * oss exists. A failed upload sets its side back to null.
     */
    String certFront;
    String certBack;
    @Override
    protected void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_real_name_authentication);
        // Views must be bound before init sets text and listeners on them. The two presenter
        // requests come after, and their answers arrive later through onSuccess and
        // onSuccessUserCert.
        ButterKnife.bind(this);
        init();
        getdataOssKey();
        getusercert();
    }

    private void getdataOssKey() {
        presenter.getosskey();
    }
    private void getusercert(){
        presenter.getusercert();
    }

    @Override
    protected AuthenticationPresenter createPresenter() {
        // Besides returning the presenter, this keeps it in the presenter field for the later
        // requests.
        presenter = new AuthenticationPresenter(this, this);
        return presenter;
    }

    private void init() {
        titleName.setText("新增实名认证");

        // Only the container background colour is changed from the picker's default style.
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
        progressDialog = new MyProgressDialog(this, null);

        switchauthen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    isdefault = 1;
                }else{
                    isdefault = 0;
                }
            }
        });
    }

    @OnClick({R.id.img_back, R.id.layoutidcardZ, R.id.layoutidcardF, R.id.layoutSave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Front side: type 0 makes MyResultCallback show the image in imgidcardZ and makes
            // upload record its URL in certFront.
            case R.id.layoutidcardZ:
                IdCardZ=1;
                type = 0;
                OpenAlbum();
                break;
            // Back side: type 1 routes the image to imgidcardF and its URL to certBack.
            case R.id.layoutidcardF:
                IdCardF=1;
                type = 1;
                OpenAlbum();
                break;
            // The checks stop at the first failure and show a toast. The order is: empty name,
            // empty ID number, an ID number that is not exactly 18 characters, missing front
            // photo, then missing back photo. For example, a 17-character number gets the
            // number-error toast even when both photos are missing.
            case R.id.layoutSave:
                if (editAuthenName.getText().toString().length() == 0) {
                    ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "请输入姓名");
                    return;
                }else{
                    if (editAuthenIDNumber.getText().toString().length() == 0){
                        ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "请输入身份证号");
                        return;
                    }else{
                        if(editAuthenIDNumber.getText().toString().length()==18){
                            if(IdCardZ==0 || certFront==null){
                                ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "请上传身份证正面照片");
                                return;
                            }else if(IdCardF==0 || certBack==null){
                                ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "请上传身份证反面照片");
                                return;
                            }
                            submit();
                        }else{
                            ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "身份证号码错误");
                            return;
                        }

                    }
                }
                break;
        }
    }

    private void submit() {
        // certFront and certBack go in as they are; the save check has already made sure both
        // are set.
        Map<String, String> map = new HashMap<>();
        map.put("certName", editAuthenName.getText().toString());
        map.put("certNo", editAuthenIDNumber.getText().toString());
        map.put("certFront", certFront);
        map.put("certBack", certBack);
        // The presenter reports the result through onSuccessSave or onFailure.
        presenter.submitUsercert(map);
    }

    @Override
    public void onFailure(String error_info) {
        // Shows the text supplied by the presenter and changes no field.
        ToastUtil.showToast(MyRealNameAuthenticationActivity.this, error_info);
    }
    @Override
    public void onSuccessUserCert(UserCertBean.CertInfoBean certInfo) {
        // The stored photos are only displayed. certFront and certBack are not set from them, so
        // saving still needs both sides picked and uploaded again. When getChecked() returns 1 the
        // form is locked: the save row is hidden, the photo rows stop taking clicks and the text
        // fields stop taking focus.
        if(certInfo!=null){
            editAuthenName.setText(certInfo.getCertName());
            editAuthenIDNumber.setText(certInfo.getCertNo());

            Glide.with(mContext).load(certInfo.getCertFront()).
                    apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgidcardZ);
            Glide.with(mContext).load(certInfo.getCertBack()).
                    apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgidcardF);

            if(certInfo.getChecked()==1){
                layoutSave.setVisibility(View.GONE);
                layoutidcardZ.setClickable(false);
                layoutidcardF.setClickable(false);
                editAuthenName.setFocusable(false);
                editAuthenIDNumber.setFocusable(false);
            }

        }
    }

    @Override
    public void onSuccessSave() {
        // Called after the presenter reports a completed save; the screen closes after the toast.
        ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "实名认证成功");
        finish();
    }

    private void OpenAlbum() {
        // Opens a single-image gallery with a camera option. The image then goes through
        // free-style crop starting at 1:1, with compression at quality 90. Each call registers a
        // new MyResultCallback to receive the chosen image.
        PictureSelector.create(MyRealNameAuthenticationActivity.this)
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
                .imageFormat(".png")// 拍照保存图片格式后缀
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .hideBottomControls(false)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_000000))
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .selectionData(null)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }

    /**
     * Shows each returned image in the view chosen by type and starts its upload only if the OSS
     * client exists. getCutPath is the cropped file, since cropping is enabled in OpenAlbum. With
     * maxSelectNum 1 the list holds one item.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                if (type == 0) {
                    Glide.with((Context) mContext).load(media.getCutPath()).
                            apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgidcardZ);// 截图后
                    if (oss != null) {
                        upload(media.getCutPath());
                    }
                } else {
                    RequestOptions ro = new RequestOptions().placeholder(null).fallback(null).error(null);
                    Glide.with((Context) mContext).load(media.getCutPath()).apply(ro).into(imgidcardF);// 截图后
                    if (oss != null) {
                        upload(media.getCutPath());
                    }
                }
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Uploads the image in the background to bucketName under AppTools.uploadPath followed by a
     * millisecond-timestamp name. The same key appended to baseUrl is the URL that submit sends.
     */
    private void upload(String imgPath) {
        picname = String.valueOf(System.currentTimeMillis());
        PicUrl = baseUrl + AppTools.uploadPath + picname;
        // The URL is recorded when the upload starts, not when it completes, and cleared again
        // if the upload fails.
        if(type ==0){
            certFront=PicUrl;
        }else{
            certBack=PicUrl;
        }
        // The object key must match the tail of PicUrl, because onFailure rebuilds the URL from
        // request.getObjectKey() to find which side to clear.
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picname, imgPath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastUtil.showToast(MyRealNameAuthenticationActivity.this, "上传失败，请重试");
                // Matching by URL instead of reading type clears the right side even if the user
                // has since moved on to the other side. A failed upload whose URL was already
                // replaced by a newer pick matches neither field, so the newer URL is kept.
                String failedUrl = baseUrl + request.getObjectKey();
                if (failedUrl.equals(certFront)) {
                    certFront = null;
                }
                if (failedUrl.equals(certBack)) {
                    certBack = null;
                }
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSuccess(OssBean bean) {
        if (bean != null) {
            bucketName = bean.getBucketName();
            endpoint = bean.getEndpoint();
            baseUrl = bean.getBaseUrl();
            // Without credentials, the three key fields keep their earlier values, and the client
            // below is still built from them.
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
            conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

            // The client signs each request with the temporary key pair and security token from
            // the credentials.
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }
}
