/*
 * Finds the exit text and notice text of dialog_notice_content_dialog under a RelativeLayout root
 * and keeps them as fields. inflate creates the view without attaching and optionally adds it to
 * the parent. bind then resolves dialog_exist before tv_notice. The first missing id ends the
 * search with a NullPointerException carrying its resource name.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

/**
 * Binding for dialog_notice_content_dialog: the notice text and its exit button.
 */
public final class DialogNoticeContentDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogExist;

    @NonNull
    public final TextView tvNotice;

    private DialogNoticeContentDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogExist, @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.dialogExist = dialogExist;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoticeContentDialogBinding bind(@NonNull View rootView) {
        int id;
        // Either lookup can break here, skipping construction and falling through to the throw.
        missingId: {
            id = R.id.dialog_exist;
            TextView dialogExist = ViewBindings.findChildViewById(rootView, id);
            if (dialogExist == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvNotice == null) {
                break missingId;
            }

            // Only reached when both lookups succeed; a root that is not a RelativeLayout fails
            // the cast.
            return new DialogNoticeContentDialogBinding((RelativeLayout) rootView, dialogExist,
                    tvNotice);
        }
        // id still holds the lookup that failed, so the message names, for instance, tv_notice
        // when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
