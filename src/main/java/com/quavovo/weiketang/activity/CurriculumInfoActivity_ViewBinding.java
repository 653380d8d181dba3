/*
 * Binds CurriculumInfoActivity's seven view fields by id from a source view and sends clicks on
 * the back and share views to the activity's onViewClicked, which tells them apart by view id.
 * Neither clickable view has a field on the activity, so the binding keeps its own references to
 * them and can remove their listeners in unbind. unbind clears the fields and listeners and throws
 * if called a second time.
 */
package com.quavovo.weiketang.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.quavovo.R;

public class CurriculumInfoActivity_ViewBinding implements Unbinder {
  private CurriculumInfoActivity target;

  private View imgBackView;

  private View shareView;

  @UiThread
  public CurriculumInfoActivity_ViewBinding(CurriculumInfoActivity target) {
    // Uses the decor view as the source, so it works only after setContentView; the activity calls
    // ButterKnife.bind right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurriculumInfoActivity_ViewBinding(final CurriculumInfoActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTopCurriculiminfo = Utils.findRequiredViewAsType(source, R.id.layoutTopCurriculiminfo, "field 'layoutTopCurriculiminfo'", RelativeLayout.class);
    target.xTablayoutCurriculiminfo = Utils.findRequiredViewAsType(source, R.id.xTablayoutCurriculiminfo, "field 'xTablayoutCurriculiminfo'", XTabLayout.class);
    target.viewpageCurriculiminfo = Utils.findRequiredViewAsType(source, R.id.viewpageCurriculiminfo, "field 'viewpageCurriculiminfo'", ViewPager.class);
    target.layouttitle = Utils.findRequiredViewAsType(source, R.id.layouttitle, "field 'layouttitle'", RelativeLayout.class);
    // The layout id differs from the field name here. The description string names the field, so a
    // missing view is reported against mVideoView.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoViewCurriculum, "field 'mVideoView'", PLVideoView.class);
    target.layoutViewPagerCurr = Utils.findRequiredViewAsType(source, R.id.layoutViewPagerCurr, "field 'layoutViewPagerCurr'", LinearLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    // Only the click is bound for this id; the view is kept in imgBackView, not on the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap on back does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgweilivecurrshare, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumInfoActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTopCurriculiminfo = null;
    target.xTablayoutCurriculiminfo = null;
    target.viewpageCurriculiminfo = null;
    target.layouttitle = null;
    target.mVideoView = null;
    target.layoutViewPagerCurr = null;
    target.tvVideoTitle = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the
    // captured target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
