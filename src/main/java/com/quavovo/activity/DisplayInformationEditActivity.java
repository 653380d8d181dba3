/*
 * Lets the user edit a display profile (avatar, nickname, introduction, area and up to three
 * display images) and saves it in one request. onCreate binds the views, asks the presenter for
 * temporary upload credentials and the current profile, and builds the nickname and address
 * dialogs. The credential callback creates the oss client that both upload paths need. Picking an
 * avatar uploads it at once and points AvatarUrl at its target URL. Display images wait in
 * listuploadpicture until save, which uploads local paths one by one through handlerUI and then
 * sends the form. The area is kept as names for display and as codes for saving, both looked up in
 * the shared listcitydata tree.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.quavovo.Album.GlideEngine;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.DisplayuploadpicAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.DisplayAnchorInformatiomBean;
import com.quavovo.entity.OssBean;
import com.quavovo.nethttp.mvpinterface.DisplayInterface;
import com.quavovo.nethttp.mvppresenter.DisplayPresenter;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.addressAdministration.AddressBean;
import com.quavovo.view.addressAdministration.AddressTextAdapter;
import com.quavovo.view.addressAdministration.OnWheelChangedListener;
import com.quavovo.view.addressAdministration.OnWheelScrollListener;
import com.quavovo.view.addressAdministration.WheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 展示信息编辑
 **/
public class DisplayInformationEditActivity extends BaseMvpActivity<DisplayPresenter> implements DisplayInterface {
    /**
     * The views below are injected by ButterKnife.bind in onCreate, so they are null until that
     * call runs.
     */
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.imghead)
    NiceImageViewLV imghead;
    @BindView(R.id.tvshopName)
    TextView tvshopName;
    @BindView(R.id.tvnamejt)
    ImageView tvnamejt;
    @BindView(R.id.layoutShopName)
    RelativeLayout layoutShopName;
    @BindView(R.id.tvshopintroduce)
    TextView tvshopintroduce;
    @BindView(R.id.tvnamejt1)
    ImageView tvnamejt1;
    @BindView(R.id.editshopintroduce)
    EditText editshopintroduce;
    @BindView(R.id.tvnumber)
    TextView tvnumber;
    @BindView(R.id.recyclerviewimglist)
    RecyclerView recyclerviewimglist;
    @BindView(R.id.tvaddress)
    TextView tvaddress;
    @BindView(R.id.layoutaddress)
    LinearLayout layoutaddress;
    @BindView(R.id.imgadd)
    ImageView imgadd;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.activity_display_information_edit)
    LinearLayout activityDisplayInformationEdit;
    /**
     * Nickname dialog built once by setUpdatedialog; the click handler shows it only if it was
     * created.
     */
    private Dialog updatedialog;
    /**
     * Same instance that createPresenter returns; used for the credential, profile and save
     * requests.
     */
    DisplayPresenter presenter;
    /**
     * Shown when save starts and dismissed when an image upload fails or no client exists.
     */
    MyProgressDialog progressDialog;
    private static final int REQUEST_CODE_CHOOSE = 23;//定义请求码常量
    /**
     * Picker style shared by both OpenAlbum calls; init sets its container background to the
     * color_000000 resource.
     */
    private PictureParameterStyle mPictureParameterStyle;
    private static final String TAG = "tag";
    /**
     * Object name of the latest avatar upload, taken from the current time in milliseconds.
     */
    String picHeadName;

    /**
     * Order matters here. ButterKnife.bind must run before init touches the views, and init must
     * copy listcitydata before initAddress reads it. showselectaddressdialog must create the
     * wheels before initAddress and initListener configure them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_information_edit);
        ButterKnife.bind(this);
        init();
        //获取sts
        getosskeydata();
        //获取修改昵称弹框
        setUpdatedialog();

        //获取主播信息
        getanchordata();

        //地址管理
        showselectaddressdialog();
        // 地址数据的初始化
        initAddress();

        //地址联动监听
        initListener();

    }

    /**
     * Asks the presenter for the current profile; this activity is handed to the presenter as its
     * DisplayInterface, so the result comes back through one of its callbacks.
     */
    private void getanchordata() {

        presenter.getanchorDisplayinformation();
    }

    /**
     * Keeps the presenter in a field as well as returning it, so the rest of the class can call it
     * directly.
     */
    @Override
    protected DisplayPresenter createPresenter() {
        presenter = new DisplayPresenter(this, this);
        return presenter;
    }

    /**
     * Province, city and area tree that the address wheels and the code lookups index by position;
     * init replaces it with the application-wide list.
     */
    List<AddressBean> listcitydata = new ArrayList<>();

    /**
     * Sets up the shared picker style, the title bar, the introduction counter and the horizontal
     * list of display images.
     */
    private void init() {
        progressDialog = new MyProgressDialog(this, null);
        mPictureParameterStyle = new PictureParameterStyle();

        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
        // Shares the list object held by MyApplication, so initAddress, the complete button and
        // the profile lookup all read the same tree.
        listcitydata = MyApplication.getApp().listcitydata;

        titleName.setText("编辑信息");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        //背景图透明处理
        imgbg.getBackground().mutate().setAlpha(110);

        // Keeps the introduction counter in the form N/100 as the text changes.
        editshopintroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.length();
                // Lengths of 101 or more leave the previous counter text in place; at 100
                // characters it reads 100/100.
                if (number < 101) {
                    tvnumber.setText(number + "/100");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Horizontal list; change animations are turned off on the next line so setNewData does
        // not flash the items.
        recyclerviewimglist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        ((SimpleItemAnimator) recyclerviewimglist.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter gets listuploadpicture itself, and later setNewData calls pass the same
        // list, so this list is the single source of the shown images.
        uploadpicAdapter = new DisplayuploadpicAdapter(R.layout.itemdisplayuploadpic, listuploadpicture);
        recyclerviewimglist.setAdapter(uploadpicAdapter);
        // Deleting removes the entry at the adapter position and shows the add button again
        // whenever fewer than three remain; with three images, deleting one leaves two and the
        // button reappears.
        uploadpicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.imgpicdeldisplay) {
                    listuploadpicture.remove(position);
                    uploadpicAdapter.setNewData(listuploadpicture);
                    if (listuploadpicture.size() != 3) {
                        imgadd.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    /**
     * 获取上传阿里云图片的sts
     */
    private void getosskeydata() {
        // Requests temporary upload credentials, which onSuccess(OssBean) turns into the oss
        // client; this is called again when a save or avatar upload finds no client.
        presenter.getosskey();

    }

    /**
     * Filled from the OssBean in onSuccess. The URL stored for each upload is baseUrl, then
     * AppTools.uploadPath, then the object name.
     */
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";

    /**
     * Dispatches the title bar, avatar, nickname, address, add-image and save clicks.
     */
    @OnClick({R.id.img_back, R.id.imghead, R.id.layoutShopName, R.id.tvaddress, R.id.imgadd, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
            case R.id.imghead:
                //选取头像
                OpenAlbum(101, 1, 1, true, false,false);
                break;
            case R.id.layoutShopName:
                //修改昵称
                if (updatedialog != null) {
                    updatedialog.show();
                }
                break;
            case R.id.tvaddress:
                //选择地址
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case R.id.imgadd:
                //选取商品展示图片
                OpenAlbum(102, 3, 2, false, true,true);
                break;
            case R.id.title_right:
                //保存
                if (progressDialog != null) {
                    progressDialog.show();
                }
                // Without a client nothing can upload. The save is dropped, the user is asked to
                // retry and new credentials are requested.
                if(oss!=null){
                    // Clears the URLs of any earlier attempt. A copy is passed because
                    // uploadpicshow removes entries as it goes, and the shown list must stay
                    // intact.
                    mlistpath.clear();
                    uploadpicshow(new ArrayList<>(listuploadpicture));
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ToastUtil.showToast(this, "上传失败，请重试");
                    getosskeydata();
                }

                break;
        }
    }

    /**
     * 打开相册
     */
    //requestCode 请求码
    //selectionMode  单选还是多选 1单 2多
    //circleDim  是否圆形裁剪 true圆 false 长方
    private void OpenAlbum(int requestCode, int maximum, int selectionMode, boolean circleDim, boolean showCropFrame,boolean isCrop) {
        // Opens the image picker with cropping and compression always on and a 1:1 crop ratio.
        // Only the request code, maximum count, selection mode, round dimming and crop frame vary
        // between callers. The chosen files return in onActivityResult under requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())   //设置glide 加载图片引擎
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)//UI风格，设置微信风格
                .isUseCustomCamera(false)
                .setLanguage(-1)//设置语言
                .isPageStrategy(false)//是否开启分页模式
                .setPictureStyle(mPictureParameterStyle)//字体颜色
                .setPictureCropStyle(null)//裁剪样式
                .setPictureWindowAnimationStyle(null)
                .setRecyclerAnimationMode(-1)//列表动画效果
                .isWithVideoImage(false)//图片和视频是否可以同选
                .isMaxSelectEnabledMask(false) //当达到最大选择数量，没选中的显示灰罩
                .maxSelectNum(maximum)//可以选择的最大数量
                .minSelectNum(1)//可以选择的最少数量
                .maxVideoSelectNum(1)//可以选择的最大视频数量
                .imageSpanCount(4)//展示照片的页面，一行显示多少张图片
                .isReturnEmpty(false)//未选择数据时是否可以返回
                .closeAndroidQChangeWH(true)//Android Q 版本特有返回宽高是否有误
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//Android Q 版本特有视频返回宽高是否有误
                .setRequestedOrientation(-1)//屏幕方向，-1不处理
                .isOriginalImageControl(false)//是否显示原图功能
                .selectionMode(selectionMode)//单选还是多选
                .isSingleDirectReturn(true)//单选模式下是否直接返回数据
                .isPreviewImage(true)//是否可以预览图片
                .isPreviewVideo(true)//是否可以预览视频
                .isEnablePreviewAudio(true) //是否可以播放音频
                .isCamera(true)//是否显示拍照按钮
                .isZoomAnim(true)//图片列表点击 缩放动画
                .imageFormat(".png")
                .isEnableCrop(true)//是否裁剪
                .isCompress(true)//是否压缩
                .synOrAsy(false)
                .withAspectRatio(1, 1)//裁剪的宽高比
                .hideBottomControls(false)
                .isGif(false)//是否显示gif图片
                .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                .circleDimmedLayer(circleDim)//是否圆形裁剪 false长方形
                .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_000000))//外部背景色
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))
                .showCropFrame(showCropFrame)
                .showCropGrid(false)
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(null)
                .cutOutQuality(90)	// 裁剪输出质量
                .minimumCompressSize(100)
                .forResult(requestCode);

    }


    /**
     * Handles picker results only when the result is OK; request 101 is the avatar and 102 the
     * display images.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回调结果
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // Each selected item is shown in the avatar view and uploaded; with one image
                    // allowed this is a single avatar.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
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
                        // The cut path is used because OpenAlbum always enables cropping.
                        Glide.with(this).load(media.getCutPath()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imghead);
                        uploadhead(media.getCutPath());

                    }
                    break;
                case 102:
                    List<LocalMedia> selectListThings = PictureSelector.obtainMultipleResult(data);
                    // Rejects the whole batch if the total would pass three. With two images shown
                    // and two picked, 2 + 2 = 4 > 3 and none are added; with one shown and two
                    // picked, both are added.
                    if (uploadpicAdapter.getItemCount() + selectListThings.size() > 3) {
                        ToastUtil.showToast(this, "最多3张图片");
                    } else {
                        for (LocalMedia media : selectListThings) {
                            listuploadpicture.add(media.getCutPath());
                            uploadpicAdapter.setNewData(listuploadpicture);
                            // The add button is hidden only when exactly three images are present.
                            if (listuploadpicture.size() == 3) {
                                imgadd.setVisibility(View.GONE);
                            } else {
                                imgadd.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    break;
            }

        }
    }

    /**
     * Target URL of the display image upload in progress; its success callback reads it back into
     * mlistpath.
     */
    String picUrl = "";
    /**
     * Entries are either remote URLs starting with http, loaded from the profile, or local cropped
     * paths not yet uploaded.
     */
    List<String> listuploadpicture = new ArrayList<>();
    DisplayuploadpicAdapter uploadpicAdapter;

    /**
     * URLs gathered for the save request, in the order the entries were handled.
     */
    List<String> mlistpath = new ArrayList<>();

    /**
     * Uploads the display images one at a time and then submits the whole form. The list passed in
     * is consumed: every handled entry is removed from it, and the save button passes a copy of
     * listuploadpicture. When it is empty, mlistpath holds the final URLs in their original
     * order.
     */
    private void uploadpicshow(List<String> filePath) {
        // Base case: joins mlistpath with commas. For [a, b] the loop builds "a,b," and the last
        // comma is cut, giving "a,b"; an empty list sends an empty string.
        if (filePath.size() <= 0) {
            //图片上传完毕
            Map map=new HashMap<>();
            String strurl="";
            for(String url:mlistpath){
                strurl+=url+",";
            }
            if (!TextUtils.isEmpty(strurl)) {
                strurl = strurl.substring(0, strurl.length() - 1);
            }
            // AvatarUrl may already point at an avatar whose upload is still running, because
            // uploadhead sets it before the upload ends.
            map.put("avatarUrl", AvatarUrl);
            map.put("selfImage",strurl);
            map.put("nickName", tvshopName.getText().toString());
            map.put("selfIntro",  editshopintroduce.getText().toString());
            // Area is sent as three codes separated by commas, in province, city, district order,
            // the same layout onSuccessAnchorInformataion splits.
            map.put("area", provincecode + "," + citycode + "," + districtcode);
            presenter.diaplayedit(map);
            return;
        }
        String img = filePath.get(0);
        // Empty entries are dropped without adding anything to mlistpath.
        if (TextUtils.isEmpty(img)) {
            filePath.remove(0);
            uploadpicshow(filePath);
            return;
        }
        // Remote URLs are kept as they are, so images already saved are not uploaded again.
        if (img.startsWith("http")) {
            filePath.remove(0);
            mlistpath.add(img);
            uploadpicshow(filePath);
            return;
        }

        // The object name is the current time in milliseconds, placed under AppTools.uploadPath.
        String name = String.valueOf(System.currentTimeMillis());
        //文件名
        picUrl = baseUrl + AppTools.uploadPath + name;
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + name, img);
        // The completion callback posts the rest of the list to handlerUI. The next step, and in
        // the end the presenter call, therefore run on the thread that owns the handler.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mlistpath.add(picUrl);
                filePath.remove(0);
                Message message = Message.obtain();
                message.what = 1;
                message.obj = filePath;
                handlerUI.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ToastUtil.showToast(DisplayInformationEditActivity.this, "上传失败，请重试");
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }

        });
    }


    /**
     * Created while the activity is constructed, so it handles messages on the main thread.
     * Message 1 carries the remaining path list and continues uploadpicshow with it.
     */
    public Handler handlerUI = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Object objpath = msg.obj;
                    List<String> listpath = (List<String>) objpath;
                    uploadpicshow(listpath);
                    break;

            }
        }
    };


    /**
     * Builds the client from the temporary credentials, with 15 s connection and socket timeouts,
     * up to 5 concurrent requests and 2 retries. A null bean leaves oss as it was.
     */
    @Override
    public void onSuccess(OssBean bean) {
        if (bean != null) {
            bucketName = bean.getBucketName();
            endpoint = bean.getEndpoint();
            baseUrl = bean.getBaseUrl();
            // When the bean has no credentials, the key fields keep their earlier values and the
            // client is still built from them.
            if (bean.getCredentials() != null) {
                securityToken = bean.getCredentials().getSecurityToken();
                accessKeySecret = bean.getCredentials().getAccessKeySecret();
                accessKeyId = bean.getCredentials().getAccessKeyId();
                expiration = bean.getCredentials().getExpiration();

            }
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
            conf.setSocketTimeout(15 * 1000); // socket超时，15秒
            conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
            conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
            OSSStsTokenCredentialProvider stsTokenCredentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            oss = new OSSClient(getApplicationContext(), endpoint, stsTokenCredentialProvider, conf);
        }
    }

    /**
     * 上传图片
     * 使用流程：先调上传图片接口，传输进OSS服务器，获取到url，再调接口传url给后台
     */
    OSS oss;

    /**
     * Shows the presenter's error message unchanged.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(mContext, msg);
    }

    /**
     * setResult(-1) is RESULT_OK, which tells the caller that the profile was saved.
     */
    @Override
    public void onSuccessEdit() {
        //调接口传url给后台
        ToastUtil.showToast(mContext, "修改成功");
        setResult(-1,new Intent());
        finish();
    }

    /**
     * Fills the form from the loaded profile; empty nickname or introduction values leave the view
     * text unchanged.
     */
    @Override
    public void onSuccessAnchorInformataion(DisplayAnchorInformatiomBean.AnchorInfoBean anchorInfo) {
        if (anchorInfo != null) {
            //头像
            AvatarUrl = anchorInfo.getAvatarUrl();
            Glide.with(this).load(anchorInfo.getAvatarUrl()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imghead);
            //昵称
            String nickName = anchorInfo.getNickName();
            if (!TextUtils.isEmpty(nickName)) {
                tvshopName.setText(nickName);
            }
            //店铺介绍
            String selfIntrod = anchorInfo.getSelfIntro();
            if (!TextUtils.isEmpty(selfIntrod)) {
                editshopintroduce.setText(selfIntrod);
                // Places the cursor after the loaded text.
                editshopintroduce.setSelection(selfIntrod.length());
            }

            //地址
            String area = anchorInfo.getArea();
            if (!TextUtils.isEmpty(area)) {
                // The limit of -1 keeps trailing empty parts, so "p,c," gives three codes with the
                // last one empty.
                String[] strings = area.split(",", -1);
                provincecode=strings[0];
                citycode=strings[1];
                districtcode=strings[2];
                // 找到区县后结束全部查找
                outer:
                for (int i = 0; i < listcitydata.size(); i++) {
                    if (listcitydata.get(i).getCode().equals(provincecode)) {
                        province = listcitydata.get(i).getName();
                        for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                            if (listcitydata.get(i).getCity().get(j).getCode().equals(citycode)) {
                                city = listcitydata.get(i).getCity().get(j).getName();
                                for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                    if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(districtcode)) {
                                        district = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                        break outer;
                                    }
                                }
                            }
                        }
                    }
                }
                tvaddress.setText(province + city + district);

            }
            //店铺展示
            selfimage = anchorInfo.getSelfImage();
            // Saved images arrive as one string of URLs separated by commas; they are appended to
            // listuploadpicture and the add button is hidden at exactly three.
            if (!TextUtils.isEmpty(selfimage)) {
                String[] thingpic = selfimage.split(",");
                List<String> listpic = new ArrayList<>();
                for (String obj : thingpic) {
                    listpic.add(obj);
                }
                listuploadpicture.addAll(listpic);
                uploadpicAdapter.setNewData(listuploadpicture);
                if (listuploadpicture.size() == 3) {
                    imgadd.setVisibility(View.GONE);
                } else {
                    imgadd.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    /**
     * Raw image string from the profile, split into listuploadpicture.
     */
    String selfimage;
    int thisposition;
    /**
     * Avatar URL sent on save; it comes from the profile or from the latest target set by
     * uploadhead.
     */
    String AvatarUrl = "";
    /**
     * 上传头像文件
     */
    private void uploadhead(String filePath) {
        // AvatarUrl is set to the target URL before the upload finishes, so a save made in the
        // meantime sends it. A failed upload puts the previous URL back.
        if (oss == null) {
            ToastUtil.showToast(this, "头像上传失败，请重试");
            getosskeydata();
            return;
        }
        // Kept so a failed upload can put it back.
        final String previousUrl = AvatarUrl;
        picHeadName = String.valueOf(System.currentTimeMillis());
        final String headUrl = baseUrl + AppTools.uploadPath + picHeadName;
        AvatarUrl = headUrl;
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picHeadName, filePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // Nothing to do, since AvatarUrl already holds this upload's URL.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Restores only if no newer avatar took over. If avatar A is picked and then B, a
                // late failure of A finds AvatarUrl equal to B's URL and leaves it in place.
                if (headUrl.equals(AvatarUrl)) {
                    AvatarUrl = previousUrl;
                }
                // 请求异常
                ToastUtil.showToast(DisplayInformationEditActivity.this, "头像上传失败，请重试");
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
            }
        });
    }


    /**
     * Dismisses both dialogs so their windows are not left showing after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updatedialog != null) {
            updatedialog.dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 获取修改昵称弹框
     */

    private void setUpdatedialog() {
        // Builds the nickname dialog at 90% of the display width. Confirming copies the typed
        // text, even if empty, into tvshopName, which the save sends as nickName.
        View view = getLayoutInflater().inflate(R.layout.dialogupdatenickname, null);
        TextView tvTitle = view.findViewById(R.id.tvTitie);
        tvTitle.setText("修改昵称");
        final EditText editUpdateContent = view.findViewById(R.id.editcontent);
        LinearLayout layoutCancel = view.findViewById(R.id.layoutCancel);
        LinearLayout layoutDetermine = view.findViewById(R.id.layoutDetermine);
        updatedialog = new Dialog(this, R.style.DefaultStyle);
        updatedialog.setContentView(view);
        updatedialog.setCancelable(true);
        Window win = updatedialog.getWindow();
        Display dm = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = win.getAttributes();
        // For example, a display 1080 px wide gives a dialog 972 px wide.
        params.width = (int) (dm.getWidth() * 0.9);
        win.setAttributes(params);

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updatedialog != null) {
                    updatedialog.dismiss();
                }

            }
        });
        layoutDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updatedialog != null) {
                    updatedialog.dismiss();
                    tvshopName.setText(editUpdateContent.getText().toString());
                }
            }
        });

    }

    /**************************
     * 地址管理
     **************************/
    private Dialog dialog;
    WheelView mProvince;
    WheelView mCity;
    WheelView mArea;
    TextView tvcomplet;
    TextView tvcancel;

    private AddressTextAdapter mProviceAdapter;
    private AddressTextAdapter mCityAdapter;
    private AddressTextAdapter mAreaAdapter;
    private Map<String, List<String>> mCitisDatasMap = new HashMap<>();
    private Map<String, List<String>> mAreaDatasMap = new HashMap<>();
    private boolean proviceScrolling = false;
    private boolean cityScrolling = false;

    /**
     * Builds the address picker as a bottom sheet, full width and 40% of the display height,
     * holding three wheels.
     */
    private void showselectaddressdialog() {
        View view = getLayoutInflater().inflate(R.layout.dialogselectaddress, null);
        tvcomplet = view.findViewById(R.id.tvcomplet);
        tvcancel = view.findViewById(R.id.tvcancel);
        mProvince = view.findViewById(R.id.province);
        mCity = view.findViewById(R.id.city);
        mArea = view.findViewById(R.id.area);
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window win = dialog.getWindow();
        Display dm = getWindowManager().getDefaultDisplay();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = win.getAttributes();
        // For example, a display 2000 px tall gives a sheet 800 px tall.
        params.height = (int) (dm.getHeight() * 0.4);
        params.width = dm.getWidth();
        win.setAttributes(params);
        tvcomplet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Names come from the current adapters and codes from listcitydata at the same
                // indexes, so every adapter must list children in listcitydata order.
                province = mProviceAdapter.getName(mProvince.getCurrentItem());
                city = mCityAdapter.getName(mCity.getCurrentItem());
                district = mAreaAdapter.getName(mArea.getCurrentItem());
                // This label separates the names with spaces.
                tvaddress.setText(province + " " + city + " " + district);
                provincecode = listcitydata.get(mProvince.getCurrentItem()).getCode();
                citycode = listcitydata.get(mProvince.getCurrentItem()).getCity().get(mCity.getCurrentItem()).getCode();
                districtcode = listcitydata.get(mProvince.getCurrentItem()).getCity().get(mCity.getCurrentItem()).getArea().get(mArea.getCurrentItem()).getCode();

            }
        });
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * 地址初始化
     */
    private void initAddress() {
        // 数据提供
        List<String> proviceDatas = new ArrayList<>();
        for (int i = 0; i < listcitydata.size(); i++) {
            proviceDatas.add(listcitydata.get(i).getName());
            List<String> mCitesDatasList = new ArrayList<>();
            for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                mCitesDatasList.add(listcitydata.get(i).getCity().get(j).getName());
                List<String> mAreaDatasList = new ArrayList<>();
                for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                    mAreaDatasList.add(listcitydata.get(i).getCity().get(j).getArea().get(k).getName());
                }
                mAreaDatasMap.put(listcitydata.get(i).getCity().get(j).getName(), mAreaDatasList);
            }
            mCitisDatasMap.put(listcitydata.get(i).getName(), mCitesDatasList);
        }
        // 设置可见条目数量
        mProvince.setVisibleItems(5);
        mProviceAdapter = new AddressTextAdapter(this, proviceDatas);
        mProvince.setViewAdapter(mProviceAdapter);
        mProvince.setCurrentItem(0);

        mCity.setVisibleItems(5);
        // Opening on index 0 needs listcitydata to hold at least one province with one city;
        // proviceDatas.get(0) fails on an empty list.
        mCityAdapter = new AddressTextAdapter(this, mCitisDatasMap.get(proviceDatas.get(0)));
        mCity.setViewAdapter(mCityAdapter);
        mCity.setCurrentItem(0);

        mArea.setVisibleItems(5);
        mAreaAdapter = new AddressTextAdapter(this, mAreaDatasMap.get(mCitisDatasMap.get(proviceDatas.get(0)).get(0)));
        mArea.setViewAdapter(mAreaAdapter);
        mArea.setCurrentItem(0);

    }

    /**
     * 地址初始化监听器
     */
    private void initListener() {
        // Scroll listeners set the flags that the change listeners check, so all three are
        // registered together.
        initScrllListener();
        initProviceChangeListener();
        initCityChangeListener();
    }

    /**
     * At scroll end the dependent wheels are refreshed from the final position, which catches
     * changes the change listeners may not have handled.
     */
    private void initScrllListener() {
        mProvince.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                // 开始滚动
                proviceScrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // 结束滚动
                proviceScrolling = false;
                // Cities must be refreshed before areas, because the area list is found by the
                // name the new city adapter returns.
                updateCities(mCity, mCitisDatasMap.get(mProviceAdapter.getName(mProvince.getCurrentItem())));
                updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(mCity.getCurrentItem())));
            }
        });
        mCity.addScrollingListener(new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {
                // 开始滚动
                cityScrolling = true;
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // 结束滚动
                cityScrolling = false;
                updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(mCity.getCurrentItem())));
            }
        });
    }

    private void initProviceChangeListener() {
        mProvince.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Changes made while no province scroll is in progress are ignored here.
                if (proviceScrolling) {
                    updateCities(mCity, mCitisDatasMap.get(mProviceAdapter.getName(newValue)));
                    updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(mCity.getCurrentItem())));
                }
            }
        });
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities(WheelView city, List<String> cities) {
        // Replaces the adapter and jumps to the first city; mCityAdapter must be reassigned
        // because the area lookups and the complete button read names from it.
        mCityAdapter = new AddressTextAdapter(this, cities);
        city.setViewAdapter(mCityAdapter);
        city.setCurrentItem(0);
    }

    /**
     * 初始化市操作监听
     */
    private void initCityChangeListener() {
        mCity.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Only changes made during a city scroll refresh the areas.
                if (cityScrolling) {
                    updateArea(mArea, mAreaDatasMap.get(mCityAdapter.getName(newValue)));
                }
            }
        });
    }

    /**
     * 根据当前的市,更新区WheelView的信息
     */
    private void updateArea(WheelView area, List<String> areas) {
        // Replaces the area adapter and jumps to the first area; the complete button reads the
        // district name from mAreaAdapter.
        mAreaAdapter = new AddressTextAdapter(this, areas);
        area.setViewAdapter(mAreaAdapter);
        area.setCurrentItem(0);
    }

    /**
     * Codes saved as the area; they are set from the profile string or by the dialog's complete
     * button.
     */
    String provincecode = "";
    String citycode = "";
    String districtcode = "";
    /**
     * Names shown in the address label, found by code lookup or read from the wheel adapters.
     */
    String province = "";
    String city = "";
    String district = "";
}
