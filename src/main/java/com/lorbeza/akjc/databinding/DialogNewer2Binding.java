/*
 * Inflates a fixed layout with a RelativeLayout root and binds two required image views into final
 * fields. Both inflate overloads end in bind, the only caller of the private constructor. bind
 * returns a binding when both children exist and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewer2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView newerBg;

  private DialogNewer2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView newerBg) {
    this.rootView = rootView;
    this.close = close;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the new root rather than parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(2131493024, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296544;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Uses the same id constant as newerBg in DialogNewer1Binding. This search only runs once
      // close has been found, so if both are absent the message names close.
      id = 2131298356;
      ImageView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException after both
      // lookups succeed.
      return new DialogNewer2Binding((RelativeLayout) rootView, close, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
