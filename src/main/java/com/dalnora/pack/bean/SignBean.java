/*
 * Models a sign-in response as mutable holders: an envelope with code, message and ecp wraps a
 * DataDTO that gathers sign-in progress, a bottom progress block and three lists, one each for
 * per-day sign-in entries, limited reward entries and tasks. All nested classes are static, so
 * each can be built and filled without an outer instance. Every class implements Serializable, so
 * for a whole SignBean to serialize, the lists must be serializable implementations. Setters store
 * references as given, with no copying or validation.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * bean
 */
public class SignBean implements Serializable {

    /**
     * Wrapper Integer: getCode returns null when the value was never set, so comparing it with ==
     * against an int unboxes it and throws NullPointerException.
     */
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

    public static class DataDTO implements Serializable {

        private String sign_point_text;
        private String tab_msg;
        /**
         * achieve_amount is a primitive double and reads 0.0 when unset, whereas the per-day
         * amount in SignInListDTO is a nullable Double.
         */
        private double achieve_amount;
        /**
         * The day count is an Integer while all_sign_in_count below is a String, so a numeric
         * comparison between them needs the string parsed first, which throws
         * NumberFormatException on non-numeric text.
         */
        private Integer sign_in_days;
        private String all_sign_in_count;
        private BottomInfoDTO bottom_info;
        /**
         * Primitive boolean, so isIs_sign_in returns false both when the sign-in flag is false and
         * when it was never set.
         */
        private boolean is_sign_in;
        /**
         * Each list getter returns the stored reference itself, so a caller that adds or removes
         * entries changes this bean's list. An unset list is null rather than empty, so iterate
         * only after a null check.
         */
        private List<SignInListDTO> sign_in_list;
        private List<LimitRewardInfoDTO> limit_reward_info;
        private List<TaskListDTO> task_list;

        public String getSign_point_text() {
            return sign_point_text;
        }

        public String getTab_msg() {
            return tab_msg;
        }

        public double getAchieve_amount() {
            return achieve_amount;
        }

        public Integer getSign_in_days() {
            return sign_in_days;
        }

        public String getAll_sign_in_count() {
            return all_sign_in_count;
        }

        public BottomInfoDTO getBottom_info() {
            return bottom_info;
        }

        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public List<SignInListDTO> getSign_in_list() {
            return sign_in_list;
        }

        public List<LimitRewardInfoDTO> getLimit_reward_info() {
            return limit_reward_info;
        }

        public List<TaskListDTO> getTask_list() {
            return task_list;
        }

        public void setSign_point_text(String sign_point_text) {
            this.sign_point_text = sign_point_text;
        }

        public void setTab_msg(String tab_msg) {
            this.tab_msg = tab_msg;
        }

        public void setAchieve_amount(double achieve_amount) {
            this.achieve_amount = achieve_amount;
        }

        public void setSign_in_days(Integer sign_in_days) {
            this.sign_in_days = sign_in_days;
        }

        public void setAll_sign_in_count(String all_sign_in_count) {
            this.all_sign_in_count = all_sign_in_count;
        }

        public void setBottom_info(BottomInfoDTO bottom_info) {
            this.bottom_info = bottom_info;
        }

        public void setIs_sign_in(boolean is_sign_in) {
            this.is_sign_in = is_sign_in;
        }

        public void setSign_in_list(List<SignInListDTO> sign_in_list) {
            this.sign_in_list = sign_in_list;
        }

        public void setLimit_reward_info(List<LimitRewardInfoDTO> limit_reward_info) {
            this.limit_reward_info = limit_reward_info;
        }

        public void setTask_list(List<TaskListDTO> task_list) {
            this.task_list = task_list;
        }

        /**
         * Bottom progress block; level is an Integer and process a Double, both nullable, and no
         * range is enforced on either here.
         */
        public static class BottomInfoDTO implements Serializable {

            private Integer level;
            private Double process;
            private String bottom_text;

            public Integer getLevel() {
                return level;
            }

            public Double getProcess() {
                return process;
            }

            public String getBottom_text() {
                return bottom_text;
            }

            public void setLevel(Integer level) {
                this.level = level;
            }

            public void setProcess(Double process) {
                this.process = process;
            }

            public void setBottom_text(String bottom_text) {
                this.bottom_text = bottom_text;
            }
        }

        /**
         * One entry of sign_in_list; its sign_in_days shares a name with DataDTO's field but is a
         * separate value stored per entry, and amount is a nullable Double.
         */
        public static class SignInListDTO implements Serializable {

            private String id;
            private Double amount;
            private Integer sign_in_days;

            public String getId() {
                return id;
            }

            public Double getAmount() {
                return amount;
            }

            public Integer getSign_in_days() {
                return sign_in_days;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public void setSign_in_days(Integer sign_in_days) {
                this.sign_in_days = sign_in_days;
            }
        }

        /**
         * Limited reward entry. begin_time and end_time are kept as raw strings, so ordering or
         * comparing them as times needs parsing by the caller. only_reward and show_reward are
         * strings here, although TaskListDTO types fields of the same names as Double and Integer.
         */
        public static class LimitRewardInfoDTO implements Serializable {

            private String id;
            private String title;
            private String only_reward;
            private String show_reward;
            private String begin_time;
            private String end_time;
            private Integer status;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getOnly_reward() {
                return only_reward;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public Integer getStatus() {
                return status;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setOnly_reward(String only_reward) {
                this.only_reward = only_reward;
            }

            public void setShow_reward(String show_reward) {
                this.show_reward = show_reward;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }

        /**
         * Task entry. need_count is an Integer but now_count is a String, so computing progress
         * from them requires parsing now_count. process is stored separately, and nothing here
         * keeps it in step with the two counts.
         */
        public static class TaskListDTO implements Serializable {

            private String id;
            private String desc;
            private Integer status;
            private Integer need_count;
            private String now_count;
            /**
             * only_reward is a Double and show_reward an Integer; both are wrappers that return
             * null when absent, so arithmetic on them needs a null check before unboxing.
             */
            private Double only_reward;
            private Integer show_reward;
            private Double process;

            public String getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getNeed_count() {
                return need_count;
            }

            public String getNow_count() {
                return now_count;
            }

            public Double getOnly_reward() {
                return only_reward;
            }

            public Integer getShow_reward() {
                return show_reward;
            }

            public Double getProcess() {
                return process;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setNeed_count(Integer need_count) {
                this.need_count = need_count;
            }

            public void setNow_count(String now_count) {
                this.now_count = now_count;
            }

            public void setOnly_reward(Double only_reward) {
                this.only_reward = only_reward;
            }

            public void setShow_reward(Integer show_reward) {
                this.show_reward = show_reward;
            }

            public void setProcess(Double process) {
                this.process = process;
            }
        }
    }
}
