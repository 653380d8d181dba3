/*
 * Collects the goods passed in from a cart settlement, a delivery address, shipping fees and a
 * payment choice, then submits an order and routes the server's reply to WeChat, to Alipay or
 * straight to the completion screen. onCreate reads the intent extras. Without an activity type it
 * asks the presenter for the default address; otherwise it uses the address passed in. Every
 * address path, including a pick returned from the address list, ends in getFreighttemplate, whose
 * reply writes per-item freight and errors into listsettlement and sets the total and payMoeney.
 * Tapping pay fetches a red packet, opens PayDialogFragment, and its choice leads to createorder.
 * Exchange orders skip the dialog and go to creatExchangeEorder.
 */
package com.quavovo.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.adapter.SubmitOrderdAdapter;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.CartSettlementBean;
import com.quavovo.entity.CreateOrderBean;
import com.quavovo.entity.DefaultaddressBean;
import com.quavovo.entity.FreightBean;
import com.quavovo.nethttp.mvpinterface.DefaultaddressInterface;
import com.quavovo.nethttp.mvppresenter.Defaultaddresspresenter;
import com.quavovo.utils.PayResult;
import com.quavovo.view.PayDialogFragment;
import com.quavovo.view.ShareDialog;
import com.quavovo.view.addressAdministration.AddressBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State is shared across callbacks: listsettlement feeds the adapter, the freight request and both
 * order payloads. The *Code fields are what the server receives, while the name fields are only
 * displayed and used to check that an address is chosen.
 */
public class SubmitOrderActivity extends BaseMvpActivity<Defaultaddresspresenter> implements DefaultaddressInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.layouthaveaddreaa)
    LinearLayout layouthaveaddreaa;
    @BindView(R.id.tvselectaddress)
    TextView tvselectaddress;
    @BindView(R.id.layoutAddress)
    LinearLayout layoutAddress;
    @BindView(R.id.recycommiditylist) RecyclerView recycommiditylist;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.layoutGoPay)
    LinearLayout layoutGoPay;
    @BindView(R.id.tvGoPay)
    TextView tvGoPay;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    /**
     * Created and registered in init, and used in onSuccesscreateorder to send the WeChat PayReq.
     */
    IWXAPI api;
    SubmitOrderdAdapter submitOrderdAdapter;
    /**
     * Tag on the Message posted by the Alipay thread in alipay, matched in mHandler.handleMessage.
     */
    private static final int SDK_PAY_FLAG = 1;
    List<String> list=new ArrayList<>();
    /**
     * Replaced in onCreate by the "list" extra; each entry is one anchor's group holding a
     * goodsSkuList, and the freight reply mutates these entries in place.
     */
    List<CartSettlementBean.DataBean> listsettlement=new ArrayList<>();
    /**直播间id*/
    String roomId="";
    /**
     * Province, city and area tree taken from the application, used to turn the codes of a chosen
     * address into display names.
     */
    List<AddressBean> listcitydata =new ArrayList<>();
    PayDialogFragment payDialogFragment;
    /**支付方式*/
    int paytype = 1;
    /**
     * Same instance that createPresenter returns, kept so the request helpers can call it
     * directly.
     */
    Defaultaddresspresenter presenter;
    /**省*/
    String province="";
    /**
     * Province, city and district codes go into the freight and order requests, while province,
     * city and district only build the address text.
     */
    String provinceCode="";
    /**市*/
    String city="";
    String cityCode="";
    /**区*/
    String  district="";
    String  districtCode="";
    /**详细地址*/
    String  detail="";
    /**为"true"时表示兑换商品*/
    String  bagBalance="";
    /**商品来源*/
    String  goodsSource;
    /**收货人姓名*/
    String  receiverName="";
    /**收货人手机号*/
    String  receiverPhone="";
    /**非空时使用传入的收货地址*/
    String activityTpye=null;
    /**订单号*/
    String orderNumber="";
    /**价格*/
    String payMoeney;
    /**福袋*/
    String  redPacket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_order);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The list must be read before init, which hands it to the adapter; only the
        // passed-address branch below checks it for null.
        listsettlement= (List<CartSettlementBean.DataBean>) intent.getExtras().getSerializable("list");
        goodsSource=intent.getStringExtra("goodsSource");
        roomId=getIntent().getStringExtra("roomId");
        province=getIntent().getStringExtra("province");
        provinceCode=getIntent().getStringExtra("provinceCode");
        city=getIntent().getStringExtra("city");
        cityCode=getIntent().getStringExtra("cityCode");
        district=getIntent().getStringExtra("district");
        districtCode=getIntent().getStringExtra("districtCode");
        detail=getIntent().getStringExtra("detail");
        receiverName=getIntent().getStringExtra("receiverName");
        receiverPhone=getIntent().getStringExtra("receiverPhone");
        activityTpye=getIntent().getStringExtra("activityTpye");
        bagBalance=getIntent().getStringExtra("bagBalance");
        // Runs after the extras are read because it checks bagBalance and binds listsettlement to
        // the adapter.
        init();

        // An empty activity type means the address comes from the server; the reply lands in
        // OnSuccess.
        if (TextUtils.isEmpty(activityTpye)){
            getaddressdefault();
        }else {
            // A passed address counts as missing if the province name or city code is empty; then
            // the select prompt shows, no freight is requested, and the price stays unset until
            // the user picks an address.
            if (TextUtils.isEmpty(province)|| TextUtils.isEmpty(cityCode)){
                layouthaveaddreaa.setVisibility(View.GONE);
                tvselectaddress.setVisibility(View.VISIBLE);
            }else {
                layouthaveaddreaa.setVisibility(View.VISIBLE);
                tvselectaddress.setVisibility(View.GONE);
                tvAddress.setText(province+city+district+detail);
                tvName.setText(receiverName);
                tvPhone.setText(receiverPhone);
                if (listsettlement!=null){
                    // Freight depends on the city, so the city code is the area sent.
                    getFreighttemplate(cityCode);
                }else {
                    ToastUtil.showToast(this,"系统异常，返回重试");
                }

            }

        }


    }

    @Override
    protected Defaultaddresspresenter createPresenter() {
        presenter=new Defaultaddresspresenter(this, mContext);
        return presenter;
    }


    /**获取默认地址*/
    private void getaddressdefault() {
        // The reply arrives in OnSuccess, or in OnFailure as a toast.
        presenter.getdata();
    }

    /**获取福袋*/
    private void getRedPacket() {
        // Either reply, onSuccessRedPacket or onFailureRedPacket, re-enables the pay button and
        // opens the pay dialog.
        presenter.getRedPacket();
    }

    /**
     * 根据收货地区获取商品运费
     * */
    private void getFreighttemplate(String areaCode) {
        // Builds {"areaCode": code, "list": [...]} with one entry per SKU across all groups; for
        // example, groups holding 2 and 1 SKUs give a list of 3. Unlike the order payloads, SKUs
        // flagged with an error are still included, so a new area can clear or set their errors.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("areaCode",areaCode);
            JSONArray jsonArray=new JSONArray();
            for (int i=0;i<listsettlement.size();i++){
                // Groups without a SKU list add nothing.
                if (listsettlement.get(i).getGoodsSkuList()!=null){
                    for (int j=0;j<listsettlement.get(i).getGoodsSkuList().size();j++){
                        JSONObject jsonObject1=new JSONObject();
                        String goodsId=listsettlement.get(i).getGoodsSkuList().get(j).getGoodsId();
                        int number=listsettlement.get(i).getGoodsSkuList().get(j).getNumber();
                        String anchorId=listsettlement.get(i).getAnchorId();
                        int skuId=listsettlement.get(i).getGoodsSkuList().get(j).getSkuId();
                        jsonObject1.put("goodsId",goodsId);
                        jsonObject1.put("number",number);
                        jsonObject1.put("anchorId",anchorId);
                        jsonObject1.put("skuId",skuId);
                        jsonArray.put(jsonObject1);
                    }
                }
            }
            jsonObject.put("list",jsonArray);
        }catch (JSONException e){
            e.printStackTrace();
        }
        presenter.getFreighttemplate(jsonObject.toString());
    }



    private void init() {
        // Only the exact string "true" marks an exchange; here it only relabels the button, and
        // onViewClicked applies the same test.
        if (bagBalance!=null) {
            if (bagBalance.equals("true")){
                tvGoPay.setText("去兑换");
            }
        }
        /**注册微信支付*/
        api= WXAPIFactory.createWXAPI(this,null);
        // Registration happens once per activity, before any PayReq can be sent.
        api.registerApp("YOUR_WECHAT_APP_ID");
        payDialogFragment= new PayDialogFragment();
        // Refers to the application's list; it must already be loaded for the code-to-name lookups
        // to find anything.
        listcitydata = MyApplication.getApp().listcitydata;
        titleName.setText("提交订单");
        // One vertical span, so the items lay out as a plain list.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
        recycommiditylist.setLayoutManager(staggeredGridLayoutManager);
        ((SimpleItemAnimator)recycommiditylist.getItemAnimator()).setSupportsChangeAnimations(false);

        // Starts with the list from the intent; totals and errors appear only after the freight
        // reply.
        submitOrderdAdapter=new SubmitOrderdAdapter(R.layout.itemsubmitorder,listsettlement);
        recycommiditylist.setAdapter(submitOrderdAdapter);
    }

    @Override
    public void onSuccessRedPacket(String redPacket) {
        // Undoes the disable done in onViewClicked before the request, so the button cannot fire
        // twice while waiting.
        layoutGoPay.setEnabled(true);
       this.redPacket=redPacket;
        goPay();
    }

    @Override
    public void onFailureRedPacket(String redPacket) {
        // A failed red packet request still opens the dialog, passing whatever redPacket already
        // holds.
        layoutGoPay.setEnabled(true);
       goPay();
    }

    private void goPay() {
        if (payDialogFragment!=null){
            // Arguments are rebuilt on each open so the dialog sees the current red packet and
            // amount; the activity tag is echoed back to onPayonSuccessListener.
            Bundle bundle=new Bundle();
            bundle.putString("redPacket",redPacket);
            bundle.putString("payMoeney",payMoeney);
            bundle.putString("activityType","SubmitOrderActivity");
            payDialogFragment.setArguments(bundle);
            payDialogFragment.show(SubmitOrderActivity.this,paytype);
            // Registered again on each open, replacing the earlier listener.
            payDialogFragment.setOnDialogListener(new PayDialogFragment.OnDialogListener() {
                @Override
                public void onDialogClick(int type) {
                paytype=type;
                // Type 1 is the WeChat path, so no order is created unless the WeChat client is
                // installed; other types create the order at once.
                if (paytype==1){
                    if (ShareDialog.isWeixinAvilible(SubmitOrderActivity.this)){
                        createorder();
                    }else {
                        ToastUtil.showToast(SubmitOrderActivity.this,"微信客户端未安装");
                    }
                }else {
                    createorder();
                }
                }

                @Override
                public void onPayonSuccessListener(int payType, String activityType) {
                    // 0 signals success, and the screen only moves on when the echoed type matches
                    // the tag set in goPay; any other type shows a failure toast.
                    if (payType==0){
                        if (!TextUtils.isEmpty(activityType)&&activityType.equals("SubmitOrderActivity")){
                            try {
                                // Dismisses only when the fragment is still attached.
                                if (payDialogFragment!=null&& payDialogFragment.isAdded()){
                                    payDialogFragment.dismiss();
                                }
                                Intent intent=new Intent(mContext, PayCompleteActivity.class);
                                intent.putExtra("orderNumber",orderNumber);
                                startActivity(intent);
                                finish();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }else {
                        ToastUtil.showToast(SubmitOrderActivity.this,"支付失败");
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.img_back, R.id.layoutAddress, R.id.layoutGoPay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutAddress:
                Intent intent=new Intent(this,MyAddressActivity.class);
                // Request code 3 is matched in onActivityResult.
                startActivityForResult(intent,3);

                break;
            case R.id.layoutGoPay:/**去购买*/
                // "true" goes straight to creatExchangeEorder, with no address check, red packet
                // or dialog. Any other value, null included, needs a province name; then the
                // button is disabled until a red packet callback re-enables it.
                if (bagBalance!=null){
                    if (bagBalance!=null){
                        if (bagBalance.equals("true")) {
                            creatExchangeEorder();
                        }else {
                            if (!TextUtils.isEmpty(province)){
                                layoutGoPay.setEnabled(false);
                                getRedPacket();
                            }else {
                                ToastUtil.showToast(this,"请选择收货地址");
                            }
                        }

                    }
                }else {
                    if (!TextUtils.isEmpty(province)){
                        layoutGoPay.setEnabled(false);
                        getRedPacket();
                    }else {
                        ToastUtil.showToast(this,"请选择收货地址");
                    }
                }


                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         switch (requestCode){
             case 3:/**选择收货地址回调*/
                 switch (resultCode){
                     // Only result code 5 carries an address; other results leave the current one
                     // unchanged.
                     case 5:
                         layouthaveaddreaa.setVisibility(View.VISIBLE);
                         tvselectaddress.setVisibility(View.GONE);
                         // The extras named province, city and district hold codes; the names are
                         // resolved from listcitydata below.
                         provinceCode=data.getStringExtra("province");
                         cityCode=data.getStringExtra("city");
                         districtCode=data.getStringExtra("district");
                         detail=data.getStringExtra("detail");
                         tvName.setText(data.getStringExtra("receiverName"));
                         tvPhone.setText(data.getStringExtra("phone"));

                         // Walks province, then city, then area, and the labelled break leaves all
                         // three loops at the first full match. A level with no match keeps its
                         // previous name. For example, if the province and city codes match but no
                         // area does, the province and city names update and district keeps its
                         // old value.
                         breakoutside:
                         for (int i = 0; i <  listcitydata.size(); i++) {
                             if ( listcitydata.get(i).getCode().equals(provinceCode)) {
                                 province = listcitydata.get(i).getName();
                                 for (int k = 0; k < listcitydata.get(i).getCity().size(); k++) {
                                     if ( listcitydata.get(i).getCity().get(k).getCode().equals(cityCode)) {
                                         city = listcitydata.get(i).getCity().get(k).getName();
                                         for (int j = 0; j <  listcitydata.get(i).getCity().get(k).getArea().size(); j++) {
                                             if (listcitydata.get(i).getCity().get(k).getArea().get(j).getCode().equals(districtCode)) {
                                                 district = listcitydata.get(i).getCity().get(k).getArea().get(j).getName();
                                                 break breakoutside;
                                             }
                                         }
                                     }
                                 }
                             }
                         }

                         // Refreshes the display, then asks again for freight, since fees depend
                         // on the new city.
                         tvAddress.setText(province+city+district+detail);
                         getFreighttemplate(cityCode);
                         break;
                 }
                 break;

         }
    }

    /**直播间兑换*/
    private void creatExchangeEorder() {
        // Same payload as createorder except payType is fixed at "7"; the receiver comes from the
        // visible text views and the location from the stored codes. The reply goes to
        // onSuccesscreateorder, whose "7" branch opens the completion screen.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("receiverName", tvName.getText().toString());
            jsonObject.put("phone",tvPhone.getText().toString());
            jsonObject.put("province",provinceCode);
            jsonObject.put("city",cityCode);
            jsonObject.put("district",districtCode);
            jsonObject.put("detail",detail);
            jsonObject.put("payType","7");
            jsonObject.put("roomId",roomId);
            jsonObject.put("goodsSource",goodsSource);
            jsonObject.put("clientType", "3");

            // Order items carry cartId instead of goodsId, and SKUs holding an error message from
            // the freight reply are left out.
            JSONArray jsonArray=new JSONArray();
            for (int i=0;i<listsettlement.size();i++){
                if (listsettlement.get(i).getGoodsSkuList()!=null){
                    for (int j=0;j<listsettlement.get(i).getGoodsSkuList().size();j++){
                      JSONObject jsonObject1=new JSONObject();
                        if (TextUtils.isEmpty(listsettlement.get(i).getGoodsSkuList().get(j).getErrormsg())){
                            String cardId=listsettlement.get(i).getGoodsSkuList().get(j).getCartId();
                            String anchorId=listsettlement.get(i).getAnchorId();
                            int number=listsettlement.get(i).getGoodsSkuList().get(j).getNumber();
                            int skuId=listsettlement.get(i).getGoodsSkuList().get(j).getSkuId();
                            jsonObject1.put("anchorId",anchorId);
                            jsonObject1.put("cartId",cardId);
                            jsonObject1.put("number",number);
                            jsonObject1.put("skuId",skuId);
                            jsonArray.put(jsonObject1);
                        }
                    }
                }
            }
            jsonObject.put("anchorGoodsList",jsonArray);

        }catch (JSONException e){
           e.printStackTrace();
        }
        // The reply arrives in onSuccesscreateorder or OnFailure.
        presenter.createorder(jsonObject.toString());
    }

    /**创建订单*/
    private void createorder() {
        // The receiver name and phone are read from the text views, so they reflect whichever
        // address was applied last; payType is the dialog's choice, sent as a number.
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("receiverName", tvName.getText().toString());
            jsonObject.put("phone",tvPhone.getText().toString());
            jsonObject.put("province",provinceCode);
            jsonObject.put("city",cityCode);
            jsonObject.put("district",districtCode);
            jsonObject.put("detail",detail);
            jsonObject.put("payType",paytype);
            jsonObject.put("roomId",roomId);
            jsonObject.put("goodsSource",goodsSource);
            jsonObject.put("clientType", "3");

            JSONArray jsonArray=new JSONArray();
           for (int i=0;i<listsettlement.size();i++){
               if (listsettlement.get(i).getGoodsSkuList()!=null){
                   for (int j=0;j<listsettlement.get(i).getGoodsSkuList().size();j++){
                     JSONObject jsonObject1=new JSONObject();
                       // SKUs the freight reply flagged with an error are left out of the order.
                       if (TextUtils.isEmpty(listsettlement.get(i).getGoodsSkuList().get(j).getErrormsg())){
                           String cardId=listsettlement.get(i).getGoodsSkuList().get(j).getCartId();
                           String anchorId=listsettlement.get(i).getAnchorId();
                           int number=listsettlement.get(i).getGoodsSkuList().get(j).getNumber();
                           int skuId=listsettlement.get(i).getGoodsSkuList().get(j).getSkuId();
                           jsonObject1.put("anchorId",anchorId);
                           jsonObject1.put("cartId",cardId);
                           jsonObject1.put("number",number);
                           jsonObject1.put("skuId",skuId);
                           jsonArray.put(jsonObject1);
                       }
                   }
               }
           }
           jsonObject.put("anchorGoodsList",jsonArray);

        }catch (JSONException e){
           e.printStackTrace();
        }
         presenter.createorder(jsonObject.toString());
    }

    @Override
    public void OnFailure(String msg) {
        ToastUtil.showToast(this,msg);
    }

    @Override
    public void onSuccesscreateorder(CreateOrderBean.PayDataBean payDataBean) {
          // A null bean does nothing. The order number is stored first so that every success path
          // can forward it.
          if (payDataBean!=null){
              orderNumber=payDataBean.getOutTradeNo();
              String payType=payDataBean.getPayType();
              if (!TextUtils.isEmpty(payType)){
                  if(payType.equals("1")){
                        // All seven WeChat fields must be non-empty, or only a toast is shown and
                        // no request is sent.
                        if (TextUtils.isEmpty(payDataBean.getPartnerid())
                                ||TextUtils.isEmpty(payDataBean.getPrepayid())
                                ||TextUtils.isEmpty(payDataBean.getPackages())
                                ||TextUtils.isEmpty(payDataBean.getNoncestr())
                                ||TextUtils.isEmpty(payDataBean.getTimestamp())
                                ||TextUtils.isEmpty(payDataBean.getPaySign())
                                ||TextUtils.isEmpty(payDataBean.getSigntype())){
                            ToastUtil.showToast(this,"支付异常，请重试");
                        }else {
                            // Server fields are copied one-to-one; the result of this request is
                            // not handled in this method.
                            PayReq req = new PayReq();
                            req.appId			= "YOUR_WECHAT_APP_ID";//应用ID
                            req.partnerId		= payDataBean.getPartnerid();//商户号
                            req.prepayId		= payDataBean.getPrepayid();//预支付交易会话ID
                            req.packageValue	= payDataBean.getPackages();//扩展字段
                            req.nonceStr		= payDataBean.getNoncestr();//随机字符串
                            req.timeStamp		= payDataBean.getTimestamp();//时间戳
                            req.sign			= payDataBean.getPaySign();//签名
                            req.signType = payDataBean.getSigntype();;
                            api.sendReq(req);/**发起微信支付*/

                        }
                  }

                  // The types are tested with separate ifs, so a type matching none of "1", "2",
                  // "5" or "7" does nothing.
                  if(payType.equals("2")){
                    if (payDataBean.getAliPayData()!=null){
                        // The order string is processed off the main thread, and its result comes
                        // back through mHandler.
                        alipay(payDataBean.getAliPayData());
                    }else {
                        ToastUtil.showToast(this,"支付异常，请重试");
                    }

                  }

                  /**余额支付*/
                  if(payType.equals("5")){
                      // A balance payment is settled once the order exists, so the completion
                      // screen opens at once.
                      Intent intent = new Intent(this, PayCompleteActivity.class);
                      intent.putExtra("orderNumber",orderNumber);
                      startActivity(intent);
                      finish();
                  }

                  /**直播间兑换*/
                  if (payType.equals("7")){
                      // Exchange orders also need no payment step.
                      Intent intent = new Intent(this, PayCompleteActivity.class);
                      intent.putExtra("orderNumber",orderNumber);
                      startActivity(intent);
                      finish();
                  }
              }
          }


    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only this status decides success here; resultInfo is not used to branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        /**支付完成*/
                        Intent intent = new Intent(SubmitOrderActivity.this, PayCompleteActivity.class);
                        intent.putExtra("orderNumber",orderNumber);
                        startActivity(intent);
                        SubmitOrderActivity.this.finish();
                    } else {
                        ToastUtil.showToast(SubmitOrderActivity.this,"支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * 在子线程调用支付宝SDK处理订单信息，结果交给mHandler
     *
     */
    private void alipay(final String orderinfo) {
        // authV2 blocks until the SDK returns, so it runs on a worker thread and hands the result
        // map to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(SubmitOrderActivity.this);
                Map<String, String> result = authTask.authV2(orderinfo, false);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // Each call starts a new thread, one per Alipay attempt.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**获取默认地址成功回调*/
    @Override
    public void OnSuccess(DefaultaddressBean.AddressBean addressBean) {
      // A null address means there is no default, so the select prompt shows and no freight
      // request is made.
      if (addressBean!=null){
          layouthaveaddreaa.setVisibility(View.VISIBLE);
          tvselectaddress.setVisibility(View.GONE);
          tvName.setText(addressBean.getReceiverName());
          tvPhone.setText(addressBean.getPhone());
          // Codes are stored for the requests, then resolved to names by the same walk used in
          // onActivityResult.
          provinceCode=addressBean. getProvince();
          cityCode=addressBean.getCity();
          districtCode=addressBean.getDistrict();
          detail=addressBean.getDetail();
          breakoutside:
          for (int i = 0; i <  listcitydata.size(); i++) {
              if ( listcitydata.get(i).getCode().equals(provinceCode)) {
                  province = listcitydata.get(i).getName();
                  for (int k = 0; k < listcitydata.get(i).getCity().size(); k++) {
                      if ( listcitydata.get(i).getCity().get(k).getCode().equals(cityCode)) {
                          city = listcitydata.get(i).getCity().get(k).getName();
                          for (int j = 0; j <  listcitydata.get(i).getCity().get(k).getArea().size(); j++) {
                              if (listcitydata.get(i).getCity().get(k).getArea().get(j).getCode().equals(districtCode)) {
                                  district = listcitydata.get(i).getCity().get(k).getArea().get(j).getName();
                                  break breakoutside;
                              }
                          }
                      }
                  }
              }
          }
          tvAddress.setText(province+city+district+detail);
          // The price is computed only after the freight reply, in OnSuccessFreightList.
          getFreighttemplate(cityCode);
      }else {
          layouthaveaddreaa.setVisibility(View.GONE);
          tvselectaddress.setVisibility(View.VISIBLE);
      }
    }

    @Override
    public void OnSuccessFreightList(List<FreightBean> data) {
        // Merges the freight reply into listsettlement on an io thread, then updates the UI on the
        // main thread. For each group, each freight entry goes to the first SKU with the same
        // goodsId and skuId, and also the same anchorId when both sides have one. An entry with an
        // error sets the SKU's errormsg and adds nothing. Otherwise its price is stored on the SKU
        // and added to the group's freight, and number times price is added to the goods subtotal.
        Observable.create(new ObservableOnSubscribe<List<CartSettlementBean.DataBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<CartSettlementBean.DataBean>> emitter) throws Exception {
                for (int i=0;i<listsettlement.size();i++){
                    // Reset for each group, so a repeated reply, after an address change, replaces
                    // the totals instead of adding to them.
                    double freightaccount=0;
                    double singleaccount=0;
                    CartSettlementBean.DataBean dataBean=listsettlement.get(i);
                    List<CartSettlementBean.DataBean.GoodsSkuListBean> goodsSkuListBeanList=dataBean.getGoodsSkuList();
                    // A group with a null SKU list skips the loop and ends with both totals at 0.
                    for (int j=0;goodsSkuListBeanList!=null&&j<data.size();j++){
                        FreightBean freightBeanForeach=data.get(j);
                        for (int k=0;k<goodsSkuListBeanList.size();k++){
                            CartSettlementBean.DataBean.GoodsSkuListBean goodsSkuListBeanForEach=goodsSkuListBeanList.get(k);
                            // Anchors are compared only when both are non-empty; otherwise goods
                            // and SKU ids alone decide the match.
                            if (!TextUtils.isEmpty(freightBeanForeach.anchorId)&&!TextUtils.isEmpty(dataBean.getAnchorId())){
                                if (freightBeanForeach.anchorId.equals(dataBean.getAnchorId())&&
                                        freightBeanForeach.goodsId.equals(goodsSkuListBeanForEach.getGoodsId())&&
                                        freightBeanForeach.skuId==goodsSkuListBeanForEach.getSkuId()){
                                    if (!TextUtils.isEmpty(freightBeanForeach.errMsg)){
                                        goodsSkuListBeanForEach.errormsg=freightBeanForeach.errMsg;
                                        goodsSkuListBeanList.set(k,goodsSkuListBeanForEach);
                                        dataBean.setGoodsSkuList(goodsSkuListBeanList);
                                        // The break ends the SKU loop, so one freight entry
                                        // applies to at most one SKU.
                                        break;
                                    }
                                    goodsSkuListBeanForEach.setSingleGoodsfreight(freightBeanForeach.freightPrice);
                                    goodsSkuListBeanForEach.errormsg=freightBeanForeach.errMsg;
                                    goodsSkuListBeanList.set(k,goodsSkuListBeanForEach);
                                    dataBean.setGoodsSkuList(goodsSkuListBeanList);
                                    freightaccount=freightaccount+freightBeanForeach.freightPrice;
                                    // Price arrives as a string; for example number 2 at "12.50"
                                    // adds 25.0 to the subtotal.
                                    singleaccount=singleaccount+(goodsSkuListBeanForEach.getNumber()*Double.parseDouble(goodsSkuListBeanForEach.getPrice()));

                                    break;
                                }else {
                                    continue;
                                }

                            }else {
                                if (freightBeanForeach.goodsId.equals(goodsSkuListBeanForEach.getGoodsId())&&
                                        freightBeanForeach.skuId==goodsSkuListBeanForEach.getSkuId()){
                                    if (!TextUtils.isEmpty(freightBeanForeach.errMsg)){
                                        goodsSkuListBeanForEach.errormsg=freightBeanForeach.errMsg;
                                        goodsSkuListBeanList.set(k,goodsSkuListBeanForEach);
                                        dataBean.setGoodsSkuList(goodsSkuListBeanList);
                                        break;
                                    }
                                    goodsSkuListBeanForEach.setSingleGoodsfreight(freightBeanForeach.freightPrice);
                                    goodsSkuListBeanForEach.errormsg=freightBeanForeach.errMsg;
                                    goodsSkuListBeanList.set(k,goodsSkuListBeanForEach);
                                    dataBean.setGoodsSkuList(goodsSkuListBeanList);
                                    freightaccount=freightaccount+freightBeanForeach.freightPrice;
                                    singleaccount=singleaccount+(goodsSkuListBeanForEach.getNumber()*Double.parseDouble(goodsSkuListBeanForEach.getPrice()));

                                    break;
                                }else {
                                    continue;
                                }
                            }
                        }
                    }
                    // Overwrites the group totals that the main-thread consumer below reads.
                    dataBean.freightAccount=freightaccount;
                    dataBean.allAccount=singleaccount;
                    listsettlement.set(i,dataBean);

                }

                // Emits the same list it mutated; the consumer reads the field rather than the
                // emitted value.
                emitter.onNext(listsettlement);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CartSettlementBean.DataBean>>() {
                    @Override
                    public void accept(List<CartSettlementBean.DataBean> dataBeans) throws Exception {
                        // The grand total is each group's subtotal plus its freight, rounded half
                        // up to 2 places. For example, groups of 25.0 plus 6.0 and 10.0 plus 0.0
                        // give 41.00, shown as "¥ 41.00".
                        double  allmoney = 0;
                        for (CartSettlementBean.DataBean date:listsettlement){
                            allmoney=allmoney+date.allAccount+date.freightAccount;
                        }
                        // new BigDecimal(double) keeps the binary value exactly, so 0.1 + 0.2
                        // (0.30000000000000004) only becomes 0.30 through setScale.
                        BigDecimal bigDecimal=new BigDecimal(allmoney).setScale(2, RoundingMode.HALF_UP);
                        tvPrice.setText("¥ "+bigDecimal);
                        // Stored as the two-decimal string that goPay passes to the dialog.
                        payMoeney=String.valueOf(bigDecimal);
                        // Redraws the rows so the per-SKU freight and error messages appear.
                        submitOrderdAdapter.setNewData(listsettlement);
                    }
                });

    }
}
