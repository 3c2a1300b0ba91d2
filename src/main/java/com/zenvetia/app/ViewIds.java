package com.zenvetia.app;

/**
 * View resource ids.
 */
public final class ViewIds {
  /**
   * Each value here is one more than the value above it, starting at 2131361792 (0x7F0A0000).
   * Names run in plain character order, so capitals come first, an underscore sorts after the
   * capitals, and lowercase comes last. No two names share a value, so any of them can serve
   * together as case labels in a single switch.
   */
  public static final int ALT = 2131361792;

  /**
   * These are compile-time constants of a final class, so javac copies each number into every
   * class that reads it. Changing a value here does not reach already compiled callers until they
   * are rebuilt.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  /**
   * This name sorts after BOTTOM_START because the capital 'O' comes before the lowercase 'a'.
   * That places it at 2131361795 rather than among the lowercase entries further down.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  public static final int CTRL = 2131361799;

  public static final int DivlineBottomControl = 2131361800;

  public static final int FILL = 2131361801;

  public static final int FUNCTION = 2131361802;

  public static final int FixedBehind = 2131361803;

  public static final int FixedFront = 2131361804;

  public static final int META = 2131361805;

  public static final int MatchLayout = 2131361806;

  public static final int NO_DEBUG = 2131361807;

  public static final int SHIFT = 2131361808;

  public static final int SHOW_ALL = 2131361809;

  public static final int SHOW_PATH = 2131361810;

  public static final int SHOW_PROGRESS = 2131361811;

  public static final int STROKE = 2131361812;

  public static final int SYM = 2131361813;

  public static final int Scale = 2131361814;

  public static final int TOP_END = 2131361815;

  public static final int TOP_START = 2131361816;

  public static final int Translate = 2131361817;

  public static final int accelerate = 2131361818;

  public static final int accessibility_action_clickable_span = 2131361819;

  /**
   * The value of action n cannot be worked out as action_0 plus n. The digits sort as text, so _0
   * is 2131361820 and _1 is 2131361821, but _10 follows at 2131361822 and _2 only comes at
   * 2131361832. Look each action up by its name.
   */
  public static final int accessibility_custom_action_0 = 2131361820;

  public static final int accessibility_custom_action_1 = 2131361821;

  public static final int accessibility_custom_action_10 = 2131361822;

  public static final int accessibility_custom_action_11 = 2131361823;

  public static final int accessibility_custom_action_12 = 2131361824;

  public static final int accessibility_custom_action_13 = 2131361825;

  public static final int accessibility_custom_action_14 = 2131361826;

  public static final int accessibility_custom_action_15 = 2131361827;

  public static final int accessibility_custom_action_16 = 2131361828;

  public static final int accessibility_custom_action_17 = 2131361829;

  public static final int accessibility_custom_action_18 = 2131361830;

  public static final int accessibility_custom_action_19 = 2131361831;

  /**
   * _2 lands ten places after _1 because _10 through _19 sort between them. _3 likewise waits
   * until _30 and _31 have been placed.
   */
  public static final int accessibility_custom_action_2 = 2131361832;

  public static final int accessibility_custom_action_20 = 2131361833;

  public static final int accessibility_custom_action_21 = 2131361834;

  public static final int accessibility_custom_action_22 = 2131361835;

  public static final int accessibility_custom_action_23 = 2131361836;

  public static final int accessibility_custom_action_24 = 2131361837;

  public static final int accessibility_custom_action_25 = 2131361838;

  public static final int accessibility_custom_action_26 = 2131361839;

  public static final int accessibility_custom_action_27 = 2131361840;

  public static final int accessibility_custom_action_28 = 2131361841;

  public static final int accessibility_custom_action_29 = 2131361842;

  public static final int accessibility_custom_action_3 = 2131361843;

  public static final int accessibility_custom_action_30 = 2131361844;

  public static final int accessibility_custom_action_31 = 2131361845;

  public static final int accessibility_custom_action_4 = 2131361846;

  public static final int accessibility_custom_action_5 = 2131361847;

  public static final int accessibility_custom_action_6 = 2131361848;

  public static final int accessibility_custom_action_7 = 2131361849;

  public static final int accessibility_custom_action_8 = 2131361850;

  public static final int accessibility_custom_action_9 = 2131361851;

  public static final int accountting_entry_question_type = 2131361852;

  public static final int action0 = 2131361853;

  public static final int action_bar = 2131361854;

  public static final int action_bar_activity_content = 2131361855;

  public static final int action_bar_container = 2131361856;

  public static final int action_bar_root = 2131361857;

  public static final int action_bar_spinner = 2131361858;

  public static final int action_bar_subtitle = 2131361859;

  public static final int action_bar_title = 2131361860;

  public static final int action_container = 2131361861;

  public static final int action_context_bar = 2131361862;

  public static final int action_divider = 2131361863;

  public static final int action_image = 2131361864;

  public static final int action_menu_divider = 2131361865;

  public static final int action_menu_presenter = 2131361866;

  public static final int action_mode_bar = 2131361867;

  public static final int action_mode_bar_stub = 2131361868;

  public static final int action_mode_close_button = 2131361869;

  public static final int action_text = 2131361870;

  public static final int actionbarAppOnline = 2131361871;

  public static final int actionbarButtonBack = 2131361872;

  public static final int actionbarButtonBack_schedule = 2131361873;

  public static final int actionbarDivider = 2131361874;

  public static final int actionbarTitle = 2131361875;

  public static final int actionbarTitle_schedule = 2131361876;

  public static final int actions = 2131361877;

  public static final int activity_about_us = 2131361878;

  public static final int activity_about_version_layout = 2131361879;

  public static final int activity_calendar_for_course_list = 2131361880;

  public static final int activity_calendar_for_month_content = 2131361881;

  public static final int activity_calendar_for_month_date_layout = 2131361882;

  public static final int activity_calendar_for_month_layout = 2131361883;

  public static final int activity_calendar_for_month_left_onclick = 2131361884;

  public static final int activity_calendar_for_month_right_onclick = 2131361885;

  public static final int activity_calendar_for_month_show_title_layout = 2131361886;

  public static final int activity_calendar_for_month_to_today = 2131361887;

  public static final int activity_calendar_for_month_view_layout = 2131361888;

  public static final int activity_calendar_for_week = 2131361889;

  public static final int activity_calendar_for_week_month = 2131361890;

  public static final int activity_calendar_for_week_year = 2131361891;

  public static final int activity_change_new_password = 2131361892;

  public static final int activity_change_new_password_again = 2131361893;

  public static final int activity_change_old_password = 2131361894;

  public static final int activity_chooser_view_content = 2131361895;

  public static final int activity_course_package_batch_course_check = 2131361896;

  public static final int activity_course_package_batch_course_data_list = 2131361897;

  public static final int activity_course_package_batch_course_name = 2131361898;

  public static final int activity_course_package_batch_course_nume_layout = 2131361899;

  public static final int activity_course_package_batch_course_volume = 2131361900;

  public static final int activity_course_package_batch_list = 2131361901;

  public static final int activity_course_package_batch_no_data = 2131361902;

  public static final int activity_course_package_data_download_checkbox = 2131361903;

  public static final int activity_course_package_data_download_layout = 2131361904;

  public static final int activity_course_package_data_index_layout = 2131361905;

  public static final int activity_course_package_index_name = 2131361906;

  public static final int activity_course_package_index_status = 2131361907;

  public static final int activity_course_package_index_status_image = 2131361908;

  public static final int activity_course_package_index_status_layout = 2131361909;

  public static final int activity_course_package_index_volume = 2131361910;

  public static final int activity_course_packagelist_btn_login = 2131361911;

  public static final int activity_course_packagelist_iv_nodata = 2131361912;

  public static final int activity_course_packagelist_rl_nodata = 2131361913;

  public static final int activity_course_packagelist_tv_nodata = 2131361914;

  public static final int activity_download_done_layout = 2131361915;

  public static final int activity_download_done_title = 2131361916;

  public static final int activity_download_done_viewpager = 2131361917;

  public static final int activity_download_return_image = 2131361918;

  public static final int activity_download_return_text = 2131361919;

  public static final int activity_download_right_text = 2131361920;

  public static final int activity_downloading_btn_delete = 2131361921;

  public static final int activity_downloading_btn_selectall = 2131361922;

  public static final int activity_downloading_line = 2131361923;

  public static final int activity_downloading_listview = 2131361924;

  public static final int activity_downloading_rl_bottom = 2131361925;

  public static final int activity_downloading_rl_control = 2131361926;

  public static final int activity_duration_layout = 2131361927;

  public static final int activity_exam_fragment_layout = 2131361928;

  public static final int activity_exam_layout = 2131361929;

  public static final int activity_exam_layout_nodata = 2131361930;

  public static final int activity_exam_ranklist_ll_background = 2131361931;

  public static final int activity_exam_ranklist_rv_rank = 2131361932;

  /**
   * These three happen to run in rank order, 2131361933 to 2131361935. That holds only because
   * "first", "sec" and "third" also sort alphabetically in that order.
   */
  public static final int activity_exam_ranklist_tv_first = 2131361933;

  public static final int activity_exam_ranklist_tv_sec = 2131361934;

  public static final int activity_exam_ranklist_tv_third = 2131361935;

  public static final int activity_exam_result_btn_refresh = 2131361936;

  public static final int activity_exam_result_header_bac = 2131361937;

  /**
   * The five star ids are consecutive in star order, from 2131361938 for 1star to 2131361942 for
   * 5star. A star count n from 1 to 5 therefore maps to 2131361937 + n, but only while no new name
   * sorts between them.
   */
  public static final int activity_exam_result_header_iv_1star = 2131361938;

  public static final int activity_exam_result_header_iv_2star = 2131361939;

  public static final int activity_exam_result_header_iv_3star = 2131361940;

  public static final int activity_exam_result_header_iv_4star = 2131361941;

  public static final int activity_exam_result_header_iv_5star = 2131361942;

  public static final int activity_exam_result_header_ll_complete = 2131361943;

  public static final int activity_exam_result_header_ll_ing = 2131361944;

  public static final int activity_exam_result_header_ll_middle_data = 2131361945;

  public static final int activity_exam_result_header_ll_middle_view = 2131361946;

  public static final int activity_exam_result_header_ll_ranking = 2131361947;

  public static final int activity_exam_result_header_ll_result_message = 2131361948;

  public static final int activity_exam_result_header_tv_analysis = 2131361949;

  public static final int activity_exam_result_header_tv_answer_time = 2131361950;

  public static final int activity_exam_result_header_tv_correct_rate = 2131361951;

  public static final int activity_exam_result_header_tv_date = 2131361952;

  public static final int activity_exam_result_header_tv_score = 2131361953;

  public static final int activity_exam_result_header_tv_student_ranking = 2131361954;

  public static final int activity_exam_result_header_tv_tips = 2131361955;

  public static final int activity_exam_result_header_tv_title = 2131361956;

  public static final int activity_exam_result_header_tv_total_score = 2131361957;

  public static final int activity_exam_result_ll_empty = 2131361958;

  public static final int activity_exam_result_rv_result = 2131361959;

  public static final int activity_feed_back = 2131361960;

  public static final int activity_fill_up_address = 2131361961;

  public static final int activity_for_change_nickname_copy_content = 2131361962;

  public static final int activity_for_onlive_video_line = 2131361963;

  public static final int activity_for_onlive_video_ok = 2131361964;

  public static final int activity_gensee_sliding_layout = 2131361965;

  public static final int activity_gensee_video_gift_show_layout = 2131361966;

  public static final int activity_homework_ranklist_rv_rank = 2131361967;

  /**
   * Alphabetical order puts fifth (2131361968) before first (2131361969), then fourth, sec and
   * third. A rank position cannot be turned into one of these ids by arithmetic.
   */
  public static final int activity_homework_ranklist_tv_fifth = 2131361968;

  public static final int activity_homework_ranklist_tv_first = 2131361969;

  public static final int activity_homework_ranklist_tv_fourth = 2131361970;

  public static final int activity_homework_ranklist_tv_sec = 2131361971;

  public static final int activity_homework_ranklist_tv_third = 2131361972;

  public static final int activity_homework_result_ll_number = 2131361973;

  public static final int activity_homework_result_rv_answer_sheet = 2131361974;

  public static final int activity_homework_result_tv_encourage = 2131361975;

  public static final int activity_homework_result_tv_homework_detail = 2131361976;

  public static final int activity_homework_result_tv_right_number = 2131361977;

  public static final int activity_homework_result_tv_right_number_concreat = 2131361978;

  public static final int activity_homework_result_tv_right_rate = 2131361979;

  public static final int activity_homework_result_tv_total_number = 2131361980;

  public static final int activity_homework_result_tv_use_time = 2131361981;

  public static final int activity_homework_result_tv_win_rate = 2131361982;

  public static final int activity_image_gallery_tv_indicate = 2131361983;

  public static final int activity_image_gallery_viewpager = 2131361984;

  public static final int activity_main = 2131361985;

  /**
   * The audio, course, courseware and resource groups each take three consecutive values in the
   * order base, _text, _view. Audio, for example, runs from 2131361986 to 2131361988.
   */
  public static final int activity_mangment_btn_audio = 2131361986;

  public static final int activity_mangment_btn_audio_text = 2131361987;

  public static final int activity_mangment_btn_audio_view = 2131361988;

  public static final int activity_mangment_btn_course = 2131361989;

  public static final int activity_mangment_btn_course_text = 2131361990;

  public static final int activity_mangment_btn_course_view = 2131361991;

  public static final int activity_mangment_btn_courseware = 2131361992;

  public static final int activity_mangment_btn_courseware_text = 2131361993;

  public static final int activity_mangment_btn_courseware_view = 2131361994;

  public static final int activity_mangment_btn_resource = 2131361995;

  public static final int activity_mangment_btn_resource_text = 2131361996;

  public static final int activity_mangment_btn_resource_view = 2131361997;

  public static final int activity_mangment_viewPager = 2131361998;

  public static final int activity_multi_coupon_listview = 2131361999;

  /**
   * activity_my_gift is 2131362000, which is offset 208 from the first entry. That is its position
   * counted from zero in the sorted list of names.
   */
  public static final int activity_my_gift = 2131362000;

  public static final int activity_new_homework_bottom_title = 2131362001;

  public static final int activity_new_homework_nodata_layout = 2131362002;

  public static final int activity_new_homework_title = 2131362003;

  public static final int activity_new_homework_viewpager = 2131362004;

  public static final int activity_new_immediately_text = 2131362005;

  public static final int activity_new_ppt_loading_bg = 2131362006;

  public static final int activity_new_ppt_loading_content = 2131362007;

  public static final int activity_new_ppt_loading_layout = 2131362008;

  /**
   * Names are kept exactly as written. Sorting depends on every character, so a new name that
   * differs by a single letter can land between existing entries and move all later values.
   */
  public static final int activity_new_video_bottom_eumn_layout = 2131362009;

  public static final int activity_new_video_bottom_touying = 2131362010;

  public static final int activity_new_video_close_teacher = 2131362011;

  public static final int activity_new_video_free_view_layout = 2131362012;

  public static final int activity_new_video_gift_full_screen_anim = 2131362013;

  public static final int activity_new_video_gift_full_screen_anim_layout = 2131362014;

  public static final int activity_new_video_iiv_ad_invite = 2131362015;

  public static final int activity_new_video_image = 2131362016;

  public static final int activity_new_video_iv_more_operation = 2131362017;

  public static final int activity_new_video_iv_quizzess = 2131362018;

  public static final int activity_new_video_ll_switch = 2131362019;

  public static final int activity_new_video_loading_fail = 2131362020;

  public static final int activity_new_video_loading_image = 2131362021;

  public static final int activity_new_video_loading_layout = 2131362022;

  public static final int activity_new_video_mainvideo = 2131362023;

  public static final int activity_new_video_right_bottom_chat_btn = 2131362024;

  public static final int activity_new_video_right_bottom_feed_back_btn = 2131362025;

  public static final int activity_new_video_right_bottom_layout = 2131362026;

  public static final int activity_new_video_right_bottom_quizzes_btn = 2131362027;

  public static final int activity_new_video_right_bottom_quizzes_im = 2131362028;

  public static final int activity_new_video_right_center_layout = 2131362029;

  public static final int activity_new_video_right_layout = 2131362030;

  public static final int activity_new_video_right_video_layout = 2131362031;

  public static final int activity_new_video_rl_chat_layout = 2131362032;

  public static final int activity_new_video_rl_docview = 2131362033;

  public static final int activity_new_video_rl_docview_layout = 2131362034;

  public static final int activity_new_video_rl_float = 2131362035;

  public static final int activity_new_video_rl_mainvideo = 2131362036;

  public static final int activity_new_video_rl_window = 2131362037;

  public static final int activity_new_video_rl_window_layout = 2131362038;

  /**
   * The chat and introd tabs follow the same pattern of base, _text and _view at consecutive
   * values. The chat tab runs from 2131362039 to 2131362041, and the introd tab from 2131362042 to
   * 2131362044.
   */
  public static final int activity_new_video_tab_chat = 2131362039;

  public static final int activity_new_video_tab_chat_text = 2131362040;

  public static final int activity_new_video_tab_chat_view = 2131362041;

  public static final int activity_new_video_tab_introd = 2131362042;

  public static final int activity_new_video_tab_introd_text = 2131362043;

  public static final int activity_new_video_tab_introd_view = 2131362044;

  public static final int activity_new_video_v_divider = 2131362045;

  public static final int activity_new_video_viewpager = 2131362046;

  public static final int activity_on_video_chat_layout = 2131362047;

  public static final int activity_on_video_chat_send_btn = 2131362048;

  public static final int activity_protocol_btn_submit = 2131362049;

  public static final int activity_protocol_checkbox = 2131362050;

  public static final int activity_protocol_confirm_btn_back = 2131362051;

  public static final int activity_protocol_confirm_btn_confirm = 2131362052;

  public static final int activity_protocol_confirm_iv_warn = 2131362053;

  public static final int activity_protocol_confirm_ll_controls = 2131362054;

  public static final int activity_protocol_confirm_scrollview = 2131362055;

  public static final int activity_protocol_confirm_tv_area = 2131362056;

  public static final int activity_protocol_confirm_tv_area_title = 2131362057;

  public static final int activity_protocol_confirm_tv_attention = 2131362058;

  public static final int activity_protocol_confirm_tv_city = 2131362059;

  public static final int activity_protocol_confirm_tv_city_title = 2131362060;

  public static final int activity_protocol_confirm_tv_email = 2131362061;

  public static final int activity_protocol_confirm_tv_email_title = 2131362062;

  public static final int activity_protocol_confirm_tv_licenseid = 2131362063;

  public static final int activity_protocol_confirm_tv_licenseid_title = 2131362064;

  public static final int activity_protocol_confirm_tv_licensetype = 2131362065;

  public static final int activity_protocol_confirm_tv_licensetype_title = 2131362066;

  public static final int activity_protocol_confirm_tv_mobile = 2131362067;

  public static final int activity_protocol_confirm_tv_mobile_title = 2131362068;

  public static final int activity_protocol_confirm_tv_name = 2131362069;

  public static final int activity_protocol_confirm_tv_name_title = 2131362070;

  public static final int activity_protocol_confirm_tv_note = 2131362071;

  public static final int activity_protocol_confirm_tv_period = 2131362072;

  public static final int activity_protocol_confirm_tv_period_title = 2131362073;

  public static final int activity_protocol_confirm_tv_title = 2131362074;

  public static final int activity_protocol_confirm_tv_warn = 2131362075;

  /**
   * The _et_ fields for email, licenseid and name sort before every _ll_, _rl_ and _tv_ entry of
   * the same prefix. That is why they sit apart from their matching _tv_..._title labels.
   */
  public static final int activity_protocol_et_email = 2131362076;

  public static final int activity_protocol_et_licenseid = 2131362077;

  public static final int activity_protocol_et_name = 2131362078;

  public static final int activity_protocol_ll_orders = 2131362079;

  public static final int activity_protocol_rl_area = 2131362080;

  public static final int activity_protocol_rl_city = 2131362081;

  public static final int activity_protocol_rl_licensetype = 2131362082;

  public static final int activity_protocol_rl_period = 2131362083;

  public static final int activity_protocol_rl_userinfo = 2131362084;

  public static final int activity_protocol_scrollview = 2131362085;

  public static final int activity_protocol_tv_area = 2131362086;

  public static final int activity_protocol_tv_area_title = 2131362087;

  public static final int activity_protocol_tv_city = 2131362088;

  public static final int activity_protocol_tv_city_title = 2131362089;

  public static final int activity_protocol_tv_email_title = 2131362090;

  public static final int activity_protocol_tv_licenseid_title = 2131362091;

  public static final int activity_protocol_tv_licensetype = 2131362092;

  public static final int activity_protocol_tv_licensetype_title = 2131362093;

  public static final int activity_protocol_tv_mobile = 2131362094;

  public static final int activity_protocol_tv_mobile_title = 2131362095;

  public static final int activity_protocol_tv_name_title = 2131362096;

  public static final int activity_protocol_tv_orders = 2131362097;

  public static final int activity_protocol_tv_period = 2131362098;

  public static final int activity_protocol_tv_period_title = 2131362099;

  public static final int activity_protocol_tv_protocol_title = 2131362100;

  public static final int activity_protocol_tv_title = 2131362101;

  public static final int activity_schedule_no_data = 2131362102;

  public static final int activity_see_duration = 2131362103;

  public static final int activity_setting_iv_clear_cache_arrow = 2131362104;

  public static final int activity_setting_iv_grade_arrow = 2131362105;

  public static final int activity_setting_rl_clear = 2131362106;

  public static final int activity_setting_rl_community = 2131362107;

  public static final int activity_setting_rl_grade = 2131362108;

  public static final int activity_setting_rl_message = 2131362109;

  public static final int activity_setting_rl_remind = 2131362110;

  public static final int activity_setting_rl_stream = 2131362111;

  public static final int activity_setting_rl_system_message = 2131362112;

  public static final int activity_setting_rl_traffic_pickview = 2131362113;

  public static final int activity_setting_rl_traffic_text = 2131362114;

  public static final int activity_setting_tv_clear_cache_title = 2131362115;

  public static final int activity_setting_tv_community_title = 2131362116;

  public static final int activity_setting_tv_grade_title = 2131362117;

  public static final int activity_setting_tv_message_title = 2131362118;

  public static final int activity_setting_tv_post_message_title = 2131362119;

  public static final int activity_setting_tv_post_praise_message_title = 2131362120;

  public static final int activity_setting_tv_remind_title = 2131362121;

  public static final int activity_setting_tv_stream_title = 2131362122;

  public static final int activity_setting_tv_system_message_title = 2131362123;

  public static final int activity_setting_tv_tab_voice = 2131362124;

  public static final int activity_setting_user_safe = 2131362125;

  public static final int activity_signature_tv_note = 2131362126;

  public static final int activity_sliding_image = 2131362127;

  public static final int activity_sliding_layout = 2131362128;

  public static final int activity_sliding_progressbar = 2131362129;

  public static final int activity_stetting_out_btn = 2131362130;

  public static final int activity_study_report_middle_frequency_line = 2131362131;

  /**
   * The last entry, 2131362132, is 340 above the first, which matches the 341 names listed at one
   * value each. A new name sorting anywhere above shifts this value, and every value after it, up
   * by one. Any number kept outside a build and compared with a later build would then point at a
   * different name.
   */
  public static final int activity_study_report_quick_practice_empty = 2131362132;
}
