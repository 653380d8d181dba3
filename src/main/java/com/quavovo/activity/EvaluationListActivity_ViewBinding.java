/*
 * Connects EvaluationListActivity's four view fields to its layout and routes clicks on the back
 * button and the title to the activity's onViewClicked. References to both clickable views are
 * kept so that unbind can remove their listeners. unbind clears the target first, so it can run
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

public class EvaluationListActivity_ViewBinding implements Unbinder {
  private EvaluationListActivity target;

  private View imgBackClickView;

  /**
   * Kept so that unbind can detach the title's listener. The title is bound both as a field and as
   * a click source.
   */
  private View titleNameClickView;

  @UiThread
  public EvaluationListActivity_ViewBinding(EvaluationListActivity target) {
    // Searches the whole decor view, so each bound id must be present in the activity's content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluationListActivity_ViewBinding(final EvaluationListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the text only feeds that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleName, "field 'titleName' and method 'onViewClicked'");
    target.titleName = Utils.castView(view, R.id.titleName, "field 'titleName'", TextView.class);
    titleNameClickView = view;
    // Clicks on the title reach onViewClicked, which handles only the back button's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound without listeners; the activity sets up their adapter and refresh
    // callbacks itself.
    target.recyclerEvaluation = Utils.findRequiredViewAsType(source, R.id.recyclerEvaluation, "field 'recyclerEvaluation'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluationListActivity target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerEvaluation = null;
    target.smartRefresh = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    titleNameClickView.setOnClickListener(null);
    titleNameClickView = null;
  }
}
