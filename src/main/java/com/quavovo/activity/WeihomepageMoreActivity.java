/*
 * Shows a screen with a title and a single-column scrolling list that WeiClassRoomeAdapter fills
 * from thirty copies of one image URL string, plus a back control that closes the screen. onCreate
 * sets the layout, lets ButterKnife fill the bound view fields and hook up the back click, and
 * then calls init, which builds the list.
 */
package com.quavovo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.adapter.WeiClassRoomeAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeihomepageMoreActivity extends AppCompatActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.reclclermore)
    RecyclerView reclclermore;
    List<String> list = new ArrayList<>();
    WeiClassRoomeAdapter adapter;

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weihomepage_more);
        // Binding must come after setContentView because the bound views are looked up in the
        // layout it inflates, and init needs all three fields to be set.
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        titleName.setText("直播列表");
        // Thirty copies of the same URL give the adapter thirty rows.
        for (int i = 0; i < 30; i++) {
            list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589799730770&di=98c86154f849d134fd5e4dc58388d434&imgtype=0&src=http%3A%2F%2Fbpic.588ku.com%2Fback_pic%2F05%2F87%2F39%2F995c8a609d1ea51.jpg");
        }
        // A vertical staggered grid with one span lays out one row per line, like a plain vertical
        // list.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        reclclermore.setLayoutManager(manager);
        ((SimpleItemAnimator) reclclermore.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives this same list instance.
        adapter = new WeiClassRoomeAdapter(R.layout.itemweiclassroom, list, 0);
        reclclermore.setAdapter(adapter);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            // @OnClick registers only the back control, so that wiring never reaches the default
            // branch.
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
