/*
 * Attaches the seven view fields of `LiveBroadcastFragment` to its inflated layout and wires two
 * of those views to its `onViewClicked` handler. That handler tells the search bar and the message
 * icon apart by view id. Each click view is also kept in a field of this object so `unbind` can
 * remove its listener after the fragment's fields are nulled. The listeners extend ButterKnife's
 * `DebouncingOnClickListener`, which debounces rapid repeated taps before calling `doClick`.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class LiveBroadcastFragment_ViewBinding implements Unbinder {
  private LiveBroadcastFragment target;

  private View layoutSearchClickView;
  private View imgLiveMessageClickView;

  public LiveBroadcastFragment_ViewBinding(final LiveBroadcastFragment target, View source) {
    this.target = target;

    target.imgSearchLovelogo = Utils.findRequiredViewAsType(source, R.id.img_searchLovelogo, "field 'imgSearchLovelogo'", ImageView.class);
    View view;
    // The view is first found as a plain `View` because it serves both as a typed field and as a
    // click source; the cast to its field type follows.
    view = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.layoutSearch, "field 'layoutSearch'", RelativeLayout.class);
    layoutSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLiveMessage, "field 'imgLiveMessage' and method 'onViewClicked'");
    target.imgLiveMessage = Utils.castView(view, R.id.imgLiveMessage, "field 'imgLiveMessage'", ImageView.class);
    imgLiveMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", LinearLayout.class);
    target.recyclerTopList = Utils.findRequiredViewAsType(source, R.id.recyclerTopList, "field 'recyclerTopList'", RecyclerView.class);
    target.recyclerLiveList = Utils.findRequiredViewAsType(source, R.id.recyclerLiveList, "field 'recyclerLiveList'", RecyclerView.class);
    target.smartRefreshLive = Utils.findRequiredViewAsType(source, R.id.smartRefreshLive, "field 'smartRefreshLive'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveBroadcastFragment target = this.target;
    // A second call fails here, because the first one cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSearchLovelogo = null;
    target.layoutSearch = null;
    target.imgLiveMessage = null;
    target.layoutTop = null;
    target.recyclerTopList = null;
    target.recyclerLiveList = null;
    target.smartRefreshLive = null;

    // Removing the listener drops the anonymous listener's reference to the fragment, and nulling
    // the field releases the view itself.
    layoutSearchClickView.setOnClickListener(null);
    layoutSearchClickView = null;
    imgLiveMessageClickView.setOnClickListener(null);
    imgLiveMessageClickView = null;
  }
}
