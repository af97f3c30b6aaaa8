// Stands in for com.zhxh.ximageviewlib.RatioImageView (an ImageView library no registry serves): a plain ImageView.
package com.zhxh.ximageviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RatioImageView extends ImageView {

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
