/*
 * Gives typed access to item_sign_in_layout: a CardView, an ImageView, five TextViews and a plain
 * View. Static factories inflate R.layout.item_sign_in_layout or wrap an already inflated row
 * through ViewDataBinding, which creates the concrete binding that fills the fields. Overloads
 * without a component pass DataBindingUtil's default component and forward to the deprecated ones.
 * The row's root is not among the fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_sign_in_layout, one sign-in day: card, red-packet icon, amounts, day and time.
 */
public abstract class ItemSignInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textMoeny1;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view12;

  @NonNull
  public final TextView viewZuigao;

  /**
   * The eight views must come in exactly this order; a subclass passes them from its bindings
   * array by index.
   */
  public ItemSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageRed, TextView textMoeny, TextView textMoeny1,
      TextView textTime, TextView textTitle, View view12, TextView viewZuigao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageRed = imageRed;
    this.textMoeny = textMoeny;
    this.textMoeny1 = textMoeny1;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.view12 = view12;
    this.viewZuigao = viewZuigao;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container, so no layout parameters are taken from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_sign_in_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, the same as the one-argument overload.
    return ViewDataBinding.<ItemSignInLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_sign_in_layout, null, false, component);
  }

  public static ItemSignInLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from item_sign_in_layout gives a binding of this type; the result is
    // cast to it.
    return (ItemSignInLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.item_sign_in_layout);
  }
}
