/*
 * Looks up the banner and both RecyclerViews by id in the inflated view, casts them and assigns
 * them to the fragment's fields. unbind later nulls those fields so the fragment no longer holds
 * the views.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.quavovo.R;

public class CurriculumFragment_ViewBinding implements Unbinder {
  private CurriculumFragment target;

  public CurriculumFragment_ViewBinding(CurriculumFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.bannerWeiCurricum = Utils.findRequiredViewAsType(source, R.id.bannerWeiCurricum, "field 'bannerWeiCurricum'", Banner.class);
    target.recycContent = Utils.findRequiredViewAsType(source, R.id.recycContent, "field 'recycContent'", RecyclerView.class);
    target.recycAllCurriculum = Utils.findRequiredViewAsType(source, R.id.recycAllCurriculum, "field 'recycAllCurriculum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurriculumFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerWeiCurricum = null;
    target.recycContent = null;
    target.recycAllCurriculum = null;
  }
}
