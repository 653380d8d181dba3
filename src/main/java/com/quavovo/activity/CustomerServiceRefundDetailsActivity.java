/*
 * Shows one after-sales request and lets the user act on it. onCreate reads the request id, builds
 * the logistics dialog and asks the presenter for details. onSuccess then fills the status banner,
 * address, goods and evidence thumbnails. Header buttons go back, open a chat with the supplier,
 * confirm cancelling the request, or open the dialog. The dialog's company picker returns through
 * onActivityResult under request code 101, and its confirm button sends the number and company
 * code; onSuccessSendExpress then reloads the details, while onSuccessCancel closes the screen.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.MyApplication;
import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.AfterSalesdetailsBean;
import com.quavovo.entity.ChatBean;
import com.quavovo.nethttp.mvpinterface.AftersalesdetailsInterface;
import com.quavovo.nethttp.mvppresenter.AftersalesdetailsPresenter;
import com.quavovo.utils.DateUtilsLv;
import com.quavovo.utils.Utils;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.TextViewDrawable;
import com.quavovo.view.addressAdministration.AddressBean;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//客服和退款详情
public class CustomerServiceRefundDetailsActivity extends BaseMvpActivity<AftersalesdetailsPresenter> implements AftersalesdetailsInterface {
    @BindView(R.id.activity_customer_service_refund_details)
    LinearLayout activityCustomerServiceRefundDetails;
    @BindView(R.id.lauoutleft)
    LinearLayout lauoutleft;
    @BindView(R.id.tvleft)
    TextView tvleft;
    @BindView(R.id.tvright)
    TextView tvright;
    @BindView(R.id.layoutright)
    LinearLayout layoutright;
    @BindView(R.id.tvstatus)
    TextView tvstatus;
    @BindView(R.id.tvstatusinfo)
    TextView tvstatusinfo;
    @BindView(R.id.tvConsigneeName)
    TextView tvConsigneeName;
    @BindView(R.id.tvConsigneePhone)
    TextView tvConsigneePhone;
    @BindView(R.id.tvConsigneeaddressinfo)
    TextView tvConsigneeaddressinfo;
    @BindView(R.id.tvrefundpath)
    TextView tvrefundpath;
    @BindView(R.id.tvrefundTotalAmount)
    TextView tvrefundTotalAmount;
    @BindView(R.id.layoutaddr)
    LinearLayout layoutaddr;
    @BindView(R.id.layoutModuleAddressother)
    LinearLayout layoutModuleAddressother;
    @BindView(R.id.tvexplain)
    TextView tvexplain;
    @BindView(R.id.imggoodscoverImage)
    NiceImageViewLV imggoodscoverImage;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tvSpecifications)
    TextView tvSpecifications;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvNumber)
    TextView tvNumber;
    @BindView(R.id.tvReasonForRefund)
    TextView tvReasonForRefund;
    @BindView(R.id.tvSpecificDescription)
    TextView tvSpecificDescription;
    @BindView(R.id.layoutaddimg)
    LinearLayout layoutaddimg;
    @BindView(R.id.tvRefundAmount)
    TextView tvRefundAmount;
    @BindView(R.id.tvReturnNo)
    TextView tvReturnNo;
    @BindView(R.id.tvinfo1)
    TextViewDrawable tvinfo1;
    @BindView(R.id.tvinfo2)
    TextView tvinfo2;
    @BindView(R.id.tvinfo3)
    TextView tvinfo3;
    @BindView(R.id.tvApplicationTime)
    TextView tvApplicationTime;
    @BindView(R.id.tvSupplierName)
    TextView tvSupplierName;
    @BindView(R.id.layoutModulerefund)
    LinearLayout layoutModulerefund;
    /**
     * Same instance that createPresenter returns; every request made by this screen goes through
     * it, so it must be set before getdata runs.
     */
    AftersalesdetailsPresenter presenter;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.imgright)
    ImageView imgright;
    /**
     * Filled in init from the "servicesId" extra and sent with the detail, cancel and logistics
     * requests.
     */
    String servicesId = "";
    int status = -1;
    private Dialog dialogedit;
    private TextView tvselectcompany;
    private LinearLayout layoutDetermine;
    private EditText editNumber;
    /**
     * Name and code of the company chosen in LogisticscompanySelectActivity; the name is only
     * shown, and the code is what gets sent.
     */
    String LogisticsCompany;
    String LogisticsCode;
    /**
     * Set from each details response and used to ask for the supplier's chat profile; stays empty
     * until the first onSuccess.
     */
    String supplierId = "";
    /**
     * URLs of the evidence images, shared with every thumbnail click listener so the viewer gets
     * the whole set; rebuilt on each onSuccess.
     */
    private List<String> lookBigPhotoUrls = new ArrayList<String>();
    /**
     * Replaced in init by the app-wide list of provinces, each holding its cities and their areas,
     * used to turn address codes into names.
     */
    List<AddressBean> listcitydata = new ArrayList<>(); //用于存储省市区

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service_refund_details);
        // Binding must come before init, because init writes into the bound titleName and imgright
        // views.
        ButterKnife.bind(this);
        init();
        // The dialog is built before any data arrives, so a tap on layoutright can show it
        // straight away.
        showdialogedit();
        getdata();
    }

    private void init() {
        titleName.setText("售后详情");
        // getStringExtra returns null when the extra is missing, replacing the "" default.
        servicesId = getIntent().getStringExtra("servicesId");
        listcitydata = MyApplication.getApp().listcitydata;
        imgright.setImageResource(R.mipmap.iconquestionshop);
    }

    @Override
    protected AftersalesdetailsPresenter createPresenter() {
        presenter = new AftersalesdetailsPresenter(this, this);
        return presenter;
    }

    private void getdata() {
        // Runs at start and again after a logistics number is sent; the presenter answers through
        // onSuccess or onFailure.
        presenter.getaftersalesdetailsdata(servicesId);
    }


    @Override
    public void onSuccess(AfterSalesdetailsBean.ServicesDetailsBean data, long startTime) {
        if (data != null) {
            supplierId = data.getSupplierId();
            // Both optional sections are hidden first and reopened only by the statuses that need
            // them: 0, 1 and 3 show the address block, and 6 shows the refund block.
            layoutModuleAddressother.setVisibility(View.GONE);
            layoutModulerefund.setVisibility(View.GONE);
            int serviceStatus = data.getServiceStatus();//售后状态
            int type = data.getType();//申请类型
            String areaName = "";
            // Status codes as handled here: 0 waiting for the supplier, 1 user must ship the
            // return, 2 refund rejected, 3 goods shipped, 4 goods refused, 5 blank banner, 6
            // refunded, 7 closed.
            switch (serviceStatus) {
                case 0:
                    String supplierDisposeTime = data.getSupplierDisposeTime();
                    if (!TextUtils.isEmpty(supplierDisposeTime)) {
                        // timeDifference is given the deadline string and the request's start
                        // time; an empty result clears the countdown line.
                        String timeDifference = DateUtilsLv.timeDifference(supplierDisposeTime, startTime);
                        if (!TextUtils.isEmpty(timeDifference)) {
                            tvstatusinfo.setText("商家将在" + timeDifference + "内处理");
                        } else {
                            tvstatusinfo.setText("");
                        }
                    }
                    layoutModuleAddressother.setVisibility(View.VISIBLE);
                    layoutaddr.setVisibility(View.GONE);
                    tvstatus.setText("请等待商家处理");
                    tvexplain.setText("您已成功发起退款申请，请耐心等待商家处理");
                    // Type 1 is a return of goods and shows three hints; type 3 is a refund only
                    // and hides the third hint. Other types leave the hint texts unchanged.
                    if (type == 1) {
                        tvinfo1.setText("商家同意，请按照给出的退货地址退货，并记录退货运单号");
                        tvinfo2.setText("如商家拒绝，您可以修改申请后再次发起，商家将会重新处理");
                        tvinfo3.setText("如商家超时未处理，退货申请达成，请按照系统给出的退货地址退货");
                        tvinfo3.setVisibility(View.VISIBLE);
                    } else if (type == 3) {
                        tvinfo1.setText("商家同意或者超时未处理，系统将退款给您");
                        tvinfo2.setText("如商家拒绝，您可以修改申请后再次发起，商家将会重新处理");
                        tvinfo3.setVisibility(View.GONE);
                    }
                    layoutright.setVisibility(View.GONE);
                    break;
                case 1:
                    // Here the countdown runs to the user's own shipping deadline, and the right
                    // button opens the logistics dialog.
                    String userExpressTime = data.getUserExpressTime();
                    if (!TextUtils.isEmpty(userExpressTime)) {
                        String timeDifference = DateUtilsLv.timeDifference(userExpressTime, startTime);
                        if (!TextUtils.isEmpty(timeDifference)) {
                            tvstatusinfo.setText("您将在" + timeDifference + "内处理");
                        } else {
                            tvstatusinfo.setText("");
                        }
                    }
                    layoutModuleAddressother.setVisibility(View.VISIBLE);
                    layoutaddr.setVisibility(View.VISIBLE);
                    tvstatus.setText("请退货并填写物流信息");
                    tvexplain.setText("商家已同意退货申请，请尽早发货");
                    tvinfo1.setText("未与商家协商一致，请勿使用到付或平邮，以免商家拒签货物");
                    tvinfo2.setText("请填写真实物流信息，逾期未填写，退货申请将撤销");
                    tvinfo3.setVisibility(View.GONE);
                    layoutright.setVisibility(View.VISIBLE);
                    tvright.setText("点击填写物流单号");
                    break;
                case 2:
                    tvstatusinfo.setText("商家退款审核未通过,您可以重新发起申请");
                    tvstatus.setText("退款失败");
                    break;
                case 3:
                    String supplierDisposeTimes = data.getSupplierDisposeTime();
                    if (!TextUtils.isEmpty(supplierDisposeTimes)) {
                        String timeDifference = DateUtilsLv.timeDifference(supplierDisposeTimes, startTime);
                        if (!TextUtils.isEmpty(timeDifference)) {
                            tvstatusinfo.setText("商家将在" + timeDifference + "内处理");
                        } else {
                            tvstatusinfo.setText("");
                        }
                    }
                    layoutModuleAddressother.setVisibility(View.VISIBLE);
                    layoutaddr.setVisibility(View.VISIBLE);
                    tvstatus.setText("等待商家处理");
                    tvexplain.setText("货已寄出，请等待商家收货并退款");
                    tvinfo1.setText("未与商家协商一致，请勿使用到付或平邮，以免商家拒签货物");
                    tvinfo2.setText("请填写真实物流信息，逾期未填写，退货申请将撤销");
                    tvinfo3.setVisibility(View.GONE);
                    layoutright.setVisibility(View.VISIBLE);
                    tvright.setText("我已寄出");
                    // The button now only shows the shipped state; disabling it stops the
                    // logistics dialog from being opened again.
                    layoutright.setEnabled(false);
                    break;
                case 4:
                    tvstatus.setText("退款失败");
                    tvstatusinfo.setText("商家已拒收，请与商家协商处理");
                    break;
                case 5:
                    tvstatus.setText("");
                    tvstatusinfo.setText("");
                    break;
                case 6:
                    layoutModulerefund.setVisibility(View.VISIBLE);
                    tvstatus.setText("退款成功");
                    // Refund amount is printed as the server gives it, e.g. 12.5 shows "¥12.5".
                    tvstatusinfo.setText("退款金额: ¥" + data.getRefundMoney() + "(将在5个工作日内返还)");
                    break;
                case 7:
                    tvstatus.setText("订单已关闭");
                    tvstatusinfo.setText("");
                    break;
                // Any other status leaves the banner texts as they were.
                default:
                    break;
            }
            tvConsigneeName.setText("收货人:" + data.getReceiverName());
            tvConsigneePhone.setText("联系电话:" + data.getPhone());

            // The address arrives as three codes that are resolved through the nested province,
            // city and area lists.
            String province = data.getProvince(); //省份编码
            String city = data.getCity(); //城市编码
            String district = data.getDistrict(); //县/区编码
            String provinceName = "";
            String cityName = "";//省市区
            // the search only stops once the district itself has been found
            findArea:
            for (int i = 0; i < listcitydata.size(); i++) {
                if (listcitydata.get(i).getCode().equals(province)) {
                    provinceName = listcitydata.get(i).getName();
                    for (int j = 0; j < listcitydata.get(i).getCity().size(); j++) {
                        if (listcitydata.get(i).getCity().get(j).getCode().equals(city)) {
                            cityName = listcitydata.get(i).getCity().get(j).getName();
                            for (int k = 0; k < listcitydata.get(i).getCity().get(j).getArea().size(); k++) {
                                if (listcitydata.get(i).getCity().get(j).getArea().get(k).getCode().equals(district)) {
                                    areaName = listcitydata.get(i).getCity().get(j).getArea().get(k).getName();
                                    break findArea;
                                }
                            }
                        }
                    }
                }
            }
            // A partial match still gives partial text: if the province and city match but no area
            // does, areaName stays "" and the line reads province + city + detail.
            tvConsigneeaddressinfo.setText(provinceName + cityName + areaName + data.getDetail());
            tvrefundTotalAmount.setText("¥" + data.getPrice());

            // Cover image is requested at 90x90 through AppTools.getImgUrl; the null placeholder,
            // fallback and error drawables mean nothing is drawn while it loads or if it fails.
            Glide.with(this)
                    .load(AppTools.getImgUrl(data.getCoverImage(), 90, 90))
                    .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                    .into(imggoodscoverImage);
            tvGoodsName.setText(data.getGoodsName());
            tvSpecifications.setText(data.getSpecification());
            tvPrice.setText("¥" + data.getPrice());
            tvNumber.setText("x " + data.getNumber());
            tvReasonForRefund.setText(data.getReason());
            tvSpecificDescription.setText(data.getReasonRemark());
            tvRefundAmount.setText("¥" + data.getRefundMoney());
            tvApplicationTime.setText(data.getCreateTime());
            tvReturnNo.setText(data.getServiceNo());
            // Clearing keeps a reload, such as the one after sending a logistics number, from
            // adding the same URLs twice.
            if (lookBigPhotoUrls != null) {
                lookBigPhotoUrls.clear();
            }
            String evidenceImage = data.getEvidenceImage();
            if (!TextUtils.isEmpty(evidenceImage)) {
                // evidenceImage is a comma-separated list; "a.jpg,b.jpg" gives two thumbnails with
                // indexes 0 and 1. Old thumbnails are removed only when the new list is not empty.
                String[] split = evidenceImage.split(",");
                layoutaddimg.removeAllViews();
                for (int i = 0; i < split.length; i++) {
                    lookBigPhotoUrls.add(split[i]);
                    NiceImageViewLV niceImageViewLV = new NiceImageViewLV(this);
                    niceImageViewLV.setCornerRadius(7);
                    niceImageViewLV.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Each thumbnail is 45dp square, converted to pixels by Utils.dip2px, with a
                    // 10-pixel right margin as spacing.
                    LinearLayout.LayoutParams layoutParamsd = new LinearLayout.LayoutParams(Utils.dip2px(this, 45), Utils.dip2px(this, 45));
                    layoutParamsd.setMargins(0, 0, 10, 0);
                    niceImageViewLV.setLayoutParams(layoutParamsd);
                    Glide.with(this)
                            .load(AppTools.getImgUrl(split[i], 45, 45))
                            .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                            .into(niceImageViewLV);
                    // The listener needs an effectively final copy of the loop index; it becomes
                    // the starting page in ShowImageViewActivity.
                    int finalI = i;
                    niceImageViewLV.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, ShowImageViewActivity.class);
                            // The cast holds because the field was created as an ArrayList.
                            intent.putStringArrayListExtra("urls", (ArrayList<String>) lookBigPhotoUrls);
                            intent.putExtra("index", finalI);
                            startActivity(intent);
                        }
                    });
                    layoutaddimg.addView(niceImageViewLV);
                }
            }
        }
    }

    private void showdialogedit() {
        // References to the dialog's views are kept in fields so the click handlers,
        // onActivityResult and userSendExpress can read and write them later.
        View view = getLayoutInflater().inflate(R.layout.dialogaddlogisticsinformation, null);
        tvselectcompany = view.findViewById(R.id.tvselectcompany);
        layoutDetermine = view.findViewById(R.id.layoutDetermine);
        editNumber = view.findViewById(R.id.editNumber);
        dialogedit = new Dialog(this, R.style.DefaultStyle);
        dialogedit.setContentView(view);
        dialogedit.setCancelable(true);
        Window win = dialogedit.getWindow();
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The dialog takes 80% of the screen width; a 1080-pixel-wide display gives 864.
        lp.width = (int) (display.getWidth() * 0.8);
        win.setAttributes(lp);

        layoutDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is closed before the inputs are checked. An empty number is reported
                // first, then an empty company, and only when both are filled is the request sent.
                if (dialogedit != null) {
                    dialogedit.dismiss();
                }
                if (editNumber.getText().toString().length() == 0) {
                    ToastUtil.showToast(CustomerServiceRefundDetailsActivity.this, "物流单号不能为空");
                } else if (tvselectcompany.getText().toString().length() == 0) {
                    ToastUtil.showToast(CustomerServiceRefundDetailsActivity.this, "物流公司不能为空");
                } else {
                    userSendExpress();
                }
            }
        });
        tvselectcompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CustomerServiceRefundDetailsActivity.this, LogisticscompanySelectActivity.class);
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful result from the company picker is handled: its name goes into the
        // dialog, and its code is kept for userSendExpress.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            LogisticsCompany = intent.getStringExtra("LogisticsCompany");
            LogisticsCode = intent.getStringExtra("LogisticsCode");
            tvselectcompany.setText(LogisticsCompany);
        }
    }

    //上传物流单号
    private void userSendExpress() {
        // The company is sent by its code under "expressCompany", together with the request id and
        // the typed number.
        Map<String, String> map = new HashMap<>();
        map.put("serviceId", servicesId);
        map.put("expressNumber", editNumber.getText().toString());
        map.put("expressCompany", LogisticsCode);
        presenter.userSendExpress(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (dialogedit != null) {
            dialogedit.dismiss();
        }
    }

    @OnClick({R.id.img_back, R.id.imgright, R.id.lauoutleft, R.id.layoutright})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.imgright:
                // Asks the presenter for the supplier's chat profile; the answer comes back to
                // onSuccessChat.
                presenter.getRongyunSupplierInfo(supplierId);
                break;
            case R.id.lauoutleft:
                // Cancelling needs confirmation; the negative button only closes the alert.
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setMessage("您将撤销本次申请，如果问题未解决，您还可以再次发起。确定继续吗？");
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        cancelAftersales();
                    }
                });
                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.create().show();
                break;
            case R.id.layoutright:
                // Opens the logistics dialog built in onCreate; layoutright is visible only for
                // statuses 1 and 3.
                if (dialogedit != null) {
                    dialogedit.show();
                }
                break;
        }
    }

    //去聊天界面
    @Override
    public void onSuccessChat(ChatBean.UserInfoBean data) {
        if (data != null) {
            // All three fields are needed, because the UserInfo is built from them and the
            // portrait is parsed as a Uri.
            if ((!TextUtils.isEmpty(data.getId())) && (!TextUtils.isEmpty(data.getName())) && (!TextUtils.isEmpty(data.getPortrait()))) {
                UserInfo userInfo = new UserInfo(data.getId(), data.getName(), Uri.parse(data.getPortrait()));
                // Refreshing RongIM's user cache lets the chat screen show the supplier's name and
                // portrait.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("targetId", data.getId());
                intent.putExtra("receivePortrait", data.getPortrait());
                intent.putExtra("receiveName", data.getName());
                startActivity(intent);
            } else {
                ToastUtil.showToast(this, "系统异常,请稍后再试");
            }
        } else {
            // A null profile means no customer-service account was returned, so a "resting"
            // message is shown instead of opening a chat.
            ToastUtil.showToast(this, "客服亲休息了哦...");
        }
    }

    private void cancelAftersales() {
        // The result comes back to onSuccessCancel or onFailure.
        presenter.cancelAftersales(servicesId);
    }

    @Override
    public void onFailure(String msg) {
        // Every failed request on this screen shows the presenter's message unchanged.
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void onSuccessCancel() {
        ToastUtil.showToast(this, "撤销成功");
        // After a cancel there is nothing left to show, so the screen closes.
        finish();
    }

    @Override
    public void onSuccessSendExpress() {
        // Reloading lets the banner move to the status that follows shipping.
        getdata();
    }
}
