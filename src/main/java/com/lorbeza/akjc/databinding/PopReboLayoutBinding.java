/*
 * Declares the typed view holder for a third popup layout: twelve public final view references,
 * including a CardView, a FormatTextView and a plain View, plus a bindable PopReboView variable.
 * The inflate overloads create the binding through a LayoutInflater and the bind overloads wrap a
 * view that is already inflated. The shorter forms pass DataBindingUtil's default component on to
 * the deprecated ones, which all use one numeric layout id.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopReboView;
import com.flyjingfish.formattextview.FormatTextView;

public abstract class PopReboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final CardView layoutShow;

  @NonNull
  public final ConstraintLayout redCl;

  @NonNull
  public final FormatTextView textRedPac;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed only as View, so a caller needs a cast before using any subclass-specific method.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView viewBg1;

  @NonNull
  public final ImageView viewBg2;

  @NonNull
  public final ImageView viewHongbao;

  @NonNull
  public final ImageView viewReboTitle;

  /**
   * Read by the implementation's click handlers when a click happens, not copied into the views,
   * so a later setPop changes what those clicks dismiss.
   */
  @Bindable
  protected PopReboView mPop;

  /**
   * Parameter order must match the indices the implementation casts from its bindings array, since
   * several neighbors share the ImageView type and a swap would still compile.
   */
  public PopReboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1, CardView layoutShow,
      ConstraintLayout redCl, FormatTextView textRedPac, TextView textTitle, View view,
      ImageView viewBg1, ImageView viewBg2, ImageView viewHongbao, ImageView viewReboTitle) {
    // Sets up the superclass before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.imageShow1 = imageShow1;
    this.layoutShow = layoutShow;
    this.redCl = redCl;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
    this.view = view;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewHongbao = viewHongbao;
    this.viewReboTitle = viewReboTitle;
  }

  public abstract void setPop(@Nullable PopReboView pop);

  @Nullable
  public PopReboView getPop() {
    return mPop;
  }

  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component overload; root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This numeric layout id is repeated in the other inflate overload and in bind, and all three
    // must agree.
    return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, 2131493587, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, 2131493587, null, false, component);
  }

  public static PopReboLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopReboLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the same layout id.
    return (PopReboLayoutBinding)bind(component, view, 2131493587);
  }
}
