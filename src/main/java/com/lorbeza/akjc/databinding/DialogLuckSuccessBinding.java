/*
 * Inflates a fixed layout with a RelativeLayout root and resolves thirteen required descendants
 * into final public fields: nested RelativeLayouts, text views, image views and one
 * CenterTextView. Both inflate overloads hand the inflated root to bind. bind can also take a root
 * inflated elsewhere, and it is the only path to the private constructor. Lookups run in a fixed
 * order and stop at the first miss, so a caller gets either every field set or a
 * NullPointerException naming one missing resource.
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

import com.dalnora.pack.view.CenterTextView;
import com.kwad.sdk.R;

public final class DialogLuckSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final RelativeLayout leftRl1;

  @NonNull
  public final RelativeLayout leftRl2;

  /**
   * The only field typed as CenterTextView. bind assigns the lookup result to this type, so any
   * other view class under this id raises ClassCastException there.
   */
  @NonNull
  public final CenterTextView lockBtnAd;

  @NonNull
  public final RelativeLayout lockLayout;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView numTv2;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips4;

  /**
   * Its id comes from the imported R class, not a numeric constant like the other twelve lookups,
   * so that class's value must match the id used in the inflated layout.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView tvIv;

  @NonNull
  public final ImageView tvIv2;

  private DialogLuckSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRl, @NonNull RelativeLayout leftRl1,
      @NonNull RelativeLayout leftRl2, @NonNull CenterTextView lockBtnAd,
      @NonNull RelativeLayout lockLayout, @NonNull TextView numTv, @NonNull TextView numTv2,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips4,
      @NonNull ImageView title, @NonNull ImageView tvIv, @NonNull ImageView tvIv2) {
    this.rootView = rootView;
    this.contentRl = contentRl;
    this.leftRl1 = leftRl1;
    this.leftRl2 = leftRl2;
    this.lockBtnAd = lockBtnAd;
    this.lockLayout = lockLayout;
    this.numTv = numTv;
    this.numTv2 = numTv2;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips4 = tips4;
    this.title = title;
    this.tvIv = tvIv;
    this.tvIv2 = tvIv2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because inflate with attach set to true
    // returns the parent rather than the new root, and bind needs the root. A true attachToParent
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(2131493022, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searches follow field order, contentRl first and tvIv2 last, and each id is stored before
      // its search so the failure message can name it.
      id = 2131296738;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = 2131298176;
      RelativeLayout leftRl1 = ViewBindings.findChildViewById(rootView, id);
      if (leftRl1 == null) {
        break missingId;
      }

      id = 2131298177;
      RelativeLayout leftRl2 = ViewBindings.findChildViewById(rootView, id);
      if (leftRl2 == null) {
        break missingId;
      }

      id = 2131298219;
      // Like every lookup here, this infers its target type from the declared variable, so the
      // check is both presence and class.
      CenterTextView lockBtnAd = ViewBindings.findChildViewById(rootView, id);
      if (lockBtnAd == null) {
        break missingId;
      }

      id = 2131298220;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = 2131298592;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = 2131298593;
      TextView numTv2 = ViewBindings.findChildViewById(rootView, id);
      if (numTv2 == null) {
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

      id = 2131298904;
      TextView tips4 = ViewBindings.findChildViewById(rootView, id);
      if (tips4 == null) {
        break missingId;
      }

      // A miss here means all ten earlier views were found, and tvIv and tvIv2 are skipped.
      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131299565;
      ImageView tvIv = ViewBindings.findChildViewById(rootView, id);
      if (tvIv == null) {
        break missingId;
      }

      id = 2131299566;
      ImageView tvIv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIv2 == null) {
        break missingId;
      }

      // Only reached when all thirteen views were found. The cast also requires the root itself to
      // be a RelativeLayout.
      return new DialogLuckSuccessBinding((RelativeLayout) rootView, contentRl, leftRl1, leftRl2,
          lockBtnAd, lockLayout, numTv, numTv2, tips1, tips2, tips4, title, tvIv, tvIv2);
    }
    // id holds the constant of the first view that came back null. For example, a missing numTv2
    // yields a message ending with numTv2's resource name, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
