/*
 * Shows an invitation ranking list filled with ten in-memory text entries in a single-column
 * vertical staggered grid, along with views for the user's status, head image and nickname.
 * onCreate sets the layout, binds views with Butter Knife and runs init, which builds the list and
 * attaches the adapter. onViewClicked closes the screen when the back view is tapped.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.adapter.WeiInvitationAdapter;
import com.quavovo.base.BaseActivity;
import com.quavovo.view.NiceImageViewLV;

import java.util.ArrayList;
import java.util.List;

public class WeiInvitationListActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerinvitationlist)
    RecyclerView recyclerinvitationlist;
    @BindView(R.id.tvthisStatus)
    TextView tvthisStatus;
    @BindView(R.id.imgMyHead)
    NiceImageViewLV imgMyHead;
    @BindView(R.id.tvMyNickName)
    TextView tvMyNickName;
    @BindView(R.id.layoutInvitefriends)
    LinearLayout layoutInvitefriends;
    List<String> list = new ArrayList<>();
    WeiInvitationAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_invitation_list);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        titleName.setText("邀请达人榜");
        // Adds the ten strings "商品0" through "商品9". list is an instance field, so a recreated
        // activity starts again from an empty list.
        for (int i = 0; i < 10; i++) {
            list.add("商品" + i);
        }
//        设置瀑布流
        StaggeredGridLayoutManager staggeredGridLayoutManager = new
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A span count of 1 gives a single column, so the staggered manager lays items out like a
        // vertical list.
        recyclerinvitationlist.setLayoutManager(staggeredGridLayoutManager);

        ((SimpleItemAnimator) recyclerinvitationlist.getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations were turned off on the item animator just before this line, so an item
        // rebound after a change is redrawn in place without a cross-fade. That cast requires the
        // recycler's animator to be a SimpleItemAnimator.
        adapter = new WeiInvitationAdapter(R.layout.iteminvitation, list);
        recyclerinvitationlist.setAdapter(adapter);
    }

    @OnClick({R.id.img_back, R.id.layoutInvitefriends})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.layoutInvitefriends:
                break;
        }
    }
}
