/*
 * Holds typed references to the views of one inflated task-screen layout, plus a bindable
 * TaskFragment variable, on top of the androidx ViewDataBinding base. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with one fixed layout id. Every bind overload ends in
 * ViewDataBinding.bind with that same id, and the result is returned as this type. The constructor
 * only stores the views it is handed, so finding them in the tree is the caller's job. How a new
 * fragment leads to a rebind is left to a subclass through the abstract setFragment.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.view.TitleView;

public abstract class FragmentTaskBinding extends ViewDataBinding {

  @NonNull public final ImageView back;

  @NonNull public final TextView btnBottomLinqu;

  @NonNull public final TextView btnCheck;

  @NonNull public final Switch btnSwitch;

  @NonNull public final CardView cardBottom;

  @NonNull public final ConstraintLayout cardFuli;

  @NonNull public final ConstraintLayout layoutSign;

  @NonNull public final ConstraintLayout layoutTitle;

  @NonNull public final RecyclerView recyclerFuli;

  @NonNull public final RecyclerView recyclerSign;

  @NonNull public final RelativeLayout rewardCashRl;

  /**
   * Protected so a subclass's setFragment can store it. It stays null until setFragment runs, and
   * getFragment returns it unchanged.
   */
  @Bindable
  protected TaskFragment mFragment;

  /**
   * A nested binding for an included layout, not a plain view, so it has its own pending bindings
   * and lifecycle to manage.
   */
  @NonNull public final RewardCashToastBinding rewardCashToast;

  @NonNull public final RelativeLayout rlCashAnim;

  @NonNull public final ProgressBar taskProgress;

  @NonNull public final TextView textBottomTitle;

  @NonNull public final TextView textBottomTitle2;

  @NonNull public final TextView textLevelProgress;

  @NonNull public final TitleView titleView;

  @NonNull public final TextView viewFuli;

  @NonNull public final View viewLine1;

  @NonNull public final TextView viewSignIn1;

  @NonNull public final TextView viewSignIn2;

  @NonNull public final TextView viewSignIn3;

  @NonNull public final TextView viewSignIn4;

  public FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView btnBottomLinqu, TextView btnCheck, Switch btnSwitch,
      CardView cardBottom, ConstraintLayout cardFuli, ConstraintLayout layoutSign,
      ConstraintLayout layoutTitle, RecyclerView recyclerFuli, RecyclerView recyclerSign,
      RelativeLayout rewardCashRl, RewardCashToastBinding rewardCashToast,
      RelativeLayout rlCashAnim, ProgressBar taskProgress, TextView textBottomTitle,
      TextView textBottomTitle2, TextView textLevelProgress, TitleView titleView, TextView viewFuli,
      View viewLine1, TextView viewSignIn1, TextView viewSignIn2, TextView viewSignIn3,
      TextView viewSignIn4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnBottomLinqu = btnBottomLinqu;
    this.btnCheck = btnCheck;
    this.btnSwitch = btnSwitch;
    this.cardBottom = cardBottom;
    this.cardFuli = cardFuli;
    this.layoutSign = layoutSign;
    this.layoutTitle = layoutTitle;
    this.recyclerFuli = recyclerFuli;
    this.recyclerSign = recyclerSign;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.taskProgress = taskProgress;
    this.textBottomTitle = textBottomTitle;
    this.textBottomTitle2 = textBottomTitle2;
    this.textLevelProgress = textLevelProgress;
    this.titleView = titleView;
    this.viewFuli = viewFuli;
    this.viewLine1 = viewLine1;
    this.viewSignIn1 = viewSignIn1;
    this.viewSignIn2 = viewSignIn2;
    this.viewSignIn3 = viewSignIn3;
    this.viewSignIn4 = viewSignIn4;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and request a rebind; null is accepted.
   */
  public abstract void setFragment(@Nullable TaskFragment fragment);

  @Nullable
  public TaskFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent, so the result is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with the same layout id as bind below. If the id changed
    // in one place but not the others, inflate and bind would disagree.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(
        inflater, 2131493045, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(
        inflater, 2131493045, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base ViewDataBinding.bind with the id used for inflation, then casts the
    // result to this type.
    return (FragmentTaskBinding)bind(component, view, 2131493045);
  }
}
