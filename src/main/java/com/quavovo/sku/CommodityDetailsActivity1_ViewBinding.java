/*
 * Binds the views of CommodityDetailsActivity1's layout to its fields and sends clicks on three of
 * them to target.onViewClicked. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the target. Three of those views are also kept here, so that unbind can
 * detach their listeners. The layout must be in place before construction, and unbind may run only
 * once.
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

public class CommodityDetailsActivity1_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings have already been
   * cleared.
   */
  private CommodityDetailsActivity1 target;

  /**
   * Held only so unbind can remove this view's click listener; target.imgBack is cleared
   * separately.
   */
  private View imgBackView;

  private View imgShareView;

  private View lauoutInShopView;

  public CommodityDetailsActivity1_ViewBinding(CommodityDetailsActivity1 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityDetailsActivity1_ViewBinding(final CommodityDetailsActivity1 target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat clicks; all three clickable views call the same
    // onViewClicked, which has to tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Typed lookups fail if the view exists but is not of the given class.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauoutInShop, "field 'lauoutInShop' and method 'onViewClicked'");
    target.lauoutInShop = Utils.castView(view, R.id.lauoutInShop, "field 'lauoutInShop'", LinearLayout.class);
    lauoutInShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here on, views are only assigned to fields, with no listeners, so unbind just nulls
    // them.
    target.recyCommodity = Utils.findRequiredViewAsType(source, R.id.recyCommodity, "field 'recyCommodity'", RecyclerView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvoriginalPrice = Utils.findRequiredViewAsType(source, R.id.tvoriginalPrice, "field 'tvoriginalPrice'", TextView.class);
    target.tvsoldNumber = Utils.findRequiredViewAsType(source, R.id.tvsoldNumber, "field 'tvsoldNumber'", TextView.class);
    target.tvgoodsName = Utils.findRequiredViewAsType(source, R.id.tvgoodsName, "field 'tvgoodsName'", TextView.class);
    target.recyclongimage = Utils.findRequiredViewAsType(source, R.id.recyclongimage, "field 'recyclongimage'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.layoutindex = Utils.findRequiredViewAsType(source, R.id.layoutindex, "field 'layoutindex'", LinearLayout.class);
    target.tvindex = Utils.findRequiredViewAsType(source, R.id.tvindex, "field 'tvindex'", TextView.class);
    target.layoutshopinfo = Utils.findRequiredViewAsType(source, R.id.layoutshopinfo, "field 'layoutshopinfo'", LinearLayout.class);
    target.imgShopIcon = Utils.findRequiredViewAsType(source, R.id.imgShopIcon, "field 'imgShopIcon'", NiceImageViewLV.class);
    target.tvshopinfoName = Utils.findRequiredViewAsType(source, R.id.tvshopinfoName, "field 'tvshopinfoName'", TextView.class);
    target.tvshopinfonumber = Utils.findRequiredViewAsType(source, R.id.tvshopinfonumber, "field 'tvshopinfonumber'", TextView.class);
    target.tvshopinfoSold = Utils.findRequiredViewAsType(source, R.id.tvshopinfoSold, "field 'tvshopinfoSold'", TextView.class);
    target.layoutbaozhang = Utils.findRequiredViewAsType(source, R.id.layoutbaozhang, "field 'layoutbaozhang'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommodityDetailsActivity1 target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgShare = null;
    target.lauoutInShop = null;
    target.recyCommodity = null;
    target.tvSymbol = null;
    target.tvPrice = null;
    target.tvoriginalPrice = null;
    target.tvsoldNumber = null;
    target.tvgoodsName = null;
    target.recyclongimage = null;
    target.banner = null;
    target.layoutindex = null;
    target.tvindex = null;
    target.layoutshopinfo = null;
    target.imgShopIcon = null;
    target.tvshopinfoName = null;
    target.tvshopinfonumber = null;
    target.tvshopinfoSold = null;
    target.layoutbaozhang = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners after unbinding.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    lauoutInShopView.setOnClickListener(null);
    lauoutInShopView = null;
  }
}
