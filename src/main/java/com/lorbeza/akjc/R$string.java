/*
 * Assigns an integer resource ID, under the upper bits 0x7f10, to each string resource; the text
 * is looked up at run time by ID, so one field can yield different text per locale.
 */
package com.lorbeza.akjc;

public final class R$string {
    /**
     * abount_app_1 and abount_app_2 must be referenced with this exact spelling; they sort before
     * about_us because n comes before u.
     */
    public static final int abount_app_1 = 0x7f10001d;
    public static final int abount_app_2 = 0x7f10001e;
    public static final int about_us = 0x7f10001f;
    public static final int and = 0x7f100051;
    public static final int and_1 = 0x7f100052;
    public static final int app_name = 0x7f100055;
    public static final int app_tips = 0x7f100056;
    public static final int avatar = 0x7f100059;
    /**
     * IDs follow text order, not numeric order: bottom_tab0 is 0x7f10005c, bottom_tab00 is
     * 0x7f10005d, and bottom_tab1 only then gets 0x7f10005e.
     */
    public static final int bottom_tab0 = 0x7f10005c;
    public static final int bottom_tab00 = 0x7f10005d;
    public static final int bottom_tab1 = 0x7f10005e;
    public static final int bottom_tab2 = 0x7f10005f;
    public static final int bottom_tab3 = 0x7f100060;
    public static final int bottom_tab4 = 0x7f100061;
    public static final int cancel = 0x7f100068;
    public static final int customer_rules = 0x7f1000a3;
    public static final int customer_service = 0x7f1000a4;
    public static final int empty = 0x7f1000c6;
    public static final int error_unknown = 0x7f1000c9;
    /**
     * Despite its name, id is a string resource with ID 0x7f1000fa, not a view ID.
     */
    public static final int id = 0x7f1000fa;
    public static final int ikonw = 0x7f1000fc;
    public static final int info_protected_agreement_1 = 0x7f1000fd;
    /**
     * The info_protected_desc entries sort as text, so desc1 is 0x7f1000fe, desc10 and desc11 take
     * 0x7f1000ff and 0x7f100100, and desc2 only comes at 0x7f100101; adding 1 to desc1 does not
     * reach desc2.
     */
    public static final int info_protected_desc1 = 0x7f1000fe;
    public static final int info_protected_desc10 = 0x7f1000ff;
    public static final int info_protected_desc11 = 0x7f100100;
    public static final int info_protected_desc2 = 0x7f100101;
    public static final int info_protected_desc3 = 0x7f100102;
    public static final int info_protected_desc4 = 0x7f100103;
    public static final int info_protected_desc5 = 0x7f100104;
    public static final int info_protected_desc6 = 0x7f100105;
    public static final int info_protected_desc7 = 0x7f100106;
    public static final int info_protected_desc8 = 0x7f100107;
    public static final int info_protected_desc9 = 0x7f100108;
    public static final int info_protected_title = 0x7f100109;
    public static final int info_protected_user_1 = 0x7f10010a;
    public static final int login_protected_desc = 0x7f100181;
    public static final int nick_name = 0x7f100218;
    public static final int notice1 = 0x7f100231;
    public static final int ok = 0x7f100232;
    public static final int setting_channel = 0x7f10026a;
    public static final int setting_versionname = 0x7f10026b;
    public static final int splash_bottom_txt = 0x7f10026d;
    public static final int unregister_account = 0x7f10035f;

    private R$string() {
    }
}
