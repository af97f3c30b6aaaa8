/*
 * View binding for sign_time_layout that holds the root RelativeLayout and five child views.
 * inflate always inflates unattached, optionally adds the root to the parent, then calls bind.
 * bind looks up each child by id and stops at the first one missing. A binding is only created
 * when all five are found, so its public fields are never null.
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

import com.dalnora.pack.view.progressbar.CircleProgress;
import com.lorbeza.akjc.R;

/**
 * Binding for sign_time_layout: the sign-in timer icon, its progress and the balance.
 */
public final class SignTimeLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView hbBalance;

    @NonNull
    public final RelativeLayout hbBalanceLl;

    @NonNull
    public final ImageView imageSign;

    @NonNull
    public final RelativeLayout layoutSignTime;

    @NonNull
    public final CircleProgress taskProgress;

    private SignTimeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView hbBalance,
            @NonNull RelativeLayout hbBalanceLl, @NonNull ImageView imageSign,
            @NonNull RelativeLayout layoutSignTime, @NonNull CircleProgress taskProgress) {
        this.rootView = rootView;
        this.hbBalance = hbBalance;
        this.hbBalanceLl = hbBalanceLl;
        this.imageSign = imageSign;
        this.layoutSignTime = layoutSignTime;
        this.taskProgress = taskProgress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sign_time_layout, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignTimeLayoutBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that, when the labeled block is left by break, it still
        // holds the id that was not found.
        int id;
        missingId: {
            id = R.id.hb_balance;
            // Returns null when no view below rootView has this id.
            TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
            if (hbBalance == null) {
                break missingId;
            }

            id = R.id.hb_balance_ll;
            RelativeLayout hbBalanceLl = ViewBindings.findChildViewById(rootView, id);
            if (hbBalanceLl == null) {
                break missingId;
            }

            id = R.id.image_sign;
            ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
            if (imageSign == null) {
                break missingId;
            }

            id = R.id.layout_sign_time;
            RelativeLayout layoutSignTime = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignTime == null) {
                break missingId;
            }

            id = R.id.task_progress;
            CircleProgress taskProgress = ViewBindings.findChildViewById(rootView, id);
            if (taskProgress == null) {
                break missingId;
            }

            // This is reached only when all five lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException.
            return new SignTimeLayoutBinding((RelativeLayout) rootView, hbBalance, hbBalanceLl,
                    imageSign, layoutSignTime, taskProgress);
        }
        // getResourceName gives the full package:type/entry name; for example, if image_sign is
        // missing, the message ends in the app package followed by :id/image_sign.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
