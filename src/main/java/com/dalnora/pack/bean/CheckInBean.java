/*
 * Response holder with a code, a message and a data object whose only field is the credited
 * reward.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

/**
 * The answer of check_in and task_reward: the code, the message and the reward just credited.
 */
public class CheckInBean implements Serializable {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {

        /**
         * A double, so fractional rewards are kept; it is 0.0 if never set.
         */
        private double reward;

        public double getReward() {
            return reward;
        }
    }
}
