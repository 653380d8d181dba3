/*
 * Connects IntegralInfoActivity to its layout. It finds each annotated view by id, casts it and
 * assigns it to the matching field, and sends clicks on the back view to onViewClicked. It also
 * binds the right-hand title text and the points total view, which the exchange record screen does
 * not have. unbind clears every field and the click listener, and it may run only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class IntegralInfoActivity_ViewBinding implements Unbinder {
  private IntegralInfoActivity target;

  private View view7f0901eb;

  @UiThread
  public IntegralInfoActivity_ViewBinding(IntegralInfoActivity target) {
    // The window's decor view is the search root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralInfoActivity_ViewBinding(final IntegralInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports both in the
    // exception.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so unbind can remove the listener.
    view7f0901eb = view;
    // Clicks closer together than the debounce allows are ignored, so back handles one tap at a
    // time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    target.recyclerIntegralinfo = Utils.findRequiredViewAsType(source, R.id.recyclerIntegralinfo, "field 'recyclerIntegralinfo'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // All lookups are required; any missing id throws here instead of leaving a field null.
    target.tvJfNumber = Utils.findRequiredViewAsType(source, R.id.tvJfNumber, "field 'tvJfNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralInfoActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutTitle = null;
    target.recyclerIntegralinfo = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.titleRight = null;
    target.smartRefresh = null;
    target.tvJfNumber = null;

    // Removing the listener lets the activity it captured be released.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
  }
}
