/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper and turns RecyclerView events into
 * OnViewPagerListener calls. The snap helper and the child attach listener are hooked up in
 * onAttachedToWindow, so no callbacks arrive before the list is attached. Each scroll step stores
 * its signed distance in drift, which onPageRelease later turns into a direction. onPageSelected
 * fires when scrolling comes to rest.
 */
package com.dalnora.pack.video.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.OnViewPagerListener;

/**
 * A list that snaps one full page at a time and reports pages left and settled on.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /** Direction of the last scroll: 0 or more is towards the next page. */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires when the list goes from empty to its first attached page; later attaches see
            // two or more children and skip it.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // drift >= 0 maps to true: a positive dy or dx means moving to the next page, and
                // 0 also counts as forward.
                listener.onPageRelease(drift >= 0, getPosition(view));
            }
        }
    };

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Attaching here, not in the constructor, ties the snap behaviour and page callbacks to
        // the RecyclerView this manager is actually set on.
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // The snapped view is the settled page. With 5 items, settling on position 4 reports
            // isLast true; a null snap view reports nothing.
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only the sign is used later; this holds the last step's distance, not the total of the
        // gesture.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
