/*
 * Adds nothing to RecyclerView yet; the two-argument constructor lets layout XML inflate it.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The lottery dialog's list of winners.
 */
public class AutoPollRecyclerView extends RecyclerView {

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
