/*
 * Shows the current member's request to have a superior pay for a VIP upgrade, or a level picker
 * when there is no request yet. onInitView asks the presenter for the member's information, and
 * onSuccess fills the profile and then branches on payId: a non-empty payId shows the request
 * status panel, while an empty one shows the picker and loads levels into onSuccessList. Tapping a
 * level marks that row and stores its levelId. The button either submits that level, after which
 * onSuccessapply reloads the information, or closes the host activity once the superior has
 * answered. The host must be VipDaiPaymentActivity, since init casts it.
 */
package com.quavovo.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavovo.R;
import com.quavovo.activity.VipDaiPaymentActivity;
import com.quavovo.adapter.VipLevelAdapter;
import com.quavovo.base.BaseMvpFragment;
import com.quavovo.common.AppTools;
import com.quavovo.common.ToastUtil;
import com.quavovo.entity.VipDaiPaymentInfotmationBean;
import com.quavovo.entity.VipLevelBean;
import com.quavovo.nethttp.mvpinterface.VipDaiPaymentSuperiorInterface;
import com.quavovo.nethttp.mvppresenter.VipDaiPaymentSuperiorPresenter;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP代付-代大客
 */
public class VipDaiPaymentSuperiorFragment extends BaseMvpFragment<VipDaiPaymentSuperiorPresenter> implements VipDaiPaymentSuperiorInterface {


    /**
     * ButterKnife fills these in onCreateView and nulls them in onDestroyView.
     */
    @BindView(R.id.recyclerViplevel)
    RecyclerView recyclerViplevel;
    @BindView(R.id.layoutDaiPayBtn)
    LinearLayout layoutDaiPayBtn;
    @BindView(R.id.imgAvatar)
    NiceImageViewLV imgAvatar;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvLevelName)
    TextView tvLevelName;
    @BindView(R.id.tvNextLevelName)
    TextView tvNextLevelName;
    @BindView(R.id.layout1)
    RelativeLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.tvNextLevelName2)
    TextView tvNextLevelName2;
    @BindView(R.id.tvNextLevelName3)
    TextView tvNextLevelName3;
    @BindView(R.id.tvVipPrice)
    TextView tvVipPrice;
    @BindView(R.id.tvTips)
    TextView tvTips;
    @BindView(R.id.tvDaiPayBtn)
    TextView tvDaiPayBtn;

    Unbinder unbinder;
    VipDaiPaymentSuperiorPresenter presenter;
    View view;
    VipLevelAdapter adapter;
    /**
     * Shared with the adapter, so rows change on screen once the adapter is notified.
     */
    private List<VipLevelBean> listdata = new ArrayList<>();
    /**
     * Index of the selected row, or -1 before any row has been tapped.
     */
    int lastIndex = -1;
    int positionSelect = 0;
    /**
     * Null until a level is tapped; a non-empty value is needed to submit a request.
     */
    String levelId = null;
    /**
     * Host activity, cast in init; any other host throws ClassCastException there.
     */
    VipDaiPaymentActivity activity;
    /**
     * Empty means no request exists; it is refreshed from each information response and read by
     * the click handler.
     */
    String payId = "";
    /**
     * Stays -1 until information carrying a request arrives; the button acts only when it is not
     * 0.
     */
    int payStatus = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated once and reused, so the bound views and list persist across view re-creation.
        if (view == null) {
            view = inflater.inflate(R.layout.fragmentvipdaishang, null);
        }
        // A view can have only one parent, so the cached view is detached before being returned
        // again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View rootView) {
        super.onInitView(rootView);
        init();
        // Only the information is fetched here; the level list is requested later, and only when
        // that information has no request.
        getDaiPayInformation();
    }

    @Override
    protected VipDaiPaymentSuperiorPresenter createPresenter() {
        presenter = new VipDaiPaymentSuperiorPresenter(this, mContext);
        return presenter;
    }

    private void init() {
        // Kept so the button can close the host later; the cast fails for any other activity.
        activity = (VipDaiPaymentActivity) getActivity();
        recyclerViplevel.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclerViplevel.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new VipLevelAdapter(R.layout.itemviplevel, listdata);
        recyclerViplevel.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                levelId = listdata.get(position).getId();
                // For example, tapping row 2 and then row 4 clears row 2, marks row 4 and sets
                // lastIndex to 4; tapping row 4 again only re-marks it.
                if (lastIndex != -1 && lastIndex != position) {
                    VipLevelBean backfolder1Bean = listdata.get(lastIndex);
                    backfolder1Bean.setSelect(false);
                    listdata.set(lastIndex, backfolder1Bean);
                    adapter.notifyItemChanged(lastIndex);
                }
                VipLevelBean backfolder1Bean = listdata.get(position);
                backfolder1Bean.setSelect(true);
                listdata.set(position, backfolder1Bean);
                adapter.notifyItemChanged(position);
                lastIndex = position;
                // Redraws every row after the two single-row updates.
                adapter.notifyDataSetChanged();
                positionSelect = position;
            }
        });
    }

    private void getDaiPayInformation() {
        presenter.getDaiPayInformation();
    }

    @Override
    public void onSuccess(VipDaiPaymentInfotmationBean vipDaiPaymentInfotmationBean) {
        if (vipDaiPaymentInfotmationBean != null) {
            // Stored before the branch below so the click handler sees the latest request id.
            payId = vipDaiPaymentInfotmationBean.getPayId();
            // The avatar is loaded with no memory or disk cache and no placeholder, fallback or
            // error drawable.
            Glide.with(mContext).load(AppTools.getImgUrl(vipDaiPaymentInfotmationBean.getAvatarUrl(), 50, 50)).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(RequestOptions.placeholderOf(null).fallback(null).error(null))
                    .into(imgAvatar);
            tvNickName.setText(vipDaiPaymentInfotmationBean.getNickName());
            tvTime.setText("加入时间:" + vipDaiPaymentInfotmationBean.getCreateTime());
            tvLevelName.setText("当前等级:" + vipDaiPaymentInfotmationBean.getLevelName());
            tvNextLevelName.setText("下一等级:" + vipDaiPaymentInfotmationBean.getNextLevelName());
            // The button is shown in both branches; its state is set below only when a request
            // exists.
            layoutDaiPayBtn.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(payId)) {
                layout1.setVisibility(View.GONE);
                layout2.setVisibility(View.VISIBLE);
                tvNextLevelName2.setText(vipDaiPaymentInfotmationBean.getNextLevelName());
                tvNextLevelName3.setText(vipDaiPaymentInfotmationBean.getNextLevelName());
                tvVipPrice.setText(vipDaiPaymentInfotmationBean.getAmount() + "元");
                payStatus = vipDaiPaymentInfotmationBean.getPayStatus();//0 是申请成功 ，1是同意申请，2是拒绝
                // Each known status sets the tip text and colour, the button label and background,
                // and whether the button is enabled; any other value leaves them as they were.
                switch (payStatus) {
                    case 0:
                        tvTips.setTextColor(Color.parseColor("#FE881E"));
                        tvTips.setText("已经向上级发起申请通知，请耐心等待～");
                        tvDaiPayBtn.setText("申请代付");
                        layoutDaiPayBtn.setBackgroundResource(R.drawable.bgbtngradualchangegrey);
                        // While the request is pending, the button is greyed and disabled.
                        layoutDaiPayBtn.setEnabled(false);
                        break;
                    case 1:
                        tvTips.setTextColor(Color.parseColor("#333333"));
                        tvTips.setText("上级已同意你的代付申请，成功升级为" + vipDaiPaymentInfotmationBean.getNextLevelName());
                        tvDaiPayBtn.setText("我知道了");
                        layoutDaiPayBtn.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian20);
                        layoutDaiPayBtn.setEnabled(true);
                        break;
                    case 2:
                        tvTips.setTextColor(Color.parseColor("#999999"));
                        tvTips.setText("上级已拒绝你的代付申请，升级失败～");
                        tvDaiPayBtn.setText("我知道了");
                        layoutDaiPayBtn.setBackgroundResource(R.drawable.bgcolor4339shixinjianbian20);
                        layoutDaiPayBtn.setEnabled(true);
                        break;

                }
            } else {
                // No request yet: show the picker and fetch the levels to choose from.
                layout1.setVisibility(View.VISIBLE);
                layout2.setVisibility(View.GONE);
                getLevelList();

            }

        }
    }

    private void getLevelList() {
        presenter.getLevelList();
    }

    @Override
    public void onSuccessList(List<VipLevelBean> vipLevelList) {
        // A null list is ignored; otherwise the contents are replaced rather than appended.
        if (vipLevelList!=null){
            listdata.clear();
            listdata.addAll(vipLevelList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessapply() {
        // Reloads the information; if it now carries a payId, the status panel replaces the
        // picker.
        getDaiPayInformation();
    }



    @Override
    public void onFailure(String message) {
        // A failure only shows the message; no view state is changed.
        ToastUtil.showToast(mContext, message);
    }

    @OnClick(R.id.layoutDaiPayBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layoutDaiPayBtn:
                // With an application present, the button (enabled once the superior has answered)
                // closes the host. With none, it submits the selected level or asks for one.
                if (!TextUtils.isEmpty(payId)){
                    // Status 0 does nothing here, matching the disabled button.
                    if(payStatus != 0){
                        if(activity!=null){
                            activity.thisfinish();
                        }
                    }
                }else{
                    // With no level picked, a toast asks for one and nothing is sent.
                    if (!TextUtils.isEmpty(levelId)) {
                        applyPaymentOnbehalf(levelId);
                    } else {
                        ToastUtil.showToast(mContext, "请选择会员等级");
                    }
                }

                break;
        }
    }

    private void applyPaymentOnbehalf(String levelId) {
        presenter.applyPaymentOnbehalf(levelId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound fields and removes the click listener.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
