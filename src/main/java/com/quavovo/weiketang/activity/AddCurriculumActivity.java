/*
 * Shows a titled vertical list of five numbered rows through CurriculumListAllAdapter. The back
 * row and the add row both just close the screen. The views come from ButterKnife.bind, which must
 * run after setContentView.
 */
package com.quavovo.weiketang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.weiketang.adapter.CurriculumListAllAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加课程（演示数据，不回传结果）
 */
public class AddCurriculumActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recycaddcurrriculum)
    RecyclerView recycaddcurrriculum;
    @BindView(R.id.layoutAddCurriculum)
    LinearLayout layoutAddCurriculum;
    private List<String> listcurriculum = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_curriculum);
        ButterKnife.bind(this);
        titleName.setText("添加课程");
        // Integer addition runs before the string join, so i=0 gives "1", not "01". The list ends
        // as "1" to "5".
        for (int i = 0; i < 5; i++) {
            listcurriculum.add(i + 1 + "");
        }
        recycaddcurrriculum.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recycaddcurrriculum.setAdapter(new CurriculumListAllAdapter(R.layout.itemweicurriclumalllist, listcurriculum));
    }

    /**
     * Both ids simply finish; the clicked view is never checked.
     */
    @OnClick({R.id.img_back, R.id.layoutAddCurriculum})
    public void onViewClicked(View view) {
        finish();
    }
}
