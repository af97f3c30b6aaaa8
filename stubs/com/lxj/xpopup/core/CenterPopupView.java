// Stands in for XPopup's CenterPopupView (com.lxj.xpopup, not served): content in the middle of the backdrop.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
