/*
 * Connects HomeNewFragment's annotated fields and click handler to views in its inflated layout.
 * An instance is what ButterKnife.bind returns and the fragment keeps as its Unbinder. The
 * constructor looks up each id in the source view, casts it to the field's type, and routes clicks
 * on four views to onViewClicked. unbind clears those fields and listeners and may only run once.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.quavovo.R;

public class HomeNewFragment_ViewBinding implements Unbinder {
  private HomeNewFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners. The search title and imgMore
   * have no field in the fragment and are referenced only here.
   */
  private View imgmessageClickView;

  private View layoutAgainClickView;

  private View layoutShopTitleClickView;

  private View imgMoreClickView;

  public HomeNewFragment_ViewBinding(final HomeNewFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or has another type,
    // naming the field in the message.
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.imgmessage, "field 'imgmessage' and method 'onViewClicked'");
    target.imgmessage = Utils.castView(view, R.id.imgmessage, "field 'imgmessage'", ImageView.class);
    imgmessageClickView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, so a double
    // tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xtablayouthomenew = Utils.findRequiredViewAsType(source, R.id.xtablayouthomenew, "field 'xtablayouthomenew'", XTabLayout.class);
    target.viewpagehomepage = Utils.findRequiredViewAsType(source, R.id.viewpagehomepage, "field 'viewpagehomepage'", ViewPager.class);
    target.layoutFunction = Utils.findRequiredViewAsType(source, R.id.layoutFunction, "field 'layoutFunction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAgain, "field 'layoutAgain' and method 'onViewClicked'");
    target.layoutAgain = Utils.castView(view, R.id.layoutAgain, "field 'layoutAgain'", LinearLayout.class);
    layoutAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutNoHttp = Utils.findRequiredViewAsType(source, R.id.layoutNoHttp, "field 'layoutNoHttp'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_shopt_itle, "method 'onViewClicked'");
    layoutShopTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMore, "method 'onViewClicked'");
    imgMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeNewFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTop = null;
    target.textSearch = null;
    target.imgmessage = null;
    target.xtablayouthomenew = null;
    target.viewpagehomepage = null;
    target.layoutFunction = null;
    target.layoutAgain = null;
    target.layoutNoHttp = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment after its view is
    // destroyed.
    imgmessageClickView.setOnClickListener(null);
    imgmessageClickView = null;
    layoutAgainClickView.setOnClickListener(null);
    layoutAgainClickView = null;
    layoutShopTitleClickView.setOnClickListener(null);
    layoutShopTitleClickView = null;
    imgMoreClickView.setOnClickListener(null);
    imgMoreClickView = null;
  }
}
