/*
 * Declares the typed binding for pop_challenge_draw_layout: public fields for five views, two
 * bindable variables (the owning PopChallengeDrawView and a show type) and static factories that
 * inflate or bind the layout. Each inflate overload ends in inflateInternal with this layout id
 * and each bind in the superclass bind, using the default DataBindingComponent when none is given.
 * A subclass supplies the setters and decides whether changes reach the views.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopChallengeDrawView;
import com.dalnora.pack.view.CenterTextView;

public abstract class PopChallengeDrawLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CenterTextView buttonOk;

  @NonNull
  public final ImageView imageDes1;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout layoutMain;

  @Bindable
  protected PopChallengeDrawView mPop;

  /**
   * Boxed Integer, so it is null until a value is set.
   */
  @Bindable
  protected Integer mShowType;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields the binding may track.
   */
  public PopChallengeDrawLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView buttonOk, ImageView imageDes1, ImageView imageTitle, ImageView ivGuide,
      LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.imageDes1 = imageDes1;
    this.imageTitle = imageTitle;
    this.ivGuide = ivGuide;
    this.layoutMain = layoutMain;
  }

  @NonNull
  public static PopChallengeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then takes the no-parent inflate path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still supplies layout parameters but the view is not added to
   * it.
   */
  @NonNull
  public static PopChallengeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChallengeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopChallengeDrawLayoutBinding>inflateInternal(inflater, com.lorbeza.akjc.R.layout.pop_challenge_draw_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopChallengeDrawLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PopChallengeDrawLayoutBinding>inflateInternal(inflater, com.lorbeza.akjc.R.layout.pop_challenge_draw_layout, null, false, component);
  }

  public static PopChallengeDrawLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChallengeDrawLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id.
    return (PopChallengeDrawLayoutBinding)bind(component, view, com.lorbeza.akjc.R.layout.pop_challenge_draw_layout);
  }

  @Nullable
  public PopChallengeDrawView getPop() {
    return mPop;
  }

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * Implemented by the subclass; whether setting it schedules a rebind depends on that
   * implementation.
   */
  public abstract void setPop(@Nullable PopChallengeDrawView pop);

  public abstract void setShowType(@Nullable Integer showType);
}
