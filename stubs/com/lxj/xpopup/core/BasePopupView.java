// Stands in for XPopup's BasePopupView (com.lxj.xpopup, not served): show() lays the popup's layout
// over the activity on a dimmed backdrop; dismiss() removes it and calls onDismiss(); it is no
// longer shown once its activity is destroyed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupView extends FrameLayout {

    protected PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        // Clicks on the backdrop are swallowed and never dismiss the popup here, whereas XPopup by
        // default dismisses on a touch outside the content or on Back.
        setClickable(true);
    }

    /** The popup's own layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Where the content sits on the backdrop. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Runs once, after the layout is inflated. */
    protected void initPopupContent() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = activity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (implView == null) {
            int layoutId = getImplLayoutId();
            implView = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            LayoutParams lp = new LayoutParams(implView.getLayoutParams());
            lp.gravity = getContentGravity();
            if (popupInfo.maxWidth > 0 && (lp.width < 0 || lp.width > popupInfo.maxWidth)) {
                lp.width = popupInfo.maxWidth;
            }
            addView(implView, lp);
            initPopupContent();
            if (activity instanceof LifecycleOwner) {
                // The popup goes with its activity's window.
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        showing = false;
                    }
                });
            }
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
