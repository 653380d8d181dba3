/*
 * Connects HomePageFragment to its layout. The constructor finds each view by id in the given
 * root, checks its type and stores it in the fragment's field, and it routes clicks on the search
 * bar and the message icon to onViewClicked. unbind reverses this by clearing every field and both
 * click listeners, and it can run only once, since it throws when the bindings are already
 * cleared.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.quavovo.R;
import com.quavovo.view.ArcView;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as cleared.
   */
  private HomePageFragment target;

  /**
   * Kept so that unbind can remove the click listener attached to it.
   */
  private View layoutShoptItleView;

  private View imgmessageView;

  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception whose text names the field when the id is missing or the
    // view has a different type.
    target.textSearch = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'textSearch'", TextView.class);
    target.bannerHomepage = Utils.findRequiredViewAsType(source, R.id.banner_homepage, "field 'bannerHomepage'", Banner.class);
    target.xTablayoutHomaPage = Utils.findRequiredViewAsType(source, R.id.xTablayoutHomaPage, "field 'xTablayoutHomaPage'", XTabLayout.class);
    target.viewpagehomepage = Utils.findRequiredViewAsType(source, R.id.viewpagehomepage, "field 'viewpagehomepage'", ViewPager.class);
    target.imgSearchlogo = Utils.findRequiredViewAsType(source, R.id.img_searchlogo, "field 'imgSearchlogo'", ImageView.class);
    // This view is both a field and a click source. It is found once, then cast and stored, and
    // its listener passes the clicked view to onViewClicked, which switches on the view's id.
    view = Utils.findRequiredView(source, R.id.layout_shopt_itle, "field 'layoutShoptItle' and method 'onViewClicked'");
    target.layoutShoptItle = Utils.castView(view, R.id.layout_shopt_itle, "field 'layoutShoptItle'", RelativeLayout.class);
    layoutShoptItleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgmessage, "field 'imgmessage' and method 'onViewClicked'");
    target.imgmessage = Utils.castView(view, R.id.imgmessage, "field 'imgmessage'", ImageView.class);
    imgmessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshHomePage = Utils.findRequiredViewAsType(source, R.id.refreshHomePage, "field 'refreshHomePage'", SmartRefreshLayout.class);
    target.viewArc = Utils.findRequiredViewAsType(source, R.id.viewArc, "field 'viewArc'", ArcView.class);
    target.layoutTitlebg = Utils.findRequiredViewAsType(source, R.id.layoutTitlebg, "field 'layoutTitlebg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSearch = null;
    target.bannerHomepage = null;
    target.xTablayoutHomaPage = null;
    target.viewpagehomepage = null;
    target.imgSearchlogo = null;
    target.layoutShoptItle = null;
    target.imgmessage = null;
    target.refreshHomePage = null;
    target.viewArc = null;
    target.layoutTitlebg = null;

    // Removing the listeners drops their reference to the fragment, along with the view references
    // cleared above.
    layoutShoptItleView.setOnClickListener(null);
    layoutShoptItleView = null;
    imgmessageView.setOnClickListener(null);
    imgmessageView = null;
  }
}
