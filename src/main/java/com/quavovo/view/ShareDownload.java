/*
 * Full-width dialog that shows a share image with a close button and a save action. Tapping the
 * save area renders the image view into a bitmap, saves it to external storage under a timestamp
 * name, shows a toast with the result, and closes the dialog either way.
 */
package com.quavovo.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavovo.R;
import com.quavovo.common.ToastUtil;
import com.quavovo.utils.SimpleUtils;

public class ShareDownload extends Dialog {

    private Context context;

    ImageView imgclose,imgsharecontent;
    LinearLayout layoutstartlive;

    public ShareDownload(Context context) {
        super(context, R.style.DefaultStyle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MATCH_PARENT width and WRAP_CONTENT height.
        getWindow().setLayout(-1, -2);

        setContentView(R.layout.dialog_sharedownload);
        setCanceledOnTouchOutside(true); // 外部点击取消
        imgclose = (ImageView) findViewById(R.id.imgclose);
        imgsharecontent = (ImageView) findViewById(R.id.imgsharecontent);
        layoutstartlive = (LinearLayout) findViewById(R.id.layoutstartlive);

        imgclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareDownload.this.dismiss();
            }
        });
        layoutstartlive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bitmap = SimpleUtils.getCacheBitmapFromView(imgsharecontent);
                String fileName = String.valueOf(System.currentTimeMillis());
                String shopintroducCode_param = Environment.getExternalStorageDirectory() + "/zhide/"+fileName+".jpg";

                // Unlike ShareDialog, this dialog closes after both success and failure, so a
                // retry means opening it again.
                boolean flag=SimpleUtils.saveBitmapToSdCard(context,bitmap,fileName);
                if(flag==true){
                    ToastUtil.showToast(context,"海报生成成功");
                    dismiss();
                }else {
                    ToastUtil.showToast(context,"海报生成失败,请重试");
                    dismiss();
                }
            }
        });
    }

    /**
     * Last captured bitmap, replaced on each tap of the save area.
     */
    Bitmap bitmap;

}
