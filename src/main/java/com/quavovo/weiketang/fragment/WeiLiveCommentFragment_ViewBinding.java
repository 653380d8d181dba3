/*
 * Looks up the comment list and the chat input box by id and assigns them to the fragment's
 * fields, and unbind clears them again. The box is stored under the field name box even though its
 * id is chat_comment_input_box.
 */
package com.quavovo.weiketang.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavovo.R;
import com.quavovo.emoji.KJChatKeyboard;

public class WeiLiveCommentFragment_ViewBinding implements Unbinder {
  private WeiLiveCommentFragment target;

  public WeiLiveCommentFragment_ViewBinding(WeiLiveCommentFragment target, View source) {
    this.target = target;

    target.recyclercomment = Utils.findRequiredViewAsType(source, R.id.recyclercomment, "field 'recyclercomment'", RecyclerView.class);
    target.box = Utils.findRequiredViewAsType(source, R.id.chat_comment_input_box, "field 'box'", KJChatKeyboard.class);
  }

  @Override
  public void unbind() {
    WeiLiveCommentFragment target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclercomment = null;
    target.box = null;
  }
}
