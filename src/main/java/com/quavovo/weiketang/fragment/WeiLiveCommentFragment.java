/*
 * Shows a live-session comment list of two placeholder entries above an emoji-capable chat input
 * box. onCreateView inflates and caches the layout and binds the list and the input box through
 * ButterKnife. onInitView calls init, which attaches the adapter and registers an operation
 * listener on the box. Of the box's callbacks, only send and selectedEmoji act: one hides the
 * keyboard and the other appends emoji text to the input.
 */
package com.quavovo.weiketang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavovo.R;
import com.quavovo.base.BaseFragment;
import com.quavovo.emoji.Emojicon;
import com.quavovo.emoji.Faceicon;
import com.quavovo.emoji.KJChatKeyboard;
import com.quavovo.emoji.OnOperationListener;
import com.quavovo.weiketang.adapter.WeiLiveommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeiLiveCommentFragment extends BaseFragment {

    //控件
    View view;
    @BindView(R.id.recyclercomment)
    RecyclerView recyclercomment;
    @BindView(R.id.chat_comment_input_box)
    KJChatKeyboard box;


    //数据
    Unbinder unbinder;
    WeiLiveommentAdapter adapter;
    List<String> listdata=new ArrayList<>();;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation happens once; later passes reuse the cached root.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_weilivecomment, null);
        }
        // Detaches the reused root from any old parent so it can be attached to the new container.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onInitView(View view) {
        super.onInitView(view);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Two placeholder comments give the list two rows.
        listdata.add("1");
        listdata.add("2");
        recyclercomment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator) recyclercomment.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter=new WeiLiveommentAdapter(R.layout.itemweilivcomment,listdata);
        recyclercomment.setAdapter(adapter);

        // box is dereferenced here, so init must run after the binding in onCreateView.
        box.setOnOperationListener(new OnOperationListener() {
            @Override
            public void send(String content) {
                // send only hides the soft keyboard, using the host activity from getActivity().
                box.hideKeyboard(getActivity());
            }

            @Override
            public void selectedFace(Faceicon face) {

            }

            @Override
            public void selectedEmoji(Emojicon emoji) {

                // append adds the emoji's value after the existing text, whatever the cursor
                // position.
                box.getEditTextBox().append(emoji.getValue());
            }

            @Override
            public void selectedFunction(int index) {

            }

            @Override
            public void selectedBackSpace(Emojicon back) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // No null check guards this call. onCreateView sets unbinder on every pass, so it is
        // non-null whenever the view was created.
        unbinder.unbind();
    }
}
