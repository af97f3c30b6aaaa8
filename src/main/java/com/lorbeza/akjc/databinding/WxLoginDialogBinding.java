/*
 * Gives typed access to the login dialog's four views out of an inflated R.layout.wx_login_dialog:
 * two ImageViews (check_box, close_iv) and two TextViews (ib_wx_login_btn, tv_user_rules). inflate
 * creates the tree and always goes through bind. bind checks the views in that order and throws a
 * NullPointerException naming the first one absent. bind casts the root to RelativeLayout, so it
 * only takes this layout's root.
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

/**
 * Binding for wx_login_dialog: the WeChat login button, the agreement check and close.
 */
public final class WxLoginDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * An ImageView, so it carries no checked state of its own.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView ibWxLoginBtn;

    @NonNull
    public final TextView tvUserRules;

    private WxLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
            @NonNull ImageView closeIv, @NonNull TextView ibWxLoginBtn,
            @NonNull TextView tvUserRules) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.closeIv = closeIv;
        this.ibWxLoginBtn = ibWxLoginBtn;
        this.tvUserRules = tvUserRules;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout params of the dialog's root are dropped and the
        // root is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WxLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wx_login_dialog, parent, false);
        // With attachToParent true, parent must be non-null; the view is added after inflation
        // rather than by the inflater.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WxLoginDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its id, so a break out of this block leaves id pointing at the
        // missing view; for example, a layout without close_iv breaks at the second check and
        // reports close_iv.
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

            return new WxLoginDialogBinding((RelativeLayout) rootView, checkBox, closeIv,
                    ibWxLoginBtn, tvUserRules);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
