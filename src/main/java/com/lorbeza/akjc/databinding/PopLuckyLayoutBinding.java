/*
 * Declares the typed view holder for a second popup layout: nine public final view references,
 * among them a TitleView, plus a bindable PopLuckyView variable. The inflate overloads create the
 * binding from a LayoutInflater, and the bind overloads wrap a view that is already inflated. The
 * non-deprecated overloads fill in DataBindingUtil's default component and delegate, so all of
 * them reach ViewDataBinding with the same numeric layout id.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.TitleView;

public abstract class PopLuckyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonGoLook;

  @NonNull
  public final TextView buttonOnly;

  @NonNull
  public final TextView textMaxMoney;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout viewBg;

  @NonNull
  public final TextView viewDes;

  @NonNull
  public final ImageView viewTitle;

  @NonNull
  public final TextView viewYuan;

  @NonNull
  public final TextView viewZuigao;

  /**
   * Read back unchanged by getPop; it stays null until setPop is called.
   */
  @Bindable
  protected PopLuckyView mPop;

  /**
   * The view parameters arrive already cast by the implementation; their order must stay aligned
   * with its bindings-array indices.
   */
  public PopLuckyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonGoLook, TextView buttonOnly, TextView textMaxMoney, TitleView titleView,
      ConstraintLayout viewBg, TextView viewDes, ImageView viewTitle, TextView viewYuan,
      TextView viewZuigao) {
    // ViewDataBinding needs the root and the component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoLook = buttonGoLook;
    this.buttonOnly = buttonOnly;
    this.textMaxMoney = textMaxMoney;
    this.titleView = titleView;
    this.viewBg = viewBg;
    this.viewDes = viewDes;
    this.viewTitle = viewTitle;
    this.viewYuan = viewYuan;
    this.viewZuigao = viewZuigao;
  }

  public abstract void setPop(@Nullable PopLuckyView pop);

  @Nullable
  public PopLuckyView getPop() {
    return mPop;
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The numeric layout id must match the one in the other inflate overload and in bind.
    return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, 2131493586, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, 2131493586, null, false, component);
  }

  public static PopLuckyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLuckyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, which only works when the view came from the same layout id.
    return (PopLuckyLayoutBinding)bind(component, view, 2131493586);
  }
}
