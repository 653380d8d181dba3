/*
 * Lets the user write a review for one order item, attach up to three gallery pictures and submit
 * it through the presenter. The item id, cover image and name come from the launching Intent. On
 * creation the activity asks the presenter for storage credentials, and onSuccess builds an OSS
 * client from them. On submit, a review with no pictures is sent at once. Otherwise the pictures
 * are uploaded one at a time: each upload callback posts to handlerUI, which calls uploadpicshow
 * again with the rest until the list is empty, and then the collected URLs are sent as one
 * comma-joined string. A successful save posts an RxBus message and closes the screen.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quavovo.Album.GlideEngine;
import com.quavovo.R;
import com.quavovo.adapter.AddPJAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.OssBean;
import com.quavovo.nethttp.mvpinterface.NewAddEvaluationInterface;
import com.quavovo.nethttp.mvppresenter.NewAddEvaluationPresenter;
import com.quavovo.utils.RxBus;
import com.quavovo.utils.RxBusMsgUtil;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives presenter results through onSuccess, onFailure and onSueecssNewAdd from
 * NewAddEvaluationInterface, and drives the form from onViewClicked and onActivityResult.
 */
public class NewAddEvaluationActivity extends BaseMvpActivity<NewAddEvaluationPresenter> implements NewAddEvaluationInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgCoverImage)
    NiceImageViewLV imgCoverImage;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.editcontent)
    EditText editcontent;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.imgadd)
    ImageView imgadd;
    @BindView(R.id.layoutSubmit)
    LinearLayout layoutSubmit;

    private PictureParameterStyle mPictureParameterStyle;
    private static final String TAG = "tag";
    /**
     * Local paths of the selected pictures, in display order; uploadpicAdapter shows this same
     * list, and onActivityResult keeps it at three entries or fewer.
     */
    List<String>listuploadpicture=new ArrayList<>();
    AddPJAdapter uploadpicAdapter;
    /**
     * Same object that createPresenter returns, kept here so click handlers can call getosskey and
     * newAddEvaluation directly.
     */
    NewAddEvaluationPresenter presenter;
    MyProgressDialog progressDialog;
    OSS oss;
    /**
     * Storage settings filled by onSuccess; they stay empty strings until the credential request
     * succeeds, and bucketName and baseUrl build each object key and public URL.
     */
    String bucketName="";
    String endpoint="";
    String baseUrl="";
    String securityToken="";
    String accessKeySecret="";
    String accessKeyId="";
    String expiration="";
    /**
     * Intent extras; each is null when the launcher did not supply it.
     */
    String orderDetailsId=null;
    String coverImage=null;
    String goodsName=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_new_add_evaluation);
        ButterKnife.bind(this);
        // Read before init because init displays coverImage and goodsName.
        orderDetailsId=getIntent().getStringExtra("orderDetailsId");
        coverImage=getIntent().getStringExtra("coverImage");
        goodsName=getIntent().getStringExtra("goodsName");
        init();
        // Asynchronous; until onSuccess sets oss, the picture branch of submit does not start an
        // upload.
        getosskeydata();
    }

    @Override
    protected NewAddEvaluationPresenter createPresenter() {
       // Stored in the field as well as returned, so the rest of the activity can reach it.
       presenter=new NewAddEvaluationPresenter(this,this);
       return presenter;
    }


    private void init(){
        titleName.setText("商品评价");
        progressDialog=new MyProgressDialog(this,null);
        // With null placeholder, fallback and error drawables, the image view shows nothing while
        // loading or when the load fails.
        Glide.with(mContext).load(AppTools.getImgUrl(coverImage,60,60)).apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imgCoverImage);
        tvGoodsName.setText(goodsName);
        editcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Passed to the picture selector in OpenAlbum to give its container a black background.
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);

        // Horizontal strip of thumbnails; change animations are turned off so that setNewData
        // refreshes do not cross-fade items, and the cast holds for RecyclerView's default
        // animator.
        recyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        RecyclerView.ItemAnimator itemAnimator = recyclerview.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
         // The adapter is given the same list instance, so later setNewData calls with
         // listuploadpicture only refresh the display.
         uploadpicAdapter=new AddPJAdapter(R.layout.itemaddpj,listuploadpicture);
        recyclerview.setAdapter(uploadpicAdapter);

        uploadpicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete icon removes that picture; since the list held at most three, it is
                // now below three and the add button is shown again.
                if (view.getId() == R.id.imgpicdeldisplay11) {
                    listuploadpicture.remove(position);
                    uploadpicAdapter.setNewData(listuploadpicture);
                    if(listuploadpicture.size()!=3){
                        imgadd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    private void getosskeydata(){
        presenter.getosskey();
    }

    @Override
    public void onSuccess(OssBean bean) {
        if(bean!=null){
            bucketName=bean.getBucketName();
            endpoint=bean.getEndpoint();
            baseUrl=bean.getBaseUrl();
            if(bean.getCredentials()!=null){
                securityToken=bean.getCredentials().getSecurityToken();
                accessKeySecret=bean.getCredentials().getAccessKeySecret();
                accessKeyId=bean.getCredentials().getAccessKeyId();
                expiration=bean.getCredentials().getExpiration();
            }
            ClientConfiguration configuration=new ClientConfiguration();
            configuration.setConnectionTimeout(15*1000);
            configuration.setSocketTimeout(15*1000);
            configuration.setMaxConcurrentRequest(5);
            configuration.setMaxErrorRetry(2);
            OSSStsTokenCredentialProvider credentialProvider=new OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret,securityToken);
            oss=new OSSClient(getApplicationContext(),endpoint,credentialProvider,configuration);
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showToast(this,message);
    }

    @Override
    public void onSueecssNewAdd() {
        RxBus.getDefault().post(new RxBusMsgUtil("1", 2));
        finish();
    }

    @OnClick({R.id.img_back, R.id.imgadd, R.id.layoutSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgadd:
                // Request code 102 is the one onActivityResult checks; the limit of three applies
                // to one pick, and the combined limit is checked when the result returns.
                OpenAlbum(102, 3, 2, false, true, true);
                break;
            case R.id.layoutSubmit:
                // No pictures: send right away with a null images value, skipping the upload and
                // the progress dialog.
                if(listuploadpicture!=null&&listuploadpicture.size()==0){
                    Map<String,String>map=new HashMap<>();
                    map.put("images",null);
                    map.put("content",editcontent.getText().toString());
                    map.put("orderDetailsId",orderDetailsId);
                    presenter.newAddEvaluation(map);
                }else {
                    if(oss!=null) {
                        if(progressDialog!=null)
                            progressDialog.show();
                        // Each submit gathers URLs afresh, so URLs from an earlier failed attempt
                        // are not sent twice.
                        mlistpath.clear();
                        // upload from a copy so the selected pictures stay intact for a retry
                        uploadpicshow(new ArrayList<>(listuploadpicture));
                    }
                }
                break;
        }
    }

    /**
     * 上传评价图片
     */
    List<String>mlistpath=new ArrayList<>();
    /**
     * Public URL of the upload in flight; it is set before each put and read in that put's success
     * callback, and only one put is pending at a time because the next starts only after a
     * success.
     */
    String picUrl="";
    private void uploadpicshow(List<String> urls){
        if (urls.size() > 0) {
            String filename=urls.get(0);
            if(TextUtils.isEmpty(filename)){
                urls.remove(0);
                uploadpicshow(urls);
            }else {
                if(filename.startsWith("http")){
                    urls.remove(0);
                    mlistpath.add(filename);
                    uploadpicshow(urls);
                }else {
                    // The millisecond time serves as the file name, so the object key is
                    // AppTools.uploadPath plus that number and picUrl prepends baseUrl to the same
                    // key.
                    String uuid=System.currentTimeMillis()+"";
                    picUrl=baseUrl+AppTools.uploadPath+uuid;
                    PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, AppTools.uploadPath+uuid, urls.get(0));
                    oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // Instead of recursing here, the shortened list is handed to handlerUI
                            // so the next step runs on the main thread, where editcontent and the
                            // dialog are used.
                            mlistpath.add(picUrl);
                            urls.remove(0);
                            Message message=Message.obtain();
                            message.what=1;
                            message.obj=urls;
                            handlerUI.sendMessage(message);
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            Message message=Message.obtain();
                            message.what=2;
                            message.obj=urls;
                            handlerUI.sendMessage(message);
                        }
                    });
                }
            }
        }else {
            // Joins with commas and trims the trailing one, e.g. ["u1","u2"] gives "u1,u2," and
            // then "u1,u2"; if no URL was gathered, images is "" rather than null.
            Map<String,String>map=new HashMap<>();
            String picString="";
            for (String string:mlistpath){
                picString+=string+",";
            }
            map.put("images", !TextUtils.isEmpty(picString)? picString.substring(0,picString.length()-1):picString);
            map.put("content",editcontent.getText().toString());
            map.put("orderDetailsId",orderDetailsId);
            if(progressDialog!=null)
                progressDialog.dismiss();
            presenter.newAddEvaluation(map);
        }

    }

    /**
     * Created on the main thread while the activity is constructed. Message 1 continues the upload
     * walk with the remaining list; message 2 ends it with a dismissal and a retry toast.
     */
    public Handler handlerUI=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    List<String>temp= (List<String>) msg.obj;
                    uploadpicshow(temp);
                    break;
                case 2:
                    if(progressDialog!=null)
                        progressDialog.dismiss();
                    ToastUtil.showToast(NewAddEvaluationActivity.this,"上传失败,请重试");
                    break;
            }
        }
    };

    /**
     * 打开相册
     */
    private void OpenAlbum(int requestCode, int max_size, int ForResultSelectionMode, boolean circleDimmedLayer, boolean showCropFrame, boolean freeStyleCropEnabled) {
        // Opens the image-only picker with compression on and cropping off, and a camera entry;
        // the selection comes back to onActivityResult under requestCode.
        PictureSelector.create(NewAddEvaluationActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、仅图片.ofImage()、仅视频.ofVideo()、仅音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)//主题样式设置
                .isWeChatStyle(true)//右下角勾选样式切换
                .isUseCustomCamera(false)//自定义相机
                .setLanguage(-1)//国际化支持
                .isPageStrategy(false)
                .setPictureStyle(mPictureParameterStyle)//支持动态设置样式 保存、导出时均需要设置
                .setPictureCropStyle(null)
                .setPictureWindowAnimationStyle(null)
                .setRecyclerAnimationMode(-1)//列表动画效果
                .isWithVideoImage(false)//是否显示视频+图片
                .isMaxSelectEnabledMask(false)//手动设置 设置maxSelectNum时需设置
                .maxSelectNum(max_size)//最大选择数量
                .minSelectNum(1)//最小选择数量
                .maxVideoSelectNum(1)//视频最大选择数量
                .imageSpanCount(4)//每行显示个数
                .isReturnEmpty(false)//未选择图片是否禁止按钮点击
                .closeAndroidQChangeWH(true)//Android Q以下版本有效 Android Q版本是否需要折射角度 解决了一部分机型
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q以下版本有效 优先获取视频宽高 等同于isAndroidQTransform
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向
                .isOriginalImageControl(false)//是否显示原图复选框
                .selectionMode(ForResultSelectionMode)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)//是否预览图片
                .isPreviewVideo(false)//是否预览视频
                .isEnablePreviewAudio(true) //是否播放音频
                .isCamera(true)
                .isZoomAnim(true)//视频播放拉伸效果 图片动画
                .imageFormat(".png")//保存图片格式
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)//是否压缩
                .isGif(false)//是否显示gif文件
                .synOrAsy(false)//同步true或异步false 压缩
                .withAspectRatio(1, 1)//裁剪比例
                .hideBottomControls(false)// 是否显示uCrop工具栏
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽;裁剪样式是否为画框
                .circleDimmedLayer(circleDimmedLayer)//是否为圆形裁剪框
                .setCropDimmedColor(ContextCompat.getColor(NewAddEvaluationActivity. this, R.color.color_000000))//设置裁剪背景色
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))
                .showCropFrame(showCropFrame)//是否显示裁剪边框 freeStyleCropEnabled为true或为圆形裁剪有效
                .showCropGrid(false)// 是否显示裁剪矩阵网格 freeStyleCropEnabled为true或为圆形裁剪有效
                .isOpenClickSound(false)//选择是否开启点击声音
                .selectionData(null)//是否传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)//小于100kb的图片不压缩
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 102) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (uploadpicAdapter.getItemCount()+selectList.size()>3){
                ToastUtil.showToast(NewAddEvaluationActivity.this,"最多3张图片");
            }else {
                for (LocalMedia media : selectList) {

                    // Logs each picked item's compression, crop, original and size details under
                    // TAG.
                    Log.e( TAG, "是否压缩:" + media.isCompressed());
                    Log.e( TAG, "压缩:" + media.getCompressPath());
                    Log.e( TAG, "原图:" + media.getPath());
                    Log.e( TAG, "是否裁剪:" + media.isCut());
                    Log.e( TAG, "裁剪:" + media.getCutPath());
                    Log.e( TAG, "是否开启原图:" + media.isOriginal());
                    Log.e( TAG, "原图路径:" + media.getOriginalPath());
                    Log.e( TAG, "Android Q 特有Path:" + media.getAndroidQToPath());
                    Log.e( TAG, "宽高: " + media.getWidth() + "x" + media.getHeight());
                    Log.e( TAG, "Size: " + media.getSize());
                    // 上传使用压缩后的路径
                    listuploadpicture.add(media.getCompressPath());
                    uploadpicAdapter.setNewData(listuploadpicture);
                    // The add button is hidden exactly when three pictures are held.
                    if (listuploadpicture.size()==3) {
                        imgadd.setVisibility(View.GONE);
                    }else {
                        imgadd.setVisibility(View.VISIBLE);
                    }
                }



            }
        }

    }

}
