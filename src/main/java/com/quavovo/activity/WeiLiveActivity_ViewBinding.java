/*
 * Implements Butter Knife's Unbinder for WeiLiveActivity: the constructor looks up each required
 * view in a source view, stores it into the activity's matching field, and gives eight of those
 * views a debouncing click listener that forwards to the activity's onViewClicked. unbind() then
 * reverses this by clearing the fields and removing the listeners. Binding must happen after the
 * activity's layout is in place. unbind() may run only once, because a second call throws
 * IllegalStateException.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import atech.com.heartfloat.HeartFloatLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.pili.pldroid.player.widget.PLVideoView;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;

public class WeiLiveActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null means the bindings have already been
   * cleared.
   */
  private WeiLiveActivity target;

  /**
   * Each of the eight click fields keeps the raw View that got a listener, so unbind() can detach
   * it even after the activity's typed field has been nulled.
   */
  private View imgBackClick;
  private View imgLiveShareClick;
  private View imgLandCloseClick;
  private View imgLandLikeClick;
  private View imgLandAnchorHeadClick;
  private View imgLandShareClick;
  private View invitationListClick;
  private View imgLiveHaveFullClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * first; otherwise every findRequired lookup fails with an exception.
   */
  public WeiLiveActivity_ViewBinding(WeiLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeiLiveActivity_ViewBinding(final WeiLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view by id and casts it to the class in one step; the
    // description string only serves to name the field in the error if the id is absent or the
    // type differs.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", PLVideoView.class);
    // Views that also take a click are found first as plain Views and then cast, so the same
    // object can be kept for the listener below.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", LinearLayout.class);
    imgBackClick = view;
    // DebouncingOnClickListener is Butter Knife's listener that drops a repeat click arriving
    // before it re-enables itself on the main thread, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight click listeners call the same onViewClicked, so the activity has to tell the
        // buttons apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgweiliveshare, "field 'imgweiliveshare' and method 'onViewClicked'");
    target.imgweiliveshare = Utils.castView(view, R.id.imgweiliveshare, "field 'imgweiliveshare'", ImageView.class);
    imgLiveShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views that take no click are bound with the single-step lookup and keep no
    // separate reference.
    target.layouttitle = Utils.findRequiredViewAsType(source, R.id.layouttitle, "field 'layouttitle'", RelativeLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", NiceImageViewLV.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", NiceImageViewLV.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", NiceImageViewLV.class);
    target.xTablayoutweilive = Utils.findRequiredViewAsType(source, R.id.xTablayoutweilive, "field 'xTablayoutweilive'", XTabLayout.class);
    target.viewpageweilive = Utils.findRequiredViewAsType(source, R.id.viewpageweilive, "field 'viewpageweilive'", ViewPager.class);
    target.layoutPort = Utils.findRequiredViewAsType(source, R.id.layoutPort, "field 'layoutPort'", LinearLayout.class);
    target.layoutLandAll = Utils.findRequiredViewAsType(source, R.id.layoutLandAll, "field 'layoutLandAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgLandClose, "field 'imgLandClose' and method 'onViewClicked'");
    target.imgLandClose = Utils.castView(view, R.id.imgLandClose, "field 'imgLandClose'", ImageView.class);
    imgLandCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heartLand = Utils.findRequiredViewAsType(source, R.id.heartLand, "field 'heartLand'", HeartFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.imgLandLike, "field 'imgLandLike' and method 'onViewClicked'");
    target.imgLandLike = Utils.castView(view, R.id.imgLandLike, "field 'imgLandLike'", ImageView.class);
    imgLandLikeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editLandInput = Utils.findRequiredViewAsType(source, R.id.editLandInput, "field 'editLandInput'", EditText.class);
    target.layoutLandLeftTop = Utils.findRequiredViewAsType(source, R.id.layoutLandLeftTop, "field 'layoutLandLeftTop'", LinearLayout.class);
    target.layoutLandOtherlive = Utils.findRequiredViewAsType(source, R.id.layoutLandOtherlive, "field 'layoutLandOtherlive'", LinearLayout.class);
    target.layoutLandWelcomeRoom = Utils.findRequiredViewAsType(source, R.id.layoutLandWelcomeRoom, "field 'layoutLandWelcomeRoom'", LinearLayout.class);
    target.layoutLandNotice = Utils.findRequiredViewAsType(source, R.id.layoutLandNotice, "field 'layoutLandNotice'", LinearLayout.class);
    target.layoutLandRoomid = Utils.findRequiredViewAsType(source, R.id.layoutLandRoomid, "field 'layoutLandRoomid'", LinearLayout.class);
    target.recyclerLandChatlist = Utils.findRequiredViewAsType(source, R.id.recyclerLandChatlist, "field 'recyclerLandChatlist'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imgLandAnchorHead, "field 'imgLandAnchorHead' and method 'onViewClicked'");
    target.imgLandAnchorHead = Utils.castView(view, R.id.imgLandAnchorHead, "field 'imgLandAnchorHead'", NiceImageViewLV.class);
    imgLandAnchorHeadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgweiliveLandShare, "field 'imgweiliveLandShare' and method 'onViewClicked'");
    target.imgweiliveLandShare = Utils.castView(view, R.id.imgweiliveLandShare, "field 'imgweiliveLandShare'", ImageView.class);
    imgLandShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and field are spelled laoutInvitationlist; the id, field name and description string
    // must stay in step with the layout and the activity field.
    view = Utils.findRequiredView(source, R.id.laoutInvitationlist, "field 'laoutInvitationlist' and method 'onViewClicked'");
    target.laoutInvitationlist = Utils.castView(view, R.id.laoutInvitationlist, "field 'laoutInvitationlist'", LinearLayout.class);
    invitationListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLiveHavefull, "field 'imgLiveHavefull' and method 'onViewClicked'");
    target.imgLiveHavefull = Utils.castView(view, R.id.imgLiveHavefull, "field 'imgLiveHavefull'", ImageView.class);
    imgLiveHaveFullClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last binding. If any earlier id was missing, an exception was thrown before this point and
    // the activity is left only partly bound.
    target.layoutLiveHave = Utils.findRequiredViewAsType(source, R.id.layoutLiveHave, "field 'layoutLiveHave'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local, then nulls the field before clearing, so any later unbind()
    // call hits the check and throws.
    WeiLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity drops its view references; activity code that reads
    // these fields after unbind() gets null.
    target.mVideoView = null;
    target.imgBack = null;
    target.imgweiliveshare = null;
    target.layouttitle = null;
    target.layoutTop = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.xTablayoutweilive = null;
    target.viewpageweilive = null;
    target.layoutPort = null;
    target.layoutLandAll = null;
    target.imgLandClose = null;
    target.heartLand = null;
    target.imgLandLike = null;
    target.editLandInput = null;
    target.layoutLandLeftTop = null;
    target.layoutLandOtherlive = null;
    target.layoutLandWelcomeRoom = null;
    target.layoutLandNotice = null;
    target.layoutLandRoomid = null;
    target.recyclerLandChatlist = null;
    target.imgLandAnchorHead = null;
    target.imgweiliveLandShare = null;
    target.laoutInvitationlist = null;
    target.imgLiveHavefull = null;
    target.layoutLiveHave = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the activity through its captured target.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    imgLiveShareClick.setOnClickListener(null);
    imgLiveShareClick = null;
    imgLandCloseClick.setOnClickListener(null);
    imgLandCloseClick = null;
    imgLandLikeClick.setOnClickListener(null);
    imgLandLikeClick = null;
    imgLandAnchorHeadClick.setOnClickListener(null);
    imgLandAnchorHeadClick = null;
    imgLandShareClick.setOnClickListener(null);
    imgLandShareClick = null;
    invitationListClick.setOnClickListener(null);
    invitationListClick = null;
    imgLiveHaveFullClick.setOnClickListener(null);
    imgLiveHaveFullClick = null;
  }
}
