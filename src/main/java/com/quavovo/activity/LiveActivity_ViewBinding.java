/*
 * Binds the live-room screen's views into the activity's fields and wires eleven views to the
 * activity's one `onViewClicked` method. The views include the player, chat list, notice and
 * welcome rows, room info, like and follow controls, and the end-of-live summary. The constructor
 * walks the ids in a fixed order and throws on the first one that is missing or of the wrong type.
 * Each clickable view is also remembered in a `bound*` field. `unbind` may run once: it nulls
 * every bound field on the activity and then detaches all eleven listeners.
 */
package com.quavovo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import atech.com.heartfloat.HeartFloatLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoView;
import com.quavovo.R;
import com.quavovo.view.NiceImageViewLV;
import com.quavovo.view.live.ClearScreenLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`. The null value marks the binding as already
   * cleared.
   */
  private LiveActivity target;

  /**
   * Each `bound*` field keeps one clickable view so `unbind` can remove its listener.
   * Non-clickable views are reached only through the activity's fields.
   */
  private View boundImgcloseView;

  private View boundImgAnchorHeadView;

  private View boundLayoutmoreView;

  private View boundLayoutShareView;

  private View boundImgshopView;

  private View boundLayoutroomlikeView;

  private View boundImgpalyerProportionView;

  private View boundLayoutattentionStatusView;

  private View boundTextkeyboardView;

  private View boundLayoutLiveEndbackView;

  /**
   * The play-back view is listened to but never stored on the activity, so this field is the
   * binding's only reference to it.
   */
  private View boundLayoutLiveEndPlayBackView;

  public LiveActivity_ViewBinding(LiveActivity target) {
    // Searches from the window's decor view, so this needs the activity's layout to be set first
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The ids are resolved one after another. On failure the exception leaves the earlier target
   * fields assigned and later ones unset, with no rollback.
   */
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // The text names both the field and the handler so an error for a missing `imgclose` says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.imgclose, "field 'imgclose' and method 'onViewClicked'");
    target.imgclose = Utils.castView(view, R.id.imgclose, "field 'imgclose'", ImageView.class);
    boundImgcloseView = view;
    // Debounced click: a tap arriving before the previous one's re-enable has run is ignored.
    // Accepted taps go to `onViewClicked` with the clicked view, which that method must use to
    // choose an action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one are found and cast together. They get no listener, so no
    // `bound*` field is kept for them.
    target.layoutactivity = Utils.findRequiredViewAsType(source, R.id.layoutactivity, "field 'layoutactivity'", RelativeLayout.class);
    target.layouttitle = Utils.findRequiredViewAsType(source, R.id.layouttitle, "field 'layouttitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgAnchorHead, "field 'imgAnchorHead' and method 'onViewClicked'");
    target.imgAnchorHead = Utils.castView(view, R.id.imgAnchorHead, "field 'imgAnchorHead'", NiceImageViewLV.class);
    boundImgAnchorHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutmore, "field 'layoutmore' and method 'onViewClicked'");
    // The field is declared by its id as `layoutmore` but cast to `ImageView`. The layout must
    // therefore use an image view under that id, or the cast throws.
    target.layoutmore = Utils.castView(view, R.id.layoutmore, "field 'layoutmore'", ImageView.class);
    boundLayoutmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutShare, "field 'layoutShare' and method 'onViewClicked'");
    target.layoutShare = Utils.castView(view, R.id.layoutShare, "field 'layoutShare'", ImageView.class);
    boundLayoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerChat = Utils.findRequiredViewAsType(source, R.id.recyclerChat, "field 'recyclerChat'", RecyclerView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.layoutNotice = Utils.findRequiredViewAsType(source, R.id.layoutNotice, "field 'layoutNotice'", LinearLayout.class);
    target.tvwelcomename = Utils.findRequiredViewAsType(source, R.id.tvwelcomename, "field 'tvwelcomename'", TextView.class);
    target.layoutwelcome = Utils.findRequiredViewAsType(source, R.id.layoutwelcome, "field 'layoutwelcome'", LinearLayout.class);
    target.layoutroomid = Utils.findRequiredViewAsType(source, R.id.layoutroomid, "field 'layoutroomid'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgshop, "field 'imgshop' and method 'onViewClicked'");
    target.imgshop = Utils.castView(view, R.id.imgshop, "field 'imgshop'", ImageView.class);
    boundImgshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvroomnickName = Utils.findRequiredViewAsType(source, R.id.tvroomnickName, "field 'tvroomnickName'", TextView.class);
    target.tvroomwatchNumber = Utils.findRequiredViewAsType(source, R.id.tvroomwatchNumber, "field 'tvroomwatchNumber'", TextView.class);
    target.tvroomlivestatus = Utils.findRequiredViewAsType(source, R.id.tvroomlivestatus, "field 'tvroomlivestatus'", TextView.class);
    target.tvroomCode = Utils.findRequiredViewAsType(source, R.id.tvroomCode, "field 'tvroomCode'", TextView.class);
    target.tvroomlikeNumber = Utils.findRequiredViewAsType(source, R.id.tvroomlikeNumber, "field 'tvroomlikeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutroomlike, "field 'layoutroomlike' and method 'onViewClicked'");
    // Likewise `layoutroomlike` must be an `ImageView` in the layout despite its name, and it is
    // also a click source.
    target.layoutroomlike = Utils.castView(view, R.id.layoutroomlike, "field 'layoutroomlike'", ImageView.class);
    boundLayoutroomlikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field name does not match the id here: `mVideoView` is filled from `R.id.VideoView` and
    // must be a `PLVideoView`.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.VideoView, "field 'mVideoView'", PLVideoView.class);
    view = Utils.findRequiredView(source, R.id.imgpalyerProportion, "field 'imgpalyerProportion' and method 'onViewClicked'");
    target.imgpalyerProportion = Utils.castView(view, R.id.imgpalyerProportion, "field 'imgpalyerProportion'", ImageView.class);
    boundImgpalyerProportionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Another name mismatch: the id `heart` fills `heartFloatLayout`, which must be a
    // `HeartFloatLayout`.
    target.heartFloatLayout = Utils.findRequiredViewAsType(source, R.id.heart, "field 'heartFloatLayout'", HeartFloatLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutattentionStatus, "field 'layoutattentionStatus' and method 'onViewClicked'");
    target.layoutattentionStatus = Utils.castView(view, R.id.layoutattentionStatus, "field 'layoutattentionStatus'", LinearLayout.class);
    boundLayoutattentionStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvroomaddress = Utils.findRequiredViewAsType(source, R.id.tvroomaddress, "field 'tvroomaddress'", TextView.class);
    target.layoutall = Utils.findRequiredViewAsType(source, R.id.layoutall, "field 'layoutall'", RelativeLayout.class);
    // The clear-screen container is cast to the app's own `ClearScreenLayout` type, so a plain
    // layout under this id fails the cast.
    target.layoutClear = Utils.findRequiredViewAsType(source, R.id.layoutClear, "field 'layoutClear'", ClearScreenLayout.class);
    view = Utils.findRequiredView(source, R.id.textkeyboard, "field 'textkeyboard' and method 'onViewClicked'");
    // A `TextView` that also takes clicks. Its taps reach the same `onViewClicked` as the image
    // buttons.
    target.textkeyboard = Utils.castView(view, R.id.textkeyboard, "field 'textkeyboard'", TextView.class);
    boundTextkeyboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutcontent = Utils.findRequiredViewAsType(source, R.id.layoutcontent, "field 'layoutcontent'", LinearLayout.class);
    target.layoutbttomclean = Utils.findRequiredViewAsType(source, R.id.layoutbttomclean, "field 'layoutbttomclean'", LinearLayout.class);
    target.tvgoodsNum = Utils.findRequiredViewAsType(source, R.id.tvgoodsNum, "field 'tvgoodsNum'", TextView.class);
    target.imgActivityBg = Utils.findRequiredViewAsType(source, R.id.imgActivityBg, "field 'imgActivityBg'", ImageView.class);
    target.layoutLiveEnd = Utils.findRequiredViewAsType(source, R.id.layoutLiveEnd, "field 'layoutLiveEnd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutLiveEndback, "field 'layoutLiveEndback' and method 'onViewClicked'");
    // The back control of the end-of-live panel is both stored on the activity and listened to,
    // unlike the play-back control below.
    target.layoutLiveEndback = Utils.castView(view, R.id.layoutLiveEndback, "field 'layoutLiveEndback'", LinearLayout.class);
    boundLayoutLiveEndbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgLiveEndPortrait = Utils.findRequiredViewAsType(source, R.id.imgLiveEndPortrait, "field 'imgLiveEndPortrait'", NiceImageViewLV.class);
    target.tvLiveEndNickName = Utils.findRequiredViewAsType(source, R.id.tvLiveEndNickName, "field 'tvLiveEndNickName'", TextView.class);
    target.tvEndLiveTime = Utils.findRequiredViewAsType(source, R.id.tvEndLiveTime, "field 'tvEndLiveTime'", TextView.class);
    target.tvLiveEndWatchNumber = Utils.findRequiredViewAsType(source, R.id.tvLiveEndWatchNumber, "field 'tvLiveEndWatchNumber'", TextView.class);
    target.tvLiveEndNewAddFans = Utils.findRequiredViewAsType(source, R.id.tvLiveEndNewAddFans, "field 'tvLiveEndNewAddFans'", TextView.class);
    target.tvLiveEndTotalLikes = Utils.findRequiredViewAsType(source, R.id.tvLiveEndTotalLikes, "field 'tvLiveEndTotalLikes'", TextView.class);
    target.layoutPoPu = Utils.findRequiredViewAsType(source, R.id.layoutPoPu, "field 'layoutPoPu'", LinearLayout.class);
    // The description names only the method because no activity field receives this view. The
    // lookup still fails if the id is absent.
    view = Utils.findRequiredView(source, R.id.layoutLiveEndPlayBack, "method 'onViewClicked'");
    boundLayoutLiveEndPlayBackView = view;
    // Last of the eleven listeners; it shares `onViewClicked` with the rest, so that method needs
    // a branch for this view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LiveActivity target = this.target;
    // Calling `unbind` twice throws here because the first call left `target` null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released even if a later step in this method throws.
    this.target = null;

    // Every field set in the constructor is nulled, including non-clickable ones, so the activity
    // no longer points at the view tree.
    target.imgclose = null;
    target.layoutactivity = null;
    target.layouttitle = null;
    target.imgAnchorHead = null;
    target.layoutmore = null;
    target.layoutShare = null;
    target.recyclerChat = null;
    target.tvNotice = null;
    target.layoutNotice = null;
    target.tvwelcomename = null;
    target.layoutwelcome = null;
    target.layoutroomid = null;
    target.imgshop = null;
    target.tvroomnickName = null;
    target.tvroomwatchNumber = null;
    target.tvroomlivestatus = null;
    target.tvroomCode = null;
    target.tvroomlikeNumber = null;
    target.layoutroomlike = null;
    // The player and heart layout are released here like any other view. This only drops the
    // references and stops nothing in them.
    target.mVideoView = null;
    target.imgpalyerProportion = null;
    target.heartFloatLayout = null;
    target.layoutattentionStatus = null;
    target.tvroomaddress = null;
    target.layoutall = null;
    target.layoutClear = null;
    target.textkeyboard = null;
    target.layoutcontent = null;
    target.layoutbttomclean = null;
    target.tvgoodsNum = null;
    target.imgActivityBg = null;
    target.layoutLiveEnd = null;
    target.layoutLiveEndback = null;
    target.imgLiveEndPortrait = null;
    target.tvLiveEndNickName = null;
    target.tvEndLiveTime = null;
    target.tvLiveEndWatchNumber = null;
    target.tvLiveEndNewAddFans = null;
    target.tvLiveEndTotalLikes = null;
    target.layoutPoPu = null;

    // Listeners are detached because each one captures the activity. Leaving them on the views
    // would keep the activity reachable through them.
    boundImgcloseView.setOnClickListener(null);
    boundImgcloseView = null;
    boundImgAnchorHeadView.setOnClickListener(null);
    boundImgAnchorHeadView = null;
    boundLayoutmoreView.setOnClickListener(null);
    boundLayoutmoreView = null;
    boundLayoutShareView.setOnClickListener(null);
    boundLayoutShareView = null;
    boundImgshopView.setOnClickListener(null);
    boundImgshopView = null;
    boundLayoutroomlikeView.setOnClickListener(null);
    boundLayoutroomlikeView = null;
    boundImgpalyerProportionView.setOnClickListener(null);
    boundImgpalyerProportionView = null;
    boundLayoutattentionStatusView.setOnClickListener(null);
    boundLayoutattentionStatusView = null;
    boundTextkeyboardView.setOnClickListener(null);
    boundTextkeyboardView = null;
    boundLayoutLiveEndbackView.setOnClickListener(null);
    boundLayoutLiveEndbackView = null;
    // The play-back view is reachable only through its `bound*` field, so detaching it here is the
    // only place its listener is removed.
    boundLayoutLiveEndPlayBackView.setOnClickListener(null);
    boundLayoutLiveEndPlayBackView = null;
  }
}
