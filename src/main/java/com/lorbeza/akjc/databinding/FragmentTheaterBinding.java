/*
 * Holds typed references to the views of one inflated theater-screen layout, plus a bindable
 * TheaterFragment variable, on top of ViewDataBinding. The references include four nested bindings
 * for included layouts. Every inflate overload ends in ViewDataBinding.inflateInternal with one
 * fixed layout id. Every bind overload ends in ViewDataBinding.bind with that same id and returns
 * the result as this type. The constructor just stores what it is given, and setFragment is
 * abstract, so a subclass decides how a new fragment triggers a rebind and how the nested bindings
 * are driven.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.fragment.TheaterFragment;
import com.dalnora.pack.view.TitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTheaterBinding extends ViewDataBinding {

  @NonNull public final AppBarLayout appbarLayout;

  @NonNull public final ImageView boxBtn;

  @NonNull public final RelativeLayout boxRedRl;

  @NonNull public final ImageView buttonSearch;

  @NonNull public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull public final TextView countProgressNum;

  @NonNull public final LottieAnimationView gradeNewerLottie;

  @NonNull public final View gradeNewerLottieBg;

  /**
   * A nested binding rather than a view, like includeTop, notifyTopView and rewardCashToast. Each
   * of these has its own pending bindings, which a subclass must run and invalidate alongside this
   * one.
   */
  @NonNull public final DragChallengeBinding includeCoutinue;

  @NonNull public final TheaterTopHistoryLayoutBinding includeTop;

  @NonNull public final RelativeLayout layoutContinue;

  @NonNull public final RelativeLayout layoutSm;

  @NonNull public final SmartRefreshLayout layoutSmart;

  @NonNull public final ConstraintLayout layoutTitle;

  @NonNull public final NotifyTopViewBinding notifyTopView;

  @NonNull public final RecyclerView recyclerChannel;

  @NonNull public final RecyclerView recyclerMain;

  @NonNull public final LottieAnimationView redBoxLottie;

  @NonNull public final RelativeLayout rewardCashRl;

  /**
   * Null until setFragment stores a value; getFragment returns it unchanged.
   */
  @Bindable
  protected TheaterFragment mFragment;

  @NonNull public final RewardCashToastBinding rewardCashToast;

  @NonNull public final RelativeLayout rlCashAnim;

  @NonNull public final TitleView titleView;

  public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView boxBtn, RelativeLayout boxRedRl, ImageView buttonSearch,
      CollapsingToolbarLayout collapsingToolbarLayout, TextView countProgressNum,
      LottieAnimationView gradeNewerLottie, View gradeNewerLottieBg,
      DragChallengeBinding includeCoutinue, TheaterTopHistoryLayoutBinding includeTop,
      RelativeLayout layoutContinue, RelativeLayout layoutSm, SmartRefreshLayout layoutSmart,
      ConstraintLayout layoutTitle, NotifyTopViewBinding notifyTopView, RecyclerView recyclerChannel,
      RecyclerView recyclerMain, LottieAnimationView redBoxLottie, RelativeLayout rewardCashRl,
      RewardCashToastBinding rewardCashToast, RelativeLayout rlCashAnim, TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.boxBtn = boxBtn;
    this.boxRedRl = boxRedRl;
    this.buttonSearch = buttonSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.countProgressNum = countProgressNum;
    this.gradeNewerLottie = gradeNewerLottie;
    this.gradeNewerLottieBg = gradeNewerLottieBg;
    this.includeCoutinue = includeCoutinue;
    this.includeTop = includeTop;
    this.layoutContinue = layoutContinue;
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.layoutTitle = layoutTitle;
    this.notifyTopView = notifyTopView;
    this.recyclerChannel = recyclerChannel;
    this.recyclerMain = recyclerMain;
    this.redBoxLottie = redBoxLottie;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.titleView = titleView;
  }

  /**
   * Abstract so the subclass controls rebinding; null is accepted.
   */
  public abstract void setFragment(@Nullable TheaterFragment fragment);

  @Nullable
  public TheaterFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shares its layout id with the other inflate path and with bind; all three must stay equal or
    // inflate and bind would disagree.
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(
        inflater, 2131493046, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(
        inflater, 2131493046, null, false, component);
  }

  public static FragmentTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with the id used for inflation, then casts the result to this
    // type.
    return (FragmentTheaterBinding)bind(component, view, 2131493046);
  }
}
