/*
 * Runs one scale-and-tilt animator per view and keeps it in a map keyed by the view so it can be
 * stopped later. startBounce first stops any animator on the same view, so a view never has two at
 * once. stopBounce cancels the animator and resets scale and rotation by hand. show and hide wrap
 * these with visibility changes, and clear stops every tracked view.
 */
package anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Makes a floating icon (challenge card, lots bag) bounce between two scales until stopped.
 */
public class LuckyBagHelper {
    private static final LuckyBagHelper INSTANCE = new LuckyBagHelper();
    /**
     * Views whose bounce was started and not yet stopped; stopBounce removes the entry.
     */
    private final Map<View, ObjectAnimator> running = new HashMap<>();

    public static LuckyBagHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Scales the view from `from` to `to` and back while tilting it by `angle` degrees, repeat
     * times (-1: until stopBounce), one swing lasting duration ms.
     */
    public void startBounce(View view, float from, float to, float angle, int repeat, long duration) {
        stopBounce(view, 0);
        ObjectAnimator bounce = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to, from),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to, from),
                PropertyValuesHolder.ofFloat(View.ROTATION, 0, -angle, angle, 0));
        bounce.setDuration(duration);
        // A negative repeat means endless; otherwise the count is of repeats after the first run,
        // so repeat 2 plays the swing three times in all.
        bounce.setRepeatCount(repeat < 0 ? ObjectAnimator.INFINITE : repeat);
        running.put(view, bounce);
        bounce.start();
    }

    /** Stops the bounce and leaves the view at its normal size, tilted by angle degrees. */
    public void stopBounce(View view, float angle) {
        ObjectAnimator bounce = running.remove(view);
        // Cancel leaves the view at whatever frame it reached, so scale and rotation are set
        // explicitly after it.
        if (bounce != null) bounce.cancel();
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(angle);
    }

    /** Shows the lucky bag over the player, with its tip, bouncing ten times. */
    public void show(Activity activity, View bag, TextView tip, View root) {
        root.setVisibility(View.VISIBLE);
        bag.setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        // The bag swings between scale 1.0 and 1.1, tilting up to 8 degrees each way, one swing
        // per 800 ms.
        startBounce(bag, 1f, 1.1f, 8, 10, 800);
    }

    /** Stops the view's bounce and takes it off the screen. */
    public void hide(View view) {
        stopBounce(view, 0);
        view.setVisibility(View.GONE);
    }

    /** Stops every bounce still running. */
    public void clear() {
        // The keys are copied first because stopBounce removes entries from the map; iterating the
        // live key set would throw ConcurrentModificationException.
        for (View view : new ArrayList<>(running.keySet())) stopBounce(view, 0);
    }
}
