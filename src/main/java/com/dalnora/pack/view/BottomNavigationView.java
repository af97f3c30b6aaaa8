/*
 * Builds the bar once, in the constructor: it asks the chosen TabClassProvider table for tab class
 * names by index until one is null. It maps each name's simple class name to a label and a key,
 * and adds one equal-width item per tab. keys stays parallel to the child views, which lets
 * getPositionByKey and refreshPublicMsg go from a key to an item. Selection is only shown by text
 * colour, and the owner moves it through setSelectedTab.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnora.pack.FeatureSwitch.AppConfig;
import com.lorbeza.akjc.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.account.UserAccountManager;
import common.AppContext;
import common.ChannelUtils;
import tab.TabClassProvider;

/**
 * The home screen's bottom bar: one item per pager tab, from the same TabClassProvider table the
 * pager uses (review status and channel), each labelled and keyed by its fragment. A tap reports
 * the item's index to the listener; the pager's page is shown selected through setSelectedTab.
 */
public class BottomNavigationView extends LinearLayout {
    /**
     * Parallel arrays: FRAGMENTS[k] names the fragment whose label is LABELS[k] and whose key is
     * KEYS[k].
     */
    private static final String[] FRAGMENTS = {"DPHomeFragment", "TheaterFragment",
            "VideoTheaterFragment", "WithDrawFragment", "TaskFragment"};
    private static final String[] KEYS = {"key_recommend_page", "key_book_city_page",
            "key_video_page", "key_withdraw_page", "key_task_page"};
    private static final int[] LABELS = {R.string.bottom_tab0, R.string.bottom_tab1,
            R.string.bottom_tab2, R.string.bottom_tab3, R.string.bottom_tab4};

    /**
     * Keys in item order, so keys.get(i) belongs to child i.
     */
    private final List<String> keys = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Kept as the fallback answer of getPositionByKey.
     */
    private int selected = 0;

    public interface OnItemClickListener {
        void onClick(int index);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String channel = ChannelUtils.getChannel(AppContext.get());
        // Any nonzero review status counts as under review.
        boolean review = AppConfig.reviewStatus != 0;
        // No fixed count: the loop runs until the chosen table returns null for index i, so the
        // number of items follows the table.
        for (int i = 0; ; i++) {
            String name;
            // Under review, three listed channels use the review table and one other channel uses
            // its own table; every other case uses the normal table.
            if (review && ("oppo".equals(channel) || "xiaomi".equals(channel) || "vivo".equals(channel))) {
                name = TabClassProvider.getReviewTabClass(i);
            } else if (review && "huawei".equals(channel)) {
                name = TabClassProvider.getHuaweiTabClass(i);
            } else {
                name = TabClassProvider.getTabClass(i);
            }
            if (name == null) {
                break;
            }
            // Matches the simple class name: "a.b.TaskFragment" gives "TaskFragment", index 4,
            // label bottom_tab4 and key key_task_page. Every class the table returns must have one
            // of these names, since -1 cannot index LABELS.
            int kind = Arrays.asList(FRAGMENTS).indexOf(name.substring(name.lastIndexOf('.') + 1));
            View item = LayoutInflater.from(context).inflate(R.layout.bottom_navaiigation_layout, this, false);
            ((TextView) item.findViewById(R.id.tab_text)).setText(LABELS[kind]);
            // Copied into a final local so each lambda reports its own item's index.
            final int index = i;
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(index);
                }
            });
            // Width 0 with weight 1 gives every item an equal share of the bar.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            keys.add(KEYS[kind]);
        }
        // The first item starts selected before any listener is set.
        setSelectedTab(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Shows the item at index as the selected one. */
    public void setSelectedTab(int index) {
        selected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView text = getChildAt(i).findViewById(R.id.tab_text);
            // Colour is the only selection mark. An index past the children updates selected but
            // leaves every item unselected.
            text.setTextColor(getResources().getColor(i == index ? R.color.tab_select : R.color.tab_unselect));
        }
    }

    /** The index of the item with this key; the selected index when no item has it. */
    public int getPositionByKey(String key) {
        int index = keys.indexOf(key);
        // Falling back keeps the current tab when the key is absent, for example the withdraw key
        // while that tab is not in the table.
        return index < 0 ? selected : index;
    }

    /** Marks the withdraw item while the account has a balance to withdraw. */
    public void refreshPublicMsg() {
        int index = keys.indexOf("key_withdraw_page");
        if (index >= 0) {
            // The red point shows for any balance above 0 and hides at 0; without a withdraw item
            // nothing changes.
            boolean balance = UserAccountManager.getInstance().getCashBalance() > 0;
            getChildAt(index).findViewById(R.id.red_point).setVisibility(balance ? VISIBLE : GONE);
        }
    }
}
