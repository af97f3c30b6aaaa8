/*
 * Assigns an integer resource ID, under the upper bits 0x7f0f, to each raw resource, which Android
 * keeps unprocessed and code opens as a stream by ID.
 */
package com.lorbeza.akjc;

public final class R$raw {
    public static final int ad_before = 0x7f0f0000;
    public static final int ad_before_ad = 0x7f0f0001;
    public static final int all_withdraw_success = 0x7f0f0002;
    public static final int click_lucky_draw = 0x7f0f0003;
    public static final int come_in_page = 0x7f0f0004;
    /**
     * guide_1 through guide_7 are consecutive, 0x7f0f0005 to 0x7f0f000b.
     */
    public static final int guide_1 = 0x7f0f0005;
    public static final int guide_2 = 0x7f0f0006;
    public static final int guide_3 = 0x7f0f0007;
    public static final int guide_4 = 0x7f0f0008;
    public static final int guide_5 = 0x7f0f0009;
    public static final int guide_6 = 0x7f0f000a;
    public static final int guide_7 = 0x7f0f000b;
    public static final int home_normal_reward = 0x7f0f000c;
    public static final int lotterying = 0x7f0f001d;
    /**
     * number_0 to number_9 run 0x7f0f0020 to 0x7f0f0029, so as listed number_0 plus digit d gives
     * that digit's field, such as 0x7f0f0020 + 7 = number_7.
     */
    public static final int number_0 = 0x7f0f0020;
    public static final int number_1 = 0x7f0f0021;
    public static final int number_2 = 0x7f0f0022;
    public static final int number_3 = 0x7f0f0023;
    public static final int number_4 = 0x7f0f0024;
    public static final int number_5 = 0x7f0f0025;
    public static final int number_6 = 0x7f0f0026;
    public static final int number_7 = 0x7f0f0027;
    public static final int number_8 = 0x7f0f0028;
    public static final int number_9 = 0x7f0f0029;
    public static final int number_d = 0x7f0f002a;
    public static final int number_y = 0x7f0f002b;

    private R$raw() {
    }
}
