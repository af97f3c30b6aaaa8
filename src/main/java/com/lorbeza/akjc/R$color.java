/*
 * Assigns an integer resource ID to each color resource, all under the upper bits 0x7f06; a field
 * holds only the ID, and the color itself is resolved at run time through a Context or Resources
 * object.
 */
package com.lorbeza.akjc;

public final class R$color {
    public static final int appbox_main_color = 0x7f060039;
    public static final int appbox_theme_color = 0x7f06003a;
    public static final int auto_cash_title_bg = 0x7f06003b;
    public static final int bg_normal_color = 0x7f060041;
    /**
     * black, black2 and black60 through black90 each have their own ID, 0x7f060042 through
     * 0x7f060048, in name order.
     */
    public static final int black = 0x7f060042;
    public static final int black2 = 0x7f060043;
    public static final int black60 = 0x7f060044;
    public static final int black70 = 0x7f060045;
    public static final int black75 = 0x7f060046;
    public static final int black80 = 0x7f060047;
    public static final int black90 = 0x7f060048;
    /**
     * IDs rise as the names sort, with uppercase letters before the underscore and the underscore
     * before lowercase, which is why colorPrimary at 0x7f06005a and colorWhite at 0x7f06005f
     * precede color_6154D4 at 0x7f060060.
     */
    public static final int colorPrimary = 0x7f06005a;
    public static final int colorWhite = 0x7f06005f;
    public static final int color_6154D4 = 0x7f060060;
    public static final int color_8E7DF7 = 0x7f060061;
    public static final int color_base_bg = 0x7f060062;
    public static final int color_des = 0x7f060063;
    public static final int color_ff0000 = 0x7f060064;
    public static final int color_title_bar = 0x7f060065;
    public static final int color_vip = 0x7f060066;
    public static final int grey_primary = 0x7f0600af;
    public static final int head_bord_color = 0x7f0600b0;
    public static final int home_select_page = 0x7f0600b3;
    public static final int inner_card_text_color = 0x7f0600b4;
    public static final int navigation_text_selector = 0x7f060196;
    public static final int outer_circle_bg_color = 0x7f0601af;
    public static final int purple_200 = 0x7f0601ba;
    public static final int purple_500 = 0x7f0601bb;
    public static final int purple_700 = 0x7f0601bc;
    public static final int red20 = 0x7f0601bf;
    public static final int red_btn_color = 0x7f0601c0;
    public static final int setting_title_bg = 0x7f0601c7;
    public static final int tab_select = 0x7f0601cf;
    public static final int tab_unselect = 0x7f0601d0;
    public static final int teal_200 = 0x7f0601d1;
    public static final int teal_700 = 0x7f0601d2;
    public static final int text_color_selector = 0x7f0601d5;
    public static final int text_stroke = 0x7f0601d6;
    public static final int title_text_color = 0x7f0601d7;
    /**
     * trans and transparent are separate resources with IDs 0x7f0601da and 0x7f0601db, so
     * comparing IDs treats them as different even if they resolve to equal colors.
     */
    public static final int trans = 0x7f0601da;
    public static final int transparent = 0x7f0601db;
    public static final int white = 0x7f06022c;
    public static final int white10 = 0x7f06022d;
    public static final int white20 = 0x7f06022e;
    public static final int white50 = 0x7f06022f;
    public static final int white60 = 0x7f060230;
    public static final int word_normal_color = 0x7f060231;

    private R$color() {
    }
}
