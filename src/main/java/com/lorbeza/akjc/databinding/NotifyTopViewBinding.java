/*
 * View binding for notify_top_view that wraps the inflated root. inflate inflates the layout and
 * hands the root to bind, which checks it and wraps it as a RelativeLayout.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for notify_top_view, which has no child with an id, so only the root is held.
 */
public final class NotifyTopViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private NotifyTopViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotifyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotifyTopViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout's own root; attaching is
        // done by hand next, which needs a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(com.lorbeza.akjc.R.layout.notify_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotifyTopViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than RelativeLayout throws ClassCastException here.
        return new NotifyTopViewBinding((RelativeLayout) rootView);
    }
}
