/*
 * Binds ShopActivity's annotated view fields to views in its layout and routes clicks to
 * onViewClicked, and unbind undoes both. The one-argument constructor uses the activity window's
 * decor view as the root. Each lookup is a required one, keyed by id, with a description naming
 * the field for the error text. Four views also get a DebouncingOnClickListener and are kept in
 * fields so unbind can detach them.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ObservableScrollView;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private ShopActivity target;

  /**
   * Views wired for clicks are held only so unbind can clear their listeners.
   */
  private View contactServiceClickView;

  private View backClickView;

  private View questionClickView;

  private View shareClickView;

  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is found once as a plain View, cast to its field type, saved and given a
   * listener, so the same instance is both the field and the click source.
   */
  public ShopActivity_ViewBinding(final ShopActivity target, View source) {
    this.target = target;

    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutContactCustomerService, "field 'layoutContactCustomerService' and method 'onViewClicked'");
    target.layoutContactCustomerService = Utils.castView(view, R.id.layoutContactCustomerService, "field 'layoutContactCustomerService'", LinearLayout.class);
    contactServiceClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyShop = Utils.findRequiredViewAsType(source, R.id.recyShop, "field 'recyShop'", RecyclerView.class);
    target.tvCommodityNumber = Utils.findRequiredViewAsType(source, R.id.tvCommodityNumber, "field 'tvCommodityNumber'", TextView.class);
    target.tvSold = Utils.findRequiredViewAsType(source, R.id.tvSold, "field 'tvSold'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.imgtopbg = Utils.findRequiredViewAsType(source, R.id.imgtopbg, "field 'imgtopbg'", ImageView.class);
    target.imgtobgAlpha = Utils.findRequiredViewAsType(source, R.id.imgtobgAlpha, "field 'imgtobgAlpha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgQuestion, "field 'imgQuestion' and method 'onViewClicked'");
    target.imgQuestion = Utils.castView(view, R.id.imgQuestion, "field 'imgQuestion'", ImageView.class);
    questionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    target.imgShopPicture = Utils.findRequiredViewAsType(source, R.id.imgShopPicture, "field 'imgShopPicture'", NiceImageViewLV.class);
    target.tvintroduce = Utils.findRequiredViewAsType(source, R.id.tvintroduce, "field 'tvintroduce'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgShopShare, "field 'imgShopShare' and method 'onViewClicked'");
    target.imgShopShare = Utils.castView(view, R.id.imgShopShare, "field 'imgShopShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShopName = null;
    target.layoutContactCustomerService = null;
    target.recyShop = null;
    target.tvCommodityNumber = null;
    target.tvSold = null;
    target.refresh = null;
    target.scrollView = null;
    target.imgtopbg = null;
    target.imgtobgAlpha = null;
    target.ivBack = null;
    target.titleName = null;
    target.imgQuestion = null;
    target.headLayout = null;
    target.imgShopPicture = null;
    target.tvintroduce = null;
    target.layoutNodata = null;
    target.imgShopShare = null;

    // Nulling each listener drops the anonymous classes that hold target, so the views no longer
    // point back to the activity.
    contactServiceClickView.setOnClickListener(null);
    contactServiceClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    questionClickView.setOnClickListener(null);
    questionClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
