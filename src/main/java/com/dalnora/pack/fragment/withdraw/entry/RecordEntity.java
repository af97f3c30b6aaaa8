/*
 * Plain public fields for one withdrawal record. The status is an int code, and the time and
 * amount are kept as unparsed strings.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;

/**
 * One withdrawal record as the records list shows it. Status 0 is still being checked, 1
 * succeeded, any other value failed.
 */
public class RecordEntity implements Serializable {

    public int status;
    public String title;
    public String desc;
    public String tip;
    public String withdraw_time;
    public String withdraw_num;
}
