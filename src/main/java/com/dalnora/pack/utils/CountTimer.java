/*
 * A pass-through to CountDownTimer: subclasses supply onTick and onFinish, and counting begins
 * only when start is called.
 */
package com.dalnora.pack.utils;

import android.os.CountDownTimer;

/**
 * A count-down in milliseconds: onTick every interval, onFinish at the end; cancel stops it.
 */
public abstract class CountTimer extends CountDownTimer {

    public CountTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
