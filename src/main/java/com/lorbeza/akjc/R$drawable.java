/*
 * Supplies named int constants for drawable resources, which callers hand to Android resource and
 * view APIs in place of the image itself. Nothing here runs: each member is a static final int
 * with a literal initializer, so there is no shared mutable state and no call order to respect.
 * Each such field is a compile-time constant, and javac copies its value into every class that
 * reads it. A changed value here therefore reaches a caller only after that caller is recompiled.
 */
package com.lorbeza.akjc;

/**
 * Holds the integer IDs of the drawable resources in package com.lorbeza.akjc. Each value follows the
 * Android resource ID layout 0xPPTTEEEE: PP is the package (0x7f, the app itself), TT is the
 * resource type (0x08 here for every entry, the drawable type), and EEEE is the entry index within
 * that type. The class is final and its only constructor is private, so it serves purely as a
 * namespace for constants. Code should pass these values to Resources or view APIs rather than
 * doing arithmetic on them.
 */
public final class R$drawable {
  /**
   * This is the smallest value in the class. Under the layout described above, entry 0x0058 is
   * index 88, so indices 0 through 87 of this type have no constant here. For every field that
   * follows, values rise in the same order as the names sort character by character. Neighbouring
   * numbers therefore reflect only alphabetical position.
   */
  public static final int activity_back = 0x7f080058;

  public static final int ad_background = 0x7f080059;

  public static final int ad_btn = 0x7f08005a;

  /**
   * The value jumps from ad_btn's 0x5a to 0x9d, leaving 66 indices with no constant in this class.
   * Adding one to ad_btn gives 0x7f08005b, which no field here names, so ids cannot be reached by
   * stepping from a neighbour.
   */
  public static final int ad_tips_img = 0x7f08009d;

  public static final int ad_toast = 0x7f08009e;

  public static final int ad_video_ic = 0x7f0800a0;

  /**
   * all (0xca) comes directly before all_del_btn (0xcb) because a name that is a prefix of another
   * sorts first, and the numbering follows that sort.
   */
  public static final int all = 0x7f0800ca;

  public static final int all_del_btn = 0x7f0800cb;

  public static final int avatar_default = 0x7f0800cc;

  /**
   * avatar_default is 0xcc and back_b is 0xcf, so 0xcd and 0xce are skipped. Across such gaps the
   * package byte 0x7f and the type byte 0x08 stay fixed, and only the low 16 bits change.
   */
  public static final int back_b = 0x7f0800cf;

  public static final int back_iv = 0x7f0800d0;

  public static final int back_video = 0x7f0800d1;

  public static final int barrage_view_shape = 0x7f0800d2;

  public static final int base_dialog_bg = 0x7f0800d3;

  public static final int bg_book_city = 0x7f0800da;

  public static final int bg_bottom_12 = 0x7f0800db;

  public static final int bg_cainixihuan = 0x7f0800dc;

  public static final int bg_cainixihuan_guang = 0x7f0800dd;

  public static final int bg_challangeing = 0x7f0800de;

  public static final int bg_lots_1 = 0x7f0800e1;

  public static final int bg_lots_2 = 0x7f0800e2;

  public static final int bg_lots_3 = 0x7f0800e3;

  public static final int bg_lots_ce_1 = 0x7f0800e4;

  public static final int bg_lots_ce_2 = 0x7f0800e5;

  public static final int bg_lots_up_1 = 0x7f0800e6;

  public static final int bg_lots_up_2 = 0x7f0800e7;

  public static final int bg_lucky = 0x7f0800e8;

  public static final int bg_lucky_tip = 0x7f0800e9;

  /**
   * Identifiers must be written exactly as declared. A caller that spells this differently fails
   * to compile rather than silently picking up some other drawable.
   */
  public static final int bg_moeny_pop = 0x7f0800ea;

  public static final int bg_round_black2 = 0x7f0800eb;

  public static final int bg_round_black3 = 0x7f0800ec;

  /**
   * bg_round_black3 is 0xec and this is 0xee, so index 0xed has no constant in this class.
   */
  public static final int bg_round_gree = 0x7f0800ee;

  public static final int bg_round_red = 0x7f0800ef;

  public static final int bg_round_white = 0x7f0800f0;

  public static final int bg_round_white2 = 0x7f0800f1;

  public static final int bg_round_white3 = 0x7f0800f2;

  public static final int bg_round_white4 = 0x7f0800f3;

  public static final int bg_round_yellow = 0x7f0800f4;

  public static final int bg_round_yellow2 = 0x7f0800f5;

  public static final int bg_round_yellow_normal = 0x7f0800f6;

  public static final int bg_task_pop_7day = 0x7f0800f7;

  public static final int bg_task_sign_in = 0x7f0800f8;

  public static final int bg_task_top = 0x7f0800f9;

  public static final int bg_yellow_8 = 0x7f0800fa;

  public static final int big_red_ic = 0x7f0800fb;

  public static final int book_city = 0x7f0800fc;

  public static final int book_city_center_hb = 0x7f0800fd;

  public static final int book_city_center_ic = 0x7f0800fe;

  public static final int book_city_classify = 0x7f0800ff;

  /**
   * The entry index crosses from 0xff (book_city_classify) to 0x100 here. EEEE is 16 bits wide, so
   * the carry goes into the third byte of the id, not the type byte: 0x7f0800ff plus one is
   * 0x7f080100, still type 0x08.
   */
  public static final int book_city_completed = 0x7f080100;

  public static final int book_city_d = 0x7f080101;

  public static final int book_city_new = 0x7f080102;

  public static final int book_city_order = 0x7f080103;

  public static final int book_city_rencently = 0x7f080104;

  public static final int book_city_s = 0x7f080105;

  public static final int book_city_top_bg = 0x7f080106;

  public static final int book_city_top_short_bg = 0x7f080107;

  public static final int book_city_top_t_hb = 0x7f080108;

  public static final int book_city_top_time_bg = 0x7f080109;

  public static final int book_city_top_time_i_bg = 0x7f08010a;

  public static final int book_clean_d = 0x7f08010b;

  public static final int book_clean_s = 0x7f08010c;

  public static final int book_list_item_b = 0x7f08010d;

  public static final int book_shelf_add = 0x7f08010e;

  public static final int book_shelf_close_ad = 0x7f08010f;

  public static final int book_shelf_d = 0x7f080110;

  public static final int book_shelf_hb = 0x7f080111;

  public static final int book_shelf_r = 0x7f080112;

  public static final int book_shelf_remove_ad = 0x7f080113;

  public static final int book_shelf_s = 0x7f080114;

  /**
   * '_' (0x5F) sorts before 'c' (0x63), so every book_ name comes before bookcity_r. That is why
   * this value, 0x115, directly follows book_shelf_s at 0x114.
   */
  public static final int bookcity_r = 0x7f080115;

  public static final int bottom_hand = 0x7f080116;

  public static final int bottom_item_bg = 0x7f080117;

  public static final int bottom_select = 0x7f080118;

  public static final int bottom_tab1 = 0x7f080119;

  public static final int bottom_tab2 = 0x7f08011a;

  public static final int bottom_tab3 = 0x7f08011b;

  public static final int bottom_withdraw = 0x7f08011c;

  public static final int box_btn = 0x7f08011d;

  public static final int box_btn1 = 0x7f08011e;

  public static final int brief_bg = 0x7f08011f;

  public static final int brief_close = 0x7f080120;

  /**
   * brief_close is 0x120 and btn_exist is 0x125, so four indices, 0x121 to 0x124, sit between them
   * without a field.
   */
  public static final int btn_exist = 0x7f080125;

  public static final int btn_gree = 0x7f080126;

  public static final int btn_lottery = 0x7f080127;

  public static final int btn_round_yellow = 0x7f08012c;

  public static final int can_get = 0x7f08012d;

  public static final int cancel_btn = 0x7f08012e;

  public static final int cashing_item_new = 0x7f08012f;

  public static final int cashing_item_w = 0x7f080130;

  public static final int cha_hb = 0x7f080131;

  public static final int chapter_reward_top_bg = 0x7f080132;

  public static final int chapter_t_bt = 0x7f080133;

  public static final int circle_shape = 0x7f080134;

  /**
   * Because each field is a constant expression, it can serve as a case label in a switch over an
   * int id. A non-final field could not.
   */
  public static final int circle_title = 0x7f080135;

  public static final int clear_iv = 0x7f080136;

  public static final int clock_close = 0x7f080137;

  public static final int close_luck = 0x7f080138;

  public static final int close_persion = 0x7f080139;

  public static final int collect = 0x7f08013a;

  public static final int collect_btn = 0x7f08013b;

  /**
   * After collect_btn at 0x13b the index jumps to 0x1d3. That difference is 152, leaving 151
   * unnamed indices, one of the larger gaps in the class.
   */
  public static final int comm_main_color_dialog_drawable = 0x7f0801d3;

  public static final int con_1 = 0x7f0801e7;

  public static final int con_2 = 0x7f0801e8;

  public static final int con_3 = 0x7f0801e9;

  public static final int con_4 = 0x7f0801ea;

  public static final int continue_money = 0x7f0801ec;

  public static final int dash_gap_line = 0x7f0801ee;

  /**
   * As a worked decode, 0x7f0801ef gives id >>> 24 = 0x7f for the package, (id >>> 16) & 0xff =
   * 0x08 for the type, and id & 0xffff = 0x01ef for the entry. That entry is 495 in decimal.
   */
  public static final int day7_1 = 0x7f0801ef;

  public static final int day7_2 = 0x7f0801f0;

  public static final int default_bg = 0x7f0801f1;

  public static final int del_bg_white = 0x7f0801f2;

  public static final int dialog_base_center_close = 0x7f0801f9;

  public static final int dialog_base_hb_bg = 0x7f0801fa;

  public static final int dialog_bg_bg = 0x7f0801fb;

  public static final int dialog_cash_close = 0x7f0801fc;

  public static final int dialog_center_hb = 0x7f0801fd;

  public static final int dialog_clean_book_bt_l = 0x7f0801fe;

  public static final int dialog_clean_book_bt_r = 0x7f0801ff;

  public static final int dialog_guide_bg = 0x7f080200;

  public static final int dialog_lottery_title = 0x7f080201;

  public static final int dialog_new_open = 0x7f080202;

  public static final int dialog_notice_bg = 0x7f080203;

  public static final int dialog_notice_title = 0x7f080204;

  public static final int dialog_red_close = 0x7f080205;

  public static final int dialog_shape_bg = 0x7f080206;

  public static final int dialog_shape_bg_bottom = 0x7f080207;

  public static final int dialog_sign_bt_bg = 0x7f080208;

  public static final int dialog_sign_detail_bg = 0x7f080209;

  public static final int dialog_sign_in_g = 0x7f08020a;

  public static final int dialog_sign_in_k = 0x7f08020b;

  public static final int dialog_video = 0x7f08020c;

  public static final int dialog_y_close = 0x7f08020d;

  public static final int dialolg_wx = 0x7f08020e;

  /**
   * dialolg_wx is 0x20e and end_bg is 0x238, a difference of 42, so 41 indices in between have no
   * constant.
   */
  public static final int end_bg = 0x7f080238;

  public static final int finish_ic = 0x7f08023b;

  public static final int fl_item_bg = 0x7f08023c;

  public static final int fragment_back = 0x7f08023d;

  public static final int free_ad_btn = 0x7f08023e;

  public static final int free_rec = 0x7f08023f;

  /**
   * free_rec is 0x23f and get_s is 0x25a, so 26 indices lie between them unnamed.
   */
  public static final int get_s = 0x7f08025a;

  public static final int guide_three_pic = 0x7f08025d;

  public static final int guide_top = 0x7f08025e;

  public static final int hand_guide = 0x7f08025f;

  public static final int hand_guide_big = 0x7f080260;

  public static final int hand_guide_right = 0x7f080261;

  public static final int happy_btn = 0x7f080262;

  public static final int hide_bg = 0x7f08026b;

  public static final int hight_btn = 0x7f08026c;

  public static final int history_red = 0x7f08026d;

  public static final int home_bg = 0x7f08026e;

  public static final int home_cash_bg = 0x7f08026f;

  public static final int huan = 0x7f080271;

  public static final int ic_arrow = 0x7f080272;

  public static final int ic_launcher_background = 0x7f08027e;

  /**
   * Digits sort before lowercase letters ('7' is 0x37, 'a' is 0x61). That puts icon_7day at 0x286,
   * ahead of icon_arrow_down at 0x287.
   */
  public static final int icon_7day = 0x7f080286;

  public static final int icon_arrow_down = 0x7f080287;

  public static final int icon_arrow_right = 0x7f080288;

  public static final int icon_bubble = 0x7f080289;

  public static final int icon_cainixihuan_tv = 0x7f08028a;

  public static final int icon_challenge = 0x7f08028b;

  public static final int icon_challenge_des1 = 0x7f08028c;

  public static final int icon_challenge_des2 = 0x7f08028d;

  public static final int icon_challenge_des3 = 0x7f08028e;

  public static final int icon_challenge_des4 = 0x7f08028f;

  public static final int icon_challenge_title = 0x7f080290;

  public static final int icon_challenge_title_2 = 0x7f080291;

  public static final int icon_challenge_title_3 = 0x7f080292;

  public static final int icon_challenge_title_4 = 0x7f080293;

  public static final int icon_challenge_title_5 = 0x7f080294;

  public static final int icon_challenge_wx = 0x7f080295;

  public static final int icon_close = 0x7f080296;

  public static final int icon_close_1 = 0x7f080297;

  public static final int icon_close_white = 0x7f080298;

  public static final int icon_di_7day = 0x7f080299;

  public static final int icon_di_7day_true = 0x7f08029a;

  public static final int icon_fllqcg = 0x7f08029b;

  public static final int icon_go_look = 0x7f08029c;

  public static final int icon_hongbao = 0x7f0802a1;

  public static final int icon_jianjian = 0x7f0802a2;

  public static final int icon_klq = 0x7f0802a3;

  public static final int icon_loading = 0x7f0802a4;

  /**
   * '0' sorts before '1', so the zero-padded icon_lots_01 to icon_lots_07 (0x2a5 to 0x2ab) all
   * come before icon_lots_1 at 0x2ac. The two numbered families do not interleave.
   */
  public static final int icon_lots_01 = 0x7f0802a5;

  public static final int icon_lots_02 = 0x7f0802a6;

  public static final int icon_lots_03 = 0x7f0802a7;

  public static final int icon_lots_04 = 0x7f0802a8;

  public static final int icon_lots_05 = 0x7f0802a9;

  public static final int icon_lots_06 = 0x7f0802aa;

  public static final int icon_lots_07 = 0x7f0802ab;

  public static final int icon_lots_1 = 0x7f0802ac;

  public static final int icon_lots_2 = 0x7f0802ad;

  public static final int icon_lots_b_1 = 0x7f0802ae;

  public static final int icon_lots_b_2 = 0x7f0802af;

  public static final int icon_lots_b_3 = 0x7f0802b0;

  public static final int icon_lots_b_4 = 0x7f0802b1;

  public static final int icon_lots_b_5 = 0x7f0802b2;

  public static final int icon_lots_b_6 = 0x7f0802b3;

  public static final int icon_lots_b_7 = 0x7f0802b4;

  public static final int icon_lots_small = 0x7f0802b5;

  public static final int icon_lots_small_false = 0x7f0802b6;

  /**
   * No icon_lots_title_2 is declared. title_1 and title_3 hold adjacent values, 0x2b7 and 0x2b8,
   * so the digit in a name does not give its offset from the first.
   */
  public static final int icon_lots_title_1 = 0x7f0802b7;

  public static final int icon_lots_title_3 = 0x7f0802b8;

  public static final int icon_lucky_title = 0x7f0802b9;

  public static final int icon_qdlb = 0x7f0802bb;

  public static final int icon_rebo = 0x7f0802bc;

  public static final int icon_rebokuang = 0x7f0802bd;

  public static final int icon_red_1 = 0x7f0802be;

  public static final int icon_red_2 = 0x7f0802bf;

  public static final int icon_red_3 = 0x7f0802c0;

  public static final int icon_sign_1 = 0x7f0802c1;

  public static final int icon_sign_2 = 0x7f0802c2;

  public static final int icon_sign_3 = 0x7f0802c3;

  public static final int icon_sign_4 = 0x7f0802c4;

  public static final int icon_sign_5 = 0x7f0802c5;

  public static final int icon_sign_false = 0x7f0802c6;

  public static final int icon_sign_false_task = 0x7f0802c7;

  public static final int icon_sign_true = 0x7f0802c8;

  public static final int icon_sign_true_task = 0x7f0802c9;

  public static final int icon_sign_true_task2 = 0x7f0802ca;

  public static final int icon_sign_true_time = 0x7f0802cb;

  public static final int icon_sign_true_tv = 0x7f0802cc;

  public static final int icon_take_in = 0x7f0802cd;

  public static final int icon_video = 0x7f0802ce;

  public static final int icon_video2 = 0x7f0802cf;

  public static final int icon_wx = 0x7f0802d0;

  public static final int icon_zhengzairebo = 0x7f0802d1;

  /**
   * img is 0x2d2, img_1 is 0x2d3 and img_back is 0x2d4. The bare name sorts first, and '1' (0x31)
   * sorts before 'b' (0x62).
   */
  public static final int img = 0x7f0802d2;

  public static final int img_1 = 0x7f0802d3;

  public static final int img_back = 0x7f0802d4;

  public static final int img_search = 0x7f0802d7;

  public static final int img_search_back = 0x7f0802d8;

  public static final int img_search_close = 0x7f0802d9;

  public static final int insert_shape = 0x7f0802da;

  public static final int item_background = 0x7f0802db;

  public static final int item_background_white = 0x7f0802dc;

  public static final int item_con_bg = 0x7f0802dd;

  public static final int item_record_top_bg = 0x7f0802de;

  public static final int item_sign_detail_bg = 0x7f0802df;

  public static final int item_sign_detail_bg2 = 0x7f0802e0;

  public static final int item_sign_detail_bg3 = 0x7f0802e1;

  public static final int item_sign_detail_bg4 = 0x7f0802e2;

  public static final int item_sign_detail_top_bg = 0x7f0802e3;

  public static final int jz_progress_to_bottom = 0x7f080307;

  /**
   * This is the largest gap in the class. jz_progress_to_bottom is 0x307 and label_24 is 0x4e8, a
   * difference of 481, so 480 indices between them have no constant here.
   */
  public static final int label_24 = 0x7f0804e8;

  public static final int launcher_desc = 0x7f0804e9;

  public static final int left_back_black = 0x7f0804ea;

  public static final int left_white_black = 0x7f0804eb;

  public static final int light = 0x7f0804ec;

  public static final int lo_banner = 0x7f0804ee;

  public static final int lo_hb = 0x7f0804ef;

  public static final int lo_insert = 0x7f0804f0;

  public static final int lo_wx = 0x7f0804f1;

  /**
   * The 35 loading_pic fields fill the unbroken range 0x4f2 to 0x514, which is 34 steps. They are
   * numbered in name order, not by the number at the end of each name.
   */
  public static final int loading_pic_1 = 0x7f0804f2;

  /**
   * Because names sort as text, loading_pic_10 takes 0x4f3, the value right after loading_pic_1.
   * Code that builds frame n as loading_pic_1 plus (n - 1) would show loading_pic_10 as the second
   * frame.
   */
  public static final int loading_pic_10 = 0x7f0804f3;

  public static final int loading_pic_11 = 0x7f0804f4;

  public static final int loading_pic_12 = 0x7f0804f5;

  public static final int loading_pic_13 = 0x7f0804f6;

  public static final int loading_pic_14 = 0x7f0804f7;

  public static final int loading_pic_15 = 0x7f0804f8;

  public static final int loading_pic_16 = 0x7f0804f9;

  public static final int loading_pic_17 = 0x7f0804fa;

  public static final int loading_pic_18 = 0x7f0804fb;

  public static final int loading_pic_19 = 0x7f0804fc;

  /**
   * loading_pic_2 is 0x4fd, one past loading_pic_19 at 0x4fc. Frame 2 is therefore the twelfth
   * value in the block: 0x4fd - 0x4f2 = 11.
   */
  public static final int loading_pic_2 = 0x7f0804fd;

  public static final int loading_pic_20 = 0x7f0804fe;

  public static final int loading_pic_21 = 0x7f0804ff;

  public static final int loading_pic_22 = 0x7f080500;

  public static final int loading_pic_23 = 0x7f080501;

  public static final int loading_pic_24 = 0x7f080502;

  public static final int loading_pic_25 = 0x7f080503;

  public static final int loading_pic_26 = 0x7f080504;

  public static final int loading_pic_27 = 0x7f080505;

  public static final int loading_pic_28 = 0x7f080506;

  public static final int loading_pic_29 = 0x7f080507;

  /**
   * loading_pic_3 at 0x508 likewise follows loading_pic_29 at 0x507. Every single-digit frame from
   * 2 to 9 comes after the two-digit frames that share its first digit.
   */
  public static final int loading_pic_3 = 0x7f080508;

  public static final int loading_pic_30 = 0x7f080509;

  public static final int loading_pic_31 = 0x7f08050a;

  public static final int loading_pic_32 = 0x7f08050b;

  public static final int loading_pic_33 = 0x7f08050c;

  public static final int loading_pic_34 = 0x7f08050d;

  public static final int loading_pic_35 = 0x7f08050e;

  public static final int loading_pic_4 = 0x7f08050f;

  public static final int loading_pic_5 = 0x7f080510;

  public static final int loading_pic_6 = 0x7f080511;

  public static final int loading_pic_7 = 0x7f080512;

  public static final int loading_pic_8 = 0x7f080513;

  public static final int loading_pic_9 = 0x7f080514;

  /**
   * loading_pic_9 ends the frame block at 0x514. lock_icon is 0x517, so 0x515 and 0x516 are
   * skipped.
   */
  public static final int lock_icon = 0x7f080517;

  public static final int login_check_normal = 0x7f080518;

  public static final int login_check_select = 0x7f080519;

  public static final int logo = 0x7f08051a;

  public static final int logout_btn = 0x7f08051b;

  public static final int lottery_close = 0x7f08051c;

  public static final int luck_bg = 0x7f08051d;

  public static final int luck_red = 0x7f08051e;

  public static final int luck_title = 0x7f08051f;

  public static final int lucky_draw = 0x7f080520;

  public static final int lucky_select = 0x7f080521;

  public static final int marqueeview_bg = 0x7f080522;

  /**
   * Despite the name, this is an ordinary drawable entry at 0x523 and not the highest value in the
   * class. That is wx_s_ic at 0x887.
   */
  public static final int max = 0x7f080523;

  public static final int me_de = 0x7f080524;

  public static final int me_sel = 0x7f080525;

  public static final int money_d = 0x7f080526;

  public static final int money_gold = 0x7f080527;

  public static final int money_hb = 0x7f080528;

  public static final int money_item_bg = 0x7f080529;

  public static final int money_receive = 0x7f08052a;

  public static final int money_s = 0x7f08052b;

  public static final int money_sign_gold_n = 0x7f08052c;

  public static final int money_sign_gold_y = 0x7f08052d;

  public static final int money_sign_in_g = 0x7f08052e;

  public static final int money_sign_in_k = 0x7f08052f;

  public static final int money_sign_in_kg = 0x7f080530;

  public static final int money_sign_item_no = 0x7f080531;

  public static final int money_sign_item_yes = 0x7f080532;

  public static final int money_slot = 0x7f080533;

  public static final int money_sq_bg = 0x7f080534;

  public static final int money_wx = 0x7f080535;

  public static final int more_1 = 0x7f080536;

  public static final int more_2 = 0x7f080537;

  public static final int more_bg = 0x7f080538;

  public static final int more_tips = 0x7f080539;

  /**
   * more_tips is 0x539 and net_error is 0x5f9, a difference of 192, leaving 191 unnamed indices.
   */
  public static final int net_error = 0x7f0805f9;

  public static final int network = 0x7f0805fa;

  public static final int network_error_bg = 0x7f0805fb;

  public static final int network_error_bg_white = 0x7f0805fc;

  public static final int network_error_icon = 0x7f0805fd;

  public static final int new_dow = 0x7f0805fe;

  public static final int new_version = 0x7f0805ff;

  public static final int newer_bg = 0x7f080600;

  public static final int newer_bg2 = 0x7f080601;

  public static final int next_video_btn = 0x7f080602;

  public static final int no_collect = 0x7f080603;

  public static final int no_record = 0x7f080604;

  public static final int no_search_de = 0x7f080605;

  public static final int notify_bg = 0x7f080646;

  /**
   * notify_bg is 0x646 and notify_s_bg is 0x648, so 0x647 has no constant in this class.
   */
  public static final int notify_s_bg = 0x7f080648;

  public static final int nouse_s = 0x7f080649;

  public static final int novel_background = 0x7f08064a;

  public static final int now_no_ad = 0x7f08064b;

  public static final int open_ic = 0x7f08064c;

  public static final int open_persion = 0x7f08064d;

  /**
   * open_persion is 0x64d and orange_shape is 0x693, so 69 indices between them carry no field.
   */
  public static final int orange_shape = 0x7f080693;

  public static final int origin_bg = 0x7f080694;

  public static final int other_video_show = 0x7f080695;

  public static final int pause = 0x7f080696;

  public static final int person_cash_item_no_select = 0x7f080697;

  public static final int person_cash_item_select = 0x7f080698;

  public static final int personal_settings_item_bg = 0x7f080699;

  public static final int play_bottom_bg = 0x7f08069a;

  public static final int play_red_icon = 0x7f08069b;

  public static final int progress = 0x7f08069c;

  public static final int progress_1 = 0x7f08069d;

  public static final int progress_aniim = 0x7f08069e;

  public static final int progress_apk_update = 0x7f08069f;

  public static final int progress_challenge = 0x7f0806a0;

  public static final int progress_comment = 0x7f0806a1;

  public static final int progress_loading = 0x7f0806a2;

  public static final int progress_public = 0x7f0806a3;

  public static final int progress_red_ic = 0x7f0806a4;

  public static final int progress_sign = 0x7f0806a5;

  public static final int progress_withdraw = 0x7f0806a6;

  public static final int progress_withdraw_yellow = 0x7f0806a7;

  public static final int progressbar_ver = 0x7f0806a8;

  public static final int protected_gray = 0x7f0806a9;

  public static final int protected_gray2 = 0x7f0806aa;

  public static final int protected_gray_border = 0x7f0806ab;

  public static final int protected_inner_bg = 0x7f0806ac;

  public static final int protected_red = 0x7f0806ad;

  public static final int protected_red_border = 0x7f0806ae;

  public static final int protected_red_border2 = 0x7f0806af;

  public static final int protected_yellow = 0x7f0806b0;

  public static final int protected_yellow_2 = 0x7f0806b1;

  public static final int pull_back = 0x7f0806b2;

  public static final int reading_wd_time = 0x7f0806b3;

  public static final int rebokuang = 0x7f0806b4;

  public static final int recent_btn = 0x7f0806b5;

  public static final int recommend = 0x7f0806b6;

  public static final int red_banner_item_iv = 0x7f0806b7;

  public static final int red_big = 0x7f0806b8;

  public static final int red_bottom_pop = 0x7f0806b9;

  public static final int red_box = 0x7f0806ba;

  public static final int red_btn = 0x7f0806bb;

  public static final int red_btn_iv = 0x7f0806bc;

  public static final int red_dialog_bg = 0x7f0806bd;

  public static final int red_dialog_bg2 = 0x7f0806be;

  public static final int red_get = 0x7f0806bf;

  public static final int red_long_bg = 0x7f0806c0;

  public static final int red_nouse = 0x7f0806c1;

  public static final int red_open = 0x7f0806c2;

  public static final int red_play_vieo_ic = 0x7f0806c3;

  public static final int red_point_bottom_navigation = 0x7f0806c4;

  public static final int red_round = 0x7f0806c5;

  public static final int red_small = 0x7f0806c6;

  public static final int red_ss = 0x7f0806c7;

  public static final int red_tv = 0x7f0806c8;

  public static final int red_tv_item = 0x7f0806c9;

  public static final int remove_ad_ic = 0x7f0806ca;

  public static final int reward_bg = 0x7f0806cb;

  public static final int reward_btn_l = 0x7f0806cc;

  public static final int reward_btn_r = 0x7f0806cd;

  public static final int reward_red_ic = 0x7f0806ce;

  public static final int reward_red_ic2 = 0x7f0806cf;

  public static final int reward_title1 = 0x7f0806d0;

  public static final int reward_title2 = 0x7f0806d1;

  public static final int right_go = 0x7f0806d2;

  public static final int round_red_icon = 0x7f0806d3;

  public static final int round_title_dialog = 0x7f0806d4;

  public static final int s_light = 0x7f0806d5;

  public static final int s_top_bg = 0x7f0806d6;

  /**
   * s_top_bg is 0x6d6 and search is 0x6e5, so 14 indices lie between them unnamed.
   */
  public static final int search = 0x7f0806e5;

  public static final int search_bg = 0x7f0806e6;

  public static final int search_circle_back = 0x7f0806e7;

  public static final int search_icon = 0x7f0806e8;

  public static final int search_img = 0x7f0806e9;

  public static final int seek_poster_normal = 0x7f0806ea;

  public static final int seek_poster_press = 0x7f0806eb;

  public static final int seek_poster_slector = 0x7f0806ec;

  public static final int seek_progress = 0x7f0806ed;

  public static final int seekbar = 0x7f0806ee;

  public static final int seekbar_thume = 0x7f0806ef;

  public static final int select_bg = 0x7f0806f0;

  public static final int setting_bg = 0x7f0806f1;

  public static final int settings_item_bg = 0x7f0806f2;

  /**
   * settings_item_bg is 0x6f2 and this is 0x705, a difference of 19, so 18 indices in between have
   * no constant.
   */
  public static final int shape_custom_toast_bg = 0x7f080705;

  public static final int shape_green_btn = 0x7f080709;

  public static final int shape_money_top_bg = 0x7f08070d;

  public static final int shape_reward_toast_bg = 0x7f08070e;

  public static final int shape_setting_bg = 0x7f080710;

  public static final int sign_close = 0x7f080716;

  public static final int sign_detail_hb = 0x7f080717;

  public static final int sign_detail_to = 0x7f080718;

  public static final int sign_g_hb = 0x7f080719;

  public static final int sign_hb = 0x7f08071a;

  public static final int small_wx_logo = 0x7f08071b;

  public static final int splash_center_bg = 0x7f08071d;

  public static final int splash_logo = 0x7f08071f;

  /**
   * splash_logo is 0x71f and this is 0x726, so six indices, 0x720 to 0x725, are skipped.
   */
  public static final int splash_window_bg = 0x7f080726;

  public static final int tab_1_b = 0x7f080727;

  public static final int tab_1_s = 0x7f080728;

  public static final int tab_2_b = 0x7f080729;

  public static final int tab_2_s = 0x7f08072a;

  public static final int tab_3_b = 0x7f08072b;

  public static final int tab_3_s = 0x7f08072c;

  public static final int tab_bottom = 0x7f08072d;

  public static final int tab_bottom_false = 0x7f08072e;

  public static final int tab_me = 0x7f08072f;

  public static final int task_hb = 0x7f080730;

  public static final int task_item_bg = 0x7f080731;

  public static final int task_item_shape = 0x7f080732;

  public static final int task_pop_bg = 0x7f080733;

  public static final int task_red_icon = 0x7f080734;

  public static final int task_shape_bg = 0x7f080735;

  public static final int text_bg_selector = 0x7f080737;

  public static final int thumb_bg = 0x7f08073a;

  public static final int ti = 0x7f08073b;

  public static final int timing_task_now = 0x7f08073c;

  public static final int timing_task_receive = 0x7f08073d;

  public static final int tip_bg = 0x7f08073e;

  public static final int tips_iv = 0x7f08073f;

  public static final int title_bar = 0x7f080740;

  public static final int title_hb_icon = 0x7f080741;

  public static final int title_pop_bottom = 0x7f080742;

  public static final int title_pop_right = 0x7f080743;

  public static final int title_red_btn = 0x7f080744;

  public static final int title_user_bg = 0x7f080745;

  public static final int title_withdraw_btn = 0x7f080746;

  public static final int top_more = 0x7f080749;

  public static final int top_search = 0x7f08074a;

  public static final int top_video = 0x7f08074b;

  public static final int track_bg = 0x7f08074c;

  public static final int triangle_down = 0x7f08074d;

  public static final int triangle_up = 0x7f08074e;

  /**
   * This is the second largest gap. triangle_up is 0x74e and tv_item_bg is 0x84d, exactly 0xff
   * apart, leaving 254 unnamed indices.
   */
  public static final int tv_item_bg = 0x7f08084d;

  public static final int tv_iv = 0x7f08084e;

  /**
   * tv_iv is 0x84e and video_bottom_bg is 0x857, so eight indices between them have no field.
   */
  public static final int video_bottom_bg = 0x7f080857;

  public static final int video_load_anim = 0x7f080858;

  public static final int video_title_dialog = 0x7f080859;

  public static final int watch_detail = 0x7f08085b;

  public static final int wd_bottom = 0x7f08085c;

  public static final int wd_chapter_bg = 0x7f08085d;

  public static final int wd_chapter_title = 0x7f08085e;

  public static final int wd_item_t = 0x7f08085f;

  public static final int wd_s_hb = 0x7f080860;

  public static final int wd_s_wx = 0x7f080861;

  public static final int wd_success_title = 0x7f080862;

  public static final int wd_tx_top = 0x7f080863;

  public static final int webview_progressbar_color = 0x7f080864;

  public static final int welcome_bg = 0x7f080865;

  public static final int welcome_txt = 0x7f080866;

  public static final int white_bg = 0x7f080867;

  public static final int white_bg2 = 0x7f080868;

  /**
   * The 18 withdraw_ fields run without a break from 0x869 here to 0x87a at withdraw_success.
   * 0x87a - 0x869 = 17, plus one for the first entry, gives 18.
   */
  public static final int withdraw_back = 0x7f080869;

  public static final int withdraw_bg = 0x7f08086a;

  public static final int withdraw_cash_bg = 0x7f08086b;

  public static final int withdraw_cash_bt = 0x7f08086c;

  public static final int withdraw_checking_icon = 0x7f08086d;

  public static final int withdraw_close = 0x7f08086e;

  public static final int withdraw_conditions_bg = 0x7f08086f;

  public static final int withdraw_d = 0x7f080870;

  public static final int withdraw_failed = 0x7f080871;

  public static final int withdraw_hb_success_title = 0x7f080872;

  public static final int withdraw_left = 0x7f080873;

  public static final int withdraw_money_shape = 0x7f080874;

  public static final int withdraw_red = 0x7f080875;

  public static final int withdraw_red_acc = 0x7f080876;

  public static final int withdraw_red_tv = 0x7f080877;

  public static final int withdraw_s = 0x7f080878;

  public static final int withdraw_set_icon = 0x7f080879;

  public static final int withdraw_success = 0x7f08087a;

  /**
   * The 13 wx_ fields fill 0x87b through 0x887 with no gaps, and the block continues directly from
   * withdraw_success at 0x87a.
   */
  public static final int wx_btn = 0x7f08087b;

  public static final int wx_btn2 = 0x7f08087c;

  public static final int wx_close = 0x7f08087d;

  public static final int wx_friends = 0x7f08087e;

  public static final int wx_icon = 0x7f08087f;

  public static final int wx_login_bg = 0x7f080880;

  public static final int wx_login_bt = 0x7f080881;

  public static final int wx_logo = 0x7f080882;

  public static final int wx_pay_bg = 0x7f080883;

  public static final int wx_pay_circle_icon = 0x7f080884;

  public static final int wx_pay_icon = 0x7f080885;

  public static final int wx_red_bg = 0x7f080886;

  /**
   * This is the highest value in the class, 0x887 or 2183. The 523 fields spread across the 2096
   * indices from 88 to 2183, so fewer than one index in four has a constant here.
   */
  public static final int wx_s_ic = 0x7f080887;

  /**
   * Declaring any constructor suppresses the implicit public one. Making it private means no code
   * outside this class can create an instance, and together with final no subclass can be
   * declared.
   */
  private R$drawable() {}
}
