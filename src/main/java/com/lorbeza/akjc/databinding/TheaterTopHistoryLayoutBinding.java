/*
 * Abstract data binding for theater_top_history_layout that exposes its LinearLayout and
 * RecyclerView and has no variables. The inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The concrete
 * binding they produce fills both fields through the constructor.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for theater_top_history_layout: the recently-watched row above the theater grid.
 */
public abstract class TheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * Both views are stored as given; _localFieldCount is handed to ViewDataBinding as the number of
   * observed fields.
   */
  public TheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHistory, RecyclerView recyclerHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHistory = layoutHistory;
    this.recyclerHistory = recyclerHistory;
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is inflated free-standing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.theater_top_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the four-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.theater_top_history_layout, null, false, component);
  }

  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view under this layout id and casts the returned binding to this type.
    return (TheaterTopHistoryLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.theater_top_history_layout);
  }
}
