/*
 * Bottom-sheet dialog that builds a share poster and sends it to WeChat friends or Moments through
 * ShareSDK, with the content chosen by the type code. Each of the three constructors fills one
 * group of fields: a ShareDataBean for goods, live and preview posters, four page strings for the
 * web-page share, or five shop strings for the shop poster. onCreate sizes the window from the
 * screen flag, shows either the shop poster or the general poster, and fills it from those fields.
 * onClick later reads the same type to pick a web-page, mini-program or image share. Image shares
 * render the poster view into a bitmap, save it to external storage and post the file, and each
 * ShareSDK callback closes the dialog through one shared listener.
 */
package com.quavovo.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.ShareDataBean;
import com.quavovo.utils.SimpleUtils;

import java.util.HashMap;
import java.util.List;

//分享码弹窗
public class ShareDialog extends DialogUtils.XDialog implements View.OnClickListener{
    private static final String TAG = "ShareDialog";

    private Context context;
    LinearLayout layoutParent,layoutStatus;

    private LinearLayout layoutWechatFriends,layoutWechatMoments,layoutWechatApplet;//小程序分享
    LinearLayout layoutpicture,layoutanchorInfo,layoutprice,layoutGoodsView;//海报分享
    RelativeLayout layoutShopPicture;//店铺海报分享

    NiceImageViewLV imgMyAvatar,imgcover,imgAnchorHead,imgShopPortrait;
    TextView tvMyNickName,tvTips,tvMakeMoney,tvNowPrice,tvOriginalPrice,tvTitle,tvanchorName,tvroomCode,tvStatus;
    ImageView imgQRcode,imgShopQRCode;
    TextView tvShopName,tvShopTitle;

    String shopQRCodeUrl = "";//店铺海报二维码
    String shopAppletspath = "";//店铺小程序path
    String shopNickName = ""; //店铺名字
    String shopPortrait = "";//店铺图标
    String shopTitle = "";//店铺简介

    /**
     * Read by both onCreate, to choose which poster to show, and onClick, to choose which share to
     * send; 4 selects the shop layout and any other value the general poster.
     */
    int type =0;//1--预热，预告网页分享  2--商品海报  3--直播中海报  4--店铺海报  5--预告海报
    String StarTitle,StarUrl,StarImg,StarContent;//预热预告 标题-链接-图片-内容
    /**
     * The default instance keeps bean non-null for the page and shop constructors, so the
     * bean!=null block in onCreate still runs for those types.
     */
    ShareDataBean bean = new ShareDataBean();//传入的数据

    /**
     * Checked only in onCreate; any value other than 1 is treated as portrait.
     */
    int screen=0;//屏幕类型  0--竖屏   1--横屏

    public ShareDialog(Context context, int screen, int type, ShareDataBean bean) {
        super(context, R.style.DialogShare);
        this.context = context;
        this.screen = screen;
        this.type = type;
        this.bean = bean;
    }

    public ShareDialog(Context context, int screen, int type, String StarTitle, String StarJumpUrl, String StarImgUrl, String StarContent) {
        super(context, R.style.DialogShare);
        this.context = context;
        this.screen = screen;
        this.type = type;
        this.StarTitle = StarTitle;
        // The jump path is appended to a fixed host, so callers pass a relative path rather than a
        // full link.
        this.StarUrl = "https://www.share-host.example/"+StarJumpUrl;
        this.StarImg = StarImgUrl;
        this.StarContent = StarContent;

    }

    public ShareDialog(Context context, int screen, int type, String shopQRCodeUrl, String shopAppletspath, String shopNickName, String shopPortrait, String shopTitle) {
        super(context, R.style.DialogShare);
        this.context = context;
        this.screen = screen;
        this.type = type;
        this.shopQRCodeUrl = shopQRCodeUrl;
        this.shopAppletspath = shopAppletspath;
        this.shopNickName = shopNickName;
        this.shopPortrait = shopPortrait;
        this.shopTitle = shopTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Example: on a display 1920 pixels wide the dialog is 768 pixels wide and anchored to the
        // bottom-right corner, while its height keeps the window default.
        if (screen ==1) {
            // 横屏：靠右下，宽度为屏宽的0.4
            Display display = getWindow().getWindowManager().getDefaultDisplay();
            getWindow().setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = (int) (display.getWidth() * 0.4); //设置dialog 占屏宽0.4倍
            getWindow().setAttributes(attributes);
        }else{
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width at
            // the height of its content and is pinned to the bottom.
            getWindow().setLayout(-1, -2);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(true); // 外部点击取消
        layoutParent = (LinearLayout)findViewById(R.id.layoutParent);
        // Taps on the outer container close the dialog, in addition to the outside-touch cancel
        // above.
        layoutParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDialog.this.dismiss();
            }
        });

        layoutWechatFriends = (LinearLayout)findViewById(R.id.layoutWechatFriends);//微信好友
        layoutWechatMoments = (LinearLayout)findViewById(R.id.layoutWechatMoments);//朋友圈
        layoutWechatApplet = (LinearLayout)findViewById(R.id.layoutWechatApplet);//小程序
        layoutWechatFriends.setOnClickListener(this);
        layoutWechatMoments.setOnClickListener(this);
        layoutWechatApplet.setOnClickListener(this);

        layoutpicture = (LinearLayout)findViewById(R.id.layoutpicture);//分享是图片
        layoutpicture.setOnClickListener(this);
        layoutShopPicture = (RelativeLayout) findViewById(R.id.layoutShopPicture);//店铺海报分享
        layoutShopPicture.setOnClickListener(this);
        layoutGoodsView = (LinearLayout)findViewById(R.id.layoutGoodsView);//相对于海报图片
        tvTips = (TextView)findViewById(R.id.tvTips);//相对于海报图片
        tvMakeMoney = (TextView)findViewById(R.id.tvMakeMoney);//相对于海报图片
        layoutStatus = (LinearLayout)findViewById(R.id.layoutStatus);//直播/预告标识
        tvStatus = (TextView)findViewById(R.id.tvStatus);//直播标识,预告直播标识

        // Only one poster layout is used at a time, and the shop poster's child views are looked
        // up only in this branch, so they stay null for other types.
        if(type==4){//店铺海报
            // INVISIBLE rather than GONE keeps the poster measured and laid out while hidden,
            // because onClick later draws this view into the image shared to Moments.
            layoutShopPicture.setVisibility(View.INVISIBLE);
            layoutpicture.setVisibility(View.GONE);
            tvShopName = (TextView)findViewById(R.id.tvShopName);//店铺昵称
            tvShopTitle = (TextView)findViewById(R.id.tvShopTitle);//店铺介绍
            imgShopQRCode= (ImageView)findViewById(R.id.imgShopQRCode);//店铺二维码
            imgShopPortrait = (NiceImageViewLV)findViewById(R.id.imgShopPortrait);//店铺图标

            // Null placeholder, fallback and error drawables leave the image empty while it loads,
            // and also when the URL is null or the load fails.
            Glide.with(context).load(shopPortrait).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgShopPortrait);
            Glide.with(context).load(shopQRCodeUrl).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgShopQRCode);

            tvShopName.setText(shopNickName);
            tvShopTitle.setText(shopTitle);

        }else{
            layoutShopPicture.setVisibility(View.GONE);
            // Kept INVISIBLE for the same reason as the shop poster: the Moments share renders
            // this view.
            layoutpicture.setVisibility(View.INVISIBLE);

            imgcover = (NiceImageViewLV)findViewById(R.id.imgcover);//封面大图
            layoutanchorInfo = (LinearLayout)findViewById(R.id.layoutanchorInfo);//主播信息盒子
            imgAnchorHead= (NiceImageViewLV)findViewById(R.id.imgAnchorHead);//主播头像
            tvanchorName = (TextView)findViewById(R.id.tvanchorName);//主播昵称
            tvroomCode = (TextView)findViewById(R.id.tvroomCode);//房间号
            tvTitle = (TextView)findViewById(R.id.tvTitle);//海报图片商品标题
            layoutprice = (LinearLayout)findViewById(R.id.layoutprice);//商品价格盒子
            tvNowPrice = (TextView)findViewById(R.id.tvNowPrice);//现价
            tvOriginalPrice = (TextView)findViewById(R.id.tvOriginalPrice);//原价
            imgMyAvatar= (NiceImageViewLV)findViewById(R.id.imgMyAvatar);//我的头像
            tvMyNickName = (TextView)findViewById(R.id.tvMyNickName);//我的名字
            imgQRcode = (ImageView)findViewById(R.id.imgQRcode);//二维码


            // Views shared by the goods, live and preview posters are filled first, and the type
            // branches below set what differs. Type 1 matches no branch and gets only these shared
            // fields.
            if(bean!=null){
                Glide.with(context).load(bean.getCoverImg()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgcover);
                tvTitle.setText(bean.getTitle());
                Glide.with(context).load(bean.getWxacodeUrl()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgQRcode);
                Glide.with(context).load(bean.getMyHeadPortrait()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgMyAvatar);//我的头像

                if(type==2){//商品海报
                    layoutanchorInfo.setVisibility(View.GONE);
                    tvNowPrice.setText("¥"+bean.getGoodsNowPrice());
                    // The original price is shown only when present; otherwise the view is left
                    // untouched.
                    if(!TextUtils.isEmpty(bean.getGoodsOriginalprice())){
                        tvOriginalPrice.setText("¥"+bean.getGoodsOriginalprice());
                        // setFlags replaces every paint flag with just strike-through and
                        // anti-alias.
                        tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    }
                    tvMyNickName.setText(bean.getMyName()+"向您推荐");//名字

                    layoutGoodsView.setVisibility(View.VISIBLE);

                    String shareBonus = bean.getShareBonus();//分成
                    // With no bonus, the whole earnings block is hidden and its texts are cleared.
                    if(!TextUtils.isEmpty(shareBonus)){
                        tvMakeMoney.setText("赚 ¥"+shareBonus);
                        tvTips.setText("只要你的好友通过你的链接购买此商品，你就可以赚到"+ shareBonus +"元的利润哦～");
                    }else{
                        layoutGoodsView.setVisibility(View.GONE);
                        tvMakeMoney.setText("");
                        tvTips.setText("");

                        tvMakeMoney.setVisibility(View.GONE);
                        tvTips.setVisibility(View.GONE);
                    }
                }else if(type==3){//直播中
                    layoutStatus.setVisibility(View.VISIBLE);
                    layoutStatus.setBackgroundResource(R.drawable.bgyuan11zhibo);
                    tvStatus.setText("直播");

                    layoutanchorInfo.setVisibility(View.VISIBLE);//主播信息盒子
                    // mutate() gives this view its own drawable state, so the alpha does not
                    // spread to other views using the same background; 90 out of 255 is about 35%
                    // opacity.
                    layoutanchorInfo.getBackground().mutate().setAlpha(90);//背景半透明

                    Glide.with(context).load(bean.getAnchorHeadPortrait()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgAnchorHead);

                    tvanchorName.setText(bean.getAnchorName());
                    tvroomCode.setText(bean.getAnchorroomCode());

                    tvMyNickName.setText(bean.getMyName()+"邀请您一起看直播");//名字

                    layoutGoodsView.setVisibility(View.GONE);

                    tvMakeMoney.setText("");
                    tvTips.setText("邀请好友一起～");
                }else if(type==5){//预告
                    layoutStatus.setVisibility(View.VISIBLE);
                    layoutStatus.setBackgroundResource(R.drawable.bgyuan11yugao);
                    tvStatus.setText("预告");

                    layoutanchorInfo.setVisibility(View.VISIBLE);//主播信息盒子
                    layoutanchorInfo.getBackground().mutate().setAlpha(90);//背景半透明

                    Glide.with(context).load(bean.getAnchorHeadPortrait()).apply(RequestOptions.placeholderOf(null).fallback(null).error(null)).into(imgAnchorHead);

                    tvanchorName.setText(bean.getAnchorName());
                    tvroomCode.setText(bean.getAnchorroomCode());

                    tvMyNickName.setText(bean.getMyName()+"邀请您一起看直播");//名字

                    layoutGoodsView.setVisibility(View.GONE);

                    tvMakeMoney.setText("");
                    tvTips.setText("邀请好友一起～");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on the shop poster or the general poster only close the dialog. The two WeChat
        // cases first check that the client is installed and otherwise show a toast.
        switch (view.getId()){
            case R.id.layoutShopPicture://店铺海报分享
                dismiss();
                break;
            case R.id.layoutpicture://图片分享/关闭
                dismiss();
                break;
            case R.id.layoutWechatFriends://微信好友
               if(isWeixinAvilible(context)){//是否安装了微信
                    // Type 1 sends a web page, types 2, 3 and 5 send a mini-program card opening
                    // the bean's jump URL, and type 4 sends a card for the shop path. With an
                    // empty shop path nothing is sent and the dialog stays open.
                    if(type==1){//预热，预告
                        shareWxFriend(StarTitle,StarContent,StarUrl,StarImg);
                    }else if(type==2||type==3||type==5){//商品，直播中，预告
                        // The card text is empty for these types, so the poster title and cover
                        // image form the card.
                        shareAppletsToWxFriend(bean.getTitle(),"",bean.getJumpUrl(),bean.getCoverImg());
                    }else if(type==4){//店铺海报分享
                        if(!TextUtils.isEmpty(shopAppletspath)){
                            shareAppletsToWxFriend(shopNickName,shopTitle,shopAppletspath,shopPortrait);
                        }


                    }
                }else {
                    ToastUtil.showToast(context,"微信客户端未安装");
                }
                break;
            case R.id.layoutWechatMoments://朋友圈
                if(isWeixinAvilible(context)){//是否安装了微信
                    if(type==1){//预热，预告
                        share_CircleFriend1(StarTitle,StarContent,StarUrl,StarImg);
                    }else if(type==2||type==3||type==5){//商品，直播中，预告
                        // Moments gets an image, not a card: the hidden but laid-out poster is
                        // rendered to a bitmap and saved under a timestamp file name.
                        bitmap = SimpleUtils.getCacheBitmapFromView(layoutpicture);
                        String fileName = String.valueOf(System.currentTimeMillis());
                        // This is the path handed to ShareSDK, built from the same timestamp name
                        // that is passed to saveBitmapToSdCard; its /zhide/ folder and .jpg suffix
                        // are fixed here.
                        String shopintroducCode_param = Environment.getExternalStorageDirectory() + "/zhide/"+fileName+".jpg";

                        boolean flag= SimpleUtils.saveBitmapToSdCard(context,bitmap,fileName);
                        // The share is sent only after a successful save; on failure the dialog
                        // stays open so the user can retry.
                        if(flag==true){
                            ToastUtil.showToast(context,"海报生成成功");
                            share_CircleFriend2(null,null,null,shopintroducCode_param);
                        }else {
                            ToastUtil.showToast(context,"海报生成失败,请重试");
                        }
                    }else if(type==4){//店铺海报分享
                        // Same steps as the branch above, but rendering the shop poster layout
                        // instead.
                        bitmap = SimpleUtils.getCacheBitmapFromView(layoutShopPicture);
                        String fileName = String.valueOf(System.currentTimeMillis());
                        String shopintroducCode_param = Environment.getExternalStorageDirectory() + "/zhide/"+fileName+".jpg";

                        boolean flag=SimpleUtils.saveBitmapToSdCard(context,bitmap,fileName);
                        if(flag==true){
                            ToastUtil.showToast(context,"海报生成成功");
                            share_CircleFriend2(null,null,null,shopintroducCode_param);
                        }else {
                            ToastUtil.showToast(context,"海报生成失败,请重试");
                        }
                    }

                }else {//未安装微信
                    ToastUtil.showToast(context,"微信客户端未安装");
                }
                break;

        }
    }

    //分享到微信好友
    private void shareWxFriend(String title,String text,String url,String imgUrl) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // SHARE_WEBPAGE sends a link card built from the title, text, link and a remote image URL.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);  //标题
        shareParams.setText(text);
        shareParams.setUrl(url);
        shareParams.setImageUrl(imgUrl);
        // The listener is set before share, so every result, including cancel and error, reaches
        // shareListener and closes the dialog.
        wechat.setPlatformActionListener(shareListener); // 设置分享事件回调
        wechat.share(shareParams);
    }

    //微信好友->分享到小程序
    private void shareAppletsToWxFriend(String title,String text,String path,String imgUrl) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // setWxPath chooses the mini-program page to open, while the fixed URL is sent as the
        // share's web link.
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);
        shareParams.setTitle(title);  //标题
        shareParams.setText(text);
        shareParams.setUrl("http://www.share-host.example");
        shareParams.setImageUrl(imgUrl);
        shareParams.setWxUserName("YOUR_MINIPROGRAM_ID");//小程序原始id
        shareParams.setWxPath(path);
        wechat.setPlatformActionListener(shareListener); // 设置分享事件回调
        wechat.share(shareParams);
    }

    //分享图片到朋友圈
    private void share_CircleFriend2(String title,String text,String titleUrl,String imgPath){
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        // SHARE_IMAGE posts a local file by path; title, text and URL are passed through, but the
        // callers here give null for all three.
        params.setShareType(Platform.SHARE_IMAGE);
        params.setTitle(title);
        params.setText(text);
        params.setImagePath(imgPath);
        params.setUrl(titleUrl);
        wechatMoments.setPlatformActionListener(shareListener); // 设置分享事件回调
        wechatMoments.share(params);
    }

    //分享网页到朋友圈
    private void share_CircleFriend1(String title,String text,String titleUrl,String imgUrl){
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imgUrl);
        params.setUrl(titleUrl);
        wechatMoments.setPlatformActionListener(shareListener); // 设置分享事件回调
        wechatMoments.share(params);
    }
    /**
     * Each of the three outcomes closes the dialog. context is set only in the constructors, so
     * the null check passes for any dialog built with a non-null context.
     */
    private PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            if(context!=null)  dismiss();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            if(context!=null)  dismiss();
        }

        @Override
        public void onCancel(Platform platform, int i) {
            if(context!=null)  dismiss();
        }
    };

    /**
     * Copies msg to the clipboard and shows a toast, using the context passed in rather than the
     * dialog's own field.
     */
    public void CopyStr(Context context, String msg) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(msg);
        ToastUtil.showToast(context,"已复制到粘贴板");
    }

    /**
     * Detects WeChat by scanning every installed package for its package name, and a null list
     * counts as not installed. The method is static, so it needs no dialog instance.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Holds the most recently rendered poster bitmap from a Moments share.
     */
    Bitmap bitmap;
}
