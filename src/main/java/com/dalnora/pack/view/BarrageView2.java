/*
 * Drives a single TextView by translationX from a self-reposting Runnable; the running flag guards
 * against double starts and stops a tick already queued.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The barrage strip over the player and the reward dialogs: one line of text after another crosses it from right to
 * left while it runs, a step every 40 ms. start/startBarrage run it, pause/stopBarrage stop it.
 */
public class BarrageView2 extends FrameLayout {
    private static final String[] LINES = {"看剧就能领红包", "完整观看一集，可领取大额红包", "红包可以提现到微信"};

    private final TextView line;
    private int next;
    private boolean running;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            // Moves the text 4 dp left per tick, for example 12 px at density 3, which is 300 px
            // per second at one tick each 40 ms.
            float x = line.getTranslationX() - 4 * getResources().getDisplayMetrics().density;
            // Once the text's right edge has passed the left edge, the next line is set and placed
            // at the view's right edge; next % 3 cycles 0, 1, 2, 0.
            if (x < -line.getWidth()) {
                line.setText(LINES[next++ % LINES.length]);
                x = getWidth();
            }
            line.setTranslationX(x);
            postDelayed(this, 40);
        }
    };

    public BarrageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        line = new TextView(context);
        line.setTextColor(Color.WHITE);
        line.setSingleLine(true);
        addView(line);
    }

    public void start() {
        // Repeated start calls post only one loop, since a second call returns while running is
        // already true.
        if (running) return;
        running = true;
        post(step);
    }

    public void pause() {
        running = false;
        // Clearing the flag alone would let a queued tick return early; removing the callback also
        // drops it from the queue.
        removeCallbacks(step);
    }

    public void startBarrage() {
        start();
    }

    public void stopBarrage() {
        pause();
    }
}
