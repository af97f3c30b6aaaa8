/*
 * A SwipeRefreshLayout with no added behavior. The two constructors only pass through, and the
 * attribute one is the one layout inflation uses.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The pull-down refresh around the player's episode list.
 */
public class VSwipeRefreshLayout extends SwipeRefreshLayout {

    public VSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
