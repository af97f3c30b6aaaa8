/*
 * Resolves data-binding layouts to their generated binding classes. One static table maps each
 * root tag of the form layout/<name>_0 to its layout id. getDataBinder first checks that the
 * requested id is in the table, then checks that the view's tag names that same layout, and only
 * then builds the matching Impl. getLayoutId reads the table the other way, from tag to id. The
 * table and the switch must list the same layouts.
 */
package com.lorbeza.akjc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorbeza.akjc.databinding.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each data-binding layout to its generated binding: DataBindingUtil asks it for the binding
 * of a layout id, or for the layout id of a root tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are root-view tags and values are layout ids. getLayoutId looks up by key, while
     * getDataBinder looks up by value and then by the view's tag.
     */
    private static final Map<String, Integer> LAYOUT_TAGS = new HashMap<>();

    static {
        // Every key is the layout name wrapped as layout/<name>_0, the tag data binding puts on a
        // layout's root view. A layout left out of this table can never get a binding from this
        // mapper.
        LAYOUT_TAGS.put("layout/activity_history_layout_0", R.layout.activity_history_layout);
        LAYOUT_TAGS.put("layout/activity_task_layout_0", R.layout.activity_task_layout);
        LAYOUT_TAGS.put("layout/drag_challenge_0", R.layout.drag_challenge);
        LAYOUT_TAGS.put("layout/drag_lots_0", R.layout.drag_lots);
        LAYOUT_TAGS.put("layout/fragment_task_0", R.layout.fragment_task);
        LAYOUT_TAGS.put("layout/fragment_theater_0", R.layout.fragment_theater);
        LAYOUT_TAGS.put("layout/item_channel_layout_0", R.layout.item_channel_layout);
        LAYOUT_TAGS.put("layout/item_fuli_layout_0", R.layout.item_fuli_layout);
        LAYOUT_TAGS.put("layout/item_sign_in_layout_0", R.layout.item_sign_in_layout);
        LAYOUT_TAGS.put("layout/item_theater_layout_0", R.layout.item_theater_layout);
        LAYOUT_TAGS.put("layout/pop_cainixihuan_layout_0", R.layout.pop_cainixihuan_layout);
        LAYOUT_TAGS.put("layout/pop_challenge_draw_layout_0", R.layout.pop_challenge_draw_layout);
        LAYOUT_TAGS.put("layout/pop_challenge_layout_0", R.layout.pop_challenge_layout);
        LAYOUT_TAGS.put("layout/pop_challengeing_layout_0", R.layout.pop_challengeing_layout);
        LAYOUT_TAGS.put("layout/pop_item_7day_0", R.layout.pop_item_7day);
        LAYOUT_TAGS.put("layout/pop_lots1_layout_0", R.layout.pop_lots1_layout);
        LAYOUT_TAGS.put("layout/pop_lots2_layout_0", R.layout.pop_lots2_layout);
        LAYOUT_TAGS.put("layout/pop_lots3_layout_0", R.layout.pop_lots3_layout);
        LAYOUT_TAGS.put("layout/pop_lucky_layout_0", R.layout.pop_lucky_layout);
        LAYOUT_TAGS.put("layout/pop_rebo_layout_0", R.layout.pop_rebo_layout);
        LAYOUT_TAGS.put("layout/pop_rebo_newer_layout_0", R.layout.pop_rebo_newer_layout);
        LAYOUT_TAGS.put("layout/pop_sign_in_7day_layout_0", R.layout.pop_sign_in_7day_layout);
        LAYOUT_TAGS.put("layout/pop_sign_in_go_get_layout_0", R.layout.pop_sign_in_go_get_layout);
        LAYOUT_TAGS.put("layout/reward_cash_toast_0", R.layout.reward_cash_toast);
        LAYOUT_TAGS.put("layout/theater_top_history_layout_0", R.layout.theater_top_history_layout);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Scans the map's values, about 25 entries, on every call. Null tells the caller this
        // mapper has no binding for the id; nothing is thrown.
        if (!LAYOUT_TAGS.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        // A root inflated without data binding carries no layout tag and fails here instead of
        // being bound to the wrong views.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The lookup takes the tag as an Object, so a tag that is not a String, or an unknown
        // name, gives null and falls to the error below.
        Integer tagLayout = LAYOUT_TAGS.get(tag);
        // tagLayout is unboxed, so the two ids are compared as ints. For example, a view tagged
        // layout/drag_lots_0 passed with the id of drag_challenge throws here, because the tag
        // names a different layout.
        if (tagLayout == null || tagLayout != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each case builds the Impl for its layout from the view already checked above.
        switch (layoutId) {
            case R.layout.activity_history_layout:
                return new ActivityHistoryLayoutBindingImpl(component, view);
            case R.layout.activity_task_layout:
                return new ActivityTaskLayoutBindingImpl(component, view);
            case R.layout.drag_challenge:
                return new DragChallengeBindingImpl(component, view);
            case R.layout.drag_lots:
                return new DragLotsBindingImpl(component, view);
            case R.layout.fragment_task:
                return new FragmentTaskBindingImpl(component, view);
            case R.layout.fragment_theater:
                return new FragmentTheaterBindingImpl(component, view);
            case R.layout.item_channel_layout:
                return new ItemChannelLayoutBindingImpl(component, view);
            case R.layout.item_fuli_layout:
                return new ItemFuliLayoutBindingImpl(component, view);
            case R.layout.item_sign_in_layout:
                return new ItemSignInLayoutBindingImpl(component, view);
            case R.layout.item_theater_layout:
                return new ItemTheaterLayoutBindingImpl(component, view);
            case R.layout.pop_cainixihuan_layout:
                return new PopCainixihuanLayoutBindingImpl(component, view);
            case R.layout.pop_challenge_draw_layout:
                return new PopChallengeDrawLayoutBindingImpl(component, view);
            case R.layout.pop_challenge_layout:
                return new PopChallengeLayoutBindingImpl(component, view);
            case R.layout.pop_challengeing_layout:
                return new PopChallengeingLayoutBindingImpl(component, view);
            case R.layout.pop_item_7day:
                return new PopItem7dayBindingImpl(component, view);
            case R.layout.pop_lots1_layout:
                return new PopLots1LayoutBindingImpl(component, view);
            case R.layout.pop_lots2_layout:
                return new PopLots2LayoutBindingImpl(component, view);
            case R.layout.pop_lots3_layout:
                return new PopLots3LayoutBindingImpl(component, view);
            case R.layout.pop_lucky_layout:
                return new PopLuckyLayoutBindingImpl(component, view);
            case R.layout.pop_rebo_layout:
                return new PopReboLayoutBindingImpl(component, view);
            case R.layout.pop_rebo_newer_layout:
                return new PopReboNewerLayoutBindingImpl(component, view);
            case R.layout.pop_sign_in_7day_layout:
                return new PopSignIn7dayLayoutBindingImpl(component, view);
            case R.layout.pop_sign_in_go_get_layout:
                return new PopSignInGoGetLayoutBindingImpl(component, view);
            case R.layout.reward_cash_toast:
                return new RewardCashToastBindingImpl(component, view);
            case R.layout.theater_top_history_layout:
                return new TheaterTopHistoryLayoutBindingImpl(component, view);
            // This is reached only if a layout is in LAYOUT_TAGS but has no case here. The checks
            // have passed by then, yet null comes back.
            default:
                return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both give 0. 0 is never a valid Android resource id, so it
        // reads as "no layout".
        Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
