/*
 * Collects the five views of dialog_round_reward, two of them of the BarrageView2 and TitleView
 * types, and holds them beside the RelativeLayout root. inflate creates the view unattached and
 * optionally adds it to a parent before bind runs. bind searches barrage_view, hb_balance,
 * receive_iv, rewared_only_tv and title_view_top in that order. The first absent id aborts with a
 * NullPointerException naming it. Because the lookups are typed, a view with the right id but a
 * different class fails on assignment instead of returning null.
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

import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.TitleView;
import com.lorbeza.akjc.R;

/**
 * Binding for dialog_round_reward: the title bar, the reward amount, the barrage and the two
 * receive buttons.
 */
public final class DialogRoundRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BarrageView2 barrageView;

    @NonNull
    public final TextView hbBalance;

    @NonNull
    public final ImageView receiveIv;

    @NonNull
    public final TextView rewaredOnlyTv;

    @NonNull
    public final TitleView titleViewTop;

    private DialogRoundRewardBinding(@NonNull RelativeLayout rootView,
            @NonNull BarrageView2 barrageView, @NonNull TextView hbBalance,
            @NonNull ImageView receiveIv, @NonNull TextView rewaredOnlyTv,
            @NonNull TitleView titleViewTop) {
        this.rootView = rootView;
        this.barrageView = barrageView;
        this.hbBalance = hbBalance;
        this.receiveIv = receiveIv;
        this.rewaredOnlyTv = rewaredOnlyTv;
        this.titleViewTop = titleViewTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_round_reward, parent, false);
        if (attachToParent) {
            // parent needs to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoundRewardBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id for the error message.
        int id;
        // Every lookup breaks here on null, so no binding is built with a missing view.
        missingId: {
            id = R.id.barrage_view;
            BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
            if (barrageView == null) {
                break missingId;
            }

            id = R.id.hb_balance;
            TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
            if (hbBalance == null) {
                break missingId;
            }

            id = R.id.receive_iv;
            ImageView receiveIv = ViewBindings.findChildViewById(rootView, id);
            if (receiveIv == null) {
                break missingId;
            }

            id = R.id.rewared_only_tv;
            TextView rewaredOnlyTv = ViewBindings.findChildViewById(rootView, id);
            if (rewaredOnlyTv == null) {
                break missingId;
            }

            id = R.id.title_view_top;
            // The generic lookup casts to TitleView, so a different view type with this id throws
            // ClassCastException.
            TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
            if (titleViewTop == null) {
                break missingId;
            }

            // Only reached after all five views are found; the root must also be a RelativeLayout
            // or the cast throws.
            return new DialogRoundRewardBinding((RelativeLayout) rootView, barrageView, hbBalance,
                    receiveIv, rewaredOnlyTv, titleViewTop);
        }
        // With rewared_only_tv absent, the first three lookups pass and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
