/*
 * Connects a CustomerServiceAfterActivity to its layout. The constructor finds each required view
 * by id, casts it into the activity's field, and wires the back button to the activity's
 * onViewClicked. Only the back button gets a listener, so it is the only view this object keeps
 * for later removal. A missing id or a view of the wrong class throws an IllegalStateException
 * during construction, naming the field; unbind may run only once.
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

public class CustomerServiceAfterActivity_ViewBinding implements Unbinder {
  private CustomerServiceAfterActivity target;

  private View imgBackView;

  public CustomerServiceAfterActivity_ViewBinding(CustomerServiceAfterActivity target) {
    // Searches from the window's decor view, so it has to run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceAfterActivity_ViewBinding(final CustomerServiceAfterActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // The debouncing listener drops a repeat tap on back that arrives before the first tap has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.caryCustomer = Utils.findRequiredViewAsType(source, R.id.caryCustomer, "field 'caryCustomer'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomerServiceAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.caryCustomer = null;
    target.refresh = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
