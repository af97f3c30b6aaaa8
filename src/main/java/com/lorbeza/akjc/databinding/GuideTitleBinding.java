/*
 * Holds the three required children of a layout rooted in a RelativeLayout: a content container,
 * an image and one text view. inflate builds the tree, optionally attaches it, then calls bind.
 * bind either finds all three by id and constructs the binding or throws with the missing resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.R;

public final class GuideTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tips;

  private GuideTitleBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView ivGuide, @NonNull TextView tips) {
    this.rootView = rootView;
    this.content = content;
    this.ivGuide = ivGuide;
    this.tips = tips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the returned root is left for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493056, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each check stops on the first missing view; id keeps the value set just before that lookup,
    // which is what the error message names.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131296998;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = 2131298900;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast means a root of any type other than RelativeLayout fails with ClassCastException.
      return new GuideTitleBinding((RelativeLayout) rootView, content, ivGuide, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
