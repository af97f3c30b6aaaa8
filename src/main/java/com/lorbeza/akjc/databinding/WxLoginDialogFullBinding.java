/*
 * Binds the views of the wx_login_dialog_full layout to typed fields, including the CenterTextView
 * login button. inflate loads the layout, attaches it only on request, and hands the root to bind.
 * bind resolves each child by ID, or throws a NullPointerException naming the first missing one.
 * The root is exposed twice, through getRoot and through the public rootView field, and both refer
 * to the same RelativeLayout.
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
import com.lorbeza.akjc.R;

public final class WxLoginDialogFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final CenterTextView ibWxLoginBtn;

  /**
   * This is the same object that getRoot returns; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvUserRules;

  @NonNull
  public final RelativeLayout wxLoginRl;

  private WxLoginDialogFullBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView checkBox,
      @NonNull CenterTextView ibWxLoginBtn, @NonNull RelativeLayout rootView,
      @NonNull TextView tvUserRules, @NonNull RelativeLayout wxLoginRl) {
    this.rootView_ = rootView_;
    this.checkBox = checkBox;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.rootView = rootView;
    this.tvUserRules = tvUserRules;
    this.wxLoginRl = wxLoginRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static WxLoginDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so a true attachToParent needs a non-null parent for
    // the manual addView.
    View root = inflater.inflate(R.layout.wx_login_dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginDialogFullBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup exits this block with id set to the view just tried, and the code after the
    // block reports that ID.
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ib_wx_login_btn;
      CenterTextView ibWxLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibWxLoginBtn == null) {
        break missingId;
      }

      // The root view is not looked up by ID; it is used directly. The cast runs before the later
      // lookups, so a root that is not a RelativeLayout fails with ClassCastException even when
      // other views are also missing.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_user_rules;
      TextView tvUserRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRules == null) {
        break missingId;
      }

      id = R.id.wx_login_rl;
      RelativeLayout wxLoginRl = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginRl == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView_ and once as rootView2, so getRoot() and the
      // rootView field return the same instance.
      return new WxLoginDialogFullBinding((RelativeLayout) rootView, checkBox, ibWxLoginBtn,
          rootView2, tvUserRules, wxLoginRl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
