/*
 * Gives typed access to the four views of the drag_challenge layout and supplies static factories
 * that either inflate that layout or wrap a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind, keyed by R.layout.drag_challenge, and the library
 * resolves that id to the concrete binding that fills these fields. The short overloads pass
 * DataBindingUtil's default component, so callers normally need only inflate(inflater) or
 * bind(view).
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.view.DragView;

/**
 * Binding for drag_challenge, the draggable challenge button: its progress bar and text.
 */
public abstract class DragChallengeBinding extends ViewDataBinding {
  @NonNull
  public final DragView cardDrag;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ProgressBar progressChallenge;

  @NonNull
  public final TextView textProgress;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must arrive
   * in this order because the subclass passes them straight from its bindings array.
   */
  public DragChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView cardDrag, RelativeLayout layoutMain, ProgressBar progressChallenge,
      TextView textProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDrag = cardDrag;
    this.layoutMain = layoutMain;
    this.progressChallenge = progressChallenge;
    this.textProgress = textProgress;
  }

  @NonNull
  public static DragChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DragChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DragChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DragChallengeBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.drag_challenge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DragChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach give a detached view that has no layout parameters from a
    // container.
    return ViewDataBinding.<DragChallengeBinding>inflateInternal(inflater,
        com.lorbeza.akjc.R.layout.drag_challenge, null, false, component);
  }

  public static DragChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DragChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated drag_challenge layout, since the lookup is keyed by
    // that layout id.
    return (DragChallengeBinding)bind(component, view,
        com.lorbeza.akjc.R.layout.drag_challenge);
  }
}
