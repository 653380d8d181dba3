/*
 * Binds CustomerServiceRefundActivity's views to its fields by resource id. Clicks on six of them
 * go to the activity's single onViewClicked method: imgBack, layoutProductStatus,
 * layoutRefundReason, layoutRefundSubmit, layoutExchangeGoods and imgaddpicture. The constructor
 * resolves everything at once against a root view and throws if an id is absent or a view is not
 * of the expected class. It remembers each clickable view in a numbered field. unbind undoes this
 * exactly once by nulling every activity field and detaching the six listeners, and any later call
 * throws.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class CustomerServiceRefundActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; unbind clears this field, so it also marks whether the
   * binding is still live.
   */
  private CustomerServiceRefundActivity target;

  /**
   * view70 down to view65 hold the six clickable views in the order they are bound, so unbind can
   * detach each listener.
   */
  private View view70;

  private View view69;

  private View view68;

  private View view67;

  private View view66;

  private View view65;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set or the
   * first lookup throws.
   */
  public CustomerServiceRefundActivity_ViewBinding(CustomerServiceRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is looked up under source; the description strings only feed the exception raised
   * when a view is missing or has the wrong class.
   */
  public CustomerServiceRefundActivity_ViewBinding(final CustomerServiceRefundActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped, then cast into the field, and the same reference is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view70 = view;
    // The listener captures target, so it must be removed in unbind; the debouncing base class
    // drops clicks until the main thread has handled the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same handler, which must branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.tvSpecifications = Utils.findRequiredViewAsType(source, R.id.tvSpecifications, "field 'tvSpecifications'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.tvnumb = Utils.findRequiredViewAsType(source, R.id.tvnumb, "field 'tvnumb'", TextView.class);
    target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tvProductStatus, "field 'tvProductStatus'", TextView.class);
    // The listener goes on the RelativeLayout container; tvProductStatus itself gets none.
    view = Utils.findRequiredView(source, R.id.layoutProductStatus, "field 'layoutProductStatus' and method 'onViewClicked'");
    target.layoutProductStatus = Utils.castView(view, R.id.layoutProductStatus, "field 'layoutProductStatus'", RelativeLayout.class);
    view69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundReason = Utils.findRequiredViewAsType(source, R.id.tvRefundReason, "field 'tvRefundReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutRefundReason, "field 'layoutRefundReason' and method 'onViewClicked'");
    target.layoutRefundReason = Utils.castView(view, R.id.layoutRefundReason, "field 'layoutRefundReason'", RelativeLayout.class);
    view68 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editRefundReason and tvRefundPrice are both cast to EditText, so the layout elements must be
    // EditText or a subclass or castView throws.
    target.editRefundReason = Utils.findRequiredViewAsType(source, R.id.editRefundReason, "field 'editRefundReason'", EditText.class);
    target.tvEditNum = Utils.findRequiredViewAsType(source, R.id.tvEditNum, "field 'tvEditNum'", TextView.class);
    target.tvRefundPrice = Utils.findRequiredViewAsType(source, R.id.tvRefundPrice, "field 'tvRefundPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layoutRefundSubmit, "field 'layoutRefundSubmit' and method 'onViewClicked'");
    target.layoutRefundSubmit = Utils.castView(view, R.id.layoutRefundSubmit, "field 'layoutRefundSubmit'", LinearLayout.class);
    view67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutReturnMethod = Utils.findRequiredViewAsType(source, R.id.layoutReturnMethod, "field 'layoutReturnMethod'", LinearLayout.class);
    // The layout element must be a NiceImageViewLV or a subclass for this cast to succeed.
    target.imgcommidity = Utils.findRequiredViewAsType(source, R.id.imgcommidity, "field 'imgcommidity'", NiceImageViewLV.class);
    target.layoutreFundAmount = Utils.findRequiredViewAsType(source, R.id.layoutreFundAmount, "field 'layoutreFundAmount'", LinearLayout.class);
    target.tvExchangeGoods = Utils.findRequiredViewAsType(source, R.id.tvExchangeGoods, "field 'tvExchangeGoods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutExchangeGoods, "field 'layoutExchangeGoods' and method 'onViewClicked'");
    target.layoutExchangeGoods = Utils.castView(view, R.id.layoutExchangeGoods, "field 'layoutExchangeGoods'", RelativeLayout.class);
    view66 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tvDynamic, "field 'tvDynamic'", TextView.class);
    // The RecyclerView is only looked up here, and this class sets no adapter or layout manager on
    // it.
    target.recycuploadpicture = Utils.findRequiredViewAsType(source, R.id.recycuploadpicture, "field 'recycuploadpicture'", RecyclerView.class);
    // The last clickable view, stored in view65 and detached last in unbind.
    view = Utils.findRequiredView(source, R.id.imgaddpicture, "field 'imgaddpicture' and method 'onViewClicked'");
    target.imgaddpicture = Utils.castView(view, R.id.imgaddpicture, "field 'imgaddpicture'", ImageView.class);
    view65 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below still reaches the
    // activity.
    CustomerServiceRefundActivity target = this.target;
    // A repeated unbind call throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be freed even if the activity outlives its
    // window.
    target.imgBack = null;
    target.titleName = null;
    target.tvGoodsName = null;
    target.tvSpecifications = null;
    target.tvprice = null;
    target.tvnumb = null;
    target.tvProductStatus = null;
    target.layoutProductStatus = null;
    target.tvRefundReason = null;
    target.layoutRefundReason = null;
    target.editRefundReason = null;
    target.tvEditNum = null;
    target.tvRefundPrice = null;
    target.layoutRefundSubmit = null;
    target.layoutReturnMethod = null;
    target.imgcommidity = null;
    target.layoutreFundAmount = null;
    target.tvExchangeGoods = null;
    target.layoutExchangeGoods = null;
    target.tvDynamic = null;
    target.recycuploadpicture = null;
    target.imgaddpicture = null;

    // Detaching listeners releases the inner objects that hold target; all six fields were set by
    // the constructor, so none is null on the single allowed call.
    view70.setOnClickListener(null);
    view70 = null;
    view69.setOnClickListener(null);
    view69 = null;
    view68.setOnClickListener(null);
    view68 = null;
    view67.setOnClickListener(null);
    view67 = null;
    view66.setOnClickListener(null);
    view66 = null;
    view65.setOnClickListener(null);
    view65 = null;
  }
}
