/*
 * Finds the fragment's views inside a given root view, stores them in the fragment's fields, and
 * wires fourteen clickable views so that each click calls the fragment's single onViewClicked
 * handler with the clicked view. The constructor does all of the lookup and wiring at once. unbind
 * reverses it by nulling the fragment's view fields and detaching every listener that was set.
 * Each clickable view is also kept in a private field here, so unbind can reach it even when the
 * fragment has no field for it. The expected order is one constructor call followed by one unbind
 * call; a second unbind throws.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.quavovo.R;
import com.quavovo.view.CircleImageView;

/**
 * Implements Unbinder so the fragment can keep this one object and release all its view references
 * with a single unbind call.
 */
public class HomeOneFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled; unbind sets it to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  private HomeOneFragment target;

  /**
   * Each view that received a click listener is kept in its own field so unbind can remove the
   * listener later; imgAppkefuClickView is the only one with no matching field on the fragment.
   */
  private View imgCheapClickView;
  private View imgNewTwoClickView;
  private View imgNewOneClickView;
  private View imgNewAnchorClickView;
  private View imgLiveClickView;
  private View leftOneClickView;
  private View RightOneClickView;
  private View RightTwoClickView;
  private View imgPlayGuoChaoClickView;
  private View imgFoundGoodsClickView;
  private View layoutLookMoreAllClickView;
  private View layoutAgainClickView;
  private View imgAppshareClickView;
  private View imgAppkefuClickView;

  /**
   * source must contain every id looked up below; the Utils lookups raise an error that quotes the
   * description string whenever a required view is absent or has a different type.
   */
  public HomeOneFragment_ViewBinding(final HomeOneFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found as a plain View first, so the
    // same reference can be cast into the fragment field, stored for unbind and given a listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; it is used for views that only need a
    // field and no listener.
    target.bannerHomepage = Utils.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", Banner.class);
    target.recyclerviewType = Utils.findRequiredViewAsType(source, R.id.recyclerviewType, "field 'recyclerviewType'", RecyclerView.class);
    target.recyclerview_mallTypeNew = Utils.findRequiredViewAsType(source, R.id.recyclerview_mallTypeNew, "field 'recyclerview_mallTypeNew'", RecyclerView.class);
    target.recyclerviweExclusive = Utils.findRequiredViewAsType(source, R.id.recyclerviweExclusive, "field 'recyclerviweExclusive'", RecyclerView.class);
    target.recyclerviewRecommended = Utils.findRequiredViewAsType(source, R.id.recyclerviewRecommended, "field 'recyclerviewRecommended'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.imgCheap, "field 'imgCheap' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it; if the layout gives
    // this id another type, binding fails here.
    target.imgCheap = Utils.castView(view, R.id.imgCheap, "field 'imgCheap'", ImageView.class);
    imgCheapClickView = view;
    // The debouncing listener drops rapid repeated clicks and forwards the accepted ones to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method, so the fragment must tell the views
        // apart by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNewTwo, "field 'imgNewTwo' and method 'onViewClicked'");
    target.imgNewTwo = Utils.castView(view, R.id.imgNewTwo, "field 'imgNewTwo'", ImageView.class);
    imgNewTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNewOne, "field 'imgNewOne' and method 'onViewClicked'");
    target.imgNewOne = Utils.castView(view, R.id.imgNewOne, "field 'imgNewOne'", ImageView.class);
    imgNewOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgNewAnchor, "field 'imgNewAnchor' and method 'onViewClicked'");
    target.imgNewAnchor = Utils.castView(view, R.id.imgNewAnchor, "field 'imgNewAnchor'", ImageView.class);
    imgNewAnchorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLive, "field 'imgLive' and method 'onViewClicked'");
    target.imgLive = Utils.castView(view, R.id.imgLive, "field 'imgLive'", ImageView.class);
    imgLiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leftOne, "field 'leftOne' and method 'onViewClicked'");
    target.leftOne = Utils.castView(view, R.id.leftOne, "field 'leftOne'", ImageView.class);
    leftOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightOne, "field 'RightOne' and method 'onViewClicked'");
    target.RightOne = Utils.castView(view, R.id.RightOne, "field 'RightOne'", ImageView.class);
    RightOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.RightTwo, "field 'RightTwo' and method 'onViewClicked'");
    target.RightTwo = Utils.castView(view, R.id.RightTwo, "field 'RightTwo'", ImageView.class);
    RightTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgPlayGuoChao, "field 'imgPlayGuoChao' and method 'onViewClicked'");
    target.imgPlayGuoChao = Utils.castView(view, R.id.imgPlayGuoChao, "field 'imgPlayGuoChao'", ImageView.class);
    imgPlayGuoChaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFoundGoods, "field 'imgFoundGoods' and method 'onViewClicked'");
    target.imgFoundGoods = Utils.castView(view, R.id.imgFoundGoods, "field 'imgFoundGoods'", ImageView.class);
    imgFoundGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the cast is to LinearLayout rather than ImageView; the click wiring is the same for any
    // view type.
    view = Utils.findRequiredView(source, R.id.layoutLookMoreAll, "field 'layoutLookMoreAll' and method 'onViewClicked'");
    target.layoutLookMoreAll = Utils.castView(view, R.id.layoutLookMoreAll, "field 'layoutLookMoreAll'", LinearLayout.class);
    layoutLookMoreAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views get fields only; the fragment reads or changes them but takes no clicks from
    // them through this class.
    target.llordermsg = Utils.findRequiredViewAsType(source, R.id.llordermsg, "field 'llordermsg'", LinearLayout.class);
    target.llwithdraw = Utils.findRequiredViewAsType(source, R.id.llwithdraw, "field 'llwithdraw'", LinearLayout.class);
    target.refreshHomeNwe = Utils.findRequiredViewAsType(source, R.id.refreshHomeNwe, "field 'refreshHomeNwe'", SmartRefreshLayout.class);
    target.tvMarketTitle = Utils.findRequiredViewAsType(source, R.id.tvMarketTitle, "field 'tvMarketTitle'", TextView.class);
    target.ordermsg = Utils.findRequiredViewAsType(source, R.id.ordermsg, "field 'ordermsg'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
    target.layoutmarketTitle = Utils.findRequiredViewAsType(source, R.id.layoutmarketTitle, "field 'layoutmarketTitle'", LinearLayout.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // layoutAgain is bound between the plain lookups, with the same find, cast, store and listen
    // steps as the image views.
    view = Utils.findRequiredView(source, R.id.layoutAgain, "field 'layoutAgain' and method 'onViewClicked'");
    target.layoutAgain = Utils.castView(view, R.id.layoutAgain, "field 'layoutAgain'", LinearLayout.class);
    layoutAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutNoHttp = Utils.findRequiredViewAsType(source, R.id.layoutNoHttp, "field 'layoutNoHttp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgAppshare, "field 'imgAppshare' and method 'onViewClicked'");
    target.imgAppshare = Utils.castView(view, R.id.imgAppshare, "field 'imgAppshare'", ImageView.class);
    imgAppshareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivMsgHead is looked up under the id ivmsghead; the field name and the id differ only in
    // letter case.
    target.ivMsgHead = Utils.findRequiredViewAsType(source, R.id.ivmsghead, "field 'ivMsgHead'", CircleImageView.class);
    // imgAppkefu is found only for its click, and no fragment field is set, so its sole reference
    // here is imgAppkefuClickView.
    view = Utils.findRequiredView(source, R.id.imgAppkefu, "method 'onViewClicked'");
    imgAppkefuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once after the constructor. Afterwards the fragment's bound fields are null
   * and no view keeps a listener from this object.
   */
  @Override
  public void unbind() {
    // A local copy lets this.target be cleared first while the fragment's fields are still
    // reachable for nulling.
    HomeOneFragment target = this.target;
    // A null target means unbind already ran; throwing here stops the code below from calling
    // setOnClickListener on click-view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's hold on the view tree, so the views can be freed
    // while the fragment object lives on.
    target.bannerHomepage = null;
    target.recyclerviewType = null;
    target.recyclerview_mallTypeNew = null;
    target.recyclerviweExclusive = null;
    target.recyclerviewRecommended = null;
    target.imgCheap = null;
    target.imgNewTwo = null;
    target.imgNewOne = null;
    target.imgNewAnchor = null;
    target.imgLive = null;
    target.leftOne = null;
    target.RightOne = null;
    target.RightTwo = null;
    target.imgPlayGuoChao = null;
    target.imgFoundGoods = null;
    target.layoutLookMoreAll = null;
    target.llordermsg = null;
    target.llwithdraw = null;
    target.refreshHomeNwe = null;
    target.tvMarketTitle = null;
    target.ordermsg = null;
    target.withdraw = null;
    target.layoutmarketTitle = null;
    target.llBanner = null;
    target.nestedScrollView = null;
    target.layoutAgain = null;
    target.layoutNoHttp = null;
    target.imgAppshare = null;
    target.ivMsgHead = null;

    // Each anonymous listener captures the final target parameter, so removing it cuts the link
    // from the view back to the fragment; the field is then nulled so this object holds no view
    // either.
    imgCheapClickView.setOnClickListener(null);
    imgCheapClickView = null;
    imgNewTwoClickView.setOnClickListener(null);
    imgNewTwoClickView = null;
    imgNewOneClickView.setOnClickListener(null);
    imgNewOneClickView = null;
    imgNewAnchorClickView.setOnClickListener(null);
    imgNewAnchorClickView = null;
    imgLiveClickView.setOnClickListener(null);
    imgLiveClickView = null;
    leftOneClickView.setOnClickListener(null);
    leftOneClickView = null;
    RightOneClickView.setOnClickListener(null);
    RightOneClickView = null;
    RightTwoClickView.setOnClickListener(null);
    RightTwoClickView = null;
    imgPlayGuoChaoClickView.setOnClickListener(null);
    imgPlayGuoChaoClickView = null;
    imgFoundGoodsClickView.setOnClickListener(null);
    imgFoundGoodsClickView = null;
    layoutLookMoreAllClickView.setOnClickListener(null);
    layoutLookMoreAllClickView = null;
    layoutAgainClickView.setOnClickListener(null);
    layoutAgainClickView = null;
    imgAppshareClickView.setOnClickListener(null);
    imgAppshareClickView = null;
    // imgAppkefu's listener is cleared here even though no fragment field was ever set for it,
    // which is why its view was stored in this class.
    imgAppkefuClickView.setOnClickListener(null);
    imgAppkefuClickView = null;
  }
}
