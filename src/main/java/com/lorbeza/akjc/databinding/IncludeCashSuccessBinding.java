/*
 * Inflates include_cash_success or wraps an already inflated copy, exposing its RelativeLayout
 * root and five required children as final fields. bind looks the children up one by one in a
 * fixed order and stops at the first one not found. It reports that id by name in a
 * NullPointerException, so a partly matching layout never produces a binding. Both inflate
 * overloads inflate without attaching, attach on request, and then go through bind.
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

import com.lorbeza.akjc.R;

/**
 * Binding for include_cash_success: the auto-withdraw banner with its amount, close and continue.
 */
public final class IncludeCashSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cashSuccessBottomTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView continueIv;

    @NonNull
    public final TextView gradeSuccessMoney;

    @NonNull
    public final RelativeLayout wxAutoCashTopRl;

    private IncludeCashSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cashSuccessBottomTv, @NonNull ImageView closeIv,
            @NonNull ImageView continueIv, @NonNull TextView gradeSuccessMoney,
            @NonNull RelativeLayout wxAutoCashTopRl) {
        this.rootView = rootView;
        this.cashSuccessBottomTv = cashSuccessBottomTv;
        this.closeIv = closeIv;
        this.continueIv = continueIv;
        this.gradeSuccessMoney = gradeSuccessMoney;
        this.wxAutoCashTopRl = wxAutoCashTopRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching; attaching happens on the next lines so
        // that root stays the layout root.
        View root = inflater.inflate(R.layout.include_cash_success, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeCashSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id before searching, so a break leaves id pointing at the view that
        // failed.
        missingId: {
            // The order of the lookups decides which id is reported when several are missing; for
            // example, if close_iv and continue_iv are both absent, only close_iv is named.
            id = R.id.cash_success_bottom_tv;
            TextView cashSuccessBottomTv = ViewBindings.findChildViewById(rootView, id);
            if (cashSuccessBottomTv == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.continue_iv;
            ImageView continueIv = ViewBindings.findChildViewById(rootView, id);
            if (continueIv == null) {
                break missingId;
            }

            id = R.id.grade_success_money;
            TextView gradeSuccessMoney = ViewBindings.findChildViewById(rootView, id);
            if (gradeSuccessMoney == null) {
                break missingId;
            }

            id = R.id.wx_auto_cash_top_rl;
            RelativeLayout wxAutoCashTopRl = ViewBindings.findChildViewById(rootView, id);
            if (wxAutoCashTopRl == null) {
                break missingId;
            }

            // Reached only when all five children were found; the root is cast to RelativeLayout,
            // which the layout's root must be.
            return new IncludeCashSuccessBinding((RelativeLayout) rootView, cashSuccessBottomTv,
                    closeIv, continueIv, gradeSuccessMoney, wxAutoCashTopRl);
        }
        // Turns the numeric id into its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
