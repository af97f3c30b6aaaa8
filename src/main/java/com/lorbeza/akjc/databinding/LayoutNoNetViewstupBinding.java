/*
 * Binds the four child views of the layout_no_net_viewstup layout, a retry button, an icon and two
 * text views, to typed fields. The inflate overloads create the layout and pass its root to bind.
 * bind looks up each child in order and throws on the first one that is missing; otherwise it
 * casts the root to RelativeLayout and calls the private constructor.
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

import com.lorbeza.akjc.R;

public final class LayoutNoNetViewstupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTry;

  @NonNull
  public final ImageView netErrorIcon;

  @NonNull
  public final TextView tvLoadError;

  @NonNull
  public final TextView tvTips;

  /**
   * Called only from bind, after all four lookups have succeeded, so no argument is null.
   */
  private LayoutNoNetViewstupBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTry,
      @NonNull ImageView netErrorIcon, @NonNull TextView tvLoadError, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnTry = btnTry;
    this.netErrorIcon = netErrorIcon;
    this.tvLoadError = tvLoadError;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoNetViewstupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoNetViewstupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_no_net_viewstup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoNetViewstupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding the missing view's id, so the
    // error path can name it.
    missingId: {
      id = R.id.btn_try;
      TextView btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.net_error_icon;
      ImageView netErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (netErrorIcon == null) {
        break missingId;
      }

      id = R.id.tv_load_error;
      TextView tvLoadError = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadError == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutNoNetViewstupBinding((RelativeLayout) rootView, btnTry, netErrorIcon,
          tvLoadError, tvTips);
    }
    // Resolves the id to its full resource name, for example one ending in id/btn_try, and throws
    // rather than returning a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
