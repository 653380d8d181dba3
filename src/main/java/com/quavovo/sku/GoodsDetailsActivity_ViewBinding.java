/*
 * Binds a GoodsDetailsActivity to the views of its layout and routes their clicks back to it. A
 * constructor looks up each view by resource id inside a source view, casts it to the declared
 * type and stores it in the matching activity field. For the clickable views it also keeps the
 * view in a field of this object and attaches a debouncing listener that forwards to the
 * activity's single onViewClicked method, so that method must tell clicks apart by the view it
 * receives. unbind reverses all of this: it nulls the activity's fields, detaches every listener
 * and can run only once per binding.
 */
package com.quavovo.sku;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.BannerView;
import com.quavovo.view.NiceImageViewLV;

/**
 * A null target marks this binding as already cleared; only the constructor sets it and only
 * unbind clears it.
 */
public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and reset to null by unbind, which checks it first to reject a
   * second call.
   */
  private GoodsDetailsActivity target;

  /**
   * Keeps the guige view so unbind can remove its listener. Each of the eighteen view fields below
   * pairs with exactly one listener set in the constructor and is cleared at the end of unbind.
   */
  private View view7f090177;

  private View view7f0903e2;

  private View view7f0902b3;

  private View view7f09044a;

  private View view7f0900ba;

  private View view7f0900aa;

  private View view7f0902ec;

  private View view7f0902e0;

  private View view7f0902c1;

  private View view7f0902b2;

  private View view7f0902dd;

  private View view7f0902dc;

  private View view7f090331;

  private View view7f090415;

  private View view7f0902c6;

  private View view7f0901eb;

  private View view7f090241;

  private View view7f090360;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. It only works once the activity's layout is in that window, because a required id that
   * cannot be found makes the lookup throw.
   */
  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose subtree contains every id used below. Views are bound in a fixed
   * order, so if one lookup or cast throws, the fields assigned before it stay set on the activity
   * even though construction fails.
   */
  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw lookup goes here first, then it is cast into the
    // activity field, remembered in a field of this object and given its listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast. The quoted description only names
    // the field in the exception message when the id is missing or the view has a different type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.layoutindex = Utils.findRequiredViewAsType(source, R.id.layoutindex, "field 'layoutindex'", LinearLayout.class);
    target.tvindex = Utils.findRequiredViewAsType(source, R.id.tvindex, "field 'tvindex'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvoriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvoriginalPrice, "field 'tvoriginalPrice'", TextView.class);
    target.tvsoldNumber = Utils.findRequiredViewAsType(source, R.id.tvsoldNumber, "field 'tvsoldNumber'", TextView.class);
    target.tvgoodsName = Utils.findRequiredViewAsType(source, R.id.tvgoodsName, "field 'tvgoodsName'", TextView.class);
    // For clickable views the lookup is kept untyped so the same reference can be stored here for
    // unbind. The description names both the field and the handler method, so a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.guige, "field 'guige' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout and throws, naming guige, if the
    // layout declares a different type.
    target.guige = Utils.castView(view, R.id.guige, "field 'guige'", RelativeLayout.class);
    view7f090177 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // has been posted back to the main thread. That flag is shared by all such listeners, so two
    // fast taps, even on different buttons here, produce only one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not the target field, so nulling the
        // field in unbind would not stop this call; only removing the listener there does.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutbaozhang, "field 'layoutbaozhang' and method 'onViewClicked'");
    target.layoutbaozhang = Utils.castView(view, R.id.layoutbaozhang, "field 'layoutbaozhang'", RelativeLayout.class);
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast target is NiceImageViewLV, so the layout must declare that exact class or a
    // subclass for the cast to succeed.
    target.imgShopIcon = Utils.findRequiredViewAsType(source, R.id.imgShopIcon, "field 'imgShopIcon'", NiceImageViewLV.class);
    target.tvshopinfoName = Utils.findRequiredViewAsType(source, R.id.tvshopinfoName, "field 'tvshopinfoName'", TextView.class);
    target.tvshopinfonumber = Utils.findRequiredViewAsType(source, R.id.tvshopinfonumber, "field 'tvshopinfonumber'", TextView.class);
    target.tvshopinfoSold = Utils.findRequiredViewAsType(source, R.id.tvshopinfoSold, "field 'tvshopinfoSold'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lauoutInShop, "field 'lauoutInShop' and method 'onViewClicked'");
    target.lauoutInShop = Utils.castView(view, R.id.lauoutInShop, "field 'lauoutInShop'", LinearLayout.class);
    view7f0902b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Located but given no listener here; unbind later only nulls the field.
    target.recyCommodity = Utils.findRequiredViewAsType(source, R.id.recyCommodity, "field 'recyCommodity'", RecyclerView.class);
    target.layoutshopinfo = Utils.findRequiredViewAsType(source, R.id.layoutshopinfo, "field 'layoutshopinfo'", LinearLayout.class);
    target.recyclongimage = Utils.findRequiredViewAsType(source, R.id.recyclongimage, "field 'recyclongimage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layouttop, "field 'layouttop' and method 'onViewClicked'");
    target.layouttop = Utils.castView(view, R.id.layouttop, "field 'layouttop'", LinearLayout.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgskuicon = Utils.findRequiredViewAsType(source, R.id.imgskuicon, "field 'imgskuicon'", NiceImageViewLV.class);
    target.tvskuprice = Utils.findRequiredViewAsType(source, R.id.tvskuprice, "field 'tvskuprice'", TextView.class);
    target.tvskuselect = Utils.findRequiredViewAsType(source, R.id.tvskuselect, "field 'tvskuselect'", TextView.class);
    target.tvskuStock = Utils.findRequiredViewAsType(source, R.id.tvskuStock, "field 'tvskuStock'", TextView.class);
    target.recyclerviewsku1 = Utils.findRequiredViewAsType(source, R.id.recyclerviewsku1, "field 'recyclerviewsku1'", RecyclerView.class);
    // btnreduce and btnAdd both reach the same onViewClicked as every other button. Because of the
    // debounce, two taps within one main-thread cycle change the count seen in tvSkuNum by one
    // step, not two.
    view = Utils.findRequiredView(source, R.id.btnreduce, "field 'btnreduce' and method 'onViewClicked'");
    target.btnreduce = Utils.castView(view, R.id.btnreduce, "field 'btnreduce'", ImageView.class);
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound between the two count buttons, with no listener of its own.
    target.tvSkuNum = Utils.findRequiredViewAsType(source, R.id.tvSkuNum, "field 'tvSkuNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAdd, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btnAdd, "field 'btnAdd'", ImageView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutsku = Utils.findRequiredViewAsType(source, R.id.layoutsku, "field 'layoutsku'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutCustomerService, "field 'layoutCustomerService' and method 'onViewClicked'");
    target.layoutCustomerService = Utils.castView(view, R.id.layoutCustomerService, "field 'layoutCustomerService'", LinearLayout.class);
    view7f0902ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutCart and layoutAddCart are separate ids with separate listeners, yet both end in
    // onViewClicked, which must branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart' and method 'onViewClicked'");
    target.layoutCart = Utils.castView(view, R.id.layoutCart, "field 'layoutCart'", LinearLayout.class);
    view7f0902e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddCart, "field 'layoutAddCart' and method 'onViewClicked'");
    target.layoutAddCart = Utils.castView(view, R.id.layoutAddCart, "field 'layoutAddCart'", LinearLayout.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauoutImmediatePurchase, "field 'lauoutImmediatePurchase' and method 'onViewClicked'");
    target.lauoutImmediatePurchase = Utils.castView(view, R.id.lauoutImmediatePurchase, "field 'lauoutImmediatePurchase'", LinearLayout.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain display fields; nothing in this class reads or writes their content after lookup.
    target.tvedl = Utils.findRequiredViewAsType(source, R.id.tvedl, "field 'tvedl'", TextView.class);
    target.layoutother = Utils.findRequiredViewAsType(source, R.id.layoutother, "field 'layoutother'", LinearLayout.class);
    target.tvMakeMoney = Utils.findRequiredViewAsType(source, R.id.tvMakeMoney, "field 'tvMakeMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutButtonShare, "field 'layoutButtonShare' and method 'onViewClicked'");
    target.layoutButtonShare = Utils.castView(view, R.id.layoutButtonShare, "field 'layoutButtonShare'", LinearLayout.class);
    view7f0902dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSaveMoney = Utils.findRequiredViewAsType(source, R.id.tvSaveMoney, "field 'tvSaveMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutButtonBuy, "field 'layoutButtonBuy' and method 'onViewClicked'");
    target.layoutButtonBuy = Utils.castView(view, R.id.layoutButtonBuy, "field 'layoutButtonBuy'", LinearLayout.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutFX gets no listener, unlike the share and buy layouts bound around it.
    target.layoutFX = Utils.findRequiredViewAsType(source, R.id.layoutFX, "field 'layoutFX'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutNowBuy, "field 'layoutNowBuy' and method 'onViewClicked'");
    target.layoutNowBuy = Utils.castView(view, R.id.layoutNowBuy, "field 'layoutNowBuy'", LinearLayout.class);
    view7f090331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYesVIpTips = Utils.findRequiredViewAsType(source, R.id.tvYesVIpTips, "field 'tvYesVIpTips'", TextView.class);
    target.tvNowbuy = Utils.findRequiredViewAsType(source, R.id.tvNowbuy, "field 'tvNowbuy'", TextView.class);
    target.tvSecondNowbuy = Utils.findRequiredViewAsType(source, R.id.tvSecondNowbuy, "field 'tvSecondNowbuy'", TextView.class);
    target.layoutVipYes = Utils.findRequiredViewAsType(source, R.id.layoutVipYes, "field 'layoutVipYes'", RelativeLayout.class);
    target.laoutVipNo = Utils.findRequiredViewAsType(source, R.id.laoutVipNo, "field 'laoutVipNo'", LinearLayout.class);
    target.imgsheng = Utils.findRequiredViewAsType(source, R.id.imgsheng, "field 'imgsheng'", ImageView.class);
    target.tvshengprice = Utils.findRequiredViewAsType(source, R.id.tvshengprice, "field 'tvshengprice'", TextView.class);
    // Like the other clickable views, this one is stored in its own field before the listener is
    // attached, so unbind can reach the exact instance it wired.
    view = Utils.findRequiredView(source, R.id.layoutlookAllEvaluation, "field 'layoutlookAllEvaluation' and method 'onViewClicked'");
    target.layoutlookAllEvaluation = Utils.castView(view, R.id.layoutlookAllEvaluation, "field 'layoutlookAllEvaluation'", LinearLayout.class);
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerEvaluation = Utils.findRequiredViewAsType(source, R.id.recyclerEvaluation, "field 'recyclerEvaluation'", RecyclerView.class);
    target.layoutEvaluation = Utils.findRequiredViewAsType(source, R.id.layoutEvaluation, "field 'layoutEvaluation'", LinearLayout.class);
    target.tvfromCity = Utils.findRequiredViewAsType(source, R.id.tvfromCity, "field 'tvfromCity'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tvFreight, "field 'tvFreight'", TextView.class);
    target.tvAfterAddress = Utils.findRequiredViewAsType(source, R.id.tvAfterAddress, "field 'tvAfterAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutAddress, "field 'layoutAddress' and method 'onViewClicked'");
    target.layoutAddress = Utils.castView(view, R.id.layoutAddress, "field 'layoutAddress'", LinearLayout.class);
    view7f0902c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resource id is img_back but the field is imgBack; the description strings use the field
    // name. castView requires the view declared under img_back to be a LinearLayout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // Cast to ImageView, so the layout must declare imgright as an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, as are tvErrMsg and tvNoVipTips below.
    target.layoutNoDelivery = Utils.findRequiredViewAsType(source, R.id.layoutNoDelivery, "field 'layoutNoDelivery'", LinearLayout.class);
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tvErrMsg, "field 'tvErrMsg'", TextView.class);
    target.tvNoVipTips = Utils.findRequiredViewAsType(source, R.id.tvNoVipTips, "field 'tvNoVipTips'", TextView.class);
    // Last clickable view; after this every field the activity declares for binding has been
    // assigned, and the constructor returns.
    view = Utils.findRequiredView(source, R.id.layoutShare5, "field 'layoutShare5' and method 'onViewClicked'");
    target.layoutShare5 = Utils.castView(view, R.id.layoutShare5, "field 'layoutShare5'", LinearLayout.class);
    view7f090360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads target into a local, then clears the field before anything else, so a nested or repeated
   * call fails the null check instead of clearing twice. The activity's view fields are reset
   * first, then each stored clickable view loses its listener.
   */
  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind, or one after a failed clear, throws here and changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree; any later use of these
    // fields in the activity sees null and must not run after unbind.
    target.banner = null;
    target.layoutindex = null;
    target.tvindex = null;
    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvoriginalPrice = null;
    target.tvsoldNumber = null;
    target.tvgoodsName = null;
    target.guige = null;
    target.layoutbaozhang = null;
    target.imgShopIcon = null;
    target.tvshopinfoName = null;
    target.tvshopinfonumber = null;
    target.tvshopinfoSold = null;
    target.lauoutInShop = null;
    target.recyCommodity = null;
    target.layoutshopinfo = null;
    target.recyclongimage = null;
    target.layouttop = null;
    target.imgskuicon = null;
    target.tvskuprice = null;
    target.tvskuselect = null;
    target.tvskuStock = null;
    target.recyclerviewsku1 = null;
    target.btnreduce = null;
    target.tvSkuNum = null;
    target.btnAdd = null;
    target.layoutsku = null;
    target.layoutCustomerService = null;
    target.layoutCart = null;
    target.layoutAddCart = null;
    target.lauoutImmediatePurchase = null;
    target.tvedl = null;
    target.layoutother = null;
    target.tvMakeMoney = null;
    target.layoutButtonShare = null;
    target.tvSaveMoney = null;
    target.layoutButtonBuy = null;
    target.layoutFX = null;
    target.layoutNowBuy = null;
    target.tvYesVIpTips = null;
    target.tvNowbuy = null;
    target.tvSecondNowbuy = null;
    target.layoutVipYes = null;
    target.laoutVipNo = null;
    target.imgsheng = null;
    target.tvshengprice = null;
    target.layoutlookAllEvaluation = null;
    target.recyclerEvaluation = null;
    target.layoutEvaluation = null;
    target.tvfromCity = null;
    target.tvFreight = null;
    target.tvAfterAddress = null;
    target.layoutAddress = null;
    target.imgBack = null;
    target.titleName = null;
    target.imgright = null;
    target.layoutNoDelivery = null;
    target.tvErrMsg = null;
    target.tvNoVipTips = null;
    target.layoutShare5 = null;

    // Passing null removes the debouncing listener, which holds the activity through the captured
    // constructor parameter, so the view no longer keeps the activity reachable or forwards
    // clicks. The view reference here is then dropped too.
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f0902ec.setOnClickListener(null);
    view7f0902ec = null;
    view7f0902e0.setOnClickListener(null);
    view7f0902e0 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f090331.setOnClickListener(null);
    view7f090331 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    // Same pairing for the img_back view stored as imgBack: the listener is removed before the
    // reference is dropped.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    // Last of the eighteen listener removals; afterwards this object holds no views and no
    // activity.
    view7f090360.setOnClickListener(null);
    view7f090360 = null;
  }
}
