/*
 * Runs a landscape live-push screen: the camera preview is encoded and published through a
 * MediaStreamingManager, with a chat list, a shopping dialog and an explanation dialog layered
 * over it. onCreate binds the views, shows a tip dialog, builds both dialogs and configures the
 * streaming manager; onResume, onPause and onDestroy then drive that manager's lifecycle.
 * Streaming state callbacks toggle the start-live button, set a readiness flag used by zoom and
 * frame processing, and restart streaming after a shutdown or network error. A camera-switch
 * runnable and the preview, texture and state callbacks share flags and a list of process types
 * that feed an effects plugin. The lists and dialogs are filled with fixed sample entries.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.qiniu.android.dns.DnsManager;
import com.qiniu.android.dns.IResolver;
import com.qiniu.android.dns.NetworkInfo;
import com.qiniu.android.dns.http.DnspodFree;
import com.qiniu.android.dns.local.AndroidDnsServer;
import com.qiniu.android.dns.local.Resolver;
import com.qiniu.bytedanceplugin.ByteDancePlugin;
import com.qiniu.bytedanceplugin.model.ProcessType;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingPreviewCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;
import com.qiniu.pili.droid.streaming.SurfaceTextureCallback;
import com.qiniu.pili.droid.streaming.WatermarkSetting;
import com.qiniu.pili.droid.streaming.microphone.AudioMixer;
import com.qiniu.pili.droid.streaming.microphone.OnAudioMixListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.quavovo.R;
import com.quavovo.adapter.WeiLivepushChatAdapter;
import com.quavovo.adapter.WeilivepushSJYesAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.qiniupush.Cache;
import com.quavovo.qiniupush.CameraConfig;
import com.quavovo.qiniupush.CameraPreviewFrameView;
import com.quavovo.qiniupush.EncodingConfig;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.TipsDialogFragment;
import com.quavovo.weiketang.adapter.WeilivepushSJNOAdapter;
import com.quavovo.weiketang.adapter.WeipushExplainCurriculumAdapter;
import com.quavovo.weiketang.adapter.WeipushExplainGoodsAdapter;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The activity serves as the streaming session listener (preview size, fps, restart and audio
 * failure hooks), status callback, state listener, audio source callback and preview-view listener
 * (zoom and tap). initStreamingManager registers it for each role right after prepare.
 */
public class WeiPushActivity extends BaseActivity implements StreamingSessionListener,
		StreamStatusCallback, StreamingStateChangedListener, AudioSourceCallback, CameraPreviewFrameView.Listener{
	private static final String TAG_STICKER = "sticker";
	private static final String TAG_EFFECT = "effect";
	/**
	 * Preview surface handed to the MediaStreamingManager constructor and given this activity as
	 * its listener, so initfindview must run before initStreamingManager.
	 */
	CameraPreviewFrameView mCameraPreviewFrameView;
	RelativeLayout layoutalllayout;
	LinearLayout layoutOtherlive,layoutLeftTop,layoutWelcomeRoom,
			layoutNotice,layoutlikeNum,layoutflip,layoutshop,
			layoutweipushjiangjie,layoutweipushshare,layoutstartlive;
	NiceImageViewLV imgAnchorHead,imgjianggoods;
	TextView tvanchorName,tvWatch,tvCity,tvjiangtitle,tvjiangjiePrice,tvWelcomeName,tvlikeNumber,tvroomCode;
	View viewCity;
	RecyclerView recyclerviewChatlist;
	ImageView imgclose;
	// Named by WeiPushActivity_ViewBinding, which this activity never binds: its views are looked up in initfindview.
	TextView tvwelcomename,tvNotice;
	LinearLayout layoutwelcomeToRoom,layoutbeauty,layoutRightTop;
	NiceImageViewLV imgotherpic,imgliveheadEnd;
	public void onViewClicked(View view) {}
	TipsDialogFragment dialogFragment;
	private List<String>listchat = new ArrayList<>();
	WeiLivepushChatAdapter weiLivepushChatAdapter;
	/**
	 * A single shared instance, so the flip button can cancel a still-pending switch with
	 * removeCallbacks before posting it again.
	 */
	private Switcher mSwitcher = new Switcher();
	protected EncodingConfig mEncodingConfig;
	private boolean mIsNeedFB = false;
	private boolean mIsPreviewMirror = false;
	private boolean mIsEncodingMirror = false;
	private boolean mIsPlayingback = false;
	/**
	 * mMaxZoom stays 0 until the READY state reads it from the manager, so any zoom computed
	 * before then is 0.
	 */
	private int mCurrentZoom = 0;
	private int mMaxZoom = 0;
	protected StreamingProfile mProfile = new StreamingProfile();
	private boolean mOrientationChanged = false;
	String pushUrl="";
	/**
	 * Left false here, so prepare receives a null microphone setting and the manager's default
	 * channel configuration applies.
	 */
	protected boolean mAudioStereoEnable = false;
	/**
	 * Read by isPictureStreaming to block camera flips; onPause resets it to false.
	 */
	private boolean mIsPictureStreaming = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which is why the title is
		// removed and fullscreen set ahead of inflating the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_wei_push);
		// Runs first because every later step reads the views it looks up, and the preview view is
		// needed to build the streaming manager.
		initfindview();
		// The tip dialog is built and shown immediately, so it appears over the preview as soon as
		// the screen opens.
		setTipDialog();
		initview();
		setshopdialog();
		// Must run in onCreate because onResume calls resume on the manager created here.
		initStreamingManager();
		setExplainDialog();
	}
	/**
	 * Fills the overlay view fields from the activity layout, including layoutLiveEnd, which is
	 * declared further down. Dialog views are looked up separately from their own inflated
	 * layouts.
	 */
	private void initfindview(){
		mCameraPreviewFrameView=(CameraPreviewFrameView)findViewById(R.id.cameraPreview_surfaceView);
		layoutalllayout=(RelativeLayout)findViewById(R.id.layoutalllayout);
		layoutLeftTop=(LinearLayout)findViewById(R.id.layoutLeftTop);
		layoutOtherlive=(LinearLayout)findViewById(R.id.layoutOtherlive);
		layoutWelcomeRoom=(LinearLayout)findViewById(R.id.layoutWelcomeRoom);
		layoutNotice=(LinearLayout)findViewById(R.id.layoutNotice);
		layoutlikeNum=(LinearLayout)findViewById(R.id.layoutlikeNum);
		layoutflip=(LinearLayout)findViewById(R.id.layoutflip);
		layoutshop=(LinearLayout)findViewById(R.id.layoutshop);
		layoutweipushjiangjie=(LinearLayout)findViewById(R.id.layoutweipushjiangjie);
		layoutweipushshare=(LinearLayout)findViewById(R.id.layoutweipushshare);
		layoutstartlive=(LinearLayout)findViewById(R.id.layoutstartlive);
		imgAnchorHead=(NiceImageViewLV)findViewById(R.id.imgAnchorHead);
		imgjianggoods=(NiceImageViewLV)findViewById(R.id.imgjianggoods);
		tvanchorName=(TextView)findViewById(R.id.tvanchorName);
		tvWatch=(TextView)findViewById(R.id.tvWatch);
		tvCity=(TextView)findViewById(R.id.tvCity);
		tvjiangtitle=(TextView)findViewById(R.id.tvjiangtitle);
		tvjiangjiePrice=(TextView)findViewById(R.id.tvjiangjiePrice);
		tvWelcomeName=(TextView)findViewById(R.id.tvWelcomeName);
		tvlikeNumber=(TextView)findViewById(R.id.tvlikeNumber);
		tvroomCode=(TextView)findViewById(R.id.tvroomCode);
		viewCity=(View)findViewById(R.id.viewCity);
		recyclerviewChatlist=(RecyclerView)findViewById(R.id.recyclerviewChatlist);
		imgclose=(ImageView)findViewById(R.id.imgclose);
		layoutLiveEnd=(LinearLayout)findViewById(R.id.layoutLiveEnd);
	}
	private void initview(){
		dialogFragment = TipsDialogFragment.newInstance("是否关闭直播？",null,"确定",0.5f);
		// mutate gives each layout its own copy of the background drawable, so changing its alpha
		// does not alter other views that share the same resource. An alpha of 90 out of 255
		// leaves the background about 35% opaque.
		layoutLeftTop.getBackground().mutate().setAlpha(90);
		layoutOtherlive.getBackground().mutate().setAlpha(90);
		layoutWelcomeRoom.getBackground().mutate().setAlpha(90);
		layoutNotice.getBackground().mutate().setAlpha(90);
		layoutlikeNum.getBackground().mutate().setAlpha(90);
		//背景延时消失
		layoutNotice.postDelayed(new Runnable() {
			@Override
			public void run() {
				layoutNotice.setVisibility(View.GONE);
			}
		},5000);

		// Seeds the chat list with six fixed sample lines, three distinct messages each added
		// twice.
		listchat.add("主播试穿一下60号棉衣");
		listchat.add("主播穿上好好看！");
		listchat.add("主播撸铁吗？你的衣服可 以衬托我钢铁般的身材吗？");
		listchat.add("主播试穿一下60号棉衣");
		listchat.add("主播穿上好好看！");
		listchat.add("主播撸铁吗？你的衣服可 以衬托我钢铁般的身材吗？");

		// One span in vertical orientation makes the staggered grid a single column.
		StaggeredGridLayoutManager staggeredGridLayoutManager = new
				StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);//创建错列布局管理器 StaggeredGridLayoutManager
		//设置布局管理器
		recyclerviewChatlist.setLayoutManager(staggeredGridLayoutManager);
		((SimpleItemAnimator) recyclerviewChatlist.getItemAnimator()).setSupportsChangeAnimations(false);
		//适配器指定数据类型为字符串集合
		weiLivepushChatAdapter = new WeiLivepushChatAdapter(R.layout.itemweilivepushchat, listchat);
		//为RecyclerView设置适配器
		recyclerviewChatlist.setAdapter(weiLivepushChatAdapter);

		// The guard keeps the scroll target from becoming -1 on an empty list. With the six seeded
		// lines it scrolls to position 5.
		if (weiLivepushChatAdapter.getItemCount() != 0) {
			recyclerviewChatlist.smoothScrollToPosition(weiLivepushChatAdapter.getItemCount() - 1);
		}
		// Shows a confirm dialog. Both of its listeners are re-attached on every tap; confirming
		// dismisses it and finishes the activity, which reaches onDestroy and releases the
		// streamer.
		imgclose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogFragment.show(getSupportFragmentManager(),"push");
				dialogFragment.setOnCancelClickListener(new TipsDialogFragment.onCancelClickListener() {
					@Override
					public void onCancelClick(View v) {
						dialogFragment.dismiss();
					}
				});
				dialogFragment.setOnItemClickListener(new TipsDialogFragment.onItemClickListener() {
					@Override
					public void onItemClick(View v) {
						dialogFragment.dismiss();
						finish();
					}
				});

			}
		});
		// shopdialog is built in onCreate, so the null check only matters if that setup failed.
		layoutshop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (shopdialog!=null){
					shopdialog.show();
				}
			}
		});
		layoutweipushjiangjie.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialogExplain!=null){
					dialogExplain.show();
				}
			}
		});
		// Flips the camera through the delayed Switcher runnable.
		layoutflip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// isPictureStreaming shows a toast and returns true, so no switch is queued while
				// a picture is being streamed.
				if (isPictureStreaming()) {
					return;
				}
				// Cancelling the pending switch before reposting collapses quick repeats: two taps
				// 50 ms apart give one switch, 100 ms after the second tap.
				layoutflip.removeCallbacks(mSwitcher);
				layoutflip.postDelayed(mSwitcher, 100);
			}
		});
	}
	LinearLayout  layoutI_got_it;
	private Dialog tipsDialog;
	/**
	 * Inflates the tip layout into a themed dialog sized to half the screen width and shows it at
	 * once; its button only dismisses it.
	 */
	private void setTipDialog(){

		View views = (View) this.getLayoutInflater().inflate(R.layout.dialogweipushtips,null);
		layoutI_got_it=(LinearLayout)views.findViewById(R.id.layoutI_got_it);
		tipsDialog = new Dialog(this, R.style.DefaultStyle);//快速创建dialog方法
		tipsDialog.setContentView(views);
		tipsDialog.setCancelable(true);//点击其他地方，dialog是消失掉的设置为false
		Window pushwindow = tipsDialog.getWindow();
		Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = pushwindow.getAttributes();  //获取对话框当前的参数值
		// On a display 1080 px wide, the dialog is (int)(1080 × 0.5) = 540 px wide.
		p.width = (int) (d.getWidth() * 0.5); //宽度,设置为屏幕的0.5
		pushwindow.setAttributes(p);
		tipsDialog.show();

		layoutI_got_it.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (tipsDialog!=null){
					tipsDialog.dismiss();
				}
			}
		});

	}
	/**
	 * Assigned in initfindview along with the other activity views.
	 */
	LinearLayout layoutLiveEnd;
	/**
	 * 购物车界面
	 */
	LinearLayout layoutGoodsSJYES,layoutGoodsSJNO,
			layoutAllSJ,layoutAllXJ;
	TextView tvGoodsSJYES,tvGoodsSJNO;
	View viewGoodsSJYES,viewGoodsSJNO;
	private SmartRefreshLayout refreshdialogshop;
	private RecyclerView recyclerSJYes,recyclerSJNO;
	private WeilivepushSJYesAdapter weilivepushSJYesAdapter;
	private WeilivepushSJNOAdapter weilivepushSJNOAdapter;
	private List<String>listDataSJYes=new ArrayList<>();
	private List<String>listDataSJNO=new ArrayList<>();
	RelativeLayout layoutAllSJYES,layoutAllSJNO;
	CheckBox checkboxAllSJ,checkboxAllXJ;
	private Dialog shopdialog;
	/**
	 * Builds the shopping dialog with two tabs, each with its own list and adapter. The first list
	 * starts with entries "1" and "2", the second with "2". The dialog is created here but shown
	 * only from the shop button.
	 */
	private void setshopdialog() {
		View viewdialoweilivepushshop = (View) this.getLayoutInflater().inflate(R.layout.dialogweilivepushshop, null);
		layoutGoodsSJYES=(LinearLayout)viewdialoweilivepushshop.findViewById(R.id.layoutGoodsSJYES);
		tvGoodsSJYES=(TextView)viewdialoweilivepushshop.findViewById(R.id.tvGoodsSJYES);
		viewGoodsSJYES=(View)viewdialoweilivepushshop.findViewById(R.id.viewGoodsSJYES);
		layoutGoodsSJNO=(LinearLayout)viewdialoweilivepushshop.findViewById(R.id.layoutGoodsSJNO);
		tvGoodsSJNO=(TextView)viewdialoweilivepushshop.findViewById(R.id.tvGoodsSJNO);
		viewGoodsSJNO=(View)viewdialoweilivepushshop.findViewById(R.id.viewGoodsSJNO);
		refreshdialogshop=(SmartRefreshLayout)viewdialoweilivepushshop.findViewById(R.id.refreshdialogshop);
		recyclerSJYes=(RecyclerView)viewdialoweilivepushshop.findViewById(R.id.recyclerSJYes);
		recyclerSJNO=(RecyclerView)viewdialoweilivepushshop.findViewById(R.id.recyclerSJNO);
		layoutAllSJYES=(RelativeLayout)viewdialoweilivepushshop.findViewById(R.id.layoutAllSJYES);
		checkboxAllXJ=(CheckBox)viewdialoweilivepushshop.findViewById(R.id.checkboxAllXJ);
		layoutAllXJ=(LinearLayout)viewdialoweilivepushshop.findViewById(R.id.layoutAllXJ);
		layoutAllSJNO=(RelativeLayout)viewdialoweilivepushshop.findViewById(R.id.layoutAllSJNO);
		checkboxAllSJ=(CheckBox)viewdialoweilivepushshop.findViewById(R.id.checkboxAllSJ);
		layoutAllSJ=(LinearLayout)viewdialoweilivepushshop.findViewById(R.id.layoutAllSJ);
		listDataSJYes.add("1");
		listDataSJYes.add("2");
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);//创建布局管理
		recyclerSJYes.setLayoutManager(linearLayoutManager);
		((SimpleItemAnimator) recyclerSJYes.getItemAnimator()).setSupportsChangeAnimations(false);
		weilivepushSJYesAdapter = new WeilivepushSJYesAdapter(R.layout.itemweilivepushshopsjyes, listDataSJYes);
		recyclerSJYes.setAdapter(weilivepushSJYesAdapter);

		listDataSJNO.add("2");
		LinearLayoutManager linearLayoutManagerNO = new LinearLayoutManager(this);//创建布局管理
		recyclerSJNO.setLayoutManager(linearLayoutManagerNO);
		((SimpleItemAnimator) recyclerSJNO.getItemAnimator()).setSupportsChangeAnimations(false);
		weilivepushSJNOAdapter = new WeilivepushSJNOAdapter(R.layout.itemweilivepushshopsjno, listDataSJNO);
		recyclerSJNO.setAdapter(weilivepushSJNOAdapter);

		shopdialog = new Dialog(this, R.style.DefaultStyle);//快速创建dialog方法
		shopdialog.setContentView(viewdialoweilivepushshop);
		shopdialog.setCancelable(true);//点击其他地方，dialog是消失掉的设置为false
		Window pushwindow = shopdialog.getWindow();
		Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = pushwindow.getAttributes();  //获取对话框当前的参数值
		// Height and width come from the display size. On a 1080 × 1920 display this gives
		// (int)(1920 × 0.86) = 1651 px tall and 540 px wide.
		p.height = (int) (d.getHeight() * 0.86); //高度,设置为屏幕的0.86
		p.width = (int) (d.getWidth() * 0.5); //宽度,设置为屏幕的0.5
		pushwindow.setAttributes(p);
		// Anchors the dialog to the bottom-right corner, so it covers the right half of the
		// screen.
		pushwindow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
		// Pull-to-refresh is turned off; the load-more listener is attached but does nothing.
		refreshdialogshop.setEnableRefresh(false);
		refreshdialogshop.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {

			}
		});
		// Selecting a tab keeps the two headers mutually exclusive. The chosen title becomes 15 sp
		// bold in color_333333 and the other 14 sp normal in color_666666. Only the chosen tab's
		// list, select-all row and underline stay visible.
		layoutGoodsSJYES.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvGoodsSJYES.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_333333));
				tvGoodsSJYES.setTextSize(15);
				tvGoodsSJYES.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tvGoodsSJNO.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_666666));
				tvGoodsSJNO.setTextSize(14);
				tvGoodsSJNO.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

				recyclerSJYes.setVisibility(View.VISIBLE);
				recyclerSJNO.setVisibility(View.GONE);
				layoutAllSJYES.setVisibility(View.VISIBLE);
				layoutAllSJNO.setVisibility(View.GONE);
				viewGoodsSJYES.setVisibility(View.VISIBLE);
				viewGoodsSJNO.setVisibility(View.GONE);
			}
		});
		// Mirror of the first tab's handler with the roles swapped.
		layoutGoodsSJNO.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvGoodsSJYES.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_666666));
				tvGoodsSJYES.setTextSize(14);
				tvGoodsSJYES.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tvGoodsSJNO.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_333333));
				tvGoodsSJNO.setTextSize(15);
				tvGoodsSJNO.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

				recyclerSJYes.setVisibility(View.GONE);
				recyclerSJNO.setVisibility(View.VISIBLE);
				layoutAllSJYES.setVisibility(View.GONE);
				layoutAllSJNO.setVisibility(View.VISIBLE);
				viewGoodsSJYES.setVisibility(View.GONE);
				viewGoodsSJNO.setVisibility(View.VISIBLE);
			}
		});

	}
	/**
	 * 讲解
	 */
	private TextView tvExplainGoods,tvExplainCurriculum;
	private LinearLayout layoutExplainGoods,layoutExplainCurriculum;
	private View viewExplainGoods,viewExplainCurriculum;
	private SmartRefreshLayout refreshExplain;
	RecyclerView recyclerExplainGoods,recyclerExplainCurriculum;
	private WeipushExplainGoodsAdapter weipushExplainGoodsAdapter;
	//讲解商品
	private List<String>listExplainDataGoods=new ArrayList<>();
	//讲解课程
	private List<String>listExplainDataCurriculum=new ArrayList<>();
	private WeipushExplainCurriculumAdapter weipushExplainCurriculumAdapter;
	private Dialog dialogExplain;
	/**
	 * Builds the explanation dialog on the same pattern as the shopping dialog: two tabs (goods
	 * with "1" and "2", curriculum with "1"), each with its own adapter, at 86% of screen height
	 * and half its width, bottom-right. Unlike the shopping dialog, it has no select-all rows to
	 * toggle.
	 */
	private void setExplainDialog(){

		View viewExplain = (View) this.getLayoutInflater().inflate(R.layout.dialogweilivepushexplain,null);
		layoutExplainGoods=(LinearLayout)viewExplain.findViewById(R.id.layoutExplainGoods);
		layoutExplainCurriculum=(LinearLayout)viewExplain.findViewById(R.id.layoutExplainCurriculum);
		tvExplainGoods=(TextView)viewExplain.findViewById(R.id.tvExplainGoods);
		tvExplainCurriculum=(TextView)viewExplain.findViewById(R.id.tvExplainCurriculum);
		viewExplainGoods=(View)viewExplain.findViewById(R.id.viewExplainGoods);
		viewExplainCurriculum=(View)viewExplain.findViewById(R.id.viewExplainCurriculum);
		refreshExplain=(SmartRefreshLayout)viewExplain.findViewById(R.id.refreshExplain);
		recyclerExplainGoods=(RecyclerView)viewExplain.findViewById(R.id.recyclerExplainGoods);
		recyclerExplainCurriculum=(RecyclerView)viewExplain.findViewById(R.id.recyclerExplainCurriculum);
		listExplainDataGoods.add("1");
		listExplainDataGoods.add("2");
		LinearLayoutManager linearLayoutManagerGoods = new LinearLayoutManager(this);//创建布局管理
		recyclerExplainGoods.setLayoutManager(linearLayoutManagerGoods);
		((SimpleItemAnimator) recyclerExplainGoods.getItemAnimator()).setSupportsChangeAnimations(false);
		weipushExplainGoodsAdapter = new WeipushExplainGoodsAdapter(R.layout.itemweipushexplaingoods, listExplainDataGoods);
		recyclerExplainGoods.setAdapter(weipushExplainGoodsAdapter);

		listExplainDataCurriculum.add("1");
		LinearLayoutManager linearLayoutManagerCurriculum = new LinearLayoutManager(this);
		recyclerExplainCurriculum.setLayoutManager(linearLayoutManagerCurriculum);
		((SimpleItemAnimator) recyclerExplainCurriculum.getItemAnimator()).setSupportsChangeAnimations(false);
		weipushExplainCurriculumAdapter = new WeipushExplainCurriculumAdapter(R.layout.itemweipushexplaincurriculum, listExplainDataCurriculum);
		recyclerExplainCurriculum.setAdapter(weipushExplainCurriculumAdapter);

		dialogExplain = new Dialog(this, R.style.DefaultStyle);//快速创建dialog方法
		dialogExplain.setContentView(viewExplain);
		dialogExplain.setCancelable(true);//点击其他地方，dialog是消失掉的设置为false
		Window pushwindow = dialogExplain.getWindow();
		Display d = this.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
		WindowManager.LayoutParams p = pushwindow.getAttributes();  //获取对话框当前的参数值
		p.height = (int) (d.getHeight() * 0.86); //高度,设置为屏幕的0.86
		p.width = (int) (d.getWidth() * 0.5); //宽度,设置为屏幕的0.5
		pushwindow.setAttributes(p);
		pushwindow.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
		refreshExplain.setEnableRefresh(false);
		refreshExplain.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {

			}
		});
		// Swaps title styles, lists and underlines the same way as the shopping dialog's tabs.
		layoutExplainGoods.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvExplainGoods.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_333333));
				tvExplainGoods.setTextSize(15);
				tvExplainGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				tvExplainCurriculum.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_666666));
				tvExplainCurriculum.setTextSize(14);
				tvExplainCurriculum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

				recyclerExplainGoods.setVisibility(View.VISIBLE);
				recyclerExplainCurriculum.setVisibility(View.GONE);
				viewExplainGoods.setVisibility(View.VISIBLE);
				viewExplainCurriculum.setVisibility(View.GONE);
			}
		});
		layoutExplainCurriculum.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvExplainGoods.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_666666));
				tvExplainGoods.setTextSize(14);
				tvExplainGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
				tvExplainCurriculum.setTextColor(ContextCompat.getColor(WeiPushActivity.this,R.color.color_333333));
				tvExplainCurriculum.setTextSize(15);
				tvExplainCurriculum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

				recyclerExplainGoods.setVisibility(View.GONE);
				recyclerExplainCurriculum.setVisibility(View.VISIBLE);
				viewExplainGoods.setVisibility(View.GONE);
				viewExplainCurriculum.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The flag is set before pending retries are removed, so a SHUTDOWN or IOERROR state that
		// arrives later schedules no new restart.
		mIsDestroyed = true;
		mRetryHandler.removeCallbacksAndMessages(null);
		// Streaming is stopped before the manager is destroyed. The manager is not used again
		// after destroy.
		mMediaStreamingManager.stopStreaming();
		mMediaStreamingManager.destroy();
		// Showing dialogs are dismissed so their windows are not left attached to a finished
		// activity.
		if (tipsDialog!=null){
			tipsDialog.dismiss();
		}
		if (shopdialog!=null){
			shopdialog.dismiss();
		}
		if (dialogExplain!=null){
			dialogExplain.dismiss();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Counterpart of pause in onPause. It relies on the manager created during onCreate.
		mMediaStreamingManager.resume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Clearing mIsReady stops zoom changes and texture processing until a later READY state
		// sets it again.
		mIsReady = false;
		mIsPictureStreaming = false;
		mMediaStreamingManager.pause();
	}

	/**
	 * Returns true and shows a toast when picture streaming is active, so callers can abort the
	 * operation.
	 */
	private boolean isPictureStreaming() {
		if (mIsPictureStreaming) {
			ToastUtil.showToast(this, "is picture streaming, operation failed!");
			return true;
		}
		return false;
	}
	private CameraConfig mCameraConfig;
	private int mCurrentCamFacingIndex;
	private MediaStreamingManager mMediaStreamingManager;
	protected boolean mIsReady;
	protected boolean mIsEncOrientationPort = true;
	private CameraStreamingSetting mCameraStreamingSetting;
	/**
	 * Fills the encoding, camera and profile settings, creates the manager, and prepares it with
	 * those settings. The listeners, audio mixer and its cached file are attached only after
	 * prepare. Every setting has to be in mProfile and mCameraStreamingSetting before prepare
	 * takes them.
	 */
	private void initStreamingManager(){
		mCameraConfig = new CameraConfig();
		mCameraStreamingSetting = new CameraStreamingSetting();
		mEncodingConfig = new EncodingConfig();

		mEncodingConfig.mCodecType = AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC;
		mEncodingConfig.mBitrateAdjustMode = StreamingProfile.BitrateAdjustMode.Auto;
		// Takes the second constant declared by YuvFilterMode.
		mEncodingConfig.mYuvFilterMode = StreamingProfile.YuvFilterMode.values()[1];
		mCameraConfig.mSizeLevel = CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM;
		mCameraConfig.mSizeRatio = CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9;
		mCameraConfig.mFocusMode = "auto";

		Log.e("qiniu","mCodecType:"+mEncodingConfig.mCodecType);
		Log.e("qiniu","mBitrateAdjustMode:"+mEncodingConfig.mBitrateAdjustMode);
		Log.e("qiniu","mYuvFilterMode:"+mEncodingConfig.mYuvFilterMode);
		Log.e("qiniu","mSizeLevel:"+mCameraConfig.mSizeLevel);
		Log.e("qiniu","mSizeRatio:"+mCameraConfig.mSizeRatio);
		Log.e("qiniu","mFocusMode:"+mCameraConfig.mFocusMode);

		StreamingProfile.VideoProfile videoProfile = null;
		// In audio-only mode, all video quality, size, orientation and bitrate settings are
		// skipped.
		if (!mEncodingConfig.mIsAudioOnly) {
			if (mEncodingConfig.mIsVideoQualityPreset) {
				mProfile.setVideoQuality(mEncodingConfig.mVideoQualityPreset);
				Log.e("qiniu","setVideoQuality:"+mEncodingConfig.mVideoQualityPreset);
			} else {
				// Custom bitrates are scaled by 1024 before use, so a configured 1000 becomes
				// 1024000.
				videoProfile = new StreamingProfile.VideoProfile(mEncodingConfig.mVideoQualityCustomFPS,
						mEncodingConfig.mVideoQualityCustomBitrate * 1024,
						mEncodingConfig.mVideoQualityCustomMaxKeyFrameInterval,
						mEncodingConfig.mVideoQualityCustomProfile);

				Log.e("qiniu","mVideoQualityCustomFPS:"+mEncodingConfig.mVideoQualityCustomFPS);
				Log.e("qiniu","mVideoQualityCustomBitrate:"+mEncodingConfig.mVideoQualityCustomBitrate* 1024);
				Log.e("qiniu","mVideoQualityCustomMaxKeyFrameInterval:"+mEncodingConfig.mVideoQualityCustomMaxKeyFrameInterval);
				Log.e("qiniu","mVideoQualityCustomProfile:"+mEncodingConfig.mVideoQualityCustomProfile);

			}

			if (mEncodingConfig.mIsVideoSizePreset) {
				mProfile.setEncodingSizeLevel(mEncodingConfig.mVideoSizePreset);
				Log.e("qiniu","setEncodingSizeLevel:"+mEncodingConfig.mVideoSizePreset);
			} else {
				mProfile.setPreferredVideoEncodingSize(mEncodingConfig.mVideoSizeCustomWidth,
						mEncodingConfig.mVideoSizeCustomHeight);
				Log.e("qiniu","mVideoSizeCustomWidth:"+mEncodingConfig.mVideoSizeCustomWidth);
				Log.e("qiniu","mVideoSizeCustomHeight:"+mEncodingConfig.mVideoSizeCustomHeight);
			}

			// Encoding orientation is fixed to landscape here, whatever mVideoOrientationPortrait
			// holds.
			mProfile.setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.LAND);

			mProfile.setEncoderRCMode(mEncodingConfig.mVideoRateControlQuality?
					StreamingProfile.EncoderRCModes.QUALITY_PRIORITY : StreamingProfile.EncoderRCModes.BITRATE_PRIORITY);
			mProfile.setBitrateAdjustMode(mEncodingConfig.mBitrateAdjustMode);
			mProfile.setFpsControllerEnable(mEncodingConfig.mVideoFPSControl);
			mProfile.setYuvFilterMode(mEncodingConfig.mYuvFilterMode);

			// The adaptive range applies only in Auto mode, which is set above; each bound is
			// scaled by 1024 as well, so a minimum of 100 becomes 102400.
			if (mEncodingConfig.mBitrateAdjustMode == StreamingProfile.BitrateAdjustMode.Auto) {
				mProfile.setVideoAdaptiveBitrateRange(mEncodingConfig.mAdaptiveBitrateMin * 1024,
						mEncodingConfig.mAdaptiveBitrateMax * 1024);
			}
		}

		StreamingProfile.AudioProfile audioProfile = null;
		if (mEncodingConfig.mIsAudioQualityPreset) {
			mProfile.setAudioQuality(mEncodingConfig.mAudioQualityPreset);
		} else {
			audioProfile = new StreamingProfile.AudioProfile(
					mEncodingConfig.mAudioQualityCustomSampleRate,
					mEncodingConfig.mAudioQualityCustomBitrate * 1024);

		}

		// An AVProfile is set only when a custom video or audio profile was built; presets were
		// already applied through their own setters.
		if (audioProfile != null || videoProfile != null) {
			StreamingProfile.AVProfile avProfile = new StreamingProfile.AVProfile(videoProfile, audioProfile);
			mProfile.setAVProfile(avProfile);
		}


		mProfile.setDnsManager(getMyDnsManager())
				.setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(3))
				.setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));

		// Chooses the front or back camera from the config and applies preview size, focus,
		// mirroring and built-in beauty. The built-in beauty is enabled only when custom face
		// beauty is off.
		mCameraStreamingSetting.setCameraId(mCameraConfig.mFrontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK)
				.setCameraPrvSizeLevel(mCameraConfig.mSizeLevel)
				.setCameraPrvSizeRatio(mCameraConfig.mSizeRatio)
				.setFocusMode(mCameraConfig.mFocusMode)
				.setContinuousFocusModeEnabled(mCameraConfig.mContinuousAutoFocus)
				.setFrontCameraPreviewMirror(mCameraConfig.mPreviewMirror)
				.setFrontCameraMirror(mCameraConfig.mEncodingMirror)
				.setRecordingHint(false)
				.setResetTouchFocusDelayInMs(3000)
				.setBuiltInFaceBeautyEnabled(!mCameraConfig.mIsCustomFaceBeauty)
				.setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f));

		if (mCameraConfig.mIsFaceBeautyEnabled) {
			mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
		} else {
			mCameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
		}

		// Copies the config into the fields later read by the Switcher and the frame callbacks.
		mIsEncOrientationPort = mEncodingConfig.mVideoOrientationPortrait;
		mIsNeedFB = mCameraConfig.mIsFaceBeautyEnabled;
		mIsPreviewMirror = mCameraConfig.mPreviewMirror;
		mIsEncodingMirror = mCameraConfig.mEncodingMirror;
		// Starting index for the camera cycle in Switcher, and the camera id compared in
		// addProcessType.
		mCurrentCamFacingIndex = (mCameraConfig.mFrontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);

		mProfile.setQuicEnable(false);
		// A malformed URL is only logged. The manager is still created and prepared.
		try {
			mProfile.setPublishUrl(pushUrl);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
		mMediaStreamingManager = new MediaStreamingManager(WeiPushActivity.this, mCameraPreviewFrameView,
				AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC); // soft codec
		// For picture streaming, the app logo resource is the fallback when no file path is
		// configured.
		if (mEncodingConfig.mIsPictureStreamingEnabled) {
			if (mEncodingConfig.mPictureStreamingFilePath == null) {
				mProfile.setPictureStreamingResourceId(R.mipmap.logo);
			} else {
				mProfile.setPictureStreamingFilePath(mEncodingConfig.mPictureStreamingFilePath);
			}
		}
		MicrophoneStreamingSetting microphoneStreamingSetting = null;
		// Only in stereo mode is a microphone setting built, with CHANNEL_IN_STEREO.
		if (mAudioStereoEnable) {
			microphoneStreamingSetting = new MicrophoneStreamingSetting();
			microphoneStreamingSetting.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
		}
		mMediaStreamingManager.prepare(mCameraStreamingSetting, microphoneStreamingSetting, null, mProfile);

		mMediaStreamingManager.setAutoRefreshOverlay(true);


		// These registrations come after prepare. From here on the activity receives zoom,
		// session, status, audio and state callbacks.
		mCameraPreviewFrameView.setListener(WeiPushActivity.this);
		mMediaStreamingManager.setStreamingSessionListener(WeiPushActivity.this);
		mMediaStreamingManager.setStreamStatusCallback(WeiPushActivity.this);
		mMediaStreamingManager.setAudioSourceCallback(WeiPushActivity.this);
		mMediaStreamingManager.setStreamingStateListener(WeiPushActivity.this);
		// Takes the mixer from the prepared manager. The cached audio file, if any, is loaded into
		// it; a read failure is only logged.
		mAudioMixer = mMediaStreamingManager.getAudioMixer();
		mAudioMixer.setOnAudioMixListener(new OnAudioMixListener() {
			@Override
			public void onProgress(long current, long duration) {

			}

			@Override
			public void onStatusChanged(MixStatus status) {

			}
		});
		mAudioFile = Cache.getAudioFile(this);
		if (mAudioFile != null) {
			try {
				mAudioMixer.setFile(mAudioFile, true);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}


	private ByteDancePlugin mByteDancePlugin;
	private AudioMixer mAudioMixer;
	private String mAudioFile;
	/**
	 * Creates the effects plugin in record mode, plus the list of process types read by
	 * onDrawFrame.
	 */
	private void initEffect() {

		mByteDancePlugin = new ByteDancePlugin(this, ByteDancePlugin.PluginType.record);
		// YUV processing is turned on for every codec except the one that takes a surface as
		// input, because only the other codecs hand raw frames to the preview callback.
		if (mEncodingConfig.mCodecType != AVCodecType.HW_VIDEO_SURFACE_AS_INPUT_WITH_HW_AUDIO_CODEC) {
			mByteDancePlugin.setYUVProcessEnabled(true);
		}
		mProcessTypes = new CopyOnWriteArrayList<>();
	}
	private int mRotation;
	/**
	 * Rebuilds the process types only when the frame rotation or the requested camera id differs
	 * from the values last seen. Both are stored first, so later frames with the same pair return
	 * early. Because mRotation starts at 0, a first frame at rotation 0 on the starting camera
	 * changes nothing.
	 */
	private void addProcessType(int rotation) {
		if (mRotation == rotation && mCurrentCamFacingIndex == mCameraStreamingSetting.getReqCameraId()) {
			return;
		}
		mRotation = rotation;
		mCurrentCamFacingIndex = mCameraStreamingSetting.getReqCameraId();
		// Maps the frame's degrees to a rotation type; any value other than 0, 90, 180 or 270 (for
		// example 45) falls back to ROTATE_0.
		switch (rotation) {
			case 0:
				addProcessType(ProcessType.ROTATE_0);
				break;
			case 90:
				addProcessType(ProcessType.ROTATE_90);
				break;
			case 180:
				addProcessType(ProcessType.ROTATE_180);
				break;
			case 270:
				addProcessType(ProcessType.ROTATE_270);
				break;
			default:
				addProcessType(ProcessType.ROTATE_0);
				break;
		}
	}
	/**
	 * Clears the list and adds the rotation, then FLIPPED_HORIZONTAL when the current index equals
	 * the front-facing ordinal. A front camera at 90 degrees yields [ROTATE_90,
	 * FLIPPED_HORIZONTAL].
	 */
	private void addProcessType(ProcessType type) {
		mProcessTypes.clear();
		mProcessTypes.add(type);

		if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
			mProcessTypes.add(ProcessType.FLIPPED_HORIZONTAL);
		}
	}


	/**
	 * Builds a DNS manager for the stream profile with three resolvers in order: one bound to a
	 * fixed server address, the DnspodFree HTTP resolver, then the system's default resolver. A
	 * failed address lookup is only logged.
	 */
	private static DnsManager getMyDnsManager() {
		DnspodFree free = new DnspodFree();
		IResolver local = AndroidDnsServer.defaultResolver();
		Resolver resolver = null;
		try {
			resolver = new Resolver(InetAddress.getByName("119.29.29.29"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return new DnsManager(NetworkInfo.normal, new IResolver[]{resolver, free,local});
	}
	/**
	 * Returns null when watermarking is disabled. Before applying them, it overwrites the config's
	 * size with MEDIUM and its preset location with SOUTH_EAST, so those two fields change as a
	 * side effect.
	 */
	private WatermarkSetting buildWatermarkSetting() {
		if (!mEncodingConfig.mIsWatermarkEnabled) {
			return null;
		}
		WatermarkSetting watermarkSetting = new WatermarkSetting(this);
		watermarkSetting.setResourceId(R.mipmap.logo);
		watermarkSetting.setAlpha(mEncodingConfig.mWatermarkAlpha);
		mEncodingConfig.mWatermarkSize = WatermarkSetting.WATERMARK_SIZE.MEDIUM;
		watermarkSetting.setSize(mEncodingConfig.mWatermarkSize);
		// A custom size is applied when either dimension is non-zero, so 120 × 0 still calls
		// setCustomSize.
		if (mEncodingConfig.mWatermarkCustomWidth != 0 || mEncodingConfig.mWatermarkCustomHeight != 0) {
			watermarkSetting.setCustomSize(mEncodingConfig.mWatermarkCustomWidth,
					mEncodingConfig.mWatermarkCustomHeight);
		}

		if (mEncodingConfig.mIsWatermarkLocationPreset) {
			mEncodingConfig.mWatermarkLocationPreset = WatermarkSetting.WATERMARK_LOCATION.SOUTH_EAST;
			watermarkSetting.setLocation(mEncodingConfig.mWatermarkLocationPreset);
		} else {
			watermarkSetting.setCustomPosition(
					mEncodingConfig.mWatermarkLocationCustomX,
					mEncodingConfig.mWatermarkLocationCustomY
			);
		}
		return watermarkSetting;
	}
	/**
	 * startStreaming runs on a new thread so callers such as state callbacks and the retry handler
	 * do not block while the connection is made.
	 */
	protected void startStreamingInternal() {

		final Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				mMediaStreamingManager.startStreaming();
			}
		});
		thread.start();
	}
	@Override
	public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}

	@Override
	public boolean onRestartStreamingHandled(int i) {
		startStreamingInternal();
		return false;
	}

	@Override
	public Camera.Size onPreviewSizeSelected(List<Camera.Size> sizes) {
		if (sizes == null) {
			return null;
		}

		Camera.Size size = null;
		StreamingProfile.VideoEncodingSize videoEncodingSize = mProfile.getVideoEncodingSize(mCameraConfig.mSizeRatio);
		Iterator itr = sizes.iterator();

		while (itr.hasNext()) {
			Camera.Size s = (Camera.Size) itr.next();
			if (s.width >= videoEncodingSize.width && s.height >= videoEncodingSize.height) {
				size = s;
				break;
			}

		}
		// Only with a size preset is the chosen size returned; custom sizes always return null.
		return mEncodingConfig.mIsVideoSizePreset ? size : null;
	}
	/**
	 * Created by initEffect and rebuilt by addProcessType. It is read by onDrawFrame on the
	 * rendering thread, hence the volatile field and copy-on-write list.
	 */
	private volatile CopyOnWriteArrayList<ProcessType> mProcessTypes;
	StreamingPreviewCallback mStreamingPreviewCallback = new StreamingPreviewCallback() {

		@Override
		public boolean onPreviewFrame(byte[] data, int width, int height, int rotation, int fmt, long tsInNanoTime) {
			// Refreshes the process types from this frame's rotation before any codec check, so
			// they follow the camera even when the frame is not processed.
			addProcessType(rotation);
			// Only YUV-input codecs hand raw frames to the effect plugin
			if (mEncodingConfig.mCodecType == AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC || mEncodingConfig.mCodecType == AVCodecType.HW_VIDEO_YUV_AS_INPUT_WITH_HW_AUDIO_CODEC) {
				// Frames are skipped while a camera switch is underway or a picture is streamed;
				// in both cases the callback returns false.
				if (mIsCameraSwitching || mMediaStreamingManager.isPictureStreaming()) {
					return false;
				}
				if (mByteDancePlugin.isUsingEffect()) {
					mByteDancePlugin.processData(data);
				}
				return true;
			}
			return false;
		}
	};
	/**
	 * Set by Switcher on the main thread and cleared by the CAMERA_SWITCHED state. It is read from
	 * the frame callbacks on other threads, hence volatile.
	 */
	private volatile boolean mIsCameraSwitching = false;
	SurfaceTextureCallback mSurfaceTextureCallback = new SurfaceTextureCallback() {
		// Frames drawn since the last surface size change; onDrawFrame uses it to pass early
		// frames through.
		private int count = 0;

		@Override
		public void onSurfaceCreated() {

			// The path always ends in "resource", so the emptiness check passes and the plugin is
			// initialised and its effects restored on every surface creation.
			String resourcePath = WeiPushActivity.this.getExternalFilesDir("assets") + File.separator + "resource";
			if (!TextUtils.isEmpty(resourcePath)) {
				mByteDancePlugin.init(resourcePath);
				mByteDancePlugin.recoverEffects();
			}

		}

		@Override
		public void onSurfaceChanged(int width, int height) {

			count = 0;
		}

		@Override
		public void onSurfaceDestroyed() {

			// The plugin is released with the surface, so onSurfaceCreated must initialise it
			// again for the next surface.
			mByteDancePlugin.destroy();
		}

		@Override
		public int onDrawFrame(int texId, int texWidth, int texHeight, float[] floats) {

			Log.e("sss", "texId:" + texId);

			// While switching cameras, before READY, or while picture streaming, the camera
			// texture is returned untouched.
			if (mIsCameraSwitching || !mIsReady || mMediaStreamingManager.isPictureStreaming()) {
				return texId;
			}

			// Pass the first two frames after a surface change through unprocessed
			if (count < 2) {
				count++;
				return texId;
			}

			// With an effect active, the plugin renders the texture using the current rotation and
			// flip types and returns a new texture id.
			if (mByteDancePlugin.isUsingEffect()) {
				texId = mByteDancePlugin.drawFrame(texId, texWidth, texHeight, System.nanoTime(), mProcessTypes, true);
			}
			return texId;
		}
	};
	@Override
	public boolean onZoomValueChanged(float factor) {
		if (mIsReady && mMediaStreamingManager.isZoomSupported()) {
			mCurrentZoom = (int) (mMaxZoom * factor);
			mCurrentZoom = Math.min(mCurrentZoom, mMaxZoom);
			mCurrentZoom = Math.max(0, mCurrentZoom);
			mMediaStreamingManager.setZoomValue(mCurrentZoom);
		}
		return false;
	}

	/**
	 * Last status label chosen in onStateChanged.
	 */
	private String mStatusMsgContent;
	/**
	 * Bound to the main looper, so delayed restarts run on the UI thread, and onDestroy can cancel
	 * them all at once.
	 */
	private final Handler mRetryHandler = new Handler(Looper.getMainLooper());
	private volatile boolean mIsDestroyed = false;
	@Override
	public void onStateChanged(StreamingState streamingState, Object extra) {
		switch (streamingState) {
			// Preparing hides the start-live button; DISCONNECTED below shows it again.
			case PREPARING:
				mStatusMsgContent = "正在连接";
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						layoutstartlive.setVisibility(View.GONE);
					}
				});
				break;
			case READY:
				// The maximum zoom is read when the camera becomes ready; setting mIsReady enables
				// zoom and texture processing.
				mMaxZoom = mMediaStreamingManager.getMaxZoom();

				mIsReady = true;
				mStatusMsgContent = "准备";
				break;
			case CONNECTING:
				mStatusMsgContent = "正在连接";
				break;
			case STREAMING:
				mStatusMsgContent = "直播中";
				break;
			case SHUTDOWN:
				mStatusMsgContent = "直播中断";
				// A shutdown restarts streaming immediately on a new background thread, unless the
				// activity is being destroyed.
				if (!mIsDestroyed) {
					startStreamingInternal();
				}
				break;
			case IOERROR:
				mStatusMsgContent = "网络连接失败";
				// After a network error the restart is delayed by 2000 ms on the main looper. Each
				// retry failing with IOERROR schedules another, so retries continue every 2 s until the
				// activity is destroyed.
				if (!mIsDestroyed) mRetryHandler.postDelayed(new
																		Runnable() {
																			@Override
																			public void run() {
																				startStreamingInternal();
																			}
																		}
						, 2000);
				break;
			case DISCONNECTED:
				mStatusMsgContent = "已经断开连接";
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						layoutstartlive.setVisibility(View.VISIBLE);
					}
				});
				break;
			case UNKNOWN:
				mStatusMsgContent = "准备中";
				break;
			case CAMERA_SWITCHED:
				// For this state, extra carries the new camera id as an Integer. Clearing
				// mIsCameraSwitching afterwards resumes frame processing.
				final int currentCamId = (Integer) extra;
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						updateCameraSwitcherButtonText(currentCamId);
					}
				});
				mIsCameraSwitching = false;
				break;
			case TORCH_INFO:
				// For TORCH_INFO, extra is a Boolean, and it is read only when non-null.
				if (extra != null) {
					final boolean isSupportedTorch = (Boolean) extra;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					});
				}
				break;
			default:
				break;
		}
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
			}
		});
	}
	private void updateCameraSwitcherButtonText(int currentCamId) {
	}
	/**
	 * Advances to the next camera, maps the new index to a facing id, and asks the manager to
	 * switch. mIsCameraSwitching stays true until the CAMERA_SWITCHED state clears it.
	 */
	private class Switcher implements Runnable {
		@Override
		public void run() {
			mIsCameraSwitching = true;
			// The index cycles through the device's cameras. With two cameras, 1 becomes 0 and 0
			// becomes 1; with three, it runs 0, 1, 2, 0.
			mCurrentCamFacingIndex = (mCurrentCamFacingIndex + 1) % CameraStreamingSetting.getNumberOfCameras();
			CameraStreamingSetting.CAMERA_FACING_ID facingId;
			// An index equal to neither the back nor the front ordinal is treated as the third
			// camera.
			if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK.ordinal()) {
				facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
			} else if (mCurrentCamFacingIndex == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT.ordinal()) {
				facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
			} else {
				facingId = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
			}

			mMediaStreamingManager.switchCamera(facingId);

			mCameraPreviewFrameView.queueEvent(new Runnable() {
				@Override
				public void run() {
				}
			});
			// Preview mirroring follows the config only on the front camera and is off otherwise;
			// encoding mirroring always follows the config.
			mIsEncodingMirror = mCameraConfig.mEncodingMirror;
			mIsPreviewMirror = ((facingId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT) ?
					mCameraConfig.mPreviewMirror : false);

		}
	}
	@Override
	public void onAudioSourceAvailable(ByteBuffer byteBuffer, int i, long l, boolean b) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		return false;
	}

	@Override
	public int onPreviewFpsSelected(List<int[]> list) {
		return -1;
	}

	@Override
	public boolean onRecordAudioFailedHandled(int i) {
		return false;
	}
}
