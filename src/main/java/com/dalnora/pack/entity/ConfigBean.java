/*
 * Plain public fields with no logic: two boolean switches, two long delays and the notice text as
 * a string.
 */
package com.dalnora.pack.entity;

/**
 * The app config the home screen reads: the permission request and the server notice.
 */
public class ConfigBean {
    public boolean req_perm_flag;
    public boolean location_flag;
    public long per_dialog_delay;
    public String notice_content;
    public long notice_delay;
}
