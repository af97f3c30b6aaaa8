/*
 * Binds the dialog_chapter_reward layout to seventeen required child views under a RelativeLayout
 * root, among them a BarrageView2, a FrameLayout and several TextView, ImageView, LinearLayout and
 * RelativeLayout views. Both inflate overloads produce the root view and pass it to bind, which is
 * the single place where lookups happen. Lookups run in a fixed order. The first absent id ends
 * the search with a NullPointerException naming that id, so a binding is built only when all
 * seventeen views exist.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.BarrageView2;
import com.lorbeza.akjc.R;

/**
 * The fields are public and final, so callers reach the views directly and cannot replace them
 * after bind.
 */
public final class DialogChapterRewardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView balanceTv;

    @NonNull
    public final TextView balanceUnit;

    @NonNull
    public final FrameLayout bannerFrame;

    @NonNull
    public final BarrageView2 barrageView;

    @NonNull
    public final RelativeLayout centerRl;

    @NonNull
    public final RelativeLayout centerRlRl;

    @NonNull
    public final TextView chapterRewardBot1;

    @NonNull
    public final TextView chapterRewardBot2;

    @NonNull
    public final LinearLayout chapterRewardTopLl;

    @NonNull
    public final ImageView chapterTitle;

    @NonNull
    public final RelativeLayout dialogTop;

    @NonNull
    public final TextView hbBalance;

    @NonNull
    public final LinearLayout hbBalanceLl;

    @NonNull
    public final TextView hbBalanceUnit;

    @NonNull
    public final ImageView hbIv;

    @NonNull
    public final ImageView receiveIv;

    @NonNull
    public final TextView rewaredOnlyTv;

    /**
     * Private, so bind is the only way to create a binding, which keeps every field backed by a
     * view that was found.
     */
    private DialogChapterRewardBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView balanceTv, @NonNull TextView balanceUnit,
            @NonNull FrameLayout bannerFrame, @NonNull BarrageView2 barrageView,
            @NonNull RelativeLayout centerRl, @NonNull RelativeLayout centerRlRl,
            @NonNull TextView chapterRewardBot1, @NonNull TextView chapterRewardBot2,
            @NonNull LinearLayout chapterRewardTopLl, @NonNull ImageView chapterTitle,
            @NonNull RelativeLayout dialogTop, @NonNull TextView hbBalance,
            @NonNull LinearLayout hbBalanceLl, @NonNull TextView hbBalanceUnit,
            @NonNull ImageView hbIv, @NonNull ImageView receiveIv, @NonNull TextView rewaredOnlyTv) {
        this.rootView = rootView;
        this.balanceTv = balanceTv;
        this.balanceUnit = balanceUnit;
        this.bannerFrame = bannerFrame;
        this.barrageView = barrageView;
        this.centerRl = centerRl;
        this.centerRlRl = centerRlRl;
        this.chapterRewardBot1 = chapterRewardBot1;
        this.chapterRewardBot2 = chapterRewardBot2;
        this.chapterRewardTopLl = chapterRewardTopLl;
        this.chapterTitle = chapterTitle;
        this.dialogTop = dialogTop;
        this.hbBalance = hbBalance;
        this.hbBalanceLl = hbBalanceLl;
        this.hbBalanceUnit = hbBalanceUnit;
        this.hbIv = hbIv;
        this.receiveIv = receiveIv;
        this.rewaredOnlyTv = rewaredOnlyTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChapterRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChapterRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params during inflation; attachment happens
        // separately below so bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_chapter_reward, parent, false);
        // parent is nullable, but this branch dereferences it, so passing true with a null parent
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChapterRewardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.balance_tv;
            // The result type of each lookup is taken from the assignment target, so the view with
            // id balance_tv must be a TextView or subclass, or the assignment throws
            // ClassCastException.
            TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
            if (balanceTv == null) {
                break missingId;
            }

            id = R.id.balance_unit;
            TextView balanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (balanceUnit == null) {
                break missingId;
            }

            id = R.id.banner_frame;
            FrameLayout bannerFrame = ViewBindings.findChildViewById(rootView, id);
            if (bannerFrame == null) {
                break missingId;
            }

            // The view with this id must be a BarrageView2 from com.dalnora.pack.view; a plain
            // View declared in the layout would fail the cast.
            id = R.id.barrage_view;
            BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
            if (barrageView == null) {
                break missingId;
            }

            // These checks run only if the BarrageView2 was found; a missing barrage_view is
            // reported and the remaining thirteen lookups are skipped.
            id = R.id.center_rl;
            RelativeLayout centerRl = ViewBindings.findChildViewById(rootView, id);
            if (centerRl == null) {
                break missingId;
            }

            id = R.id.center_rl_rl;
            RelativeLayout centerRlRl = ViewBindings.findChildViewById(rootView, id);
            if (centerRlRl == null) {
                break missingId;
            }

            id = R.id.chapter_reward_bot1;
            TextView chapterRewardBot1 = ViewBindings.findChildViewById(rootView, id);
            if (chapterRewardBot1 == null) {
                break missingId;
            }

            id = R.id.chapter_reward_bot2;
            TextView chapterRewardBot2 = ViewBindings.findChildViewById(rootView, id);
            if (chapterRewardBot2 == null) {
                break missingId;
            }

            id = R.id.chapter_reward_top_ll;
            LinearLayout chapterRewardTopLl = ViewBindings.findChildViewById(rootView, id);
            if (chapterRewardTopLl == null) {
                break missingId;
            }

            id = R.id.chapter_title;
            // chapter_title is bound as an ImageView, so the layout must declare an ImageView or
            // subclass under this id.
            ImageView chapterTitle = ViewBindings.findChildViewById(rootView, id);
            if (chapterTitle == null) {
                break missingId;
            }

            id = R.id.dialog_top;
            RelativeLayout dialogTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogTop == null) {
                break missingId;
            }

            // R.id.hb_balance is also looked up by the dialog_base_center_hb binding; the search
            // here is limited to this root's children, so only this layout's view is returned.
            id = R.id.hb_balance;
            TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
            if (hbBalance == null) {
                break missingId;
            }

            id = R.id.hb_balance_ll;
            LinearLayout hbBalanceLl = ViewBindings.findChildViewById(rootView, id);
            if (hbBalanceLl == null) {
                break missingId;
            }

            id = R.id.hb_balance_unit;
            TextView hbBalanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (hbBalanceUnit == null) {
                break missingId;
            }

            id = R.id.hb_iv;
            ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
            if (hbIv == null) {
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

            // Every local is non-null here. The arguments must follow the constructor's parameter
            // order, and because many of them share a type, swapping two would still compile and
            // bind the wrong view.
            return new DialogChapterRewardBinding((RelativeLayout) rootView, balanceTv, balanceUnit,
                    bannerFrame, barrageView, centerRl, centerRlRl, chapterRewardBot1,
                    chapterRewardBot2, chapterRewardTopLl, chapterTitle, dialogTop, hbBalance,
                    hbBalanceLl, hbBalanceUnit, hbIv, receiveIv, rewaredOnlyTv);
        }
        // Example: if hb_balance_ll is missing, the first twelve lookups pass and the message
        // names hb_balance_ll; hb_balance_unit, hb_iv, receive_iv and rewared_only_tv are not
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
