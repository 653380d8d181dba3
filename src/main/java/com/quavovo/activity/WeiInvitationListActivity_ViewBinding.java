/*
 * Binds the invitation ranking screen's views from a root view into WeiInvitationListActivity: the
 * back view, title, recycler view, status text, head image, nickname text and invite layout. The
 * back view and the invite layout get click listeners that call the activity's onViewClicked.
 * unbind clears the seven fields and both listeners, and throws on a second call.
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
import com.quavovo.view.NiceImageViewLV;

public class WeiInvitationListActivity_ViewBinding implements Unbinder {
  private WeiInvitationListActivity target;

  /**
   * The two clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view7f080143;

  private View view7f0801ba;

  /**
   * Searches the window decor view, so the activity must have set its content view before this
   * runs.
   */
  public WeiInvitationListActivity_ViewBinding(WeiInvitationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiInvitationListActivity_ViewBinding(final WeiInvitationListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f080143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.recyclerinvitationlist = Utils.findRequiredViewAsType(source, R.id.recyclerinvitationlist, "field 'recyclerinvitationlist'", RecyclerView.class);
    target.tvthisStatus = Utils.findRequiredViewAsType(source, R.id.tvthisStatus, "field 'tvthisStatus'", TextView.class);
    // The head image must be a NiceImageViewLV in the layout; findRequiredViewAsType throws if the
    // id is absent or the view has another type.
    target.imgMyHead = Utils.findRequiredViewAsType(source, R.id.imgMyHead, "field 'imgMyHead'", NiceImageViewLV.class);
    target.tvMyNickName = Utils.findRequiredViewAsType(source, R.id.tvMyNickName, "field 'tvMyNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutInvitefriends, "field 'layoutInvitefriends' and method 'onViewClicked'");
    target.layoutInvitefriends = Utils.castView(view, R.id.layoutInvitefriends, "field 'layoutInvitefriends'", LinearLayout.class);
    view7f0801ba = view;
    // The debouncing listener ignores a click that comes before the main thread has reset it after
    // the previous one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WeiInvitationListActivity target = this.target;
    // Copying and then nulling target makes unbind a one-time call; a repeat throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.recyclerinvitationlist = null;
    target.tvthisStatus = null;
    target.imgMyHead = null;
    target.tvMyNickName = null;
    target.layoutInvitefriends = null;

    // Listeners are removed after the fields are cleared, and each stored view is then nulled, so
    // this binding holds no views.
    view7f080143.setOnClickListener(null);
    view7f080143 = null;
    view7f0801ba.setOnClickListener(null);
    view7f0801ba = null;
  }
}
