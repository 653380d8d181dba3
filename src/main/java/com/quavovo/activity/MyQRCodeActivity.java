/*
 * Shows a QR-code business card. onCreate reads the nickname, avatar and qrContent extras from the
 * launching intent into fields and sets up the ZXing display settings. init then shows the name
 * and avatar and draws qrContent as a 500 by 500 QR bitmap. The back row closes the screen.
 */
package com.quavovo.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;
import com.quavovo.R;
import com.quavovo.base.BaseActivity;
import com.quavovo.common.AppTools;
import com.quavovo.view.NiceImageViewLV;

public class MyQRCodeActivity extends BaseActivity {

    @BindView(R.id.img_back)
    LinearLayout imgBack;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.imgAavatar)
    NiceImageViewLV imgAavatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.imgQRCode)
    ImageView imgQRCode;
    String qrContent = null;//二维码中的扫码内容
    String nickName = null;
    String Aavatar = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_r_code);
        ButterKnife.bind(this);
        // A missing extra leaves its field null, and init passes that value on as it is.
        qrContent = getIntent().getStringExtra("qrContent");
        nickName = getIntent().getStringExtra("nickName");
        Aavatar = getIntent().getStringExtra("Aavatar");
        // Runs before init, which is the step that draws the code.
        ZXingLibrary.initDisplayOpinion(this);
        init();
    }

    private void init() {
        titleName.setText("二维码名片");

        tvName.setText(nickName);
        // Null placeholder, fallback and error drawables leave the avatar view empty while loading
        // or after a failed load.
        RequestOptions ro = new RequestOptions().placeholder(null).fallback(null).error(null);
        // The avatar path goes through AppTools.getImgUrl with a 55 by 55 size.
        Glide.with(mContext).load(AppTools.getImgUrl(Aavatar, 55, 55)).apply(ro).into(imgAavatar);

        Bitmap mBitmap = CodeUtils.createImage(qrContent, 500, 500, null);
        // If encoding gives no bitmap, imgQRCode keeps whatever image the layout gave it.
        if (null != mBitmap) {
            imgQRCode.setImageBitmap(mBitmap);
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only img_back is routed here, so the switch has a single case.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
