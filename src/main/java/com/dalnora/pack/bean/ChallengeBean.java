/*
 * Holds a challenge response as plain mutable state: a numeric code, a message, an ecp value and a
 * nested DataDTO with a target count, a reached video count and an acceptance flag. Every field is
 * a wrapper type, so each getter returns null until its setter has run.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

/**
 * bean
 */
public class ChallengeBean implements Serializable {

    private Integer code;
    private String message;
    private DataDTO data;
    private Integer ecp;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }


    public static class DataDTO {

        /**
         * Both counts are stored independently; nothing here checks that reach_video_count stays
         * within challenge_target_count or that either is non-negative.
         */
        private Integer challenge_target_count;
        private Integer reach_video_count;
        /**
         * A Boolean wrapper: isIs_accpet_challenge returns null when the flag was never set, so
         * unboxing it straight into a boolean throws NullPointerException.
         */
        private Boolean is_accpet_challenge;

        public Integer getChallenge_target_count() {
            return challenge_target_count;
        }

        public Integer getReach_video_count() {
            return reach_video_count;
        }

        public Boolean isIs_accpet_challenge() {
            return is_accpet_challenge;
        }

        public void setChallenge_target_count(Integer challenge_target_count) {
            this.challenge_target_count = challenge_target_count;
        }

        public void setReach_video_count(Integer reach_video_count) {
            this.reach_video_count = reach_video_count;
        }

        public void setIs_accpet_challenge(Boolean is_accpet_challenge) {
            this.is_accpet_challenge = is_accpet_challenge;
        }
    }
}
