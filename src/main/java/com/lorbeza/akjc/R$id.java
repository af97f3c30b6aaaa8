/*
 * Holds named int constants in Android's resource ID form, where the top byte 0x7f is the package
 * byte, the next byte is the type byte (0x09 for each field here) and the low 16 bits are the
 * entry number. There is no state beyond these constants and nothing to call, so callers read a
 * field such as R$id.back directly. Because each field is a static final int set from a literal,
 * it is a compile-time constant, and the Java compiler copies its value into any class that reads
 * it. The values strictly increase from the first field to the last, so no two names share a
 * number. The names run in character-code order, with '_' (0x5F) sorting after digits and before
 * lower-case letters.
 */
package com.lorbeza.akjc;

/**
 * Marked final and given only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached only statically. Java allows '$' in a class name, so
 * R$id is an ordinary identifier and code refers to these fields as R$id.name.
 */
public final class R$id {
  /**
   * Split by the resource ID layout, 0x7f090014 gives package byte 0x7f, type byte 0x09 and entry
   * 0x0014, which is 20 decimal. This is the smallest value in the class, and each later field
   * holds a larger one.
   */
  public static final int abount_app_2 = 0x7f090014;
  
  /**
   * Entry 0x0015 is one above the previous field's 0x0014. abount_app_2 sorts before
   * about_us_include because 'n' (0x6E) comes before 'o' (0x6F). Both names must be written
   * exactly as declared, or the reference will not compile.
   */
  public static final int about_us_include = 0x7f090015;
  
  /**
   * The value jumps from entry 0x0015 to 0x0068 (21 to 104 decimal). Neighbouring fields are
   * ordered but not consecutive, so an ID cannot be worked out by adding to another field's value.
   * Read the named field instead.
   */
  public static final int all_del = 0x7f090068;
  
  public static final int all_img = 0x7f090069;
  
  public static final int all_num_rl = 0x7f09006a;
  
  public static final int appbar_layout = 0x7f09006c;
  
  public static final int arrow_down = 0x7f090071;
  
  public static final int auto_cash_all_rl = 0x7f09007a;
  
  public static final int auto_item_view2 = 0x7f09007b;
  
  public static final int auto_recycler_view = 0x7f09007c;
  
  public static final int avatar_rl = 0x7f090080;
  
  /**
   * back (0x0081), back_iv (0x0082) and iv_back further down (0x02dd) are three separate
   * constants. Swapping one name for another in code compiles without error but yields a different
   * int, so the exact name matters.
   */
  public static final int back = 0x7f090081;
  
  public static final int back_iv = 0x7f090082;
  
  public static final int back_list = 0x7f090083;
  
  public static final int back_tiny = 0x7f090085;
  
  public static final int back_tv = 0x7f090086;
  
  public static final int back_video = 0x7f090087;
  
  public static final int balance_tv = 0x7f090088;
  
  public static final int balance_unit = 0x7f090089;
  
  public static final int banner_frame = 0x7f09008a;
  
  public static final int banner_img = 0x7f09008b;
  
  public static final int banner_title = 0x7f09008c;
  
  public static final int barrage_view = 0x7f09008d;
  
  public static final int battery_level = 0x7f09008f;
  
  public static final int battery_time_layout = 0x7f090090;
  
  public static final int bg_lots_2 = 0x7f090092;
  
  public static final int big_red = 0x7f090093;
  
  public static final int book_shelf_add_iv = 0x7f090097;
  
  public static final int book_shelf_chapter = 0x7f090098;
  
  public static final int book_shelf_name = 0x7f090099;
  
  public static final int bottom = 0x7f09009a;
  
  public static final int bottom_all = 0x7f09009c;
  
  public static final int bottom_del = 0x7f09009d;
  
  public static final int bottom_navigation = 0x7f09009e;
  
  public static final int bottom_progress = 0x7f09009f;
  
  public static final int bottom_red = 0x7f0900a0;
  
  public static final int bottom_rl = 0x7f0900a1;
  
  public static final int bottom_seek_progress = 0x7f0900a2;
  
  public static final int bottom_to_red = 0x7f0900a3;
  
  public static final int bottom_view = 0x7f0900a5;
  
  public static final int box_btn = 0x7f0900a6;
  
  public static final int box_red_rl = 0x7f0900a7;
  
  /**
   * btn1 and btn2 hold adjacent entries, 0x00a9 and 0x00aa. The digit is part of the name, so
   * nothing links them beyond their place in the sorted order.
   */
  public static final int btn1 = 0x7f0900a9;
  
  public static final int btn2 = 0x7f0900aa;
  
  /**
   * btn_back (0x00ac) and button_back (0x00ba) are distinct values despite the similar names. Code
   * comparing an ID against one will not match the other.
   */
  public static final int btn_back = 0x7f0900ac;
  
  public static final int btn_bottom_linqu = 0x7f0900ad;
  
  public static final int btn_check = 0x7f0900ae;
  
  public static final int btn_left = 0x7f0900af;
  
  public static final int btn_linqu = 0x7f0900b0;
  
  public static final int btn_personal_kefu = 0x7f0900b1;
  
  public static final int btn_right = 0x7f0900b2;
  
  public static final int btn_switch = 0x7f0900b3;
  
  public static final int btn_try = 0x7f0900b4;
  
  public static final int btn_video_now = 0x7f0900b6;
  
  public static final int button_back = 0x7f0900ba;
  
  public static final int button_cancel = 0x7f0900bb;
  
  public static final int button_close = 0x7f0900bc;
  
  public static final int button_container = 0x7f0900bd;
  
  public static final int button_go_look = 0x7f0900be;
  
  public static final int button_go_look2 = 0x7f0900bf;
  
  public static final int button_lots = 0x7f0900c0;
  
  public static final int button_lots_cancel = 0x7f0900c1;
  
  public static final int button_lq = 0x7f0900c2;
  
  /**
   * button_ok (0x00c3), button_ok2 (0x00c4), dialog_ok (0x0215) and lay_ok (0x075c) are four
   * distinct ints. Any of them can appear as a case label in the same switch without a
   * duplicate-label error, because the values differ.
   */
  public static final int button_ok = 0x7f0900c3;
  
  public static final int button_ok2 = 0x7f0900c4;
  
  public static final int button_only = 0x7f0900c5;
  
  public static final int button_search = 0x7f0900c6;
  
  public static final int button_title_view = 0x7f0900c7;
  
  public static final int button_view = 0x7f0900c8;
  
  public static final int button_yao = 0x7f0900c9;
  
  public static final int cancel = 0x7f0900cd;
  
  public static final int card_bg = 0x7f0900d6;
  
  public static final int card_bottom = 0x7f0900d7;
  
  public static final int card_drag = 0x7f0900d9;
  
  public static final int card_fuli = 0x7f0900da;
  
  public static final int card_hongbao = 0x7f0900db;
  
  public static final int card_more = 0x7f0900dc;
  
  public static final int card_root = 0x7f0900dd;
  
  public static final int card_tixian = 0x7f0900de;
  
  public static final int card_view = 0x7f0900df;
  
  public static final int cash_count_tv = 0x7f0900e0;
  
  public static final int cash_count_tv_tips = 0x7f0900e1;
  
  public static final int cash_desc_rl = 0x7f0900e2;
  
  public static final int cash_img = 0x7f0900e3;
  
  public static final int cash_item_root = 0x7f0900e4;
  
  public static final int cash_rl = 0x7f0900e5;
  
  public static final int cash_success_bottom_tv = 0x7f0900e6;
  
  public static final int cash_tips_title = 0x7f0900e7;
  
  public static final int cash_tips_title_b = 0x7f0900e8;
  
  public static final int cash_tv = 0x7f0900e9;
  
  public static final int cash_view = 0x7f0900ea;
  
  public static final int cashing_item_new_iv = 0x7f0900eb;
  
  public static final int cashing_item_new_left = 0x7f0900ec;
  
  public static final int cashing_item_rl = 0x7f0900ed;
  
  public static final int cashing_record_include = 0x7f0900ee;
  
  public static final int center_img = 0x7f0900f2;
  
  public static final int center_line = 0x7f0900f3;
  
  public static final int center_reward_lottie = 0x7f0900f4;
  
  public static final int center_rl = 0x7f0900f5;
  
  public static final int center_rl_rl = 0x7f0900f6;
  
  public static final int center_title = 0x7f0900f7;
  
  public static final int center_view = 0x7f0900f9;
  
  public static final int chapter_reward_bot1 = 0x7f0900fb;
  
  public static final int chapter_reward_bot2 = 0x7f0900fc;
  
  public static final int chapter_reward_top_ll = 0x7f0900fd;
  
  public static final int chapter_title = 0x7f0900fe;
  
  public static final int check_box = 0x7f090102;
  
  public static final int checkbox_icon = 0x7f090106;
  
  public static final int checkbox_icon2 = 0x7f090107;
  
  public static final int choice_completed = 0x7f09010b;
  
  public static final int choice_count = 0x7f09010c;
  
  public static final int choice_img = 0x7f09010d;
  
  public static final int choice_num = 0x7f09010e;
  
  public static final int choice_title = 0x7f09010f;
  
  public static final int choice_tv = 0x7f090110;
  
  public static final int circle_reward_lottie = 0x7f090115;
  
  public static final int circular_progress = 0x7f090116;
  
  /**
   * cl_toolbar sorts before clarity because '_' (0x5F) is lower than 'a' (0x61). Its value 0x0117
   * is correspondingly below clarity's 0x0118.
   */
  public static final int cl_toolbar = 0x7f090117;
  
  public static final int clarity = 0x7f090118;
  
  public static final int class_recycler = 0x7f090119;
  
  public static final int class_title = 0x7f09011a;
  
  public static final int clear_all_records = 0x7f09011b;
  
  public static final int click_receive = 0x7f09011d;
  
  public static final int close = 0x7f090120;
  
  public static final int close_iv = 0x7f090122;
  
  /**
   * This is one of the few mixed-case names here, alongside swipeRefresh. Java identifiers are
   * case-sensitive, so a reference written in a different case or in snake_case will not compile.
   */
  public static final int collapsingToolbarLayout = 0x7f090124;
  
  public static final int collect_img = 0x7f090125;
  
  public static final int collect_list = 0x7f090126;
  
  public static final int collect_rl = 0x7f090127;
  
  public static final int collect_title = 0x7f090128;
  
  public static final int collect_tv = 0x7f090129;
  
  /**
   * The entry jumps from 0x0129 (collect_tv) to 0x01d9 here, a step of 176. Ordering holds across
   * the jump, but the size of a step between neighbours carries no rule.
   */
  public static final int content = 0x7f0901d9;
  
  public static final int content_rl = 0x7f0901e2;
  
  public static final int content_text = 0x7f0901e6;
  
  public static final int continue_iv = 0x7f0901e8;
  
  public static final int count_num = 0x7f0901ec;
  
  public static final int count_progress_num = 0x7f0901ed;
  
  public static final int current = 0x7f0901ef;
  
  public static final int danmu = 0x7f0901f5;
  
  public static final int desc = 0x7f0901fc;
  
  public static final int detail_balance = 0x7f090204;
  
  public static final int detail_bg = 0x7f090205;
  
  public static final int detail_button = 0x7f090206;
  
  public static final int detail_cover = 0x7f090207;
  
  public static final int detail_days = 0x7f090208;
  
  public static final int detail_hb = 0x7f09020a;
  
  public static final int dialog_balance_cash_top = 0x7f09020d;
  
  public static final int dialog_cancel = 0x7f09020f;
  
  public static final int dialog_chapter_rl = 0x7f090210;
  
  public static final int dialog_description9 = 0x7f090212;
  
  public static final int dialog_exist = 0x7f090213;
  
  public static final int dialog_ok = 0x7f090215;
  
  public static final int dialog_title = 0x7f090216;
  
  public static final int dialog_title_content = 0x7f090217;
  
  public static final int dialog_top = 0x7f090218;
  
  /**
   * The name is used exactly as declared. Since the field is a compile-time constant, a class that
   * read it keeps the old number 0x7f090224 until that class is itself recompiled, even if the
   * value here changes.
   */
  public static final int double_bt_money = 0x7f090224;
  
  public static final int draw_style1_frame = 0x7f09022f;
  
  public static final int draw_style1_frame2 = 0x7f090230;
  
  public static final int edit_query = 0x7f090236;
  
  public static final int edit_query_ll = 0x7f090237;
  
  public static final int empty_rl = 0x7f09023c;
  
  public static final int fl_container = 0x7f090254;
  
  public static final int fl_item_time_tv = 0x7f090255;
  
  public static final int fl_search_records = 0x7f090256;
  
  public static final int free_ad_btn = 0x7f09025d;
  
  public static final int fullscreen = 0x7f09025f;
  
  public static final int gold_of_iv = 0x7f090266;
  
  public static final int gold_of_money = 0x7f090267;
  
  public static final int gold_of_rl = 0x7f090268;
  
  public static final int grade_newer_lottie = 0x7f090271;
  
  public static final int grade_newer_lottie_bg = 0x7f090272;
  
  public static final int grade_success_money = 0x7f090273;
  
  public static final int grade_task_b_tv = 0x7f090274;
  
  public static final int grade_task_iv = 0x7f090275;
  
  public static final int grade_task_lottie = 0x7f090276;
  
  public static final int grade_task_rl = 0x7f090277;
  
  public static final int grade_task_tv = 0x7f090278;
  
  public static final int grid_cashing = 0x7f090279;
  
  public static final int grid_recycler = 0x7f09027a;
  
  public static final int guide_rl = 0x7f09027d;
  
  public static final int guide_three_text = 0x7f09027e;
  
  public static final int guide_title = 0x7f09027f;
  
  public static final int hand_guide = 0x7f090280;
  
  public static final int hb_balance = 0x7f090282;
  
  public static final int hb_balance_bottom = 0x7f090283;
  
  public static final int hb_balance_bottom_tv = 0x7f090284;
  
  public static final int hb_balance_bottom_video = 0x7f090285;
  
  public static final int hb_balance_ll = 0x7f090286;
  
  public static final int hb_balance_max = 0x7f090287;
  
  public static final int hb_balance_unit = 0x7f090288;
  
  public static final int hb_iv = 0x7f090289;
  
  public static final int hb_receive_tv = 0x7f09028a;
  
  public static final int hight_tv = 0x7f090292;
  
  public static final int history_title_rl = 0x7f090293;
  
  public static final int home_hb_first_iv = 0x7f090296;
  
  public static final int home_hb_lottie = 0x7f090297;
  
  public static final int home_hb_rl = 0x7f090298;
  
  public static final int home_hb_top_rl = 0x7f090299;
  
  public static final int hot_img = 0x7f09029b;
  
  public static final int hot_recycler = 0x7f09029c;
  
  public static final int hot_rl = 0x7f09029d;
  
  public static final int hot_title = 0x7f09029e;
  
  /**
   * The entry is 0x029f. The name sorts after hot_title and before icon because "ib" is above "ho"
   * and below "ic" in character order.
   */
  public static final int ib_wx_login_btn = 0x7f09029f;
  
  public static final int icon = 0x7f0902a1;
  
  public static final int image = 0x7f0902a7;
  
  public static final int image_7day = 0x7f0902ac;
  
  public static final int image_7day_1 = 0x7f0902ad;
  
  public static final int image_des1 = 0x7f0902ae;
  
  public static final int image_des2 = 0x7f0902af;
  
  public static final int image_klq = 0x7f0902b0;
  
  public static final int image_lots = 0x7f0902b1;
  
  public static final int image_red = 0x7f0902b2;
  
  public static final int image_show1 = 0x7f0902b3;
  
  public static final int image_show2 = 0x7f0902b4;
  
  public static final int image_sign = 0x7f0902b5;
  
  public static final int image_tehater = 0x7f0902b6;
  
  public static final int image_title = 0x7f0902b7;
  
  public static final int image_video = 0x7f0902b8;
  
  public static final int img_icon = 0x7f0902ba;
  
  public static final int img_user_avatar = 0x7f0902bc;
  
  public static final int include_coutinue = 0x7f0902c0;
  
  public static final int include_lots = 0x7f0902c1;
  
  public static final int include_sign_time = 0x7f0902c2;
  
  public static final int include_top = 0x7f0902c3;
  
  public static final int include_wx_auto_cash = 0x7f0902c4;
  
  /**
   * indicator2 has no indicator or indicator1 beside it in this class. The suffix is simply part
   * of the name.
   */
  public static final int indicator2 = 0x7f0902c5;
  
  public static final int is_show_video = 0x7f0902ca;
  
  public static final int is_show_video_title = 0x7f0902cb;
  
  public static final int item_about_us = 0x7f0902cd;
  
  public static final int item_avatar = 0x7f0902cf;
  
  public static final int item_avatar_tv = 0x7f0902d0;
  
  public static final int item_comment_author = 0x7f0902d1;
  
  public static final int item_comment_iv = 0x7f0902d2;
  
  public static final int item_comment_tv = 0x7f0902d3;
  
  public static final int item_customer_rules = 0x7f0902d4;
  
  public static final int item_customer_service = 0x7f0902d5;
  
  public static final int item_tv = 0x7f0902d8;
  
  public static final int item_unregister_account = 0x7f0902d9;
  
  public static final int iv_arrow = 0x7f0902dc;
  
  public static final int iv_back = 0x7f0902dd;
  
  public static final int iv_cash_animation = 0x7f0902de;
  
  public static final int iv_cash_icon = 0x7f0902df;
  
  public static final int iv_clear_search = 0x7f0902e0;
  
  public static final int iv_guide = 0x7f0902e6;
  
  public static final int iv_lottery = 0x7f0902ed;
  
  public static final int iv_lottery_bg = 0x7f0902ee;
  
  public static final int iv_notice_title = 0x7f0902ef;
  
  public static final int iv_pause = 0x7f0902f0;
  
  public static final int iv_search = 0x7f0902f4;
  
  public static final int iv_title = 0x7f0902fb;
  
  public static final int iv_wx = 0x7f0902fd;
  
  /**
   * This is the last field below entry 0x0300. The next field, label_des, jumps to 0x0756, so the
   * step from 0x02fe to 0x0756 is 1112 decimal, the largest between two neighbours in this class.
   */
  public static final int jianjian = 0x7f0902fe;
  
  public static final int label_des = 0x7f090756;
  
  public static final int lay = 0x7f090759;
  
  public static final int lay_cancel = 0x7f09075a;
  
  public static final int lay_main = 0x7f09075b;
  
  public static final int lay_ok = 0x7f09075c;
  
  public static final int layout_1 = 0x7f09075e;
  
  public static final int layout_2 = 0x7f09075f;
  
  public static final int layout_bg = 0x7f090762;
  
  public static final int layout_bottom = 0x7f090763;
  
  public static final int layout_container = 0x7f090764;
  
  public static final int layout_content = 0x7f090766;
  
  public static final int layout_continue = 0x7f090767;
  
  public static final int layout_history = 0x7f090768;
  
  public static final int layout_lots = 0x7f09076a;
  
  public static final int layout_lots_unlock = 0x7f09076b;
  
  public static final int layout_lucky = 0x7f09076c;
  
  public static final int layout_main = 0x7f09076d;
  
  /**
   * The spelling is used as it stands. References must match it character for character, just as
   * text_moeny and its numbered variants further down must.
   */
  public static final int layout_moeny_pop = 0x7f09076e;
  
  public static final int layout_net_empty = 0x7f09076f;
  
  /**
   * layout_root (0x0770), root_view (0x09b0) and rootview (0x09b2) are three unrelated constants.
   * root_view sorts before rootview because '_' is lower than 'v'.
   */
  public static final int layout_root = 0x7f090770;
  
  public static final int layout_root_lucky = 0x7f090771;
  
  public static final int layout_show = 0x7f090772;
  
  public static final int layout_show1 = 0x7f090773;
  
  public static final int layout_show2 = 0x7f090774;
  
  public static final int layout_sign = 0x7f090775;
  
  public static final int layout_sign_time = 0x7f090776;
  
  public static final int layout_sm = 0x7f090777;
  
  public static final int layout_smart = 0x7f090778;
  
  public static final int layout_tips = 0x7f090779;
  
  public static final int layout_title = 0x7f09077a;
  
  public static final int layout_top = 0x7f09077b;
  
  public static final int layout_user_level = 0x7f09077c;
  
  public static final int left = 0x7f09077d;
  
  public static final int left_huan = 0x7f09077e;
  
  public static final int left_rl1 = 0x7f090780;
  
  public static final int left_rl2 = 0x7f090781;
  
  public static final int line = 0x7f090784;
  
  public static final int ll_cash = 0x7f090798;
  
  public static final int ll_history_content = 0x7f0907a0;
  
  public static final int loading = 0x7f0907a9;
  
  public static final int lock_btn_ad = 0x7f0907ab;
  
  public static final int lock_layout = 0x7f0907ac;
  
  public static final int lottery_tv1 = 0x7f0907b0;
  
  public static final int lottery_tv2 = 0x7f0907b1;
  
  public static final int lottery_view_1 = 0x7f0907b2;
  
  public static final int lottery_view_2 = 0x7f0907b3;
  
  public static final int lottery_view_3 = 0x7f0907b4;
  
  public static final int lottery_view_bg = 0x7f0907b5;
  
  /**
   * lotteryview (0x07b6) is separate from lottery_view_1 through lottery_view_3 (0x07b2 to 0x07b4)
   * and from lottery_view_bg (0x07b5). It sorts after them because 'v' is above '_'.
   */
  public static final int lotteryview = 0x7f0907b6;
  
  /**
   * lottie begins a run of names sharing that prefix (0x07b7 to 0x07bc). lottie_bg and
   * lottie_scroll_guide differ by two (0x07b9 to 0x07bb), not by one.
   */
  public static final int lottie = 0x7f0907b7;
  
  public static final int lottie_ani = 0x7f0907b8;
  
  public static final int lottie_bg = 0x7f0907b9;
  
  public static final int lottie_scroll_guide = 0x7f0907bb;
  
  public static final int lottie_show = 0x7f0907bc;
  
  public static final int marquee_view = 0x7f0907be;
  
  public static final int marqueeview_rl = 0x7f0907bf;
  
  public static final int money = 0x7f0907ce;
  
  public static final int money_bottom_ll_grade = 0x7f0907cf;
  
  public static final int money_chapter_fl_content_de = 0x7f0907d0;
  
  public static final int money_chapter_fl_content_tv = 0x7f0907d1;
  
  public static final int money_fl_item_icon = 0x7f0907d2;
  
  public static final int money_fl_item_ll = 0x7f0907d3;
  
  public static final int money_fl_item_receive = 0x7f0907d4;
  
  public static final int money_fl_item_tv = 0x7f0907d5;
  
  public static final int money_fl_recycler_view = 0x7f0907d6;
  
  public static final int money_grade_content_de = 0x7f0907d7;
  
  public static final int money_grade_top = 0x7f0907d8;
  
  public static final int money_grade_top_go_read = 0x7f0907d9;
  
  public static final int money_grade_top_tv = 0x7f0907da;
  
  public static final int money_read_fl = 0x7f0907db;
  
  public static final int money_read_fl_content_de = 0x7f0907dc;
  
  public static final int money_read_fl_content_rl = 0x7f0907dd;
  
  public static final int money_read_fl_content_tv = 0x7f0907de;
  
  public static final int money_receive_fl = 0x7f0907df;
  
  public static final int money_receive_fl_recycler_view = 0x7f0907e0;
  
  public static final int money_receive_fl_top = 0x7f0907e1;
  
  public static final int money_receive_fl_top_go_read = 0x7f0907e2;
  
  public static final int money_rl = 0x7f0907e3;
  
  public static final int money_sign_content_days = 0x7f0907e4;
  
  public static final int money_sign_content_detail = 0x7f0907e5;
  
  public static final int money_sign_content_go_read = 0x7f0907e6;
  
  public static final int money_sign_content_rl = 0x7f0907e7;
  
  public static final int money_sign_content_tome = 0x7f0907e8;
  
  public static final int money_sign_ll = 0x7f0907e9;
  
  public static final int money_sign_notice = 0x7f0907ea;
  
  public static final int money_sign_notice_iv = 0x7f0907eb;
  
  public static final int money_sign_notice_tv = 0x7f0907ec;
  
  public static final int money_sign_recycler_view = 0x7f0907ed;
  
  public static final int money_tv = 0x7f0907ee;
  
  /**
   * msg jumps to entry 0x080c from money_tv's 0x07ee, a step of 30.
   */
  public static final int msg = 0x7f09080c;
  
  public static final int my_collect_video_rl = 0x7f090822;
  
  public static final int net_error_back = 0x7f090829;
  
  public static final int net_error_icon = 0x7f09082a;
  
  public static final int network_error_layout = 0x7f09082e;
  
  public static final int network_view = 0x7f090831;
  
  public static final int new_user_open_light = 0x7f090833;
  
  public static final int newer_bg = 0x7f090834;
  
  public static final int next_video = 0x7f090837;
  
  public static final int no_cashing_record = 0x7f090839;
  
  public static final int no_cashing_record_tv = 0x7f09083a;
  
  public static final int no_have_rl = 0x7f09083b;
  
  public static final int no_search_rl = 0x7f09083c;
  
  /**
   * notice_desc (0x0916) and notice_desc_market (0x0917) are adjacent. The longer name sorts after
   * the shorter one because a string that is a prefix of another comes first.
   */
  public static final int notice_desc = 0x7f090916;
  
  public static final int notice_desc_market = 0x7f090917;
  
  public static final int notify_top_view = 0x7f09091d;
  
  public static final int now_ad_btn = 0x7f09091e;
  
  public static final int num_list_layout = 0x7f09091f;
  
  public static final int num_tv = 0x7f090920;
  
  public static final int num_tv2 = 0x7f090921;
  
  public static final int only_tv = 0x7f090928;
  
  public static final int other_video_show = 0x7f090930;
  
  public static final int personalized = 0x7f09093e;
  
  public static final int pop_window_close = 0x7f090945;
  
  public static final int pop_window_webview = 0x7f090946;
  
  public static final int poster = 0x7f090947;
  
  /**
   * progress (0x0949), progress_bar (0x094a) and progressbar (0x094e) are three different ints.
   * Choose the one whose exact name matches the intended view.
   */
  public static final int progress = 0x7f090949;
  
  public static final int progress_bar = 0x7f09094a;
  
  public static final int progress_challenge = 0x7f09094b;
  
  public static final int progressbar = 0x7f09094e;
  
  public static final int pull_back = 0x7f090950;
  
  public static final int receive_iv = 0x7f090956;
  
  public static final int recycler_channel = 0x7f09095a;
  
  public static final int recycler_fuli = 0x7f09095b;
  
  public static final int recycler_history = 0x7f09095c;
  
  public static final int recycler_main = 0x7f09095d;
  
  public static final int recycler_sign = 0x7f09095e;
  
  public static final int recycler_view = 0x7f09095f;
  
  /**
   * red is 0x0960, and red1 through red5 follow it at 0x0961 through 0x0965, so for this run alone
   * redN equals red plus N. The pattern is a fact of these values, not a rule the class enforces.
   */
  public static final int red = 0x7f090960;
  
  public static final int red1 = 0x7f090961;
  
  public static final int red2 = 0x7f090962;
  
  public static final int red3 = 0x7f090963;
  
  public static final int red4 = 0x7f090964;
  
  public static final int red5 = 0x7f090965;
  
  public static final int red_box_lottie = 0x7f090966;
  
  public static final int red_cl = 0x7f090967;
  
  public static final int red_count_tv = 0x7f090968;
  
  public static final int red_get = 0x7f090969;
  
  public static final int red_icon = 0x7f09096a;
  
  public static final int red_iv = 0x7f09096b;
  
  public static final int red_point = 0x7f09096c;
  
  public static final int red_progress = 0x7f09096d;
  
  public static final int red_rl = 0x7f09096e;
  
  public static final int red_tv = 0x7f09096f;
  
  public static final int red_tv_cash = 0x7f090970;
  
  public static final int red_tv_cash_big = 0x7f090971;
  
  public static final int red_view_rl = 0x7f090972;
  
  public static final int replay_text = 0x7f090974;
  
  public static final int retry_btn = 0x7f090977;
  
  public static final int retry_layout = 0x7f090978;
  
  public static final int reviewing_cashing_list = 0x7f09097a;
  
  public static final int reward_cash_rl = 0x7f090993;
  
  public static final int reward_cash_toast = 0x7f090994;
  
  public static final int reward_cash_toast_title = 0x7f090995;
  
  public static final int reward_toast_view = 0x7f090996;
  
  /**
   * The name is used exactly as declared. It is distinct from only_tv (0x0928) and
   * text_only_reward (0x0a3a).
   */
  public static final int rewared_only_tv = 0x7f090997;
  
  public static final int right = 0x7f090998;
  
  public static final int right_huan = 0x7f090999;
  
  public static final int rl_cash_anim = 0x7f0909a3;
  
  public static final int rl_cash_animation = 0x7f0909a4;
  
  public static final int rl_gold_anim = 0x7f0909a5;
  
  public static final int rl_lock = 0x7f0909a6;
  
  public static final int rl_progress = 0x7f0909a7;
  
  public static final int rl_round = 0x7f0909a8;
  
  public static final int rl_tip = 0x7f0909aa;
  
  public static final int rl_user_avatar = 0x7f0909ac;
  
  public static final int root_view = 0x7f0909b0;
  
  public static final int rootview = 0x7f0909b2;
  
  public static final int scroll_guide_view = 0x7f0909bd;
  
  public static final int search_img = 0x7f0909c5;
  
  public static final int seek_bar = 0x7f0909ca;
  
  public static final int seekbar_parent = 0x7f0909cb;
  
  public static final int select_view = 0x7f0909cd;
  
  /**
   * The spelling is kept as declared. Entry 0x09d2 sits between select_view (0x09cd) and
   * setting_back_include (0x09d4).
   */
  public static final int serch_result_list = 0x7f0909d2;
  
  public static final int setting_back_include = 0x7f0909d4;
  
  public static final int setting_channel = 0x7f0909d5;
  
  public static final int sign_detail_bottom = 0x7f0909da;
  
  public static final int sign_detail_date = 0x7f0909db;
  
  public static final int sign_detail_title = 0x7f0909dc;
  
  public static final int sign_detail_to_tv = 0x7f0909dd;
  
  public static final int sign_item_bt = 0x7f0909de;
  
  public static final int sign_item_gold = 0x7f0909df;
  
  public static final int sign_item_gold_iv = 0x7f0909e0;
  
  public static final int sign_item_gold_ll = 0x7f0909e1;
  
  public static final int sign_item_line = 0x7f0909e2;
  
  public static final int sign_item_time_tv = 0x7f0909e3;
  
  public static final int sign_item_tv = 0x7f0909e4;
  
  public static final int start = 0x7f0909fc;
  
  public static final int start_layout = 0x7f0909fe;
  
  public static final int start_other = 0x7f0909ff;
  
  public static final int surface_container = 0x7f090a06;
  
  /**
   * This is mixed case like collapsingToolbarLayout. It sorts after surface_container because 'w'
   * is above 'u', and its value 0x0a07 is one above surface_container's 0x0a06.
   */
  public static final int swipeRefresh = 0x7f090a07;
  
  public static final int tab_image_view = 0x7f090a0a;
  
  public static final int tab_text = 0x7f090a0b;
  
  public static final int task_pop_tv = 0x7f090a19;
  
  public static final int task_progress = 0x7f090a1a;
  
  public static final int temp = 0x7f090a1b;
  
  public static final int test_tv = 0x7f090a1e;
  
  public static final int text_add_moeny = 0x7f090a29;
  
  public static final int text_bottom_title = 0x7f090a2a;
  
  public static final int text_bottom_title_2 = 0x7f090a2b;
  
  public static final int text_des = 0x7f090a2c;
  
  public static final int text_down = 0x7f090a2d;
  
  public static final int text_level_progress = 0x7f090a30;
  
  public static final int text_looktonum = 0x7f090a31;
  
  public static final int text_lots_desc = 0x7f090a32;
  
  public static final int text_lots_unlock = 0x7f090a33;
  
  public static final int text_lucky_tip = 0x7f090a34;
  
  public static final int text_max_money = 0x7f090a35;
  
  public static final int text_moeny = 0x7f090a36;
  
  public static final int text_moeny_1 = 0x7f090a37;
  
  public static final int text_moeny_2 = 0x7f090a38;
  
  public static final int text_num = 0x7f090a39;
  
  public static final int text_only_reward = 0x7f090a3a;
  
  public static final int text_progress = 0x7f090a3b;
  
  public static final int text_progress_num = 0x7f090a3c;
  
  public static final int text_red_des_1 = 0x7f090a3d;
  
  public static final int text_red_des_2 = 0x7f090a3e;
  
  /**
   * text_red_pac (0x0a3f) is followed by text_red_pac1 to text_red_pac3 (0x0a40 to 0x0a42) and
   * then text_red_pac_1 and text_red_pac_2 (0x0a43 and 0x0a44). The digit forms come first because
   * '1' (0x31) is lower than '_' (0x5F).
   */
  public static final int text_red_pac = 0x7f090a3f;
  
  public static final int text_red_pac1 = 0x7f090a40;
  
  public static final int text_red_pac2 = 0x7f090a41;
  
  public static final int text_red_pac3 = 0x7f090a42;
  
  public static final int text_red_pac_1 = 0x7f090a43;
  
  public static final int text_red_pac_2 = 0x7f090a44;
  
  public static final int text_tab_msg = 0x7f090a45;
  
  public static final int text_time = 0x7f090a46;
  
  public static final int text_time_des = 0x7f090a47;
  
  public static final int text_title = 0x7f090a49;
  
  public static final int text_title1 = 0x7f090a4a;
  
  public static final int text_title2 = 0x7f090a4b;
  
  public static final int text_title_2 = 0x7f090a4c;
  
  public static final int text_total = 0x7f090a4d;
  
  public static final int thanks_tv = 0x7f090a51;
  
  public static final int tips = 0x7f090a54;
  
  public static final int tips1 = 0x7f090a55;
  
  public static final int tips2 = 0x7f090a56;
  
  public static final int tips3 = 0x7f090a57;
  
  public static final int tips4 = 0x7f090a58;
  
  public static final int tips_desc = 0x7f090a59;
  
  public static final int tips_desc2 = 0x7f090a5a;
  
  public static final int tips_tixian = 0x7f090a5b;
  
  public static final int title = 0x7f090a5d;
  
  public static final int title_bar = 0x7f090a5f;
  
  public static final int title_bottom = 0x7f090a60;
  
  public static final int title_content = 0x7f090a61;
  
  public static final int title_content_rl = 0x7f090a62;
  
  public static final int title_left_rl = 0x7f090a63;
  
  public static final int title_num = 0x7f090a64;
  
  public static final int title_num_tips = 0x7f090a65;
  
  public static final int title_tip_cash_view_b = 0x7f090a68;
  
  public static final int title_tip_cash_view_r = 0x7f090a69;
  
  public static final int title_toot = 0x7f090a6b;
  
  public static final int title_view = 0x7f090a6d;
  
  public static final int title_view_top = 0x7f090a6e;
  
  public static final int tixian = 0x7f090a6f;
  
  public static final int tj_iv = 0x7f090a70;
  
  /**
   * to_red1 through to_red5 take the consecutive entries 0x0a71 to 0x0a75. They do not match red1
   * to red5 (0x0961 to 0x0965) or bottom_to_red (0x00a3), so the two sets of numbered names cannot
   * be used in place of each other.
   */
  public static final int to_red1 = 0x7f090a71;
  
  public static final int to_red2 = 0x7f090a72;
  
  public static final int to_red3 = 0x7f090a73;
  
  public static final int to_red4 = 0x7f090a74;
  
  public static final int to_red5 = 0x7f090a75;
  
  public static final int top = 0x7f090a76;
  
  public static final int top_search_iv = 0x7f090a78;
  
  public static final int top_tips = 0x7f090a79;
  
  public static final int top_tips2 = 0x7f090a7a;
  
  public static final int top_tv = 0x7f090a7c;
  
  public static final int top_video_iv = 0x7f090a7d;
  
  public static final int top_view = 0x7f090a7e;
  
  public static final int total = 0x7f090a7f;
  
  /**
   * The value jumps from total's 0x0a7f to 0x0cb6, a step of 567 decimal, while the sort order
   * still holds.
   */
  public static final int tv1 = 0x7f090cb6;
  
  public static final int tv2 = 0x7f090cb7;
  
  /**
   * tv_31 sorts after tv2 because '2' (0x32) is lower than '_' (0x5F). Its entry 0x0cc5 is
   * therefore above tv2's 0x0cb7.
   */
  public static final int tv_31 = 0x7f090cc5;
  
  public static final int tv_all_cash = 0x7f090cc9;
  
  public static final int tv_app_name = 0x7f090ccd;
  
  public static final int tv_app_tips = 0x7f090ccf;
  
  public static final int tv_app_version = 0x7f090cd0;
  
  public static final int tv_bg = 0x7f090cd1;
  
  public static final int tv_btn = 0x7f090cd3;
  
  public static final int tv_cash = 0x7f090cd5;
  
  public static final int tv_cash_animation = 0x7f090cd6;
  
  public static final int tv_cash_unit = 0x7f090cd7;
  
  public static final int tv_cashing = 0x7f090cd8;
  
  public static final int tv_desc = 0x7f090cdf;
  
  public static final int tv_episode_num = 0x7f090ce2;
  
  public static final int tv_history_hint = 0x7f090cea;
  
  public static final int tv_info = 0x7f090ceb;
  
  public static final int tv_iv = 0x7f090ced;
  
  public static final int tv_iv2 = 0x7f090cee;
  
  public static final int tv_list_recycler = 0x7f090cef;
  
  public static final int tv_load_error = 0x7f090cf0;
  
  public static final int tv_logout = 0x7f090cf1;
  
  public static final int tv_notice = 0x7f090cf5;
  
  public static final int tv_num = 0x7f090cf6;
  
  public static final int tv_progress = 0x7f090cfa;
  
  public static final int tv_progress2 = 0x7f090cfb;
  
  public static final int tv_round_count = 0x7f090d03;
  
  public static final int tv_tips = 0x7f090d09;
  
  public static final int tv_title = 0x7f090d0a;
  
  public static final int tv_title1 = 0x7f090d0b;
  
  public static final int tv_title2 = 0x7f090d0c;
  
  public static final int tv_title_content = 0x7f090d0d;
  
  public static final int tv_toast_cash = 0x7f090d0e;
  
  public static final int tv_user_level = 0x7f090d10;
  
  public static final int tv_user_level_progress = 0x7f090d11;
  
  public static final int tv_user_rules = 0x7f090d12;
  
  public static final int tv_with_btn = 0x7f090d17;
  
  public static final int tv_withdraw_count = 0x7f090d18;
  
  public static final int tv_withdraw_num = 0x7f090d19;
  
  public static final int tv_withdraw_status = 0x7f090d1a;
  
  public static final int tv_withdraw_time = 0x7f090d1b;
  
  public static final int tv_withdraw_tip = 0x7f090d1c;
  
  public static final int tv_withdraw_title = 0x7f090d1d;
  
  public static final int tv_withdraw_type = 0x7f090d1e;
  
  public static final int txt_cashing_item_title = 0x7f090d1f;
  
  public static final int txt_user_id = 0x7f090d20;
  
  public static final int txt_user_level = 0x7f090d21;
  
  public static final int txt_user_nick_name = 0x7f090d22;
  
  public static final int user_head = 0x7f090d30;
  
  public static final int user_icon = 0x7f090d31;
  
  public static final int user_level_progress = 0x7f090d32;
  
  public static final int user_msg = 0x7f090d33;
  
  public static final int user_name = 0x7f090d34;
  
  public static final int video_answer_recyclerview = 0x7f090d3c;
  
  public static final int video_banner = 0x7f090d3d;
  
  public static final int video_count = 0x7f090d3f;
  
  public static final int video_current_time = 0x7f090d41;
  
  public static final int video_icon = 0x7f090d42;
  
  public static final int video_img = 0x7f090d43;
  
  public static final int video_layout = 0x7f090d45;
  
  public static final int video_list = 0x7f090d46;
  
  public static final int video_num = 0x7f090d47;
  
  public static final int video_recyclerview = 0x7f090d4a;
  
  public static final int video_tips = 0x7f090d4d;
  
  public static final int video_title = 0x7f090d4e;
  
  public static final int video_title2 = 0x7f090d4f;
  
  /**
   * view (0x0d50) is followed by view_1 (0x0d52), view_12 (0x0d53) and view_2 (0x0d54). view_12
   * lands between view_1 and view_2 because the names compare character by character, not as
   * numbers.
   */
  public static final int view = 0x7f090d50;
  
  public static final int view_1 = 0x7f090d52;
  
  public static final int view_12 = 0x7f090d53;
  
  public static final int view_2 = 0x7f090d54;
  
  public static final int view_bg = 0x7f090d55;
  
  public static final int view_bg1 = 0x7f090d56;
  
  public static final int view_bg2 = 0x7f090d57;
  
  public static final int view_bottom = 0x7f090d58;
  
  public static final int view_cainixihuan = 0x7f090d59;
  
  public static final int view_cainixihuan_2 = 0x7f090d5a;
  
  public static final int view_des = 0x7f090d5c;
  
  public static final int view_fuli = 0x7f090d5d;
  
  public static final int view_hongbao = 0x7f090d5e;
  
  public static final int view_hongbao_2 = 0x7f090d5f;
  
  public static final int view_line = 0x7f090d60;
  
  public static final int view_line_1 = 0x7f090d61;
  
  public static final int view_pager = 0x7f090d64;
  
  public static final int view_rebo_title = 0x7f090d65;
  
  public static final int view_sign_in_1 = 0x7f090d66;
  
  public static final int view_sign_in_2 = 0x7f090d67;
  
  public static final int view_sign_in_3 = 0x7f090d68;
  
  public static final int view_sign_in_4 = 0x7f090d69;
  
  /**
   * view_title (0x0d6d) and title_view (0x0a6d) differ only in word order, but their values are
   * 768 apart and not interchangeable.
   */
  public static final int view_title = 0x7f090d6d;
  
  public static final int view_yuan = 0x7f090d72;
  
  public static final int view_zuigao = 0x7f090d73;
  
  public static final int web_view_parent = 0x7f090d79;
  
  public static final int webview_back = 0x7f090d7b;
  
  public static final int withdraw_back_ll = 0x7f090d80;
  
  public static final int withdraw_balance_rl = 0x7f090d81;
  
  public static final int withdraw_balance_top_tv = 0x7f090d82;
  
  public static final int withdraw_balance_tv = 0x7f090d83;
  
  public static final int withdraw_bottom_view = 0x7f090d84;
  
  public static final int withdraw_cash_rl = 0x7f090d85;
  
  public static final int withdraw_cash_top_rl = 0x7f090d86;
  
  public static final int withdraw_notice_rl = 0x7f090d87;
  
  public static final int withdraw_progress = 0x7f090d88;
  
  public static final int withdraw_progress2 = 0x7f090d89;
  
  public static final int withdraw_record = 0x7f090d8a;
  
  public static final int withdraw_set = 0x7f090d8b;
  
  public static final int withdraw_status_iv = 0x7f090d8c;
  
  public static final int withdraw_success_money = 0x7f090d8d;
  
  public static final int withdraw_wx_tv = 0x7f090d8e;
  
  public static final int wx_auto_cash_center_ll = 0x7f090d93;
  
  public static final int wx_auto_cash_top_rl = 0x7f090d94;
  
  public static final int wx_login_rl = 0x7f090d95;
  
  /**
   * This is the largest value in the class, entry 0x0d96, which is 3478 decimal. A new field that
   * kept the character order of names after wx_tv would need a value above 0x7f090d96 for the
   * values to keep rising.
   */
  public static final int wx_tv = 0x7f090d96;
  
  /**
   * The body is empty and no code in the class calls it, so no instance of R$id is ever created.
   * Its only effect is to stop other classes from constructing or extending the holder.
   */
  private R$id() {}
}
