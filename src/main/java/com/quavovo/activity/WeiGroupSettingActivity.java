/*
 * Group settings screen. It sets its title and builds one rename dialog in onCreate. Each tap then
 * closes the screen, opens the member, QR code, administrator or notice screen, or shows the
 * rename dialog. Confirming the dialog dismisses it and copies the typed text into tvgroupname,
 * while cancelling only dismisses it. The two switches are bound here, but no listeners are
 * attached to them in this class.
 */
package com.quavovo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class WeiGroupSettingActivity extends AppCompatActivity {
    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.imgInvitation)
    ImageView imgInvitation;
    @BindView(R.id.imghead1)
    NiceImageViewLV imghead1;
    @BindView(R.id.imghead2)
    NiceImageViewLV imghead2;
    @BindView(R.id.imghead3)
    NiceImageViewLV imghead3;
    @BindView(R.id.imghead4)
    NiceImageViewLV imghead4;
    @BindView(R.id.tvNumberPeople)
    TextView tvNumberPeople;
    @BindView(R.id.layoutlookall)
    RelativeLayout layoutlookall;
    @BindView(R.id.tvgroupname)
    TextView tvgroupname;
    @BindView(R.id.layoutGroupName)
    RelativeLayout layoutGroupName;
    @BindView(R.id.layoutGroupQRcode)
    RelativeLayout layoutGroupQRcode;
    @BindView(R.id.layoutGroupAdministrator)
    RelativeLayout layoutGroupAdministrator;
    @BindView(R.id.ispay)
    Switch ispay;
    @BindView(R.id.isTopping)
    Switch isTopping;
    @BindView(R.id.tvGroupNotice)
    TextView tvGroupNotice;
    @BindView(R.id.layoutGroupNotice)
    RelativeLayout layoutGroupNotice;

    /**
     * Built once in setUpdatedialog and reused for every rename. Because its EditText is the same
     * view each time, text typed earlier is still there when it reopens.
     */
    private Dialog updatedialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_group_setting);
        ButterKnife.bind(this);

        init();

        // Must run in onCreate so the dialog exists before any tap on the group-name row calls
        // show.
        setUpdatedialog();
    }

    private void init() {
        titleName.setText("群设置");
    }

    @OnClick({R.id.img_back, R.id.imgInvitation, R.id.imghead1, R.id.imghead2, R.id.imghead3, R.id.imghead4,
            R.id.layoutlookall, R.id.layoutGroupName, R.id.layoutGroupQRcode, R.id.layoutGroupAdministrator, R.id.layoutGroupNotice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            // The four head images share one empty case, so tapping any of them does nothing.
            case R.id.imghead1:
            case R.id.imghead2:
            case R.id.imghead3:
            case R.id.imghead4:
                break;

            case R.id.layoutlookall:
                startActivity(new Intent(WeiGroupSettingActivity.this, WeiRoomAllpeopleActivity.class));
                break;

            case R.id.imgInvitation:
                break;

            case R.id.layoutGroupName:
                // Only shows the prepared dialog. Its width and listeners were fixed when it was
                // built.
                updatedialog.show();
                break;

            case R.id.layoutGroupQRcode:
                startActivity(new Intent(WeiGroupSettingActivity.this, WeiQRcodeActivity.class));
                break;

            case R.id.layoutGroupAdministrator:
                startActivity(new Intent(WeiGroupSettingActivity.this, WeiGroupadministratorActivity.class));
                break;

            case R.id.layoutGroupNotice:
                startActivity(new Intent(WeiGroupSettingActivity.this, WeiGroupnoticeActivity.class));
                break;

            default:
                break;
        }
    }


    private void setUpdatedialog() {
        // Inflated with no parent, so this view tree belongs only to the dialog it is set on
        // below.
        View inflate = getLayoutInflater().inflate(R.layout.dialogupdatenickname, null);
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tvTitie);
        tvTitle.setText("修改群昵称");

        final EditText editUpdateContent = (EditText) inflate.findViewById(R.id.editcontent);//修改内容

        LinearLayout layoutCancel = (LinearLayout) inflate.findViewById(R.id.layoutCancel);
        LinearLayout layoutDetermine = (LinearLayout) inflate.findViewById(R.id.layoutDetermine);

        // R.style.DefaultStyle supplies the dialog theme, and setCancelable lets back or an
        // outside tap close it without running either button.
        updatedialog = new Dialog(this, R.style.DefaultStyle);
        updatedialog.setContentView(inflate);
        updatedialog.setCancelable(true);
        //获取Window
        Window window = updatedialog.getWindow();
        //获取屏幕尺寸
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog takes 79 percent of the screen width. For example, a 1080-pixel-wide display
        // gives (int) 853.2 = 853 pixels.
        layoutParams.width = (int) (display.getWidth() * 0.79);
        window.setAttributes(layoutParams);

        layoutCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check guards the dismiss call even though the field is set before these
                // listeners can run.
                if (updatedialog != null) {
                    updatedialog.dismiss();
                }
            }
        });

        layoutDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first is harmless to the read below, because the EditText still holds
                // its text after the dialog hides.
                if (updatedialog != null) {
                    updatedialog.dismiss();
                }

                // The text is used as entered, so an empty entry clears the shown group name. The
                // value is only displayed here and is not saved anywhere else in this class.
                String updateContent = editUpdateContent.getText().toString();
                tvgroupname.setText(updateContent);//显示群昵称
            }
        });
    }
}
