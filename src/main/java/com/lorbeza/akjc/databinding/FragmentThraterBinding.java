/*
 * Wraps an inflated fragment_thrater layout, whose root must be a RelativeLayout, and exposes its
 * nine required child views as final fields. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child in a fixed order and wraps the reward cash toast in its own
 * binding. It throws as soon as one id is not found, so none of the looked-up views is null.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.lorbeza.akjc.R;

public final class FragmentThraterBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final View temp;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView topSearchIv;

  @NonNull
  public final ImageView topVideoIv;

  @NonNull
  public final RecyclerView videoList;

  private FragmentThraterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout guideRl,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RelativeLayout rlCashAnim, @NonNull View temp, @NonNull TitleView titleView,
      @NonNull ImageView topSearchIv, @NonNull ImageView topVideoIv,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.guideRl = guideRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.temp = temp;
    this.titleView = titleView;
    this.topSearchIv = topSearchIv;
    this.topVideoIv = topVideoIv;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThraterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the XML root are not turned into LayoutParams, so
    // whoever adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThraterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the parent only supplies layout params. Attaching,
    // when asked, is done by addView, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_thrater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThraterBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks straight to the throw below, and id is set before each lookup, so
    // it names the first missing view. For example, if guide_rl and reward_cash_rl are found but
    // reward_cash_toast is not, id still holds R.id.reward_cash_toast when the block exits.
    missingId: {
      id = R.id.guide_rl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
        break missingId;
      }

      id = R.id.reward_cash_rl;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      // This one id comes from another package's R class, so the layout must use that same id for
      // its title view.
      id = com.liquid.union.sdk.R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_search_iv;
      ImageView topSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (topSearchIv == null) {
        break missingId;
      }

      id = R.id.top_video_iv;
      ImageView topVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (topVideoIv == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when every child was found.
      return new FragmentThraterBinding((RelativeLayout) rootView, guideRl, rewardCashRl,
          binding_rewardCashToast, rlCashAnim, temp, titleView, topSearchIv, topVideoIv, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
