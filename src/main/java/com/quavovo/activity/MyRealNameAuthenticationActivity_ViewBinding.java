/*
 * Binds MyRealNameAuthenticationActivity to its layout. The constructor looks up ten views by id,
 * casts each one and stores it in the matching activity field. Four of them get a debounced click
 * listener forwarding to onViewClicked: img_back, layoutidcardZ, layoutidcardF and layoutSave. The
 * other six are only assigned. unbind nulls all ten fields and detaches the four listeners, and
 * throws if called twice.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavovo.R;

public class MyRealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private MyRealNameAuthenticationActivity target;

  /**
   * Holds one clicked view each so unbind can remove its listener: view7f0901eb is img_back,
   * view7f090409 is layoutidcardZ, view7f090408 is layoutidcardF and view7f090356 is layoutSave.
   */
  private View view7f0901eb;

  private View view7f090409;

  private View view7f090408;

  private View view7f090356;

  public MyRealNameAuthenticationActivity_ViewBinding(MyRealNameAuthenticationActivity target) {
    // Searches from the window's decor view, so setContentView must run first, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MyRealNameAuthenticationActivity_ViewBinding(final MyRealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view, and each lookup is saved into its field before
    // the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    view7f0901eb = view;
    // All four listeners call the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    // A failed lookup reports the quoted description, naming both the field and the click method
    // that need this id.
    view = Utils.findRequiredView(source, R.id.layoutidcardZ, "field 'layoutidcardZ' and method 'onViewClicked'");
    target.layoutidcardZ = Utils.castView(view, R.id.layoutidcardZ, "field 'layoutidcardZ'", LinearLayout.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutidcardF, "field 'layoutidcardF' and method 'onViewClicked'");
    target.layoutidcardF = Utils.castView(view, R.id.layoutidcardF, "field 'layoutidcardF'", LinearLayout.class);
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSave, "field 'layoutSave' and method 'onViewClicked'");
    target.layoutSave = Utils.castView(view, R.id.layoutSave, "field 'layoutSave'", LinearLayout.class);
    view7f090356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.imgidcardZ = Utils.findRequiredViewAsType(source, R.id.idcardZ, "field 'imgidcardZ'", ImageView.class);
    target.imgidcardF = Utils.findRequiredViewAsType(source, R.id.idcardF, "field 'imgidcardF'", ImageView.class);
    target.editAuthenName = Utils.findRequiredViewAsType(source, R.id.editAuthen_Name, "field 'editAuthenName'", EditText.class);
    target.editAuthenIDNumber = Utils.findRequiredViewAsType(source, R.id.editAuthen_IDNumber, "field 'editAuthenIDNumber'", EditText.class);
    target.switchauthen = Utils.findRequiredViewAsType(source, R.id.switchauthen, "field 'switchauthen'", Switch.class);
  }

  @Override
  public void unbind() {
    MyRealNameAuthenticationActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.titleName = null;
    target.layoutidcardZ = null;
    target.layoutidcardF = null;
    target.layoutSave = null;
    target.imgidcardZ = null;
    target.imgidcardF = null;
    target.editAuthenName = null;
    target.editAuthenIDNumber = null;
    target.switchauthen = null;

    // Detaching each listener drops the anonymous class, which holds a reference to the activity.
    view7f0901eb.setOnClickListener(null);
    view7f0901eb = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f090356.setOnClickListener(null);
    view7f090356 = null;
  }
}
