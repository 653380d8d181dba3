/*
 * Connects the annotated fields of MyTeamActivity to the views in its layout and sends back-button
 * clicks to onViewClicked through a debouncing listener. Each lookup by id throws with the field
 * name in its message if the view is missing or has the wrong type. unbind nulls every bound
 * field, detaches the click listener and may run only once.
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

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View view2131296747;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the search root, so it needs setContentView to have run
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    // Both the field and the click method appear in the message, so a missing view names every
    // binding that needs it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    // Kept so that unbind can remove the listener later.
    view2131296747 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclermyteam = Utils.findRequiredViewAsType(source, R.id.recyclermyteam, "field 'recyclermyteam'", RecyclerView.class);
    target.tvTeamNumber = Utils.findRequiredViewAsType(source, R.id.tvTeamNumber, "field 'tvTeamNumber'", TextView.class);
    target.tvTaDayAddNumber = Utils.findRequiredViewAsType(source, R.id.tvTaDayAddNumber, "field 'tvTaDayAddNumber'", TextView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
    // Fails at bind time if the layout's smartRefresh view is not a SmartRefreshLayout, rather
    // than later when a refresh is finished.
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // target is nulled just below, so any later call to unbind ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclermyteam = null;
    target.tvTeamNumber = null;
    target.tvTaDayAddNumber = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
    target.smartRefresh = null;

    // The listener captured the activity, so removing it lets the view stop referring to it.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
  }
}
