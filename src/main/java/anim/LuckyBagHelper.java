package anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes a floating icon (challenge card, lots bag) bounce between two scales until stopped.
 */
public class LuckyBagHelper {
    private static final LuckyBagHelper INSTANCE = new LuckyBagHelper();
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
        bounce.setRepeatCount(repeat < 0 ? ObjectAnimator.INFINITE : repeat);
        running.put(view, bounce);
        bounce.start();
    }

    /** Stops the bounce and leaves the view at its normal size, tilted by angle degrees. */
    public void stopBounce(View view, float angle) {
        ObjectAnimator bounce = running.remove(view);
        if (bounce != null) bounce.cancel();
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(angle);
    }
}
