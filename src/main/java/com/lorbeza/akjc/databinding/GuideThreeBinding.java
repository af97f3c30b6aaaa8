/*
 * Binds a small layout with a RelativeLayout root and two ImageViews, one field for each. bind
 * looks both up by id in order and throws, naming the first one absent, rather than returning a
 * partly filled binding.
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

public final class GuideThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideThreeText;

  @NonNull
  public final ImageView ivGuide;

  private GuideThreeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideThreeText,
      @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.guideThreeText = guideThreeText;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout parameters but never attached by the inflater; attaching
    // happens only through addView when the flag is true.
    View root = inflater.inflate(2131493053, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideThreeBinding bind(@NonNull View rootView) {
    int id;
    // If the first lookup fails, control leaves with id still holding that first id. The second
    // lookup is then never attempted, and only the first missing view is reported.
    missingId: {
      id = 2131296894;
      ImageView guideThreeText = ViewBindings.findChildViewById(rootView, id);
      if (guideThreeText == null) {
        break missingId;
      }

      id = 2131296998;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      return new GuideThreeBinding((RelativeLayout) rootView, guideThreeText, ivGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
