/*
 * Declares the typed binding for pop_challengeing_layout, exposing ten views that include cancel
 * and two OK buttons, a second ConstraintLayout, a ProgressBar with two progress texts, a
 * formatted description text and a title image. It holds the owning PopChallengeingView and a show
 * type as bindable variables that subclasses set. Static inflate overloads all end in
 * inflateInternal with this layout id and the bind overloads in the superclass bind, each using
 * the default DataBindingComponent when none is passed. Callers fill the views through the public
 * fields and the variables through the abstract setters.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopChallengeingView;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class PopChallengeingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final TextView buttonOk2;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FormatTextView textDes;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressNum;

  @NonNull
  public final ImageView title;

  @Bindable
  protected PopChallengeingView mPop;

  /**
   * Boxed Integer, so it is null until a value is set.
   */
  @Bindable
  protected Integer mShowType;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields the binding may track.
   */
  public PopChallengeingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonCancel, TextView buttonOk, TextView buttonOk2,
      ConstraintLayout layout2, ConstraintLayout layoutMain, ProgressBar progressbar,
      FormatTextView textDes, TextView textProgress, TextView textProgressNum, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonOk = buttonOk;
    this.buttonOk2 = buttonOk2;
    this.layout2 = layout2;
    this.layoutMain = layoutMain;
    this.progressbar = progressbar;
    this.textDes = textDes;
    this.textProgress = textProgress;
    this.textProgressNum = textProgressNum;
    this.title = title;
  }

  @NonNull
  public static PopChallengeingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the no-parent inflate path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopChallengeingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChallengeingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding attached to its root view.
    return ViewDataBinding.<PopChallengeingLayoutBinding>inflateInternal(inflater, com.lorbeza.akjc.R.layout.pop_challengeing_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopChallengeingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PopChallengeingLayoutBinding>inflateInternal(inflater, com.lorbeza.akjc.R.layout.pop_challengeing_layout, null, false, component);
  }

  public static PopChallengeingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChallengeingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id.
    return (PopChallengeingLayoutBinding)bind(component, view, com.lorbeza.akjc.R.layout.pop_challengeing_layout);
  }

  @Nullable
  public PopChallengeingView getPop() {
    return mPop;
  }

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * Implemented by the subclass, which decides whether the value triggers a rebind.
   */
  public abstract void setPop(@Nullable PopChallengeingView pop);

  /**
   * Implemented by the subclass; a null value is allowed.
   */
  public abstract void setShowType(@Nullable Integer showType);
}
