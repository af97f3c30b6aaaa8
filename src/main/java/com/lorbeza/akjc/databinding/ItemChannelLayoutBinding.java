/*
 * Gives typed access to item_channel_layout, whose root RelativeLayout and title text are both
 * exposed. Static factories inflate R.layout.item_channel_layout or wrap an existing view from it
 * through ViewDataBinding, which creates the concrete binding that fills the two fields. The short
 * overloads add DataBindingUtil's default component and forward to the deprecated ones.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_channel_layout, one channel tab: its root and title.
 */
public abstract class ItemChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  /**
   * Unlike the other item bindings, the root itself is a public field here (layoutRoot), passed
   * first.
   */
  public ItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new row is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the row has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChannelLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_channel_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attach, matching the one-argument overload above.
    return ViewDataBinding.<ItemChannelLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_channel_layout, null, false, component);
  }

  public static ItemChannelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_channel_layout; the returned binding is cast to
    // this type.
    return (ItemChannelLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.item_channel_layout);
  }
}
