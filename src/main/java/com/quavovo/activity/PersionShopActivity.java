/*
 * Runs the shop-profile editor for one anchor. It lets the user change the shop name, avatar and
 * description, and lists the shop's goods page by page, where each item's recommended ("hot") flag
 * can be switched. onCreate reads the shop info and anchorId extras, fills the views, and asks the
 * presenter for goods page 1 and for upload credentials; the presenter replies through the
 * AnchorShopInterface callbacks below. On save, an unchanged avatar (type 0) submits at once with
 * the current avatar URL. A newly picked avatar (type 1) is first uploaded to object storage, and
 * handlerUI then runs submit; success returns RESULT_OK and closes the screen.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.quavovo.Album.GlideEngine;
import com.quavovo.R;
import com.quavovo.adapter.ShopEditAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AnchorGoodslistBean;
import com.quavovo.entity.AnchorShopBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.entity.OssBean;
import com.quavovo.nethttp.mvpinterface.AnchorShopInterface;
import com.quavovo.nethttp.mvppresenter.AnchorShopPresenter;
import com.quavovo.view.MyProgressDialog;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements AnchorShopInterface so the presenter can deliver every result back here. It also
 * implements OnRefreshLoadmoreListener for paging, but init turns off pull-to-refresh, so only
 * load-more does anything.
 */
public class PersionShopActivity extends BaseMvpActivity<AnchorShopPresenter> implements AnchorShopInterface, OnRefreshLoadmoreListener {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.recycshopedit)
    RecyclerView recycshopedit;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tvcommoditynumber)
    TextView tvcommoditynumber;
    @BindView(R.id.imgshophead)
    NiceImageViewLV imgshophead;
    @BindView(R.id.tvshopName)
    TextView tvshopName;
    @BindView(R.id.layoutshophead)
    RelativeLayout layoutshophead;
    @BindView(R.id.layoutShopName)
    RelativeLayout layoutShopName;
    @BindView(R.id.tvSold)
    TextView tvSold;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    private PictureParameterStyle mPictureParameterStyle;
    private static final int REQUEST_CODE_CHOOSE = 23;
    private static final String TAG = "tag";
    /**
     * Taken from the "anchorId" intent extra and sent with every goods page request.
     */
    String anchorId;
    ShopEditAdapter adapter;
    /**
     * The adapter is given this same list object. A page-1 response replaces its contents, and
     * each later page appends to it.
     */
    List<AnchorGoodslistBean.PageBean.DataBean> listgoods = new ArrayList<>();
    /**
     * The goods page number, starting at 1. onLoadmore raises it before requesting, and onFailure
     * lowers it again when a load-more request fails.
     */
    int page =1 ;
    /**
     * Stays null until onSuccessOssKey builds it. Saving with a new avatar checks it and asks for
     * credentials again if it is still null.
     */
    OSS oss;
    /**
     * These strings come from the credentials response. baseUrl becomes the prefix of the uploaded
     * avatar's public URL.
     */
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";
    /**
     * The hot value last sent by sethot (-1 before any tap), paired with thisposition.
     * onSuccessSethot reads both to update the right row, so they always hold the values of the
     * most recent tap.
     */
    int settype = -1;
    int thisposition = 0;
    MyProgressDialog progressDialog;
    /**
     * 0 means the avatar is unchanged, so save submits directly. MyResultCallback sets it to 1
     * once the picker returns a cropped image, so save uploads localpath first.
     */
    int type = 0;
    /**
     * Path of the cropped image chosen in the picker; it is uploaded when type is 1.
     */
    String localpath = "";
    /**
     * Object name for the upload: the current time in milliseconds as a string.
     */
    String picname = "";
    /**
     * Value sent as shopAvatar. It starts as the shop's existing avatar and is replaced by baseUrl
     * + uploadPath + picname when an upload begins.
     */
    String HeanUrl = "";
    AnchorShopPresenter presenter;
    /**
     * Upload callbacks arrive off the main thread, and submit() reads views, so a message with
     * what == 1 is handed to this Handler to run submit() on the thread that built the activity,
     * and what == 2 shows the upload failure there.
     */
    public Handler handlerUI = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    submit();
                    break;
                case 2:
                    ToastUtil.showToast(PersionShopActivity.this, "保存失败，请重试");
                    break;

                default:
                    break;
            }

        }
    };
    /**
     * Shop info from the "databean" extra. It may be null, and init and setEditNickNamedialog fill
     * the views from it only when it is present.
     */
    AnchorShopBean.ShopInfoBean databean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_persion_shop);

        // Binding has to come before init, because init writes to the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        intent.getExtras();
        databean = (AnchorShopBean.ShopInfoBean) intent.getSerializableExtra("databean");
        anchorId = getIntent().getStringExtra("anchorId");
        // init must run before the first request, because it creates the adapter that
        // OnSuccessGoodslist fills and registers the load-more listener.
        init();
        // Requests page 1; its response clears the list before adding rows.
        getdata(anchorId,page);
        setEditNickNamedialog();
        // Credentials are fetched up front so the storage client is ready if the user later picks
        // a new avatar.
        getosskey();
    }

    private void getosskey()
    {
        presenter.getosskey();
    }

    private void getdata(String anchorId,int page)
    {
        presenter.getGoodslist(anchorId,page);
    }

    @Override
    protected AnchorShopPresenter createPresenter()
    {
        // Keeps its own reference so the helper methods can call the presenter directly.
        presenter =  new AnchorShopPresenter(this,this);
        return presenter;
    }

    private void init()
    {

        progressDialog = new MyProgressDialog(this,null);
        titleName.setText("店铺资料");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("保存");
        mPictureParameterStyle = new PictureParameterStyle();
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(this, R.color.color_000000);
        refresh.setOnRefreshLoadmoreListener(this);
        // With refresh disabled, the list only grows through load-more; onRefresh stays empty.
        refresh.setEnableRefresh(false);
        if(databean != null)
        {
            tvshopName.setText(databean.getShopName());
            Glide.with(this)
                    .load(databean.getShopAvatar())
                    .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                    .into(imgshophead);
            editshopintroduce.setText(databean.getShopDescription());
            // Shows the description length against 20; for example, a 12-character description
            // shows "12/20".
            tvnumber.setText(editshopintroduce.getText().length()+"/20");
            // Seeding the URL with the current avatar means a save without picking a picture sends
            // the existing avatar unchanged.
            HeanUrl = databean.getShopAvatar();
            tvcommoditynumber.setText("商品数量："+databean.getGoodsAmount()+"件");
            tvSold.setText("已售："+databean.getSoldAmount()+"件");
        }

        recycshopedit.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) recycshopedit.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new ShopEditAdapter(R.layout.itemshopedit, listgoods);
        recycshopedit.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on this child view are handled. The row index is saved in thisposition
                // so onSuccessSethot updates the same row.
                if (view.getId() == R.id.layoutaddbabysure) {
                    int hot = listgoods.get(position).getHot();
                    String goodsId = listgoods.get(position).getId();
                    thisposition = position;
                    // A hot value of 1 sends 0. Any other value, including values other than 0,
                    // sends 1.
                    if(hot == 1)//假设已经是推荐则需要取消
                    {
                        settype = 0;
                        presenter.sethot(0,goodsId);
                    }else
                    {
                        settype = 1;
                        presenter.sethot(1,goodsId);
                    }
                }

            }
        });
        editshopintroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.length();
                // The counter only updates up to 20 characters; at 21 or more it keeps the last
                // value shown, such as "20/20".
                if(number < 21)
                {
                    tvnumber.setText(number+"/20");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.img_back,R.id.title_right,R.id.layoutshophead,R.id.layoutShopName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.title_right:
                // Checks run in order: empty name, then empty description. Only when both are
                // filled does type choose between a direct submit and an upload.
                if(tvshopName.getText().toString().length() == 0)
                {
                    ToastUtil.showToast(this,"店铺名字不能为空哦");
                }else if(editshopintroduce.getText().length() == 0)
                {
                    ToastUtil.showToast(this,"店铺介绍不能为空哦");
                }else if (type == 0) {
                    if (progressDialog != null) {
                        progressDialog.show();
                    }
                    submit();

                } else if (type == 1) {
                    // oss is null when the credentials have not arrived or their request failed.
                    // In that case the save stops, credentials are requested again, and the user
                    // has to tap save once more.
                    if (oss != null) {
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                        upload(localpath);
                    } else {
                        ToastUtil.showToast(this,"保存失败，请重试");
                        getosskey();
                    }
                }
                break;
            case R.id.layoutshophead:
                OpenAlbum();
                break;
            case R.id.layoutShopName:
                // The dialog is built once in onCreate, so this only shows it again, keeping
                // whatever text was last typed.
                if(editNickNamedialog != null)
                    editNickNamedialog.show();
                break;
        }
    }

    /**
     * Name-editing dialog. Its text reaches tvshopName only on confirm, and submit reads the name
     * from tvshopName.
     */
    private Dialog editNickNamedialog;
    EditText editContent;
    TextView edittvnumber;
    @BindView(R.id.editshopintroduce)
    EditText editshopintroduce;
    @BindView(R.id.tvnumber)
    TextView tvnumber;

    /**
     * Builds the name dialog once, prefilled with the current shop name and with the cursor placed
     * after the last character.
     */
    private void setEditNickNamedialog() {
        View contentView = getLayoutInflater().inflate(R.layout.dialogupdatenickname, null);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tvTitie);
        tvTitle.setText("修改名称");
        editContent = (EditText) contentView.findViewById(R.id.editcontent);
        edittvnumber = (TextView) contentView.findViewById(R.id.edittvnumber);
        if(databean != null)
        {
            editContent.setText(databean.getShopName());
            edittvnumber.setText(editContent.getText().length()+"/10");
            editContent.setSelection(editContent.getText().length());
        }

        LinearLayout cancelLayout = (LinearLayout) contentView.findViewById(R.id.layoutCancel);
        LinearLayout determineLayout = (LinearLayout) contentView.findViewById(R.id.layoutDetermine);
        editNickNamedialog = new Dialog(this, R.style.DefaultStyle);
        editNickNamedialog.setContentView(contentView);
        editNickNamedialog.setCancelable(true);
        Window dialogWindow = editNickNamedialog.getWindow();
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Sets the dialog width to 90% of the display width; for example, a 1080 px wide display
        // gives 972 px.
        p.width = (int) (display.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number = s.length();
                // Same counting rule as the description counter, with a limit of 10: the counter
                // only changes up to 10 characters.
                if(number < 11)
                {
                    edittvnumber.setText(number+"/10");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 取消点击事件
        cancelLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (editNickNamedialog != null)
                    editNickNamedialog.dismiss();
            }
        });
        // 确定点击事件
        determineLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Confirming only copies the text to the header. It is sent to the server on save,
                // and an empty name is rejected there.
                tvshopName.setText(editContent.getText().toString());
                if (editNickNamedialog != null)
                    editNickNamedialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        type = 0;

    }

    @Override
    public void OnSuccessAnchorShop(AnchorShopBean.ShopInfoBean dataBean) {

    }

    @Override
    public void onSuccessAppletQRcode(String code) {

    }

    /**
     * Shared failure path for every presenter request. It shows the message, rolls back the page
     * if a load-more failed, stops the list animations and dismisses any progress dialog.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtil.showToast(this,msg);
        // For example, if loading page 3 fails, page returns to 2, so the next load-more asks for
        // page 3 again. Page 1 is never decremented.
        if (page > 1 && refresh.isLoading()) {
            page--;
        }
        CloseSmartRefreshLayout();
        if(progressDialog != null)
        {
            progressDialog.dismiss();
        }
    }


    @Override
    public void onSuccessChat(ChatBean.UserInfoBean bean) {

    }

    /**
     * Builds the storage client from the response. If the credentials object is missing, the
     * previous key strings are kept, which are empty on the first call.
     */
    @Override
    public void onSuccessOssKey(OssBean dataBean) {
        if (dataBean != null) {
            bucketName = dataBean.getBucketName();
            endpoint = dataBean.getEndpoint();
            baseUrl = dataBean.getBaseUrl();
            if(dataBean.getCredentials() != null)
            {
                securityToken = dataBean.getCredentials().getSecurityToken();
                accessKeySecret = dataBean.getCredentials().getAccessKeySecret();
                accessKeyId = dataBean.getCredentials().getAccessKeyId();
                expiration = dataBean.getCredentials().getExpiration();
            }

            // Client settings: 15-second connect and socket timeouts, at most 5 concurrent
            // requests and 2 retries on error.
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxConcurrentRequest(5);
            conf.setMaxErrorRetry(2);
            OSSStsTokenCredentialProvider credentialProvider =
                    new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
            // Built with the application context, so the client does not hold a reference to this
            // activity.
            oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
        }
    }

    @Override
    public void OnSuccessGoodslist(AnchorGoodslistBean.PageBean bean) {
        // The load animation stops on every response, even a null one. A null page or a null data
        // list leaves the list as it is.
        CloseSmartRefreshLayout();
        if(bean != null)
        {
            if(bean.getData() != null)
            {
                // Page 1 replaces the list contents; later pages append after the rows already
                // shown.
                if(page == 1)
                {
                    listgoods.clear();
                }
                listgoods.addAll(bean.getData());
                // Passes the same list object back to the adapter so it redraws with the appended
                // rows.
                adapter.setNewData(listgoods);
            }

        }
    }

    @Override
    public void onSuccessupdate() {
        if(progressDialog != null)
        {
            progressDialog.dismiss();
        }
        ToastUtil.showToast(this,"保存成功");
        // RESULT_OK tells the calling screen that the shop profile was saved; the intent carries
        // no extras.
        setResult(RESULT_OK,new Intent());
        finish();
    }

    /**
     * Applies the confirmed change to the row saved at tap time: settype 1 marks it hot (1), and
     * any other value marks it 0. Only that row is redrawn.
     */
    @Override
    public void onSuccessSethot() {
        if(settype == 1)
        {
            //操作成功
            AnchorGoodslistBean.PageBean.DataBean bean = listgoods.get(thisposition);
            bean.setHot(1);
            listgoods.set(thisposition,bean);
            adapter.notifyItemChanged(thisposition);
        }else
        {
            //操作成功
            AnchorGoodslistBean.PageBean.DataBean bean = listgoods.get(thisposition);
            bean.setHot(0);
            listgoods.set(thisposition,bean);
            adapter.notifyItemChanged(thisposition);
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Advances the page before requesting; onFailure undoes this if the request fails.
        page++;
        getdata(anchorId,page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Stops both the load-more and refresh animations. It is called from both the success and the
     * failure callbacks.
     */
    private void CloseSmartRefreshLayout() {
        refresh.finishLoadmore(true);
        refresh.finishRefresh(true);
    }

    /**
     * Picker result handler. The picker allows only one image, so this records its cropped path,
     * sets type to 1 so save uploads it, and previews it in the avatar view.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                type = 1;
                // The cropped path is used because OpenAlbum enables cropping, so this is the 1:1
                // image that should be uploaded.
                localpath = media.getCutPath();
                Glide.with((Context) mContext)
                        .load(media.getCutPath())
                        .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                        .into(imgshophead);
            }
        }

        @Override
        public void onCancel() {


        }
    }

    /**
     * 打开相册
     */
    private void OpenAlbum() {
        // Opens a single-choice image picker with a camera button. It applies a free-moving 1:1
        // circular crop at quality 90, compresses images of 100 KB and over, and saves camera
        // shots as PNG. The chosen image goes to MyResultCallback.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .theme(R.style.picture_default_style)                      // Main UI style 主题风格，theme 需要继承 PictureSelector/picture_default_style.xml下 theme
                .isWeChatStyle(true)                                       // Whether to open WeChat style 是否开启微信风格
                .isUseCustomCamera(false)                                  // Use a custom Camera 是否使用自定义相机
                .setLanguage(-1)                                           // Set the language of media resources 设置语言
                .isPageStrategy(false)                      // Whether to open the paging 是否开启分页
                .setPictureStyle(mPictureParameterStyle)                   // Style before and after matching 动态自定义相册主题
                .setPictureCropStyle(null)                  // Cut out before matching 动态自定义裁剪主题
                .setPictureWindowAnimationStyle(null)       // Set Custom window animation
                .setRecyclerAnimationMode(-1)               // List loading animation
                .isWithVideoImage(false)                    // Support simultaneous selection of pictures and videos 图片和视频能否一起选择
                .isMaxSelectEnabledMask(false)             // Whether the maximum number of choices of selected data is masked 选择数据达到最大数是否遮罩
                .maxSelectNum(1)                            // Maximum number of selected images 图片最大选择数量
                .minSelectNum(1)                            // Minimum number of images selected 图片最小选择数量，
                .maxVideoSelectNum(1)                       // The maximum number of videos selected at the same time 视频最大选择数量
                .imageSpanCount(4)                          // Number each line display by grid 每行显示个数
                .isReturnEmpty(false)                       // Click the blank do not return data 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)                //If the image is not accurate, the natural direction and height are obtained, and the width and height are matched after the certification is valid.
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .setRequestedOrientation(-1)              //Screen direction 屏幕方向
                .isOriginalImageControl(false)              //Return to the original image button 是否显示原图控制开关
                .selectionMode(1)        //Multiple or single 单选或多选
                .isSingleDirectReturn(true)                 //Whether to return directly in [Single Mode] 单选模式下是否直接返回
                .isPreviewImage(true)                       // Is preview enabled 是否可预览预览图片
                .isPreviewVideo(true)                       // Is preview enabled 是否可预览视频
                .isEnablePreviewAudio(true) // Is audio playable 是否可播放音频
                .isCamera(true)                             // Is display camera show 是否显示拍照按钮
                .isZoomAnim(true)                           // Whether images embellish animation when displayed 图片列表点击 缩放效果
                .imageFormat(PictureMimeType.PNG)           // Save format of images taken by camera 拍照保存图片格式后缀
                .isEnableCrop(true)
                .isCompress(true)                           // Compress whether 是否压缩
                .synOrAsy(false)                            //Synchronous and Asynchronous compression 同步或异步压缩
                .withAspectRatio(1,1)
                .hideBottomControls(false)                   // Whether to show bottom menu 是否显示底部控制项
                .isGif(false)                                // Whether to show gif 是否显示gif图片
                .freeStyleCropEnabled(true)                  // Cut frame moves 裁剪框拖动
                .circleDimmedLayer(true)                    // Whether the circle floor is used 是否圆形裁剪
                .setCropDimmedColor(ContextCompat.getColor(this, R.color.color_000000))  // Set the background color of the clipping peripheral 裁剪框外背景色
                .setCircleDimmedBorderColor(ContextCompat.getColor(getApplicationContext(), R.color.color_000000))  // Set circular border color 圆形裁剪边框色
                .showCropFrame(false)                        // Show cropped box 是否显示裁剪框
                .showCropGrid(false)                        // Whether to show cutting frame grid 是否显示裁剪框网格
                .isOpenClickSound(false)                     // Whether to open click voice 是否开启点击声音
                .selectionData(null)   // Selected data 是否传入已选图片
                .cutOutQuality(90)                          // Crop output quality 裁剪输出质量
                .minimumCompressSize(100)                   // Less than xxkb drawings are not compressed 小于 多少kb的图片不压缩
                .forResult(new MyResultCallback());
    }

    private void upload(String filePath) {
        if (progressDialog != null) {
            progressDialog.show();
        }
        //构造上传请求
        picname = System.currentTimeMillis() + "";
        // The URL is set before the upload starts, so submit sends the new avatar's address once
        // the upload succeeds.
        HeanUrl = baseUrl + AppTools.uploadPath + picname;
        // The object key is AppTools.uploadPath followed by the timestamp name, the same path that
        // ends the public URL above.
        PutObjectRequest put = new PutObjectRequest(bucketName, AppTools.uploadPath + picname, filePath);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // On success the progress dialog stays open; onSuccessupdate or onFailure dismisses it
        // after the profile request finishes.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 交给主线程提交店铺资料
                Message message = Message.obtain();
                message.what = 1;
                handlerUI.sendMessage(message);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                handlerUI.sendEmptyMessage(2);
            }
        });
    }

    /**
     * Sends the avatar URL, the name from the header and the description. The avatar is either the
     * original URL or the one just uploaded. The outcome arrives as onSuccessupdate or onFailure.
     */
    private void submit()
    {
        Map<String,String> map = new HashMap<>();
        map.put("shopAvatar",HeanUrl);
        map.put("shopName",tvshopName.getText().toString());
        map.put("shopDescription",editshopintroduce.getText().toString());
        presenter.updateanchorshop(map);
    }
}
