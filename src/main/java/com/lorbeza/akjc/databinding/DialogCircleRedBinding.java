/*
 * Binds the dialog_circle_red layout to six required views under a RelativeLayout root: two
 * Buttons, two TextViews and two ImageViews. inflate creates the view tree and hands it to bind.
 * bind checks cash_tv, free_ad_btn, hight_tv, now_ad_btn, only_tv and then title, and returns a
 * binding only when all six are found. The last lookup takes its id from the com.kwad.sdk R class
 * rather than the app's own.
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

public final class DialogCircleRedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cashTv;

    @NonNull
    public final Button freeAdBtn;

    @NonNull
    public final ImageView hightTv;

    @NonNull
    public final Button nowAdBtn;

    @NonNull
    public final TextView onlyTv;

    @NonNull
    public final ImageView title;

    /**
     * Private constructor; bind is the only caller, so every instance holds the six views that
     * bind found.
     */
    private DialogCircleRedBinding(@NonNull RelativeLayout rootView, @NonNull TextView cashTv,
            @NonNull Button freeAdBtn, @NonNull ImageView hightTv, @NonNull Button nowAdBtn,
            @NonNull TextView onlyTv, @NonNull ImageView title) {
        this.rootView = rootView;
        this.cashTv = cashTv;
        this.freeAdBtn = freeAdBtn;
        this.hightTv = hightTv;
        this.nowAdBtn = nowAdBtn;
        this.onlyTv = onlyTv;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only for layout params. Passing false keeps the returned
        // view as the layout root, which bind needs because it treats its argument as the root.
        View root = inflater.inflate(R.layout.dialog_circle_red, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCircleRedBinding bind(@NonNull View rootView) {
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

            // hight_tv is fetched as an ImageView, so the view under that id must be an ImageView
            // or subclass; otherwise the assignment throws ClassCastException.
            id = R.id.hight_tv;
            ImageView hightTv = ViewBindings.findChildViewById(rootView, id);
            if (hightTv == null) {
                break missingId;
            }

            id = R.id.now_ad_btn;
            Button nowAdBtn = ViewBindings.findChildViewById(rootView, id);
            if (nowAdBtn == null) {
                break missingId;
            }

            id = R.id.only_tv;
            TextView onlyTv = ViewBindings.findChildViewById(rootView, id);
            if (onlyTv == null) {
                break missingId;
            }

            // With com.kwad.sdk.R as its source, this id is reported as missing only when the five
            // lookups before it have all succeeded.
            id = com.kwad.sdk.R.id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DialogCircleRedBinding((RelativeLayout) rootView, cashTv, freeAdBtn, hightTv,
                    nowAdBtn, onlyTv, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
