/*
 * Binds the views of the wx_login_dialog_bottom layout to typed fields. Both inflate methods load
 * the layout, optionally add it to a parent, and then pass the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding through the private constructor. If
 * a child is missing, it stops at the first absent ID and throws a NullPointerException that names
 * that resource.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

public final class WxLoginDialogBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout dialogBalanceCashTop;

  @NonNull
  public final TextView ibWxLoginBtn;

  @NonNull
  public final TextView tvUserRules;

  private WxLoginDialogBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
      @NonNull ImageView closeIv, @NonNull LinearLayout dialogBalanceCashTop,
      @NonNull TextView ibWxLoginBtn, @NonNull TextView tvUserRules) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeIv = closeIv;
    this.dialogBalanceCashTop = dialogBalanceCashTop;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.tvUserRules = tvUserRules;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, so
    // the caller must supply layout params when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by hand afterwards. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.wx_login_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID it just
    // tried. The code after the block uses that ID to name the missing view in the exception.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_balance_cash_top;
      LinearLayout dialogBalanceCashTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogBalanceCashTop == null) {
        break missingId;
      }

      id = R.id.ib_wx_login_btn;
      TextView ibWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_user_rules;
      TextView tvUserRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRules == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WxLoginDialogBottomBinding((RelativeLayout) rootView, checkBox, closeIv,
          dialogBalanceCashTop, ibWxLoginBtn, tvUserRules);
    }
    // getResourceName returns the full "package:type/entry" form, so the message identifies the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
