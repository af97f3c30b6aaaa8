/*
 * View binding for activity_main: bind looks up the pager, the bottom navigation, two includes,
 * three containers and two texts, in that order. It stops at the first id it cannot find and
 * throws with that id's name. The two includes are wrapped in their own bindings, so their
 * children are reached through those objects. inflate always creates the layout unattached and
 * hands the root to bind.
 */
package com.lorbeza.akjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dalnora.pack.view.BottomNavigationView;
import com.lorbeza.akjc.R;

/**
 * Binding for activity_main: the tab pager, the bottom navigation, the floating lots button and
 * the auto-cash banner includes.
 */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * This is the root returned by getRoot. bind casts it to RelativeLayout, so activity_main's
     * root must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    /**
     * drag_lots is a data-binding layout listed in DataBinderMapperImpl, so this holds its
     * generated binding rather than a view.
     */
    @NonNull
    public final DragLotsBinding includeLots;

    /**
     * A view binding for the included cash-success layout, looked up by the include's id.
     */
    @NonNull
    public final IncludeCashSuccessBinding includeWxAutoCash;

    @NonNull
    public final RelativeLayout layoutLots;

    @NonNull
    public final RelativeLayout layoutMoenyPop;

    @NonNull
    public final RelativeLayout rlTip;

    @NonNull
    public final TextView taskPopTv;

    @NonNull
    public final TextView textTabMsg;

    @NonNull
    public final ViewPager viewPager;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomNavigationView bottomNavigation, @NonNull DragLotsBinding includeLots,
            @NonNull IncludeCashSuccessBinding includeWxAutoCash,
            @NonNull RelativeLayout layoutLots, @NonNull RelativeLayout layoutMoenyPop,
            @NonNull RelativeLayout rlTip, @NonNull TextView taskPopTv,
            @NonNull TextView textTabMsg, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.includeLots = includeLots;
        this.includeWxAutoCash = includeWxAutoCash;
        this.layoutLots = layoutLots;
        this.layoutMoenyPop = layoutMoenyPop;
        this.rlTip = rlTip;
        this.taskPopTv = taskPopTv;
        this.textTabMsg = textTabMsg;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against the parent only for its layout params. Attaching is done
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Records the id of each lookup, so the exception after the block names the first view
        // that was missing.
        int id;
        missingId: {
            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.include_lots;
            View includeLots = ViewBindings.findChildViewById(rootView, id);
            if (includeLots == null) {
                break missingId;
            }
            // The include's root is turned into DragLotsBinding, which for a data-binding layout
            // checks the root's layout tag. An include without that tag fails there and not in
            // this method.
            DragLotsBinding binding_includeLots = DragLotsBinding.bind(includeLots);

            id = R.id.include_wx_auto_cash;
            View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
            if (includeWxAutoCash == null) {
                break missingId;
            }
            // Built before the remaining lookups. If a later id is missing, this binding is simply
            // dropped when the exception is thrown.
            IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

            id = R.id.layout_lots;
            RelativeLayout layoutLots = ViewBindings.findChildViewById(rootView, id);
            if (layoutLots == null) {
                break missingId;
            }

            id = R.id.layout_moeny_pop;
            RelativeLayout layoutMoenyPop = ViewBindings.findChildViewById(rootView, id);
            if (layoutMoenyPop == null) {
                break missingId;
            }

            id = R.id.rl_tip;
            RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
            if (rlTip == null) {
                break missingId;
            }

            id = R.id.task_pop_tv;
            TextView taskPopTv = ViewBindings.findChildViewById(rootView, id);
            if (taskPopTv == null) {
                break missingId;
            }

            id = R.id.text_tab_msg;
            TextView textTabMsg = ViewBindings.findChildViewById(rootView, id);
            if (textTabMsg == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The argument order must match the
            // private constructor's parameters exactly.
            return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
                    binding_includeLots, binding_includeWxAutoCash, layoutLots, layoutMoenyPop,
                    rlTip, taskPopTv, textTabMsg, viewPager);
        }
        // Resolves the missing id to its resource name, so the message shows which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
