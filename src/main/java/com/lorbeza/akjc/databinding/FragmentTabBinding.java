/*
 * Inflates fragment_tab or wraps an inflated copy of it, and exposes its RecyclerView and
 * RelativeLayout root without any runtime binding step. bind looks up the one required child by id
 * and throws, naming the id, if it is absent; both inflate overloads end in bind.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

/**
 * Binding for fragment_tab: the video grid.
 */
public final class FragmentTabBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView videoList;

    private FragmentTabBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView videoList) {
        this.rootView = rootView;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout parameters and attaches separately below, so
        // bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_tab, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to one shared error path while id still
        // holds the id that was not found.
        missingId: {
            id = R.id.video_list;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // The cast relies on the layout's root being a RelativeLayout.
            return new FragmentTabBinding((RelativeLayout) rootView, videoList);
        }
        // For example, if video_list is absent, getResourceName yields its full package:type/name
        // form and the exception message ends with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
