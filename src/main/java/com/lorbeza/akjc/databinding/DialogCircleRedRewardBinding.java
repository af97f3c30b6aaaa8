/*
 * Binds the dialog_circle_red_reward layout to the cash_tv TextView, the free_ad_btn Button and
 * the title ImageView under a RelativeLayout root. It uses the same inflate-then-bind flow as the
 * other dialog bindings here, and bind throws on the first missing id.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

public final class DialogCircleRedRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cashTv;

    @NonNull
    public final Button freeAdBtn;

    @NonNull
    public final ImageView title;

    /**
     * Not reachable from outside; bind is the only caller and passes views it has already
     * null-checked.
     */
    private DialogCircleRedRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView cashTv,
            @NonNull Button freeAdBtn, @NonNull ImageView title) {
        this.rootView = rootView;
        this.cashTv = cashTv;
        this.freeAdBtn = freeAdBtn;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater for layout params only. The view is attached by hand
        // below, so the value passed on to bind is always the inflated root.
        View root = inflater.inflate(R.layout.dialog_circle_red_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCircleRedRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cash_tv;
            TextView cashTv = ViewBindings.findChildViewById(rootView, id);
            if (cashTv == null) {
                break missingId;
            }

            id = R.id.free_ad_btn;
            Button freeAdBtn = ViewBindings.findChildViewById(rootView, id);
            if (freeAdBtn == null) {
                break missingId;
            }

            // title uses the id from com.kwad.sdk.R and is fetched as an ImageView, so the view
            // under that id must be an ImageView or subclass.
            id = com.kwad.sdk.R.id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogCircleRedRewardBinding((RelativeLayout) rootView, cashTv, freeAdBtn,
                    title);
        }
        // If cash_tv is absent, the message names cash_tv and neither of the later two ids is
        // tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
