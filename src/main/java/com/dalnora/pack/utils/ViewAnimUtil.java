/*
 * Stateless helpers that start view animations. None of them sets fill-after, so each view returns
 * to its laid-out state when its animation ends.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * View animations of the screens.
 */
public class ViewAnimUtil {

    /** Wobbles the view about its centre, three times to and fro, one swing every duration ms; not while it wobbles. */
    public static void shakeView(Activity activity, View view, int duration) {
        // A null activity or view does nothing. While an earlier animation on the view is still
        // running, the call returns, so repeated calls do not restart it midway.
        if (activity == null || view == null || (view.getAnimation() != null && !view.getAnimation().hasEnded())) return;
        Animation shake = new RotateAnimation(-8, 8, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shake.setDuration(duration);
        // Five repeats in REVERSE mode make six swings between -8 and 8 degrees; duration 100
        // gives 600 ms in all.
        shake.setRepeatCount(5);
        shake.setRepeatMode(Animation.REVERSE);
        view.startAnimation(shake);
    }

    /** Slides the view in over duration ms, from beyond its right edge (fromRight) or its left edge. */
    public static void slideIn(Activity activity, View view, int duration, boolean fromRight) {
        // The deltas are fractions of the view's own width: 1 starts one width to the right, -1
        // one width to the left, and both end at 0.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromRight ? 1f : -1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        in.setDuration(duration);
        view.startAnimation(in);
    }

    /** Slides the view out beyond its right edge. */
    public static void slideOut(View view) {
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // After the 300 ms the view shows back in place unless something hides it.
        out.setDuration(300);
        view.startAnimation(out);
    }
}
