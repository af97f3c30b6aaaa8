/*
 * Holds the icon, the content and description texts, and the left and right buttons of
 * dialog_show_left_and_right_btn, all found by id below a RelativeLayout root. inflate builds the
 * view without attaching, adds it to a parent only when asked, then calls bind. bind resolves
 * btn_left, btn_right, content_text, desc and icon in that order. It stops at the first absent id
 * with a NullPointerException naming it, so every public field of a returned binding is non-null.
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
 * Binding for dialog_show_left_and_right_btn: icon, two texts and the left and right buttons.
 */
public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView desc;

    @NonNull
    public final ImageView icon;

    private DialogShowLeftAndRightBtnBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView contentText,
            @NonNull TextView desc, @NonNull ImageView icon) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.contentText = contentText;
        this.desc = desc;
        this.icon = icon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root stays detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowLeftAndRightBtnBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw can report which view was missing.
        int id;
        // A break from any lookup skips the constructor and reaches the throw below.
        missingId: {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.content_text;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.icon;
            // icon is looked up last, so a layout missing both desc and icon reports desc.
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; other root types throw ClassCastException.
            return new DialogShowLeftAndRightBtnBinding((RelativeLayout) rootView, btnLeft,
                    btnRight, contentText, desc, icon);
        }
        // getResourceName maps the remembered id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
