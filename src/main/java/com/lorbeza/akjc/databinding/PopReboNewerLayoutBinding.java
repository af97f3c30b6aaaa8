/*
 * Abstract binding that exposes the views of one popup layout as public final fields and holds the
 * popup object that the layout binds to. The static inflate methods build a binding by inflating
 * the layout. The bind methods wrap a view that is already inflated. Each overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to one that does. The subclass in this
 * package implements setPop to store the popup and schedule a rebind, and getPop only reads the
 * stored field.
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

import com.dalnora.pack.utils.pop.view.PopReboViewNewer;
import com.flyjingfish.formattextview.FormatTextView;

/**
 * 新用户
 */
public abstract class PopReboNewerLayoutBinding extends ViewDataBinding {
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
   * Popup object that the subclass reads on every click; it stays null until setPop runs, and
   * while it is null a click does nothing.
   */
  @Bindable
  protected PopReboViewNewer mPop;

  public PopReboNewerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1, CardView layoutShow,
      ConstraintLayout redCl, FormatTextView textRedPac, TextView textTitle, View view,
      ImageView viewBg1, ImageView viewBg2, ImageView viewHongbao, ImageView viewReboTitle) {
    // The count goes straight to ViewDataBinding; the subclass below passes 0, so no observable
    // fields are watched.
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

  public abstract void setPop(@Nullable PopReboViewNewer pop);

  @Nullable
  public PopReboViewNewer getPop() {
    return mPop;
  }

  @NonNull
  public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<PopReboNewerLayoutBinding>inflateInternal(inflater, 2131493588, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopReboNewerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters and is not attached
    // until the caller adds it.
    return ViewDataBinding.<PopReboNewerLayoutBinding>inflateInternal(inflater, 2131493588, null, false, component);
  }

  public static PopReboNewerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopReboNewerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate overloads, and the cast relies on the view coming
    // from that layout.
    return (PopReboNewerLayoutBinding)bind(component, view, 2131493588);
  }
}
