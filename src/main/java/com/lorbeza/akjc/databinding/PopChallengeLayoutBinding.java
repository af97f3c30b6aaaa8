/*
 * Declares the typed binding for pop_challenge_layout: six view fields, the owning
 * PopChallengeView and a show type, plus static factories to inflate or bind the layout. Each
 * inflate overload ends in inflateInternal with this layout id and each bind in the superclass
 * bind, falling back to the default DataBindingComponent. The subclass implements the setters and
 * uses showType to pick images and the visibility of imageDes2.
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

import com.dalnora.pack.utils.pop.view.PopChallengeView;
import com.dalnora.pack.view.CenterTextView;

public abstract class PopChallengeLayoutBinding extends ViewDataBinding {
  /**
   * A tap runs checkChallenge on the popup through the subclass listener.
   */
  @NonNull
  public final CenterTextView buttonOk;

  @NonNull
  public final ImageView imageDes1;

  /**
   * Shown only when showType is 1, otherwise INVISIBLE.
   */
  @NonNull
  public final ImageView imageDes2;

  @NonNull
  public final ImageView imageTitle;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout layoutMain;

  @Bindable
  protected PopChallengeView mPop;

  /**
   * Null is treated like any value other than 1 when the subclass binds.
   */
  @Bindable
  protected Integer mShowType;

  /**
   * Receives views already resolved by the subclass; _localFieldCount is the number of observable
   * fields the binding may track.
   */
  public PopChallengeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CenterTextView buttonOk, ImageView imageDes1, ImageView imageDes2, ImageView imageTitle,
      ImageView ivGuide, LinearLayout layoutMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOk = buttonOk;
    this.imageDes1 = imageDes1;
    this.imageDes2 = imageDes2;
    this.imageTitle = imageTitle;
    this.ivGuide = ivGuide;
    this.layoutMain = layoutMain;
  }

  @NonNull
  public static PopChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopChallengeLayoutBinding>inflateInternal(inflater, com.lorbeza.akjc.R.layout.pop_challenge_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PopChallengeLayoutBinding>inflateInternal(inflater, com.lorbeza.akjc.R.layout.pop_challenge_layout, null, false, component);
  }

  public static PopChallengeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChallengeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout id.
    return (PopChallengeLayoutBinding)bind(component, view, com.lorbeza.akjc.R.layout.pop_challenge_layout);
  }

  @Nullable
  public PopChallengeView getPop() {
    return mPop;
  }

  @Nullable
  public Integer getShowType() {
    return mShowType;
  }

  /**
   * The subclass sets a dirty bit and requests a rebind on each call.
   */
  public abstract void setPop(@Nullable PopChallengeView pop);

  public abstract void setShowType(@Nullable Integer showType);
}
