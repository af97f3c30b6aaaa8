/*
 * Assigns an integer resource ID to each layout resource, all under the upper bits 0x7f0c. A
 * caller passes one of these IDs to setContentView or a LayoutInflater, which reads the named XML
 * and builds the views; the int itself holds no view data. The lower 16 bits differ per layout and
 * rise as the names sort.
 */
package com.lorbeza.akjc;

public final class R$layout {
    /**
     * Lowest layout ID listed, 0x7f0c002c; the values climb from here to wx_login_dialog_full at
     * 0x7f0c03b0.
     */
    public static final int activity_about_us = 0x7f0c002c;
    public static final int activity_barrage = 0x7f0c002d;
    public static final int activity_cashing_record = 0x7f0c002e;
    public static final int activity_collect = 0x7f0c002f;
    public static final int activity_history = 0x7f0c0030;
    public static final int activity_history_layout = 0x7f0c0031;
    /**
     * Because each field is a constant expression, it can serve as a case label in a switch over
     * layout IDs.
     */
    public static final int activity_main = 0x7f0c0032;
    public static final int activity_personal_settings = 0x7f0c0033;
    public static final int activity_personalized = 0x7f0c0034;
    public static final int activity_play_video = 0x7f0c0035;
    /**
     * activity_play_video_dp and activity_play_video_dp2 sit at adjacent IDs 0x7f0c0036 and
     * 0x7f0c0037 but name different files, so swapping one field for the other inflates a
     * different layout without any compile error.
     */
    public static final int activity_play_video_dp = 0x7f0c0036;
    public static final int activity_play_video_dp2 = 0x7f0c0037;
    public static final int activity_read_clean = 0x7f0c0038;
    public static final int activity_read_record = 0x7f0c0039;
    public static final int activity_search = 0x7f0c003a;
    public static final int activity_task_layout = 0x7f0c003c;
    public static final int activity_withdraw_success = 0x7f0c003d;
    /**
     * auto_item_view, auto_item_view2 and auto_item_view3 take 0x7f0c004c to 0x7f0c004e in name
     * order; each is a separate file.
     */
    public static final int auto_item_view = 0x7f0c004c;
    public static final int auto_item_view2 = 0x7f0c004d;
    public static final int auto_item_view3 = 0x7f0c004e;
    public static final int banner_item = 0x7f0c0050;
    public static final int barrage_view = 0x7f0c0051;
    public static final int barrage_view_dialog = 0x7f0c0052;
    /**
     * Callers must spell this field exactly as bottom_navaiigation_layout, since the name is what
     * they compile against.
     */
    public static final int bottom_navaiigation_layout = 0x7f0c0053;
    public static final int cashing_item = 0x7f0c0054;
    public static final int center_toast = 0x7f0c0055;
    public static final int comment_item = 0x7f0c0083;
    /**
     * The dialog_ entries run from 0x7f0c0095 to 0x7f0c00ac in strict name order, so
     * dialog_newer1, dialog_newer2 and dialog_newer_reward come out as 0x7f0c009f, 0x7f0c00a0 and
     * 0x7f0c00a1 because digits sort before the underscore.
     */
    public static final int dialog_anti = 0x7f0c0095;
    public static final int dialog_ban = 0x7f0c0096;
    public static final int dialog_base_center_hb = 0x7f0c0097;
    public static final int dialog_chapter_list = 0x7f0c0098;
    public static final int dialog_chapter_reward = 0x7f0c0099;
    public static final int dialog_circle_red = 0x7f0c009a;
    public static final int dialog_circle_red_reward = 0x7f0c009b;
    public static final int dialog_del = 0x7f0c009c;
    public static final int dialog_lottery = 0x7f0c009d;
    public static final int dialog_luck_success = 0x7f0c009e;
    public static final int dialog_newer1 = 0x7f0c009f;
    public static final int dialog_newer2 = 0x7f0c00a0;
    public static final int dialog_newer_reward = 0x7f0c00a1;
    public static final int dialog_no_net = 0x7f0c00a2;
    public static final int dialog_no_net_page = 0x7f0c00a3;
    public static final int dialog_notice_content_dialog = 0x7f0c00a4;
    public static final int dialog_open_info_protected_layout = 0x7f0c00a5;
    public static final int dialog_round_reward = 0x7f0c00a6;
    public static final int dialog_show_left_and_right_btn = 0x7f0c00a7;
    public static final int dialog_sign_detail = 0x7f0c00a8;
    public static final int dialog_tv_list_bottom = 0x7f0c00a9;
    public static final int dialog_video_reward1 = 0x7f0c00aa;
    public static final int dialog_video_reward2 = 0x7f0c00ab;
    public static final int dialog_wd_success = 0x7f0c00ac;
    public static final int dp_item_view_pager = 0x7f0c00ad;
    public static final int drag_challenge = 0x7f0c00ae;
    public static final int drag_lots = 0x7f0c00af;
    public static final int fragment_home_dp = 0x7f0c00b0;
    public static final int fragment_home_dp2 = 0x7f0c00b1;
    public static final int fragment_money = 0x7f0c00b2;
    public static final int fragment_personal_settings = 0x7f0c00b3;
    public static final int fragment_tab = 0x7f0c00b4;
    public static final int fragment_task = 0x7f0c00b5;
    public static final int fragment_theater = 0x7f0c00b6;
    /**
     * fragment_thrater differs from fragment_theater by one letter and has its own ID, 0x7f0c00b7
     * against 0x7f0c00b6, so the two are not interchangeable.
     */
    public static final int fragment_thrater = 0x7f0c00b7;
    public static final int fragment_video = 0x7f0c00b8;
    public static final int fragment_withdraw = 0x7f0c00b9;
    public static final int guide_new_user_dialog = 0x7f0c00ba;
    public static final int guide_roundview = 0x7f0c00bb;
    public static final int guide_roundview2 = 0x7f0c00bc;
    public static final int guide_three = 0x7f0c00bd;
    public static final int guide_three2 = 0x7f0c00be;
    public static final int guide_three3 = 0x7f0c00bf;
    public static final int guide_title = 0x7f0c00c0;
    public static final int img_toast = 0x7f0c00c1;
    public static final int include_activity_title_back = 0x7f0c00c2;
    public static final int include_cash_success = 0x7f0c00c3;
    public static final int item_channel_layout = 0x7f0c00c5;
    public static final int item_choice = 0x7f0c00c6;
    public static final int item_classify = 0x7f0c00c7;
    public static final int item_collect_view = 0x7f0c00c8;
    public static final int item_con_tv = 0x7f0c00c9;
    public static final int item_fuli_layout = 0x7f0c00ca;
    public static final int item_history_view = 0x7f0c00cb;
    public static final int item_home_top_view = 0x7f0c00cc;
    public static final int item_hot_text = 0x7f0c00cd;
    public static final int item_hot_view = 0x7f0c00ce;
    public static final int item_search_result = 0x7f0c00cf;
    public static final int item_sign_detail = 0x7f0c00d0;
    public static final int item_sign_in_layout = 0x7f0c00d1;
    public static final int item_theater_layout = 0x7f0c00d2;
    public static final int item_theater_top_history_layout = 0x7f0c00d3;
    public static final int item_view_pager = 0x7f0c00d4;
    public static final int jz_play_video_layout = 0x7f0c00db;
    /**
     * The values jump from jz_play_video_layout's 0x7f0c00db to 0x7f0c0205 here, so code must not
     * derive one layout ID from another by adding an offset.
     */
    public static final int layout_no_net = 0x7f0c0205;
    /**
     * layout_no_net_viewstup and layout_no_net_white_viewstup are separate layouts from
     * layout_no_net and layout_no_net_white, the four holding IDs 0x7f0c0205 to 0x7f0c0208.
     */
    public static final int layout_no_net_viewstup = 0x7f0c0206;
    public static final int layout_no_net_white = 0x7f0c0207;
    public static final int layout_no_net_white_viewstup = 0x7f0c0208;
    public static final int layout_x5_webview_activity = 0x7f0c0209;
    public static final int money_fl_item = 0x7f0c021f;
    public static final int money_sign_item = 0x7f0c0220;
    public static final int network_error = 0x7f0c027b;
    public static final int notify_top_view = 0x7f0c02c5;
    public static final int pop_cainixihuan_layout = 0x7f0c02ca;
    /**
     * Among the pop_ entries, pop_challenge_draw_layout (0x7f0c02cb) precedes pop_challenge_layout
     * (0x7f0c02cc), which precedes pop_challengeing_layout (0x7f0c02cd), because the underscore
     * sorts before the letter i.
     */
    public static final int pop_challenge_draw_layout = 0x7f0c02cb;
    public static final int pop_challenge_layout = 0x7f0c02cc;
    public static final int pop_challengeing_layout = 0x7f0c02cd;
    public static final int pop_item_7day = 0x7f0c02ce;
    public static final int pop_lots1_layout = 0x7f0c02cf;
    public static final int pop_lots2_layout = 0x7f0c02d0;
    public static final int pop_lots3_layout = 0x7f0c02d1;
    public static final int pop_lucky_layout = 0x7f0c02d2;
    public static final int pop_rebo_layout = 0x7f0c02d3;
    public static final int pop_rebo_newer_layout = 0x7f0c02d4;
    /**
     * pop_sign_in_7day_layout sorts ahead of pop_sign_in_go_get_layout because the digit 7 comes
     * before the letter g, giving 0x7f0c02d5 and 0x7f0c02d6.
     */
    public static final int pop_sign_in_7day_layout = 0x7f0c02d5;
    public static final int pop_sign_in_go_get_layout = 0x7f0c02d6;
    public static final int pop_window_web_layout = 0x7f0c02d7;
    public static final int reward_cash_toast = 0x7f0c02d8;
    public static final int round_view = 0x7f0c02d9;
    public static final int sign_time_layout = 0x7f0c02dd;
    public static final int splash_activity = 0x7f0c02de;
    public static final int tab_text_item_layout = 0x7f0c02e1;
    public static final int tab_text_layout = 0x7f0c02e2;
    public static final int theater_top_history_layout = 0x7f0c02ef;
    public static final int title_view = 0x7f0c02f0;
    public static final int tv_bottom_item = 0x7f0c03a0;
    public static final int tv_history = 0x7f0c03a1;
    public static final int video_net_tips = 0x7f0c03a9;
    /**
     * withdraw_record_item_1 and withdraw_record_item_2 are two distinct layouts at 0x7f0c03aa and
     * 0x7f0c03ab.
     */
    public static final int withdraw_record_item_1 = 0x7f0c03aa;
    public static final int withdraw_record_item_2 = 0x7f0c03ab;
    /**
     * The five wx_ entries hold the highest IDs here, 0x7f0c03ac through 0x7f0c03b0, consecutive
     * in name order.
     */
    public static final int wx_entry_activity = 0x7f0c03ac;
    public static final int wx_login_check_dialog = 0x7f0c03ad;
    public static final int wx_login_dialog = 0x7f0c03ae;
    public static final int wx_login_dialog_bottom = 0x7f0c03af;
    public static final int wx_login_dialog_full = 0x7f0c03b0;

    /**
     * Private so nothing outside can instantiate it; the class exists only for its constants.
     */
    private R$layout() {
    }
}
