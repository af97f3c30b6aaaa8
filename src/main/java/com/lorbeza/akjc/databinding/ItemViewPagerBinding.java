/*
 * Binds the views of the item_view_pager layout to typed fields, so callers can reach them without
 * repeated findViewById calls. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent. Only when every lookup succeeds does it call the private constructor, which stores
 * all the views. The fields are final, so a binding keeps the views of the one tree it was built
 * from and never looks them up again.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.view.CenterTextView;
import com.lorbeza.akjc.R;

/**
 * Each public field is assigned once, from bind. If a view is removed from the XML or its class
 * changes, bind, the constructor parameters and the field list must all be changed together.
 */
public final class ItemViewPagerBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes this same object here and to the public rootView field,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView close;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView isShowVideo;

  @NonNull
  public final ImageView isShowVideoTitle;

  @NonNull
  public final RelativeLayout leftRl1;

  @NonNull
  public final RelativeLayout leftRl2;

  /**
   * Declared as the custom CenterTextView, so if the XML puts another view class at this id, the
   * assignment in bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CenterTextView lockBtnAd;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips4;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView titleNumTips;

  @NonNull
  public final TextView topTips;

  @NonNull
  public final TextView topTips2;

  @NonNull
  public final ImageView tvIv;

  @NonNull
  public final ImageView tvIv2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleContent;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Same type rule as lockBtnAd: any view at video_layout that is not a VideoPlayer fails at
   * assignment in bind.
   */
  @NonNull
  public final VideoPlayer videoLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null. Many
   * neighbouring parameters share a type, so swapping two of them in the call would still compile
   * but bind the wrong views.
   */
  private ItemViewPagerBinding(@NonNull RelativeLayout rootView_, @NonNull TextView close,
      @NonNull RelativeLayout contentRl, @NonNull ImageView isShowVideo,
      @NonNull ImageView isShowVideoTitle, @NonNull RelativeLayout leftRl1,
      @NonNull RelativeLayout leftRl2, @NonNull CenterTextView lockBtnAd,
      @NonNull RelativeLayout lockLayout, @NonNull TextView numTv, @NonNull TextView numTv2,
      @NonNull RelativeLayout rootView, @NonNull TextView tips1, @NonNull TextView tips2,
      @NonNull TextView tips4, @NonNull TextView titleNum, @NonNull TextView titleNumTips,
      @NonNull TextView topTips, @NonNull TextView topTips2, @NonNull ImageView tvIv,
      @NonNull ImageView tvIv2, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitleContent, @NonNull ImageView videoIcon,
      @NonNull VideoPlayer videoLayout) {
    this.rootView_ = rootView_;
    this.close = close;
    this.contentRl = contentRl;
    this.isShowVideo = isShowVideo;
    this.isShowVideoTitle = isShowVideoTitle;
    this.leftRl1 = leftRl1;
    this.leftRl2 = leftRl2;
    this.lockBtnAd = lockBtnAd;
    this.lockLayout = lockLayout;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.rootView = rootView;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips4 = tips4;
    this.titleNum = titleNum;
    this.titleNumTips = titleNumTips;
    this.topTips = topTips;
    this.topTips2 = topTips2;
    this.tvIv = tvIv;
    this.tvIv2 = tvIv2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitleContent = tvTitleContent;
    this.videoIcon = videoIcon;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated RelativeLayout itself, which is the view a caller adds to a container
    // or hands to an adapter.
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not resolved against any
    // container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params while
    // still returning the layout root rather than the parent, which is the view bind expects.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it holds the id of the view that was not
    // found.
    int id;
    // Labeled block. Any break skips the constructor and falls through to the error path, so
    // reaching the return means all 24 looked-up children exist.
    missingId: {
      id = R.id.close;
      // Lookups run in this order, so if several views are absent, only the first one in the
      // sequence is reported.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content_rl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.is_show_video;
      ImageView isShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (isShowVideo == null) {
        break missingId;
      }

      id = R.id.is_show_video_title;
      ImageView isShowVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (isShowVideoTitle == null) {
        break missingId;
      }

      id = R.id.left_rl1;
      RelativeLayout leftRl1 = ViewBindings.findChildViewById(rootView, id);
      if (leftRl1 == null) {
        break missingId;
      }

      id = R.id.left_rl2;
      RelativeLayout leftRl2 = ViewBindings.findChildViewById(rootView, id);
      if (leftRl2 == null) {
        break missingId;
      }

      id = R.id.lock_btn_ad;
      CenterTextView lockBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (lockBtnAd == null) {
        break missingId;
      }

      id = R.id.lock_layout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.num_tv2;
      TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
        break missingId;
      }

      // The layout root itself carries the rootView id
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      // The root was cast to RelativeLayout just above, so a root of another class throws
      // ClassCastException before any of the remaining lookups run.
      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips4;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.title_num_tips;
      TextView titleNumTips = ViewBindings.findChildViewById(rootView, id);
      if (titleNumTips == null) {
        break missingId;
      }

      id = R.id.top_tips;
      TextView topTips = ViewBindings.findChildViewById(rootView, id);
      if (topTips == null) {
        break missingId;
      }

      id = R.id.top_tips2;
      TextView topTips2 = ViewBindings.findChildViewById(rootView, id);
      if (topTips2 == null) {
        break missingId;
      }

      id = R.id.tv_iv;
      ImageView tvIv = ViewBindings.findChildViewById(rootView, id);
      if (tvIv == null) {
        break missingId;
      }

      id = R.id.tv_iv2;
      ImageView tvIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIv2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContent == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.video_layout;
      VideoPlayer videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, cast twice, and they fill both the private
      // root field and the public rootView field.
      return new ItemViewPagerBinding((RelativeLayout) rootView, close, contentRl, isShowVideo,
          isShowVideoTitle, leftRl1, leftRl2, lockBtnAd, lockLayout, numTv, numTv2, rootLayout,
          tips1, tips2, tips4, titleNum, titleNumTips, topTips, topTips2, tvIv, tvIv2, tvTitle,
          tvTitle2, tvTitleContent, videoIcon, videoLayout);
    }
    // getResourceName returns the full qualified name, for example one ending in id/close when the
    // close view is missing, which points straight at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
