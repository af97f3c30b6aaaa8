/*
 * Abstract binding for a sign-in popup layout that exposes seven of its views as public fields and
 * keeps the bound Pop7dayView in mPop. The inflate overloads create the views from the layout, and
 * the bind overloads attach to views that are already inflated. The overloads without a component
 * pass the default component along, so all paths end in inflateInternal or bind with one layout
 * id. The subclass in this package supplies setPop, and getPop only returns mPop.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.pop.view.Pop7dayView;

public abstract class PopSignIn7dayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLq;

  @NonNull
  public final ImageView image7day;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTimeDes;

  /**
   * Set only through setPop; it is null by default, and the subclass skips its click action while
   * it is null.
   */
  @Bindable
  protected Pop7dayView mPop;

  public PopSignIn7dayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLq, ImageView image7day, ImageView imageVideo,
      RecyclerView recyclerMain, TextView textDown, TextView textTime, TextView textTimeDes) {
    // The subclass below passes 0 as the field count, so the parent tracks no observable fields
    // for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLq = buttonLq;
    this.image7day = image7day;
    this.imageVideo = imageVideo;
    this.recyclerMain = recyclerMain;
    this.textDown = textDown;
    this.textTime = textTime;
    this.textTimeDes = textTimeDes;
  }

  public abstract void setPop(@Nullable Pop7dayView pop);

  @Nullable
  public Pop7dayView getPop() {
    return mPop;
  }

  @NonNull
  public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<PopSignIn7dayLayoutBinding>inflateInternal(inflater, 2131493589, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<PopSignIn7dayLayoutBinding>inflateInternal(inflater, 2131493589, null, false, component);
  }

  public static PopSignIn7dayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSignIn7dayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Shares its layout id with the inflate overloads, and the cast depends on the view having
    // been inflated from that layout.
    return (PopSignIn7dayLayoutBinding)bind(component, view, 2131493589);
  }
}
