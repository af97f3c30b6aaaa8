/*
 * Gives typed access to the drag_lots views: the draggable root, the image, the container, a
 * LottieAnimationView and the number text. Its static factories either inflate R.layout.drag_lots
 * or wrap a view already inflated from it, both through ViewDataBinding, which picks the concrete
 * binding that assigns these fields. The overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.DragView;

/**
 * Binding for drag_lots, the draggable lots button of the home screen: its image, count text and
 * animation.
 */
public abstract class DragLotsBinding extends ViewDataBinding {
  @NonNull
  public final DragView cardDrag;

  @NonNull
  public final ImageView imageLots;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LottieAnimationView lottieShow;

  @NonNull
  public final TextView textNum;

  /**
   * The view arguments are final and kept in this order; a subclass fills them from the views it
   * found in the inflated layout.
   */
  public DragLotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView cardDrag, ImageView imageLots, RelativeLayout layoutMain,
      LottieAnimationView lottieShow, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDrag = cardDrag;
    this.imageLots = imageLots;
    this.layoutMain = layoutMain;
    this.lottieShow = lottieShow;
    this.textNum = textNum;
  }

  @NonNull
  public static DragLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. With false, root only provides layout
    // parameters and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DragLotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DragLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DragLotsBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.drag_lots, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DragLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<DragLotsBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.drag_lots, null, false, component);
  }

  public static DragLotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DragLotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a drag_lots layout, because the lookup is tied to that layout
    // id; the cast then narrows the result.
    return (DragLotsBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.drag_lots);
  }
}
