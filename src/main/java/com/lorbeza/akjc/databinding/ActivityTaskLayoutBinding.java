/*
 * Abstract data binding for activity_task_layout, a layout with no id-bearing views, so the
 * binding has no view fields. Every inflate path ends in inflateInternal with this layout id. bind
 * routes through DataBindingUtil and DataBinderMapperImpl, which checks the root's layout tag and
 * builds ActivityTaskLayoutBindingImpl.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_task_layout, the withdraw screen's fragment container.
 */
public abstract class ActivityTaskLayoutBinding extends ViewDataBinding {
  /**
   * The subclass supplies _localFieldCount, the number of observed fields. This class only passes
   * it up.
   */
  public ActivityTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass the deprecated Object parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot flags go straight to the data-binding inflater, which attaches the
    // view itself when asked.
    return ViewDataBinding.<ActivityTaskLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.activity_task_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.activity_task_layout, null, false, component);
  }

  /**
   * The view must already be a root inflated from activity_task_layout with its layout tag still
   * present.
   */
  public static ActivityTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // A mismatched or missing tag throws inside the mapper, so this cast only ever sees the task
    // layout's binding.
    return (ActivityTaskLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.activity_task_layout);
  }
}
