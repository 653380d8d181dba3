/*
 * Base dialog fragment that removes the dialog's title and background and applies a stored
 * outside-touch flag when its view is built. In onStart it stretches the window across the screen
 * at the bottom. show adds it through the activity's support fragment manager under a static tag
 * made from the class name and a creation counter.
 */
package com.quavovo.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class BaseDialogFragment extends DialogFragment {
    /**
     * This counter is shared by every instance of every subclass, and each onCreate increments it,
     * so the third instance created produces the tag SimpleName3.
     */
    private static long mId = 0;

    private static String fragmentTag;

    public int paytype;
    /**
     * Starts false, so taps outside the dialog don't dismiss it unless the setter is called.
     */
    private boolean canceledOnTouchOutside;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId++;
        fragmentTag = this.getClass().getSimpleName() + mId;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The next setLayout replaces this width, so the window ends up full screen width, as
            // tall as its content and anchored to the bottom. onStart runs after onCreateView, so
            // BOTTOM also replaces the CENTER gravity set there.
            dialog.getWindow().setLayout(dm.widthPixels - (dip2px(getContext(), 76)), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setLayout(dm.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // The setter counts when called before show or before the view is built.
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void show(FragmentActivity activity, int guild) {
        if (activity != null) {
            if (activity instanceof FragmentActivity) {
                try {
                    show(activity.getSupportFragmentManager(), fragmentTag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            Log.d(getClass().getName(), "this.getActivity() is null");
        }
    }

    public int dip2px(Context context, int i) {
        //根据屏幕密度将dp值转换成像素值
        float scale = context.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.0, so the result is 28 rather than 27.
        return (int) (i * scale + 0.5F);
    }
}
