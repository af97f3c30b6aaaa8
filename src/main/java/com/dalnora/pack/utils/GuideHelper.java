/*
 * Two null-tolerant helpers drive one guide view: setGuideVisible shows it and starts an endless
 * nudge, and hideGuide stops the nudge and removes it from layout.
 */
package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The guide finger: shown and nudging towards what it points at.
 */
public class GuideHelper {

    /** Shows the finger and moves it back and forth, sideways when horizontal, else up and down. */
    public static void setGuideVisible(View view, boolean horizontal) {
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
        // Ten dp in pixels, so the nudge covers the same visual distance on any density; at
        // density 3 it is 30 px.
        float d = 10 * view.getResources().getDisplayMetrics().density;
        Animation move = horizontal ? new TranslateAnimation(0, d, 0, 0) : new TranslateAnimation(0, 0, 0, d);
        move.setDuration(500);
        move.setRepeatCount(Animation.INFINITE);
        // REVERSE with INFINITE repeats sends the view out and back, 500 ms each way, until it is
        // cleared.
        move.setRepeatMode(Animation.REVERSE);
        view.startAnimation(move);
    }

    /** Stops the finger and hides it. */
    public static void hideGuide(View view) {
        if (view == null) return;
        // Clearing stops the endless repeat; changing visibility alone leaves the animation set on
        // the view.
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }
}
