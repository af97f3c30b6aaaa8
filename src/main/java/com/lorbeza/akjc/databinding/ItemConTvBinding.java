/*
 * Inflates item_con_tv or wraps an inflated copy and exposes its LinearLayout root and single
 * TextView. bind finds the required TextView by id and throws a NullPointerException naming the id
 * if it is not there.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

/**
 * Binding for item_con_tv: one episode-range cell.
 */
public final class ItemConTvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemTv;

    private ItemConTvBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attachment is done separately so bind always gets the
        // row's root.
        View root = inflater.inflate(R.layout.item_con_tv, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConTvBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the lookup a single exit to the error path, with id still set.
        missingId: {
            id = R.id.item_tv;
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            // Assumes the inflated root is a LinearLayout.
            return new ItemConTvBinding((LinearLayout) rootView, itemTv);
        }
        // The message carries the resource name of the missing id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
