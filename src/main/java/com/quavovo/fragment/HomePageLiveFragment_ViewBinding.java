/*
 * Binds the four views of a HomePageLiveFragment layout to its fields by resource id and clears
 * them on unbind. Each lookup is required, so a layout lacking one of these ids fails in the
 * constructor instead of leaving a field null.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;

public class HomePageLiveFragment_ViewBinding implements Unbinder {
  private HomePageLiveFragment target;

  public HomePageLiveFragment_ViewBinding(HomePageLiveFragment target, View source) {
    this.target = target;

    target.recyclerviewHomepage = Utils.findRequiredViewAsType(source, R.id.recyclerview_homepage, "field 'recyclerviewHomepage'", RecyclerView.class);
    target.imgNodata = Utils.findRequiredViewAsType(source, R.id.imgNodata, "field 'imgNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tvNodata, "field 'tvNodata'", TextView.class);
    target.layoutNodata = Utils.findRequiredViewAsType(source, R.id.layoutNodata, "field 'layoutNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePageLiveFragment target = this.target;
    // The target reference is cleared before the fields, so a second call to unbind hits this
    // check and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewHomepage = null;
    target.imgNodata = null;
    target.tvNodata = null;
    target.layoutNodata = null;
  }
}
