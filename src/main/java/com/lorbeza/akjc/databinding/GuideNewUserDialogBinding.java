/*
 * Wraps the views of the guide_new_user_dialog layout: ten typed, final references plus a private
 * RelativeLayout root. The inflate methods build the tree and hand its root to bind, which looks
 * up each id in order and then either calls the private constructor or throws, naming the first id
 * it could not find.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbeza.akjc.R;

/**
 * Objects come only from bind, so every public field is non-null and fixed once an instance
 * exists.
 */
public final class GuideNewUserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final TextView clickReceive;

  @NonNull
  public final ImageView ivGuide;

  /**
   * Four fields share the LottieAnimationView type from the Lottie library: three numbered views
   * and lotteryViewBg, each found under its own id.
   */
  @NonNull
  public final LottieAnimationView lotteryView1;

  @NonNull
  public final LottieAnimationView lotteryView2;

  @NonNull
  public final LottieAnimationView lotteryView3;

  @NonNull
  public final LottieAnimationView lotteryViewBg;

  @NonNull
  public final LinearLayout moneyRl;

  @NonNull
  public final TextView moneyTv;

  private GuideNewUserDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerLine, @NonNull TextView centerView, @NonNull TextView clickReceive,
      @NonNull ImageView ivGuide, @NonNull LottieAnimationView lotteryView1,
      @NonNull LottieAnimationView lotteryView2, @NonNull LottieAnimationView lotteryView3,
      @NonNull LottieAnimationView lotteryViewBg, @NonNull LinearLayout moneyRl,
      @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.centerView = centerView;
    this.clickReceive = clickReceive;
    this.ivGuide = ivGuide;
    this.lotteryView1 = lotteryView1;
    this.lotteryView2 = lotteryView2;
    this.lotteryView3 = lotteryView3;
    this.lotteryViewBg = lotteryViewBg;
    this.moneyRl = moneyRl;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent, so bind sees the right
    // view; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.guide_new_user_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, since nothing
      // checks it first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewUserDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // Ids are checked from center_line through money_tv; the first null breaks out with id still
    // set to that view's id, and the return inside is reached only when all ten are found.
    missingId: {
      id = R.id.center_line;
      TextView centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.center_view;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.click_receive;
      TextView clickReceive = ViewBindings.findChildViewById(rootView, id);
      if (clickReceive == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lottery_view_1;
      LottieAnimationView lotteryView1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView1 == null) {
        break missingId;
      }

      id = R.id.lottery_view_2;
      LottieAnimationView lotteryView2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView2 == null) {
        break missingId;
      }

      id = R.id.lottery_view_3;
      LottieAnimationView lotteryView3 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView3 == null) {
        break missingId;
      }

      id = R.id.lottery_view_bg;
      LottieAnimationView lotteryViewBg = ViewBindings.findChildViewById(rootView, id);
      if (lotteryViewBg == null) {
        break missingId;
      }

      id = R.id.money_rl;
      LinearLayout moneyRl = ViewBindings.findChildViewById(rootView, id);
      if (moneyRl == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, and only after
      // all ten lookups have succeeded.
      return new GuideNewUserDialogBinding((RelativeLayout) rootView, centerLine, centerView,
          clickReceive, ivGuide, lotteryView1, lotteryView2, lotteryView3, lotteryViewBg, moneyRl,
          moneyTv);
    }
    // Reached only by a break; only the first missing id is named, in package:type/entry form, and
    // later ids are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
