/*
 * Inflates a fixed layout, or takes an already inflated root, and looks up four required children
 * into final public fields. Both inflate overloads end in bind, the only caller of the private
 * constructor, so a returned binding never holds a null view. A missing child stops construction
 * with a NullPointerException naming that child's resource.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.ysdkshell.R;

public final class DialogDelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button allDel;

  @NonNull
  public final Button cancel;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final TextView tvNotice;

  private DialogDelBinding(@NonNull RelativeLayout rootView, @NonNull Button allDel,
      @NonNull Button cancel, @NonNull RelativeLayout layoutContent, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.allDel = allDel;
    this.cancel = cancel;
    this.layoutContent = layoutContent;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root rather than parent, while
    // parent still shapes its layout params. Attaching by hand afterwards keeps bind working on
    // that root. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(2131493020, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131296360;
      Button allDel = ViewBindings.findChildViewById(rootView, id);
      if (allDel == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = 2131298150;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131299573;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, even when all four children were found.
      return new DialogDelBinding((RelativeLayout) rootView, allDel, cancel, layoutContent,
          tvNotice);
    }
    // Reached only after a break. For example, if cancel is absent, id still holds R.id.cancel,
    // tvNotice is never searched, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
