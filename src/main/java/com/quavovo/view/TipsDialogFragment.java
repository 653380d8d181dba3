/*
 * Shows a tips dialog whose texts and width come from the arguments set in newInstance. The view
 * is inflated from a layout in onCreateView and the window is sized in onStart. The two buttons
 * only call their listeners, which are plain fields set after creation; neither button dismisses
 * the dialog itself.
 */
package com.quavovo.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.quavovo.R;

/**
 * 提示框：标题、内容（可为 null）、"取消"和一个确认按钮；width 是占屏幕宽度的比例
 */
public class TipsDialogFragment extends DialogFragment {
    /**
     * Not saved in the arguments, so a fragment the system recreates starts with no listeners.
     */
    private onCancelClickListener onCancelClickListener;
    private onItemClickListener onItemClickListener;

    public static TipsDialogFragment newInstance(String title, String content, String item, float width) {
        TipsDialogFragment fragment = new TipsDialogFragment();
        // Values go into the arguments Bundle rather than fields, so the system can restore them
        // when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        bundle.putString("item", item);
        bundle.putFloat("width", width);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tips_wei, container, false);
        TextView tvTitle = view.findViewById(R.id.tvTipsTitle);
        TextView tvContent = view.findViewById(R.id.tvTipsContent);
        TextView tvCancel = view.findViewById(R.id.tvTipsCancel);
        TextView tvItem = view.findViewById(R.id.tvTipsItem);
        tvTitle.setText(getArguments().getString("title"));
        String content = getArguments().getString("content");
        tvContent.setText(content);
        // Null and empty content both hide the content line, so the dialog can show only a title.
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvItem.setText(getArguments().getString("item"));
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing; the same holds for the confirm button
                // below.
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick(v);
                }
            }
        });
        tvItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v);
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, which shows the dialog, so the window exists; width is a
        // fraction of the screen, e.g. 0.8 on a 1080 px screen gives 864 px.
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = (int) (getResources().getDisplayMetrics().widthPixels * getArguments().getFloat("width"));
        getDialog().getWindow().setAttributes(p);
    }

    public void setOnCancelClickListener(onCancelClickListener listener) {
        this.onCancelClickListener = listener;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onCancelClickListener {
        void onCancelClick(View view);
    }

    public interface onItemClickListener {
        void onItemClick(View view);
    }
}
