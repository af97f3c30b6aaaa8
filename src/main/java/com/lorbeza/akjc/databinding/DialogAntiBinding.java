/*
 * Inflates or wraps the dialog_anti layout and holds typed references to its title text, its
 * button and its description text. Both inflate overloads funnel into bind. bind looks up each
 * child by id, stops at the first one that is absent and throws with that id's resource name, so a
 * returned binding always has every field set.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

public final class DialogAntiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final Button tvBtn;

    @NonNull
    public final TextView tvDesc;

    private DialogAntiBinding(@NonNull RelativeLayout rootView, @NonNull TextView title,
            @NonNull Button tvBtn, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.title = title;
        this.tvBtn = tvBtn;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAntiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the inflated root rather than
        // the parent, while the parent is still used to build the root's layout params; the root
        // is then added by hand. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_anti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAntiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is read from the com.kwad.sdk R class, so only a child carrying that id value
            // is found; findChildViewById searches the root's children and never matches the root
            // itself.
            id = com.kwad.sdk.R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.liquid.union.sdk.R.id.tv_btn;
            Button tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new DialogAntiBinding((RelativeLayout) rootView, title, tvBtn, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
