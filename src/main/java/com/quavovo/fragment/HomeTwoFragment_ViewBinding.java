/*
 * Wires the views of a HomeTwoFragment layout to its fields and routes clicks on layoutLookMoreAll
 * and layoutAgain to onViewClicked through debouncing listeners. The two clickable views are also
 * held by this binding, so unbind can detach their listeners after nulling the target's fields.
 * Every lookup is required, so a missing id fails in the constructor.
 */
package com.quavovo.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quavovo.R;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  private HomeTwoFragment target;

  /**
   * These are held only so unbind can remove the click listeners.
   */
  private View layoutLookMoreAllView;
  private View layoutAgainView;

  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerviewClassification = Utils.findRequiredViewAsType(source, R.id.recyclerviewClassification, "field 'recyclerviewClassification'", RecyclerView.class);
    // One lookup serves both the field and the listener. The message names both uses, so a missing
    // view reports the field and the method.
    view = Utils.findRequiredView(source, R.id.layoutLookMoreAll, "field 'layoutLookMoreAll' and method 'onViewClicked'");
    target.layoutLookMoreAll = Utils.castView(view, R.id.layoutLookMoreAll, "field 'layoutLookMoreAll'", LinearLayout.class);
    layoutLookMoreAllView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before passing the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerviewExplosion = Utils.findRequiredViewAsType(source, R.id.recyclerviewExplosion, "field 'recyclerviewExplosion'", RecyclerView.class);
    target.recyclerviewSelling = Utils.findRequiredViewAsType(source, R.id.recyclerviewSelling, "field 'recyclerviewSelling'", RecyclerView.class);
    target.layoutClassification = Utils.findRequiredViewAsType(source, R.id.layoutClassification, "field 'layoutClassification'", LinearLayout.class);
    target.layoutExplosion = Utils.findRequiredViewAsType(source, R.id.layoutExplosion, "field 'layoutExplosion'", LinearLayout.class);
    target.layoutSelling = Utils.findRequiredViewAsType(source, R.id.layoutSelling, "field 'layoutSelling'", LinearLayout.class);
    target.refreshHomeTwo = Utils.findRequiredViewAsType(source, R.id.refreshHomeTwo, "field 'refreshHomeTwo'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutAgain, "field 'layoutAgain' and method 'onViewClicked'");
    target.layoutAgain = Utils.castView(view, R.id.layoutAgain, "field 'layoutAgain'", LinearLayout.class);
    layoutAgainView = view;
    // The same method handles both views. For this view it takes the retry branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutNoHttp = Utils.findRequiredViewAsType(source, R.id.layoutNoHttp, "field 'layoutNoHttp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTwoFragment target = this.target;
    // A second call throws, since the target reference is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewClassification = null;
    target.layoutLookMoreAll = null;
    target.recyclerviewExplosion = null;
    target.recyclerviewSelling = null;
    target.layoutClassification = null;
    target.layoutExplosion = null;
    target.layoutSelling = null;
    target.refreshHomeTwo = null;
    target.layoutAgain = null;
    target.layoutNoHttp = null;

    // The listeners capture the target, so removing them stops later clicks from reaching a
    // fragment whose view fields are already null.
    layoutLookMoreAllView.setOnClickListener(null);
    layoutLookMoreAllView = null;
    layoutAgainView.setOnClickListener(null);
    layoutAgainView = null;
  }
}
