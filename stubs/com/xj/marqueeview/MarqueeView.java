// Stands in for com.xj.marqueeview.MarqueeView (vertical marquee widget, not served): shows the
// adapter's rows one after another.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.ViewFlipper;

public class MarqueeView extends ViewFlipper {

    public MarqueeView(Context context) {
        super(context);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the rows with the adapter's and flips through them when there is more than one. */
    public void setAdapter(Adapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        if (adapter.getCount() > 1) {
            setFlipInterval(3000);
            startFlipping();
        }
    }
}
