/*
 * Holds integer IDs for animation resources, one public static final constant per entry, all
 * sharing the upper bits 0x7f01 so code can refer to each animation by field instead of by file.
 */
package com.lorbeza.akjc;

public final class R$anim {
    public static final int anim_left_in = 0x7f01000e;
    public static final int anim_right_out = 0x7f010011;
    public static final int anim_top_in = 0x7f010012;
    public static final int anim_top_out = 0x7f010013;
    public static final int cash_up_anim = 0x7f010022;
    public static final int dialog_in_anim = 0x7f010032;
    public static final int dialog_out_anim = 0x7f010033;
    public static final int hide_auto_cash_anim = 0x7f010046;
    public static final int light_animation = 0x7f010047;
    public static final int poo_animation = 0x7f01004e;
    public static final int scale_1 = 0x7f010051;
    public static final int scale_alpha_redview = 0x7f010052;
    public static final int scale_bt = 0x7f010053;
    public static final int scale_coin = 0x7f010054;
    public static final int show_auto_cash_anim = 0x7f010057;

    /**
     * Private, so no instance can be made from outside; the class only carries constants.
     */
    private R$anim() {
    }
}
