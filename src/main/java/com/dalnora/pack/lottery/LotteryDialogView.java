/*
 * A FrameLayout with only the two-argument constructor, the one used when it is inflated from XML.
 */
package com.dalnora.pack.lottery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The lottery dialog's prize board.
 */
public class LotteryDialogView extends FrameLayout {

    public LotteryDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
