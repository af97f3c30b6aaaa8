/*
 * Wraps an inflated auto_item_view2 whose root must be a RelativeLayout; inflate builds the view
 * and bind casts it, holding no other views.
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
 * Binding for auto_item_view2, which has no child with an id, so only the root is held.
 */
public final class AutoItemView2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private AutoItemView2Binding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; when asked, the view is added to parent afterwards, so parent
        // must be non-null in that case.
        View root = inflater.inflate(com.lorbeza.akjc.R.layout.auto_item_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutoItemView2Binding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException naming rootView even where the
        // annotation is not enforced.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view type fails here with ClassCastException.
        return new AutoItemView2Binding((RelativeLayout) rootView);
    }
}
