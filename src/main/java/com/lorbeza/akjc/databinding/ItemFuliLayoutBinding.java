/*
 * Gives typed access to item_fuli_layout: a button-like TextView, a ProgressBar, three more
 * TextViews and a plain separator View. Static factories inflate R.layout.item_fuli_layout or wrap
 * an existing view through ViewDataBinding, which supplies the concrete binding that fills these
 * fields. The overloads without a component use DataBindingUtil's default component. The root is
 * not exposed here.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_fuli_layout, one task row: titles, reward text, progress and claim button.
 */
public abstract class ItemFuliLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLinqu;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView textRedDes2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final View viewLine1;

  /**
   * The six views arrive in this fixed order; a subclass takes them from its bindings array in the
   * same order.
   */
  public ItemFuliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLinqu, ProgressBar taskProgress, TextView textRedDes2, TextView textTitle,
      TextView textTitle2, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinqu = btnLinqu;
    this.taskProgress = taskProgress;
    this.textRedDes2 = textRedDes2;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFuliLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_fuli_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach.
    return ViewDataBinding.<ItemFuliLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.item_fuli_layout, null, false, component);
  }

  public static ItemFuliLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFuliLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_fuli_layout row, since the lookup uses that layout id.
    return (ItemFuliLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.item_fuli_layout);
  }
}
