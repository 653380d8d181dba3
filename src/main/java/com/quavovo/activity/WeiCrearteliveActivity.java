/*
 * Screen for setting up a live broadcast. After the title is set, each tap either closes the
 * screen, opens the room picker or the push screen, or opens a goods, course or featured-item
 * picker for a result. Goods and featured picks come back through onActivityResult under request
 * codes 101 and 102. Those results replace selectGoodsListIds and selectHotId and update their
 * labels. The stored values are passed back into the same pickers on the next tap, so each picker
 * opens with the current selection.
 */
package com.quavovo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.OSS;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.weiketang.activity.AddCurriculumActivity;

import java.util.ArrayList;
import java.util.List;

public class WeiCrearteliveActivity extends BaseActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgcreateimgcover)
    ImageView imgcreateimgcover;
    @BindView(R.id.edittitle)
    EditText edittitle;
    @BindView(R.id.tvRoomNumber)
    TextView tvRoomNumber;
    @BindView(R.id.layoutSelectRoom)
    RelativeLayout layoutSelectRoom;
    @BindView(R.id.tvGoodsNum)
    TextView tvGoodsNum;
    @BindView(R.id.layoutAddGoods)
    RelativeLayout layoutAddGoods;
    @BindView(R.id.tvCurriculumNum)
    TextView tvCurriculumNum;
    @BindView(R.id.layoutAddCurriculum)
    RelativeLayout layoutAddCurriculum;
    @BindView(R.id.tvhotGoodsNum)
    TextView tvhotGoodsNum;
    @BindView(R.id.layoutAddHot)
    RelativeLayout layoutAddHot;
    @BindView(R.id.layoutstartlive)
    LinearLayout layoutstartlive;

    OSS oss;
    String bucketName = "";
    String endpoint = "";
    String baseUrl = "";
    String securityToken = "";
    String accessKeySecret = "";
    String accessKeyId = "";
    String expiration = "";
    /**
     * Starts empty, so the first goods picker opens with nothing preselected. A goods result
     * replaces the whole list rather than merging into it.
     */
    List<String> selectGoodsListIds = new ArrayList<>();
    /**
     * The empty string stands for no featured item chosen, and it is sent as is to the featured
     * picker.
     */
    String selectHotId = "";
    List<String> paths = new ArrayList<>();
    String pathurl = "";

    private static final int REQUEST_CODE_CHOOSE = 23;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_creartelive);
        // Binding must follow setContentView so the views exist, and init relies on titleName
        // being bound.
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        titleName.setText("创建直播");
    }





    @OnClick({R.id.img_back, R.id.imgcreateimgcover, R.id.layoutSelectRoom, R.id.layoutAddGoods, R.id.layoutAddCurriculum, R.id.layoutAddHot, R.id.layoutstartlive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.layoutSelectRoom:
                Intent intentSelectRoom = new Intent();
                intentSelectRoom.setClass(WeiCrearteliveActivity.this, WeiSelectRoomActivity.class);
                startActivity(intentSelectRoom);
                break;


            case R.id.layoutAddGoods:
                //添加宝贝
                Intent intentAddGoods = new Intent(WeiCrearteliveActivity.this, AddbabyActivity.class);
                // The cast holds because the list is either the initial ArrayList or the ArrayList
                // returned by getStringArrayListExtra in onActivityResult.
                intentAddGoods.putStringArrayListExtra("listIds", (ArrayList<String>) selectGoodsListIds);
                // Request code 101 must match the first case in onActivityResult, or the returned
                // ids would never be read.
                startActivityForResult(intentAddGoods, 101);
                break;

            case R.id.layoutAddCurriculum:
                //添加课程
                Intent intentCurriculum = new Intent(WeiCrearteliveActivity.this, AddCurriculumActivity.class);
                // onActivityResult has no case for 103, so whatever the course picker returns
                // falls to the default branch and is not read.
                startActivityForResult(intentCurriculum, 103);

                break;

            case R.id.layoutAddHot:
                //添加爆款
                Intent intentAddHot = new Intent(WeiCrearteliveActivity.this, AddhotActivity.class);
                intentAddHot.putExtra("hotId", selectHotId);
                // Request code 102 pairs with the featured-item case in onActivityResult.
                startActivityForResult(intentAddHot, 102);
                break;
            case R.id.layoutstartlive:
                startActivity(new Intent(WeiCrearteliveActivity.this, WeiPushActivity.class));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each picker is identified only by its request code, so a new picker needs a distinct
        // code and a matching case here.
        switch (requestCode) {
            case 101:
                // A cancelled picker returns a code other than RESULT_OK and leaves the previous
                // selection and label untouched. On RESULT_OK, data is dereferenced without a null
                // check.
                if (resultCode == RESULT_OK) {
                    // For example, a result carrying three ids sets the label to "3件宝贝". If the
                    // extra is missing, the field becomes null and the label keeps its old text.
                    selectGoodsListIds = data.getStringArrayListExtra("listIds");
                    if (selectGoodsListIds != null) {
                        int size = selectGoodsListIds.size();
                        tvGoodsNum.setText(size + "件宝贝");
                    }
                }
                break;

            case 102:
                if (resultCode == RESULT_OK) {
                    // A null or empty id shows "未添加" and any other value shows "已添加". The id
                    // itself is kept for the next picker launch.
                    selectHotId = data.getStringExtra("hotId");
                    if (!TextUtils.isEmpty(selectHotId)) {
                        tvhotGoodsNum.setText("已添加");
                    } else {
                        tvhotGoodsNum.setText("未添加");
                    }
                }
                break;

            default:
                break;
        }
    }

}
