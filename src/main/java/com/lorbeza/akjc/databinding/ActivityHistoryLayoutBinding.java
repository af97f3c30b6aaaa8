/*
 * Abstract data binding for activity_history_layout, giving typed fields for the refresh layout,
 * the title bar and the list. All inflate overloads end in inflateInternal with this layout id,
 * and bind checks the root's layout tag through the mapper. The concrete subclass,
 * ActivityHistoryLayoutBindingImpl, maps the views and fills these fields.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_history_layout: the back title bar and the refreshable history grid.
 */
public abstract class ActivityHistoryLayoutBinding extends ViewDataBinding {
  /**
   * SmartRefreshLayout is a third-party refresh view. This field is only the reference, with no
   * listeners set here.
   */
  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerMain;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The Impl passes 0
   * because the layout has no expressions.
   */
  public ActivityHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout layoutSmart, RelativeLayout layoutTitle, RecyclerView recyclerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSmart = layoutSmart;
    this.layoutTitle = layoutTitle;
    this.recyclerMain = recyclerMain;
  }

  @NonNull
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so these overloads behave like the deprecated ones given
    // a null or default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through data binding, so the returned object is the Impl that the
    // mapper built for this layout id.
    return ViewDataBinding.<ActivityHistoryLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.activity_history_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryLayoutBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.activity_history_layout, null, false, component);
  }

  /**
   * Unlike inflate, this binds an existing view, so the view must already carry the
   * layout/activity_history_layout_0 root tag.
   */
  public static ActivityHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through DataBindingUtil to DataBinderMapperImpl.getDataBinder. A view without the
    // matching tag makes that method throw before any cast happens here.
    return (ActivityHistoryLayoutBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.activity_history_layout);
  }
}
