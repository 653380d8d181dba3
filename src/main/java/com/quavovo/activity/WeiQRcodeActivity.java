/*
 * Shows a group QR-code card and lets the user save it as an image or open a share dialog.
 * onCreate binds the views, then init sets the title and loads a remote avatar into imghead.
 * onViewClicked handles back, save and share. Saving snapshots layoutpicture as a bitmap, writes
 * it through SimpleUtils and reports the result in a toast.
 */
package com.quavovo.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavovo.R;
import com.quavovo.common.ToastUtil;
import com.quavovo.utils.SimpleUtils;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.ShareDialog;

public class WeiQRcodeActivity extends AppCompatActivity {


    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tvtitle)
    TextView tvtitle;
    @BindView(R.id.imgQRcode)
    ImageView imgQRcode;
    @BindView(R.id.imghead)
    NiceImageViewLV imghead;
    @BindView(R.id.tvgroupname)
    TextView tvgroupname;
    @BindView(R.id.layoutsacvQrcode)
    LinearLayout layoutsacvQrcode;
    @BindView(R.id.layoutshareQrcode)
    LinearLayout layoutshareQrcode;
    @BindView(R.id.layoutpicture)
    LinearLayout layoutpicture;

  /**
   * Holds the snapshot from the most recent save, and is replaced on each save.
   */
  Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_q_rcode);
        ButterKnife.bind(this);
      init();
    }

    private void init() {
      titleName.setText("群二维码名片");
      Glide.with(this).load("https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=1758683838,870080854&fm=26&gp=0.jpg").apply(new RequestOptions().placeholder(null).fallback(null).error(null)).into(imghead);
    }

    @OnClick({R.id.img_back, R.id.layoutsacvQrcode, R.id.layoutshareQrcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            finish();
                break;
            case R.id.layoutsacvQrcode://保存
              // The snapshot is taken of the whole layoutpicture container, not of imgQRcode
              // alone, so everything inside that container ends up in the saved image.
              bitmap = SimpleUtils.getCacheBitmapFromView(layoutpicture);
              // 保存到手机
              boolean isDraw = SimpleUtils.saveBitmapToSdCard(WeiQRcodeActivity.this, bitmap,String.valueOf(System.currentTimeMillis()));
              // The file name passed above is the current time in milliseconds, so repeated saves
              // get distinct names unless two fall in the same millisecond. Only the boolean
              // returned by saveBitmapToSdCard decides which toast appears.
              if (isDraw){
                ToastUtil.showToast(WeiQRcodeActivity.this,"保存成功");
              }else {
                ToastUtil.showToast(WeiQRcodeActivity.this,"保存失败");
              }
                break;
            case R.id.layoutshareQrcode://分享
              // Sharing takes no snapshot first, so it does not depend on an earlier save.
              new ShareDialog(WeiQRcodeActivity.this,0,2,null).show();
              break;
        }
    }
}
