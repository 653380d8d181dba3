package com.quavovo.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseMvpActivity;
import com.quavovo.fragment.GoodsDetailsCustomerServiceFragment;
import com.quavovo.nethttp.mvpinterface.ChatInterface;
import com.quavovo.nethttp.mvppresenter.ChatPresenter;

import io.rong.imlib.model.Conversation;

public class ChatActivity extends BaseMvpActivity<ChatPresenter> implements ChatInterface {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    public String targetId;
    public String receivePortrait;
    public String receiveName;
    ChatPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        targetId = getIntent().getStringExtra("targetId");
        receivePortrait = getIntent().getStringExtra("receivePortrait");
        receiveName = getIntent().getStringExtra("receiveName");
        titleName.setText(receiveName);

        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

        // The fragment comes from the layout. If no fragment has this id, findFragmentById returns
        // null and setUri below throws.
        GoodsDetailsCustomerServiceFragment fragment = (GoodsDetailsCustomerServiceFragment) getSupportFragmentManager().findFragmentById(R.id.conversation);

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();

        fragment.setUri(uri);

    }

    @Override
    protected ChatPresenter createPresenter() {
        // The presenter is kept in this field as well as returned, so the activity can reach it
        // directly.
        presenter = new ChatPresenter(this, this);
        return presenter;
    }


    @OnClick({R.id.img_back, R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The title is clickable, but tapping it does nothing.
            case R.id.titleName:
                break;
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String code) {

    }
}
