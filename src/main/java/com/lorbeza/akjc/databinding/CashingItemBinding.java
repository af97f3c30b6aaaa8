/*
 * Locates the five views of a cashing_item cell by id and holds them as public fields for callers
 * to fill. inflate creates the layout and hands its root to bind. bind looks each id up in a fixed
 * order and stops at the first one not found. A failed lookup turns the remembered id into its
 * resource name for the exception, so every field of a built binding is non-null.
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
 * Binding for one withdraw-tier cell of cashing_item.
 */
public final class CashingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Kept apart from rootView; it is found by the cash_item_root id rather than taken from the
     * root argument.
     */
    @NonNull
    public final RelativeLayout cashItemRoot;

    @NonNull
    public final ImageView cashingItemNewIv;

    @NonNull
    public final TextView cashingItemNewLeft;

    @NonNull
    public final RelativeLayout cashingItemRl;

    @NonNull
    public final TextView txtCashingItemTitle;

    private CashingItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout cashItemRoot, @NonNull ImageView cashingItemNewIv,
            @NonNull TextView cashingItemNewLeft, @NonNull RelativeLayout cashingItemRl,
            @NonNull TextView txtCashingItemTitle) {
        this.rootView = rootView;
        this.cashItemRoot = cashItemRoot;
        this.cashingItemNewIv = cashingItemNewIv;
        this.cashingItemNewLeft = cashingItemNewLeft;
        this.cashingItemRl = cashingItemRl;
        this.txtCashingItemTitle = txtCashingItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so bind always gets the layout's own root; attaching
        // happens only afterwards, when attachToParent is true.
        View root = inflater.inflate(R.layout.cashing_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashingItemBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so after a break it names the view that was missing.
        int id;
        // Each lookup breaks out of this labelled block on null, skipping the constructor and
        // reaching the throw below.
        missingId: {
            id = R.id.cash_item_root;
            RelativeLayout cashItemRoot = ViewBindings.findChildViewById(rootView, id);
            if (cashItemRoot == null) {
                break missingId;
            }

            id = R.id.cashing_item_new_iv;
            ImageView cashingItemNewIv = ViewBindings.findChildViewById(rootView, id);
            if (cashingItemNewIv == null) {
                break missingId;
            }

            id = R.id.cashing_item_new_left;
            TextView cashingItemNewLeft = ViewBindings.findChildViewById(rootView, id);
            if (cashingItemNewLeft == null) {
                break missingId;
            }

            id = R.id.cashing_item_rl;
            RelativeLayout cashingItemRl = ViewBindings.findChildViewById(rootView, id);
            if (cashingItemRl == null) {
                break missingId;
            }

            id = R.id.txt_cashing_item_title;
            TextView txtCashingItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCashingItemTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root is cast, so a root that is not
            // a RelativeLayout throws ClassCastException.
            return new CashingItemBinding((RelativeLayout) rootView, cashItemRoot, cashingItemNewIv,
                    cashingItemNewLeft, cashingItemRl, txtCashingItemTitle);
        }
        // getResourceName turns the id into its full package:type/name form for the message, e.g.
        // one ending in id/cashing_item_rl when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
