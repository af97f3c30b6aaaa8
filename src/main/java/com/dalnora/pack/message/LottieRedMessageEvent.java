/*
 * Bundles an event code with a cash amount in one serializable object; the constants list the
 * codes a sender can put in messageCode.
 */
package com.dalnora.pack.message;

import java.io.Serializable;

public class LottieRedMessageEvent implements Serializable {
    public static final int LOTTIE_WITHDRAW_TASK_REWARD = 0;
    public static final int LOTTIE_NEW_USER_GUIDE_MONEY = 1;
    public static final int LOTTIE_SUBMIT_ANSWER_MONEY = 2;
    public static final int LOTTIE_DOUBLE_ANSWER_MONEY = 3;
    public static final int LOTTIE_HB_RAIN_DIALOG = 4;
    public static final int LOTTIE_RED_TASK = 5;
    public static final int LOTTIE_ROUND = 6;
    public static final int LOTTIE_RED = 7;
    public static final int LOTTIE_LUCK = 8;
    public static final int LOTTIE_LUCKY_2 = 9;
    public static final int LOTTIE_ROUND_PlAY = 10;
    public static final int NEWER_REWARD = 11;
    /**
     * The only negative code; all the other codes run from 0 to 11 with no gaps.
     */
    public static final int LOTTIE_SEVEN_DAY_FLAG = -1;

    public int messageCode;
    public double cash;

    public LottieRedMessageEvent(int messageCode, double cash) {
        this.messageCode = messageCode;
        this.cash = cash;
    }
}
