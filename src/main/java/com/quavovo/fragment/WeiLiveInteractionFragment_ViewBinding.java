/*
 * Binds three fields of WeiLiveInteractionFragment from the given root: the chat list, the input
 * keyboard and the system-message layout. Each lookup is required and type-checked, and unbind
 * clears all three. No click listeners are attached, so unbind has nothing to remove beyond the
 * fields.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.emoji.KJChatKeyboard;

public class WeiLiveInteractionFragment_ViewBinding implements Unbinder {
  private WeiLiveInteractionFragment target;

  public WeiLiveInteractionFragment_ViewBinding(WeiLiveInteractionFragment target, View source) {
    this.target = target;

    target.recyclerchatlist = Utils.findRequiredViewAsType(source, R.id.recyclerchatlist, "field 'recyclerchatlist'", RecyclerView.class);
    // The field is box, but the view is looked up under the id chat_msg_input_box and must be a
    // KJChatKeyboard.
    target.box = Utils.findRequiredViewAsType(source, R.id.chat_msg_input_box, "field 'box'", KJChatKeyboard.class);
    target.layoutSystemMessages = Utils.findRequiredViewAsType(source, R.id.layoutSystemMessages, "field 'layoutSystemMessages'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeiLiveInteractionFragment target = this.target;
    // A second unbind throws IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerchatlist = null;
    target.box = null;
    target.layoutSystemMessages = null;
  }
}
