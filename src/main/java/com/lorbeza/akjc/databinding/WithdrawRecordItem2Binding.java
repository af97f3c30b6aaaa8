/*
 * Wraps one inflated withdraw record row and holds its six required child views as fields, so
 * callers reach them without findViewById. inflate builds the row from
 * R.layout.withdraw_record_item_2 and passes it to bind. bind looks up each child by id in a fixed
 * order and either returns a full binding or throws, naming the first id it could not find. The
 * root must be a LinearLayout, since bind casts it. Nothing is cached: every call to inflate or
 * bind makes a new instance.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

/**
 * Binding for withdraw_record_item_2: a finished withdraw with its status icon and tip.
 */
public final class WithdrawRecordItem2Binding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, typed as the layout's LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutTips;

    @NonNull
    public final TextView tvWithdrawCount;

    @NonNull
    public final TextView tvWithdrawTime;

    @NonNull
    public final TextView tvWithdrawTip;

    @NonNull
    public final TextView tvWithdrawTitle;

    @NonNull
    public final ImageView withdrawStatusIv;

    /**
     * Private, so an instance only comes out of bind, after every view has been found non-null.
     */
    private WithdrawRecordItem2Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutTips, @NonNull TextView tvWithdrawCount,
            @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawTip,
            @NonNull TextView tvWithdrawTitle, @NonNull ImageView withdrawStatusIv) {
        this.rootView = rootView;
        this.layoutTips = layoutTips;
        this.tvWithdrawCount = tvWithdrawCount;
        this.tvWithdrawTime = tvWithdrawTime;
        this.tvWithdrawTip = tvWithdrawTip;
        this.tvWithdrawTitle = tvWithdrawTitle;
        this.withdrawStatusIv = withdrawStatusIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params of the row's root are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching is done by addView below when asked.
        View root = inflater.inflate(R.layout.withdraw_record_item_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRecordItem2Binding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so when a break leaves the block, id holds
        // the one that was missing; with two views gone, only the first in this order is reported.
        missingId: {
            id = R.id.layout_tips;
            LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
            if (layoutTips == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_count;
            TextView tvWithdrawCount = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawCount == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_time;
            TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTime == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_tip;
            TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTip == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_title;
            TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTitle == null) {
                break missingId;
            }

            id = R.id.withdraw_status_iv;
            ImageView withdrawStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (withdrawStatusIv == null) {
                break missingId;
            }

            // Reached only when all six lookups have succeeded.
            return new WithdrawRecordItem2Binding((LinearLayout) rootView, layoutTips,
                    tvWithdrawCount, tvWithdrawTime, tvWithdrawTip, tvWithdrawTitle,
                    withdrawStatusIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
