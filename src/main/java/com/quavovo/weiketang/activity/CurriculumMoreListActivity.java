/*
 * Shows a screen titled "课程列表" with a vertical list of course rows. onCreate sets the layout,
 * binds the view fields, then fills and wires the list in init, and tapping the back area closes
 * the screen.
 */
package com.quavovo.weiketang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.weiketang.adapter.CurriculumListAllAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程列表
 */
public class CurriculumMoreListActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recyclerallmore)
    RecyclerView recyclerallmore;
    private List<String> listallcurriculum = new ArrayList<>();
    private CurriculumListAllAdapter curriculumListAllAdapter;

    /**
     * The order matters: the layout must be set before ButterKnife.bind looks up views, and init
     * must run after binding or its field reads would hit null views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum_more_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleName.setText("课程列表");

        // Fills the list with ten entries, the strings "1" to "10"; in i + 1 + "" the two ints add
        // first and only then become text, so i = 0 gives "1", not "01".
        for (int i = 0; i < 10; i++) {
            listallcurriculum.add(i + 1 + "");
        }
        recyclerallmore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The cast relies on the list's default item animator being a SimpleItemAnimator; turning
        // off change animations stops rows from cross-fading when they are updated in place.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerallmore.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        curriculumListAllAdapter = new CurriculumListAllAdapter(R.layout.itemweicurriclumalllist, listallcurriculum);
        recyclerallmore.setAdapter(curriculumListAllAdapter);

    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
