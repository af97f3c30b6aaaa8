/*
 * Declares the typed view holder for one popup layout: eleven public final view references fixed
 * at construction, plus a bindable PopLots3View variable that subclasses store through setPop. The
 * inflate overloads build the binding from a LayoutInflater, and the bind overloads attach it to a
 * view that is already inflated. The shorter overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones, which call into ViewDataBinding with one fixed numeric
 * layout id.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.utils.pop.view.PopLots3View;

public abstract class PopLots3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgLots2;

  @NonNull
  public final TextView buttonLots;

  @NonNull
  public final TextView buttonLotsCancel;

  @NonNull
  public final TextView labelDes;

  @NonNull
  public final ConstraintLayout layoutLots;

  @NonNull
  public final LinearLayout layoutLotsUnlock;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieShow;

  @NonNull
  public final TextView textLotsDesc;

  @NonNull
  public final TextView textLotsUnlock;

  @NonNull
  public final ImageView viewTitle;

  @Bindable
  protected PopLots3View mPop;

  /**
   * Receives views the subclass has already looked up, in this parameter order; the order must
   * match the casts the implementation makes from its bindings array, or a field will hold the
   * wrong view.
   */
  public PopLots3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgLots2, TextView buttonLots, TextView buttonLotsCancel, TextView labelDes,
      ConstraintLayout layoutLots, LinearLayout layoutLotsUnlock, LottieAnimationView lottieBg,
      LottieAnimationView lottieShow, TextView textLotsDesc, TextView textLotsUnlock,
      ImageView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLots2 = bgLots2;
    this.buttonLots = buttonLots;
    this.buttonLotsCancel = buttonLotsCancel;
    this.labelDes = labelDes;
    this.layoutLots = layoutLots;
    this.layoutLotsUnlock = layoutLotsUnlock;
    this.lottieBg = lottieBg;
    this.lottieShow = lottieShow;
    this.textLotsDesc = textLotsDesc;
    this.textLotsUnlock = textLotsUnlock;
    this.viewTitle = viewTitle;
  }

  /**
   * Abstract so the implementation decides whether storing a new pop also schedules a rebind.
   */
  public abstract void setPop(@Nullable PopLots3View pop);

  @Nullable
  public PopLots3View getPop() {
    return mPop;
  }

  @NonNull
  public static PopLots3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used to size the inflated view and does not become its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLots3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLots3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path ends at this same numeric layout id, so all four uses must
    // change together.
    return ViewDataBinding.<PopLots3LayoutBinding>inflateInternal(inflater, 2131493585, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopLots3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLots3LayoutBinding>inflateInternal(inflater, 2131493585, null, false, component);
  }

  public static PopLots3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLots3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one; the cast holds only if that view was
    // inflated from the same layout id.
    return (PopLots3LayoutBinding)bind(component, view, 2131493585);
  }
}
