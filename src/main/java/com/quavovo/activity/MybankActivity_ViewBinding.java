/*
 * Connects the annotated fields of MybankActivity to the views in its layout. Two views, the back
 * button and the add-card row, get debouncing click listeners that both call onViewClicked, which
 * tells them apart by id. Each lookup throws with the field name in its message if the view is
 * missing or has the wrong type. unbind clears the fields and both listeners, and may run only
 * once.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class MybankActivity_ViewBinding implements Unbinder {
  private MybankActivity target;

  /**
   * Holds the back-button view so that unbind can remove its listener.
   */
  private View view2131296747;

  /**
   * Holds the add-card row for the same reason.
   */
  private View view2131297200;

  public MybankActivity_ViewBinding(MybankActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MybankActivity_ViewBinding(final MybankActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view2131296747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerviewbank = Utils.findRequiredViewAsType(source, R.id.recyclerviewbank, "field 'recyclerviewbank'", RecyclerView.class);
    // The local view variable is reused for the second clickable view once the first one's
    // listener is set.
    view = Utils.findRequiredView(source, R.id.layout_addbank, "field 'layoutAddbank' and method 'onViewClicked'");
    target.layoutAddbank = Utils.castView(view, R.id.layout_addbank, "field 'layoutAddbank'", LinearLayout.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MybankActivity target = this.target;
    // target is nulled just below, so a second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerviewbank = null;
    target.layoutAddbank = null;

    // Both listeners captured the activity, so each one is removed before its view field is
    // cleared.
    view2131296747.setOnClickListener(null);
    view2131296747 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
  }
}
