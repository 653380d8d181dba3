/*
 * Connects LiveFragment to its inflated layout. It looks up the two RecyclerViews and the image by
 * id and assigns them to the fragment's fields. It also installs click listeners on the image and
 * the playback layout that forward to onViewClicked. The clicked views are kept in fields of their
 * own, so unbind can remove the listeners after clearing the fragment's references.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Held so unbind can detach the image's listener.
   */
  private View imgoneClickView;

  private View playbackClickView;

  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    target.recycHorizontaloList = Utils.findRequiredViewAsType(source, R.id.recycHorizontaloList, "field 'recycHorizontaloList'", RecyclerView.class);
    target.recycVerticalList = Utils.findRequiredViewAsType(source, R.id.recycVerticalList, "field 'recycVerticalList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the same view is cast into imgone
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.imgone, "field 'imgone' and method 'onViewClicked'");
    target.imgone = Utils.castView(view, R.id.imgone, "field 'imgone'", NiceImageViewLV.class);
    imgoneClickView = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layoutplayback has no field in the fragment; it is looked up only to receive the listener.
    view = Utils.findRequiredView(source, R.id.layoutplayback, "method 'onViewClicked'");
    playbackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveFragment target = this.target;
    // A second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycHorizontaloList = null;
    target.recycVerticalList = null;
    target.imgone = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    imgoneClickView.setOnClickListener(null);
    imgoneClickView = null;
    playbackClickView.setOnClickListener(null);
    playbackClickView = null;
  }
}
