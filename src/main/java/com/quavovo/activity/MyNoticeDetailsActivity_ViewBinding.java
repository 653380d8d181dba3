/*
 * Connects MyNoticeDetailsActivity's @BindView fields and its @OnClick method to the real views,
 * and undoes this in unbind. The constructor looks up each id under the source view and casts the
 * result to the field's type. The back button, share icon, delete layout and start-live layout
 * each get a listener that calls target.onViewClicked. The four clickable views are kept in fields
 * so that unbind can remove their listeners after it nulls every bound field on the target.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class MyNoticeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this and throws.
   */
  private MyNoticeDetailsActivity target;

  /**
   * This field and the three below hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View imgBackView;

  private View imgrightView;

  private View layoutnoticedelView;

  private View layoutnoticestartliveView;

  public MyNoticeDetailsActivity_ViewBinding(MyNoticeDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MyNoticeDetailsActivity_ViewBinding(final MyNoticeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception if the id is missing from the layout; the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that have no click handler are found and cast in one step.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgright, "field 'imgright' and method 'onViewClicked'");
    target.imgright = Utils.castView(view, R.id.imgright, "field 'imgright'", ImageView.class);
    imgrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgnoticecover = Utils.findRequiredViewAsType(source, R.id.imgnoticecover, "field 'imgnoticecover'", ImageView.class);
    target.tvtheme = Utils.findRequiredViewAsType(source, R.id.tvtheme, "field 'tvtheme'", TextView.class);
    target.tvlivetime = Utils.findRequiredViewAsType(source, R.id.tvlivetime, "field 'tvlivetime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutnoticedel, "field 'layoutnoticedel' and method 'onViewClicked'");
    target.layoutnoticedel = Utils.castView(view, R.id.layoutnoticedel, "field 'layoutnoticedel'", LinearLayout.class);
    layoutnoticedelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutnoticestartlive, "field 'layoutnoticestartlive' and method 'onViewClicked'");
    target.layoutnoticestartlive = Utils.castView(view, R.id.layoutnoticestartlive, "field 'layoutnoticestartlive'", LinearLayout.class);
    layoutnoticestartliveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvday1 = Utils.findRequiredViewAsType(source, R.id.tvday1, "field 'tvday1'", TextView.class);
    target.tvday2 = Utils.findRequiredViewAsType(source, R.id.tvday2, "field 'tvday2'", TextView.class);
    target.tvhour1 = Utils.findRequiredViewAsType(source, R.id.tvhour1, "field 'tvhour1'", TextView.class);
    target.tvhour2 = Utils.findRequiredViewAsType(source, R.id.tvhour2, "field 'tvhour2'", TextView.class);
    target.tvmin1 = Utils.findRequiredViewAsType(source, R.id.tvmin1, "field 'tvmin1'", TextView.class);
    target.tvmin2 = Utils.findRequiredViewAsType(source, R.id.tvmin2, "field 'tvmin2'", TextView.class);
    target.tvsec1 = Utils.findRequiredViewAsType(source, R.id.tvsec1, "field 'tvsec1'", TextView.class);
    target.tvsec2 = Utils.findRequiredViewAsType(source, R.id.tvsec2, "field 'tvsec2'", TextView.class);
  }

  @Override
  public void unbind() {
    MyNoticeDetailsActivity target = this.target;
    // Unbinding twice is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views.
    target.imgBack = null;
    target.titleName = null;
    target.imgright = null;
    target.imgnoticecover = null;
    target.tvtheme = null;
    target.tvlivetime = null;
    target.layoutnoticedel = null;
    target.layoutnoticestartlive = null;
    target.tvday1 = null;
    target.tvday2 = null;
    target.tvhour1 = null;
    target.tvhour2 = null;
    target.tvmin1 = null;
    target.tvmin2 = null;
    target.tvsec1 = null;
    target.tvsec2 = null;

    // Removing the listeners breaks the link from each view back to the target activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgrightView.setOnClickListener(null);
    imgrightView = null;
    layoutnoticedelView.setOnClickListener(null);
    layoutnoticedelView = null;
    layoutnoticestartliveView.setOnClickListener(null);
    layoutnoticestartliveView = null;
  }
}
