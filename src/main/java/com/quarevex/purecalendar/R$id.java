/*
 * Holds named int constants, one per identifier, in a final class that cannot be instantiated, so
 * callers only ever read its static fields. Each field is a static final int set from a constant
 * expression, which makes it a compile-time constant: Java copies the literal value into any class
 * that reads it when that class is compiled, so a changed value here reaches those readers only
 * after they are recompiled. Because the values are compile-time constants, they can also serve as
 * case labels in a switch statement. No field is written after class initialisation and the class
 * has no methods, so there is no shared mutable state or call order to manage.
 */
package com.quarevex.purecalendar;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside. The dollar sign is a legal Java identifier character, and code that
 * names this class must use exactly this spelling.
 */
public final class R$id {
  public static final int ALT = 0x7f090000;

  public static final int BLOCK = 0x7f090001;

  /**
   * Java names are case-sensitive, so upper-case fields such as this one and lower-case fields
   * further down such as both, none, top and triangle are separate constants with separate values.
   * For example, BOTH is 0x7f090002 while both is 0x7f09008b, so a case slip silently selects a
   * different identifier rather than failing to compile.
   */
  public static final int BOTH = 0x7f090002;

  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  public static final int CTRL = 0x7f090006;

  public static final int DOWN = 0x7f090007;

  public static final int FUNCTION = 0x7f090008;

  public static final int LEFT = 0x7f090009;

  public static final int META = 0x7f09000a;

  public static final int NONE = 0x7f09000b;

  public static final int NORMAL = 0x7f09000c;

  public static final int NO_DEBUG = 0x7f09000d;

  public static final int RIGHT = 0x7f09000e;

  public static final int SELECT = 0x7f09000f;

  public static final int SHIFT = 0x7f090010;

  public static final int SHOW_ALL = 0x7f090011;

  public static final int SHOW_PATH = 0x7f090012;

  public static final int SHOW_PROGRESS = 0x7f090013;

  public static final int SYM = 0x7f090014;

  /**
   * This mixed-case field is distinct from swipe, swipeRefresh and swipe_refresh_layout further
   * down, and each has its own value: 0x7f090015 here against 0x7f090778 for swipe_refresh_layout.
   * Code must pick the exact field it means.
   */
  public static final int SwipeRefreshLayout = 0x7f090015;

  public static final int TOP = 0x7f090016;

  public static final int TOP_END = 0x7f090017;

  public static final int TOP_START = 0x7f090018;

  public static final int TRIANGLE = 0x7f090019;

  public static final int UP = 0x7f09001a;

  public static final int accelerate = 0x7f09001b;

  public static final int accessibility_action_clickable_span = 0x7f09001c;

  public static final int accessibility_custom_action_0 = 0x7f09001d;

  public static final int accessibility_custom_action_1 = 0x7f09001e;

  public static final int accessibility_custom_action_10 = 0x7f09001f;

  public static final int accessibility_custom_action_11 = 0x7f090020;

  public static final int accessibility_custom_action_12 = 0x7f090021;

  public static final int accessibility_custom_action_13 = 0x7f090022;

  public static final int accessibility_custom_action_14 = 0x7f090023;

  public static final int accessibility_custom_action_15 = 0x7f090024;

  public static final int accessibility_custom_action_16 = 0x7f090025;

  public static final int accessibility_custom_action_17 = 0x7f090026;

  public static final int accessibility_custom_action_18 = 0x7f090027;

  public static final int accessibility_custom_action_19 = 0x7f090028;

  public static final int accessibility_custom_action_2 = 0x7f090029;

  public static final int accessibility_custom_action_20 = 0x7f09002a;

  public static final int accessibility_custom_action_21 = 0x7f09002b;

  public static final int accessibility_custom_action_22 = 0x7f09002c;

  public static final int accessibility_custom_action_23 = 0x7f09002d;

  public static final int accessibility_custom_action_24 = 0x7f09002e;

  public static final int accessibility_custom_action_25 = 0x7f09002f;

  public static final int accessibility_custom_action_26 = 0x7f090030;

  public static final int accessibility_custom_action_27 = 0x7f090031;

  public static final int accessibility_custom_action_28 = 0x7f090032;

  public static final int accessibility_custom_action_29 = 0x7f090033;

  public static final int accessibility_custom_action_3 = 0x7f090034;

  public static final int accessibility_custom_action_30 = 0x7f090035;

  public static final int accessibility_custom_action_31 = 0x7f090036;

  public static final int accessibility_custom_action_4 = 0x7f090037;

  public static final int accessibility_custom_action_5 = 0x7f090038;

  public static final int accessibility_custom_action_6 = 0x7f090039;

  public static final int accessibility_custom_action_7 = 0x7f09003a;

  public static final int accessibility_custom_action_8 = 0x7f09003b;

  public static final int accessibility_custom_action_9 = 0x7f09003c;

  public static final int action = 0x7f09003d;

  public static final int action0 = 0x7f09003e;

  public static final int action_bar = 0x7f09003f;

  public static final int action_bar_activity_content = 0x7f090040;

  public static final int action_bar_container = 0x7f090041;

  public static final int action_bar_root = 0x7f090042;

  public static final int action_bar_spinner = 0x7f090043;

  public static final int action_bar_subtitle = 0x7f090044;

  public static final int action_bar_title = 0x7f090045;

  public static final int action_container = 0x7f090046;

  public static final int action_context_bar = 0x7f090047;

  public static final int action_divider = 0x7f090048;

  public static final int action_image = 0x7f090049;

  public static final int action_menu_divider = 0x7f09004a;

  public static final int action_menu_presenter = 0x7f09004b;

  public static final int action_mode_bar = 0x7f09004c;

  public static final int action_mode_bar_stub = 0x7f09004d;

  public static final int action_mode_close_button = 0x7f09004e;

  public static final int action_text = 0x7f09004f;

  public static final int actions = 0x7f090050;

  public static final int activity_chooser_view_content = 0x7f090051;

  public static final int ad1 = 0x7f090052;

  public static final int ad2 = 0x7f090053;

  public static final int ad_24hour_under = 0x7f090054;

  public static final int ad_down = 0x7f090055;

  public static final int ad_search = 0x7f090056;

  public static final int ad_tip = 0x7f090057;

  public static final int ad_up = 0x7f090058;

  public static final int ad_view = 0x7f090059;

  public static final int add = 0x7f09005a;

  public static final int agentweb_webview_id = 0x7f09005b;

  public static final int alarm_btn = 0x7f09005c;

  public static final int alertTitle = 0x7f09005d;

  public static final int aligned = 0x7f09005e;

  public static final int all = 0x7f09005f;

  public static final int allsize_textview = 0x7f090060;

  public static final int always = 0x7f090061;

  public static final int animateToEnd = 0x7f090062;

  public static final int animateToStart = 0x7f090063;

  public static final int app_bar = 0x7f090064;

  public static final int app_download_container = 0x7f090065;

  public static final int app_name = 0x7f090066;

  public static final int app_publisher = 0x7f090067;

  public static final int app_version = 0x7f090068;

  public static final int appsize_textview = 0x7f090069;

  public static final int asConfigured = 0x7f09006a;

  public static final int async = 0x7f09006b;

  public static final int auto = 0x7f09006c;

  public static final int autoComplete = 0x7f09006d;

  public static final int autoCompleteToEnd = 0x7f09006e;

  public static final int autoCompleteToStart = 0x7f09006f;

  public static final int automatic = 0x7f090070;

  public static final int back = 0x7f090071;

  public static final int back_iv = 0x7f090072;

  /**
   * The trailing underscore is part of the identifier, so back_to_ and back_to_calender just below
   * are different fields with different values (0x7f090073 and 0x7f090074).
   */
  public static final int back_to_ = 0x7f090073;

  public static final int back_to_calender = 0x7f090074;

  public static final int banner = 0x7f090075;

  public static final int banner_container = 0x7f090076;

  public static final int banner_image = 0x7f090077;

  public static final int banner_indicator_container = 0x7f090078;

  public static final int barrier = 0x7f090079;

  public static final int baseR4 = 0x7f09007a;

  public static final int baseR5 = 0x7f09007b;

  public static final int baseline = 0x7f09007c;

  public static final int beginOnFirstDraw = 0x7f09007d;

  public static final int beginning = 0x7f09007e;

  public static final int bg1 = 0x7f09007f;

  public static final int bg2 = 0x7f090080;

  public static final int bg3 = 0x7f090081;

  public static final int bg4 = 0x7f090082;

  public static final int bg5 = 0x7f090083;

  public static final int bg6 = 0x7f090084;

  public static final int bg_find1 = 0x7f090085;

  public static final int big_pic = 0x7f090086;

  public static final int birthday_comment = 0x7f090087;

  public static final int birthday_datetime = 0x7f090088;

  public static final int birthday_person = 0x7f090089;

  public static final int blocking = 0x7f09008a;

  public static final int both = 0x7f09008b;

  public static final int both_month_week_view = 0x7f09008c;

  public static final int bottom = 0x7f09008d;

  public static final int bottom_00first_text = 0x7f09008e;

  public static final int bottom_container = 0x7f09008f;

  public static final int bottom_container_adlogo = 0x7f090090;

  public static final int bottom_first_text = 0x7f090091;

  public static final int bottom_second_text = 0x7f090092;

  public static final int bounce = 0x7f090093;

  public static final int btn_action = 0x7f090094;

  public static final int btn_ad_download = 0x7f090095;

  public static final int btn_ad_download_exit = 0x7f090096;

  public static final int btn_back = 0x7f090097;

  public static final int btn_cancel = 0x7f090098;

  public static final int btn_cancel_login = 0x7f090099;

  public static final int btn_click = 0x7f09009a;

  public static final int btn_click_and_see = 0x7f09009b;

  public static final int btn_close = 0x7f09009c;

  public static final int btn_confirm = 0x7f09009d;

  public static final int btn_copy = 0x7f09009e;

  public static final int btn_download = 0x7f09009f;

  public static final int btn_exchange = 0x7f0900a0;

  public static final int btn_explain_search = 0x7f0900a1;

  public static final int btn_find_arrow = 0x7f0900a2;

  public static final int btn_get_more = 0x7f0900a3;

  public static final int btn_get_red = 0x7f0900a4;

  public static final int btn_go_more = 0x7f0900a5;

  public static final int btn_go_see_video = 0x7f0900a6;

  public static final int btn_go_setting = 0x7f0900a7;

  public static final int btn_go_start = 0x7f0900a8;

  public static final int btn_go_toutiao = 0x7f0900a9;

  public static final int btn_h_go_more = 0x7f0900aa;

  public static final int btn_i_konwn = 0x7f0900ab;

  public static final int btn_invite = 0x7f0900ac;

  public static final int btn_iv_setting = 0x7f0900ad;

  public static final int btn_jiri_go_more = 0x7f0900ae;

  public static final int btn_known = 0x7f0900af;

  public static final int btn_life_more = 0x7f0900b0;

  public static final int btn_logout = 0x7f0900b1;

  public static final int btn_no_setting = 0x7f0900b2;

  public static final int btn_no_time_limit = 0x7f0900b3;

  public static final int btn_open = 0x7f0900b4;

  public static final int btn_open_notify = 0x7f0900b5;

  public static final int btn_permmison = 0x7f0900b6;

  public static final int btn_positiveButton = 0x7f0900b7;

  public static final int btn_refresh = 0x7f0900b8;

  public static final int btn_reload = 0x7f0900b9;

  public static final int btn_reset = 0x7f0900ba;

  public static final int btn_right = 0x7f0900bb;

  public static final int btn_sign_common = 0x7f0900bc;

  public static final int btn_sign_high = 0x7f0900bd;

  public static final int btn_sign_to_notice = 0x7f0900be;

  public static final int btn_sx_go_more = 0x7f0900bf;

  public static final int btn_top = 0x7f0900c0;

  public static final int btn_unlock = 0x7f0900c1;

  public static final int btn_wechat_login = 0x7f0900c2;

  public static final int btn_withdraw = 0x7f0900c3;

  public static final int btn_write = 0x7f0900c4;

  public static final int buttonPanel = 0x7f0900c5;

  public static final int cCenterBaseLineId = 0x7f0900c6;

  public static final int cCenterBottomTextId = 0x7f0900c7;

  public static final int cCenterTextId = 0x7f0900c8;

  public static final int cCenterTopTextId = 0x7f0900c9;

  public static final int cLeftBottomTextId = 0x7f0900ca;

  public static final int cLeftImageViewId = 0x7f0900cb;

  public static final int cLeftTextId = 0x7f0900cc;

  public static final int cLeftTopTextId = 0x7f0900cd;

  public static final int cRightBottomTextId = 0x7f0900ce;

  public static final int cRightImageViewId = 0x7f0900cf;

  public static final int cRightTextId = 0x7f0900d0;

  public static final int cRightTopTextId = 0x7f0900d1;

  public static final int c_data_top = 0x7f0900d2;

  public static final int cache_measures = 0x7f0900d3;

  public static final int caishenfangwei_textview = 0x7f0900d4;

  public static final int calendarView = 0x7f0900d5;

  public static final int calendarView_2 = 0x7f0900d6;

  public static final int calendar_layout = 0x7f0900d7;

  public static final int cancel = 0x7f0900d8;

  public static final int cancel_action = 0x7f0900d9;

  public static final int cancel_bg = 0x7f0900da;

  public static final int cancel_button = 0x7f0900db;

  public static final int cancel_imageview = 0x7f0900dc;

  public static final int cancel_tv = 0x7f0900dd;

  public static final int cb_1 = 0x7f0900de;

  public static final int cb_2 = 0x7f0900df;

  public static final int cb_3 = 0x7f0900e0;

  public static final int cb_4 = 0x7f0900e1;

  public static final int cb_5 = 0x7f0900e2;

  public static final int cb_6 = 0x7f0900e3;

  public static final int cb_7 = 0x7f0900e4;

  public static final int cb_bottom_choice = 0x7f0900e5;

  public static final int cb_ignore = 0x7f0900e6;

  public static final int cb_ignore_hm = 0x7f0900e7;

  public static final int cb_ignore_hm_group = 0x7f0900e8;

  public static final int cb_ignore_year_group = 0x7f0900e9;

  public static final int center = 0x7f0900ea;

  public static final int center_horizontal = 0x7f0900eb;

  public static final int center_vertical = 0x7f0900ec;

  public static final int chain = 0x7f0900ed;

  public static final int chains = 0x7f0900ee;

  public static final int check_agree = 0x7f0900ef;

  public static final int checkbox = 0x7f0900f0;

  public static final int checked = 0x7f0900f1;

  public static final int chip = 0x7f0900f2;

  public static final int chip_group = 0x7f0900f3;

  public static final int choice_main = 0x7f0900f4;

  public static final int chronometer = 0x7f0900f5;

  public static final int ck_agree = 0x7f0900f6;

  public static final int cl_bg = 0x7f0900f7;

  public static final int cl_love = 0x7f0900f8;

  public static final int cl_money = 0x7f0900f9;

  public static final int cl_notify = 0x7f0900fa;

  public static final int cl_sign = 0x7f0900fb;

  public static final int cl_start = 0x7f0900fc;

  public static final int cl_top = 0x7f0900fd;

  public static final int cl_work = 0x7f0900fe;

  public static final int clamp = 0x7f0900ff;

  public static final int clear_text = 0x7f090100;

  public static final int click_body = 0x7f090101;

  public static final int clip_horizontal = 0x7f090102;

  public static final int clip_vertical = 0x7f090103;

  public static final int close_iv = 0x7f090104;

  public static final int clu_lucky = 0x7f090105;

  public static final int clu_today_fuli = 0x7f090106;

  public static final int collapseActionView = 0x7f090107;

  public static final int color = 0x7f090108;

  public static final int confirm = 0x7f090109;

  public static final int confirm_button = 0x7f09010a;

  public static final int confirm_tv = 0x7f09010b;

  public static final int container = 0x7f09010c;

  public static final int content = 0x7f09010d;

  public static final int contentPanel = 0x7f09010e;

  public static final int content_layout = 0x7f09010f;

  public static final int content_status = 0x7f090110;

  public static final int content_text = 0x7f090111;

  public static final int content_textview = 0x7f090112;

  public static final int coordinator = 0x7f090113;

  public static final int coordinatorLayout = 0x7f090114;

  public static final int cos = 0x7f090115;

  public static final int countDown = 0x7f090116;

  public static final int custom = 0x7f090117;

  public static final int customPanel = 0x7f090118;

  public static final int cut = 0x7f090119;

  public static final int cv_air = 0x7f09011a;

  public static final int dash_line = 0x7f09011b;

  public static final int data_four = 0x7f09011c;

  public static final int data_one = 0x7f09011d;

  public static final int data_three = 0x7f09011e;

  public static final int data_two = 0x7f09011f;

  public static final int date_picker_actions = 0x7f090120;

  public static final int date_week = 0x7f090121;

  public static final int day_pv = 0x7f090122;

  public static final int decelerate = 0x7f090123;

  public static final int decelerateAndComplete = 0x7f090124;

  public static final int decor_content_parent = 0x7f090125;

  public static final int default_activity_button = 0x7f090126;

  public static final int default_mode = 0x7f090127;

  public static final int deltaRelative = 0x7f090128;

  public static final int dependency_ordering = 0x7f090129;

  public static final int design_bottom_sheet = 0x7f09012a;

  public static final int design_menu_item_action_area = 0x7f09012b;

  public static final int design_menu_item_action_area_stub = 0x7f09012c;

  public static final int design_menu_item_text = 0x7f09012d;

  public static final int design_navigation_view = 0x7f09012e;

  public static final int dialog_button = 0x7f09012f;

  public static final int dimensions = 0x7f090130;

  public static final int direct = 0x7f090131;

  public static final int disableHome = 0x7f090132;

  public static final int disablePostScroll = 0x7f090133;

  public static final int disableScroll = 0x7f090134;

  public static final int disabled = 0x7f090135;

  public static final int dislike_icon = 0x7f090136;

  public static final int divider = 0x7f090137;

  public static final int download_info_progress = 0x7f090138;

  public static final int dragDown = 0x7f090139;

  public static final int dragEnd = 0x7f09013a;

  public static final int dragLeft = 0x7f09013b;

  public static final int dragRight = 0x7f09013c;

  public static final int dragStart = 0x7f09013d;

  public static final int dragUp = 0x7f09013e;

  public static final int drag_view = 0x7f09013f;

  public static final int drop = 0x7f090140;

  public static final int dropdown_menu = 0x7f090141;

  public static final int easeIn = 0x7f090142;

  public static final int easeInOut = 0x7f090143;

  public static final int easeOut = 0x7f090144;

  public static final int editText = 0x7f090145;

  public static final int edit_query = 0x7f090146;

  public static final int end = 0x7f090147;

  public static final int end_datetime = 0x7f090148;

  public static final int end_padder = 0x7f090149;

  public static final int enterAlways = 0x7f09014a;

  public static final int enterAlwaysCollapsed = 0x7f09014b;

  public static final int erhibasu_content = 0x7f09014c;

  public static final int ershibashu_textview_wei = 0x7f09014d;

  public static final int et_contact = 0x7f09014e;

  public static final int et_content = 0x7f09014f;

  public static final int et_day = 0x7f090150;

  public static final int et_input_wechat = 0x7f090151;

  public static final int et_search = 0x7f090152;

  public static final int et_tips = 0x7f090153;

  public static final int exitUntilCollapsed = 0x7f090154;

  public static final int expand = 0x7f090155;

  public static final int expand_activities_button = 0x7f090156;

  public static final int expanded_menu = 0x7f090157;

  public static final int fade = 0x7f090158;

  public static final int fill = 0x7f090159;

  public static final int fill_horizontal = 0x7f09015a;

  public static final int fill_vertical = 0x7f09015b;

  public static final int filled = 0x7f09015c;

  public static final int filter_chip = 0x7f09015d;

  public static final int first_day_of_month = 0x7f09015e;

  public static final int fitToContents = 0x7f09015f;

  public static final int fixed = 0x7f090160;

  public static final int fl_1 = 0x7f090161;

  public static final int fl_ad = 0x7f090162;

  public static final int fl_ad_container = 0x7f090163;

  public static final int fl_background = 0x7f090164;

  public static final int fl_baidu = 0x7f090165;

  public static final int fl_banner_container = 0x7f090166;

  public static final int fl_bg = 0x7f090167;

  public static final int fl_big_holiday = 0x7f090168;

  public static final int fl_circle_logo = 0x7f090169;

  public static final int fl_default = 0x7f09016a;

  public static final int fl_gdt_ad = 0x7f09016b;

  public static final int fl_image = 0x7f09016c;

  public static final int fl_img_ad = 0x7f09016d;

  public static final int fl_line = 0x7f09016e;

  public static final int fl_loading = 0x7f09016f;

  public static final int fl_lock = 0x7f090170;

  public static final int fl_qq_official_exchange_group = 0x7f090171;

  public static final int fl_remind_info = 0x7f090172;

  public static final int fl_root = 0x7f090173;

  public static final int fl_search = 0x7f090174;

  public static final int fl_title = 0x7f090175;

  public static final int fl_top = 0x7f090176;

  public static final int fl_web = 0x7f090177;

  public static final int fl_web_layout = 0x7f090178;

  public static final int fl_web_parent = 0x7f090179;

  public static final int fl_webview = 0x7f09017a;

  public static final int flip = 0x7f09017b;

  public static final int flipper_almanac = 0x7f09017c;

  public static final int forever = 0x7f09017d;

  public static final int fragment_container = 0x7f09017e;

  public static final int fragment_red = 0x7f09017f;

  public static final int fragment_setting = 0x7f090180;

  public static final int fram_content = 0x7f090181;

  public static final int frameContent = 0x7f090182;

  public static final int friday = 0x7f090183;

  public static final int fushen_fangwei_texview = 0x7f090184;

  public static final int ghost_view = 0x7f090185;

  public static final int ghost_view_holder = 0x7f090186;

  public static final int glide_custom_view_target_tag = 0x7f090187;

  public static final int gone = 0x7f090188;

  public static final int gong_nongli = 0x7f090189;

  public static final int graph = 0x7f09018a;

  public static final int graph_wrap = 0x7f09018b;

  public static final int grid1 = 0x7f09018c;

  public static final int grid2 = 0x7f09018d;

  public static final int grid3 = 0x7f09018e;

  public static final int grid4 = 0x7f09018f;

  public static final int grid5 = 0x7f090190;

  public static final int grid6 = 0x7f090191;

  public static final int grid7 = 0x7f090192;

  public static final int grid8 = 0x7f090193;

  public static final int grid9 = 0x7f090194;

  public static final int group_divider = 0x7f090195;

  public static final int grouping = 0x7f090196;

  public static final int groups = 0x7f090197;

  public static final int hardware = 0x7f090198;

  public static final int hideable = 0x7f090199;

  public static final int hms_message_text = 0x7f09019a;

  public static final int hms_progress_bar = 0x7f09019b;

  public static final int hms_progress_text = 0x7f09019c;

  public static final int holiday_distance = 0x7f09019d;

  public static final int holiday_name = 0x7f09019e;

  public static final int holiday_tip1 = 0x7f09019f;

  public static final int holiday_tip2 = 0x7f0901a0;

  public static final int home = 0x7f0901a1;

  public static final int homeAsUp = 0x7f0901a2;

  public static final int home_cb_bottom_choice = 0x7f0901a3;

  public static final int home_cb_ignore = 0x7f0901a4;

  public static final int home_cb_ignore_hm = 0x7f0901a5;

  public static final int home_cb_ignore_hm_group = 0x7f0901a6;

  public static final int home_cb_ignore_year_group = 0x7f0901a7;

  public static final int home_ssp_day = 0x7f0901a8;

  public static final int home_ssp_hour = 0x7f0901a9;

  public static final int home_ssp_minute = 0x7f0901aa;

  public static final int home_ssp_month = 0x7f0901ab;

  public static final int home_ssp_year = 0x7f0901ac;

  public static final int home_tv_average = 0x7f0901ad;

  public static final int home_tv_cancel = 0x7f0901ae;

  public static final int home_tv_confirm = 0x7f0901af;

  public static final int home_tv_lunar = 0x7f0901b0;

  public static final int honorRequest = 0x7f0901b1;

  public static final int horizontal = 0x7f0901b2;

  public static final int horizontal_ad_container = 0x7f0901b3;

  public static final int hot_text_delete = 0x7f0901b4;

  public static final int hour_pv = 0x7f0901b5;

  public static final int hs_weather_24hour = 0x7f0901b6;

  public static final int icon = 0x7f0901b7;

  public static final int icon_back = 0x7f0901b8;

  public static final int icon_group = 0x7f0901b9;

  public static final int icon_invite_logo = 0x7f0901ba;

  public static final int icon_lucky_logo = 0x7f0901bb;

  public static final int icon_notify_logo = 0x7f0901bc;

  public static final int icon_red_notify_logo = 0x7f0901bd;

  public static final int icon_red_start_logo = 0x7f0901be;

  public static final int icon_redpackage = 0x7f0901bf;

  public static final int icon_task_logo = 0x7f0901c0;

  public static final int icon_tools_logo = 0x7f0901c1;

  public static final int icon_weather = 0x7f0901c2;

  public static final int icon_write_logo = 0x7f0901c3;

  public static final int icon_zodiac = 0x7f0901c4;

  public static final int id_flowlayout = 0x7f0901c5;

  public static final int id_stickynavlayout_indicator = 0x7f0901c6;

  public static final int id_stickynavlayout_innerscrollview = 0x7f0901c7;

  public static final int id_stickynavlayout_topview = 0x7f0901c8;

  public static final int id_stickynavlayout_viewpager = 0x7f0901c9;

  public static final int ifRoom = 0x7f0901ca;

  public static final int ignore = 0x7f0901cb;

  public static final int ignoreRequest = 0x7f0901cc;

  public static final int image = 0x7f0901cd;

  public static final int image_big_pic = 0x7f0901ce;

  public static final int image_left = 0x7f0901cf;

  public static final int image_mid = 0x7f0901d0;

  public static final int image_right = 0x7f0901d1;

  public static final int impotant_save = 0x7f0901d2;

  public static final int in_permision = 0x7f0901d3;

  public static final int in_red_bg = 0x7f0901d4;

  public static final int info = 0x7f0901d5;

  public static final int invisible = 0x7f0901d6;

  public static final int isVideo = 0x7f0901d7;

  public static final int italic = 0x7f0901d8;

  public static final int item_ad_fuli_pic = 0x7f0901d9;

  public static final int item_hotlevel = 0x7f0901da;

  public static final int item_icon = 0x7f0901db;

  public static final int item_ll_title = 0x7f0901dc;

  public static final int item_rank = 0x7f0901dd;

  public static final int item_red_ad_fuli_see = 0x7f0901de;

  public static final int item_shichen_iv_jx = 0x7f0901df;

  public static final int item_shichen_tv_cs = 0x7f0901e0;

  public static final int item_shichen_tv_fx = 0x7f0901e1;

  public static final int item_shichen_tv_shishen = 0x7f0901e2;

  public static final int item_shichen_tv_times = 0x7f0901e3;

  public static final int item_shichen_tv_xs = 0x7f0901e4;

  public static final int item_title = 0x7f0901e5;

  public static final int item_touch_helper_previous_elevation = 0x7f0901e6;

  public static final int iv_ad = 0x7f0901e7;

  public static final int iv_ad_img = 0x7f0901e8;

  public static final int iv_ad_logo = 0x7f0901e9;

  public static final int iv_ad_three = 0x7f0901ea;

  public static final int iv_ad_three2 = 0x7f0901eb;

  public static final int iv_ad_three3 = 0x7f0901ec;

  public static final int iv_ad_title = 0x7f0901ed;

  public static final int iv_ad_video_pic = 0x7f0901ee;

  public static final int iv_add = 0x7f0901ef;

  public static final int iv_add_alarm = 0x7f0901f0;

  public static final int iv_add_city = 0x7f0901f1;

  public static final int iv_add_remind = 0x7f0901f2;

  public static final int iv_air = 0x7f0901f3;

  public static final int iv_air_level = 0x7f0901f4;

  public static final int iv_almanac_switch = 0x7f0901f5;

  public static final int iv_app_icon = 0x7f0901f6;

  public static final int iv_arrow = 0x7f0901f7;

  public static final int iv_arrow_1 = 0x7f0901f8;

  public static final int iv_arrow_2 = 0x7f0901f9;

  public static final int iv_arrow_3 = 0x7f0901fa;

  public static final int iv_back = 0x7f0901fb;

  public static final int iv_background = 0x7f0901fc;

  public static final int iv_backto = 0x7f0901fd;

  public static final int iv_big = 0x7f0901fe;

  public static final int iv_byebye = 0x7f0901ff;

  public static final int iv_calendar_switch = 0x7f090200;

  public static final int iv_character = 0x7f090201;

  public static final int iv_circle_logo = 0x7f090202;

  public static final int iv_city_delete = 0x7f090203;

  public static final int iv_city_edit = 0x7f090204;

  public static final int iv_city_edit_save = 0x7f090205;

  public static final int iv_close = 0x7f090206;

  public static final int iv_currentMonth = 0x7f090207;

  public static final int iv_data_loading = 0x7f090208;

  public static final int iv_day_weather = 0x7f090209;

  public static final int iv_del = 0x7f09020a;

  public static final int iv_detail_back = 0x7f09020b;

  public static final int iv_drag_view = 0x7f09020c;

  public static final int iv_dress = 0x7f09020d;

  public static final int iv_food_1 = 0x7f09020e;

  public static final int iv_food_2 = 0x7f09020f;

  public static final int iv_food_3 = 0x7f090210;

  public static final int iv_fu = 0x7f090211;

  public static final int iv_go = 0x7f090212;

  public static final int iv_gold_box = 0x7f090213;

  public static final int iv_history_remind = 0x7f090214;

  public static final int iv_huangli_luck = 0x7f090215;

  public static final int iv_huangli_small_icon = 0x7f090216;

  public static final int iv_icon = 0x7f090217;

  public static final int iv_image = 0x7f090218;

  public static final int iv_img = 0x7f090219;

  public static final int iv_item_find = 0x7f09021a;

  public static final int iv_ji = 0x7f09021b;

  public static final int iv_jiu_gong = 0x7f09021c;

  public static final int iv_jiugong = 0x7f09021d;

  public static final int iv_large = 0x7f09021e;

  public static final int iv_large1 = 0x7f09021f;

  public static final int iv_left = 0x7f090220;

  public static final int iv_less = 0x7f090221;

  public static final int iv_link = 0x7f090222;

  public static final int iv_loc = 0x7f090223;

  public static final int iv_location = 0x7f090224;

  public static final int iv_lock_switch = 0x7f090225;

  public static final int iv_logo = 0x7f090226;

  public static final int iv_logo_red = 0x7f090227;

  public static final int iv_luck_query_top = 0x7f090228;

  public static final int iv_me_avatar = 0x7f090229;

  public static final int iv_mob_adIcon_2x = 0x7f09022a;

  public static final int iv_news = 0x7f09022b;

  public static final int iv_news1 = 0x7f09022c;

  public static final int iv_news2 = 0x7f09022d;

  public static final int iv_news3 = 0x7f09022e;

  public static final int iv_next = 0x7f09022f;

  public static final int iv_night_weather = 0x7f090230;

  public static final int iv_prev = 0x7f090231;

  public static final int iv_privacy_back = 0x7f090232;

  public static final int iv_remind_icon = 0x7f090233;

  public static final int iv_remind_type = 0x7f090234;

  public static final int iv_ring_state = 0x7f090235;

  public static final int iv_search = 0x7f090236;

  public static final int iv_search_cancel = 0x7f090237;

  public static final int iv_search_two = 0x7f090238;

  public static final int iv_shard = 0x7f090239;

  public static final int iv_share = 0x7f09023a;

  public static final int iv_shengxiao = 0x7f09023b;

  public static final int iv_shengxiao_duichong = 0x7f09023c;

  public static final int iv_sign = 0x7f09023d;

  public static final int iv_small_hot = 0x7f09023e;

  public static final int iv_speaker = 0x7f09023f;

  public static final int iv_tab_icon = 0x7f090240;

  public static final int iv_third = 0x7f090241;

  public static final int iv_third_aiqing = 0x7f090242;

  public static final int iv_third_caifu = 0x7f090243;

  public static final int iv_third_five = 0x7f090244;

  public static final int iv_third_four = 0x7f090245;

  public static final int iv_third_gua = 0x7f090246;

  public static final int iv_third_img = 0x7f090247;

  public static final int iv_third_img_cai = 0x7f090248;

  public static final int iv_third_img_ming = 0x7f090249;

  public static final int iv_third_one = 0x7f09024a;

  public static final int iv_third_shiye = 0x7f09024b;

  public static final int iv_third_six = 0x7f09024c;

  public static final int iv_third_three = 0x7f09024d;

  public static final int iv_third_two = 0x7f09024e;

  public static final int iv_third_zonghe = 0x7f09024f;

  public static final int iv_tip = 0x7f090250;

  public static final int iv_tips = 0x7f090251;

  public static final int iv_top_third = 0x7f090252;

  public static final int iv_txt_temp1 = 0x7f090253;

  public static final int iv_txt_temp_symbol = 0x7f090254;

  public static final int iv_up = 0x7f090255;

  public static final int iv_user_avatar = 0x7f090256;

  public static final int iv_vegist = 0x7f090257;

  public static final int iv_video_back = 0x7f090258;

  public static final int iv_voice_check = 0x7f090259;

  public static final int iv_voice_icon = 0x7f09025a;

  public static final int iv_weather = 0x7f09025b;

  public static final int iv_weather_icon = 0x7f09025c;

  public static final int iv_weather_switch = 0x7f09025d;

  public static final int iv_yi = 0x7f09025e;

  public static final int iv_zodiac = 0x7f09025f;

  public static final int ji_things = 0x7f090260;

  public static final int jianchushiershen_textview = 0x7f090261;

  public static final int jianchushiersheng_content = 0x7f090262;

  public static final int jinri_ba_textview = 0x7f090263;

  public static final int jumpToEnd = 0x7f090264;

  public static final int jumpToStart = 0x7f090265;

  public static final int kasd_comment_bottom_ad_author_name = 0x7f090266;

  public static final int kasd_comment_bottom_ad_close_btn = 0x7f090267;

  public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f090268;

  public static final int kasd_comment_bottom_ad_content = 0x7f090269;

  public static final int kasd_comment_bottom_ad_divider = 0x7f09026a;

  public static final int kasd_comment_bottom_ad_layout = 0x7f09026b;

  public static final int kasd_comment_bottom_ad_link_btn = 0x7f09026c;

  public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f09026d;

  public static final int kongwang_content = 0x7f09026e;

  public static final int ks_feed_entry = 0x7f09026f;

  public static final int ksad_actionbar_black_style_h5 = 0x7f090270;

  public static final int ksad_actionbar_landscape_vertical = 0x7f090271;

  public static final int ksad_actionbar_logo = 0x7f090272;

  public static final int ksad_actionbar_portrait_horizontal = 0x7f090273;

  public static final int ksad_actionbar_web_card = 0x7f090274;

  public static final int ksad_ad_convert_btn = 0x7f090275;

  public static final int ksad_ad_desc = 0x7f090276;

  public static final int ksad_ad_dislike = 0x7f090277;

  public static final int ksad_ad_dislike_logo = 0x7f090278;

  public static final int ksad_ad_download_container = 0x7f090279;

  public static final int ksad_ad_h5_container = 0x7f09027a;

  public static final int ksad_ad_image = 0x7f09027b;

  public static final int ksad_ad_image_left = 0x7f09027c;

  public static final int ksad_ad_image_mid = 0x7f09027d;

  public static final int ksad_ad_image_right = 0x7f09027e;

  public static final int ksad_ad_interstitial_logo = 0x7f09027f;

  public static final int ksad_ad_label_play_bar = 0x7f090280;

  public static final int ksad_ad_light_convert_btn = 0x7f090281;

  public static final int ksad_ad_normal_container = 0x7f090282;

  public static final int ksad_ad_normal_convert_btn = 0x7f090283;

  public static final int ksad_ad_normal_des = 0x7f090284;

  public static final int ksad_ad_normal_logo = 0x7f090285;

  public static final int ksad_ad_normal_title = 0x7f090286;

  public static final int ksad_ad_web_front_page = 0x7f090287;

  public static final int ksad_aggregate_web_ad_icon = 0x7f090288;

  public static final int ksad_aggregate_web_navi_back = 0x7f090289;

  public static final int ksad_aggregate_web_root = 0x7f09028a;

  public static final int ksad_aggregate_web_titlebar = 0x7f09028b;

  public static final int ksad_aggregate_webview = 0x7f09028c;

  public static final int ksad_app_ad_desc = 0x7f09028d;

  public static final int ksad_app_back_btn = 0x7f09028e;

  public static final int ksad_app_container = 0x7f09028f;

  public static final int ksad_app_desc = 0x7f090290;

  public static final int ksad_app_download = 0x7f090291;

  public static final int ksad_app_download_btn = 0x7f090292;

  public static final int ksad_app_download_btn_cover = 0x7f090293;

  public static final int ksad_app_download_btn_text = 0x7f090294;

  public static final int ksad_app_download_count = 0x7f090295;

  public static final int ksad_app_download_layout = 0x7f090296;

  public static final int ksad_app_icon = 0x7f090297;

  public static final int ksad_app_introduce = 0x7f090298;

  public static final int ksad_app_name = 0x7f090299;

  public static final int ksad_app_score = 0x7f09029a;

  public static final int ksad_app_title = 0x7f09029b;

  public static final int ksad_author_button_container = 0x7f09029c;

  public static final int ksad_author_guide_icon = 0x7f09029d;

  public static final int ksad_author_icon = 0x7f09029e;

  public static final int ksad_author_icon_container = 0x7f09029f;

  public static final int ksad_back_btn = 0x7f0902a0;

  public static final int ksad_blur_video_cover = 0x7f0902a1;

  public static final int ksad_bottom_adtag = 0x7f0902a2;

  public static final int ksad_bottom_author_name = 0x7f0902a3;

  public static final int ksad_bottom_author_name_container = 0x7f0902a4;

  public static final int ksad_bottom_bar_container = 0x7f0902a5;

  public static final int ksad_bottom_container = 0x7f0902a6;

  public static final int ksad_bottom_content_container = 0x7f0902a7;

  public static final int ksad_bottom_content_describe = 0x7f0902a8;

  public static final int ksad_bottom_loading_animation_view = 0x7f0902a9;

  public static final int ksad_bottom_marquee_tip = 0x7f0902aa;

  public static final int ksad_bottom_play_times = 0x7f0902ab;

  public static final int ksad_bottom_shadow = 0x7f0902ac;

  public static final int ksad_card_ad_desc = 0x7f0902ad;

  public static final int ksad_card_app_close = 0x7f0902ae;

  public static final int ksad_card_app_container = 0x7f0902af;

  public static final int ksad_card_app_desc = 0x7f0902b0;

  public static final int ksad_card_app_download_btn = 0x7f0902b1;

  public static final int ksad_card_app_download_count = 0x7f0902b2;

  public static final int ksad_card_app_icon = 0x7f0902b3;

  public static final int ksad_card_app_name = 0x7f0902b4;

  public static final int ksad_card_app_score = 0x7f0902b5;

  public static final int ksad_card_app_score_container = 0x7f0902b6;

  public static final int ksad_card_close = 0x7f0902b7;

  public static final int ksad_card_h5_container = 0x7f0902b8;

  public static final int ksad_card_h5_open_btn = 0x7f0902b9;

  public static final int ksad_card_logo = 0x7f0902ba;

  public static final int ksad_center_loading_anim = 0x7f0902bb;

  public static final int ksad_center_loading_animation_view = 0x7f0902bc;

  public static final int ksad_click_mask = 0x7f0902bd;

  public static final int ksad_close_btn = 0x7f0902be;

  public static final int ksad_comment_list_footer_tip = 0x7f0902bf;

  public static final int ksad_comment_list_header_ad_item = 0x7f0902c0;

  public static final int ksad_comment_page_loading = 0x7f0902c1;

  public static final int ksad_container = 0x7f0902c2;

  public static final int ksad_content_alliance_bottom_panel_layout = 0x7f0902c3;

  public static final int ksad_content_alliance_trend_title = 0x7f0902c4;

  public static final int ksad_content_alliance_trend_type = 0x7f0902c5;

  public static final int ksad_content_alliance_tube_episode_name = 0x7f0902c6;

  public static final int ksad_content_alliance_tube_title = 0x7f0902c7;

  public static final int ksad_content_feed_item_video_play_img = 0x7f0902c8;

  public static final int ksad_content_feed_item_video_time = 0x7f0902c9;

  public static final int ksad_content_home_author_id = 0x7f0902ca;

  public static final int ksad_content_more_report_dislike_content_item = 0x7f0902cb;

  public static final int ksad_continue_btn = 0x7f0902cc;

  public static final int ksad_coupon_entry = 0x7f0902cd;

  public static final int ksad_coupon_entry_amount_layout = 0x7f0902ce;

  public static final int ksad_coupon_entry_close_btn = 0x7f0902cf;

  public static final int ksad_coupon_entry_container = 0x7f0902d0;

  public static final int ksad_coupon_entry_coupon_play_limit = 0x7f0902d1;

  public static final int ksad_coupon_entry_current_play_count = 0x7f0902d2;

  public static final int ksad_coupon_entry_current_total_amount = 0x7f0902d3;

  public static final int ksad_coupon_entry_image = 0x7f0902d4;

  public static final int ksad_coupon_entry_image_lottie = 0x7f0902d5;

  public static final int ksad_coupon_entry_play_count_layout = 0x7f0902d6;

  public static final int ksad_cover_container = 0x7f0902d7;

  public static final int ksad_data_flow_container = 0x7f0902d8;

  public static final int ksad_data_flow_play_btn = 0x7f0902d9;

  public static final int ksad_data_flow_play_tip = 0x7f0902da;

  public static final int ksad_detail_aggregate_ad_link_btn = 0x7f0902db;

  public static final int ksad_detail_aggregate_entrance_ad_icon = 0x7f0902dc;

  public static final int ksad_detail_aggregate_entrance_author_img = 0x7f0902dd;

  public static final int ksad_detail_aggregate_entrance_author_title = 0x7f0902de;

  public static final int ksad_detail_aggregate_entrance_close_btn = 0x7f0902df;

  public static final int ksad_detail_aggregate_entrance_des = 0x7f0902e0;

  public static final int ksad_detail_aggregate_entrance_layout = 0x7f0902e1;

  public static final int ksad_detail_aggregate_entrance_layout_vs = 0x7f0902e2;

  public static final int ksad_detail_call_btn = 0x7f0902e3;

  public static final int ksad_detail_close_btn = 0x7f0902e4;

  public static final int ksad_detail_reward_icon = 0x7f0902e5;

  public static final int ksad_detail_reward_icon_new = 0x7f0902e6;

  public static final int ksad_detail_reward_tip_new = 0x7f0902e7;

  public static final int ksad_download_bar = 0x7f0902e8;

  public static final int ksad_download_bar_cover = 0x7f0902e9;

  public static final int ksad_download_container = 0x7f0902ea;

  public static final int ksad_download_icon = 0x7f0902eb;

  public static final int ksad_download_install = 0x7f0902ec;

  public static final int ksad_download_name = 0x7f0902ed;

  public static final int ksad_download_percent_num = 0x7f0902ee;

  public static final int ksad_download_progress = 0x7f0902ef;

  public static final int ksad_download_progress_cover = 0x7f0902f0;

  public static final int ksad_download_size = 0x7f0902f1;

  public static final int ksad_download_status = 0x7f0902f2;

  public static final int ksad_download_tips_web_card_webView = 0x7f0902f3;

  public static final int ksad_draw_h5_logo = 0x7f0902f4;

  public static final int ksad_draw_tailframe_logo = 0x7f0902f5;

  public static final int ksad_empty_contaienr = 0x7f0902f6;

  public static final int ksad_end_close_btn = 0x7f0902f7;

  public static final int ksad_end_left_call_btn = 0x7f0902f8;

  public static final int ksad_end_reward_icon = 0x7f0902f9;

  public static final int ksad_end_reward_icon_layout = 0x7f0902fa;

  public static final int ksad_end_reward_icon_new_left = 0x7f0902fb;

  public static final int ksad_end_reward_icon_new_right = 0x7f0902fc;

  public static final int ksad_end_right_call_btn = 0x7f0902fd;

  public static final int ksad_entry2_photoleft = 0x7f0902fe;

  public static final int ksad_entry2_photoright = 0x7f0902ff;

  public static final int ksad_entry_viewpager = 0x7f090300;

  public static final int ksad_entryitem4_background = 0x7f090301;

  public static final int ksad_entryitem4_container = 0x7f090302;

  public static final int ksad_entryitem4_duration = 0x7f090303;

  public static final int ksad_entryitem4_thumb = 0x7f090304;

  public static final int ksad_entryitem4_title = 0x7f090305;

  public static final int ksad_entryitem5_container = 0x7f090306;

  public static final int ksad_entryitem5_like_count = 0x7f090307;

  public static final int ksad_entryitem5_thumb = 0x7f090308;

  public static final int ksad_entryitem5_title = 0x7f090309;

  public static final int ksad_entryitem_ad_app_icon = 0x7f09030a;

  public static final int ksad_entryitem_ad_bottom_viewstub = 0x7f09030b;

  public static final int ksad_entryitem_ad_btn = 0x7f09030c;

  public static final int ksad_entryitem_ad_btn_container = 0x7f09030d;

  public static final int ksad_entryitem_ad_layout = 0x7f09030e;

  public static final int ksad_entryitem_ad_mark = 0x7f09030f;

  public static final int ksad_entryitem_ad_text = 0x7f090310;

  public static final int ksad_entryitem_background = 0x7f090311;

  public static final int ksad_entryitem_lickcount = 0x7f090312;

  public static final int ksad_entryitem_lookmore = 0x7f090313;

  public static final int ksad_entryitem_photocover = 0x7f090314;

  public static final int ksad_entryitem_playbtn = 0x7f090315;

  public static final int ksad_entryitem_title = 0x7f090316;

  public static final int ksad_error_container = 0x7f090317;

  public static final int ksad_error_img = 0x7f090318;

  public static final int ksad_error_retry_btn = 0x7f090319;

  public static final int ksad_error_sub_title = 0x7f09031a;

  public static final int ksad_error_tip = 0x7f09031b;

  public static final int ksad_error_title = 0x7f09031c;

  public static final int ksad_exit_intercept_content_layout = 0x7f09031d;

  public static final int ksad_exit_intercept_dialog_layout = 0x7f09031e;

  public static final int ksad_feed_ad_label = 0x7f09031f;

  public static final int ksad_feed_item_author_icon = 0x7f090320;

  public static final int ksad_feed_item_author_like_count = 0x7f090321;

  public static final int ksad_feed_item_author_name = 0x7f090322;

  public static final int ksad_feed_item_blur_bg = 0x7f090323;

  public static final int ksad_feed_item_close = 0x7f090324;

  public static final int ksad_feed_item_cover = 0x7f090325;

  public static final int ksad_feed_item_photo_desc = 0x7f090326;

  public static final int ksad_feed_item_root = 0x7f090327;

  public static final int ksad_feed_logo = 0x7f090328;

  public static final int ksad_feed_video_container = 0x7f090329;

  public static final int ksad_feedback_content_edit = 0x7f09032a;

  public static final int ksad_feedback_content_edit_counter = 0x7f09032b;

  public static final int ksad_feedback_content_label = 0x7f09032c;

  public static final int ksad_feedback_phone_num_edit = 0x7f09032d;

  public static final int ksad_feedback_phone_num_label = 0x7f09032e;

  public static final int ksad_feedback_submit_btn = 0x7f09032f;

  public static final int ksad_feedback_titlebar_line = 0x7f090330;

  public static final int ksad_feekback_center_loading_anim = 0x7f090331;

  public static final int ksad_feekback_loading_container = 0x7f090332;

  public static final int ksad_foreground_cover = 0x7f090333;

  public static final int ksad_fragment_container = 0x7f090334;

  public static final int ksad_glide_custom_view_target_tag = 0x7f090335;

  public static final int ksad_guider_left_anim = 0x7f090336;

  public static final int ksad_guider_left_title = 0x7f090337;

  public static final int ksad_guider_mask = 0x7f090338;

  public static final int ksad_guider_up_anim = 0x7f090339;

  public static final int ksad_guider_up_title = 0x7f09033a;

  public static final int ksad_h5_ad_desc = 0x7f09033b;

  public static final int ksad_h5_container = 0x7f09033c;

  public static final int ksad_h5_desc = 0x7f09033d;

  public static final int ksad_h5_open = 0x7f09033e;

  public static final int ksad_h5_open_btn = 0x7f09033f;

  public static final int ksad_h5_open_cover = 0x7f090340;

  public static final int ksad_home_banner_ad_content = 0x7f090341;

  public static final int ksad_home_banner_ad_img = 0x7f090342;

  public static final int ksad_home_banner_ad_layout = 0x7f090343;

  public static final int ksad_home_banner_ad_link_btn = 0x7f090344;

  public static final int ksad_home_banner_ad_link_btn_layout = 0x7f090345;

  public static final int ksad_home_banner_close_btn = 0x7f090346;

  public static final int ksad_home_banner_layout = 0x7f090347;

  public static final int ksad_home_banner_layout_vs = 0x7f090348;

  public static final int ksad_home_bottom_ad_banner_web = 0x7f090349;

  public static final int ksad_home_bottom_banner_layout_vs = 0x7f09034a;

  public static final int ksad_home_content_layout = 0x7f09034b;

  public static final int ksad_home_interstitial_ad_container = 0x7f09034c;

  public static final int ksad_home_interstitial_ad_web_view = 0x7f09034d;

  public static final int ksad_home_open_coupon_web_view = 0x7f09034e;

  public static final int ksad_home_open_coupon_webview_container = 0x7f09034f;

  public static final int ksad_home_profile_author_icon = 0x7f090350;

  public static final int ksad_home_profile_author_name = 0x7f090351;

  public static final int ksad_home_profile_author_photo_count = 0x7f090352;

  public static final int ksad_home_profile_bottom_layout = 0x7f090353;

  public static final int ksad_home_profile_layout = 0x7f090354;

  public static final int ksad_home_profile_recycler_view = 0x7f090355;

  public static final int ksad_home_profile_title = 0x7f090356;

  public static final int ksad_home_root_container = 0x7f090357;

  public static final int ksad_horizontal_back_btn = 0x7f090358;

  public static final int ksad_horizontal_detail_bottom_bg = 0x7f090359;

  public static final int ksad_horizontal_detail_top_bg = 0x7f09035a;

  public static final int ksad_horizontal_detail_total_bg = 0x7f09035b;

  public static final int ksad_horizontal_detail_video_bottom_controller = 0x7f09035c;

  public static final int ksad_horizontal_detail_video_bottom_controller_play = 0x7f09035d;

  public static final int ksad_horizontal_detail_video_bottom_controller_play_time = 0x7f09035e;

  public static final int ksad_horizontal_detail_video_bottom_controller_progress = 0x7f09035f;

  public static final int ksad_horizontal_detail_video_bottom_controller_total_time = 0x7f090360;

  public static final int ksad_horizontal_detail_video_bottom_progress = 0x7f090361;

  public static final int ksad_horizontal_detail_video_error_btn = 0x7f090362;

  public static final int ksad_horizontal_detail_video_error_content = 0x7f090363;

  public static final int ksad_horizontal_detail_video_error_layout = 0x7f090364;

  public static final int ksad_horizontal_detail_video_related_bg_img = 0x7f090365;

  public static final int ksad_horizontal_detail_video_related_header_arrow = 0x7f090366;

  public static final int ksad_horizontal_detail_video_related_header_date = 0x7f090367;

  public static final int ksad_horizontal_detail_video_related_header_desc = 0x7f090368;

  public static final int ksad_horizontal_detail_video_related_header_desc_layout = 0x7f090369;

  public static final int ksad_horizontal_detail_video_related_header_layout = 0x7f09036a;

  public static final int ksad_horizontal_detail_video_related_header_watch_time = 0x7f09036b;

  public static final int ksad_horizontal_detail_video_related_item_author = 0x7f09036c;

  public static final int ksad_horizontal_detail_video_related_item_cover = 0x7f09036d;

  public static final int ksad_horizontal_detail_video_related_item_time = 0x7f09036e;

  public static final int ksad_horizontal_detail_video_related_item_title = 0x7f09036f;

  public static final int ksad_horizontal_detail_video_related_item_view = 0x7f090370;

  public static final int ksad_horizontal_detail_video_related_item_watch_count = 0x7f090371;

  public static final int ksad_horizontal_detail_video_related_loading_bg = 0x7f090372;

  public static final int ksad_horizontal_detail_video_related_page_loading = 0x7f090373;

  public static final int ksad_horizontal_detail_video_related_recycler_view = 0x7f090374;

  public static final int ksad_horizontal_detail_video_related_suggest_log_view = 0x7f090375;

  public static final int ksad_horizontal_detail_video_replay_btn = 0x7f090376;

  public static final int ksad_horizontal_detail_video_water_mark = 0x7f090377;

  public static final int ksad_horizontal_feed_item_video = 0x7f090378;

  public static final int ksad_horizontal_feed_item_video_author_icon = 0x7f090379;

  public static final int ksad_horizontal_feed_item_video_author_name = 0x7f09037a;

  public static final int ksad_horizontal_feed_item_video_bg_img = 0x7f09037b;

  public static final int ksad_horizontal_feed_item_video_img = 0x7f09037c;

  public static final int ksad_horizontal_feed_item_video_like_count = 0x7f09037d;

  public static final int ksad_horizontal_feed_item_video_suggest_log_view = 0x7f09037e;

  public static final int ksad_horizontal_feed_item_video_time = 0x7f09037f;

  public static final int ksad_horizontal_feed_item_video_title = 0x7f090380;

  public static final int ksad_horizontal_feed_item_video_video = 0x7f090381;

  public static final int ksad_horizontal_feed_item_video_watch_time = 0x7f090382;

  public static final int ksad_horizontal_feed_loading = 0x7f090383;

  public static final int ksad_horizontal_feed_refresh_layout = 0x7f090384;

  public static final int ksad_horizontal_fragment_container = 0x7f090385;

  public static final int ksad_horizontal_play_end_web_card = 0x7f090386;

  public static final int ksad_horizontal_refresh_lottie = 0x7f090387;

  public static final int ksad_horizontal_refresh_view = 0x7f090388;

  public static final int ksad_horizontal_video_center_play = 0x7f090389;

  public static final int ksad_horizontal_video_container = 0x7f09038a;

  public static final int ksad_horizontal_video_desc_author_icon = 0x7f09038b;

  public static final int ksad_horizontal_video_desc_author_name = 0x7f09038c;

  public static final int ksad_horizontal_video_desc_like_count = 0x7f09038d;

  public static final int ksad_horizontal_video_desc_view = 0x7f09038e;

  public static final int ksad_horizontal_video_first_frame = 0x7f09038f;

  public static final int ksad_horizontal_video_first_frame_bg_img = 0x7f090390;

  public static final int ksad_horizontal_video_player = 0x7f090391;

  public static final int ksad_horizontal_video_player_view = 0x7f090392;

  public static final int ksad_horizontal_video_related_fragment_container = 0x7f090393;

  public static final int ksad_host_list = 0x7f090394;

  public static final int ksad_hot_list_item_cover_img = 0x7f090395;

  public static final int ksad_hot_list_item_icon = 0x7f090396;

  public static final int ksad_hot_list_item_rank = 0x7f090397;

  public static final int ksad_hot_list_item_rank_label = 0x7f090398;

  public static final int ksad_hot_list_item_title = 0x7f090399;

  public static final int ksad_hot_list_item_video_count = 0x7f09039a;

  public static final int ksad_hot_list_item_view_count = 0x7f09039b;

  public static final int ksad_image_container = 0x7f09039c;

  public static final int ksad_install_tips_close = 0x7f09039d;

  public static final int ksad_install_tips_content = 0x7f09039e;

  public static final int ksad_install_tips_icon = 0x7f09039f;

  public static final int ksad_install_tips_install = 0x7f0903a0;

  public static final int ksad_interactive_landing_page_container = 0x7f0903a1;

  public static final int ksad_interstitial_close = 0x7f0903a2;

  public static final int ksad_interstitial_count_down = 0x7f0903a3;

  public static final int ksad_interstitial_desc = 0x7f0903a4;

  public static final int ksad_interstitial_download_btn = 0x7f0903a5;

  public static final int ksad_interstitial_logo = 0x7f0903a6;

  public static final int ksad_interstitial_mute = 0x7f0903a7;

  public static final int ksad_interstitial_native = 0x7f0903a8;

  public static final int ksad_interstitial_play = 0x7f0903a9;

  public static final int ksad_interstitial_play_end = 0x7f0903aa;

  public static final int ksad_interstitial_playing = 0x7f0903ab;

  public static final int ksad_item_touch_helper_previous_elevation = 0x7f0903ac;

  public static final int ksad_js_bottom = 0x7f0903ad;

  public static final int ksad_js_slide_black = 0x7f0903ae;

  public static final int ksad_js_top = 0x7f0903af;

  public static final int ksad_kwad_active_webview = 0x7f0903b0;

  public static final int ksad_kwad_active_webview_container = 0x7f0903b1;

  public static final int ksad_kwad_adwebview = 0x7f0903b2;

  public static final int ksad_kwad_titlebar = 0x7f0903b3;

  public static final int ksad_kwad_titlebar_back_btn = 0x7f0903b4;

  public static final int ksad_kwad_titlebar_lefimg = 0x7f0903b5;

  public static final int ksad_kwad_titlebar_right_btn = 0x7f0903b6;

  public static final int ksad_kwad_titlebar_title = 0x7f0903b7;

  public static final int ksad_kwad_web_navi_back = 0x7f0903b8;

  public static final int ksad_kwad_web_navi_close = 0x7f0903b9;

  public static final int ksad_kwad_web_title_bar = 0x7f0903ba;

  public static final int ksad_kwad_web_titlebar = 0x7f0903bb;

  public static final int ksad_landing_page_container = 0x7f0903bc;

  public static final int ksad_landing_page_root = 0x7f0903bd;

  public static final int ksad_light_progress = 0x7f0903be;

  public static final int ksad_live_border_anim = 0x7f0903bf;

  public static final int ksad_live_entry_icon = 0x7f0903c0;

  public static final int ksad_live_tip_icon = 0x7f0903c1;

  public static final int ksad_load_error_img = 0x7f0903c2;

  public static final int ksad_load_error_tip = 0x7f0903c3;

  public static final int ksad_load_error_title = 0x7f0903c4;

  public static final int ksad_loading_anim = 0x7f0903c5;

  public static final int ksad_loading_lottie = 0x7f0903c6;

  public static final int ksad_loading_tip = 0x7f0903c7;

  public static final int ksad_loading_view = 0x7f0903c8;

  public static final int ksad_logo_container = 0x7f0903c9;

  public static final int ksad_logo_icon = 0x7f0903ca;

  public static final int ksad_logo_text = 0x7f0903cb;

  public static final int ksad_message_toast_txt = 0x7f0903cc;

  public static final int ksad_middle_end_card = 0x7f0903cd;

  public static final int ksad_middle_end_card_native = 0x7f0903ce;

  public static final int ksad_middle_end_card_webview_container = 0x7f0903cf;

  public static final int ksad_mini_web_card_container = 0x7f0903d0;

  public static final int ksad_mini_web_card_webView = 0x7f0903d1;

  public static final int ksad_more_report_dislike_close_btn = 0x7f0903d2;

  public static final int ksad_more_report_dislike_commit_btn = 0x7f0903d3;

  public static final int ksad_more_report_dislike_content_layout = 0x7f0903d4;

  public static final int ksad_more_report_dislike_panel_layout = 0x7f0903d5;

  public static final int ksad_more_report_dislike_panel_tilte = 0x7f0903d6;

  public static final int ksad_more_report_dislike_title_layout = 0x7f0903d7;

  public static final int ksad_no_more_tip = 0x7f0903d8;

  public static final int ksad_normal_text = 0x7f0903d9;

  public static final int ksad_other_loading_anim = 0x7f0903da;

  public static final int ksad_page_close = 0x7f0903db;

  public static final int ksad_page_content = 0x7f0903dc;

  public static final int ksad_page_float_close = 0x7f0903dd;

  public static final int ksad_page_loading = 0x7f0903de;

  public static final int ksad_page_space = 0x7f0903df;

  public static final int ksad_page_title_bar = 0x7f0903e0;

  public static final int ksad_patch_ad_app_status = 0x7f0903e1;

  public static final int ksad_patch_ad_close_btn = 0x7f0903e2;

  public static final int ksad_patch_ad_mark = 0x7f0903e3;

  public static final int ksad_patch_ad_mid_line = 0x7f0903e4;

  public static final int ksad_patch_ad_title = 0x7f0903e5;

  public static final int ksad_patch_ad_view_stub = 0x7f0903e6;

  public static final int ksad_patch_icon = 0x7f0903e7;

  public static final int ksad_photo_bottom_panel_buttons_layout = 0x7f0903e8;

  public static final int ksad_photo_bottom_panel_cancel_button = 0x7f0903e9;

  public static final int ksad_photo_comment_bottom_ad_panel = 0x7f0903ea;

  public static final int ksad_photo_comment_button = 0x7f0903eb;

  public static final int ksad_photo_comment_count_text = 0x7f0903ec;

  public static final int ksad_photo_comment_frame = 0x7f0903ed;

  public static final int ksad_photo_comment_item_avatar = 0x7f0903ee;

  public static final int ksad_photo_comment_item_comment = 0x7f0903ef;

  public static final int ksad_photo_comment_item_content_frame = 0x7f0903f0;

  public static final int ksad_photo_comment_item_created_time = 0x7f0903f1;

  public static final int ksad_photo_comment_item_flag_img = 0x7f0903f2;

  public static final int ksad_photo_comment_item_like_frame = 0x7f0903f3;

  public static final int ksad_photo_comment_item_name = 0x7f0903f4;

  public static final int ksad_photo_comment_item_self_img = 0x7f0903f5;

  public static final int ksad_photo_comment_like_animation_view = 0x7f0903f6;

  public static final int ksad_photo_comment_like_button_image = 0x7f0903f7;

  public static final int ksad_photo_comment_like_count_text = 0x7f0903f8;

  public static final int ksad_photo_comment_list_content = 0x7f0903f9;

  public static final int ksad_photo_comment_list_panel = 0x7f0903fa;

  public static final int ksad_photo_comment_list_panel_close = 0x7f0903fb;

  public static final int ksad_photo_comment_list_panel_layout = 0x7f0903fc;

  public static final int ksad_photo_comment_list_panel_title = 0x7f0903fd;

  public static final int ksad_photo_comment_list_space = 0x7f0903fe;

  public static final int ksad_photo_debug_view = 0x7f0903ff;

  public static final int ksad_photo_detail_bottom_toolbar = 0x7f090400;

  public static final int ksad_photo_func_button_image = 0x7f090401;

  public static final int ksad_photo_func_button_text = 0x7f090402;

  public static final int ksad_photo_hot_enter_label = 0x7f090403;

  public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f090404;

  public static final int ksad_photo_hot_up_arrow = 0x7f090405;

  public static final int ksad_photo_like_animation_view = 0x7f090406;

  public static final int ksad_photo_like_button_image = 0x7f090407;

  public static final int ksad_photo_like_count_text = 0x7f090408;

  public static final int ksad_photo_more_button = 0x7f090409;

  public static final int ksad_photo_trend_container = 0x7f09040a;

  public static final int ksad_photo_tube_title_container = 0x7f09040b;

  public static final int ksad_photo_widget_ad_icon = 0x7f09040c;

  public static final int ksad_photo_widget_ad_tips = 0x7f09040d;

  public static final int ksad_photo_widget_download_bg = 0x7f09040e;

  public static final int ksad_photo_widget_download_text = 0x7f09040f;

  public static final int ksad_play_detail_top_toolbar = 0x7f090410;

  public static final int ksad_play_end_top_toolbar = 0x7f090411;

  public static final int ksad_play_end_web_card = 0x7f090412;

  public static final int ksad_play_end_web_card_container = 0x7f090413;

  public static final int ksad_play_web_card_webView = 0x7f090414;

  public static final int ksad_playable_webview = 0x7f090415;

  public static final int ksad_preload_container = 0x7f090416;

  public static final int ksad_product_name = 0x7f090417;

  public static final int ksad_profile_appbar = 0x7f090418;

  public static final int ksad_profile_author_icon = 0x7f090419;

  public static final int ksad_profile_author_name = 0x7f09041a;

  public static final int ksad_profile_back = 0x7f09041b;

  public static final int ksad_profile_fans = 0x7f09041c;

  public static final int ksad_profile_fans_count = 0x7f09041d;

  public static final int ksad_profile_follow = 0x7f09041e;

  public static final int ksad_profile_follow_count = 0x7f09041f;

  public static final int ksad_profile_header_bg = 0x7f090420;

  public static final int ksad_profile_item_root = 0x7f090421;

  public static final int ksad_profile_left_back = 0x7f090422;

  public static final int ksad_profile_left_back_normal = 0x7f090423;

  public static final int ksad_profile_left_back_shadow = 0x7f090424;

  public static final int ksad_profile_like_count = 0x7f090425;

  public static final int ksad_profile_like_icon = 0x7f090426;

  public static final int ksad_profile_net_error_tips_layout = 0x7f090427;

  public static final int ksad_profile_right_btn = 0x7f090428;

  public static final int ksad_profile_title = 0x7f090429;

  public static final int ksad_profile_title_bar = 0x7f09042a;

  public static final int ksad_profile_video_img = 0x7f09042b;

  public static final int ksad_profile_view_pager = 0x7f09042c;

  public static final int ksad_profile_watched_tip = 0x7f09042d;

  public static final int ksad_progress_bar = 0x7f09042e;

  public static final int ksad_progress_bg = 0x7f09042f;

  public static final int ksad_progress_container = 0x7f090430;

  public static final int ksad_pull_to_refresh_animation_view = 0x7f090431;

  public static final int ksad_pull_to_refresh_text = 0x7f090432;

  public static final int ksad_recycler_container = 0x7f090433;

  public static final int ksad_recycler_view = 0x7f090434;

  public static final int ksad_refresh_layout = 0x7f090435;

  public static final int ksad_related_close_button = 0x7f090436;

  public static final int ksad_related_container = 0x7f090437;

  public static final int ksad_related_like_count = 0x7f090438;

  public static final int ksad_related_like_icon = 0x7f090439;

  public static final int ksad_related_panel = 0x7f09043a;

  public static final int ksad_related_panel_view_stub = 0x7f09043b;

  public static final int ksad_related_recycler_view = 0x7f09043c;

  public static final int ksad_related_space = 0x7f09043d;

  public static final int ksad_related_title = 0x7f09043e;

  public static final int ksad_related_video_cover = 0x7f09043f;

  public static final int ksad_related_video_item_root = 0x7f090440;

  public static final int ksad_retry_btn = 0x7f090441;

  public static final int ksad_reward_container_new = 0x7f090442;

  public static final int ksad_reward_mini_card_close = 0x7f090443;

  public static final int ksad_root_container = 0x7f090444;

  public static final int ksad_score_fifth = 0x7f090445;

  public static final int ksad_score_fourth = 0x7f090446;

  public static final int ksad_shoot_refresh_view = 0x7f090447;

  public static final int ksad_skip_icon = 0x7f090448;

  public static final int ksad_slide_left_guide = 0x7f090449;

  public static final int ksad_slide_left_guide_view_stub = 0x7f09044a;

  public static final int ksad_slide_play_like_image = 0x7f09044b;

  public static final int ksad_slide_play_view_pager = 0x7f09044c;

  public static final int ksad_slide_profile_container = 0x7f09044d;

  public static final int ksad_slide_profile_cover = 0x7f09044e;

  public static final int ksad_slide_profile_selected = 0x7f09044f;

  public static final int ksad_slide_profile_video_play_btn = 0x7f090450;

  public static final int ksad_slide_shoot_refresh_view = 0x7f090451;

  public static final int ksad_slide_up_guide = 0x7f090452;

  public static final int ksad_slide_up_guide_view_stub = 0x7f090453;

  public static final int ksad_space = 0x7f090454;

  public static final int ksad_splash_background = 0x7f090455;

  public static final int ksad_splash_close_btn = 0x7f090456;

  public static final int ksad_splash_foreground = 0x7f090457;

  public static final int ksad_splash_frame = 0x7f090458;

  public static final int ksad_splash_logo_container = 0x7f090459;

  public static final int ksad_splash_preload_tips = 0x7f09045a;

  public static final int ksad_splash_root_container = 0x7f09045b;

  public static final int ksad_splash_skip_time = 0x7f09045c;

  public static final int ksad_splash_sound = 0x7f09045d;

  public static final int ksad_splash_texture = 0x7f09045e;

  public static final int ksad_splash_v_plus = 0x7f09045f;

  public static final int ksad_splash_video_player = 0x7f090460;

  public static final int ksad_splash_web_card_webView = 0x7f090461;

  public static final int ksad_status_tv = 0x7f090462;

  public static final int ksad_swipe = 0x7f090463;

  public static final int ksad_tab_strip = 0x7f090464;

  public static final int ksad_tab_text = 0x7f090465;

  public static final int ksad_tf_h5_ad_desc = 0x7f090466;

  public static final int ksad_tf_h5_open_btn = 0x7f090467;

  public static final int ksad_title = 0x7f090468;

  public static final int ksad_title_bar = 0x7f090469;

  public static final int ksad_titlebar_back_btn = 0x7f09046a;

  public static final int ksad_top_container = 0x7f09046b;

  public static final int ksad_top_container_product = 0x7f09046c;

  public static final int ksad_top_outer = 0x7f09046d;

  public static final int ksad_top_toolbar_close_tip = 0x7f09046e;

  public static final int ksad_translate_progress = 0x7f09046f;

  public static final int ksad_trend_feed_margin = 0x7f090470;

  public static final int ksad_trend_list_panel = 0x7f090471;

  public static final int ksad_trend_list_panel_close_button = 0x7f090472;

  public static final int ksad_trend_list_panel_layout = 0x7f090473;

  public static final int ksad_trend_list_panel_space = 0x7f090474;

  public static final int ksad_trend_panel_title = 0x7f090475;

  public static final int ksad_trends_feed_info_text = 0x7f090476;

  public static final int ksad_trends_feed_title = 0x7f090477;

  public static final int ksad_trends_feed_title_info = 0x7f090478;

  public static final int ksad_trends_rolling_container = 0x7f090479;

  public static final int ksad_trends_rolling_trend_name1 = 0x7f09047a;

  public static final int ksad_trends_rolling_trend_name2 = 0x7f09047b;

  public static final int ksad_trends_rolling_trend_name_layout = 0x7f09047c;

  public static final int ksad_tube_appbar = 0x7f09047d;

  public static final int ksad_tube_author_info = 0x7f09047e;

  public static final int ksad_tube_author_info_area = 0x7f09047f;

  public static final int ksad_tube_author_name = 0x7f090480;

  public static final int ksad_tube_author_name_label = 0x7f090481;

  public static final int ksad_tube_description = 0x7f090482;

  public static final int ksad_tube_detail_back_button = 0x7f090483;

  public static final int ksad_tube_detail_back_button_shadow = 0x7f090484;

  public static final int ksad_tube_detail_grid_loading = 0x7f090485;

  public static final int ksad_tube_detail_grid_no_more_tip = 0x7f090486;

  public static final int ksad_tube_detail_header = 0x7f090487;

  public static final int ksad_tube_divider_line = 0x7f090488;

  public static final int ksad_tube_enter_arrow = 0x7f090489;

  public static final int ksad_tube_enter_container = 0x7f09048a;

  public static final int ksad_tube_enter_episode_name = 0x7f09048b;

  public static final int ksad_tube_enter_name = 0x7f09048c;

  public static final int ksad_tube_enter_play_count = 0x7f09048d;

  public static final int ksad_tube_episode_detail_back = 0x7f09048e;

  public static final int ksad_tube_fragment_loading = 0x7f09048f;

  public static final int ksad_tube_grid = 0x7f090490;

  public static final int ksad_tube_hot_list_label = 0x7f090491;

  public static final int ksad_tube_hot_tube_item_author_name = 0x7f090492;

  public static final int ksad_tube_hot_tube_item_name = 0x7f090493;

  public static final int ksad_tube_hot_tube_item_name_arrow = 0x7f090494;

  public static final int ksad_tube_hot_tube_item_scroll_view = 0x7f090495;

  public static final int ksad_tube_hot_tube_item_tag = 0x7f090496;

  public static final int ksad_tube_hot_tube_item_title_area = 0x7f090497;

  public static final int ksad_tube_hot_tube_item_update_info = 0x7f090498;

  public static final int ksad_tube_left_back = 0x7f090499;

  public static final int ksad_tube_loading_mask_view = 0x7f09049a;

  public static final int ksad_tube_name = 0x7f09049b;

  public static final int ksad_tube_profile_no_more_tip_tv = 0x7f09049c;

  public static final int ksad_tube_recycler_view = 0x7f09049d;

  public static final int ksad_tube_tag_list_container = 0x7f09049e;

  public static final int ksad_tube_title = 0x7f09049f;

  public static final int ksad_tube_title_bar = 0x7f0904a0;

  public static final int ksad_tube_trend_episode_cover = 0x7f0904a1;

  public static final int ksad_tube_trend_episode_more = 0x7f0904a2;

  public static final int ksad_tube_trend_episode_name = 0x7f0904a3;

  public static final int ksad_tube_trend_item_viewpager = 0x7f0904a4;

  public static final int ksad_tube_update_info = 0x7f0904a5;

  public static final int ksad_video_app_tail_frame = 0x7f0904a6;

  public static final int ksad_video_blur_bg = 0x7f0904a7;

  public static final int ksad_video_bottom_container = 0x7f0904a8;

  public static final int ksad_video_complete_app_container = 0x7f0904a9;

  public static final int ksad_video_complete_app_icon = 0x7f0904aa;

  public static final int ksad_video_complete_h5_container = 0x7f0904ab;

  public static final int ksad_video_container = 0x7f0904ac;

  public static final int ksad_video_container_bg = 0x7f0904ad;

  public static final int ksad_video_control_button = 0x7f0904ae;

  public static final int ksad_video_control_container = 0x7f0904af;

  public static final int ksad_video_control_fullscreen = 0x7f0904b0;

  public static final int ksad_video_control_fullscreen_container = 0x7f0904b1;

  public static final int ksad_video_control_fullscreen_title = 0x7f0904b2;

  public static final int ksad_video_control_play_button = 0x7f0904b3;

  public static final int ksad_video_control_play_duration = 0x7f0904b4;

  public static final int ksad_video_control_play_status = 0x7f0904b5;

  public static final int ksad_video_control_play_total = 0x7f0904b6;

  public static final int ksad_video_count_down = 0x7f0904b7;

  public static final int ksad_video_count_down_new = 0x7f0904b8;

  public static final int ksad_video_cover = 0x7f0904b9;

  public static final int ksad_video_cover_image = 0x7f0904ba;

  public static final int ksad_video_error_container = 0x7f0904bb;

  public static final int ksad_video_fail_tip = 0x7f0904bc;

  public static final int ksad_video_first_frame = 0x7f0904bd;

  public static final int ksad_video_first_frame_container = 0x7f0904be;

  public static final int ksad_video_h5_tail_frame = 0x7f0904bf;

  public static final int ksad_video_landscape_horizontal = 0x7f0904c0;

  public static final int ksad_video_landscape_vertical = 0x7f0904c1;

  public static final int ksad_video_network_unavailable = 0x7f0904c2;

  public static final int ksad_video_place_holder = 0x7f0904c3;

  public static final int ksad_video_play_bar_app_landscape = 0x7f0904c4;

  public static final int ksad_video_play_bar_app_portrait = 0x7f0904c5;

  public static final int ksad_video_play_bar_h5 = 0x7f0904c6;

  public static final int ksad_video_player = 0x7f0904c7;

  public static final int ksad_video_portrait_horizontal = 0x7f0904c8;

  public static final int ksad_video_portrait_vertical = 0x7f0904c9;

  public static final int ksad_video_progress = 0x7f0904ca;

  public static final int ksad_video_seek_bar = 0x7f0904cb;

  public static final int ksad_video_seek_duration = 0x7f0904cc;

  public static final int ksad_video_seek_progress = 0x7f0904cd;

  public static final int ksad_video_seek_tip_layout = 0x7f0904ce;

  public static final int ksad_video_sound_switch = 0x7f0904cf;

  public static final int ksad_video_tail_frame = 0x7f0904d0;

  public static final int ksad_video_tail_frame_container = 0x7f0904d1;

  public static final int ksad_video_text_below = 0x7f0904d2;

  public static final int ksad_video_tf_logo = 0x7f0904d3;

  public static final int ksad_video_thumb_container = 0x7f0904d4;

  public static final int ksad_video_thumb_image = 0x7f0904d5;

  public static final int ksad_video_thumb_img = 0x7f0904d6;

  public static final int ksad_video_thumb_left = 0x7f0904d7;

  public static final int ksad_video_thumb_mid = 0x7f0904d8;

  public static final int ksad_video_thumb_right = 0x7f0904d9;

  public static final int ksad_video_water_mark = 0x7f0904da;

  public static final int ksad_video_water_mark_logo = 0x7f0904db;

  public static final int ksad_video_water_mark_text = 0x7f0904dc;

  public static final int ksad_video_webView = 0x7f0904dd;

  public static final int ksad_video_webview = 0x7f0904de;

  public static final int ksad_view_pager = 0x7f0904df;

  public static final int ksad_web_card_container = 0x7f0904e0;

  public static final int ksad_web_card_frame = 0x7f0904e1;

  public static final int ksad_web_card_webView = 0x7f0904e2;

  public static final int ksad_web_download_container = 0x7f0904e3;

  public static final int ksad_web_download_progress = 0x7f0904e4;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7f0904e5;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7f0904e6;

  public static final int ksad_web_tip_bar = 0x7f0904e7;

  public static final int ksad_web_tip_bar_textview = 0x7f0904e8;

  public static final int ksad_web_tip_close_btn = 0x7f0904e9;

  public static final int ksad_web_video_seek_bar = 0x7f0904ea;

  public static final int ksad_web_view = 0x7f0904eb;

  public static final int labeled = 0x7f0904ec;

  public static final int largeLabel = 0x7f0904ed;

  public static final int last_select_day = 0x7f0904ee;

  public static final int last_select_day_ignore_current = 0x7f0904ef;

  public static final int lav_fire_two = 0x7f0904f0;

  public static final int lav_top = 0x7f0904f1;

  public static final int layout = 0x7f0904f2;

  public static final int left = 0x7f0904f3;

  public static final int left_center = 0x7f0904f4;

  public static final int left_icon = 0x7f0904f5;

  public static final int line = 0x7f0904f6;

  public static final int line1 = 0x7f0904f7;

  public static final int line3 = 0x7f0904f8;

  public static final int line_bottom = 0x7f0904f9;

  public static final int linear = 0x7f0904fa;

  public static final int linear_buttons = 0x7f0904fb;

  public static final int linear_icons = 0x7f0904fc;

  public static final int linear_recommend_container = 0x7f0904fd;

  public static final int listMode = 0x7f0904fe;

  public static final int list_item = 0x7f0904ff;

  public static final int liuheshengxiao_content = 0x7f090500;

  public static final int liuheshengxiao_details_textview = 0x7f090501;

  public static final int ll1 = 0x7f090502;

  public static final int ll_ = 0x7f090503;

  public static final int ll_1 = 0x7f090504;

  public static final int ll_2 = 0x7f090505;

  public static final int ll_24hour = 0x7f090506;

  public static final int ll_3 = 0x7f090507;

  public static final int ll_ad = 0x7f090508;

  public static final int ll_ad1 = 0x7f090509;

  public static final int ll_ad2 = 0x7f09050a;

  public static final int ll_ad_24hour_under = 0x7f09050b;

  public static final int ll_ad_bottom = 0x7f09050c;

  public static final int ll_ad_center_pic = 0x7f09050d;

  public static final int ll_ad_img_three = 0x7f09050e;

  public static final int ll_ad_layer_three = 0x7f09050f;

  public static final int ll_ad_layout_three = 0x7f090510;

  public static final int ll_ad_title = 0x7f090511;

  public static final int ll_add_city = 0x7f090512;

  public static final int ll_add_remind_birthday = 0x7f090513;

  public static final int ll_add_remind_important = 0x7f090514;

  public static final int ll_add_remind_jinian = 0x7f090515;

  public static final int ll_add_remind_stroke = 0x7f090516;

  public static final int ll_all_love = 0x7f090517;

  public static final int ll_anim_search = 0x7f090518;

  public static final int ll_anim_search_two = 0x7f090519;

  public static final int ll_bazi = 0x7f09051a;

  public static final int ll_bg = 0x7f09051b;

  public static final int ll_birthday_datetime = 0x7f09051c;

  public static final int ll_bottom_content = 0x7f09051d;

  public static final int ll_byebye = 0x7f09051e;

  public static final int ll_calendar2 = 0x7f09051f;

  public static final int ll_calendar_content = 0x7f090520;

  public static final int ll_cente_content = 0x7f090521;

  public static final int ll_center = 0x7f090522;

  public static final int ll_character_detail = 0x7f090523;

  public static final int ll_check = 0x7f090524;

  public static final int ll_choic = 0x7f090525;

  public static final int ll_chongsha = 0x7f090526;

  public static final int ll_city = 0x7f090527;

  public static final int ll_colck_item = 0x7f090528;

  public static final int ll_color = 0x7f090529;

  public static final int ll_constell = 0x7f09052a;

  public static final int ll_container = 0x7f09052b;

  public static final int ll_content = 0x7f09052c;

  public static final int ll_currentMonth = 0x7f09052d;

  public static final int ll_data_loading = 0x7f09052e;

  public static final int ll_day = 0x7f09052f;

  public static final int ll_day_img = 0x7f090530;

  public static final int ll_detail_date = 0x7f090531;

  public static final int ll_dissmiss = 0x7f090532;

  public static final int ll_dots = 0x7f090533;

  public static final int ll_down = 0x7f090534;

  public static final int ll_down_down = 0x7f090535;

  public static final int ll_down_root = 0x7f090536;

  public static final int ll_download = 0x7f090537;

  public static final int ll_edit_root = 0x7f090538;

  public static final int ll_empty_wu = 0x7f090539;

  public static final int ll_end = 0x7f09053a;

  public static final int ll_end_datetime = 0x7f09053b;

  public static final int ll_every_god = 0x7f09053c;

  public static final int ll_explain_dreams = 0x7f09053d;

  public static final int ll_find_item = 0x7f09053e;

  public static final int ll_food = 0x7f09053f;

  public static final int ll_function = 0x7f090540;

  public static final int ll_go_detail = 0x7f090541;

  public static final int ll_go_marry = 0x7f090542;

  public static final int ll_gua_root = 0x7f090543;

  public static final int ll_guishen = 0x7f090544;

  public static final int ll_has_red = 0x7f090545;

  public static final int ll_health = 0x7f090546;

  public static final int ll_hour_bg = 0x7f090547;

  public static final int ll_hour_top = 0x7f090548;

  public static final int ll_huangli = 0x7f090549;

  public static final int ll_huangli_curr_time = 0x7f09054a;

  public static final int ll_hunlian = 0x7f09054b;

  public static final int ll_item_bg = 0x7f09054c;

  public static final int ll_jingshang = 0x7f09054d;

  public static final int ll_jixiong_bg = 0x7f09054e;

  public static final int ll_juece = 0x7f09054f;

  public static final int ll_left = 0x7f090550;

  public static final int ll_life = 0x7f090551;

  public static final int ll_link = 0x7f090552;

  public static final int ll_lock_activity_root = 0x7f090553;

  public static final int ll_lock_ad = 0x7f090554;

  public static final int ll_lock_layout = 0x7f090555;

  public static final int ll_love = 0x7f090556;

  public static final int ll_main_content = 0x7f090557;

  public static final int ll_main_date = 0x7f090558;

  public static final int ll_meiriyiji = 0x7f090559;

  public static final int ll_memory_datetime = 0x7f09055a;

  public static final int ll_memory_remind_choice = 0x7f09055b;

  public static final int ll_money = 0x7f09055c;

  public static final int ll_month = 0x7f09055d;

  public static final int ll_monthname = 0x7f09055e;

  public static final int ll_monthxiang = 0x7f09055f;

  public static final int ll_more = 0x7f090560;

  public static final int ll_name = 0x7f090561;

  public static final int ll_next = 0x7f090562;

  public static final int ll_number = 0x7f090563;

  public static final int ll_number2 = 0x7f090564;

  public static final int ll_other_love = 0x7f090565;

  public static final int ll_pair = 0x7f090566;

  public static final int ll_pengzubaiji = 0x7f090567;

  public static final int ll_prev = 0x7f090568;

  public static final int ll_pv = 0x7f090569;

  public static final int ll_qiuming = 0x7f09056a;

  public static final int ll_red = 0x7f09056b;

  public static final int ll_red_ad = 0x7f09056c;

  public static final int ll_remind = 0x7f09056d;

  public static final int ll_remind_choice = 0x7f09056e;

  public static final int ll_remind_datetime = 0x7f09056f;

  public static final int ll_remind_info = 0x7f090570;

  public static final int ll_repeat_choice = 0x7f090571;

  public static final int ll_repet = 0x7f090572;

  public static final int ll_right = 0x7f090573;

  public static final int ll_right_air = 0x7f090574;

  public static final int ll_right_weather_of_nation = 0x7f090575;

  public static final int ll_rilu = 0x7f090576;

  public static final int ll_root = 0x7f090577;

  public static final int ll_root1 = 0x7f090578;

  public static final int ll_root2 = 0x7f090579;

  public static final int ll_root3 = 0x7f09057a;

  public static final int ll_root4 = 0x7f09057b;

  public static final int ll_root5 = 0x7f09057c;

  public static final int ll_schedule_remind_choice = 0x7f09057d;

  public static final int ll_schedule_repeat_choice = 0x7f09057e;

  public static final int ll_scroll_root = 0x7f09057f;

  public static final int ll_seach_1 = 0x7f090580;

  public static final int ll_seach_2 = 0x7f090581;

  public static final int ll_several_day = 0x7f090582;

  public static final int ll_shaown = 0x7f090583;

  public static final int ll_shengmen = 0x7f090584;

  public static final int ll_shichen_luck_bad = 0x7f090585;

  public static final int ll_shiye = 0x7f090586;

  public static final int ll_sign = 0x7f090587;

  public static final int ll_sixyao = 0x7f090588;

  public static final int ll_slogan = 0x7f090589;

  public static final int ll_star = 0x7f09058a;

  public static final int ll_star_title = 0x7f09058b;

  public static final int ll_start = 0x7f09058c;

  public static final int ll_start_datetime = 0x7f09058d;

  public static final int ll_start_time = 0x7f09058e;

  public static final int ll_sx = 0x7f09058f;

  public static final int ll_tag = 0x7f090590;

  public static final int ll_taisheng = 0x7f090591;

  public static final int ll_tap = 0x7f090592;

  public static final int ll_thing = 0x7f090593;

  public static final int ll_things = 0x7f090594;

  public static final int ll_third = 0x7f090595;

  public static final int ll_tips = 0x7f090596;

  public static final int ll_title = 0x7f090597;

  public static final int ll_today = 0x7f090598;

  public static final int ll_today_wuxing = 0x7f090599;

  public static final int ll_top = 0x7f09059a;

  public static final int ll_tv = 0x7f09059b;

  public static final int ll_update = 0x7f09059c;

  public static final int ll_user_agreement = 0x7f09059d;

  public static final int ll_video_toolbar = 0x7f09059e;

  public static final int ll_waichu = 0x7f09059f;

  public static final int ll_weather = 0x7f0905a0;

  public static final int ll_weather_item = 0x7f0905a1;

  public static final int ll_weather_today_tomorrow = 0x7f0905a2;

  public static final int ll_web_error = 0x7f0905a3;

  public static final int ll_week = 0x7f0905a4;

  public static final int ll_work = 0x7f0905a5;

  public static final int ll_xiang = 0x7f0905a6;

  public static final int ll_yang_guishen = 0x7f0905a7;

  public static final int ll_year = 0x7f0905a8;

  public static final int ll_yellow_black = 0x7f0905a9;

  public static final int ll_yi_ji = 0x7f0905aa;

  public static final int ll_yiji = 0x7f0905ab;

  public static final int ll_zodiac_detail = 0x7f0905ac;

  public static final int ll_zodiac_liu = 0x7f0905ad;

  public static final int ll_zodiac_san = 0x7f0905ae;

  public static final int ll_zonghe = 0x7f0905af;

  public static final int llbg = 0x7f0905b0;

  public static final int loop_view = 0x7f0905b1;

  public static final int lottie_layer_name = 0x7f0905b2;

  public static final int lunar_date = 0x7f0905b3;

  public static final int lv_ad_logo = 0x7f0905b4;

  public static final int lv_ad_logo_three = 0x7f0905b5;

  public static final int mainframe_error_container_id = 0x7f0905b6;

  public static final int mainframe_error_viewsub_id = 0x7f0905b7;

  public static final int masked = 0x7f0905b8;

  public static final int media_actions = 0x7f0905b9;

  public static final int memory_comment = 0x7f0905ba;

  public static final int memory_content = 0x7f0905bb;

  public static final int memory_datetime = 0x7f0905bc;

  public static final int message = 0x7f0905bd;

  public static final int message_tv = 0x7f0905be;

  public static final int middle = 0x7f0905bf;

  public static final int mini = 0x7f0905c0;

  public static final int minute_pv = 0x7f0905c1;

  public static final int mirror = 0x7f0905c2;

  public static final int miv_close = 0x7f0905c3;

  public static final int miv_yiji = 0x7f0905c4;

  public static final int mode_all = 0x7f0905c5;

  public static final int mode_fix = 0x7f0905c6;

  public static final int mode_only_current = 0x7f0905c7;

  public static final int mon = 0x7f0905c8;

  public static final int monday = 0x7f0905c9;

  public static final int month_grid = 0x7f0905ca;

  public static final int month_navigation_bar = 0x7f0905cb;

  public static final int month_navigation_fragment_toggle = 0x7f0905cc;

  public static final int month_navigation_next = 0x7f0905cd;

  public static final int month_navigation_previous = 0x7f0905ce;

  public static final int month_title = 0x7f0905cf;

  public static final int motion_base = 0x7f0905d0;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0905d1;

  public static final int mtrl_calendar_days_of_week = 0x7f0905d2;

  public static final int mtrl_calendar_frame = 0x7f0905d3;

  public static final int mtrl_calendar_main_pane = 0x7f0905d4;

  public static final int mtrl_calendar_months = 0x7f0905d5;

  public static final int mtrl_calendar_selection_frame = 0x7f0905d6;

  public static final int mtrl_calendar_text_input_frame = 0x7f0905d7;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0905d8;

  public static final int mtrl_card_checked_layer_id = 0x7f0905d9;

  public static final int mtrl_child_content_container = 0x7f0905da;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0905db;

  public static final int mtrl_picker_fullscreen = 0x7f0905dc;

  public static final int mtrl_picker_header = 0x7f0905dd;

  public static final int mtrl_picker_header_selection_text = 0x7f0905de;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0905df;

  public static final int mtrl_picker_header_toggle = 0x7f0905e0;

  public static final int mtrl_picker_text_input_date = 0x7f0905e1;

  public static final int mtrl_picker_text_input_range_end = 0x7f0905e2;

  public static final int mtrl_picker_text_input_range_start = 0x7f0905e3;

  public static final int mtrl_picker_title_text = 0x7f0905e4;

  public static final int multi_mode = 0x7f0905e5;

  public static final int multiply = 0x7f0905e6;

  public static final int mv_large = 0x7f0905e7;

  public static final int my_adview = 0x7f0905e8;

  public static final int my_adview_container = 0x7f0905e9;

  public static final int my_adview_five = 0x7f0905ea;

  public static final int my_adview_four = 0x7f0905eb;

  public static final int my_adview_one = 0x7f0905ec;

  public static final int my_adview_six = 0x7f0905ed;

  public static final int my_adview_three = 0x7f0905ee;

  public static final int my_adview_two = 0x7f0905ef;

  public static final int my_bottom_adview = 0x7f0905f0;

  public static final int myadview = 0x7f0905f1;

  public static final int mzbanner_vp = 0x7f0905f2;

  public static final int nac_root = 0x7f0905f3;

  public static final int name_layout = 0x7f0905f4;

  public static final int name_textview = 0x7f0905f5;

  public static final int native_list_view = 0x7f0905f6;

  public static final int native_outer_view = 0x7f0905f7;

  public static final int navigation_header_container = 0x7f0905f8;

  public static final int nayingwuxing_textview_content = 0x7f0905f9;

  public static final int nayingwuxing_title_textview = 0x7f0905fa;

  public static final int negativeButton = 0x7f0905fb;

  public static final int never = 0x7f0905fc;

  public static final int nianzhu_content_textview = 0x7f0905fd;

  public static final int noScroll = 0x7f0905fe;

  public static final int none = 0x7f0905ff;

  public static final int norepeat = 0x7f090600;

  public static final int normal = 0x7f090601;

  public static final int notification_background = 0x7f090602;

  public static final int notification_bar_image = 0x7f090603;

  public static final int notification_container = 0x7f090604;

  public static final int notification_large_icon1 = 0x7f090605;

  public static final int notification_large_icon2 = 0x7f090606;

  public static final int notification_main_column = 0x7f090607;

  public static final int notification_main_column_container = 0x7f090608;

  public static final int notification_more = 0x7f090609;

  public static final int notification_text = 0x7f09060a;

  public static final int notification_title = 0x7f09060b;

  public static final int off = 0x7f09060c;

  public static final int on = 0x7f09060d;

  public static final int only_month_view = 0x7f09060e;

  public static final int only_week_view = 0x7f09060f;

  public static final int outline = 0x7f090610;

  public static final int oval = 0x7f090611;

  public static final int packed = 0x7f090612;

  public static final int parallax = 0x7f090613;

  public static final int parent = 0x7f090614;

  public static final int parentPanel = 0x7f090615;

  public static final int parentRelative = 0x7f090616;

  public static final int parent_matrix = 0x7f090617;

  public static final int password_toggle = 0x7f090618;

  public static final int path = 0x7f090619;

  public static final int pathRelative = 0x7f09061a;

  public static final int pb_air = 0x7f09061b;

  public static final int pb_progress = 0x7f09061c;

  public static final int peekHeight = 0x7f09061d;

  public static final int percent = 0x7f09061e;

  public static final int permission_link = 0x7f09061f;

  public static final int permission_list = 0x7f090620;

  public static final int person_mobile = 0x7f090621;

  public static final int pin = 0x7f090622;

  public static final int position = 0x7f090623;

  public static final int positiveButton = 0x7f090624;

  public static final int postLayout = 0x7f090625;

  public static final int privacy_link = 0x7f090626;

  public static final int privacy_webview = 0x7f090627;

  public static final int progress_bar = 0x7f090628;

  public static final int progress_circular = 0x7f090629;

  public static final int progress_horizontal = 0x7f09062a;

  public static final int push_big_bigtext_defaultView = 0x7f09062b;

  public static final int push_big_bigview_defaultView = 0x7f09062c;

  public static final int push_big_defaultView = 0x7f09062d;

  public static final int push_big_notification = 0x7f09062e;

  public static final int push_big_notification_content = 0x7f09062f;

  public static final int push_big_notification_date = 0x7f090630;

  public static final int push_big_notification_icon = 0x7f090631;

  public static final int push_big_notification_icon2 = 0x7f090632;

  public static final int push_big_notification_title = 0x7f090633;

  public static final int push_big_pic_default_Content = 0x7f090634;

  public static final int push_big_text_notification_area = 0x7f090635;

  public static final int push_pure_bigview_banner = 0x7f090636;

  public static final int push_pure_bigview_expanded = 0x7f090637;

  public static final int pv_type = 0x7f090638;

  public static final int radial = 0x7f090639;

  public static final int radio = 0x7f09063a;

  public static final int range_mode = 0x7f09063b;

  public static final int ratio = 0x7f09063c;

  public static final int rb_title_normal = 0x7f09063d;

  public static final int rb_title_repet = 0x7f09063e;

  public static final int rb_title_water = 0x7f09063f;

  public static final int recom_ed = 0x7f090640;

  public static final int recom_search = 0x7f090641;

  public static final int rectangle = 0x7f090642;

  public static final int rectangles = 0x7f090643;

  public static final int red_ad_fuli_pic = 0x7f090644;

  public static final int red_ad_fuli_see = 0x7f090645;

  public static final int remind_check = 0x7f090646;

  public static final int remind_choice = 0x7f090647;

  public static final int remind_datetime = 0x7f090648;

  public static final int remind_delete = 0x7f090649;

  public static final int remind_desc = 0x7f09064a;

  public static final int remind_edit = 0x7f09064b;

  public static final int remind_swtich = 0x7f09064c;

  public static final int remind_time = 0x7f09064d;

  public static final int remind_time2 = 0x7f09064e;

  public static final int remind_type = 0x7f09064f;

  public static final int repeat = 0x7f090650;

  public static final int repeat_choice = 0x7f090651;

  public static final int repeat_day = 0x7f090652;

  public static final int repeat_holiday = 0x7f090653;

  public static final int repeat_month = 0x7f090654;

  public static final int repeat_type = 0x7f090655;

  public static final int repeat_week = 0x7f090656;

  public static final int repeat_workday = 0x7f090657;

  public static final int repeat_year = 0x7f090658;

  public static final int restart = 0x7f090659;

  public static final int reverse = 0x7f09065a;

  public static final int reverseSawtooth = 0x7f09065b;

  public static final int rg_title = 0x7f09065c;

  public static final int ri_yue_cha_zhi = 0x7f09065d;

  public static final int right = 0x7f09065e;

  public static final int right_btn = 0x7f09065f;

  public static final int right_center = 0x7f090660;

  public static final int right_icon = 0x7f090661;

  public static final int right_side = 0x7f090662;

  public static final int ring = 0x7f090663;

  public static final int riv_popular = 0x7f090664;

  public static final int rizhu_content_textview = 0x7f090665;

  public static final int rizhudizhi_textview = 0x7f090666;

  public static final int rizhutiangan_textview = 0x7f090667;

  public static final int rl_1 = 0x7f090668;

  public static final int rl_2 = 0x7f090669;

  public static final int rl_3 = 0x7f09066a;

  public static final int rl_4 = 0x7f09066b;

  public static final int rl_5 = 0x7f09066c;

  public static final int rl_6 = 0x7f09066d;

  public static final int rl_7 = 0x7f09066e;

  public static final int rl_about_us = 0x7f09066f;

  public static final int rl_ad = 0x7f090670;

  public static final int rl_bg = 0x7f090671;

  public static final int rl_bottom = 0x7f090672;

  public static final int rl_cache_clear = 0x7f090673;

  public static final int rl_center = 0x7f090674;

  public static final int rl_day_love = 0x7f090675;

  public static final int rl_empty = 0x7f090676;

  public static final int rl_feedback_settings = 0x7f090677;

  public static final int rl_friday = 0x7f090678;

  public static final int rl_lock_unlock = 0x7f090679;

  public static final int rl_main_content = 0x7f09067a;

  public static final int rl_monday = 0x7f09067b;

  public static final int rl_notice_settings = 0x7f09067c;

  public static final int rl_notify_settings = 0x7f09067d;

  public static final int rl_open_up = 0x7f09067e;

  public static final int rl_page = 0x7f09067f;

  public static final int rl_period = 0x7f090680;

  public static final int rl_permission_info = 0x7f090681;

  public static final int rl_permission_location = 0x7f090682;

  public static final int rl_permission_phone = 0x7f090683;

  public static final int rl_permission_storage = 0x7f090684;

  public static final int rl_privacy_policy = 0x7f090685;

  public static final int rl_repet_item = 0x7f090686;

  public static final int rl_root = 0x7f090687;

  public static final int rl_saturday = 0x7f090688;

  public static final int rl_search = 0x7f090689;

  public static final int rl_search_list = 0x7f09068a;

  public static final int rl_start = 0x7f09068b;

  public static final int rl_sunday = 0x7f09068c;

  public static final int rl_things = 0x7f09068d;

  public static final int rl_thursday = 0x7f09068e;

  public static final int rl_title = 0x7f09068f;

  public static final int rl_to_detail = 0x7f090690;

  public static final int rl_toolbar = 0x7f090691;

  public static final int rl_top = 0x7f090692;

  public static final int rl_tuesday = 0x7f090693;

  public static final int rl_tv = 0x7f090694;

  public static final int rl_warning = 0x7f090695;

  public static final int rl_weather = 0x7f090696;

  public static final int rl_weather_today = 0x7f090697;

  public static final int rl_weather_tomorrow = 0x7f090698;

  public static final int rl_wednesday = 0x7f090699;

  public static final int rl_yinsi_settings = 0x7f09069a;

  public static final int root = 0x7f09069b;

  public static final int rounded = 0x7f09069c;

  public static final int rtv_msg_tip = 0x7f09069d;

  public static final int rv_1 = 0x7f09069e;

  public static final int rv_2 = 0x7f09069f;

  public static final int rv_3 = 0x7f0906a0;

  public static final int rv_4 = 0x7f0906a1;

  public static final int rv_5 = 0x7f0906a2;

  public static final int rv_6 = 0x7f0906a3;

  public static final int rv_7days = 0x7f0906a4;

  public static final int rv_active_withdraw = 0x7f0906a5;

  public static final int rv_ad_fuli = 0x7f0906a6;

  public static final int rv_all_festival = 0x7f0906a7;

  public static final int rv_all_love = 0x7f0906a8;

  public static final int rv_apps = 0x7f0906a9;

  public static final int rv_birth_year = 0x7f0906aa;

  public static final int rv_citys = 0x7f0906ab;

  public static final int rv_clock = 0x7f0906ac;

  public static final int rv_common_withdraw = 0x7f0906ad;

  public static final int rv_detail = 0x7f0906ae;

  public static final int rv_explain_dream = 0x7f0906af;

  public static final int rv_find1 = 0x7f0906b0;

  public static final int rv_find2 = 0x7f0906b1;

  public static final int rv_find3 = 0x7f0906b2;

  public static final int rv_gb = 0x7f0906b3;

  public static final int rv_grid = 0x7f0906b4;

  public static final int rv_gs = 0x7f0906b5;

  public static final int rv_gua = 0x7f0906b6;

  public static final int rv_holiday = 0x7f0906b7;

  public static final int rv_holiday_list = 0x7f0906b8;

  public static final int rv_home = 0x7f0906b9;

  public static final int rv_home2 = 0x7f0906ba;

  public static final int rv_hot = 0x7f0906bb;

  public static final int rv_hot_citys = 0x7f0906bc;

  public static final int rv_house = 0x7f0906bd;

  public static final int rv_huangli_img = 0x7f0906be;

  public static final int rv_huangli_luck = 0x7f0906bf;

  public static final int rv_ji_xiong = 0x7f0906c0;

  public static final int rv_jiri = 0x7f0906c1;

  public static final int rv_jishi = 0x7f0906c2;

  public static final int rv_life = 0x7f0906c3;

  public static final int rv_list = 0x7f0906c4;

  public static final int rv_list_explain_dreams = 0x7f0906c5;

  public static final int rv_list_item = 0x7f0906c6;

  public static final int rv_luck = 0x7f0906c7;

  public static final int rv_luckday = 0x7f0906c8;

  public static final int rv_lucky_money = 0x7f0906c9;

  public static final int rv_lucky_money_detail = 0x7f0906ca;

  public static final int rv_marry = 0x7f0906cb;

  public static final int rv_my_things = 0x7f0906cc;

  public static final int rv_news = 0x7f0906cd;

  public static final int rv_other_tools = 0x7f0906ce;

  public static final int rv_own_warning = 0x7f0906cf;

  public static final int rv_provs = 0x7f0906d0;

  public static final int rv_red = 0x7f0906d1;

  public static final int rv_red_package = 0x7f0906d2;

  public static final int rv_remind = 0x7f0906d3;

  public static final int rv_rings = 0x7f0906d4;

  public static final int rv_search_result = 0x7f0906d5;

  public static final int rv_select_zodiac = 0x7f0906d6;

  public static final int rv_should = 0x7f0906d7;

  public static final int rv_sign_day = 0x7f0906d8;

  public static final int rv_sign_withdraw = 0x7f0906d9;

  public static final int rv_star = 0x7f0906da;

  public static final int rv_taboo = 0x7f0906db;

  public static final int rv_task = 0x7f0906dc;

  public static final int rv_warning = 0x7f0906dd;

  public static final int rv_year = 0x7f0906de;

  public static final int rv_yj = 0x7f0906df;

  public static final int rv_zodia1 = 0x7f0906e0;

  public static final int rv_zodia2 = 0x7f0906e1;

  public static final int sCenterViewId = 0x7f0906e2;

  public static final int sLeftImgId = 0x7f0906e3;

  public static final int sLeftViewId = 0x7f0906e4;

  public static final int sRightCheckBoxId = 0x7f0906e5;

  public static final int sRightImgId = 0x7f0906e6;

  public static final int sRightSwitchId = 0x7f0906e7;

  public static final int sRightViewId = 0x7f0906e8;

  public static final int sanheshengxiao_content = 0x7f0906e9;

  public static final int sanheshengxiao_details_textview = 0x7f0906ea;

  public static final int sat = 0x7f0906eb;

  public static final int saturday = 0x7f0906ec;

  public static final int save = 0x7f0906ed;

  public static final int save_non_transition_alpha = 0x7f0906ee;

  public static final int save_overlay_view = 0x7f0906ef;

  public static final int sawtooth = 0x7f0906f0;

  public static final int sc = 0x7f0906f1;

  public static final int scale = 0x7f0906f2;

  public static final int scale_down = 0x7f0906f3;

  public static final int schedul_addr = 0x7f0906f4;

  public static final int schedul_inviter = 0x7f0906f5;

  public static final int schedule_content = 0x7f0906f6;

  public static final int sco = 0x7f0906f7;

  public static final int screen = 0x7f0906f8;

  public static final int scro = 0x7f0906f9;

  public static final int scroll = 0x7f0906fa;

  public static final int scrollIndicatorDown = 0x7f0906fb;

  public static final int scrollIndicatorUp = 0x7f0906fc;

  public static final int scrollView = 0x7f0906fd;

  public static final int scroll_layout = 0x7f0906fe;

  public static final int scrollable = 0x7f0906ff;

  public static final int search_badge = 0x7f090700;

  public static final int search_bar = 0x7f090701;

  public static final int search_button = 0x7f090702;

  public static final int search_close_btn = 0x7f090703;

  public static final int search_edit_frame = 0x7f090704;

  public static final int search_go_btn = 0x7f090705;

  public static final int search_mag_icon = 0x7f090706;

  public static final int search_plate = 0x7f090707;

  public static final int search_src_text = 0x7f090708;

  public static final int search_voice_btn = 0x7f090709;

  public static final int seek_voice = 0x7f09070a;

  public static final int select = 0x7f09070b;

  public static final int selectLayout = 0x7f09070c;

  public static final int select_dialog_listview = 0x7f09070d;

  public static final int selected = 0x7f09070e;

  public static final int shengmenfangwei_textview = 0x7f09070f;

  public static final int shengxiao = 0x7f090710;

  public static final int shichen_iv_jx = 0x7f090711;

  public static final int shichen_tv_fx = 0x7f090712;

  public static final int shichen_tv_shishen = 0x7f090713;

  public static final int shichen_tv_sx = 0x7f090714;

  public static final int shichen_tv_times = 0x7f090715;

  public static final int shichen_tv_xs = 0x7f090716;

  public static final int shimmer_view_container = 0x7f090717;

  public static final int shizhen1 = 0x7f090718;

  public static final int shizhen10 = 0x7f090719;

  public static final int shizhen11 = 0x7f09071a;

  public static final int shizhen12 = 0x7f09071b;

  public static final int shizhen2 = 0x7f09071c;

  public static final int shizhen3 = 0x7f09071d;

  public static final int shizhen4 = 0x7f09071e;

  public static final int shizhen5 = 0x7f09071f;

  public static final int shizhen6 = 0x7f090720;

  public static final int shizhen7 = 0x7f090721;

  public static final int shizhen8 = 0x7f090722;

  public static final int shizhen9 = 0x7f090723;

  public static final int shizhu_content_textview = 0x7f090724;

  public static final int shortcut = 0x7f090725;

  public static final int showCustom = 0x7f090726;

  public static final int showHome = 0x7f090727;

  public static final int showTitle = 0x7f090728;

  public static final int show_qinglong_huangdao_content = 0x7f090729;

  public static final int show_qinglong_huangdao_textview = 0x7f09072a;

  public static final int show_textview_details = 0x7f09072b;

  public static final int shrink = 0x7f09072c;

  public static final int sin = 0x7f09072d;

  public static final int single_mode = 0x7f09072e;

  public static final int size_layout = 0x7f09072f;

  public static final int skipCollapsed = 0x7f090730;

  public static final int slide = 0x7f090731;

  public static final int smallLabel = 0x7f090732;

  public static final int small_btn = 0x7f090733;

  public static final int smallicon = 0x7f090734;

  public static final int snackbar_action = 0x7f090735;

  public static final int snackbar_text = 0x7f090736;

  public static final int snap = 0x7f090737;

  public static final int snapMargins = 0x7f090738;

  public static final int software = 0x7f090739;

  public static final int spacer = 0x7f09073a;

  public static final int splash_bg = 0x7f09073b;

  public static final int splash_container = 0x7f09073c;

  public static final int spline = 0x7f09073d;

  public static final int split_action_bar = 0x7f09073e;

  public static final int spread = 0x7f09073f;

  public static final int spread_inside = 0x7f090740;

  public static final int square = 0x7f090741;

  public static final int src_atop = 0x7f090742;

  public static final int src_in = 0x7f090743;

  public static final int src_over = 0x7f090744;

  public static final int ss_scro = 0x7f090745;

  public static final int ssp_day = 0x7f090746;

  public static final int ssp_hour = 0x7f090747;

  public static final int ssp_minute = 0x7f090748;

  public static final int ssp_month = 0x7f090749;

  public static final int ssp_year = 0x7f09074a;

  public static final int st_red = 0x7f09074b;

  public static final int standard = 0x7f09074c;

  public static final int star_comprehensive = 0x7f09074d;

  public static final int star_comprehensive2 = 0x7f09074e;

  public static final int star_comprehensive3 = 0x7f09074f;

  public static final int star_comprehensive4 = 0x7f090750;

  public static final int star_love = 0x7f090751;

  public static final int star_money = 0x7f090752;

  public static final int star_toolbar = 0x7f090753;

  public static final int star_work = 0x7f090754;

  public static final int star_zh = 0x7f090755;

  public static final int start = 0x7f090756;

  public static final int startHorizontal = 0x7f090757;

  public static final int startVertical = 0x7f090758;

  public static final int start_datetime = 0x7f090759;

  public static final int staticLayout = 0x7f09075a;

  public static final int staticPostLayout = 0x7f09075b;

  public static final int status_bar_latest_event_content = 0x7f09075c;

  public static final int stop = 0x7f09075d;

  public static final int stretch = 0x7f09075e;

  public static final int stv_holiday1 = 0x7f09075f;

  public static final int stv_remind = 0x7f090760;

  public static final int stv_remind_birthday = 0x7f090761;

  public static final int stv_remind_important = 0x7f090762;

  public static final int stv_remind_jinian = 0x7f090763;

  public static final int stv_remind_stroke = 0x7f090764;

  public static final int stv_weather = 0x7f090765;

  public static final int submenuarrow = 0x7f090766;

  public static final int submit_area = 0x7f090767;

  public static final int sun = 0x7f090768;

  public static final int sun_view = 0x7f090769;

  public static final int sunday = 0x7f09076a;

  public static final int sv = 0x7f09076b;

  public static final int sv_ = 0x7f09076c;

  public static final int sv_calendar = 0x7f09076d;

  public static final int sv_constell = 0x7f09076e;

  public static final int sv_festival = 0x7f09076f;

  public static final int sv_gua = 0x7f090770;

  public static final int sv_huangli = 0x7f090771;

  public static final int sv_star = 0x7f090772;

  public static final int sv_today_image = 0x7f090773;

  public static final int swap = 0x7f090774;

  public static final int sweep = 0x7f090775;

  public static final int swipe = 0x7f090776;

  public static final int swipeRefresh = 0x7f090777;

  public static final int swipe_refresh_layout = 0x7f090778;

  public static final int switchBtn = 0x7f090779;

  /**
   * A field cannot be named switch alone because switch is a reserved word in Java, so the
   * spelling with the underscore is the one code must use. It is a separate constant from
   * switch_almanac, switch_calendar and the other switch_ fields that follow.
   */
  public static final int switch_ = 0x7f09077a;

  public static final int switch_almanac = 0x7f09077b;

  public static final int switch_calendar = 0x7f09077c;

  public static final int switch_lock = 0x7f09077d;

  public static final int switch_only = 0x7f09077e;

  public static final int switch_shake = 0x7f09077f;

  public static final int tabMode = 0x7f090780;

  public static final int tab_bottom = 0x7f090781;

  public static final int tab_layout = 0x7f090782;

  public static final int tag_accessibility_actions = 0x7f090783;

  public static final int tag_accessibility_clickable_spans = 0x7f090784;

  public static final int tag_accessibility_heading = 0x7f090785;

  public static final int tag_accessibility_pane_title = 0x7f090786;

  public static final int tag_screen_reader_focusable = 0x7f090787;

  public static final int tag_transition_group = 0x7f090788;

  public static final int tag_unhandled_key_event_manager = 0x7f090789;

  public static final int tag_unhandled_key_listeners = 0x7f09078a;

  public static final int taishen_fanwei_textview = 0x7f09078b;

  public static final int test_checkbox_android_button_tint = 0x7f09078c;

  public static final int test_checkbox_app_button_tint = 0x7f09078d;

  public static final int text = 0x7f09078e;

  public static final int text2 = 0x7f09078f;

  public static final int textEnd = 0x7f090790;

  public static final int textSpacerNoButtons = 0x7f090791;

  public static final int textSpacerNoTitle = 0x7f090792;

  public static final int textStart = 0x7f090793;

  public static final int text_input_end_icon = 0x7f090794;

  public static final int text_input_start_icon = 0x7f090795;

  public static final int textinput_counter = 0x7f090796;

  public static final int textinput_error = 0x7f090797;

  public static final int textinput_helper_text = 0x7f090798;

  public static final int thinWorm = 0x7f090799;

  public static final int third_app_dl_progress_text = 0x7f09079a;

  public static final int third_app_dl_progressbar = 0x7f09079b;

  public static final int third_app_warn_text = 0x7f09079c;

  public static final int thursday = 0x7f09079d;

  public static final int time = 0x7f09079e;

  public static final int title = 0x7f09079f;

  public static final int title1 = 0x7f0907a0;

  public static final int title2 = 0x7f0907a1;

  public static final int title3 = 0x7f0907a2;

  public static final int title4 = 0x7f0907a3;

  public static final int title5 = 0x7f0907a4;

  public static final int titleDividerNoCustom = 0x7f0907a5;

  public static final int title_bar = 0x7f0907a6;

  public static final int title_bar_layout = 0x7f0907a7;

  public static final int title_template = 0x7f0907a8;

  public static final int title_tv = 0x7f0907a9;

  public static final int toggle = 0x7f0907aa;

  public static final int toolbar = 0x7f0907ab;

  public static final int toolbar_add = 0x7f0907ac;

  public static final int toolbar_back = 0x7f0907ad;

  public static final int toolbar_back_weather = 0x7f0907ae;

  public static final int toolbar_line = 0x7f0907af;

  public static final int toolbar_red_packet = 0x7f0907b0;

  public static final int toolbar_weather = 0x7f0907b1;

  public static final int top = 0x7f0907b2;

  public static final int topPanel = 0x7f0907b3;

  public static final int top_text_view = 0x7f0907b4;

  public static final int touch_outside = 0x7f0907b5;

  public static final int transitionToEnd = 0x7f0907b6;

  public static final int transitionToStart = 0x7f0907b7;

  public static final int transition_current_scene = 0x7f0907b8;

  public static final int transition_layout_save = 0x7f0907b9;

  public static final int transition_position = 0x7f0907ba;

  public static final int transition_scene_layoutid_cache = 0x7f0907bb;

  public static final int transition_transform = 0x7f0907bc;

  public static final int triangle = 0x7f0907bd;

  public static final int tt_ad_container = 0x7f0907be;

  public static final int tt_ad_content_layout = 0x7f0907bf;

  public static final int tt_ad_logo = 0x7f0907c0;

  public static final int tt_ad_logo_layout = 0x7f0907c1;

  public static final int tt_app_detail_back_tv = 0x7f0907c2;

  public static final int tt_app_developer_tv = 0x7f0907c3;

  public static final int tt_app_name_tv = 0x7f0907c4;

  public static final int tt_app_privacy_back_tv = 0x7f0907c5;

  public static final int tt_app_privacy_title = 0x7f0907c6;

  public static final int tt_app_privacy_tv = 0x7f0907c7;

  public static final int tt_app_privacy_url_tv = 0x7f0907c8;

  public static final int tt_app_version_tv = 0x7f0907c9;

  public static final int tt_appdownloader_action = 0x7f0907ca;

  public static final int tt_appdownloader_desc = 0x7f0907cb;

  public static final int tt_appdownloader_download_progress = 0x7f0907cc;

  public static final int tt_appdownloader_download_progress_new = 0x7f0907cd;

  public static final int tt_appdownloader_download_size = 0x7f0907ce;

  public static final int tt_appdownloader_download_status = 0x7f0907cf;

  public static final int tt_appdownloader_download_success = 0x7f0907d0;

  public static final int tt_appdownloader_download_success_size = 0x7f0907d1;

  public static final int tt_appdownloader_download_success_status = 0x7f0907d2;

  public static final int tt_appdownloader_download_text = 0x7f0907d3;

  public static final int tt_appdownloader_icon = 0x7f0907d4;

  public static final int tt_appdownloader_root = 0x7f0907d5;

  public static final int tt_backup_draw_bg = 0x7f0907d6;

  public static final int tt_battery_time_layout = 0x7f0907d7;

  public static final int tt_browser_download_btn = 0x7f0907d8;

  public static final int tt_browser_download_btn_stub = 0x7f0907d9;

  public static final int tt_browser_progress = 0x7f0907da;

  public static final int tt_browser_titlebar_dark_view_stub = 0x7f0907db;

  public static final int tt_browser_titlebar_view_stub = 0x7f0907dc;

  public static final int tt_browser_webview = 0x7f0907dd;

  public static final int tt_browser_webview_loading = 0x7f0907de;

  public static final int tt_bu_close = 0x7f0907df;

  public static final int tt_bu_desc = 0x7f0907e0;

  public static final int tt_bu_dislike = 0x7f0907e1;

  public static final int tt_bu_download = 0x7f0907e2;

  public static final int tt_bu_icon = 0x7f0907e3;

  public static final int tt_bu_img = 0x7f0907e4;

  public static final int tt_bu_img_1 = 0x7f0907e5;

  public static final int tt_bu_img_2 = 0x7f0907e6;

  public static final int tt_bu_img_3 = 0x7f0907e7;

  public static final int tt_bu_img_container = 0x7f0907e8;

  public static final int tt_bu_img_content = 0x7f0907e9;

  public static final int tt_bu_name = 0x7f0907ea;

  public static final int tt_bu_score = 0x7f0907eb;

  public static final int tt_bu_score_bar = 0x7f0907ec;

  public static final int tt_bu_title = 0x7f0907ed;

  public static final int tt_bu_total_title = 0x7f0907ee;

  public static final int tt_bu_video_container = 0x7f0907ef;

  public static final int tt_bu_video_container_inner = 0x7f0907f0;

  public static final int tt_bu_video_icon = 0x7f0907f1;

  public static final int tt_bu_video_name1 = 0x7f0907f2;

  public static final int tt_bu_video_name2 = 0x7f0907f3;

  public static final int tt_bu_video_score = 0x7f0907f4;

  public static final int tt_bu_video_score_bar = 0x7f0907f5;

  public static final int tt_button_ok = 0x7f0907f6;

  public static final int tt_click_lower_non_content_layout = 0x7f0907f7;

  public static final int tt_click_upper_non_content_layout = 0x7f0907f8;

  public static final int tt_column_line = 0x7f0907f9;

  public static final int tt_comment_backup = 0x7f0907fa;

  public static final int tt_comment_close = 0x7f0907fb;

  public static final int tt_comment_commit = 0x7f0907fc;

  public static final int tt_comment_content = 0x7f0907fd;

  public static final int tt_comment_number = 0x7f0907fe;

  public static final int tt_comment_vertical = 0x7f0907ff;

  public static final int tt_dialog_content = 0x7f090800;

  public static final int tt_dislike_comment_layout = 0x7f090801;

  public static final int tt_dislike_layout = 0x7f090802;

  public static final int tt_dislike_line1 = 0x7f090803;

  public static final int tt_download_app_btn = 0x7f090804;

  public static final int tt_download_app_detail = 0x7f090805;

  public static final int tt_download_app_developer = 0x7f090806;

  public static final int tt_download_app_privacy = 0x7f090807;

  public static final int tt_download_app_version = 0x7f090808;

  public static final int tt_download_btn = 0x7f090809;

  public static final int tt_download_cancel = 0x7f09080a;

  public static final int tt_download_icon = 0x7f09080b;

  public static final int tt_download_layout = 0x7f09080c;

  public static final int tt_download_title = 0x7f09080d;

  public static final int tt_edit_suggestion = 0x7f09080e;

  public static final int tt_endcard_ad_logo = 0x7f09080f;

  public static final int tt_filer_words_lv = 0x7f090810;

  public static final int tt_full_ad_app_name = 0x7f090811;

  public static final int tt_full_ad_desc = 0x7f090812;

  public static final int tt_full_ad_download = 0x7f090813;

  public static final int tt_full_ad_icon = 0x7f090814;

  public static final int tt_full_comment = 0x7f090815;

  public static final int tt_full_desc = 0x7f090816;

  public static final int tt_full_image_full_bar = 0x7f090817;

  public static final int tt_full_image_layout = 0x7f090818;

  public static final int tt_full_img = 0x7f090819;

  public static final int tt_full_rb_score = 0x7f09081a;

  public static final int tt_full_root = 0x7f09081b;

  public static final int tt_full_splash_bar_layout = 0x7f09081c;

  public static final int tt_image = 0x7f09081d;

  public static final int tt_image_full_bar = 0x7f09081e;

  public static final int tt_image_group_layout = 0x7f09081f;

  public static final int tt_insert_ad_img = 0x7f090820;

  public static final int tt_insert_ad_logo = 0x7f090821;

  public static final int tt_insert_ad_text = 0x7f090822;

  public static final int tt_insert_dislike_icon_img = 0x7f090823;

  public static final int tt_insert_express_ad_fl = 0x7f090824;

  public static final int tt_install_btn_no = 0x7f090825;

  public static final int tt_install_btn_yes = 0x7f090826;

  public static final int tt_install_content = 0x7f090827;

  public static final int tt_install_title = 0x7f090828;

  public static final int tt_item_desc_tv = 0x7f090829;

  public static final int tt_item_select_img = 0x7f09082a;

  public static final int tt_item_title_tv = 0x7f09082b;

  public static final int tt_item_tv = 0x7f09082c;

  public static final int tt_item_tv_son = 0x7f09082d;

  public static final int tt_lite_web_back = 0x7f09082e;

  public static final int tt_lite_web_title = 0x7f09082f;

  public static final int tt_lite_web_view = 0x7f090830;

  public static final int tt_loading = 0x7f090831;

  public static final int tt_message = 0x7f090832;

  public static final int tt_middle_page_layout = 0x7f090833;

  public static final int tt_native_video_container = 0x7f090834;

  public static final int tt_native_video_frame = 0x7f090835;

  public static final int tt_native_video_img_cover = 0x7f090836;

  public static final int tt_native_video_img_cover_viewStub = 0x7f090837;

  public static final int tt_native_video_img_id = 0x7f090838;

  public static final int tt_native_video_layout = 0x7f090839;

  public static final int tt_native_video_play = 0x7f09083a;

  public static final int tt_native_video_titlebar = 0x7f09083b;

  public static final int tt_negtive = 0x7f09083c;

  public static final int tt_open_app_detail_layout = 0x7f09083d;

  public static final int tt_personalization_layout = 0x7f09083e;

  public static final int tt_personalization_name = 0x7f09083f;

  public static final int tt_playable_ad_close = 0x7f090840;

  public static final int tt_playable_ad_close_layout = 0x7f090841;

  public static final int tt_playable_ad_dislike = 0x7f090842;

  public static final int tt_playable_ad_mute = 0x7f090843;

  public static final int tt_playable_loading = 0x7f090844;

  public static final int tt_playable_pb_view = 0x7f090845;

  public static final int tt_playable_play = 0x7f090846;

  public static final int tt_playable_progress_tip = 0x7f090847;

  public static final int tt_positive = 0x7f090848;

  public static final int tt_privacy_layout = 0x7f090849;

  public static final int tt_privacy_list = 0x7f09084a;

  public static final int tt_privacy_webview = 0x7f09084b;

  public static final int tt_ratio_image_view = 0x7f09084c;

  public static final int tt_rb_score = 0x7f09084d;

  public static final int tt_rb_score_backup = 0x7f09084e;

  public static final int tt_reward_ad_appname = 0x7f09084f;

  public static final int tt_reward_ad_appname_backup = 0x7f090850;

  public static final int tt_reward_ad_download = 0x7f090851;

  public static final int tt_reward_ad_download_backup = 0x7f090852;

  public static final int tt_reward_ad_download_layout = 0x7f090853;

  public static final int tt_reward_ad_icon = 0x7f090854;

  public static final int tt_reward_ad_icon_backup = 0x7f090855;

  public static final int tt_reward_browser_webview = 0x7f090856;

  public static final int tt_reward_browser_webview_playable = 0x7f090857;

  public static final int tt_reward_full_endcard_backup = 0x7f090858;

  public static final int tt_reward_playable_loading = 0x7f090859;

  public static final int tt_reward_root = 0x7f09085a;

  public static final int tt_rl_download = 0x7f09085b;

  public static final int tt_root_view = 0x7f09085c;

  public static final int tt_scroll_view = 0x7f09085d;

  public static final int tt_splash_ad_gif = 0x7f09085e;

  public static final int tt_splash_backup_desc = 0x7f09085f;

  public static final int tt_splash_backup_img = 0x7f090860;

  public static final int tt_splash_backup_text = 0x7f090861;

  public static final int tt_splash_backup_video_container = 0x7f090862;

  public static final int tt_splash_bar_text = 0x7f090863;

  public static final int tt_splash_close_btn = 0x7f090864;

  public static final int tt_splash_express_container = 0x7f090865;

  public static final int tt_splash_icon_close = 0x7f090866;

  public static final int tt_splash_icon_image = 0x7f090867;

  public static final int tt_splash_icon_video_container = 0x7f090868;

  public static final int tt_splash_skip_btn = 0x7f090869;

  public static final int tt_splash_video_ad_mute = 0x7f09086a;

  public static final int tt_splash_video_container = 0x7f09086b;

  public static final int tt_title = 0x7f09086c;

  public static final int tt_titlebar_app_detail = 0x7f09086d;

  public static final int tt_titlebar_app_name = 0x7f09086e;

  public static final int tt_titlebar_app_privacy = 0x7f09086f;

  public static final int tt_titlebar_back = 0x7f090870;

  public static final int tt_titlebar_close = 0x7f090871;

  public static final int tt_titlebar_detail_layout = 0x7f090872;

  public static final int tt_titlebar_developer = 0x7f090873;

  public static final int tt_titlebar_dislike = 0x7f090874;

  public static final int tt_titlebar_title = 0x7f090875;

  public static final int tt_top_dislike = 0x7f090876;

  public static final int tt_top_layout_proxy = 0x7f090877;

  public static final int tt_top_mute = 0x7f090878;

  public static final int tt_top_skip = 0x7f090879;

  public static final int tt_video_ad_bottom_layout = 0x7f09087a;

  public static final int tt_video_ad_button = 0x7f09087b;

  public static final int tt_video_ad_button_draw = 0x7f09087c;

  public static final int tt_video_ad_close_layout = 0x7f09087d;

  public static final int tt_video_ad_cover = 0x7f09087e;

  public static final int tt_video_ad_cover_center_layout = 0x7f09087f;

  public static final int tt_video_ad_cover_center_layout_draw = 0x7f090880;

  public static final int tt_video_ad_covers = 0x7f090881;

  public static final int tt_video_ad_finish_cover_image = 0x7f090882;

  public static final int tt_video_ad_full_screen = 0x7f090883;

  public static final int tt_video_ad_logo = 0x7f090884;

  public static final int tt_video_ad_logo_image = 0x7f090885;

  public static final int tt_video_ad_name = 0x7f090886;

  public static final int tt_video_ad_replay = 0x7f090887;

  public static final int tt_video_app_detail = 0x7f090888;

  public static final int tt_video_app_detail_layout = 0x7f090889;

  public static final int tt_video_app_name = 0x7f09088a;

  public static final int tt_video_app_privacy = 0x7f09088b;

  public static final int tt_video_back = 0x7f09088c;

  public static final int tt_video_btn_ad_image_tv = 0x7f09088d;

  public static final int tt_video_close = 0x7f09088e;

  public static final int tt_video_current_time = 0x7f09088f;

  public static final int tt_video_developer = 0x7f090890;

  public static final int tt_video_draw_layout_viewStub = 0x7f090891;

  public static final int tt_video_fullscreen_back = 0x7f090892;

  public static final int tt_video_loading_cover_image = 0x7f090893;

  public static final int tt_video_loading_progress = 0x7f090894;

  public static final int tt_video_loading_retry = 0x7f090895;

  public static final int tt_video_loading_retry_layout = 0x7f090896;

  public static final int tt_video_play = 0x7f090897;

  public static final int tt_video_progress = 0x7f090898;

  public static final int tt_video_retry = 0x7f090899;

  public static final int tt_video_retry_des = 0x7f09089a;

  public static final int tt_video_reward_bar = 0x7f09089b;

  public static final int tt_video_reward_container = 0x7f09089c;

  public static final int tt_video_seekbar = 0x7f09089d;

  public static final int tt_video_time_left_time = 0x7f09089e;

  public static final int tt_video_time_play = 0x7f09089f;

  public static final int tt_video_title = 0x7f0908a0;

  public static final int tt_video_top_layout = 0x7f0908a1;

  public static final int tt_video_top_title = 0x7f0908a2;

  public static final int tt_video_traffic_continue_play_btn = 0x7f0908a3;

  public static final int tt_video_traffic_continue_play_tv = 0x7f0908a4;

  public static final int tt_video_traffic_tip_layout = 0x7f0908a5;

  public static final int tt_video_traffic_tip_layout_viewStub = 0x7f0908a6;

  public static final int tt_video_traffic_tip_tv = 0x7f0908a7;

  public static final int ttv_day = 0x7f0908a8;

  public static final int tuesday = 0x7f0908a9;

  public static final int tv = 0x7f0908aa;

  public static final int tv_1 = 0x7f0908ab;

  public static final int tv_11 = 0x7f0908ac;

  public static final int tv_12 = 0x7f0908ad;

  public static final int tv_2 = 0x7f0908ae;

  public static final int tv_21 = 0x7f0908af;

  public static final int tv_22 = 0x7f0908b0;

  public static final int tv_3 = 0x7f0908b1;

  public static final int tv_31 = 0x7f0908b2;

  public static final int tv_32 = 0x7f0908b3;

  public static final int tv_4 = 0x7f0908b4;

  public static final int tv_5 = 0x7f0908b5;

  public static final int tv_6 = 0x7f0908b6;

  public static final int tv_7 = 0x7f0908b7;

  public static final int tv_ad_desc = 0x7f0908b8;

  public static final int tv_ad_desc_three = 0x7f0908b9;

  public static final int tv_ad_install = 0x7f0908ba;

  public static final int tv_ad_text = 0x7f0908bb;

  public static final int tv_ad_text_three = 0x7f0908bc;

  public static final int tv_ad_title = 0x7f0908bd;

  public static final int tv_ad_title_three = 0x7f0908be;

  public static final int tv_add = 0x7f0908bf;

  public static final int tv_advantage = 0x7f0908c0;

  public static final int tv_after = 0x7f0908c1;

  public static final int tv_afterdays = 0x7f0908c2;

  public static final int tv_agree = 0x7f0908c3;

  public static final int tv_air = 0x7f0908c4;

  public static final int tv_air_desc = 0x7f0908c5;

  public static final int tv_air_grade = 0x7f0908c6;

  public static final int tv_air_level = 0x7f0908c7;

  public static final int tv_air_pressure = 0x7f0908c8;

  public static final int tv_air_value = 0x7f0908c9;

  public static final int tv_all_day = 0x7f0908ca;

  public static final int tv_all_time = 0x7f0908cb;

  public static final int tv_almanac_month_date = 0x7f0908cc;

  public static final int tv_almanac_notify_state = 0x7f0908cd;

  public static final int tv_animal = 0x7f0908ce;

  public static final int tv_animal_name = 0x7f0908cf;

  public static final int tv_app_detail = 0x7f0908d0;

  public static final int tv_app_developer = 0x7f0908d1;

  public static final int tv_app_logo = 0x7f0908d2;

  public static final int tv_app_name = 0x7f0908d3;

  public static final int tv_app_privacy = 0x7f0908d4;

  public static final int tv_app_version = 0x7f0908d5;

  public static final int tv_average = 0x7f0908d6;

  public static final int tv_back = 0x7f0908d7;

  public static final int tv_back_to_detail = 0x7f0908d8;

  public static final int tv_back_to_huangli = 0x7f0908d9;

  public static final int tv_back_to_red = 0x7f0908da;

  public static final int tv_back_to_star = 0x7f0908db;

  public static final int tv_back_to_weather = 0x7f0908dc;

  public static final int tv_bearing = 0x7f0908dd;

  public static final int tv_bearing2 = 0x7f0908de;

  public static final int tv_big_time = 0x7f0908df;

  public static final int tv_black_or_yellow1 = 0x7f0908e0;

  public static final int tv_black_or_yellow2 = 0x7f0908e1;

  public static final int tv_caledar_notify_state = 0x7f0908e2;

  public static final int tv_calendar_date = 0x7f0908e3;

  public static final int tv_cancel = 0x7f0908e4;

  public static final int tv_center = 0x7f0908e5;

  public static final int tv_center_list = 0x7f0908e6;

  public static final int tv_center_love = 0x7f0908e7;

  public static final int tv_character_content = 0x7f0908e8;

  public static final int tv_character_des = 0x7f0908e9;

  public static final int tv_character_title = 0x7f0908ea;

  public static final int tv_choic = 0x7f0908eb;

  public static final int tv_chong = 0x7f0908ec;

  public static final int tv_chong_age = 0x7f0908ed;

  public static final int tv_chong_age_content = 0x7f0908ee;

  public static final int tv_chong_content = 0x7f0908ef;

  public static final int tv_city = 0x7f0908f0;

  public static final int tv_city_and_temp_notify = 0x7f0908f1;

  public static final int tv_clear = 0x7f0908f2;

  public static final int tv_close_time = 0x7f0908f3;

  public static final int tv_cloud_cover = 0x7f0908f4;

  public static final int tv_coin_count = 0x7f0908f5;

  public static final int tv_coin_income = 0x7f0908f6;

  public static final int tv_color = 0x7f0908f7;

  public static final int tv_confirm = 0x7f0908f8;

  public static final int tv_content = 0x7f0908f9;

  public static final int tv_content1 = 0x7f0908fa;

  public static final int tv_content2 = 0x7f0908fb;

  public static final int tv_content3 = 0x7f0908fc;

  public static final int tv_content_tip = 0x7f0908fd;

  public static final int tv_count = 0x7f0908fe;

  public static final int tv_curr_temp_notify = 0x7f0908ff;

  public static final int tv_currentMonth = 0x7f090900;

  public static final int tv_date = 0x7f090901;

  public static final int tv_date1 = 0x7f090902;

  public static final int tv_date2 = 0x7f090903;

  public static final int tv_date3 = 0x7f090904;

  public static final int tv_day = 0x7f090905;

  public static final int tv_day_fore = 0x7f090906;

  public static final int tv_day_return = 0x7f090907;

  public static final int tv_day_shadow = 0x7f090908;

  public static final int tv_day_type = 0x7f090909;

  public static final int tv_day_weather = 0x7f09090a;

  public static final int tv_default = 0x7f09090b;

  public static final int tv_del = 0x7f09090c;

  public static final int tv_des_third = 0x7f09090d;

  public static final int tv_describe = 0x7f09090e;

  public static final int tv_detail = 0x7f09090f;

  public static final int tv_detail_date = 0x7f090910;

  public static final int tv_dev_info = 0x7f090911;

  public static final int tv_dialog_content1 = 0x7f090912;

  public static final int tv_dialog_content2 = 0x7f090913;

  public static final int tv_dialog_title = 0x7f090914;

  public static final int tv_dialog_title1 = 0x7f090915;

  public static final int tv_dialog_title2 = 0x7f090916;

  public static final int tv_direct = 0x7f090917;

  public static final int tv_disadvant = 0x7f090918;

  public static final int tv_dizhi = 0x7f090919;

  public static final int tv_dizhi_content = 0x7f09091a;

  public static final int tv_dizhi_title = 0x7f09091b;

  public static final int tv_dizhi_wuxing = 0x7f09091c;

  public static final int tv_dream_title = 0x7f09091d;

  public static final int tv_empty = 0x7f09091e;

  public static final int tv_empty_wu = 0x7f09091f;

  public static final int tv_end = 0x7f090920;

  public static final int tv_error = 0x7f090921;

  public static final int tv_ershibaxingxiu = 0x7f090922;

  public static final int tv_exit = 0x7f090923;

  public static final int tv_explain_title = 0x7f090924;

  public static final int tv_fang_xiang = 0x7f090925;

  public static final int tv_fengli = 0x7f090926;

  public static final int tv_fengqiange_content1 = 0x7f090927;

  public static final int tv_fengqiange_content2 = 0x7f090928;

  public static final int tv_fengqiange_content3 = 0x7f090929;

  public static final int tv_fengqiange_content4 = 0x7f09092a;

  public static final int tv_fengqiange_title = 0x7f09092b;

  public static final int tv_fierce_color = 0x7f09092c;

  public static final int tv_fierce_num = 0x7f09092d;

  public static final int tv_finish_date = 0x7f09092e;

  public static final int tv_finish_get_coin = 0x7f09092f;

  public static final int tv_five = 0x7f090930;

  public static final int tv_five_year = 0x7f090931;

  public static final int tv_flow_tag = 0x7f090932;

  public static final int tv_fo = 0x7f090933;

  public static final int tv_food = 0x7f090934;

  public static final int tv_food_time = 0x7f090935;

  public static final int tv_food_title = 0x7f090936;

  public static final int tv_friday_almanac = 0x7f090937;

  public static final int tv_friday_date = 0x7f090938;

  public static final int tv_fu_down = 0x7f090939;

  public static final int tv_fu_down_name = 0x7f09093a;

  public static final int tv_fu_fu = 0x7f09093b;

  public static final int tv_fu_fu_name = 0x7f09093c;

  public static final int tv_fu_god = 0x7f09093d;

  public static final int tv_fu_gui = 0x7f09093e;

  public static final int tv_fu_gui_name = 0x7f09093f;

  public static final int tv_fu_xi = 0x7f090940;

  public static final int tv_fu_xi_name = 0x7f090941;

  public static final int tv_get_chaanel_info = 0x7f090942;

  public static final int tv_get_change = 0x7f090943;

  public static final int tv_get_coin_num = 0x7f090944;

  public static final int tv_get_coin_tip = 0x7f090945;

  public static final int tv_get_coin_title = 0x7f090946;

  public static final int tv_get_deviceToken = 0x7f090947;

  public static final int tv_get_device_info = 0x7f090948;

  public static final int tv_get_permmsion = 0x7f090949;

  public static final int tv_give_up = 0x7f09094a;

  public static final int tv_go = 0x7f09094b;

  public static final int tv_go_login = 0x7f09094c;

  public static final int tv_go_open = 0x7f09094d;

  public static final int tv_go_red = 0x7f09094e;

  public static final int tv_go_shortcut = 0x7f09094f;

  public static final int tv_go_sign = 0x7f090950;

  public static final int tv_go_tip = 0x7f090951;

  public static final int tv_gongli_result = 0x7f090952;

  public static final int tv_gooder = 0x7f090953;

  public static final int tv_gs = 0x7f090954;

  public static final int tv_gua_content = 0x7f090955;

  public static final int tv_gua_desc = 0x7f090956;

  public static final int tv_gua_qian = 0x7f090957;

  public static final int tv_gua_title = 0x7f090958;

  public static final int tv_guide_content = 0x7f090959;

  public static final int tv_heath = 0x7f09095a;

  public static final int tv_holiday = 0x7f09095b;

  public static final int tv_holiday_btn = 0x7f09095c;

  public static final int tv_holiday_day = 0x7f09095d;

  public static final int tv_holiday_hour = 0x7f09095e;

  public static final int tv_holiday_min = 0x7f09095f;

  public static final int tv_holiday_name = 0x7f090960;

  public static final int tv_holiday_sec = 0x7f090961;

  public static final int tv_hot = 0x7f090962;

  public static final int tv_hour_xiong_ji = 0x7f090963;

  public static final int tv_house = 0x7f090964;

  public static final int tv_huangdao = 0x7f090965;

  public static final int tv_huangli_curr_time = 0x7f090966;

  public static final int tv_huangli_date = 0x7f090967;

  public static final int tv_huangli_day = 0x7f090968;

  public static final int tv_huangli_luck = 0x7f090969;

  public static final int tv_huangli_luck_desc = 0x7f09096a;

  public static final int tv_hulu = 0x7f09096b;

  public static final int tv_hunlian = 0x7f09096c;

  public static final int tv_inc_title = 0x7f09096d;

  public static final int tv_interpretation = 0x7f09096e;

  public static final int tv_invite_code = 0x7f09096f;

  public static final int tv_invite_code_copy = 0x7f090970;

  public static final int tv_invite_describe = 0x7f090971;

  public static final int tv_invite_title = 0x7f090972;

  public static final int tv_item = 0x7f090973;

  public static final int tv_item_find_thr = 0x7f090974;

  public static final int tv_item_find_title = 0x7f090975;

  public static final int tv_item_find_title2 = 0x7f090976;

  public static final int tv_ji = 0x7f090977;

  public static final int tv_ji_things = 0x7f090978;

  public static final int tv_jianchushiershen = 0x7f090979;

  public static final int tv_jingshang = 0x7f09097a;

  public static final int tv_jinlu = 0x7f09097b;

  public static final int tv_jiri_query = 0x7f09097c;

  public static final int tv_jishi = 0x7f09097d;

  public static final int tv_jiu_gong_content = 0x7f09097e;

  public static final int tv_jiu_gong_title = 0x7f09097f;

  public static final int tv_jr = 0x7f090980;

  public static final int tv_juece = 0x7f090981;

  public static final int tv_l_love = 0x7f090982;

  public static final int tv_less = 0x7f090983;

  public static final int tv_life = 0x7f090984;

  public static final int tv_limit_time = 0x7f090985;

  public static final int tv_liuyao_content = 0x7f090986;

  public static final int tv_liuyao_title = 0x7f090987;

  public static final int tv_location = 0x7f090988;

  public static final int tv_lock_state = 0x7f090989;

  public static final int tv_locky_flower = 0x7f09098a;

  public static final int tv_longli_date = 0x7f09098b;

  public static final int tv_love = 0x7f09098c;

  public static final int tv_love_2 = 0x7f09098d;

  public static final int tv_luckthing = 0x7f09098e;

  public static final int tv_lucky_ad_title = 0x7f09098f;

  public static final int tv_lucky_describe = 0x7f090990;

  public static final int tv_lucky_file_title = 0x7f090991;

  public static final int tv_lucky_fire_logo = 0x7f090992;

  public static final int tv_lucky_num = 0x7f090993;

  public static final int tv_lucky_title = 0x7f090994;

  public static final int tv_lunar = 0x7f090995;

  public static final int tv_lunar_date = 0x7f090996;

  public static final int tv_lunar_week = 0x7f090997;

  public static final int tv_lunar_year = 0x7f090998;

  public static final int tv_marry = 0x7f090999;

  public static final int tv_me_nick = 0x7f09099a;

  public static final int tv_monday_almanac = 0x7f09099b;

  public static final int tv_monday_date = 0x7f09099c;

  public static final int tv_money = 0x7f09099d;

  public static final int tv_money_cash = 0x7f09099e;

  public static final int tv_money_income = 0x7f09099f;

  public static final int tv_month1 = 0x7f0909a0;

  public static final int tv_month2 = 0x7f0909a1;

  public static final int tv_monthname = 0x7f0909a2;

  public static final int tv_months = 0x7f0909a3;

  public static final int tv_monthxiang = 0x7f0909a4;

  public static final int tv_more = 0x7f0909a5;

  public static final int tv_msg = 0x7f0909a6;

  public static final int tv_msg_num = 0x7f0909a7;

  public static final int tv_my_coin = 0x7f0909a8;

  public static final int tv_my_things_holiday_date = 0x7f0909a9;

  public static final int tv_my_things_holiday_day_from_now = 0x7f0909aa;

  public static final int tv_my_things_holiday_name = 0x7f0909ab;

  public static final int tv_my_things_holiday_rest = 0x7f0909ac;

  public static final int tv_my_things_holiday_work = 0x7f0909ad;

  public static final int tv_my_things_holidays_header = 0x7f0909ae;

  public static final int tv_name = 0x7f0909af;

  public static final int tv_nasheng = 0x7f0909b0;

  public static final int tv_nasheng_wuxing = 0x7f0909b1;

  public static final int tv_nayinwuxing = 0x7f0909b2;

  public static final int tv_near_holiday = 0x7f0909b3;

  public static final int tv_news1 = 0x7f0909b4;

  public static final int tv_news2 = 0x7f0909b5;

  public static final int tv_news3 = 0x7f0909b6;

  public static final int tv_next = 0x7f0909b7;

  public static final int tv_nian = 0x7f0909b8;

  public static final int tv_night_weather = 0x7f0909b9;

  public static final int tv_no = 0x7f0909ba;

  public static final int tv_no_24hour_data = 0x7f0909bb;

  public static final int tv_no_air48_data = 0x7f0909bc;

  public static final int tv_no_thanks = 0x7f0909bd;

  public static final int tv_nongli = 0x7f0909be;

  public static final int tv_nongli_result = 0x7f0909bf;

  public static final int tv_normal = 0x7f0909c0;

  public static final int tv_notice1 = 0x7f0909c1;

  public static final int tv_notice2 = 0x7f0909c2;

  public static final int tv_notice3 = 0x7f0909c3;

  public static final int tv_notice4 = 0x7f0909c4;

  public static final int tv_notify_check = 0x7f0909c5;

  public static final int tv_notify_link_name = 0x7f0909c6;

  public static final int tv_notify_lucky_describe = 0x7f0909c7;

  public static final int tv_number = 0x7f0909c8;

  public static final int tv_number2 = 0x7f0909c9;

  public static final int tv_ok = 0x7f0909ca;

  public static final int tv_open_close = 0x7f0909cb;

  public static final int tv_own_warning_content = 0x7f0909cc;

  public static final int tv_own_warning_title = 0x7f0909cd;

  public static final int tv_p = 0x7f0909ce;

  public static final int tv_pair = 0x7f0909cf;

  public static final int tv_peng_di_content = 0x7f0909d0;

  public static final int tv_peng_di_title = 0x7f0909d1;

  public static final int tv_peng_tian_content = 0x7f0909d2;

  public static final int tv_peng_tian_title = 0x7f0909d3;

  public static final int tv_penzu_baiji = 0x7f0909d4;

  public static final int tv_period = 0x7f0909d5;

  public static final int tv_permission_description = 0x7f0909d6;

  public static final int tv_permission_location = 0x7f0909d7;

  public static final int tv_permission_phone = 0x7f0909d8;

  public static final int tv_permission_storage = 0x7f0909d9;

  public static final int tv_permission_title = 0x7f0909da;

  public static final int tv_pre_gold_coin = 0x7f0909db;

  public static final int tv_preach = 0x7f0909dc;

  public static final int tv_precipitation = 0x7f0909dd;

  public static final int tv_progress = 0x7f0909de;

  public static final int tv_proto = 0x7f0909df;

  public static final int tv_prov = 0x7f0909e0;

  public static final int tv_qiuming = 0x7f0909e1;

  public static final int tv_qq_check = 0x7f0909e2;

  public static final int tv_qq_number = 0x7f0909e3;

  public static final int tv_rate = 0x7f0909e4;

  public static final int tv_red_message = 0x7f0909e5;

  public static final int tv_red_notify_des = 0x7f0909e6;

  public static final int tv_red_notify_title = 0x7f0909e7;

  public static final int tv_red_start_des = 0x7f0909e8;

  public static final int tv_red_start_title = 0x7f0909e9;

  public static final int tv_red_time = 0x7f0909ea;

  public static final int tv_red_title = 0x7f0909eb;

  public static final int tv_refresh = 0x7f0909ec;

  public static final int tv_remind_content = 0x7f0909ed;

  public static final int tv_remind_date = 0x7f0909ee;

  public static final int tv_remind_info = 0x7f0909ef;

  public static final int tv_remind_time = 0x7f0909f0;

  public static final int tv_repet = 0x7f0909f1;

  public static final int tv_result = 0x7f0909f2;

  public static final int tv_ri = 0x7f0909f3;

  public static final int tv_ringtone_name = 0x7f0909f4;

  public static final int tv_rizhudizhi = 0x7f0909f5;

  public static final int tv_rizhutiangan = 0x7f0909f6;

  public static final int tv_s = 0x7f0909f7;

  public static final int tv_saturday_almanac = 0x7f0909f8;

  public static final int tv_saturday_date = 0x7f0909f9;

  public static final int tv_secret = 0x7f0909fa;

  public static final int tv_see_explain = 0x7f0909fb;

  public static final int tv_seg1 = 0x7f0909fc;

  public static final int tv_set_default = 0x7f0909fd;

  public static final int tv_sha = 0x7f0909fe;

  public static final int tv_sha_content = 0x7f0909ff;

  public static final int tv_sha_direction = 0x7f090a00;

  public static final int tv_sha_shengxiao = 0x7f090a01;

  public static final int tv_shake_notify_check = 0x7f090a02;

  public static final int tv_shengmen = 0x7f090a03;

  public static final int tv_shengxiao_btn = 0x7f090a04;

  public static final int tv_shengxiao_name = 0x7f090a05;

  public static final int tv_shi = 0x7f090a06;

  public static final int tv_shichen = 0x7f090a07;

  public static final int tv_shidu = 0x7f090a08;

  public static final int tv_shier_shen = 0x7f090a09;

  public static final int tv_shiershen = 0x7f090a0a;

  public static final int tv_shiye = 0x7f090a0b;

  public static final int tv_short = 0x7f090a0c;

  public static final int tv_short_comming = 0x7f090a0d;

  public static final int tv_should_content = 0x7f090a0e;

  public static final int tv_sign = 0x7f090a0f;

  public static final int tv_sign_coin_exchange = 0x7f090a10;

  public static final int tv_sign_coin_num = 0x7f090a11;

  public static final int tv_sign_get_coin = 0x7f090a12;

  public static final int tv_sign_gold = 0x7f090a13;

  public static final int tv_sign_rule = 0x7f090a14;

  public static final int tv_sign_tday = 0x7f090a15;

  public static final int tv_sixyao = 0x7f090a16;

  public static final int tv_skip_own = 0x7f090a17;

  public static final int tv_small_zodiac = 0x7f090a18;

  public static final int tv_star = 0x7f090a19;

  public static final int tv_star_date = 0x7f090a1a;

  public static final int tv_start = 0x7f090a1b;

  public static final int tv_start_date = 0x7f090a1c;

  public static final int tv_start_time = 0x7f090a1d;

  public static final int tv_sunday_almanac = 0x7f090a1e;

  public static final int tv_sunday_date = 0x7f090a1f;

  public static final int tv_sunrise = 0x7f090a20;

  public static final int tv_sunset = 0x7f090a21;

  public static final int tv_sure = 0x7f090a22;

  public static final int tv_sx_year = 0x7f090a23;

  public static final int tv_tab_title = 0x7f090a24;

  public static final int tv_taboo_content = 0x7f090a25;

  public static final int tv_tai_god = 0x7f090a26;

  public static final int tv_task_describe = 0x7f090a27;

  public static final int tv_task_num = 0x7f090a28;

  public static final int tv_task_title = 0x7f090a29;

  public static final int tv_temp = 0x7f090a2a;

  public static final int tv_temp1 = 0x7f090a2b;

  public static final int tv_temp2 = 0x7f090a2c;

  public static final int tv_temp_high = 0x7f090a2d;

  public static final int tv_temp_low = 0x7f090a2e;

  public static final int tv_thing = 0x7f090a2f;

  public static final int tv_things = 0x7f090a30;

  public static final int tv_think = 0x7f090a31;

  public static final int tv_thursday_almanac = 0x7f090a32;

  public static final int tv_thursday_date = 0x7f090a33;

  public static final int tv_tiangan = 0x7f090a34;

  public static final int tv_tiangan_content = 0x7f090a35;

  public static final int tv_tiangan_title = 0x7f090a36;

  public static final int tv_tiangan_wuxing = 0x7f090a37;

  public static final int tv_tianqi = 0x7f090a38;

  public static final int tv_time = 0x7f090a39;

  public static final int tv_tip1 = 0x7f090a3a;

  public static final int tv_tip2 = 0x7f090a3b;

  public static final int tv_tips = 0x7f090a3c;

  public static final int tv_tips_attention = 0x7f090a3d;

  public static final int tv_tips_cook = 0x7f090a3e;

  public static final int tv_tips_eat = 0x7f090a3f;

  public static final int tv_tips_how = 0x7f090a40;

  public static final int tv_tips_subhead = 0x7f090a41;

  public static final int tv_tips_title = 0x7f090a42;

  public static final int tv_tips_weather = 0x7f090a43;

  public static final int tv_title = 0x7f090a44;

  public static final int tv_title1 = 0x7f090a45;

  public static final int tv_title2 = 0x7f090a46;

  public static final int tv_title3 = 0x7f090a47;

  public static final int tv_title_coin_income = 0x7f090a48;

  public static final int tv_title_money_income = 0x7f090a49;

  public static final int tv_title_third = 0x7f090a4a;

  public static final int tv_tittle = 0x7f090a4b;

  public static final int tv_today = 0x7f090a4c;

  public static final int tv_today_air = 0x7f090a4d;

  public static final int tv_today_eight = 0x7f090a4e;

  public static final int tv_today_tq = 0x7f090a4f;

  public static final int tv_today_wendu = 0x7f090a50;

  public static final int tv_tomorrow_air = 0x7f090a51;

  public static final int tv_tomorrow_tq = 0x7f090a52;

  public static final int tv_tomorrow_weather = 0x7f090a53;

  public static final int tv_tomorrow_weather_go = 0x7f090a54;

  public static final int tv_tomorrow_weather_num = 0x7f090a55;

  public static final int tv_tomorrow_wendu = 0x7f090a56;

  public static final int tv_tongji = 0x7f090a57;

  public static final int tv_tool_describe = 0x7f090a58;

  public static final int tv_tool_title = 0x7f090a59;

  public static final int tv_toolbar_today = 0x7f090a5a;

  public static final int tv_town = 0x7f090a5b;

  public static final int tv_tuesday_almanac = 0x7f090a5c;

  public static final int tv_tuesday_date = 0x7f090a5d;

  public static final int tv_type = 0x7f090a5e;

  public static final int tv_up = 0x7f090a5f;

  public static final int tv_version = 0x7f090a60;

  public static final int tv_visibility = 0x7f090a61;

  public static final int tv_voice_name = 0x7f090a62;

  public static final int tv_voice_notify_check = 0x7f090a63;

  public static final int tv_waichu = 0x7f090a64;

  public static final int tv_warn = 0x7f090a65;

  public static final int tv_warning = 0x7f090a66;

  public static final int tv_warning_content = 0x7f090a67;

  public static final int tv_warning_title = 0x7f090a68;

  public static final int tv_water = 0x7f090a69;

  public static final int tv_weather = 0x7f090a6a;

  public static final int tv_weather_24hour_tip = 0x7f090a6b;

  public static final int tv_weather_air_tip = 0x7f090a6c;

  public static final int tv_weather_detail_num = 0x7f090a6d;

  public static final int tv_weather_low_high = 0x7f090a6e;

  public static final int tv_weather_name = 0x7f090a6f;

  public static final int tv_weather_notify_state = 0x7f090a70;

  public static final int tv_weather_num = 0x7f090a71;

  public static final int tv_weather_wd = 0x7f090a72;

  public static final int tv_web_error_title = 0x7f090a73;

  public static final int tv_web_title = 0x7f090a74;

  public static final int tv_wechat_check = 0x7f090a75;

  public static final int tv_wechat_id = 0x7f090a76;

  public static final int tv_wednesday_almanac = 0x7f090a77;

  public static final int tv_wednesday_date = 0x7f090a78;

  public static final int tv_week = 0x7f090a79;

  public static final int tv_wind = 0x7f090a7a;

  public static final int tv_wind_dir = 0x7f090a7b;

  public static final int tv_wind_level = 0x7f090a7c;

  public static final int tv_wind_ori = 0x7f090a7d;

  public static final int tv_wind_speed = 0x7f090a7e;

  public static final int tv_withdraw_logo = 0x7f090a7f;

  public static final int tv_withdraw_proto = 0x7f090a80;

  public static final int tv_withdraw_tip = 0x7f090a81;

  public static final int tv_work = 0x7f090a82;

  public static final int tv_write_describe = 0x7f090a83;

  public static final int tv_write_title = 0x7f090a84;

  public static final int tv_xi_god = 0x7f090a85;

  public static final int tv_xiang = 0x7f090a86;

  public static final int tv_xieyi = 0x7f090a87;

  public static final int tv_xing_shen = 0x7f090a88;

  public static final int tv_xingxiu = 0x7f090a89;

  public static final int tv_xingzuo = 0x7f090a8a;

  public static final int tv_xj = 0x7f090a8b;

  public static final int tv_yang_god = 0x7f090a8c;

  public static final int tv_yang_yang_god = 0x7f090a8d;

  public static final int tv_year = 0x7f090a8e;

  public static final int tv_year1 = 0x7f090a8f;

  public static final int tv_year2 = 0x7f090a90;

  public static final int tv_yearmonth = 0x7f090a91;

  public static final int tv_yes = 0x7f090a92;

  public static final int tv_yi = 0x7f090a93;

  public static final int tv_yi_ji = 0x7f090a94;

  public static final int tv_yi_things = 0x7f090a95;

  public static final int tv_ying_shengmen = 0x7f090a96;

  public static final int tv_yue = 0x7f090a97;

  public static final int tv_yue_ming = 0x7f090a98;

  public static final int tv_yue_xiang = 0x7f090a99;

  public static final int tv_yunshi = 0x7f090a9a;

  public static final int tv_yunshi2 = 0x7f090a9b;

  public static final int tv_yunshi3 = 0x7f090a9c;

  public static final int tv_yunshi4 = 0x7f090a9d;

  public static final int tv_zhishu = 0x7f090a9e;

  public static final int tv_zhonggao = 0x7f090a9f;

  public static final int tv_zodiac = 0x7f090aa0;

  public static final int tv_zodiac_content = 0x7f090aa1;

  public static final int tv_zodiac_des = 0x7f090aa2;

  public static final int tv_zodiac_liu = 0x7f090aa3;

  public static final int tv_zodiac_name = 0x7f090aa4;

  public static final int tv_zodiac_san = 0x7f090aa5;

  public static final int tv_zodiac_title = 0x7f090aa6;

  public static final int tvn_jiri_btn = 0x7f090aa7;

  public static final int tvtv_red_start_des_check = 0x7f090aa8;

  public static final int unchecked = 0x7f090aa9;

  public static final int uniform = 0x7f090aaa;

  public static final int unlabeled = 0x7f090aab;

  public static final int up = 0x7f090aac;

  public static final int update_cancel_button = 0x7f090aad;

  public static final int update_close = 0x7f090aae;

  public static final int update_message = 0x7f090aaf;

  public static final int update_negativeButton = 0x7f090ab0;

  public static final int update_positiveButton = 0x7f090ab1;

  public static final int update_positive_button = 0x7f090ab2;

  public static final int update_title = 0x7f090ab3;

  public static final int update_version_name = 0x7f090ab4;

  public static final int update_version_size = 0x7f090ab5;

  public static final int upush_notification1 = 0x7f090ab6;

  public static final int upush_notification2 = 0x7f090ab7;

  public static final int useLogo = 0x7f090ab8;

  public static final int utvBottomIconView = 0x7f090ab9;

  public static final int utvLeftIconView = 0x7f090aba;

  public static final int utvRightIconView = 0x7f090abb;

  public static final int utvTopIconView = 0x7f090abc;

  public static final int v_bazhi = 0x7f090abd;

  public static final int v_cancel = 0x7f090abe;

  public static final int v_chong = 0x7f090abf;

  public static final int v_ji = 0x7f090ac0;

  public static final int v_jiu = 0x7f090ac1;

  public static final int v_left = 0x7f090ac2;

  public static final int v_line = 0x7f090ac3;

  public static final int v_line_1 = 0x7f090ac4;

  public static final int v_liu = 0x7f090ac5;

  public static final int v_ls = 0x7f090ac6;

  public static final int v_no = 0x7f090ac7;

  public static final int v_ok = 0x7f090ac8;

  public static final int v_peng = 0x7f090ac9;

  public static final int v_ri = 0x7f090aca;

  public static final int v_right = 0x7f090acb;

  public static final int v_tai = 0x7f090acc;

  public static final int v_wu = 0x7f090acd;

  public static final int v_yue = 0x7f090ace;

  public static final int v_zhi = 0x7f090acf;

  public static final int version_layout = 0x7f090ad0;

  public static final int version_textview = 0x7f090ad1;

  public static final int vertical = 0x7f090ad2;

  public static final int video_duration = 0x7f090ad3;

  public static final int video_play = 0x7f090ad4;

  public static final int viewRoomVipUsers = 0x7f090ad5;

  public static final int viewRoomVipUsers2 = 0x7f090ad6;

  public static final int view_cancel = 0x7f090ad7;

  public static final int view_close = 0x7f090ad8;

  public static final int view_line = 0x7f090ad9;

  public static final int view_no = 0x7f090ada;

  public static final int view_offset_helper = 0x7f090adb;

  public static final int view_temp = 0x7f090adc;

  public static final int view_yes = 0x7f090add;

  public static final int visible = 0x7f090ade;

  public static final int vp = 0x7f090adf;

  public static final int vp_constell = 0x7f090ae0;

  public static final int vp_content = 0x7f090ae1;

  public static final int vp_fragment = 0x7f090ae2;

  public static final int vp_main = 0x7f090ae3;

  public static final int vp_month = 0x7f090ae4;

  public static final int vp_remind = 0x7f090ae5;

  public static final int vp_view = 0x7f090ae6;

  public static final int vp_weather = 0x7f090ae7;

  public static final int vp_web_view = 0x7f090ae8;

  public static final int vp_week = 0x7f090ae9;

  public static final int weather_24hour = 0x7f090aea;

  public static final int weather_air48 = 0x7f090aeb;

  public static final int weather_bg1 = 0x7f090aec;

  public static final int weather_bg2 = 0x7f090aed;

  public static final int web_frame = 0x7f090aee;

  public static final int web_loading = 0x7f090aef;

  public static final int web_parent_layout_id = 0x7f090af0;

  public static final int web_tab_layout = 0x7f090af1;

  public static final int web_tab_layout_2 = 0x7f090af2;

  public static final int webview = 0x7f090af3;

  public static final int webview_back = 0x7f090af4;

  public static final int webview_error_back = 0x7f090af5;

  public static final int wednesday = 0x7f090af6;

  public static final int weekdayGroup = 0x7f090af7;

  public static final int wheel_h = 0x7f090af8;

  public static final int wheel_mi = 0x7f090af9;

  public static final int wheelview_group = 0x7f090afa;

  public static final int withText = 0x7f090afb;

  public static final int worm = 0x7f090afc;

  public static final int wrap = 0x7f090afd;

  public static final int wrap_content = 0x7f090afe;

  public static final int wv_forecast = 0x7f090aff;

  public static final int xishengfangwei_textview = 0x7f090b00;

  public static final int yanguishengfangwei_textview = 0x7f090b01;

  public static final int yi_things = 0x7f090b02;

  public static final int yinguishengfangwei_textview = 0x7f090b03;

  public static final int yj_iv_icon = 0x7f090b04;

  public static final int yj_tv_contant = 0x7f090b05;

  public static final int yj_tv_title = 0x7f090b06;

  public static final int yue_ming_title = 0x7f090b07;

  public static final int yue_xiang_title = 0x7f090b08;

  public static final int yuezhu_content_textview = 0x7f090b09;

  /**
   * The empty private constructor blocks instantiation from outside the class. Every value is read
   * statically, as in R$id.calendarView, and none depends on an instance.
   */
  private R$id() {}
}
