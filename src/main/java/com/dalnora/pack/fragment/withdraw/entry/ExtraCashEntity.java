/*
 * Carries nested data in plain Serializable objects: a top-level code, message and ecp wrapped
 * around a DataDTO, which holds a balance, counters and a list of InfoDTO entries. Each InfoDTO
 * holds one entry's id, cash value and limit fields, plus two small holders of three strings each.
 * Every class here is bare getters and setters with no checks, so unset numbers read as 0 and
 * unset references as null. CashingInfoAdapter reads InfoDTO's id, cash and limit_reading_level to
 * draw its rows.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class ExtraCashEntity implements Serializable {

    /**
     * Null until set, so callers must check it before reading any nested value.
     */
    private DataDTO data;
    private int ecp;
    /**
     * A plain int with no preset value; an unset code reads as 0.
     */
    private int code;
    private String message;


    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public int getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Every nested class also implements Serializable, so the whole tree can be serialized as long
     * as the List held in info is itself a serializable implementation.
     */
    public static class DataDTO implements Serializable {

        private double cash_balance;
        private int read_chapter_count;
        private int game_level;

        private int need_game_count;
        private int day_age;
        /**
         * Stored as a double like cash, so values such as 0.1 are not exact binary fractions.
         */
        private double extract_ratio;
        private String notes;
        private int user_level;

        /**
         * getInfo returns this list as it is; CashingInfoAdapter takes an ArrayList, so a caller
         * passing it on needs an ArrayList here or a copy.
         */
        private List<InfoDTO> info;

        public double getCash_balance() {
            return cash_balance;
        }

        public int getDay_age() {
            return day_age;
        }

        public double getExtract_ratio() {
            return extract_ratio;
        }

        public int getGame_level() {
            return game_level;
        }

        public List<InfoDTO> getInfo() {
            return info;
        }

        public int getNeed_game_count() {
            return need_game_count;
        }

        public String getNotes() {
            return notes;
        }

        public int getRead_chapter_count() {
            return read_chapter_count;
        }

        public int getUser_level() {
            return user_level;
        }

        public void setCash_balance(double cash_balance) {
            this.cash_balance = cash_balance;
        }

        public void setDay_age(int day_age) {
            this.day_age = day_age;
        }

        public void setExtract_ratio(double extract_ratio) {
            this.extract_ratio = extract_ratio;
        }

        public void setGame_level(int game_level) {
            this.game_level = game_level;
        }

        /**
         * Stores the given list by reference, so later changes to that list are visible through
         * getInfo.
         */
        public void setInfo(List<InfoDTO> info) {
            this.info = info;
        }

        public void setNeed_game_count(int need_game_count) {
            this.need_game_count = need_game_count;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setRead_chapter_count(int read_chapter_count) {
            this.read_chapter_count = read_chapter_count;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public static class InfoDTO implements Serializable {

            /**
             * Kept as a String; CashingInfoAdapter compares it to "1" with equals, so a null id
             * counts as any other id.
             */
            private String id;
            /**
             * A double; CashingInfoAdapter formats it through String.valueOf and BigDecimal, so
             * 0.5 is shown as 50%.
             */
            private double cash;
            private int limit_login;
            private int limit_level;
            /**
             * Inserted into the adapter's row text for every id other than "1".
             */
            private int limit_reading_level;
            private int limit_daily_chapter;
            /**
             * Null unless set, since nothing here creates a DescDtO or ProgressDTO on its own.
             */
            private DescDtO desc;
            private ProgressDTO progress;
            private String click_desc;

            public double getCash() {
                return cash;
            }

            public String getClick_desc() {
                return click_desc;
            }

            public DescDtO getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public int getLimit_daily_chapter() {
                return limit_daily_chapter;
            }

            public int getLimit_level() {
                return limit_level;
            }

            public int getLimit_login() {
                return limit_login;
            }

            public int getLimit_reading_level() {
                return limit_reading_level;
            }

            public ProgressDTO getProgress() {
                return progress;
            }

            public void setCash(double cash) {
                this.cash = cash;
            }

            public void setClick_desc(String click_desc) {
                this.click_desc = click_desc;
            }

            public void setDesc(DescDtO desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLimit_daily_chapter(int limit_daily_chapter) {
                this.limit_daily_chapter = limit_daily_chapter;
            }

            public void setLimit_level(int limit_level) {
                this.limit_level = limit_level;
            }

            public void setLimit_login(int limit_login) {
                this.limit_login = limit_login;
            }

            public void setLimit_reading_level(int limit_reading_level) {
                this.limit_reading_level = limit_reading_level;
            }

            public void setProgress(ProgressDTO progress) {
                this.progress = progress;
            }

            /**
             * Three independent strings with no ordering or length rule enforced.
             */
            public static class DescDtO implements Serializable {

                private String desc1;
                private String desc2;
                private String desc3;

                public String getDesc1() {
                    return desc1;
                }

                public String getDesc2() {
                    return desc2;
                }

                public String getDesc3() {
                    return desc3;
                }

                public void setDesc1(String desc1) {
                    this.desc1 = desc1;
                }

                public void setDesc2(String desc2) {
                    this.desc2 = desc2;
                }

                public void setDesc3(String desc3) {
                    this.desc3 = desc3;
                }
            }

            /**
             * Same shape as DescDtO: three nullable strings, each set and read one by one.
             */
            public static class ProgressDTO implements Serializable {

                private String progress1;
                private String progress2;
                private String progress3;

                public String getProgress1() {
                    return progress1;
                }

                public String getProgress2() {
                    return progress2;
                }

                public String getProgress3() {
                    return progress3;
                }

                public void setProgress1(String progress1) {
                    this.progress1 = progress1;
                }

                public void setProgress2(String progress2) {
                    this.progress2 = progress2;
                }

                public void setProgress3(String progress3) {
                    this.progress3 = progress3;
                }
            }
        }
    }
}
