/*
 * Fills PlayGuoChaoActivity's view fields from its layout and sends taps on the back icon and the
 * title to its onViewClicked. Both clickable views are also kept here so unbind can remove their
 * listeners after it has nulled the activity's fields. A second unbind throws, because the target
 * has already been cleared.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;
import com.quavovo.view.ObservableScrollView;

public class PlayGuoChaoActivity_ViewBinding implements Unbinder {
  private PlayGuoChaoActivity target;

  private View view7f0901a3;

  private View view7f090803;

  /**
   * Searches the window's decor view, so it must run after the activity's setContentView.
   */
  public PlayGuoChaoActivity_ViewBinding(PlayGuoChaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayGuoChaoActivity_ViewBinding(final PlayGuoChaoActivity target, View source) {
    this.target = target;

    View view;
    target.imgbg = Utils.findRequiredViewAsType(source, R.id.imgbg, "field 'imgbg'", ImageView.class);
    target.recyclerviewguochao = Utils.findRequiredViewAsType(source, R.id.recyclerviewguochao, "field 'recyclerviewguochao'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    // Both imgBack and tvTitle forward to onViewClicked, and that handler acts only on the back
    // icon's id.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view7f090803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", LinearLayout.class);
    // viewline is declared as a plain View, so it is looked up without a type cast.
    target.viewline = Utils.findRequiredView(source, R.id.viewlineGuoChao, "field 'viewline'");
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefreshplay, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlayGuoChaoActivity target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgbg = null;
    target.recyclerviewguochao = null;
    target.scrollView = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.headLayout = null;
    target.viewline = null;
    target.smartRefresh = null;

    // Removing the listeners releases the anonymous listeners, and the activity they hold, from
    // the views.
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f090803.setOnClickListener(null);
    view7f090803 = null;
  }
}
