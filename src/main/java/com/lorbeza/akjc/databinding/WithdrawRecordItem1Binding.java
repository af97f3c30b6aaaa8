/*
 * View binding for withdraw_record_item_1 that wraps a root LinearLayout and the TextViews
 * tv_withdraw_num, tv_withdraw_status, tv_withdraw_time and tv_withdraw_type. inflate creates the
 * layout detached, adds it to the parent on request and calls bind. bind finds each TextView by id
 * and either returns a complete binding or throws for the first id it cannot find.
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
 * Binding for withdraw_record_item_1: a withdraw still being checked.
 */
public final class WithdrawRecordItem1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvWithdrawNum;

    @NonNull
    public final TextView tvWithdrawStatus;

    @NonNull
    public final TextView tvWithdrawTime;

    @NonNull
    public final TextView tvWithdrawType;

    private WithdrawRecordItem1Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvWithdrawNum, @NonNull TextView tvWithdrawStatus,
            @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawType) {
        this.rootView = rootView;
        this.tvWithdrawNum = tvWithdrawNum;
        this.tvWithdrawStatus = tvWithdrawStatus;
        this.tvWithdrawTime = tvWithdrawTime;
        this.tvWithdrawType = tvWithdrawType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the item root, which bind needs even when a
        // parent is given; a caller attaching with a null parent gets NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.withdraw_record_item_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WithdrawRecordItem1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the id being looked up, so a break leaves it on the missing view;
            // for example, if only tv_withdraw_time is absent, the first two lookups pass and the
            // error names tv_withdraw_time.
            id = R.id.tv_withdraw_num;
            TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawNum == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_status;
            TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawStatus == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_time;
            TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawTime == null) {
                break missingId;
            }

            id = R.id.tv_withdraw_type;
            TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
            if (tvWithdrawType == null) {
                break missingId;
            }

            // All four views were found; the root must be a LinearLayout or this cast throws
            // ClassCastException.
            return new WithdrawRecordItem1Binding((LinearLayout) rootView, tvWithdrawNum,
                    tvWithdrawStatus, tvWithdrawTime, tvWithdrawType);
        }
        // The numeric id is turned into its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
