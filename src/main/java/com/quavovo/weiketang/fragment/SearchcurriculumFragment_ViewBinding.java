/*
 * Looks up the course list and its refresh layout in the inflated view and assigns them to the
 * fragment, and unbind clears those fields again. A missing id or a wrong view type fails at
 * lookup, with the field named in the message.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class SearchcurriculumFragment_ViewBinding implements Unbinder {
  private SearchcurriculumFragment target;

  public SearchcurriculumFragment_ViewBinding(SearchcurriculumFragment target, View source) {
    this.target = target;

    target.recyclercurriculumdata = Utils.findRequiredViewAsType(source, R.id.recyclercurriculumdata, "field 'recyclercurriculumdata'", RecyclerView.class);
    target.refreshcurriculumdata = Utils.findRequiredViewAsType(source, R.id.refreshcurriculumdata, "field 'refreshcurriculumdata'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchcurriculumFragment target = this.target;
    // Throws on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclercurriculumdata = null;
    target.refreshcurriculumdata = null;
  }
}
