/*
 * View binding for title_view that wraps a root RelativeLayout and ten child views. The inflate
 * overloads inflate the layout without attaching, add the root to the parent only when asked, and
 * pass it to bind. bind looks up the ten ids one by one and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbeza.akjc.R;

/**
 * Binding for title_view, inflated into TitleView: the cash balance, the withdraw bubble and
 * buttons.
 */
public final class TitleViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardTixian;

    @NonNull
    public final ImageView cashImg;

    @NonNull
    public final LinearLayout cashView;

    @NonNull
    public final ImageView jianjian;

    @NonNull
    public final RelativeLayout titleLeftRl;

    @NonNull
    public final ImageView titleTipCashViewB;

    @NonNull
    public final ImageView titleTipCashViewR;

    @NonNull
    public final TextView tixian;

    @NonNull
    public final TextView tvCash;

    @NonNull
    public final TextView tvWithBtn;

    /**
     * Private: instances come only from bind, which has already checked every argument against
     * null.
     */
    private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardTixian,
            @NonNull ImageView cashImg, @NonNull LinearLayout cashView, @NonNull ImageView jianjian,
            @NonNull RelativeLayout titleLeftRl, @NonNull ImageView titleTipCashViewB,
            @NonNull ImageView titleTipCashViewR, @NonNull TextView tixian,
            @NonNull TextView tvCash, @NonNull TextView tvWithBtn) {
        this.rootView = rootView;
        this.cardTixian = cardTixian;
        this.cashImg = cashImg;
        this.cashView = cashView;
        this.jianjian = jianjian;
        this.titleLeftRl = titleLeftRl;
        this.titleTipCashViewB = titleTipCashViewB;
        this.titleTipCashViewR = titleTipCashViewR;
        this.tixian = tixian;
        this.tvCash = tvCash;
        this.tvWithBtn = tvWithBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout root rather than parent,
        // and that root is what bind expects.
        View root = inflater.inflate(R.layout.title_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it names the view that was
        // missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, so if both cash_img and tv_cash are absent, the
            // error names cash_img, the earlier one.
            id = R.id.card_tixian;
            // The view type comes from the declared variable, so a view of another class under
            // this id throws ClassCastException.
            CardView cardTixian = ViewBindings.findChildViewById(rootView, id);
            if (cardTixian == null) {
                break missingId;
            }

            id = R.id.cash_img;
            ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
            if (cashImg == null) {
                break missingId;
            }

            id = R.id.cash_view;
            LinearLayout cashView = ViewBindings.findChildViewById(rootView, id);
            if (cashView == null) {
                break missingId;
            }

            id = R.id.jianjian;
            ImageView jianjian = ViewBindings.findChildViewById(rootView, id);
            if (jianjian == null) {
                break missingId;
            }

            id = R.id.title_left_rl;
            RelativeLayout titleLeftRl = ViewBindings.findChildViewById(rootView, id);
            if (titleLeftRl == null) {
                break missingId;
            }

            id = R.id.title_tip_cash_view_b;
            ImageView titleTipCashViewB = ViewBindings.findChildViewById(rootView, id);
            if (titleTipCashViewB == null) {
                break missingId;
            }

            id = R.id.title_tip_cash_view_r;
            ImageView titleTipCashViewR = ViewBindings.findChildViewById(rootView, id);
            if (titleTipCashViewR == null) {
                break missingId;
            }

            id = R.id.tixian;
            TextView tixian = ViewBindings.findChildViewById(rootView, id);
            if (tixian == null) {
                break missingId;
            }

            id = R.id.tv_cash;
            TextView tvCash = ViewBindings.findChildViewById(rootView, id);
            if (tvCash == null) {
                break missingId;
            }

            id = R.id.tv_with_btn;
            TextView tvWithBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvWithBtn == null) {
                break missingId;
            }

            // This is reached only with all ten views found, and the cast requires the root to be
            // a RelativeLayout.
            return new TitleViewBinding((RelativeLayout) rootView, cardTixian, cashImg, cashView,
                    jianjian, titleLeftRl, titleTipCashViewB, titleTipCashViewR, tixian, tvCash,
                    tvWithBtn);
        }
        // Turns the numeric id into its resource name, so the message reads like package:id/tixian
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // It is thrown as NullPointerException, so callers catching that type also catch a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
