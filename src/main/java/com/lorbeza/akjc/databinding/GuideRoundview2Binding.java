/*
 * Holds typed references to the views of one inflated layout: a RelativeLayout root plus a content
 * container, an image, four text views and a second RelativeLayout. The inflate methods build the
 * view tree and hand its root to bind. bind looks up every required child by id and constructs an
 * instance only once all seven are found; otherwise it throws, naming the first missing id. All
 * fields are final, so an instance stays tied to the one tree it was bound against.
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

public final class GuideRoundview2Binding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given root to RelativeLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final RelativeLayout topTv;

  private GuideRoundview2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView ivGuide, @NonNull TextView tips, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull RelativeLayout topTv) {
    this.rootView = rootView;
    this.content = content;
    this.ivGuide = ivGuide;
    this.tips = tips;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.topTv = topTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideRoundview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideRoundview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater use the parent's layout parameters
    // without attaching. Attaching is done below only when asked, and a true flag with a null
    // parent fails on addView.
    View root = inflater.inflate(2131493052, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideRoundview2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, and id holds the
    // id of the lookup that just failed. For example, a layout lacking only tips2 reports tips2's
    // id, and tips3 is never looked up.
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

      id = 2131298901;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = 2131298902;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = 2131298903;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = 2131298940;
      RelativeLayout topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      return new GuideRoundview2Binding((RelativeLayout) rootView, content, ivGuide, tips, tips1,
          tips2, tips3, topTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
