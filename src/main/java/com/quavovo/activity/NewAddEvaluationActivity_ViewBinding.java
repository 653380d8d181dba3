/*
 * Connects NewAddEvaluationActivity's fields to the views in its layout and routes three views'
 * clicks to its onViewClicked. Each view is looked up by id and cast to the field's type, and a
 * missing view or a wrong type fails at bind time. unbind clears the fields and listeners and may
 * run only once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class NewAddEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private NewAddEvaluationActivity target;

  /**
   * These fields hold the views that got click listeners, so unbind can remove those listeners.
   */
  private View view7f0901eb;

  private View view7f0901fa;

  private View view7f090375;

  public NewAddEvaluationActivity_ViewBinding(NewAddEvaluationActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddEvaluationActivity_ViewBinding(final NewAddEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names the field and the click
    // method bound to it.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // The debouncing listener suppresses repeated clicks in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.imgCoverImage = Utils.findRequiredViewAsType(source, R.id.imgCoverImage, "field 'imgCoverImage'", NiceImageViewLV.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tvGoodsName, "field 'tvGoodsName'", TextView.class);
    target.editcontent = Utils.findRequiredViewAsType(source, R.id.editcontent, "field 'editcontent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgadd, "field 'imgadd' and method 'onViewClicked'");
    target.imgadd = Utils.castView(view, R.id.imgadd, "field 'imgadd'", ImageView.class);
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSubmit, "field 'layoutSubmit' and method 'onViewClicked'");
    target.layoutSubmit = Utils.castView(view, R.id.layoutSubmit, "field 'layoutSubmit'", LinearLayout.class);
    view7f090375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddEvaluationActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.imgCoverImage = null;
    target.tvGoodsName = null;
    target.editcontent = null;
    target.tvNum = null;
    target.recyclerview = null;
    target.imgadd = null;
    target.layoutSubmit = null;

    // Removing the listeners stops these views from calling back into the unbound activity.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f090375.setOnClickListener(null);
    view7f090375 = null;
  }
}
