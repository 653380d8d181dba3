/*
 * Connects FoundGoodsActivity's eight view fields to its layout and routes back-button clicks to
 * the activity's onViewClicked. The back button is the only view given a listener, so it alone is
 * remembered for unbind. unbind clears every field and then detaches that listener, and it can run
 * only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class FoundGoodsActivity_ViewBinding implements Unbinder {
  private FoundGoodsActivity target;

  private View imgBackClickView;

  @UiThread
  public FoundGoodsActivity_ViewBinding(FoundGoodsActivity target) {
    // Uses the decor view as the root, so all ids are looked up across the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundGoodsActivity_ViewBinding(final FoundGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    // The back button is bound both as a field and as a click source, so it is fetched once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    // Debouncing drops a repeat tap that arrives before the listener re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.recyclerviewGoodsStuff = Utils.findRequiredViewAsType(source, R.id.recyclerviewGoodsStuff, "field 'recyclerviewGoodsStuff'", RecyclerView.class);
    target.recyclerviewGoodsList = Utils.findRequiredViewAsType(source, R.id.recyclerviewGoodsList, "field 'recyclerviewGoodsList'", RecyclerView.class);
    // The field smartRefresh is filled from the id smartRefreshFind.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshFind, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundGoodsActivity target = this.target;
    // Fails on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.layoutTop = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.recyclerviewGoodsStuff = null;
    target.recyclerviewGoodsList = null;
    target.smartRefresh = null;

    // Removing the listener releases the anonymous class that holds the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
  }
}
