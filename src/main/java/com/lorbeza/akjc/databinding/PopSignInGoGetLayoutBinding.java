/*
 * Abstract binding for the go-get popup layout, giving public access to seven views and holding
 * the PopGoGetView that the layout binds to. Callers get an instance from inflate, which creates
 * the views, or from bind, which wraps an existing view. The component-less overloads forward the
 * default component, and all of them use a single layout id. The subclass in this package
 * implements setPop to store mPop and request a rebind, and getPop returns it unchanged.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopGoGetView;

/**
 * 去领弹窗
 */
public abstract class PopSignInGoGetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLq;

  @NonNull
  public final ImageView image7day;

  @NonNull
  public final ImageView image7day1;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView textAddMoeny;

  @NonNull
  public final TextView textOnlyReward;

  @NonNull
  public final TextView viewZuigao;

  /**
   * Null until setPop is called; the subclass checks for null before dismissing it.
   */
  @Bindable
  protected PopGoGetView mPop;

  public PopSignInGoGetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLq, ImageView image7day, ImageView image7day1, ImageView imageRed,
      TextView textAddMoeny, TextView textOnlyReward, TextView viewZuigao) {
    // A count of 0 comes from the subclass, so no observable fields are registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLq = buttonLq;
    this.image7day = image7day;
    this.image7day1 = image7day1;
    this.imageRed = imageRed;
    this.textAddMoeny = textAddMoeny;
    this.textOnlyReward = textOnlyReward;
    this.viewZuigao = viewZuigao;
  }

  public abstract void setPop(@Nullable PopGoGetView pop);

  @Nullable
  public PopGoGetView getPop() {
    return mPop;
  }

  @NonNull
  public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the layout is added to root; otherwise root only provides layout
    // parameters and can be null.
    return ViewDataBinding.<PopSignInGoGetLayoutBinding>inflateInternal(inflater, 2131493590, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor attachment is used, so the caller places the returned root itself.
    return ViewDataBinding.<PopSignInGoGetLayoutBinding>inflateInternal(inflater, 2131493590, null, false, component);
  }

  public static PopSignInGoGetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSignInGoGetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id matches the inflate overloads, and the cast assumes the view came from that
    // layout.
    return (PopSignInGoGetLayoutBinding)bind(component, view, 2131493590);
  }
}
