/*
 * Gives typed access to item_theater_layout: two ImageViews, five TextViews and a plain View.
 * Static factories inflate R.layout.item_theater_layout or wrap an existing view from it through
 * ViewDataBinding, and the library resolves the layout id to the concrete binding that assigns
 * these fields. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated ones. The row's root is not one of the exposed views.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_theater_layout, one watched drama: cover, title, episode count and red-packet
 * marks.
 */
public abstract class ItemTheaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final TextView textRedPac1;

  @NonNull
  public final TextView textRedPac2;

  @NonNull
  public final TextView textRedPac3;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ImageView viewHongbao;

  /**
   * The eight views are taken in this order and kept final; a subclass passes them from the views
   * found in the inflated row.
   */
  public ItemTheaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTehater, TextView textRedPac1, TextView textRedPac2, TextView textRedPac3,
      TextView textTitle, TextView textTotal, View viewBottom, ImageView viewHongbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTehater = imageTehater;
    this.textRedPac1 = textRedPac1;
    this.textRedPac2 = textRedPac2;
    this.textRedPac3 = textRedPac3;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    this.viewBottom = viewBottom;
    this.viewHongbao = viewHongbao;
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false lets root lend only layout parameters, leaving
    // attachment to the caller, such as a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row carries no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_theater_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach.
    return ViewDataBinding.<ItemTheaterLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_theater_layout, null, false, component);
  }

  public static ItemTheaterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_theater_layout row; the lookup is keyed by that layout
    // id and the result is cast to this type.
    return (ItemTheaterLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.item_theater_layout);
  }
}
