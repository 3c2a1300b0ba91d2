/*
 * Names integer view ids as public static final fields of a final class that has no instance state
 * and no methods, so other code can use a name wherever it needs an id number. Values arrive four
 * ways: decimal literals, copies of R.id fields, hexadecimal literals, and blank finals that the
 * static initializer at the end assigns. Literal fields are compile-time constants that the
 * compiler copies into each class that reads them. Blank finals, and any R.id copy whose R.id
 * field is not a constant, are read at run time once this class is initialized. Declaration order
 * is not numeric order: a value skipped in one run is often declared in the last literal run or
 * assigned in the static initializer.
 */
package com.zenvetia.app;

import com.zenvetia.shangxue.youtu.R;

/**
 * View resource ids.
 */
public final class ViewIds {
  /**
   * The first literal run climbs by exactly one per field. ALT takes 2131361792, and
   * activity_study_report_quick_practice_empty, 341 fields later, takes 2131362132, which is
   * 2131361792 plus 340. These are compile-time constants, so a class that reads one keeps the
   * number it saw when it was compiled, and must be recompiled if the value here changes.
   */
  public static final int ALT = 2131361792;

  /**
   * Within a run, names sort by character code, so capitals come before lowercase. BOTTOM_END
   * (2131361793) comes before BaseQuickAdapter_databinding_support (2131361795) because the
   * capital O sorts ahead of the lowercase a.
   */
  public static final int BOTTOM_END = 2131361793;

  public static final int BOTTOM_START = 2131361794;

  public static final int BaseQuickAdapter_databinding_support = 2131361795;

  public static final int BaseQuickAdapter_dragging_support = 2131361796;

  public static final int BaseQuickAdapter_swiping_support = 2131361797;

  public static final int BaseQuickAdapter_viewholder_support = 2131361798;

  public static final int CTRL = 2131361799;

  public static final int DivlineBottomControl = 2131361800;

  /**
   * FILL and the lowercase fill declared further down are separate fields, because Java
   * identifiers are case-sensitive. FILL holds 2131361801, while fill holds 0x7f0a045e, which is
   * 2131362910, so the two are not interchangeable.
   */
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

  /**
   * Scale and the lowercase scale declared later are two distinct fields, for the same
   * case-sensitivity reason. This one is 2131361814 and the other is 2131364711.
   */
  public static final int Scale = 2131361814;

  public static final int TOP_END = 2131361815;

  public static final int TOP_START = 2131361816;

  public static final int Translate = 2131361817;

  public static final int accelerate = 2131361818;

  public static final int accessibility_action_clickable_span = 2131361819;

  public static final int accessibility_custom_action_0 = 2131361820;

  public static final int accessibility_custom_action_1 = 2131361821;

  /**
   * Names sort as text, not as numbers. accessibility_custom_action_10 therefore takes 2131361822,
   * right after _1 at 2131361821, ahead of _2.
   */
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
   * _2 holds 2131361832, eleven past _1, because the ten names _10 through _19 sort between them
   * and take 2131361822 through 2131361831.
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

  public static final int activity_exam_ranklist_tv_first = 2131361933;

  public static final int activity_exam_ranklist_tv_sec = 2131361934;

  public static final int activity_exam_ranklist_tv_third = 2131361935;

  public static final int activity_exam_result_btn_refresh = 2131361936;

  public static final int activity_exam_result_header_bac = 2131361937;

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

  public static final int activity_my_gift = 2131362000;

  public static final int activity_new_homework_bottom_title = 2131362001;

  public static final int activity_new_homework_nodata_layout = 2131362002;

  public static final int activity_new_homework_title = 2131362003;

  public static final int activity_new_homework_viewpager = 2131362004;

  public static final int activity_new_immediately_text = 2131362005;

  public static final int activity_new_ppt_loading_bg = 2131362006;

  public static final int activity_new_ppt_loading_content = 2131362007;

  public static final int activity_new_ppt_loading_layout = 2131362008;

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
   * This is the last field of the first literal run. The fields after it take their values from
   * R.id, so the next number cannot be read off this class.
   */
  public static final int activity_study_report_quick_practice_empty = 2131362132;

  // ---- from ViewIds.2.java ----
  /**
   * View ids, mirroring R.id.
   */
  public static final int activity_study_report_quick_practice_empty_content = R.id.activity_study_report_quick_practice_empty_content;
  /**
   * Each initializer here names a field of the imported R.id, so a misspelled or removed R.id name
   * stops compilation. A field here is a compile-time constant only if the R.id field it names is
   * one; otherwise it gets its value when this class is initialized.
   */
  public static final int activity_study_report_quick_practice_empty_layout = R.id.activity_study_report_quick_practice_empty_layout;
  public static final int activity_study_report_quick_practice_list = R.id.activity_study_report_quick_practice_list;
  public static final int activity_study_report_quick_title = R.id.activity_study_report_quick_title;
  public static final int activity_zenvetia_currency_instructions = R.id.activity_zenvetia_currency_instructions;
  public static final int activity_talkfun_video_course_feed_back_layout = R.id.activity_talkfun_video_course_feed_back_layout;
  public static final int activity_talkfun_video_make_missed_pro = R.id.activity_talkfun_video_make_missed_pro;
  public static final int activity_talkfun_video_make_missed_webview = R.id.activity_talkfun_video_make_missed_webview;
  public static final int activity_talkfun_video_make_title = R.id.activity_talkfun_video_make_title;
  public static final int activity_talkfun_video_read_book_image = R.id.activity_talkfun_video_read_book_image;
  public static final int activity_talkfun_video_recommended_course_time = R.id.activity_talkfun_video_recommended_course_time;
  public static final int activity_talkfun_video_recommended_read_time = R.id.activity_talkfun_video_recommended_read_time;
  public static final int activity_talkfun_video_teacher_name = R.id.activity_talkfun_video_teacher_name;
  public static final int activity_test_btn_cleardb = R.id.activity_test_btn_cleardb;
  public static final int activity_test_btn_encrypt = R.id.activity_test_btn_encrypt;
  public static final int activity_test_btn_exam = R.id.activity_test_btn_exam;
  public static final int activity_test_btn_h5 = R.id.activity_test_btn_h5;
  public static final int activity_test_btn_html = R.id.activity_test_btn_html;
  public static final int activity_test_btn_matrix = R.id.activity_test_btn_matrix;
  public static final int activity_test_btn_refresh_asklist = R.id.activity_test_btn_refresh_asklist;
  public static final int activity_test_btn_refresh_feed = R.id.activity_test_btn_refresh_feed;
  public static final int activity_test_btn_removedialog = R.id.activity_test_btn_removedialog;
  public static final int activity_test_btn_statistics = R.id.activity_test_btn_statistics;
  public static final int activity_test_new_question_bank = R.id.activity_test_new_question_bank;
  public static final int activity_test_question_encrypt = R.id.activity_test_question_encrypt;
  public static final int activity_test_radiobutton_debug = R.id.activity_test_radiobutton_debug;
  public static final int activity_test_radiobutton_release = R.id.activity_test_radiobutton_release;
  public static final int activity_test_radiobutton_staging = R.id.activity_test_radiobutton_staging;
  public static final int activity_test_radiogroup_env = R.id.activity_test_radiogroup_env;
  public static final int activity_test_rl_encrypt = R.id.activity_test_rl_encrypt;
  public static final int activity_test_title_env = R.id.activity_test_title_env;
  public static final int activity_test_tv_mitoken = R.id.activity_test_tv_mitoken;
  public static final int activity_today_signcard_iv_signrecord = R.id.activity_today_signcard_iv_signrecord;
  public static final int activity_today_signcard_rl_top = R.id.activity_today_signcard_rl_top;
  public static final int activity_today_signcard_tv_days = R.id.activity_today_signcard_tv_days;
  public static final int activity_today_signcard_tv_srmb = R.id.activity_today_signcard_tv_srmb;
  public static final int activity_today_signcard_view_calendar = R.id.activity_today_signcard_view_calendar;
  public static final int activity_total_duration = R.id.activity_total_duration;
  public static final int activity_upload_avatar_iv_back = R.id.activity_upload_avatar_iv_back;
  public static final int activity_upload_avatar_rl_titlebar = R.id.activity_upload_avatar_rl_titlebar;
  public static final int activity_video_chat_layout = R.id.activity_video_chat_layout;
  public static final int activity_video_chatroom_btn_send = R.id.activity_video_chatroom_btn_send;
  public static final int activity_video_chatroom_et_message = R.id.activity_video_chatroom_et_message;
  public static final int activity_video_chatroom_iv_emoji = R.id.activity_video_chatroom_iv_emoji;
  public static final int activity_video_chatroom_left_view = R.id.activity_video_chatroom_left_view;
  public static final int activity_web_progressbar = R.id.activity_web_progressbar;
  public static final int activity_web_webview = R.id.activity_web_webview;
  public static final int activity_week_click_to_month = R.id.activity_week_click_to_month;
  public static final int activity_week_click_to_month_layout = R.id.activity_week_click_to_month_layout;
  public static final int activity_week_or_title_layout = R.id.activity_week_or_title_layout;
  public static final int activity_week_title_layout = R.id.activity_week_title_layout;
  public static final int activity_welfare = R.id.activity_welfare;
  public static final int adapter_photolist_type_info = R.id.adapter_photolist_type_info;
  public static final int adapter_photolist_type_view = R.id.adapter_photolist_type_view;
  public static final int add = R.id.add;
  public static final int addButton = R.id.addButton;
  public static final int addName = R.id.addName;
  public static final int add_customer_text_tv = R.id.add_customer_text_tv;
  public static final int add_teacher = R.id.add_teacher;
  public static final int address_manage = R.id.address_manage;
  public static final int addtext = R.id.addtext;
  public static final int advice_content = R.id.advice_content;
  public static final int ai_result_analysis = R.id.ai_result_analysis;
  public static final int ai_result_ball1 = R.id.ai_result_ball1;
  public static final int ai_result_ball2 = R.id.ai_result_ball2;
  public static final int ai_result_ball3 = R.id.ai_result_ball3;
  public static final int ai_result_ball4 = R.id.ai_result_ball4;
  public static final int ai_result_ball5 = R.id.ai_result_ball5;
  public static final int ai_result_continue = R.id.ai_result_continue;
  public static final int ai_result_down = R.id.ai_result_down;
  public static final int ai_result_header = R.id.ai_result_header;
  public static final int ai_result_midlayout = R.id.ai_result_midlayout;
  public static final int ai_result_score = R.id.ai_result_score;
  public static final int ai_result_score_bg = R.id.ai_result_score_bg;
  public static final int ai_result_score_percent = R.id.ai_result_score_percent;
  public static final int ai_result_tips = R.id.ai_result_tips;
  public static final int ai_result_total_score = R.id.ai_result_total_score;
  public static final int alertTitle = R.id.alertTitle;
  public static final int ali_pay_btn = R.id.ali_pay_btn;
  public static final int aligned = R.id.aligned;
  public static final int all = R.id.all;
  public static final int all_data_no_data = R.id.all_data_no_data;
  public static final int all_data_no_network = R.id.all_data_no_network;
  public static final int all_data_viewpager = R.id.all_data_viewpager;
  public static final int all_txt = R.id.all_txt;
  public static final int already_learn_progress_tv = R.id.already_learn_progress_tv;
  public static final int always = R.id.always;
  public static final int amount = R.id.amount;
  public static final int amount2Pay = R.id.amount2Pay;
  public static final int amountSelector = R.id.amountSelector;
  public static final int analyse_line = R.id.analyse_line;
  public static final int analysisView = R.id.analysisView;
  public static final int animateToEnd = R.id.animateToEnd;
  public static final int animateToStart = R.id.animateToStart;
  public static final int answer = R.id.answer;
  public static final int answerLayout = R.id.answerLayout;
  public static final int answerMark = R.id.answerMark;
  public static final int answerTv = R.id.answerTv;
  public static final int answerTvMark = R.id.answerTvMark;
  public static final int answer_bottom_layout = R.id.answer_bottom_layout;
  public static final int answer_detail_ll = R.id.answer_detail_ll;
  public static final int answer_whole_layout = R.id.answer_whole_layout;
  public static final int apm_wheel = R.id.apm_wheel;
  public static final int app_store_update_tv = R.id.app_store_update_tv;
  public static final int area = R.id.area;
  public static final int area_edit_tscript = R.id.area_edit_tscript;
  public static final int area_pop_tscript = R.id.area_pop_tscript;
  public static final int area_tscript = R.id.area_tscript;
  public static final int arrow = R.id.arrow;
  public static final int arrow_iv = R.id.arrow_iv;
  public static final int arrow_vip_course_detail = R.id.arrow_vip_course_detail;
  public static final int arrows = R.id.arrows;
  public static final int asConfigured = R.id.asConfigured;
  public static final int ask_answer = R.id.ask_answer;
  public static final int ask_user_name = R.id.ask_user_name;
  public static final int async = R.id.async;
  public static final int at = R.id.at;
  public static final int attendance_explain_tip_iv = R.id.attendance_explain_tip_iv;
  public static final int auto = R.id.auto;
  public static final int autoComplete = R.id.autoComplete;
  public static final int autoCompleteToEnd = R.id.autoCompleteToEnd;
  public static final int autoCompleteToStart = R.id.autoCompleteToStart;
  public static final int auto_focus = R.id.auto_focus;
  public static final int automatic = R.id.automatic;
  public static final int avatar = R.id.avatar;
  public static final int avatar_iv = R.id.avatar_iv;
  public static final int averageScore = R.id.averageScore;
  public static final int back = R.id.back;
  public static final int back_iv = R.id.back_iv;
  public static final int back_tiny = R.id.back_tiny;
  public static final int back_title_tv = R.id.back_title_tv;
  public static final int backgroundImage = R.id.backgroundImage;
  public static final int banner = R.id.banner;
  public static final int banner_data_key = R.id.banner_data_key;
  public static final int banner_pos_key = R.id.banner_pos_key;
  public static final int barrage_ll = R.id.barrage_ll;
  public static final int barrage_view_holder = R.id.barrage_view_holder;
  public static final int barrier = R.id.barrier;
  public static final int baseLayoutHeader = R.id.baseLayoutHeader;
  public static final int base_content = R.id.base_content;
  public static final int base_data_recycler_view = R.id.base_data_recycler_view;
  public static final int base_left_btn = R.id.base_left_btn;
  public static final int base_mid_line = R.id.base_mid_line;
  public static final int base_right_btn = R.id.base_right_btn;
  public static final int base_sec_title = R.id.base_sec_title;
  public static final int base_title = R.id.base_title;
  public static final int baseline = R.id.baseline;
  public static final int battery_level = R.id.battery_level;
  public static final int battery_time_layout = R.id.battery_time_layout;
  public static final int beginOnFirstDraw = R.id.beginOnFirstDraw;
  public static final int beginning = R.id.beginning;
  public static final int bevel = R.id.bevel;
  public static final int block_alert = R.id.block_alert;
  public static final int blocking = R.id.blocking;
  public static final int body_layout = R.id.body_layout;
  public static final int both = R.id.both;
  public static final int bottom = R.id.bottom;
  public static final int bottomBar = R.id.bottomBar;
  public static final int bottomButton = R.id.bottomButton;
  public static final int bottomLayout = R.id.bottomLayout;
  public static final int bottom_bg = R.id.bottom_bg;
  public static final int bottom_container = R.id.bottom_container;
  public static final int bottom_divider = R.id.bottom_divider;
  public static final int bottom_edit_send_rl = R.id.bottom_edit_send_rl;
  public static final int bottom_progress = R.id.bottom_progress;
  public static final int bottom_seek_progress = R.id.bottom_seek_progress;
  public static final int bottom_tip = R.id.bottom_tip;
  public static final int bottom_title_button_img = R.id.bottom_title_button_img;
  public static final int bottom_title_button_text = R.id.bottom_title_button_text;
  public static final int bounce = R.id.bounce;
  public static final int brightness_progressbar = R.id.brightness_progressbar;
  public static final int btnCancel = R.id.btnCancel;
  public static final int btnRight = R.id.btnRight;
  public static final int btn_about_us_update = R.id.btn_about_us_update;
  public static final int btn_action = R.id.btn_action;
  public static final int btn_all = R.id.btn_all;
  public static final int btn_am_change = R.id.btn_am_change;
  public static final int btn_answer_card = R.id.btn_answer_card;
  public static final int btn_back = R.id.btn_back;
  public static final int btn_cancel = R.id.btn_cancel;
  public static final int btn_change = R.id.btn_change;
  public static final int btn_chat_setting = R.id.btn_chat_setting;
  public static final int btn_chat_switch = R.id.btn_chat_switch;
  public static final int btn_close = R.id.btn_close;
  public static final int btn_continue_extract = R.id.btn_continue_extract;
  public static final int btn_continue_sign = R.id.btn_continue_sign;
  public static final int btn_delete = R.id.btn_delete;
  public static final int btn_face = R.id.btn_face;
  public static final int btn_fast = R.id.btn_fast;
  public static final int btn_fav = R.id.btn_fav;
  public static final int btn_find_account = R.id.btn_find_account;
  public static final int btn_go_analysis = R.id.btn_go_analysis;
  public static final int btn_go_continue = R.id.btn_go_continue;
  public static final int btn_go_quick_score = R.id.btn_go_quick_score;
  public static final int btn_has_help = R.id.btn_has_help;
  public static final int btn_just_satisfied = R.id.btn_just_satisfied;
  public static final int btn_know = R.id.btn_know;
  public static final int btn_llyt_answer_card = R.id.btn_llyt_answer_card;
  public static final int btn_llyt_delete = R.id.btn_llyt_delete;
  public static final int btn_llyt_fav = R.id.btn_llyt_fav;
  public static final int btn_llyt_wrong = R.id.btn_llyt_wrong;
  public static final int btn_mistak_submit = R.id.btn_mistak_submit;
  public static final int btn_multimedia = R.id.btn_multimedia;
  public static final int btn_neg = R.id.btn_neg;
  public static final int btn_negative = R.id.btn_negative;
  public static final int btn_next_question = R.id.btn_next_question;
  public static final int btn_no_help = R.id.btn_no_help;
  public static final int btn_no_network_refresh = R.id.btn_no_network_refresh;
  public static final int btn_not_satisfied = R.id.btn_not_satisfied;
  public static final int btn_nps_submit = R.id.btn_nps_submit;
  public static final int btn_ok = R.id.btn_ok;
  public static final int btn_open_push = R.id.btn_open_push;
  public static final int btn_operate_promote = R.id.btn_operate_promote;
  public static final int btn_play = R.id.btn_play;
  public static final int btn_pm_change = R.id.btn_pm_change;
  public static final int btn_pos = R.id.btn_pos;
  public static final int btn_positive = R.id.btn_positive;
  public static final int btn_pre_question = R.id.btn_pre_question;
  public static final int btn_previous_step = R.id.btn_previous_step;
  public static final int btn_receive = R.id.btn_receive;
  public static final int btn_red = R.id.btn_red;
  public static final int btn_satisfied = R.id.btn_satisfied;
  public static final int btn_save = R.id.btn_save;
  public static final int btn_select = R.id.btn_select;
  public static final int btn_send = R.id.btn_send;
  public static final int btn_sendVerifyCode = R.id.btn_sendVerifyCode;
  public static final int btn_send_message = R.id.btn_send_message;
  public static final int btn_share = R.id.btn_share;
  public static final int btn_start_exercise = R.id.btn_start_exercise;
  public static final int btn_submit_answer = R.id.btn_submit_answer;
  public static final int btn_voice = R.id.btn_voice;
  public static final int btn_voice_or_text = R.id.btn_voice_or_text;
  public static final int btn_white = R.id.btn_white;
  public static final int btn_wrong = R.id.btn_wrong;
  public static final int btn_ws_tiemout_retry = R.id.btn_ws_tiemout_retry;
  public static final int buttonPanel = R.id.buttonPanel;
  public static final int cache_measures = R.id.cache_measures;
  public static final int calendarDateTextView = R.id.calendarDateTextView;
  public static final int calendarMonthText = R.id.calendarMonthText;
  public static final int calendarViewPager = R.id.calendarViewPager;
  public static final int calendar_class_date_text = R.id.calendar_class_date_text;
  public static final int calendar_exam_date_text = R.id.calendar_exam_date_text;
  public static final int calendar_select_date_text = R.id.calendar_select_date_text;
  public static final int calendar_study = R.id.calendar_study;
  public static final int cancel = R.id.cancel;
  public static final int cancelBtn = R.id.cancelBtn;
  public static final int cancel_action = R.id.cancel_action;
  public static final int cancel_btn = R.id.cancel_btn;
  public static final int cancel_button = R.id.cancel_button;
  public static final int card_detail_btn_status = R.id.card_detail_btn_status;
  public static final int card_detail_content_tv_title = R.id.card_detail_content_tv_title;
  public static final int card_detail_gv_goods_list = R.id.card_detail_gv_goods_list;
  public static final int card_detail_iv_top_bg = R.id.card_detail_iv_top_bg;
  public static final int card_detail_tv_expiry_date = R.id.card_detail_tv_expiry_date;
  public static final int card_detail_tv_expiry_text = R.id.card_detail_tv_expiry_text;
  public static final int card_detail_tv_now_price = R.id.card_detail_tv_now_price;
  public static final int card_detail_tv_number = R.id.card_detail_tv_number;
  public static final int card_detail_tv_ori_price = R.id.card_detail_tv_ori_price;
  public static final int card_detail_user_area = R.id.card_detail_user_area;
  public static final int card_detail_user_iv_avater = R.id.card_detail_user_iv_avater;
  public static final int card_detail_user_tv_name = R.id.card_detail_user_tv_name;
  public static final int card_detail_user_tv_time = R.id.card_detail_user_tv_time;
  public static final int card_layout = R.id.card_layout;
  public static final int card_view = R.id.card_view;
  public static final int cb_delete_status = R.id.cb_delete_status;
  public static final int cb_item = R.id.cb_item;
  public static final int cb_mistak_type = R.id.cb_mistak_type;
  public static final int cdp_timer = R.id.cdp_timer;
  public static final int center = R.id.center;
  public static final int centerCrop = R.id.centerCrop;
  public static final int centerInside = R.id.centerInside;
  public static final int center_horizontal = R.id.center_horizontal;
  public static final int center_vertical = R.id.center_vertical;
  public static final int chain = R.id.chain;
  public static final int chains = R.id.chains;
  public static final int chat_list = R.id.chat_list;
  public static final int chat_list_rv = R.id.chat_list_rv;
  public static final int chat_msg_content_tv = R.id.chat_msg_content_tv;
  public static final int checkbox = R.id.checkbox;
  public static final int checked = R.id.checked;
  public static final int child_view = R.id.child_view;
  public static final int chip = R.id.chip;
  public static final int chip1 = R.id.chip1;
  public static final int chip2 = R.id.chip2;
  public static final int chip3 = R.id.chip3;
  public static final int chip_group = R.id.chip_group;
  public static final int choice_question_body = R.id.choice_question_body;
  public static final int choice_question_options = R.id.choice_question_options;
  public static final int choice_question_scrollview = R.id.choice_question_scrollview;
  public static final int choice_question_title = R.id.choice_question_title;
  public static final int chooseAll = R.id.chooseAll;
  public static final int choose_speed_play_0 = R.id.choose_speed_play_0;
  public static final int choose_speed_play_1_25 = R.id.choose_speed_play_1_25;
  public static final int choose_speed_play_1_5 = R.id.choose_speed_play_1_5;
  public static final int choose_speed_play_2 = R.id.choose_speed_play_2;
  public static final int choose_speed_play_content = R.id.choose_speed_play_content;
  public static final int choose_speed_play_layout = R.id.choose_speed_play_layout;
  public static final int choose_speed_play_segmentation_line = R.id.choose_speed_play_segmentation_line;
  public static final int choose_subject_btn = R.id.choose_subject_btn;
  public static final int chronometer = R.id.chronometer;
  public static final int circle_bar = R.id.circle_bar;
  public static final int circle_center = R.id.circle_center;
  public static final int circle_progress = R.id.circle_progress;
  public static final int circle_progress_view = R.id.circle_progress_view;
  public static final int citiesWheel = R.id.citiesWheel;
  public static final int cityLine = R.id.cityLine;
  public static final int cl_add_img = R.id.cl_add_img;
  public static final int cl_add_title = R.id.cl_add_title;
  public static final int cl_announcement_por = R.id.cl_announcement_por;
  public static final int cl_button_panel = R.id.cl_button_panel;
  public static final int cl_more_operation_layout = R.id.cl_more_operation_layout;
  public static final int cl_question_card = R.id.cl_question_card;
  public static final int cl_remove_title = R.id.cl_remove_title;
  public static final int cl_melsanor_live_content_view = R.id.cl_melsanor_live_content_view;
  public static final int cl_title = R.id.cl_title;
  public static final int clarity = R.id.clarity;
  public static final int classify_pop_all = R.id.classify_pop_all;
  public static final int classify_pop_all_icon = R.id.classify_pop_all_icon;
  public static final int classify_pop_all_num = R.id.classify_pop_all_num;
  public static final int classify_pop_all_text = R.id.classify_pop_all_text;
  public static final int classify_pop_bar = R.id.classify_pop_bar;
  public static final int classify_pop_fav = R.id.classify_pop_fav;
  public static final int classify_pop_fav_icon = R.id.classify_pop_fav_icon;
  public static final int classify_pop_fav_num = R.id.classify_pop_fav_num;
  public static final int classify_pop_fav_text = R.id.classify_pop_fav_text;
  public static final int classify_pop_space = R.id.classify_pop_space;
  public static final int classify_pop_wrong = R.id.classify_pop_wrong;
  public static final int classify_pop_wrong_icon = R.id.classify_pop_wrong_icon;
  public static final int classify_pop_wrong_num = R.id.classify_pop_wrong_num;
  public static final int classify_pop_wrong_text = R.id.classify_pop_wrong_text;
  public static final int clear_text = R.id.clear_text;
  public static final int clip_horizontal = R.id.clip_horizontal;
  public static final int clip_vertical = R.id.clip_vertical;
  public static final int clockwise = R.id.clockwise;
  public static final int close_btn = R.id.close_btn;
  public static final int close_iv = R.id.close_iv;
  public static final int clozeDivider = R.id.clozeDivider;
  public static final int cloze_option_viewpager = R.id.cloze_option_viewpager;
  public static final int cloze_question_body = R.id.cloze_question_body;
  public static final int cloze_question_space = R.id.cloze_question_space;
  public static final int cloze_question_splitview = R.id.cloze_question_splitview;
  public static final int cloze_question_title_name = R.id.cloze_question_title_name;
  public static final int cloze_question_title_score = R.id.cloze_question_title_score;
  public static final int coinIcon = R.id.coinIcon;
  public static final int coinList = R.id.coinList;
  public static final int col_classify_left_chapter = R.id.col_classify_left_chapter;
  public static final int col_classify_left_element = R.id.col_classify_left_element;
  public static final int col_classify_left_subjectname = R.id.col_classify_left_subjectname;
  public static final int col_classify_right_name = R.id.col_classify_right_name;
  public static final int col_classify_right_number = R.id.col_classify_right_number;
  public static final int col_detail_back_image = R.id.col_detail_back_image;
  public static final int col_detail_classify = R.id.col_detail_classify;
  public static final int col_detail_classify_text = R.id.col_detail_classify_text;
  public static final int col_detail_indicator_classify = R.id.col_detail_indicator_classify;
  public static final int col_detail_indicator_new = R.id.col_detail_indicator_new;
  public static final int col_detail_layout = R.id.col_detail_layout;
  public static final int col_detail_list_classify_child = R.id.col_detail_list_classify_child;
  public static final int col_detail_list_classify_group = R.id.col_detail_list_classify_group;
  public static final int col_detail_list_layout = R.id.col_detail_list_layout;
  public static final int col_detail_list_new = R.id.col_detail_list_new;
  public static final int col_detail_mid_line = R.id.col_detail_mid_line;
  public static final int col_detail_new = R.id.col_detail_new;
  public static final int col_detail_new_text = R.id.col_detail_new_text;
  public static final int col_detail_right_image = R.id.col_detail_right_image;
  public static final int col_detail_title = R.id.col_detail_title;
  public static final int col_list_aty_pop = R.id.col_list_aty_pop;
  public static final int col_list_label1 = R.id.col_list_label1;
  public static final int col_list_label2 = R.id.col_list_label2;
  public static final int col_list_label3 = R.id.col_list_label3;
  public static final int col_list_question_view = R.id.col_list_question_view;
  public static final int col_list_time = R.id.col_list_time;
  public static final int col_list_type = R.id.col_list_type;
  public static final int collapseActionView = R.id.collapseActionView;
  public static final int collector_btn = R.id.collector_btn;
  public static final int collector_course_image = R.id.collector_course_image;
  public static final int collector_course_number = R.id.collector_course_number;
  public static final int collector_course_subjectname = R.id.collector_course_subjectname;
  public static final int collector_course_termname = R.id.collector_course_termname;
  public static final int collector_item_packagename = R.id.collector_item_packagename;
  public static final int column = R.id.column;
  public static final int column_reverse = R.id.column_reverse;
  public static final int commonRightButton = R.id.commonRightButton;
  public static final int commonWhiteActionBarTitle = R.id.commonWhiteActionBarTitle;
  public static final int commonWhiteButtonBack = R.id.commonWhiteButtonBack;
  public static final int common_dialog_close = R.id.common_dialog_close;
  public static final int common_dialog_desc = R.id.common_dialog_desc;
  public static final int common_dialog_title = R.id.common_dialog_title;
  public static final int common_title = R.id.common_title;
  public static final int confirmBtn = R.id.confirmBtn;
  public static final int confirmOrderBtn = R.id.confirmOrderBtn;
  public static final int confirm_button = R.id.confirm_button;
  public static final int confirm_change_tv = R.id.confirm_change_tv;
  public static final int contact_customer_tv = R.id.contact_customer_tv;
  public static final int contacts_info_bg = R.id.contacts_info_bg;
  public static final int contacts_info_friends_desc = R.id.contacts_info_friends_desc;
  /**
   * container is the last copy taken from R.id. From contentPanel onward the values are written in
   * hexadecimal, and they can be checked against the decimal literals elsewhere in the class.
   */
  public static final int container = R.id.container;

  // ---- from ViewIds.3.java ----
    public static final int contentPanel = 0x7f0a030e;
    /**
     * Hexadecimal literals use the same int scale as the decimals. 0x7f0a0000 equals 2131361792,
     * which is ALT's value, so contentView's 0x7f0a030f is 2131361792 plus 783, or 2131362575.
     * contentPanel, just above, is 2131362574, one past content's 2131362573 in the last literal
     * run.
     */
    public static final int contentView = 0x7f0a030f;
    public static final int content_cl = 0x7f0a0310;
    public static final int content_tv = 0x7f0a0311;
    public static final int contiguous = 0x7f0a0312;
    public static final int continue_learn_cl = 0x7f0a0313;
    public static final int continue_learn_play_iv = 0x7f0a0314;
    public static final int continue_learn_tv = 0x7f0a0315;
    public static final int coordinator = 0x7f0a0316;
    public static final int copy_link_stv = 0x7f0a0317;
    public static final int cos = 0x7f0a0318;
    public static final int count_tv = 0x7f0a0319;
    public static final int counterclockwise = 0x7f0a031a;
    public static final int countiesWheel = 0x7f0a031b;
    public static final int coupon_card = 0x7f0a031c;
    public static final int coupon_code = 0x7f0a031d;
    public static final int coupon_construction = 0x7f0a031e;
    public static final int coupon_content_top = 0x7f0a031f;
    public static final int coupon_detail_splitter = 0x7f0a0320;
    public static final int coupon_state = 0x7f0a0321;
    public static final int coupon_state_time = 0x7f0a0322;
    public static final int coupon_title = 0x7f0a0323;
    public static final int courseIndicator = 0x7f0a0324;
    public static final int course_category_title_tv = 0x7f0a0325;
    public static final int course_detail_resource_content = 0x7f0a0326;
    public static final int course_detail_resource_image = 0x7f0a0327;
    public static final int course_detail_resource_resourcelist_item_iv_category = 0x7f0a0328;
    public static final int course_detail_resource_resourcelist_item_iv_notice = 0x7f0a0329;
    public static final int course_detail_resource_resourcelist_item_rl_checkbox = 0x7f0a032a;
    public static final int course_detail_resource_resourcelist_item_rl_main = 0x7f0a032b;
    public static final int course_detail_resource_resourcelist_item_scrollview = 0x7f0a032c;
    public static final int course_detail_resource_resourcelist_item_tv_size = 0x7f0a032d;
    public static final int course_detail_resource_resourcelist_item_tv_time = 0x7f0a032e;
    public static final int course_detail_resource_resourcelist_item_tv_time_image = 0x7f0a032f;
    public static final int course_detail_resource_resourcelist_item_tv_time_layout = 0x7f0a0330;
    public static final int course_detail_resource_resourcelist_item_tv_title = 0x7f0a0331;
    public static final int course_frist_package_name = 0x7f0a0332;
    public static final int course_history_btn_audio = 0x7f0a0333;
    public static final int course_history_btn_audio_text = 0x7f0a0334;
    public static final int course_history_btn_audio_view = 0x7f0a0335;
    public static final int course_history_btn_course = 0x7f0a0336;
    public static final int course_history_btn_course_text = 0x7f0a0337;
    public static final int course_history_btn_course_view = 0x7f0a0338;
    public static final int course_history_btn_courseware = 0x7f0a0339;
    public static final int course_history_btn_courseware_text = 0x7f0a033a;
    public static final int course_history_btn_courseware_view = 0x7f0a033b;
    public static final int course_history_btn_resource = 0x7f0a033c;
    public static final int course_history_btn_resource_text = 0x7f0a033d;
    public static final int course_history_btn_resource_view = 0x7f0a033e;
    public static final int course_history_redline_course = 0x7f0a033f;
    public static final int course_history_redline_resouce = 0x7f0a0340;
    public static final int course_history_viewPager = 0x7f0a0341;
    public static final int course_improve_the_score = 0x7f0a0342;
    public static final int course_layout = 0x7f0a0343;
    /**
     * 0x7f0a0344 is skipped here. It equals 2131361792 plus 836, or 2131362628, which is
     * course_material's value in the last literal run; that name sorts between course_layout and
     * course_material_rl.
     */
    public static final int course_material_rl = 0x7f0a0345;
    public static final int course_name_tv = 0x7f0a0346;
    public static final int course_package_item_exam_course = 0x7f0a0347;
    public static final int course_package_item_fgt_desc = 0x7f0a0348;
    public static final int course_package_item_fgt_frozen = 0x7f0a0349;
    public static final int course_package_item_fgt_headerImage = 0x7f0a034a;
    public static final int course_package_item_fgt_imageTime = 0x7f0a034b;
    public static final int course_package_item_fgt_imageTitle = 0x7f0a034c;
    public static final int course_package_item_fgt_title = 0x7f0a034d;
    public static final int course_package_item_fgt_topTitle = 0x7f0a034e;
    public static final int course_package_item_head = 0x7f0a034f;
    public static final int course_package_item_layout = 0x7f0a0350;
    public static final int course_package_item_listview = 0x7f0a0351;
    public static final int course_package_item_name = 0x7f0a0352;
    public static final int course_package_new_detail_resource_layout = 0x7f0a0353;
    public static final int course_package_new_detail_resource_listview = 0x7f0a0354;
    public static final int course_package_recyclertview = 0x7f0a0355;
    public static final int course_packagelist_item_bg = 0x7f0a0356;
    public static final int course_packagelist_item_is_expired_image = 0x7f0a0357;
    public static final int course_packagelist_item_iv_next = 0x7f0a0358;
    public static final int course_packagelist_item_ll = 0x7f0a0359;
    public static final int course_packagelist_item_pb_studentProgress = 0x7f0a035a;
    public static final int course_packagelist_item_pb_teacherProgress = 0x7f0a035b;
    public static final int course_packagelist_item_student = 0x7f0a035c;
    public static final int course_packagelist_item_tv_studentProgress = 0x7f0a035d;
    public static final int course_packagelist_item_tv_teacherProgress = 0x7f0a035e;
    public static final int course_packagelist_item_tv_title = 0x7f0a035f;
    public static final int course_play_iv = 0x7f0a0360;
    public static final int course_play_srl = 0x7f0a0361;
    public static final int course_play_tv = 0x7f0a0362;
    /**
     * 0x7f0a0363 and 0x7f0a0364 are skipped between course_play_tv and course_rv. In decimal they
     * are 2131362659 and 2131362660, held by course_right_btn and course_right_btn2 in the last
     * literal run.
     */
    public static final int course_rv = 0x7f0a0365;
    public static final int course_service_date_tv = 0x7f0a0366;
    public static final int course_subject_appbarLayout = 0x7f0a0367;
    public static final int course_subject_backdrop = 0x7f0a0368;
    public static final int course_subject_collaps = 0x7f0a0369;
    public static final int course_subject_spinner_item = 0x7f0a036a;
    public static final int course_subject_spinner_item_divider = 0x7f0a036b;
    public static final int course_subject_spinner_item_text = 0x7f0a036c;
    public static final int course_teacher_name_tv = 0x7f0a036d;
    /**
     * 0x7f0a036e, skipped between course_teacher_name_tv and this field, equals 2131362670. That
     * is the value of course_title in the last literal run.
     */
    public static final int course_title_tv = 0x7f0a036f;
    public static final int course_total_count = 0x7f0a0370;
    public static final int coverImage = 0x7f0a0371;
    public static final int cropInside = 0x7f0a0372;
    public static final int cropOutside = 0x7f0a0373;
    public static final int cs_temp = 0x7f0a0374;
    /**
     * 0x7f0a0375, skipped between cs_temp and current, is 2131362677. cur_page holds that value in
     * the last literal run.
     */
    public static final int current = 0x7f0a0376;
    public static final int currentPrice = 0x7f0a0377;
    public static final int current_time = 0x7f0a0378;
    public static final int custom = 0x7f0a0379;
    public static final int customPanel = 0x7f0a037a;
    public static final int customer_service_is_coming_tv = 0x7f0a037b;
    public static final int cut = 0x7f0a037c;
    public static final int cv_content = 0x7f0a037d;
    public static final int d_quest_arrow = 0x7f0a037e;
    public static final int d_quest_button = 0x7f0a037f;
    public static final int d_quest_title = 0x7f0a0380;
    public static final int d_quest_title_close = 0x7f0a0381;
    public static final int d_quest_wx = 0x7f0a0382;
    public static final int dashLine = 0x7f0a0383;
    public static final int dataBinding = 0x7f0a0384;
    public static final int data_empty_snl = 0x7f0a0385;
    public static final int data_view = 0x7f0a0386;
    public static final int date_picker_actions = 0x7f0a0387;
    public static final int deadline = 0x7f0a0388;
    public static final int debug = 0x7f0a0389;
    public static final int decelerate = 0x7f0a038a;
    public static final int decelerateAndComplete = 0x7f0a038b;
    public static final int decode = 0x7f0a038c;
    public static final int decode_failed = 0x7f0a038d;
    public static final int decode_succeeded = 0x7f0a038e;
    public static final int decor_content_parent = 0x7f0a038f;
    public static final int default_activity_button = 0x7f0a0390;
    /**
     * 0x7f0a0391, skipped here, is 2131362705 and belongs to delete in the last literal run. The
     * name delete sorts between default_activity_button and deltaRelative.
     */
    public static final int deltaRelative = 0x7f0a0392;
    public static final int dependency_ordering = 0x7f0a0393;
    public static final int design_bottom_sheet = 0x7f0a0394;
    public static final int design_menu_item_action_area = 0x7f0a0395;
    public static final int design_menu_item_action_area_stub = 0x7f0a0396;
    public static final int design_menu_item_text = 0x7f0a0397;
    public static final int design_navigation_view = 0x7f0a0398;
    public static final int dialogBtn = 0x7f0a0399;
    public static final int dialogNum = 0x7f0a039a;
    public static final int dialogPrice = 0x7f0a039b;
    public static final int dialogProdName = 0x7f0a039c;
    public static final int dialogThumbImage = 0x7f0a039d;
    public static final int dialog_back = 0x7f0a039e;
    public static final int dialog_button = 0x7f0a039f;
    public static final int dialog_cancel = 0x7f0a03a0;
    public static final int dialog_download_newapk_btn_cancel = 0x7f0a03a1;
    public static final int dialog_download_newapk_progressbar = 0x7f0a03a2;
    public static final int dialog_exceptional_cancel = 0x7f0a03a3;
    public static final int dialog_exceptional_submit_layou = 0x7f0a03a4;
    public static final int dialog_gallery_btn_cancel = 0x7f0a03a5;
    public static final int dialog_gallery_btn_save = 0x7f0a03a6;
    public static final int dialog_home_advisor_image = 0x7f0a03a7;
    public static final int dialog_home_teacher_btn_cancel = 0x7f0a03a8;
    public static final int dialog_introduction_title_layout = 0x7f0a03a9;
    public static final int dialog_line = 0x7f0a03aa;
    public static final int dialog_loading_iv_loading = 0x7f0a03ab;
    public static final int dialog_loading_tv_loading = 0x7f0a03ac;
    public static final int dialog_new_quizzes_one = 0x7f0a03ad;
    public static final int dialog_new_quizzes_one_content = 0x7f0a03ae;
    public static final int dialog_new_quizzes_title = 0x7f0a03af;
    public static final int dialog_new_quizzes_two = 0x7f0a03b0;
    public static final int dialog_new_quizzes_two_content = 0x7f0a03b1;
    public static final int dialog_new_quizzes_viewpager = 0x7f0a03b2;
    public static final int dialog_point_video_loading_layout = 0x7f0a03b3;
    public static final int dialog_point_video_noData_layout = 0x7f0a03b4;
    public static final int dialog_point_video_recyclerview = 0x7f0a03b5;
    public static final int dialog_question_detail_tv_cancle = 0x7f0a03b6;
    public static final int dialog_question_detail_tv_confirm = 0x7f0a03b7;
    public static final int dialog_question_detail_tv_content = 0x7f0a03b8;
    public static final int dialog_question_detail_tv_title = 0x7f0a03b9;
    public static final int dialog_share_iv_bbs = 0x7f0a03ba;
    public static final int dialog_share_iv_close = 0x7f0a03bb;
    public static final int dialog_share_iv_group = 0x7f0a03bc;
    public static final int dialog_share_iv_icon = 0x7f0a03bd;
    public static final int dialog_share_iv_save = 0x7f0a03be;
    public static final int dialog_share_iv_wechat = 0x7f0a03bf;
    public static final int dialog_share_iv_wxtimeline = 0x7f0a03c0;
    public static final int dialog_share_layout_items = 0x7f0a03c1;
    public static final int dialog_share_ll_bbs = 0x7f0a03c2;
    public static final int dialog_share_ll_group = 0x7f0a03c3;
    public static final int dialog_share_ll_save = 0x7f0a03c4;
    public static final int dialog_share_ll_wechat = 0x7f0a03c5;
    public static final int dialog_share_ll_wxtimeline = 0x7f0a03c6;
    public static final int dialog_share_tv_cancel = 0x7f0a03c7;
    public static final int dialog_share_tv_group = 0x7f0a03c8;
    public static final int dialog_share_tv_save = 0x7f0a03c9;
    public static final int dialog_title = 0x7f0a03ca;
    public static final int dialog_view = 0x7f0a03cb;
    public static final int dimensions = 0x7f0a03cc;
    public static final int direct = 0x7f0a03cd;
    public static final int disableHome = 0x7f0a03ce;
    public static final int disablePostScroll = 0x7f0a03cf;
    public static final int disableScroll = 0x7f0a03d0;
    public static final int disabled = 0x7f0a03d1;
    public static final int discuss_question_analy_content = 0x7f0a03d2;
    public static final int discuss_question_analy_llyt = 0x7f0a03d3;
    public static final int discuss_question_count = 0x7f0a03d4;
    public static final int discuss_question_count_all = 0x7f0a03d5;
    public static final int discuss_question_input = 0x7f0a03d6;
    public static final int discuss_question_input_relt = 0x7f0a03d7;
    public static final int disjoint = 0x7f0a03d8;
    public static final int dismiss = 0x7f0a03d9;
    public static final int divider = 0x7f0a03da;
    public static final int divider_analysis = 0x7f0a03db;
    public static final int divider_line = 0x7f0a03dc;
    public static final int dividingLine = 0x7f0a03dd;
    public static final int divrider_line = 0x7f0a03de;
    public static final int done = 0x7f0a03df;
    public static final int dotline = 0x7f0a03e0;
    public static final int download_fail_tv = 0x7f0a03e1;
    public static final int download_preview_stv = 0x7f0a03e2;
    public static final int download_progressBar = 0x7f0a03e3;
    public static final int download_retry_stv = 0x7f0a03e4;
    public static final int download_video_tv = 0x7f0a03e5;
    public static final int dragDown = 0x7f0a03e6;
    public static final int dragEnd = 0x7f0a03e7;
    public static final int dragLeft = 0x7f0a03e8;
    public static final int dragRight = 0x7f0a03e9;
    public static final int dragStart = 0x7f0a03ea;
    public static final int dragUp = 0x7f0a03eb;
    public static final int dropdown_menu = 0x7f0a03ec;
    public static final int duration_image_tip = 0x7f0a03ed;
    public static final int duration_progressbar = 0x7f0a03ee;
    public static final int easeIn = 0x7f0a03ef;
    public static final int easeInOut = 0x7f0a03f0;
    public static final int easeOut = 0x7f0a03f1;
    public static final int editText = 0x7f0a03f2;
    public static final int editTextLayout = 0x7f0a03f3;
    public static final int editTextNight = 0x7f0a03f4;
    public static final int edit_query = 0x7f0a03f5;
    public static final int edit_search = 0x7f0a03f6;
    public static final int elastic = 0x7f0a03f7;
    public static final int emoji = 0x7f0a03f8;
    public static final int emotion_key_board_layout = 0x7f0a03f9;
    public static final int emptyView = 0x7f0a03fa;
    public static final int empty_img = 0x7f0a03fb;
    public static final int empty_tip_iv = 0x7f0a03fc;
    /**
     * 0x7f0a03fd (2131361792 plus 1021, or 2131362813) is skipped between empty_tip_iv and
     * encode_failed. empty_view carries that value in the last literal run.
     */
    public static final int encode_failed = 0x7f0a03fe;
    public static final int encode_succeeded = 0x7f0a03ff;
    public static final int end = 0x7f0a0400;
    public static final int endToStart = 0x7f0a0401;
    public static final int end_padder = 0x7f0a0402;
    public static final int enterAlways = 0x7f0a0403;
    public static final int enterAlwaysCollapsed = 0x7f0a0404;
    /**
     * 0x7f0a0405 is skipped just before error_network. Its decimal form, 2131362821, belongs to
     * errorView, whose capital V sorts before the underscore in error_network.
     */
    public static final int error_network = 0x7f0a0406;
    /**
     * Two values, 0x7f0a0407 and 0x7f0a0408 (2131362823 and 2131362824), are skipped before
     * et_Address; estimate_score_count and estimate_score_title hold them. et_Address comes before
     * et_accountting_entry_first because the capital A sorts ahead of lowercase letters.
     */
    public static final int et_Address = 0x7f0a0409;
    public static final int et_accountting_entry_first = 0x7f0a040a;
    /**
     * 0x7f0a040b, skipped here, is 2131362827, the value of et_advice_content in the last literal
     * run.
     */
    public static final int et_area = 0x7f0a040c;
    public static final int et_card = 0x7f0a040d;
    public static final int et_chat = 0x7f0a040e;
    public static final int et_chat_input = 0x7f0a040f;
    /**
     * 0x7f0a0410 is skipped between et_chat_input and et_detail. As a decimal it is 2131362832,
     * which et_code holds in the last literal run.
     */
    public static final int et_detail = 0x7f0a0411;
    public static final int et_feed_back = 0x7f0a0412;
    public static final int et_fill_in_blank_first = 0x7f0a0413;
    public static final int et_id_number = 0x7f0a0414;
    /**
     * 0x7f0a0415, skipped before et_input, is 2131362837 and belongs to et_identity_num.
     */
    public static final int et_input = 0x7f0a0416;
    public static final int et_input_code = 0x7f0a0417;
    public static final int et_input_land = 0x7f0a0418;
    public static final int et_mistak_detail = 0x7f0a0419;
    public static final int et_name = 0x7f0a041a;
    public static final int et_new_phone_num = 0x7f0a041b;
    public static final int et_nickname = 0x7f0a041c;
    public static final int et_nps_other = 0x7f0a041d;
    public static final int et_old_phone_num = 0x7f0a041e;
    /**
     * Five values, 0x7f0a041f through 0x7f0a0423 (2131362847 to 2131362851), are skipped here.
     * They belong to et_password, et_phone, et_pwd_new, et_pwd_new_confirm and et_pwd_old in the
     * last literal run, in that name order.
     */
    public static final int et_receive_name = 0x7f0a0424;
    public static final int et_remark = 0x7f0a0425;
    public static final int et_report_error = 0x7f0a0426;
    public static final int et_send_message = 0x7f0a0427;
    public static final int et_short_answer = 0x7f0a0428;
    public static final int et_signature = 0x7f0a0429;
    public static final int et_user_name = 0x7f0a042a;
    /**
     * 0x7f0a042b, skipped between et_user_name and this field, is 2131362859, the value of
     * et_user_num.
     */
    public static final int et_verification_code = 0x7f0a042c;
    public static final int etv_analysis_content = 0x7f0a042d;
    public static final int etv_correct_answer = 0x7f0a042e;
    public static final int etv_reference_answer = 0x7f0a042f;
    public static final int etv_student_answer = 0x7f0a0430;
    public static final int examView = 0x7f0a0431;
    public static final int exam_bg_iv = 0x7f0a0432;
    public static final int exam_count_down = 0x7f0a0433;
    public static final int exam_fail_content = 0x7f0a0434;
    public static final int exam_fail_refresh = 0x7f0a0435;
    public static final int exam_find_result = 0x7f0a0436;
    public static final int exam_find_result_layout = 0x7f0a0437;
    public static final int exam_first_letter_tv = 0x7f0a0438;
    public static final int exam_paper_agree = 0x7f0a0439;
    public static final int exam_paper_agree_llyt = 0x7f0a043a;
    public static final int exam_paper_llyt = 0x7f0a043b;
    public static final int exam_paper_name = 0x7f0a043c;
    public static final int exam_paper_rule = 0x7f0a043d;
    public static final int exam_paper_score = 0x7f0a043e;
    public static final int exam_paper_start = 0x7f0a043f;
    public static final int exam_paper_time = 0x7f0a0440;
    public static final int exam_plan_tv = 0x7f0a0441;
    public static final int exam_result_dialog = 0x7f0a0442;
    public static final int exam_result_list = 0x7f0a0443;
    public static final int exam_scroll = 0x7f0a0444;
    public static final int exam_subject_name_tv = 0x7f0a0445;
    public static final int exam_synthesise_question_sliding_image = 0x7f0a0446;
    public static final int exam_synthesise_question_sliding_layout = 0x7f0a0447;
    public static final int exam_tiku_analysis_play_video_layout = 0x7f0a0448;
    public static final int exam_title = 0x7f0a0449;
    public static final int exam_tool_bar = 0x7f0a044a;
    public static final int exam_work_divider = 0x7f0a044b;
    public static final int exercise_detail_viewPager = 0x7f0a044c;
    public static final int exercise_first_item = 0x7f0a044d;
    public static final int exercise_second_item = 0x7f0a044e;
    public static final int exercise_third_item = 0x7f0a044f;
    public static final int exit = 0x7f0a0450;
    public static final int exitUntilCollapsed = 0x7f0a0451;
    public static final int expand = 0x7f0a0452;
    public static final int expand_activities_button = 0x7f0a0453;
    public static final int expanded_menu = 0x7f0a0454;
    public static final int extra_no_net = 0x7f0a0455;
    public static final int fab_crop = 0x7f0a0456;
    public static final int fab_label = 0x7f0a0457;
    public static final int fade = 0x7f0a0458;
    public static final int fav_question_bg_iv = 0x7f0a0459;
    public static final int fav_wrong_cl = 0x7f0a045a;
    public static final int feedback_recyclerview = 0x7f0a045b;
    public static final int feedback_submit = 0x7f0a045c;
    public static final int ffwd = 0x7f0a045d;
    public static final int fill = 0x7f0a045e;
    public static final int fill_horizontal = 0x7f0a045f;
    public static final int fill_in_blank_question_type = 0x7f0a0460;
    public static final int fill_vertical = 0x7f0a0461;
    public static final int fillblank_scrollview = 0x7f0a0462;
    public static final int filled = 0x7f0a0463;
    /**
     * 0x7f0a0464 (2131361792 plus 1124, or 2131362916) is skipped after filled. finish_task_tip
     * holds it, sorting just before finish_textView.
     */
    public static final int finish_textView = 0x7f0a0465;
    public static final int first_tip = 0x7f0a0466;
    public static final int fitBottomStart = 0x7f0a0467;
    public static final int fitCenter = 0x7f0a0468;
    public static final int fitEnd = 0x7f0a0469;
    public static final int fitStart = 0x7f0a046a;
    public static final int fitToContents = 0x7f0a046b;
    public static final int fitXY = 0x7f0a046c;
    public static final int fixed = 0x7f0a046d;
    /**
     * 0x7f0a046e, skipped between fixed and fl_content, equals 2131362926, the value of fl_book.
     */
    public static final int fl_content = 0x7f0a046f;
    public static final int fl_courseware_container = 0x7f0a0470;
    public static final int fl_data = 0x7f0a0471;
    public static final int fl_gift = 0x7f0a0472;
    public static final int fl_inner = 0x7f0a0473;
    public static final int fl_more_operation_act_new_video = 0x7f0a0474;
    public static final int fl_progress = 0x7f0a0475;
    public static final int fl_share = 0x7f0a0476;
    public static final int fl_sign_head = 0x7f0a0477;
    public static final int fl_space = 0x7f0a0478;
    public static final int fl_zxing_container = 0x7f0a0479;
    public static final int flex_end = 0x7f0a047a;
    public static final int flex_start = 0x7f0a047b;
    public static final int flip = 0x7f0a047c;
    /**
     * Four values, 0x7f0a047d through 0x7f0a0480 (2131362941 to 2131362944), are skipped after
     * flip. They go to float_video_main_view, float_video_min_view, float_video_view and
     * float_view in the last literal run.
     */
    public static final int floating = 0x7f0a0481;
    public static final int focusCrop = 0x7f0a0482;
    public static final int footer_postlist_pbar = 0x7f0a0483;
    public static final int footer_postlist_tv_note = 0x7f0a0484;
    public static final int forever = 0x7f0a0485;
    public static final int frag_video_main_rootview = 0x7f0a0486;
    public static final int fragment_container = 0x7f0a0487;
    public static final int fragment_container_view_tag = 0x7f0a0488;
    public static final int fragment_content = 0x7f0a0489;
    public static final int fragment_course_package_detail_exam_layout = 0x7f0a048a;
    public static final int fragment_course_package_detail_exam_ll_no_data = 0x7f0a048b;
    public static final int fragment_course_package_detail_exam_rv = 0x7f0a048c;
    public static final int fragment_download_done_btn_delete = 0x7f0a048d;
    public static final int fragment_download_done_btn_select_all = 0x7f0a048e;
    public static final int fragment_download_done_iv_now_logo = 0x7f0a048f;
    public static final int fragment_download_done_listview = 0x7f0a0490;
    public static final int fragment_download_done_listview_empty = 0x7f0a0491;
    public static final int fragment_download_done_ll_bottom = 0x7f0a0492;
    public static final int fragment_download_done_rl_control = 0x7f0a0493;
    public static final int fragment_download_done_rl_empty = 0x7f0a0494;
    public static final int fragment_download_done_rl_now = 0x7f0a0495;
    public static final int fragment_download_done_tv_now_stream = 0x7f0a0496;
    public static final int fragment_download_done_tv_now_text = 0x7f0a0497;
    public static final int fragment_download_done_tv_space = 0x7f0a0498;
    public static final int fragment_download_done_view_midline = 0x7f0a0499;
    public static final int fragment_exam_synthesise_question_layout = 0x7f0a049a;
    public static final int fragment_exam_synthesise_question_title = 0x7f0a049b;
    public static final int fragment_exam_synthesise_question_topic_of_dry = 0x7f0a049c;
    public static final int fragment_exam_synthesise_question_view_page = 0x7f0a049d;
    public static final int fragment_gallery_btn_down = 0x7f0a049e;
    public static final int fragment_gallery_btn_retry = 0x7f0a049f;
    public static final int fragment_gallery_imageview = 0x7f0a04a0;
    public static final int fragment_home_teacher_btn_cancel = 0x7f0a04a1;
    public static final int fragment_home_teacher_webview = 0x7f0a04a2;
    public static final int fragment_onlive_float_rl_bottom = 0x7f0a04a3;
    public static final int fragment_onlive_float_rl_top = 0x7f0a04a4;
    public static final int fragment_onlive_quizz_list = 0x7f0a04a5;
    public static final int fragment_onlive_quizz_no_network_layout = 0x7f0a04a6;
    public static final int fragment_onlive_quizz_rl_empty = 0x7f0a04a7;
    public static final int fragment_onlive_quizz_webview = 0x7f0a04a8;
    public static final int fragment_point_video_loading_image = 0x7f0a04a9;
    /**
     * This is the last hexadecimal value. 0x7f0a04aa is 2131361792 plus 1194, or 2131362986, and
     * the decimal run resumes one higher with fragment_point_video_noData_image at 2131362987.
     */
    public static final int fragment_point_video_loading_layout = 0x7f0a04aa;

  // ---- from ViewIds.4.java ----
  /*
   * Resource ID constants for views: fragments, list items and controls.
   */
    public static final int fragment_point_video_noData_image = 2131362987;
    public static final int fragment_point_video_noData_layout = 2131362988;
    public static final int fragment_point_video_recyclerview = 2131362989;
    public static final int fragment_schedule_listview_empty = 2131362990;
    public static final int fragment_schedule_listview_empty_content = 2131362991;
    public static final int fragment_schedule_listview_empty_layout = 2131362992;
    public static final int fragment_schedule_weekbar = 2131362993;
    public static final int fragment_study_report_recyclerview = 2131362994;
    public static final int fragment_title_comprehensive = 2131362995;
    public static final int fragment_title_many_to_many = 2131362996;
    public static final int fragment_video_chatroom_btn_send = 2131362997;
    public static final int fragment_video_chatroom_et_message = 2131362998;
    public static final int fragment_video_chatroom_iv_emoji = 2131362999;
    public static final int fragment_video_chatroom_left_view = 2131363000;
    public static final int fragment_video_chatroom_listview = 2131363001;
    public static final int fragment_video_chatroom_right_view = 2131363002;
    public static final int fragment_video_chatroom_viewstub = 2131363003;
    public static final int fragment_video_download_done_btn_delete = 2131363004;
    public static final int fragment_video_download_done_btn_select_all = 2131363005;
    public static final int fragment_video_download_done_listview = 2131363006;
    public static final int fragment_video_download_done_listview_empty = 2131363007;
    public static final int fragment_video_download_done_listview_empty_content = 2131363008;
    public static final int fragment_video_download_done_ll_bottom = 2131363009;
    public static final int fragment_video_download_done_rl_control = 2131363010;
    public static final int fragment_video_download_done_rl_empty = 2131363011;
    public static final int fragment_video_download_done_view_midline = 2131363012;
    public static final int fragment_video_feedback_after_back_text = 2131363013;
    public static final int fragment_video_feedback_after_sumbit_layout = 2131363014;
    public static final int fragment_video_feedback_after_sumbit_ratingbar = 2131363015;
    public static final int fragment_video_feedback_announcement_content = 2131363016;
    public static final int fragment_video_feedback_image_init_layout = 2131363017;
    public static final int fragment_video_feedback_my_content = 2131363018;
    public static final int fragment_video_feedback_no_data = 2131363019;
    public static final int fragment_video_feedback_no_sumbit_layout = 2131363020;
    public static final int fragment_video_feedback_sumbit_btn = 2131363021;
    public static final int fragment_video_feedback_sumbit_edit = 2131363022;
    public static final int fragment_video_feedback_sumbit_ratingbar = 2131363023;
    public static final int fragment_video_feedback_the_comments_section = 2131363024;
    public static final int fragment_video_float_iv_back = 2131363025;
    public static final int fragment_video_float_iv_change = 2131363026;
    public static final int fragment_video_float_iv_danmuku = 2131363027;
    public static final int fragment_video_float_iv_fullscreen = 2131363028;
    public static final int fragment_video_float_iv_play = 2131363029;
    public static final int fragment_video_float_iv_smallscreen = 2131363030;
    public static final int fragment_video_float_iv_sound = 2131363031;
    public static final int fragment_video_float_iv_switch = 2131363032;
    public static final int fragment_video_float_rl_context = 2131363033;
    public static final int fragment_video_float_rl_left = 2131363034;
    public static final int fragment_video_float_rl_main = 2131363035;
    public static final int fragment_video_float_rl_xianlu = 2131363036;
    public static final int fragment_video_float_seekbar = 2131363037;
    public static final int fragment_video_float_seekbar_at_all = 2131363038;
    public static final int fragment_video_float_seekbar_sound = 2131363039;
    public static final int fragment_video_float_speed = 2131363040;
    public static final int fragment_video_float_tv_curtime = 2131363041;
    public static final int fragment_video_float_tv_fulltime = 2131363042;
    public static final int fragment_video_float_tv_name = 2131363043;
    public static final int fragment_video_float_viewstub = 2131363044;
    public static final int fragment_web_view = 2131363045;
    public static final int fragvideo_bottom_info = 2131363046;
    public static final int fragvideo_main_video = 2131363047;
    public static final int fragvideo_main_video_placeholder = 2131363048;
    public static final int fragvideo_min_video = 2131363049;
    public static final int fragvideo_min_video_placeholder = 2131363050;
    public static final int frame = 2131363051;
    public static final int frameLayout_questionlib = 2131363052;
    /**
     * frameLayout_questionlib holds 2131363052 and this field holds 2131363054; free_class takes
     * 2131363053 in the last literal run. The capital L here does not move this name ahead of
     * free_class, because the two names already differ earlier, at free_cl versus free_co.
     */
    public static final int free_course_LinearLayout_day = 2131363054;
    public static final int free_course_LinearLayout_time = 2131363055;
    public static final int free_receive = 2131363056;
    public static final int full_screen = 2131363057;
    public static final int fullscreen = 2131363058;
    public static final int gensee_video_chat_item_tag_holder = 2131363059;
    public static final int gensee_video_chat_item_tag_type = 2131363060;
    public static final int gf_adapter_photo_list_icon = 2131363061;
    public static final int ghost_view = 2131363062;
    public static final int ghost_view_holder = 2131363063;
    public static final int gifImage = 2131363064;
    public static final int glide_custom_view_target_tag = 2131363065;
    public static final int go_manage_subject_stv = 2131363066;
    public static final int gold_icon = 2131363067;
    public static final int gone = 2131363068;
    public static final int goto_html_class = 2131363069;
    public static final int goto_practice = 2131363070;
    public static final int graph = 2131363071;
    public static final int graph_wrap = 2131363072;
    public static final int great_renewal_cancel = 2131363073;
    public static final int great_renewal_skip = 2131363074;
    public static final int great_renewal_text = 2131363075;
    public static final int gridView_answer_card = 2131363076;
    public static final int gridView_popup = 2131363077;
    public static final int gridview = 2131363078;
    public static final int group_divider = 2131363079;
    public static final int group_header_land = 2131363080;
    public static final int grouping = 2131363081;
    public static final int groups = 2131363082;
    public static final int guide_1_iv = 2131363083;
    public static final int guide_line = 2131363084;
    public static final int guide_line2 = 2131363085;
    /**
     * guide_line2 holds 2131363085 and this field 2131363087. guide_paper_0, which sorts between
     * them, holds 2131363086 in the last literal run.
     */
    public static final int guide_paper_1 = 2131363087;
    public static final int guide_paper_2 = 2131363088;
    public static final int guideline = 2131363089;
    public static final int guideline2 = 2131363090;
    public static final int guideline3 = 2131363091;
    public static final int guideline4 = 2131363092;
    public static final int guideline5 = 2131363093;
    public static final int guideline6 = 2131363094;
    public static final int guidingImage = 2131363095;
    public static final int guidingIndicator = 2131363096;
    public static final int guidingViewPager = 2131363097;
    public static final int gv_emotion = 2131363098;
    public static final int gv_goods_list = 2131363099;
    public static final int gv_photo_list = 2131363100;
    public static final int hardware = 2131363101;
    public static final int hasDoneCount = 2131363102;
    public static final int head = 2131363103;
    public static final int headerRightCountTv = 2131363104;
    public static final int headerRightImage = 2131363105;
    public static final int headerRightText = 2131363106;
    public static final int headerRightText_schedule = 2131363107;
    public static final int header_bdg = 2131363108;
    public static final int header_title = 2131363109;
    public static final int hideable = 2131363110;
    public static final int hint_widget = 2131363111;
    public static final int historyRecyclerView = 2131363112;
    public static final int history_course_list = 2131363113;
    public static final int home = 2131363114;
    public static final int homeAsUp = 2131363115;
    public static final int homeViewPager = 2131363116;
    public static final int home_mine_sd_avatar = 2131363117;
    /**
     * 2131363118 is skipped between home_mine_sd_avatar (2131363117) and home_work_stv
     * (2131363119). The shorter name home_work holds it in the last literal run.
     */
    public static final int home_work_stv = 2131363119;
    public static final int homework_answer_layout = 2131363120;
    public static final int homework_answer_or_keys = 2131363121;
    public static final int homework_card_finish_layout = 2131363122;
    public static final int homework_card_finish_no_select = 2131363123;
    public static final int homework_card_finish_select = 2131363124;
    public static final int homework_card_no_finish_layout = 2131363125;
    public static final int homework_card_no_select = 2131363126;
    public static final int homework_card_select = 2131363127;
    public static final int homework_card_this = 2131363128;
    public static final int homework_detail_viewpager = 2131363129;
    public static final int homework_emptyview = 2131363130;
    public static final int homework_find_result = 2131363131;
    public static final int homework_find_result_layout = 2131363132;
    public static final int homework_finish_card_this = 2131363133;
    public static final int homework_ll_answer_result_error = 2131363134;
    public static final int homework_ll_answer_result_right = 2131363135;
    public static final int homework_my_answer_or_keys = 2131363136;
    public static final int homework_option = 2131363137;
    public static final int homework_option_icon = 2131363138;
    public static final int homework_title = 2131363139;
    public static final int honorRequest = 2131363140;
    public static final int horizonbarchart_high = 2131363141;
    public static final int horizonbarchart_mid = 2131363142;
    public static final int horizonbarchart_way_high = 2131363143;
    public static final int horizontal = 2131363144;
    public static final int hsv_toolbar = 2131363145;
    public static final int i_know_stv = 2131363146;
    /**
     * i_know_stv holds 2131363146 and this field 2131363148. ib_clear, declared in the last
     * literal run, takes 2131363147.
     */
    public static final int ib_code_clear = 2131363148;
    public static final int ib_con_pwd_clear_text = 2131363149;
    /**
     * 2131363150, between ib_con_pwd_clear_text and ib_id_clear, belongs to ib_follow in the last
     * literal run.
     */
    public static final int ib_id_clear = 2131363151;
    public static final int ib_name_clear = 2131363152;
    public static final int ib_new_clear = 2131363153;
    public static final int ib_new_pwd_clear_text = 2131363154;
    public static final int ib_old_clear = 2131363155;
    public static final int ib_old_pwd_clear_text = 2131363156;
    public static final int ic_renewal = 2131363157;
    public static final int icon = 2131363158;
    public static final int icon_alipay = 2131363159;
    public static final int icon_group = 2131363160;
    public static final int icon_user = 2131363161;
    public static final int icon_wechat = 2131363162;
    public static final int id_autolayout = 2131363163;
    public static final int id_number_edit_tscript = 2131363164;
    public static final int id_number_pop_tscript = 2131363165;
    public static final int id_number_tscript = 2131363166;
    public static final int id_tag_pageset = 2131363167;
    public static final int id_toolbar_left = 2131363168;
    public static final int id_toolbar_right = 2131363169;
    public static final int ifRoom = 2131363170;
    public static final int ignore = 2131363171;
    public static final int ignoreRequest = 2131363172;
    public static final int im_right = 2131363173;
    public static final int image = 2131363174;
    public static final int imageArrow = 2131363175;
    public static final int imageMark = 2131363176;
    public static final int imageView = 2131363177;
    public static final int imageView4 = 2131363178;
    public static final int image_coupon_state = 2131363179;
    public static final int image_header_tscript = 2131363180;
    public static final int image_item_state = 2131363181;
    public static final int image_one = 2131363182;
    public static final int image_splitter = 2131363183;
    public static final int image_two = 2131363184;
    public static final int img = 2131363185;
    public static final int img_1 = 2131363186;
    public static final int img_2 = 2131363187;
    public static final int img_3 = 2131363188;
    public static final int img_4 = 2131363189;
    public static final int img_cover = 2131363190;
    public static final int img_emoji = 2131363191;
    public static final int img_header = 2131363192;
    public static final int img_headicon = 2131363193;
    public static final int img_llyt = 2131363194;
    public static final int img_tag = 2131363195;
    public static final int immersion_fits_layout_overlap = 2131363196;
    public static final int immersion_navigation_bar_view = 2131363197;
    public static final int immersion_status_bar_view = 2131363198;
    public static final int improve_scores = 2131363199;
    /**
     * improve_scores holds 2131363199 and include 2131363201. improve_scores_layout takes
     * 2131363200, since a name sorts before any longer name it prefixes.
     */
    public static final int include = 2131363201;
    public static final int include2 = 2131363202;
    public static final int include_bottom = 2131363203;
    public static final int include_content = 2131363204;
    public static final int include_head = 2131363205;
    public static final int include_progress = 2131363206;
    public static final int include_toolbar = 2131363207;
    public static final int include_up = 2131363208;
    public static final int include_view_pager = 2131363209;
    public static final int increasedCoin = 2131363210;
    public static final int indicator_view = 2131363211;
    public static final int info = 2131363212;
    /**
     * 2131363213, skipped between info and input_msg_et, is held by info_title in the last literal
     * run.
     */
    public static final int input_msg_et = 2131363214;
    public static final int introduction_course_from_line = 2131363215;
    public static final int introduction_course_from_title = 2131363216;
    public static final int introduction_course_from_title_content = 2131363217;
    public static final int introduction_course_introduce_line = 2131363218;
    public static final int introduction_course_introduce_title = 2131363219;
    public static final int introduction_course_introduce_title_content = 2131363220;
    public static final int introduction_course_recommended = 2131363221;
    public static final int introduction_course_recommended_line = 2131363222;
    public static final int introduction_course_recommended_list = 2131363223;
    public static final int introduction_course_share_btn = 2131363224;
    public static final int introduction_course_system_line = 2131363225;
    public static final int introduction_course_system_title = 2131363226;
    public static final int introduction_course_system_title_content = 2131363227;
    public static final int introduction_layout = 2131363228;
    public static final int introduction_layout_image = 2131363229;
    public static final int introduction_layout_native = 2131363230;
    public static final int introduction_layout_unimage_layout = 2131363231;
    public static final int introduction_no_data_layout = 2131363232;
    public static final int introduction_no_network_layout = 2131363233;
    public static final int introduction_sign_btn = 2131363234;
    public static final int introduction_sign_btn_layout = 2131363235;
    public static final int introduction_teacher_course_system_layout = 2131363236;
    public static final int introduction_teacher_head_layout = 2131363237;
    public static final int introduction_teacher_head_view = 2131363238;
    public static final int introduction_teacher_head_view_layout = 2131363239;
    public static final int introduction_teacher_introduce = 2131363240;
    public static final int introduction_teacher_introduce_title = 2131363241;
    public static final int introduction_teacher_name = 2131363242;
    public static final int introduction_you_can_git_it = 2131363243;
    public static final int introduction_you_can_git_it_content = 2131363244;
    public static final int introduction_you_can_git_it_line = 2131363245;
    public static final int invisible = 2131363246;
    public static final int inward = 2131363247;
    /**
     * inward holds 2131363247 and italic 2131363249. is_attendance fills 2131363248 from the last
     * literal run.
     */
    public static final int italic = 2131363249;
    public static final int item_admission = 2131363250;
    public static final int item_answer = 2131363251;
    public static final int item_answer_count = 2131363252;
    public static final int item_content_layout = 2131363253;
    public static final int item_download_done_resource_checkbox = 2131363254;
    public static final int item_download_done_resource_iv_notice = 2131363255;
    public static final int item_download_done_resource_iv_pic = 2131363256;
    public static final int item_download_done_resource_ll_main = 2131363257;
    public static final int item_download_done_resource_rl_checkbox = 2131363258;
    public static final int item_download_done_resource_rl_main = 2131363259;
    public static final int item_download_done_resource_scrollview = 2131363260;
    public static final int item_download_done_resource_total_time = 2131363261;
    public static final int item_download_done_resource_tv_introduction = 2131363262;
    public static final int item_download_done_resource_tv_introduction_image = 2131363263;
    public static final int item_download_done_resource_tv_introduction_layout = 2131363264;
    public static final int item_download_done_resource_tv_size = 2131363265;
    public static final int item_download_done_resource_tv_time = 2131363266;
    public static final int item_download_done_resource_tv_title = 2131363267;
    public static final int item_exam = 2131363268;
    public static final int item_exam_answer_adapter_option_content = 2131363269;
    public static final int item_exam_answer_adapter_option_icon = 2131363270;
    public static final int item_exam_answer_adapter_option_layout = 2131363271;
    public static final int item_exam_answer_list_view = 2131363272;
    public static final int item_exam_answer_sheet_after_test_1 = 2131363273;
    public static final int item_exam_answer_sheet_after_test_2 = 2131363274;
    public static final int item_exam_answer_sheet_after_test_3 = 2131363275;
    public static final int item_exam_answer_sheet_after_test_5 = 2131363276;
    public static final int item_exam_answer_sheet_after_test_layout = 2131363277;
    public static final int item_exam_answer_sheet_after_title_exam_name = 2131363278;
    public static final int item_exam_answer_sheet_after_title_layout = 2131363279;
    public static final int item_exam_answer_sheet_before_test_layout = 2131363280;
    public static final int item_exam_answer_sheet_recyclerview = 2131363281;
    public static final int item_exam_answer_sheet_send_exam = 2131363282;
    public static final int item_exam_answer_title_content = 2131363283;
    /**
     * item_free_course_Left_arrow (2131363284) comes before item_free_course_cards_apply_btn
     * (2131363285) because its capital L sorts ahead of every lowercase letter.
     */
    public static final int item_free_course_Left_arrow = 2131363284;
    public static final int item_free_course_cards_apply_btn = 2131363285;
    public static final int item_free_course_cards_apply_over_btn = 2131363286;
    public static final int item_free_course_cards_bg = 2131363287;
    public static final int item_free_course_cards_comment_content = 2131363288;
    public static final int item_free_course_cards_comment_num = 2131363289;
    public static final int item_free_course_cards_course_last_time = 2131363290;
    public static final int item_free_course_cards_course_last_time_layout = 2131363291;
    public static final int item_free_course_cards_course_living_text = 2131363292;
    public static final int item_free_course_cards_course_name = 2131363293;
    public static final int item_free_course_cards_course_status = 2131363294;
    public static final int item_free_course_cards_history_list = 2131363295;
    public static final int item_free_course_cards_history_title = 2131363296;
    public static final int item_free_course_cards_jiangshi = 2131363297;
    public static final int item_free_course_cards_jiangshi_layout = 2131363298;
    public static final int item_free_course_cards_jiangshi_name = 2131363299;
    public static final int item_free_course_cards_join_and_comment_layout = 2131363300;
    public static final int item_free_course_cards_join_in_num = 2131363301;
    public static final int item_free_course_cards_live_btn = 2131363302;
    public static final int item_free_course_cards_teacher_head = 2131363303;
    public static final int item_free_course_cards_title = 2131363304;
    public static final int item_free_course_cards_unapply_btn = 2131363305;
    public static final int item_free_course_comment_content = 2131363306;
    public static final int item_free_course_day = 2131363307;
    public static final int item_free_course_history_head = 2131363308;
    public static final int item_free_course_history_name = 2131363309;
    public static final int item_free_course_hour_decade = 2131363310;
    public static final int item_free_course_hour_unit = 2131363311;
    public static final int item_free_course_loading = 2131363312;
    public static final int item_free_course_min_decade = 2131363313;
    public static final int item_free_course_min_unit = 2131363314;
    public static final int item_free_course_right_arrow = 2131363315;
    public static final int item_free_course_sec_decade = 2131363316;
    public static final int item_free_course_sec_unit = 2131363317;
    public static final int item_free_course_viewpager_cards = 2131363318;
    public static final int item_free_history_button = 2131363319;
    public static final int item_free_history_imageview = 2131363320;
    public static final int item_free_history_layout = 2131363321;
    public static final int item_free_history_refresh_layout = 2131363322;
    public static final int item_free_history_text = 2131363323;
    public static final int item_history_comment_num = 2131363324;
    public static final int item_history_course_name = 2131363325;
    public static final int item_history_head = 2131363326;
    public static final int item_history_jiangshi = 2131363327;
    public static final int item_history_jiangshi_job_title = 2131363328;
    public static final int item_history_jiangshi_layout = 2131363329;
    public static final int item_history_jiangshi_name = 2131363330;
    public static final int item_history_join_and_comment_layout = 2131363331;
    public static final int item_history_join_in_num = 2131363332;
    public static final int item_homework_answer_card_list = 2131363333;
    public static final int item_icon_iv = 2131363334;
    public static final int item_line = 2131363335;
    public static final int item_major = 2131363336;
    public static final int item_mistake_recyclerview = 2131363337;
    public static final int item_multi_coupon_btn_fetch = 2131363338;
    public static final int item_multi_coupon_rl_bottom = 2131363339;
    public static final int item_multi_coupon_tv_code = 2131363340;
    public static final int item_multi_coupon_tv_coupon = 2131363341;
    public static final int item_multi_coupon_tv_time = 2131363342;
    public static final int item_new_answer = 2131363343;
    public static final int item_new_answer_layout = 2131363344;
    public static final int item_new_exam_answer_card_list = 2131363345;
    public static final int item_new_exam_cancel = 2131363346;
    public static final int item_new_exam_layout = 2131363347;
    public static final int item_new_exam_submit_btn = 2131363348;
    public static final int item_new_exam_title = 2131363349;
    public static final int item_new_exam_title_line = 2131363350;
    public static final int item_onlive_chatroom_other_iv_avatar = 2131363351;
    public static final int item_onlive_chatroom_other_send_teacher = 2131363352;
    public static final int item_onlive_chatroom_other_send_teacher_gift_number = 2131363353;
    public static final int item_onlive_chatroom_other_send_teacher_gift_view = 2131363354;
    public static final int item_onlive_chatroom_other_tv_content = 2131363355;
    public static final int item_onlive_chatroom_other_tv_grade = 2131363356;
    public static final int item_onlive_chatroom_other_tv_name = 2131363357;
    public static final int item_option_content = 2131363358;
    public static final int item_option_title = 2131363359;
    public static final int item_point_video_position_image = 2131363360;
    public static final int item_point_video_position_layout = 2131363361;
    public static final int item_point_video_position_time = 2131363362;
    public static final int item_point_video_position_time_layout = 2131363363;
    public static final int item_promote_imageview = 2131363364;
    public static final int item_protocol_order_tv_coursename = 2131363365;
    public static final int item_protocol_order_tv_msg = 2131363366;
    public static final int item_protocol_order_tv_orderid = 2131363367;

  // ---- from ViewIds.5.java ----

        public static final int item_protocol_order_tv_time = 2131363368;

        public static final int item_quizz_icon = 2131363369;

        public static final int item_quizz_status = 2131363370;

        public static final int item_quizz_title = 2131363371;

        public static final int item_quizzes_list_content_title = 2131363372;

        public static final int item_quizzes_list_layout = 2131363373;

        public static final int item_quizzes_submit_btn = 2131363374;

        public static final int item_quizzes_submit_cancel = 2131363375;

        public static final int item_quizzes_submit_content = 2131363376;

        public static final int item_quizzes_submit_content_line = 2131363377;

        public static final int item_quizzes_submit_title = 2131363378;

        public static final int item_register = 2131363379;

        public static final int item_schedule_class_module_name = 2131363380;

        public static final int item_schedule_content_layout = 2131363381;

        public static final int item_schedule_course_name = 2131363382;

        public static final int item_schedule_download = 2131363383;

        public static final int item_schedule_download_image = 2131363384;

        public static final int item_schedule_download_title = 2131363385;

        public static final int item_schedule_homework = 2131363386;

        public static final int item_schedule_module_name = 2131363387;

        public static final int item_schedule_status = 2131363388;

        public static final int item_schedule_status_content = 2131363389;

        public static final int item_schedule_teacher_name = 2131363390;

        public static final int item_schedule_time_line_layout = 2131363391;

        public static final int item_schedule_time_shape_text = 2131363392;

        public static final int item_schedule_time_text = 2131363393;

        public static final int item_schedule_type_layout = 2131363394;

        public static final int item_schedule_type_text = 2131363395;

        public static final int item_score = 2131363396;

        public static final int item_study_report_quick_head_no_have_number = 2131363397;

        public static final int item_study_report_quick_head_view = 2131363398;

        public static final int item_study_report_quick_head_view_frequency_layout = 2131363399;

        public static final int item_study_report_quick_head_view_frequency_line = 2131363400;

        public static final int item_study_report_quick_head_view_have_number = 2131363401;

        public static final int item_study_report_quick_head_view_have_title = 2131363402;

        public static final int item_study_report_quick_head_view_layout = 2131363403;

        public static final int item_study_report_quick_head_view_letter_have_number = 2131363404;

        public static final int item_study_report_quick_head_view_letter_have_title = 2131363405;

        public static final int item_study_report_quick_head_view_line = 2131363406;

        public static final int item_study_report_quick_head_view_middle_frequency_layout = 2131363407;

        public static final int item_study_report_quick_head_view_title = 2131363408;

        public static final int item_study_report_quick_head_viewpager = 2131363409;

        public static final int item_tab = 2131363410;

        public static final int item_topic_first_answer = 2131363411;

        public static final int item_touch_helper_previous_elevation = 2131363412;

        public static final int item_video_go_back_canle = 2131363413;

        public static final int item_video_go_back_content = 2131363414;

        public static final int item_video_go_back_continue_to = 2131363415;

        public static final int item_video_go_back_firmly = 2131363416;

        public static final int item_video_go_back_layout = 2131363417;

        public static final int item_video_go_back_title = 2131363418;

        public static final int item_video_go_back_top_image = 2131363419;

        public static final int item_video_onlive_gift_image = 2131363420;

        public static final int item_video_onlive_gift_layout = 2131363421;

        public static final int item_video_onlive_gift_name = 2131363422;

        public static final int item_video_onlive_gift_value = 2131363423;

        public static final int item_video_video_onlive_quizzes_image = 2131363424;

        public static final int item_view = 2131363425;

        public static final int item_view_courseware_downloadbtn = 2131363426;

        public static final int item_view_courseware_layout = 2131363427;

        public static final int item_view_courseware_name = 2131363428;

        public static final int item_view_courseware_type_layout = 2131363429;

        public static final int item_view_courseware_type_text = 2131363430;

        public static final int itv_close_teacher_video = 2131363431;

        public static final int itv_exam_more_opration = 2131363432;

        public static final int ivBack = 2131363433;

        public static final int ivIcon = 2131363434;

        public static final int ivTeacher = 2131363435;

        public static final int iv_1 = 2131363436;

        public static final int iv_2 = 2131363437;

        public static final int iv_3 = 2131363438;

        public static final int iv_4 = 2131363439;

        public static final int iv_5 = 2131363440;

        public static final int iv_6 = 2131363441;

        public static final int iv_about_arrow = 2131363442;

        public static final int iv_ad_launching_act = 2131363443;

        public static final int iv_add_icon = 2131363444;

        public static final int iv_add_teacher_wx = 2131363445;

        public static final int iv_analysis_useful = 2131363446;

        public static final int iv_analysis_useless = 2131363447;

        public static final int iv_anchor_more_opration = 2131363448;

        public static final int iv_annouce_por_close = 2131363449;

        public static final int iv_announce_land_close = 2131363450;

        public static final int iv_answer_card = 2131363451;

        public static final int iv_answer_card_result_icon = 2131363452;

        public static final int iv_answer_hint = 2131363453;

        public static final int iv_answer_result = 2131363454;

        public static final int iv_arrow = 2131363455;

        public static final int iv_atten_info = 2131363456;

        public static final int iv_avatar = 2131363457;

        public static final int iv_bac_good_vip_course_detail = 2131363458;


        /**
         * The blank lines above stand where 2131363459 would go. iv_back holds that value in the
         * last literal run; iv_bac_good_vip_course_detail has 2131363458 and this field
         * 2131363460.
         */
        public static final int iv_background = 2131363460;

        public static final int iv_barrage_icon = 2131363461;

        public static final int iv_below_no_data = 2131363462;

        public static final int iv_bg = 2131363463;

        public static final int iv_brief_more_opration = 2131363464;

        public static final int iv_cancel = 2131363465;

        public static final int iv_change = 2131363466;

        public static final int iv_change_road_more_operation = 2131363467;

        public static final int iv_change_teacher_video = 2131363468;

        public static final int iv_changetoim_more_opration = 2131363469;

        public static final int iv_check = 2131363470;

        public static final int iv_circle = 2131363471;

        public static final int iv_circle_1 = 2131363472;

        public static final int iv_circle_2 = 2131363473;




        /**
         * Three values are skipped after iv_circle_2 (2131363473). iv_clear_code, iv_clear_user
         * and iv_close take 2131363474 to 2131363476 in the last literal run.
         */
        public static final int iv_close_answer = 2131363477;

        public static final int iv_close_answer_result = 2131363478;

        public static final int iv_close_chat_more_opration = 2131363479;

        public static final int iv_close_hint = 2131363480;

        public static final int iv_close_no_course_hint_activity = 2131363481;

        public static final int iv_close_teacher_video = 2131363482;

        public static final int iv_comment_teacher_more_opration = 2131363483;

        public static final int iv_complete = 2131363484;

        public static final int iv_con_pwd_visible = 2131363485;

        public static final int iv_coupon = 2131363486;

        public static final int iv_course = 2131363487;


        /**
         * 2131363488 is skipped between iv_course and this field. It belongs to
         * iv_course_package_name_home_learn, declared in the last literal run.
         */
        public static final int iv_course_status_downloading = 2131363489;

        public static final int iv_course_test = 2131363490;

        public static final int iv_course_type_downloading = 2131363491;

        public static final int iv_courseware_img = 2131363492;

        public static final int iv_cover = 2131363493;

        public static final int iv_crop = 2131363494;

        public static final int iv_crop_photo = 2131363495;

        public static final int iv_current_subject_name = 2131363496;

        public static final int iv_danmu = 2131363497;

        public static final int iv_delete = 2131363498;


        /**
         * iv_delete holds 2131363498 and iv_dot 2131363500. iv_divider_line takes 2131363499 in
         * the last literal run.
         */
        public static final int iv_dot = 2131363500;

        public static final int iv_double_hit = 2131363501;

        public static final int iv_download = 2131363502;

        public static final int iv_download_all_course_header = 2131363503;

        public static final int iv_download_empty_pic = 2131363504;

        public static final int iv_download_vip_course_adapter = 2131363505;

        public static final int iv_emoji = 2131363506;

        public static final int iv_emoticon = 2131363507;

        public static final int iv_empty = 2131363508;

        public static final int iv_empty_home_learn = 2131363509;

        public static final int iv_error = 2131363510;

        public static final int iv_error_back = 2131363511;


        /**
         * The blank line above hides no skipped value: iv_error_back holds 2131363511 and this
         * field takes the next number, 2131363512.
         */
        public static final int iv_evaluate_teacher = 2131363512;

        public static final int iv_exam_analysis_result = 2131363513;

        public static final int iv_exam_back = 2131363514;

        public static final int iv_exam_card = 2131363515;

        public static final int iv_exam_card_close = 2131363516;

        public static final int iv_exam_card_up_icon = 2131363517;

        public static final int iv_exam_collection = 2131363518;

        public static final int iv_exam_mode_open = 2131363519;

        public static final int iv_exam_more_opration = 2131363520;

        public static final int iv_exam_setting = 2131363521;

        public static final int iv_exam_setting_close = 2131363522;

        public static final int iv_favorite = 2131363523;

        public static final int iv_feed_back = 2131363524;

        public static final int iv_feedback_more_opration = 2131363525;

        public static final int iv_file_item_my_download = 2131363526;

        /**
         * 2131363527, skipped between iv_file_item_my_download and iv_flag, belongs to
         * iv_finish_holder in the last literal run.
         */
        public static final int iv_flag = 2131363528;

        public static final int iv_folder_arrow = 2131363529;

        public static final int iv_folder_check = 2131363530;

        public static final int iv_forward = 2131363531;


        /**
         * iv_forward holds 2131363531 and this field 2131363533. iv_free_course_hi takes
         * 2131363532.
         */
        public static final int iv_free_course_pick = 2131363533;

        public static final int iv_free_course_think = 2131363534;


        /**
         * 2131363535 is skipped here. iv_free_course_title holds it, sorting after
         * iv_free_course_think and before iv_gift.
         */
        public static final int iv_gift = 2131363536;

        public static final int iv_gift_icon = 2131363537;

        public static final int iv_gift_more_opration = 2131363538;

        public static final int iv_go = 2131363539;

        public static final int iv_go_course = 2131363540;

        public static final int iv_goods_picture = 2131363541;

        public static final int iv_goto = 2131363542;

        public static final int iv_goto_item_my_download = 2131363543;

        public static final int iv_goto_item_quizz_list = 2131363544;

        public static final int iv_half_error = 2131363545;


        /**
         * iv_half_error holds 2131363545 and iv_head_circle 2131363547. iv_hand, in the last
         * literal run, takes 2131363546.
         */
        public static final int iv_head_circle = 2131363547;

        public static final int iv_header = 2131363548;

        public static final int iv_help = 2131363549;

        public static final int iv_home_tag = 2131363550;

        public static final int iv_homework_result_rv_item = 2131363551;

        public static final int iv_homework_vip_course_adapter = 2131363552;

        public static final int iv_icon = 2131363553;

        public static final int iv_icon1 = 2131363554;

        public static final int iv_icon2 = 2131363555;

        public static final int iv_icon3 = 2131363556;

        public static final int iv_icon_circle_1 = 2131363557;

        public static final int iv_icon_circle_2 = 2131363558;

        public static final int iv_icon_circle_3 = 2131363559;

        public static final int iv_icon_circle_4 = 2131363560;

        public static final int iv_icon_item_my_download = 2131363561;

        public static final int iv_icon_line_1 = 2131363562;

        public static final int iv_icon_line_2 = 2131363563;

        public static final int iv_icon_line_3 = 2131363564;

        public static final int iv_id_number = 2131363565;

        public static final int iv_identity = 2131363566;

        public static final int iv_img = 2131363567;

        public static final int iv_invite_introduction_icon = 2131363568;

        public static final int iv_iv_invite_introduction_close = 2131363569;

        public static final int iv_keyboard = 2131363570;

        public static final int iv_knowledge = 2131363571;

        public static final int iv_label = 2131363572;

        public static final int iv_left_test_lib = 2131363573;

        public static final int iv_level_bg = 2131363574;

        public static final int iv_level_icon = 2131363575;

        public static final int iv_like = 2131363576;

        public static final int iv_like_anim = 2131363577;

        public static final int iv_line = 2131363578;

        public static final int iv_line_01 = 2131363579;

        public static final int iv_line_02 = 2131363580;

        public static final int iv_line_03 = 2131363581;

        public static final int iv_live_label = 2131363582;

        public static final int iv_loading_new_video = 2131363583;



        /**
         * Two values, 2131363584 and 2131363585, are skipped after iv_loading_new_video. They
         * belong to iv_log_out and iv_logo in the last literal run.
         */
        public static final int iv_look_over_live = 2131363586;

        public static final int iv_mine_rank_exam_ranklist_rv_item = 2131363587;

        public static final int iv_mine_rank_homework_ranklist_rv_item = 2131363588;

        public static final int iv_more = 2131363589;

        public static final int iv_more_operation_changeline = 2131363590;

        public static final int iv_more_operation_feed = 2131363591;

        public static final int iv_more_operation_feedback = 2131363592;

        public static final int iv_more_operation_icon = 2131363593;

        public static final int iv_new_phone_num = 2131363594;

        public static final int iv_new_pwd_visible = 2131363595;

        public static final int iv_next = 2131363596;

        public static final int iv_next_month = 2131363597;

        public static final int iv_no_data = 2131363598;

        public static final int iv_no_data_below = 2131363599;

        public static final int iv_no_network_picture = 2131363600;

        public static final int iv_nps_close = 2131363601;

        public static final int iv_nps_logo = 2131363602;

        public static final int iv_nps_success = 2131363603;

        public static final int iv_old_phone = 2131363604;

        public static final int iv_old_pwd_visible = 2131363605;

        public static final int iv_photo = 2131363606;

        public static final int iv_pick = 2131363607;

        public static final int iv_pre_month = 2131363608;

        public static final int iv_preview = 2131363609;

        public static final int iv_progress_note = 2131363610;

        public static final int iv_promote_pic = 2131363611;

        public static final int iv_punch_finish = 2131363612;

        public static final int iv_punch_warning = 2131363613;

        public static final int iv_qr = 2131363614;

        public static final int iv_qr_code = 2131363615;

        public static final int iv_question_guide = 2131363616;

        public static final int iv_question_show = 2131363617;

        public static final int iv_rank_exam_ranklist_rv_item = 2131363618;

        public static final int iv_rank_homework_ranklist_rv_item = 2131363619;

        public static final int iv_re_sign_break = 2131363620;


        /**
         * 2131363621, skipped between iv_re_sign_break and iv_remind, is held by
         * iv_red_point_home_learn.
         */
        public static final int iv_remind = 2131363622;

        public static final int iv_remove = 2131363623;

        public static final int iv_report_error = 2131363624;

        public static final int iv_result = 2131363625;

        public static final int iv_right = 2131363626;

        public static final int iv_right_test_lib = 2131363627;

        public static final int iv_rotate = 2131363628;

        public static final int iv_screen_more_opration = 2131363629;

        public static final int iv_screenshot = 2131363630;

        public static final int iv_see_short_video = 2131363631;

        public static final int iv_select_my_download = 2131363632;

        public static final int iv_select_my_downloading = 2131363633;

        public static final int iv_selected = 2131363634;

        public static final int iv_sequence_guide = 2131363635;

        public static final int iv_set_day_mode = 2131363636;

        public static final int iv_set_night_mode = 2131363637;

        public static final int iv_setting = 2131363638;

        public static final int iv_setting_close_land = 2131363639;

        public static final int iv_setting_guide = 2131363640;

        public static final int iv_shadow = 2131363641;

        public static final int iv_shadow_end = 2131363642;

        public static final int iv_shadow_start = 2131363643;

        public static final int iv_share_logo = 2131363644;

        public static final int iv_short_answer_down_icon = 2131363645;

        public static final int iv_short_answer_up_icon = 2131363646;

        public static final int iv_sign = 2131363647;

        public static final int iv_sign_gift = 2131363648;


        /**
         * iv_sign_gift holds 2131363648 and iv_small_window 2131363650. iv_slogan takes
         * 2131363649.
         */
        public static final int iv_small_window = 2131363650;

        public static final int iv_source_photo = 2131363651;

        public static final int iv_speed = 2131363652;

        public static final int iv_star1 = 2131363653;

        public static final int iv_star2 = 2131363654;

        public static final int iv_star3 = 2131363655;

        public static final int iv_star4 = 2131363656;

        public static final int iv_star5 = 2131363657;

        public static final int iv_start = 2131363658;

        public static final int iv_status = 2131363659;

        public static final int iv_status_item_home_paid_course_unnormal = 2131363660;

        public static final int iv_status_mock = 2131363661;

        public static final int iv_study_plan_help = 2131363662;

        public static final int iv_subject_status = 2131363663;

        public static final int iv_zenvetia_coin_empty = 2131363664;

        public static final int iv_tab_download_course = 2131363665;

        public static final int iv_tag_item_home_paid_course_unnormal = 2131363666;

        public static final int iv_take_photo = 2131363667;

        public static final int iv_teacher_avatar = 2131363668;

        public static final int iv_test = 2131363669;


        /**
         * 2131363670 is skipped between iv_test and iv_time_option. iv_thumb holds it in the last
         * literal run.
         */
        public static final int iv_time_option = 2131363671;

        public static final int iv_titile_learn_tab = 2131363672;

        public static final int iv_toggle_chat_list = 2131363673;

        public static final int iv_toggle_small_screen = 2131363674;



        /**
         * iv_toggle_small_screen holds 2131363674 and iv_unfold 2131363677. iv_top and iv_trip
         * take 2131363675 and 2131363676.
         */
        public static final int iv_unfold = 2131363677;

        public static final int iv_user_name = 2131363678;




        /**
         * Three values, 2131363679 to 2131363681, are skipped after iv_user_name. They go to
         * iv_user_picture, iv_user_teacher and iv_user_vip in the last literal run.
         */
        public static final int iv_verification_code = 2131363682;

        public static final int iv_version_update_new = 2131363683;

        public static final int iv_welfare_over = 2131363684;

        public static final int iv_wx_bg = 2131363685;

        public static final int iv_yuejuan_item_home_paid_mock = 2131363686;

        /**
         * join_melsanor_scroll, join_melsanor_user and join_melsanor_user_list are blank finals,
         * following the same rules as iv_back.
         */



        public static final int judge_analysis = 2131363690;

        /**
         * judge_analysis, just above, takes 2131363690 after iv_yuejuan_item_home_paid_mock's
         * 2131363686. The three values between them belong to the join_melsanor_ fields, which get
         * literal initializers in the last literal run rather than being declared here.
         */
        public static final int jumpToEnd = 2131363691;

        public static final int jumpToStart = 2131363692;

        public static final int jump_full_web_btn = 2131363693;

        public static final int jump_web_btn = 2131363694;

        public static final int keyboard_edit = 2131363695;

        public static final int knowledge_im_page = 2131363696;

        public static final int knowledge_im_tab = 2131363697;

        public static final int knowledge_im_tab_layout = 2131363698;

        public static final int knowledge_tree_clear_user_paper = 2131363699;

        public static final int knowledge_tree_explistview_childitem_ib_clear = 2131363700;

        public static final int knowledge_tree_explistview_childitem_ll = 2131363701;

        public static final int knowledge_tree_explistview_childitem_middle_icon = 2131363702;

        public static final int knowledge_tree_explistview_childitem_red_first = 2131363703;

        public static final int knowledge_tree_explistview_childitem_red_last = 2131363704;

        public static final int knowledge_tree_explistview_childitem_tv_progress = 2131363705;

        public static final int knowledge_tree_explistview_childitem_tv_title = 2131363706;

        public static final int knowledge_tree_explistview_childitem_tv_wrong_count = 2131363707;

        public static final int knowledge_tree_explistview_groupitem_content = 2131363708;

        public static final int knowledge_tree_explistview_ib_clear = 2131363709;

        public static final int knowledge_tree_explistview_iv_indicator = 2131363710;

        public static final int knowledge_tree_explistview_tv_count = 2131363711;

        public static final int knowledge_tree_explistview_tv_num = 2131363712;

        public static final int knowledge_tree_explistview_tv_title = 2131363713;

        public static final int knowledge_tree_explistview_tv_wrong_count = 2131363714;

        public static final int knowledge_tree_iv_arrow = 2131363715;

        public static final int knowledge_tree_listview_item_content = 2131363716;

        public static final int knowledge_tree_section_explistview = 2131363717;

        public static final int knowledge_tree_tv_num = 2131363718;


        /**
         * The blank line above hides no skipped value: knowledge_tree_tv_num holds 2131363718 and
         * labelGroup takes 2131363719.
         */
        public static final int labelGroup = 2131363719;

        public static final int labeled = 2131363720;

        public static final int largeLabel = 2131363721;

        public static final int launch_product_query = 2131363722;

        public static final int lav_circle = 2131363723;

        public static final int lav_exam_change_title = 2131363724;

        public static final int lav_finish = 2131363725;

        public static final int lav_line = 2131363726;

        public static final int lav_load = 2131363727;

        public static final int lav_toast = 2131363728;

        public static final int layout = 2131363729;

        public static final int layoutControlBar = 2131363730;

        public static final int layout_analysis = 2131363731;

        public static final int layout_avatar = 2131363732;

        public static final int layout_average = 2131363733;

        public static final int layout_bottom = 2131363734;

        public static final int layout_chat = 2131363735;

        public static final int layout_content = 2131363736;

        public static final int layout_control = 2131363737;

        public static final int layout_coupon_detail_content = 2131363738;

        public static final int layout_coupon_user_note = 2131363739;

        public static final int layout_coupons_active_failed = 2131363740;

        public static final int layout_coupons_empty = 2131363741;

        public static final int layout_dot = 2131363742;

        public static final int layout_empty = 2131363743;

        public static final int layout_empty_below = 2131363744;

        public static final int layout_float = 2131363745;

        public static final int layout_frags = 2131363746;

        public static final int layout_has_data = 2131363747;

        public static final int layout_image = 2131363748;

        public static final int layout_input = 2131363749;

        public static final int layout_items = 2131363750;

        public static final int layout_join = 2131363751;

        public static final int layout_list = 2131363752;

        public static final int layout_mall = 2131363753;

        public static final int layout_my_coupons_empty = 2131363754;

        public static final int layout_no_data = 2131363755;

        public static final int layout_noface = 2131363756;

        public static final int layout_process = 2131363757;

        public static final int layout_province = 2131363758;

        public static final int layout_qr = 2131363759;

        public static final int layout_quizz = 2131363760;

        public static final int layout_report = 2131363761;

        public static final int layout_score_answer = 2131363762;

        public static final int layout_star = 2131363763;

        public static final int layout_student_answer = 2131363764;

        public static final int layout_time = 2131363765;

        public static final int layout_title = 2131363766;

        public static final int layout_toolbar = 2131363767;

        public static final int layout_top = 2131363768;


        /**
         * layout_top holds 2131363768 and this field 2131363770. layout_valid_notice takes
         * 2131363769 in the last literal run.
         */
        public static final int layout_wx = 2131363770;



        /**
         * 2131363771 and 2131363772 are skipped before leave. learn_report and learn_task_textview
         * hold them, and lectures_begin_time then continues at 2131363774.
         */
        public static final int leave = 2131363773;


  // ---- from ViewIds.6.java ----
    public static final int lectures_begin_time = 2131363774;
    public static final int lectures_calendar_checkbox = 2131363775;
    public static final int lectures_calendar_close = 2131363776;
    public static final int lectures_calendar_confirm = 2131363777;
    public static final int lectures_calendar_desc = 2131363778;
    public static final int lectures_calendar_title = 2131363779;
    public static final int lectures_course_img = 2131363780;
    public static final int lectures_course_label_f = 2131363781;
    public static final int lectures_course_label_s = 2131363782;
    public static final int lectures_course_label_t = 2131363783;
    public static final int lectures_course_name = 2131363784;
    public static final int lectures_from_start = 2131363785;
    public static final int lectures_in_live_img = 2131363786;
    public static final int lectures_in_live_text = 2131363787;
    public static final int lectures_info_llyt = 2131363788;
    public static final int lectures_my_living_name = 2131363789;
    public static final int lectures_my_living_rlyt = 2131363790;
    public static final int lectures_my_recycleview = 2131363791;
    public static final int lectures_people_num = 2131363792;
    public static final int lectures_recycleview = 2131363793;
    public static final int lectures_share_img_bg = 2131363794;
    public static final int lectures_share_layout_items = 2131363795;
    public static final int lectures_share_ll_wechat = 2131363796;
    public static final int lectures_share_ll_wxtimeline = 2131363797;
    public static final int lectures_share_overlay_img = 2131363798;
    public static final int lectures_share_qrcode = 2131363799;
    public static final int lectures_share_shut = 2131363800;
    public static final int lectures_sign_up = 2131363801;
    public static final int lectures_tab_division = 2131363802;
    public static final int lectures_tab_txt = 2131363803;
    public static final int lectures_tablayout = 2131363804;
    public static final int lectures_teacher_avatar = 2131363805;
    public static final int lectures_time_img = 2131363806;
    public static final int lectures_title_img = 2131363807;
    public static final int left = 2131363808;
    public static final int leftList_exercise = 2131363809;
    public static final int leftToRight = 2131363810;
    public static final int left_icon = 2131363811;
    /**
     * left_icon holds 2131363811 and left_text 2131363813. left_img takes 2131363812 in the last
     * literal run.
     */
    public static final int left_text = 2131363813;
    /**
     * 2131363814, skipped before level_avatar, belongs to lesson_video_bg in the last literal run.
     */
    public static final int level_avatar = 2131363815;
    public static final int level_circle_01 = 2131363816;
    public static final int level_circle_02 = 2131363817;
    public static final int level_circle_03 = 2131363818;
    public static final int level_circle_04 = 2131363819;
    public static final int level_circle_05 = 2131363820;
    public static final int level_headerview = 2131363821;
    public static final int level_line_01 = 2131363822;
    public static final int level_line_02 = 2131363823;
    public static final int level_line_03 = 2131363824;
    public static final int level_line_04 = 2131363825;
    public static final int level_line_05 = 2131363826;
    public static final int level_line_06 = 2131363827;
    public static final int linBottomControl = 2131363828;
    public static final int linLayout_community = 2131363829;
    public static final int linLayout_course = 2131363830;
    public static final int linLayout_portal = 2131363831;
    public static final int linLayout_questionLib = 2131363832;
    /**
     * linLayout_questionLib holds 2131363832 and line1 2131363834. The bare name line takes
     * 2131363833, since a name sorts before any longer name it prefixes.
     */
    public static final int line1 = 2131363834;
    public static final int line3 = 2131363835;
    public static final int lineIndicator = 2131363836;
    public static final int line_1 = 2131363837;
    public static final int line_3 = 2131363838;
    public static final int line_4 = 2131363839;
    /**
     * 2131363840, skipped between line_4 and line_divider, is held by line_code in the last
     * literal run.
     */
    public static final int line_divider = 2131363841;
    /**
     * line_divider holds 2131363841 and line_pwd_new 2131363843. line_phone takes 2131363842.
     */
    public static final int line_pwd_new = 2131363843;
    public static final int line_pwd_new_confirm = 2131363844;
    /**
     * 2131363845 is skipped after line_pwd_new_confirm. line_pwd_old, in the last literal run,
     * holds it.
     */
    public static final int line_score_point = 2131363846;
    public static final int line_view = 2131363847;
    public static final int linear = 2131363848;
    public static final int list = 2131363849;
    public static final int listMode = 2131363850;
    public static final int listView_knowledge_tree = 2131363851;
    public static final int list_item = 2131363852;
    public static final int live_attendance_indicator_sv = 2131363853;
    public static final int live_attendance_time_tv = 2131363854;
    public static final int live_attendance_time_value_tv = 2131363855;
    public static final int live_icon_iv = 2131363856;
    public static final int live_image_iv = 2131363857;
    /**
     * live_image_iv holds 2131363857 and this field 2131363859. live_time takes 2131363858.
     */
    public static final int live_time_date_tv = 2131363859;
    /**
     * 2131363860, between live_time_date_tv and live_tip_container, belongs to live_time_suffix in
     * the last literal run.
     */
    public static final int live_tip_container = 2131363861;
    public static final int live_tip_tv = 2131363862;
    public static final int living_now_iv = 2131363863;
    public static final int ll_add_rule_title = 2131363864;
    public static final int ll_add_ticket = 2131363865;
    public static final int ll_advice_item = 2131363866;
    /**
     * ll_advice_item holds 2131363866 and ll_all_type 2131363868. ll_agreement takes 2131363867.
     */
    public static final int ll_all_type = 2131363868;
    public static final int ll_am = 2131363869;
    /**
     * 2131363870, skipped between ll_am and ll_announcement_land, is held by ll_anim.
     */
    public static final int ll_announcement_land = 2131363871;
    public static final int ll_answer_card_normal = 2131363872;
    public static final int ll_answer_card_selected = 2131363873;
    public static final int ll_answer_result_error = 2131363874;
    public static final int ll_answer_result_right = 2131363875;
    public static final int ll_below_vip_course_adapter = 2131363876;
    public static final int ll_bottom_button = 2131363877;
    public static final int ll_bottom_course_download = 2131363878;
    public static final int ll_bottom_course_downloading = 2131363879;
    public static final int ll_bottom_delete = 2131363880;
    public static final int ll_bottom_price = 2131363881;
    /**
     * ll_bottom_price holds 2131363881 and ll_buttons 2131363883. ll_btn_exit_entry takes
     * 2131363882, sorting between them.
     */
    public static final int ll_buttons = 2131363883;
    public static final int ll_card = 2131363884;
    public static final int ll_card_detail = 2131363885;
    public static final int ll_choose_service = 2131363886;
    public static final int ll_clear_cache = 2131363887;
    public static final int ll_code = 2131363888;
    public static final int ll_comprehensive = 2131363889;
    public static final int ll_conditions = 2131363890;
    public static final int ll_content = 2131363891;
    public static final int ll_continue_exercise = 2131363892;
    public static final int ll_continue_sign = 2131363893;
    public static final int ll_copyright = 2131363894;
    public static final int ll_correct_mistak_normal = 2131363895;
    public static final int ll_correct_mistak_selected = 2131363896;
    public static final int ll_cotent = 2131363897;
    /**
     * 2131363898 is skipped between ll_cotent and ll_course. ll_countDown holds it: cot sorts
     * before cou, and countD sorts before course.
     */
    public static final int ll_course = 2131363899;
    public static final int ll_course_test = 2131363900;
    public static final int ll_current_course = 2131363901;
    public static final int ll_current_day = 2131363902;
    public static final int ll_current_package = 2131363903;
    public static final int ll_day_mode = 2131363904;
    public static final int ll_days = 2131363905;
    public static final int ll_download_error = 2131363906;
    public static final int ll_evaluate_teacher = 2131363907;
    public static final int ll_exam = 2131363908;
    public static final int ll_exam_analysis = 2131363909;
    public static final int ll_exercise = 2131363910;
    public static final int ll_exercise_entry = 2131363911;
    public static final int ll_express_company = 2131363912;
    public static final int ll_express_number = 2131363913;
    public static final int ll_favorited = 2131363914;
    public static final int ll_feed_back = 2131363915;
    public static final int ll_feed_back_success = 2131363916;
    public static final int ll_fill_in_blank = 2131363917;
    public static final int ll_find_account = 2131363918;
    public static final int ll_first_line_dialog_answer = 2131363919;
    public static final int ll_folder_panel = 2131363920;
    public static final int ll_fragment = 2131363921;
    public static final int ll_gallery = 2131363922;
    public static final int ll_gift_address = 2131363923;
    public static final int ll_gift_container = 2131363924;
    public static final int ll_gift_land_container = 2131363925;
    public static final int ll_gift_portrait_container = 2131363926;
    public static final int ll_go_analysis = 2131363927;
    public static final int ll_go_calendar = 2131363928;
    public static final int ll_go_course_exercise = 2131363929;
    public static final int ll_go_intelligent = 2131363930;
    /**
     * ll_go_intelligent holds 2131363930 and ll_goods_bg 2131363932. ll_good takes 2131363931.
     */
    public static final int ll_goods_bg = 2131363932;
    public static final int ll_goods_more = 2131363933;
    public static final int ll_has_data = 2131363934;
    public static final int ll_has_plan = 2131363935;
    public static final int ll_head = 2131363936;
    public static final int ll_head_top = 2131363937;
    public static final int ll_header = 2131363938;
    public static final int ll_horizontal_icons = 2131363939;
    public static final int ll_i_know = 2131363940;
    public static final int ll_item = 2131363941;
    public static final int ll_item_course = 2131363942;
    public static final int ll_item_tiku = 2131363943;
    public static final int ll_item_time = 2131363944;
    /**
     * 2131363945, skipped between ll_item_time and ll_line_01, belongs to ll_lesson_bottom.
     */
    public static final int ll_line_01 = 2131363946;
    public static final int ll_line_02 = 2131363947;
    public static final int ll_line_03 = 2131363948;
    public static final int ll_live_label = 2131363949;
    /**
     * ll_live_label holds 2131363949 and ll_login 2131363951. ll_load_home_learn takes 2131363950.
     */
    public static final int ll_login = 2131363951;
    public static final int ll_long_rule = 2131363952;
    public static final int ll_many_to_many = 2131363953;
    public static final int ll_mba_school = 2131363954;
    public static final int ll_mba_school2 = 2131363955;
    public static final int ll_mine = 2131363956;
    public static final int ll_mode = 2131363957;
    public static final int ll_more_card = 2131363958;
    public static final int ll_multiple_selection = 2131363959;
    public static final int ll_my_coupons = 2131363960;
    public static final int ll_my_goods = 2131363961;
    public static final int ll_my_goods_empty = 2131363962;
    public static final int ll_new = 2131363963;
    public static final int ll_new_confirm = 2131363964;
    public static final int ll_next = 2131363965;
    public static final int ll_night_mode = 2131363966;
    public static final int ll_no_favorited = 2131363967;
    public static final int ll_note = 2131363968;
    public static final int ll_obtain_mode = 2131363969;
    /**
     * 2131363970 is skipped between ll_obtain_mode and ll_pass. ll_old holds it in the last
     * literal run.
     */
    public static final int ll_pass = 2131363971;
    public static final int ll_pm = 2131363972;
    public static final int ll_price = 2131363973;
    public static final int ll_progress = 2131363974;
    /**
     * ll_progress holds 2131363974 and ll_record 2131363976. ll_question_mark_icon takes
     * 2131363975.
     */
    public static final int ll_record = 2131363976;
    public static final int ll_record_tag = 2131363977;
    public static final int ll_refresh_into = 2131363978;
    public static final int ll_remove_close = 2131363979;
    public static final int ll_remove_open = 2131363980;
    public static final int ll_restart = 2131363981;
    /**
     * 2131363982, skipped after ll_restart, belongs to ll_result in the last literal run.
     */
    public static final int ll_right_icon = 2131363983;
    public static final int ll_rule_type_community = 2131363984;
    public static final int ll_rule_type_course = 2131363985;
    public static final int ll_rule_type_portal = 2131363986;
    public static final int ll_rule_type_questionLib = 2131363987;
    /**
     * ll_rule_type_questionLib holds 2131363987 and ll_score_detail 2131363989. ll_score takes
     * 2131363988.
     */
    public static final int ll_score_detail = 2131363989;
    public static final int ll_score_node = 2131363990;
    public static final int ll_second_line_dialog_answer = 2131363991;
    public static final int ll_setting = 2131363992;
    public static final int ll_share = 2131363993;
    public static final int ll_short_answer_detail = 2131363994;
    public static final int ll_short_line = 2131363995;
    public static final int ll_sign_item = 2131363996;
    public static final int ll_single_selection = 2131363997;
    public static final int ll_speed = 2131363998;
    public static final int ll_status_item_home_paid_mock = 2131363999;
    public static final int ll_status_mock = 2131364000;
    public static final int ll_study_head = 2131364001;
    public static final int ll_submit_success = 2131364002;
    public static final int ll_tab = 2131364003;
    public static final int ll_tag_layout = 2131364004;
    public static final int ll_teacher = 2131364005;
    public static final int ll_test = 2131364006;
    public static final int ll_tips = 2131364007;
    public static final int ll_title = 2131364008;
    public static final int ll_toast_icon_bg = 2131364009;
    public static final int ll_toolbar = 2131364010;
    public static final int ll_top = 2131364011;
    public static final int ll_tvs = 2131364012;
    /**
     * 2131364013, skipped between ll_tvs and ll_type, is held by ll_two_button.
     */
    public static final int ll_type = 2131364014;
    public static final int ll_update = 2131364015;
    public static final int ll_vp = 2131364016;
    public static final int ll_wrong = 2131364017;
    public static final int ll_wx = 2131364018;
    public static final int load_more_load_complete_view = 2131364019;
    public static final int load_more_load_end_view = 2131364020;
    public static final int load_more_load_fail_view = 2131364021;
    public static final int load_more_loading_view = 2131364022;
    public static final int loading = 2131364023;
    public static final int loading_img = 2131364024;
    public static final int loading_iv = 2131364025;
    public static final int loading_progress = 2131364026;
    public static final int loading_text = 2131364027;
    public static final int login_tip_btn = 2131364028;
    public static final int long_rule_line = 2131364029;
    public static final int long_rule_line_horizontal = 2131364030;
    public static final int lottie = 2131364031;
    public static final int lottie_animation_error = 2131364032;
    public static final int lottie_animation_right = 2131364033;
    public static final int lottie_layer_name = 2131364034;
    public static final int ltr = 2131364035;
    public static final int lv_folder_list = 2131364042;
    public static final int lv_gallery = 2131364043;
    public static final int ly_kvml = 2131364044;
    public static final int ly_root = 2131364045;
    public static final int ly_tool = 2131364046;
    public static final int mAddNowTv = 2131364047;
    public static final int mCloseIv = 2131364048;
    public static final int mCompleteTipTv = 2131364049;
    public static final int mCurrentProgressIv = 2131364050;
    /**
     * mCurrentProgressIv holds 2131364050 and mEduNameTv 2131364052. mDaysToSanLandsTv takes
     * 2131364051.
     */
    public static final int mEduNameTv = 2131364052;
    /**
     * 2131364053, skipped before mGetVerCodeTv, belongs to mEducationScl in the last literal run.
     */
    public static final int mGetVerCodeTv = 2131364054;
    public static final int mHeadIconIv = 2131364055;
    public static final int mHeadTextIconTv = 2131364056;
    public static final int mHighEduRv = 2131364057;
    public static final int mInputVerCodeEt = 2131364058;
    public static final int mNextStepTv = 2131364059;
    public static final int mNotAddTemporarilyTv = 2131364060;
    /**
     * mNotAddTemporarilyTv holds 2131364060 and this field 2131364062. mOkTv takes 2131364061.
     */
    public static final int mOriginPhoneNoTv = 2131364062;
    public static final int mPleaseInputNoTv = 2131364063;
    public static final int mPleaseSelectHighEduTv = 2131364064;
    /**
     * 2131364065, skipped between mPleaseSelectHighEduTv and mVerificationCodeTv, is held by
     * mSkillScl.
     */
    public static final int mVerificationCodeTv = 2131364066;
    public static final int mYouWantPromoteTv = 2131364067;
    /**
     * m_swipe_layout (2131364068) follows mYouWantPromoteTv (2131364067) and comes before
     * main_view. An underscore sorts after capitals but before lowercase letters.
     */
    public static final int m_swipe_layout = 2131364068;
    /**
     * 2131364069, skipped before main_view, belongs to m_webview in the last literal run.
     */
    public static final int main_view = 2131364070;
    public static final int manualOnly = 2131364071;
    public static final int many_to_many_child_analysis = 2131364072;
    public static final int margin = 2131364073;
    /**
     * margin holds 2131364073 and markLayout 2131364075. The bare name mark takes 2131364074.
     */
    public static final int markLayout = 2131364075;
    public static final int market_webView = 2131364076;
    public static final int masked = 2131364077;
    public static final int material_clock_display = 2131364078;
    public static final int material_clock_face = 2131364079;
    public static final int material_clock_hand = 2131364080;
    public static final int material_clock_period_am_button = 2131364081;
    public static final int material_clock_period_pm_button = 2131364082;
    public static final int material_clock_period_toggle = 2131364083;
    public static final int material_hour_text_input = 2131364084;
    public static final int material_hour_tv = 2131364085;
    public static final int material_label = 2131364086;
    public static final int material_minute_text_input = 2131364087;
    public static final int material_minute_tv = 2131364088;
    public static final int material_textinput_timepicker = 2131364089;
    public static final int material_timepicker_cancel_button = 2131364090;
    public static final int material_timepicker_container = 2131364091;
    public static final int material_timepicker_edit_text = 2131364092;
    public static final int material_timepicker_mode_button = 2131364093;
    public static final int material_timepicker_ok_button = 2131364094;
    public static final int material_timepicker_view = 2131364095;
    public static final int material_value_index = 2131364096;
    public static final int max_rv = 2131364097;
    public static final int mcvCalendar = 2131364098;
    public static final int media_actions = 2131364099;
    public static final int mediacontroller_progress = 2131364100;
    public static final int message = 2131364101;
    public static final int messageText = 2131364102;
    public static final int message_content_tv = 2131364103;
    public static final int middle = 2131364104;
    public static final int middle_line = 2131364105;
    public static final int mine_ads_item_img = 2131364106;
    public static final int mine_banner = 2131364107;
    public static final int mine_banner_bottom_div = 2131364108;
    public static final int mine_banner_clyt = 2131364109;
    public static final int mine_banner_indicator = 2131364110;
    public static final int mine_of_change_shop = 2131364111;
    public static final int mine_of_manage_subject = 2131364112;
    public static final int mine_of_my_orders = 2131364113;
    public static final int mine_of_shop_detail = 2131364114;
    public static final int mine_of_study_plan = 2131364115;
    public static final int mini = 2131364116;
    public static final int mistak_type_list = 2131364117;
    public static final int mistake_course_analysis = 2131364118;
    public static final int mistake_course_analysis_relyt = 2131364119;
    public static final int mistake_course_exercise = 2131364120;
    public static final int mistake_course_num = 2131364121;
    public static final int mistake_course_title = 2131364122;
    public static final int mistake_dialog_bottom_avatar = 2131364123;
    public static final int mistake_dialog_bottom_desc_warn = 2131364124;
    public static final int mistake_dialog_cancel = 2131364125;
    public static final int mistake_dialog_order_desc = 2131364126;
    public static final int mistake_dialog_order_llyt_two = 2131364127;
    public static final int mistake_dialog_random_desc = 2131364128;
    public static final int mistake_dialog_random_llyt = 2131364129;
    public static final int mistake_dialog_start = 2131364130;
    public static final int mistake_dialog_title = 2131364131;
    public static final int mistake_no_data = 2131364132;
    public static final int mistake_no_network = 2131364133;
    public static final int mistake_recycler = 2131364134;
    public static final int mistake_title = 2131364135;
    public static final int miter = 2131364136;
    /**
     * Three values, 2131364137 to 2131364139, are skipped after miter. They go to mock_exam_name,
     * mock_item_right_btn and mock_time in the last literal run.
     */
    public static final int month = 2131364140;
    public static final int monthGridView = 2131364141;
    public static final int month_grid = 2131364142;
    public static final int month_navigation_bar = 2131364143;
    public static final int month_navigation_fragment_toggle = 2131364144;
    public static final int month_navigation_next = 2131364145;
    public static final int month_navigation_previous = 2131364146;
    public static final int month_title = 2131364147;
    public static final int most_popular_course_list = 2131364148;
    public static final int motion_base = 2131364149;
    public static final int mp_video = 2131364150;
    public static final int mtrl_anchor_parent = 2131364151;
    public static final int mtrl_calendar_day_selector_frame = 2131364152;
    public static final int mtrl_calendar_days_of_week = 2131364153;
    public static final int mtrl_calendar_frame = 2131364154;
    public static final int mtrl_calendar_main_pane = 2131364155;
    public static final int mtrl_calendar_months = 2131364156;
    public static final int mtrl_calendar_selection_frame = 2131364157;
    public static final int mtrl_calendar_text_input_frame = 2131364158;
    public static final int mtrl_calendar_year_selector_frame = 2131364159;
    public static final int mtrl_card_checked_layer_id = 2131364160;
    public static final int mtrl_child_content_container = 2131364161;
    public static final int mtrl_internal_children_alpha_tag = 2131364162;
    public static final int mtrl_motion_snapshot_view = 2131364163;
    public static final int mtrl_picker_fullscreen = 2131364164;
    public static final int mtrl_picker_header = 2131364165;
    public static final int mtrl_picker_header_selection_text = 2131364166;
    public static final int mtrl_picker_header_title_and_selection = 2131364167;
    public static final int mtrl_picker_header_toggle = 2131364168;
    public static final int mtrl_picker_text_input_date = 2131364169;
    public static final int mtrl_picker_text_input_range_end = 2131364170;
    public static final int mtrl_picker_text_input_range_start = 2131364171;
    public static final int mtrl_picker_title_text = 2131364172;
    public static final int mtrl_view_tag_bottom_padding = 2131364173;
    public static final int multiply = 2131364174;
    public static final int my_coupons_list = 2131364175;
    public static final int my_gift_empty_view = 2131364176;
    public static final int my_gift_listView = 2131364177;
    public static final int my_shops = 2131364178;
    /**
     * 2131364179 is skipped between my_shops and name_edit_tscript. The bare name name holds it.
     */
    public static final int name_edit_tscript = 2131364180;
    public static final int name_pop_tscript = 2131364181;
    public static final int name_tscript = 2131364182;
    public static final int name_tv = 2131364183;
    public static final int navigation_header_container = 2131364184;
    public static final int negativeBtn = 2131364185;
    public static final int negativeLayout = 2131364186;
    public static final int nest = 2131364187;
    /**
     * nest holds 2131364187 and this field 2131364189. nest_advice takes 2131364188.
     */
    public static final int nest_comprehensive = 2131364189;
    public static final int nest_many_to_many = 2131364190;
    public static final int nest_scroll = 2131364191;
    public static final int net_snnl = 2131364192;
    public static final int never = 2131364193;
    public static final int new_exam_half_right_icon = 2131364194;
    public static final int new_exam_half_right_lable = 2131364195;
    public static final int new_exam_result_total_score = 2131364196;
    public static final int new_exam_right_icon = 2131364197;
    public static final int new_exam_right_lable = 2131364198;
    public static final int new_exam_un_support_icon = 2131364199;
    public static final int new_exam_un_support_icon_lable = 2131364200;
    public static final int new_exam_wrong_icon = 2131364201;
    public static final int new_exam_wrong_lable = 2131364202;
    public static final int new_float_video_land_chat_gift_number = 2131364203;

  // ---- from ViewIds.7.java ----
  /**
   * View ID constants.
   */

  public static final int new_float_video_land_chat_gift_view = 2131364204;

  public static final int new_float_video_land_chat_text_content = 2131364205;

  public static final int new_float_video_land_chat_text_name = 2131364206;

  public static final int new_fragment_more_normal = 2131364207;

  public static final int new_fragment_to_back_imageview = 2131364208;

  public static final int new_fragment_video_float_bottom_layout = 2131364209;

  public static final int new_fragment_video_float_bottom_point_layout = 2131364210;

  public static final int new_fragment_video_float_iv_change = 2131364211;

  public static final int new_fragment_video_float_iv_small_window_im = 2131364212;

  public static final int new_fragment_video_float_iv_switch = 2131364213;

  public static final int new_fragment_video_float_play = 2131364214;

  public static final int new_fragment_video_float_show_right_iv = 2131364215;

  public static final int new_fragment_video_float_speed_change = 2131364216;

  public static final int new_fragment_video_float_speed_change_old = 2131364217;

  public static final int new_fragment_video_float_top_layout = 2131364218;

  public static final int new_fragment_video_float_viewstub = 2131364219;

  public static final int new_framgment_video_float_show_layout = 2131364220;

  public static final int new_video_promote = 2131364221;


  /**
   * new_video_promote holds 2131364221 and next_knowledge 2131364223. The blank line above marks
   * 2131364222, held by next in the last literal run.
   */
  public static final int next_knowledge = 2131364223;

  public static final int noDataView = 2131364224;

  public static final int noNetLayout = 2131364225;

  public static final int noScroll = 2131364226;

  public static final int no_change_tv = 2131364227;


  /**
   * 2131364228 is skipped after no_change_tv. no_data holds it in the last literal run.
   */
  public static final int no_data_img = 2131364229;


  /**
   * no_data_img holds 2131364229 and no_data_text 2131364231. no_data_layout takes 2131364230.
   */
  public static final int no_data_text = 2131364231;

  public static final int no_info = 2131364232;

  public static final int no_net = 2131364233;

  public static final int no_net_layout = 2131364234;

  public static final int no_net_layout_no = 2131364235;

  public static final int no_net_layout_out = 2131364236;

  public static final int no_screen_record_mv = 2131364237;

  public static final int node_list = 2131364238;

  public static final int none = 2131364239;

  public static final int normal = 2131364240;


  /**
   * 2131364241 is skipped after normal. normalView holds it; its capital V sorts before the t in
   * notes_content.
   */
  public static final int notes_content = 2131364242;

  public static final int notes_edit_txt = 2131364243;

  public static final int notes_icon = 2131364244;

  public static final int notification_background = 2131364245;

  public static final int notification_main_column = 2131364246;

  public static final int notification_main_column_container = 2131364247;

  public static final int notify_no_date = 2131364248;

  public static final int notify_no_date_img = 2131364249;

  public static final int notify_no_network = 2131364250;

  public static final int nowrap = 2131364251;

  public static final int nps_list = 2131364252;

  public static final int nps_rating_bar = 2131364253;

  public static final int num1_tv1 = 2131364254;

  public static final int num1_tv2 = 2131364255;

  public static final int num2_tv1 = 2131364256;

  public static final int num2_tv2 = 2131364257;

  public static final int num_exercise_rightlist = 2131364258;

  public static final int off = 2131364259;

  public static final int old_exam_quest_count = 2131364260;

  public static final int on = 2131364261;

  public static final int onAttachStateChangeListener = 2131364262;

  public static final int onDateChanged = 2131364263;

  public static final int online_chat_fraglayout = 2131364264;

  public static final int open = 2131364265;

  public static final int open_course_count = 2131364266;

  public static final int option = 2131364267;

  public static final int optionContent = 2131364268;

  public static final int optionLayout = 2131364269;

  public static final int optionRecyclerView = 2131364270;

  public static final int optionResult = 2131364271;

  public static final int optionTitle = 2131364272;

  public static final int origin_pic = 2131364273;

  public static final int origin_pic_checkbox = 2131364274;

  public static final int outline = 2131364275;

  public static final int outward = 2131364276;

  public static final int oval = 2131364277;

  public static final int packed = 2131364278;

  public static final int paperCount = 2131364279;


  /**
   * paperCount holds 2131364279 and paperScore 2131364281. paperName takes 2131364280.
   */
  public static final int paperScore = 2131364281;

  public static final int parallax = 2131364282;

  public static final int parent = 2131364283;

  public static final int parentPanel = 2131364284;

  public static final int parentRelative = 2131364285;

  public static final int parent_matrix = 2131364286;

  public static final int password_edit_tscript = 2131364287;

  public static final int password_pop_tscript = 2131364288;

  public static final int password_toggle = 2131364289;

  public static final int password_tscript = 2131364290;

  public static final int path = 2131364291;

  public static final int pathRelative = 2131364292;

  public static final int pause = 2131364293;

  public static final int payBtn = 2131364294;

  public static final int pay_tv = 2131364295;

  public static final int pb_course_status_downloading = 2131364296;


  /**
   * 2131364297, skipped between pb_course_status_downloading and pb_loading, belongs to
   * pb_home_learn.
   */
  public static final int pb_loading = 2131364298;

  public static final int pb_top_my_download = 2131364299;

  public static final int pb_top_my_downloading = 2131364300;

  public static final int peekHeight = 2131364301;

  public static final int percent = 2131364302;

  public static final int percent_label = 2131364303;

  public static final int permissionIcon = 2131364304;

  public static final int permissionText = 2131364305;

  public static final int permissionsLayout = 2131364306;


  /**
   * permissionsLayout holds 2131364306 and photo_check_status 2131364308. phone takes 2131364307.
   */
  public static final int photo_check_status = 2131364308;

  public static final int photo_view = 2131364309;

  public static final int picker_2 = 2131364310;

  public static final int picker_3 = 2131364311;

  public static final int pin = 2131364312;

  public static final int pine_eng_title = 2131364313;

  public static final int placeholder = 2131364314;

  public static final int play_video = 2131364315;

  public static final int point_attendance_indicator_sv = 2131364316;

  public static final int point_attendance_time_tv = 2131364317;

  public static final int point_attendance_time_value_tv = 2131364318;

  public static final int point_content = 2131364319;

  public static final int point_exercise_rightlist = 2131364320;

  public static final int point_result = 2131364321;

  public static final int point_title = 2131364322;

  public static final int position = 2131364323;

  public static final int position_iv = 2131364324;

  public static final int positiveBtn = 2131364325;

  public static final int positiveLayout = 2131364326;

  public static final int postLayout = 2131364327;

  public static final int ppt_container = 2131364328;


  /**
   * 2131364329 is skipped after ppt_container. practice holds it, sorting ahead of
   * practice_mode_tip because it is a prefix of that name.
   */
  public static final int practice_mode_tip = 2131364330;

  public static final int pressed = 2131364331;


  /**
   * pressed holds 2131364331 and preview_view 2131364333. preview takes 2131364332.
   */
  public static final int preview_view = 2131364333;

  public static final int previousPrice = 2131364334;

  public static final int privacy_cancel = 2131364335;

  public static final int privacy_content = 2131364336;

  public static final int privacy_submit = 2131364337;

  public static final int privacy_title = 2131364338;

  public static final int productDescription = 2131364339;

  public static final int productImage = 2131364340;

  public static final int productName = 2131364341;

  public static final int progress = 2131364342;

  public static final int progressBar = 2131364343;

  public static final int progressLayout = 2131364344;

  public static final int progress_circular = 2131364345;

  public static final int progress_exercise_rightlist = 2131364346;

  public static final int progress_horizontal = 2131364347;

  public static final int promote_close = 2131364348;

  public static final int promote_cy_view = 2131364349;

  public static final int promote_view_layout = 2131364350;





  /**
   * Four values, 2131364351 to 2131364354, are skipped after promote_view_layout. province,
   * provinceLayout, provinceLine and provinceName hold them in the last literal run.
   */
  public static final int provinceWheel = 2131364355;

  public static final int pullDownFromTop = 2131364356;

  public static final int pullFromEnd = 2131364357;

  public static final int pullFromStart = 2131364358;

  public static final int pullUpFromBottom = 2131364359;

  public static final int pull_listview = 2131364360;

  public static final int pull_to_refresh_image = 2131364361;

  public static final int pull_to_refresh_progress = 2131364362;

  public static final int pull_to_refresh_sub_text = 2131364363;

  public static final int pull_to_refresh_text = 2131364364;

  public static final int pull_view = 2131364365;


  /**
   * 2131364366 is skipped between pull_view and pure_cyan. punch_bar holds it in the last literal
   * run.
   */
  public static final int pure_cyan = 2131364367;

  public static final int pure_teal = 2131364368;




  /**
   * pwd_visible_old has no initializer; the static initializer gives it 2131364372. The three
   * values before it, 2131364369 to 2131364371, go to push_paper_name, pwd_visible_new and
   * pwd_visible_new_confirm in the last literal run.
   */
  public static final int pwd_visible_old;

  public static final int qestion_title_score = 2131364373;

  public static final int qestion_title_sequence = 2131364374;

  public static final int qestion_title_total = 2131364375;

  public static final int qestion_title_type = 2131364376;

  public static final int qr_code_iv = 2131364377;

  /**
   * quest_e_img through quest_recycler are six blank finals. The static initializer gives them
   * 2131364378 to 2131364383, between qr_code_iv (2131364377) and quest_title (2131364384).
   * Because they are not compile-time constants, none of them may be used as a switch case label
   * or as an annotation value.
   */
  public static final int quest_e_img;

  public static final int quest_e_llyt;

  public static final int quest_e_num;

  public static final int quest_e_person;

  public static final int quest_e_title;

  public static final int quest_recycler;

  public static final int quest_title = 2131364384;

  public static final int questionContentView = 2131364385;

  public static final int questionEt = 2131364386;

  public static final int questionNumber = 2131364387;

  public static final int questionTV = 2131364388;

  public static final int questionView = 2131364389;

  public static final int question_analysis = 2131364390;

  public static final int question_analysis_into = 2131364391;

  public static final int question_body = 2131364392;

  public static final int question_bottom_bar = 2131364393;

  public static final int question_bottom_bar_layout = 2131364394;

  public static final int question_course_list = 2131364395;

  public static final int question_empty_view = 2131364396;

  public static final int question_judgment_type = 2131364397;

  public static final int question_label = 2131364398;

  public static final int question_mark_icon = 2131364399;

  public static final int question_multiple_type = 2131364400;

  public static final int question_next_konwledge = 2131364401;

  public static final int question_next_konwledge_layout = 2131364402;

  public static final int question_options = 2131364403;

  public static final int question_package_list = 2131364404;

  public static final int question_refesh_into = 2131364405;

  public static final int question_scrollview = 2131364406;

  public static final int question_single_type = 2131364407;

  public static final int question_title = 2131364408;

  public static final int question_title_answer_sheets = 2131364409;

  public static final int quickIndexView = 2131364410;

  public static final int quit = 2131364411;

  public static final int radial = 2131364412;

  public static final int radio = 2131364413;

  public static final int random = 2131364414;

  public static final int rankLeftList = 2131364415;

  public static final int rankRightList = 2131364416;

  public static final int rank_lable = 2131364417;

  public static final int ratingbar = 2131364418;

  public static final int ratio = 2131364419;

  public static final int rb_0 = 2131364420;

  public static final int rb_1 = 2131364421;

  public static final int rb_2 = 2131364422;

  public static final int rb_3 = 2131364423;

  public static final int rb_course_status_like = 2131364424;

  public static final int rb_course_status_unlike = 2131364425;

  public static final int rb_judgment_A = 2131364426;

  public static final int rb_judgment_B = 2131364427;

  public static final int reLayoutLevel = 2131364428;

  public static final int reLayout_favorite = 2131364429;

  public static final int reLayout_item_left = 2131364430;

  public static final int re_study_punch = 2131364431;

  public static final int real_exam_quest_hard = 2131364432;

  public static final int real_exam_quest_layout = 2131364433;

  public static final int real_exam_quest_stars = 2131364434;

  public static final int recent_watch_list_view = 2131364435;

  public static final int recent_watch_ll_empty = 2131364436;

  public static final int rectangle = 2131364437;

  public static final int rectangles = 2131364438;

  public static final int recycler = 2131364439;

  /**
   * recyclerView is a blank final, assigned 2131364440 at class initialization. That places it
   * between recycler (2131364439) and recycler_pkg (2131364441).
   */
  public static final int recyclerView;

  public static final int recycler_pkg = 2131364441;

  public static final int recycler_sub = 2131364442;

  public static final int recycler_view = 2131364443;

  public static final int recyler_items = 2131364444;

  public static final int reference_answer_layout = 2131364445;

  public static final int relevant_place = 2131364446;

  public static final int remark = 2131364447;

  public static final int remind_tv = 2131364448;

  public static final int repet_continuous = 2131364449;

  public static final int repet_interval = 2131364450;

  public static final int repet_oncetime = 2131364451;

  public static final int replay_btn = 2131364452;

  public static final int replay_layout = 2131364453;

  public static final int replay_text = 2131364454;

  public static final int replay_view_back_iv = 2131364455;

  public static final int report_analysis_advice = 2131364456;

  public static final int report_bottom = 2131364457;

  public static final int report_content = 2131364458;

  public static final int report_item_donecount = 2131364459;

  public static final int report_item_name = 2131364460;

  public static final int report_item_time = 2131364461;

  public static final int report_list_count = 2131364462;

  public static final int report_list_head = 2131364463;

  public static final int report_list_time = 2131364464;

  public static final int report_master_pieChart = 2131364465;

  public static final int report_nonetlayout = 2131364466;

  public static final int report_nonetlayout_master = 2131364467;

  public static final int report_rank_present = 2131364468;

  public static final int report_scroe = 2131364469;

  public static final int report_scrollview = 2131364470;

  public static final int report_textDesc = 2131364471;

  public static final int reprot_analysis_num = 2131364472;

  public static final int reprot_master_num = 2131364473;

  public static final int restart = 2131364474;

  public static final int restart_preview = 2131364475;

  public static final int result_progress = 2131364476;

  public static final int result_widget = 2131364477;

  public static final int retry_btn = 2131364478;

  public static final int retry_layout = 2131364479;

  public static final int retry_tv = 2131364480;

  public static final int return_scan_result = 2131364481;

  public static final int reveal = 2131364482;

  public static final int reverse = 2131364483;

  public static final int reverseSawtooth = 2131364484;

  public static final int rew = 2131364485;

  public static final int rg_accountting_entry = 2131364486;

  public static final int rg_course_like_diss = 2131364487;

  public static final int rg_dialog_answer = 2131364488;

  public static final int rg_judgment_selection = 2131364489;

  public static final int right = 2131364490;

  public static final int rightList_exercise = 2131364491;

  public static final int rightToLeft = 2131364492;

  /**
   * right_arrow gets 2131364493 from the static initializer, one past rightToLeft and one below
   * right_icon.
   */
  public static final int right_arrow;

  public static final int right_icon = 2131364494;

  public static final int right_pro = 2131364495;

  public static final int right_side = 2131364496;

  public static final int right_text = 2131364497;

  public static final int ring = 2131364498;

  public static final int ripple = 2131364499;

  /**
   * rl_add_negative and rl_add_positive are blank finals, assigned 2131364500 and 2131364501. That
   * places them between ripple (2131364499) and rl_address (2131364502).
   */
  public static final int rl_add_negative;

  public static final int rl_add_positive;

  public static final int rl_address = 2131364502;

  public static final int rl_all_replay = 2131364503;

  public static final int rl_am_no_subject = 2131364504;

  public static final int rl_avater = 2131364505;

  public static final int rl_below_no_data = 2131364506;

  public static final int rl_bg_titile_learn_tab = 2131364507;

  public static final int rl_bottom_middle = 2131364508;

  public static final int rl_card = 2131364509;

  public static final int rl_change_line = 2131364510;

  /**
   * rl_change_phone_no and rl_change_pwd are blank finals, assigned 2131364511 and 2131364512.
   * They fall between rl_change_line and rl_change_teacher_video.
   */
  public static final int rl_change_phone_no;

  public static final int rl_change_pwd;

  public static final int rl_change_teacher_video = 2131364513;

  public static final int rl_close_teacher_video = 2131364514;

  public static final int rl_comprehensive_divider = 2131364515;

  public static final int rl_content = 2131364516;

  public static final int rl_content_dialog_answer = 2131364517;

  public static final int rl_content_downling = 2131364518;

  public static final int rl_content_downloading_item = 2131364519;

  public static final int rl_content_more_operation = 2131364520;

  public static final int rl_content_no_class = 2131364521;

  public static final int rl_content_vip_course_adapter = 2131364522;

  public static final int rl_continue_sign = 2131364523;

  /**
   * rl_country receives 2131364524 at class initialization, between rl_continue_sign (2131364523)
   * and rl_course (2131364525).
   */
  public static final int rl_country;

  public static final int rl_course = 2131364525;

  public static final int rl_current = 2131364526;

  public static final int rl_download_empty_view = 2131364527;

  public static final int rl_download_empty_view_ing = 2131364528;

  public static final int rl_download_vip_course_dapter = 2131364529;

  public static final int rl_edit_other = 2131364530;

  /**
   * rl_empty is assigned 2131364531, and rl_empty_home_learn two below it gets 2131364533.
   * rl_empty2_vip_course_adapter takes 2131364532 between them, because the digit 2 sorts before
   * the underscore.
   */
  public static final int rl_empty;

  public static final int rl_empty2_vip_course_adapter = 2131364532;

  public static final int rl_empty_home_learn;

  public static final int rl_empty_vip_course_adapter = 2131364534;

  public static final int rl_et = 2131364535;

  public static final int rl_exam_card = 2131364536;

  public static final int rl_exam_card_dialog = 2131364537;

  public static final int rl_exam_error_dialog = 2131364538;

  public static final int rl_exam_setting_dialog = 2131364539;

  public static final int rl_exam_toolbar = 2131364540;

  public static final int rl_exam_work_result = 2131364541;

  public static final int rl_extra_item = 2131364542;

  public static final int rl_feed_back = 2131364543;

  public static final int rl_focus_replay = 2131364544;

  public static final int rl_gift_bg = 2131364545;

  public static final int rl_go_trip;

  public static final int rl_goto_class_vip_course_adapter = 2131364547;

  public static final int rl_hand_book;

  public static final int rl_head = 2131364549;

  public static final int rl_header = 2131364550;

  public static final int rl_hi;

  public static final int rl_homework_all_course_holder;

  public static final int rl_homework_result_rv_item = 2131364553;

  public static final int rl_homework_type = 2131364554;

  public static final int rl_homework_vip_course_adapter = 2131364555;

  public static final int rl_horizontal = 2131364556;

  public static final int rl_in_study = 2131364557;

  public static final int rl_input = 2131364558;

  public static final int rl_item = 2131364559;

  public static final int rl_item_calendar = 2131364560;

  public static final int rl_item_everyday_exercise = 2131364561;

  public static final int rl_item_home_paid_normal = 2131364562;

  public static final int rl_item_home_paid_unnormal = 2131364563;

  public static final int rl_item_mock = 2131364564;

  public static final int rl_item_subject = 2131364565;

  public static final int rl_item_tiku = 2131364566;

  public static final int rl_judge_fragment = 2131364567;

  public static final int rl_left = 2131364568;

  public static final int rl_lesson_top = 2131364569;

  public static final int rl_listen = 2131364570;

  public static final int rl_loading = 2131364571;

  public static final int rl_logo = 2131364572;

  public static final int rl_many_to_many_child_fragment = 2131364573;

  public static final int rl_many_to_many_divider = 2131364574;

  public static final int rl_many_to_many_fragment = 2131364575;

  public static final int rl_mock_exam = 2131364576;

  public static final int rl_multi_and_send = 2131364577;

  public static final int rl_my_download = 2131364578;

  public static final int rl_my_download_empty_view = 2131364579;

  public static final int rl_my_downloading = 2131364580;

  public static final int rl_node = 2131364581;

  public static final int rl_pm_no_subject = 2131364582;

  public static final int rl_preview;

  public static final int rl_price = 2131364584;

  public static final int rl_progress;

  public static final int rl_question = 2131364586;

  public static final int rl_right = 2131364587;

  public static final int rl_right_icon = 2131364588;

  public static final int rl_rv = 2131364589;

  public static final int rl_send_message_layout = 2131364590;

  public static final int rl_send_message_left_view = 2131364591;

  public static final int rl_share_bottom = 2131364592;

  public static final int rl_share_view = 2131364593;

  public static final int rl_short_answer_material = 2131364594;

  public static final int rl_short_line = 2131364595;

  public static final int rl_sign = 2131364596;

  public static final int rl_sign_code = 2131364597;

  public static final int rl_sign_toolbar = 2131364598;

  public static final int rl_study = 2131364599;

  public static final int rl_study_punch_ing;

  public static final int rl_tab_layout = 2131364601;

  public static final int rl_third = 2131364602;

  public static final int rl_tip_content;

  public static final int rl_title = 2131364604;

  public static final int rl_title_video_srceen = 2131364605;

  public static final int rl_today_live_info = 2131364606;

  public static final int rl_top = 2131364607;

  public static final int rl_top_background = 2131364608;

  public static final int rl_top_layout = 2131364609;

  public static final int rl_type = 2131364610;

  public static final int rl_un_start_course = 2131364611;

  public static final int rl_unregister_user;

  public static final int rl_vertical = 2131364613;

  public static final int rl_writing_fragment = 2131364614;

  public static final int room_desc_tv = 2131364615;

  public static final int room_status_iv = 2131364616;

  public static final int rootView = 2131364617;

  public static final int root_layout = 2131364618;

  public static final int root_view = 2131364619;

  public static final int rotate = 2131364620;

  public static final int round = 2131364621;

  public static final int rounded = 2131364622;

  public static final int row = 2131364623;

  public static final int row_index_key = 2131364624;

  public static final int row_reverse = 2131364625;

  public static final int rtl = 2131364626;

  /**
   * The blank final rv gets 2131364627, between rtl (2131364626) and rvVideoList (2131364628).
   */
  public static final int rv;

  public static final int rvVideoList = 2131364628;

  public static final int rv_add_content;

  public static final int rv_all_subjects = 2131364630;

  public static final int rv_answer_activity_homework_answer_sheet = 2131364631;

  public static final int rv_answer_detail = 2131364632;

  public static final int rv_ask = 2131364633;

  public static final int rv_calendar = 2131364634;

  public static final int rv_change = 2131364635;

  public static final int rv_chat = 2131364636;

  public static final int rv_chat_landscape = 2131364637;

  public static final int rv_choose_pre = 2131364638;

  public static final int rv_comment = 2131364639;

  /**
   * rv_content is assigned 2131364640 by the static initializer. It sits between rv_comment
   * (2131364639) and rv_coupon (2131364641).
   */
  public static final int rv_content;

  public static final int rv_coupon = 2131364641;

  public static final int rv_course;

  public static final int rv_course_cell_row = 2131364643;

  public static final int rv_course_home_learn_lesson;

  public static final int rv_course_list = 2131364645;

  public static final int rv_current_list = 2131364646;

  public static final int rv_download_course = 2131364647;

  public static final int rv_downloading_course = 2131364648;

  public static final int rv_episode_and_update_item = 2131364649;

  public static final int rv_exam = 2131364650;

  public static final int rv_exam_card = 2131364651;

  public static final int rv_exam_plan = 2131364652;

  public static final int rv_fee_type = 2131364653;

  public static final int rv_feedback = 2131364654;

  public static final int rv_free_course = 2131364655;

  public static final int rv_headerview = 2131364656;

  public static final int rv_intelligent_result = 2131364657;

  public static final int rv_introduce_add = 2131364658;

  // ---- from ViewIds.8.java ----
    public static final int rv_introduce_list = 2131364659;
    public static final int rv_item_data = 2131364660;
    public static final int rv_items = 2131364661;
    public static final int rv_judge_content = 2131364662;
    public static final int rv_knowledge_list = 2131364663;
    public static final int rv_left = 2131364664;
    public static final int rv_list = 2131364665;
    public static final int rv_location = 2131364666;
    public static final int rv_many_to_many_child_content = 2131364667;
    public static final int rv_my_download = 2131364668;
    public static final int rv_node_list = 2131364669;
    public static final int rv_option_list = 2131364670;
    /**
     * rv_package_list and rv_prediect_dialog, on this and the next line, are blank finals. They
     * get 2131364671 and 2131364672, between rv_option_list and rv_promote_list.
     */
    public static final int rv_package_list;
    public static final int rv_prediect_dialog;
    public static final int rv_promote_list = 2131364673;
    public static final int rv_public_class = 2131364674;
    public static final int rv_question_bank_homepage = 2131364675;
    public static final int rv_question_option;
    public static final int rv_rank_list = 2131364677;
    public static final int rv_reason;
    public static final int rv_record = 2131364679;
    public static final int rv_record_list = 2131364680;
    public static final int rv_remove_content;
    public static final int rv_report_error = 2131364682;
    public static final int rv_report_list = 2131364683;
    public static final int rv_result_list = 2131364684;
    public static final int rv_right = 2131364685;
    public static final int rv_study_time = 2131364686;
    public static final int rv_subject = 2131364687;
    public static final int rv_tags;
    public static final int rv_teacher = 2131364689;
    public static final int rv_term_list = 2131364690;
    public static final int rv_times = 2131364691;
    public static final int rv_video = 2131364692;
    public static final int rv_vip_course_detail = 2131364693;
    public static final int ry_all_subject = 2131364694;
    public static final int ry_class_list = 2131364695;
    public static final int ry_exercise_count = 2131364696;
    public static final int ry_grade_list = 2131364697;
    public static final int ry_sign_dates = 2131364698;
    /**
     * ry_study_time is a blank final, assigned 2131364699 between ry_sign_dates (2131364698) and
     * save_non_transition_alpha (2131364700).
     */
    public static final int ry_study_time;
    public static final int save_non_transition_alpha = 2131364700;
    public static final int save_overlay_view = 2131364701;
    public static final int save_tv = 2131364702;
    public static final int sawtooth = 2131364703;
    public static final int sb_community_tip = 2131364704;
    public static final int sb_course_tip = 2131364705;
    public static final int sb_message_tip = 2131364706;
    public static final int sb_post_message_tip = 2131364707;
    public static final int sb_post_praise_message_tip = 2131364708;
    public static final int sb_system_message_tip = 2131364709;
    public static final int sb_tab_voice = 2131364710;
    public static final int scale = 2131364711;
    public static final int scaleProgress = 2131364712;
    public static final int scaleText = 2131364713;
    public static final int schedule_list_item_course_bottombar = 2131364714;
    public static final int schedule_list_item_course_btn1 = 2131364715;
    public static final int schedule_list_item_course_btn2 = 2131364716;
    public static final int schedule_list_item_course_btn3 = 2131364717;
    public static final int schedule_list_item_course_btn_pre = 2131364718;
    public static final int schedule_list_item_course_btndivide = 2131364719;
    public static final int schedule_list_item_course_name = 2131364720;
    public static final int schedule_list_item_course_packagename = 2131364721;
    public static final int schedule_list_item_course_portrait = 2131364722;
    public static final int schedule_list_item_course_status = 2131364723;
    public static final int schedule_list_item_course_status_image = 2131364724;
    public static final int schedule_list_item_course_teacherName = 2131364725;
    public static final int schedule_list_item_course_time = 2131364726;
    public static final int schedule_list_item_mock_btn = 2131364727;
    public static final int schedule_list_item_mock_btndivide = 2131364728;
    public static final int schedule_list_item_mock_name = 2131364729;
    public static final int schedule_list_item_mock_packagename = 2131364730;
    public static final int schedule_list_item_mock_status = 2131364731;
    public static final int schedule_list_item_mock_status_image = 2131364732;
    public static final int schedule_list_item_mock_time = 2131364733;
    public static final int schedule_list_item_mock_timedesp = 2131364734;
    /**
     * score is a blank final, assigned 2131364735. score_progress, two lines down, gets 2131364737
     * the same way. scorePointRecyclerView sits between them at 2131364736 because its capital P
     * sorts before the underscore.
     */
    public static final int score;
    public static final int scorePointRecyclerView = 2131364736;
    public static final int score_progress;
    public static final int screen = 2131364738;
    public static final int screenshots_edit_btn = 2131364739;
    public static final int screenshots_icon = 2131364740;
    public static final int screenshots_img = 2131364741;
    public static final int screenshots_layout = 2131364742;
    public static final int screenshots_ll = 2131364743;
    public static final int screenshots_question_icon = 2131364744;
    public static final int screenshots_question_ll = 2131364745;
    public static final int screenshots_tip = 2131364746;
    public static final int screenshotsview = 2131364747;
    /**
     * scroll (2131364748), scrollView (2131364751), scroll_view (2131364753) and scrollview
     * (2131364755) are four different fields. They differ only in case or underscores, and they
     * sort capital V, then underscore, then lowercase.
     */
    public static final int scroll = 2131364748;
    public static final int scrollIndicatorDown = 2131364749;
    public static final int scrollIndicatorUp = 2131364750;
    public static final int scrollView = 2131364751;
    public static final int scroll_many_to_many_child = 2131364752;
    public static final int scroll_view = 2131364753;
    public static final int scrollable = 2131364754;
    public static final int scrollview = 2131364755;
    public static final int scrollview_share = 2131364756;
    public static final int sd_avatar = 2131364757;
    /**
     * sd_card_negative and sd_card_positive are blank finals, assigned 2131364758 and 2131364759.
     * They sit between sd_avatar and sd_choose_teacher_body.
     */
    public static final int sd_card_negative;
    public static final int sd_card_positive;
    public static final int sd_choose_teacher_body = 2131364760;
    public static final int sd_first = 2131364761;
    public static final int sd_license;
    public static final int sd_punch_avatar = 2131364763;
    public static final int sd_second = 2131364764;
    public static final int sd_tab_icon_select = 2131364765;
    public static final int sd_tab_icon_unselect = 2131364766;
    public static final int sd_third = 2131364767;
    public static final int sd_wx;
    public static final int sdv_avater_vip_course_adapter = 2131364769;
    public static final int sdv_sign_bg = 2131364770;
    public static final int sdy = 2131364771;
    public static final int search_badge = 2131364772;
    public static final int search_bar = 2131364773;
    public static final int search_book_contents_failed = 2131364774;
    public static final int search_book_contents_succeeded = 2131364775;
    public static final int search_button = 2131364776;
    public static final int search_close_btn = 2131364777;
    public static final int search_edit_frame = 2131364778;
    public static final int search_go_btn = 2131364779;
    public static final int search_mag_icon = 2131364780;
    public static final int search_plate = 2131364781;
    public static final int search_src_text = 2131364782;
    public static final int search_voice_btn = 2131364783;
    public static final int second_tip = 2131364784;
    public static final int section_info_post_adapter_item_holder = 2131364785;
    public static final int section_info_post_adapter_item_type = 2131364786;
    public static final int section_post_detail_adapter_item_holder = 2131364787;
    public static final int section_post_detail_adapter_item_type = 2131364788;
    public static final int sectioning_adapter_tag_key_view_viewholder = 2131364789;
    public static final int seeAnswerIv = 2131364790;
    public static final int seeAnswerNow = 2131364791;
    public static final int seeAnswerTv = 2131364792;
    public static final int seekbar = 2131364793;
    public static final int seekbar_alpha = 2131364794;
    public static final int seekbar_back = 2131364795;
    public static final int seekbar_bottom = 2131364796;
    public static final int seekbar_front = 2131364797;
    public static final int seekbar_line = 2131364798;
    public static final int selectIv = 2131364799;
    public static final int select_dialog_listview = 2131364800;
    public static final int select_iv = 2131364801;
    public static final int select_pic_preview = 2131364802;
    public static final int select_preview = 2131364803;
    public static final int selected = 2131364804;
    public static final int selection_type = 2131364805;
    public static final int send_btn = 2131364806;
    public static final int send_gold_coins_layout = 2131364807;
    public static final int send_gold_coins_one = 2131364808;
    public static final int send_gold_coins_one_smile = 2131364809;
    public static final int send_gold_coins_three = 2131364810;
    public static final int send_gold_coins_three_smile = 2131364811;
    public static final int send_gold_coins_two = 2131364812;
    public static final int send_gold_coins_two_smile = 2131364813;
    /**
     * sender is assigned 2131364814 by the static initializer, between send_gold_coins_two_smile
     * (2131364813) and sequence (2131364815).
     */
    public static final int sender;
    public static final int sequence = 2131364815;
    public static final int service_date_tv = 2131364816;
    public static final int share_cancel = 2131364817;
    public static final int share_goto_bbs = 2131364818;
    public static final int share_session_image = 2131364819;
    public static final int share_timeline_image = 2131364820;
    public static final int shop_convert_iv = 2131364821;
    public static final int shop_date_tv = 2131364822;
    public static final int shop_name_tv = 2131364823;
    public static final int short_answer_layout_content = 2131364824;
    public static final int short_answer_type = 2131364825;
    public static final int shortcut = 2131364826;
    public static final int showCustom = 2131364827;
    public static final int showHome = 2131364828;
    public static final int showTitle = 2131364829;
    public static final int shrink = 2131364830;
    public static final int signMissContentDown = 2131364831;
    public static final int signMissContentUp = 2131364832;
    public static final int signMissHead = 2131364833;
    public static final int signMissLayout = 2131364834;
    public static final int signSuccessLayout = 2131364835;
    public static final int sign_banner_item = 2131364836;
    public static final int sign_loop_banner = 2131364837;
    public static final int sign_rule_close = 2131364838;
    public static final int signin = 2131364839;
    public static final int sin = 2131364840;
    public static final int siv_teacher_avater = 2131364841;
    public static final int skipCollapsed = 2131364842;
    public static final int sl_content_more_operation = 2131364843;
    public static final int sl_sign = 2131364844;
    public static final int slide = 2131364845;
    public static final int smContentView = 2131364846;
    public static final int smMenuViewLeft = 2131364847;
    public static final int smMenuViewRight = 2131364848;
    public static final int smallLabel = 2131364849;
    public static final int smart_refresh;
    public static final int snackbar_action = 2131364851;
    public static final int snackbar_text = 2131364852;
    public static final int snap = 2131364853;
    public static final int snapMargins = 2131364854;
    public static final int snnl_vip_course_detail = 2131364855;
    public static final int software = 2131364856;
    public static final int sp_font_color = 2131364857;
    public static final int sp_font_size = 2131364858;
    public static final int sp_outline_color = 2131364859;
    public static final int sp_outline_width = 2131364860;
    public static final int space = 2131364861;
    public static final int space_around = 2131364862;
    public static final int space_between = 2131364863;
    public static final int space_evenly = 2131364864;
    public static final int space_placeholder = 2131364865;
    public static final int space_view = 2131364866;
    public static final int spacer = 2131364867;
    public static final int special_effects_controller_view_tag = 2131364868;
    public static final int spline = 2131364869;
    public static final int splitView = 2131364870;
    public static final int split_action_bar = 2131364871;
    public static final int split_comprehensive = 2131364872;
    public static final int split_line = 2131364873;
    public static final int split_line_view = 2131364874;
    public static final int split_many_to_many = 2131364875;
    public static final int spread = 2131364876;
    public static final int spread_inside = 2131364877;
    public static final int square = 2131364878;
    public static final int src_atop = 2131364879;
    public static final int src_in = 2131364880;
    public static final int src_over = 2131364881;
    public static final int srl_classics_arrow = 2131364882;
    public static final int srl_classics_center = 2131364883;
    public static final int srl_classics_progress = 2131364884;
    public static final int srl_classics_title = 2131364885;
    public static final int srl_classics_update = 2131364886;
    public static final int standard = 2131364887;
    public static final int star = 2131364888;
    /**
     * star_ (2131364889) and star (2131364888) are separate fields, because the trailing
     * underscore is part of the name.
     */
    public static final int star_ = 2131364889;
    public static final int start = 2131364890;
    public static final int startHorizontal = 2131364891;
    public static final int startToEnd = 2131364892;
    public static final int startVertical = 2131364893;
    public static final int start_layout = 2131364894;
    public static final int staticLayout = 2131364895;
    public static final int staticPostLayout = 2131364896;
    public static final int status_bar_latest_event_content = 2131364897;
    public static final int step_1_tv = 2131364898;
    public static final int step_2_tv = 2131364899;
    public static final int step_3_tv = 2131364900;
    public static final int stop = 2131364901;
    public static final int stretch = 2131364902;
    /**
     * students_confirm_completed_page is a blank final, assigned 2131364903. It sorts before
     * studyReportList because at the fifth letter e comes before y.
     */
    public static final int students_confirm_completed_page;
    public static final int studyReportList = 2131364904;
    public static final int study_plan_bar = 2131364905;
    public static final int study_punch_back = 2131364906;
    public static final int study_punch_guide = 2131364907;
    public static final int subject_chapter_exercise_rl = 2131364908;
    public static final int subject_detail_bg = 2131364909;
    public static final int subject_detail_ll = 2131364910;
    public static final int subject_error_exercise_ll = 2131364911;
    public static final int subject_favorite_exercise_ll = 2131364912;
    public static final int subject_indicator_iv = 2131364913;
    public static final int subject_item_ll = 2131364914;
    public static final int subject_iv_chapter_icon = 2131364915;
    public static final int subject_iv_order_icon = 2131364916;
    public static final int subject_name_tv = 2131364917;
    public static final int subject_order_exercise_rl = 2131364918;
    public static final int subject_pb_Progress = 2131364919;
    public static final int subject_progress_ll = 2131364920;
    public static final int subject_tv_Progress = 2131364921;
    public static final int subject_tv_chapter_exercise_progress = 2131364922;
    public static final int subject_tv_error_exercise_count = 2131364923;
    public static final int subject_tv_favorite_exercise_count = 2131364924;
    public static final int subject_tv_order_exercise_progress = 2131364925;
    public static final int subject_tv_title = 2131364926;
    public static final int submenuarrow = 2131364927;
    public static final int submit_area = 2131364928;
    public static final int submit_have_finished = 2131364929;
    public static final int subtitle_setting_back = 2131364930;
    public static final int subtitle_setting_done = 2131364931;
    public static final int subtitle_setting_font_color_rv = 2131364932;
    public static final int subtitle_setting_font_color_tv = 2131364933;
    public static final int subtitle_setting_font_size_rv = 2131364934;
    public static final int subtitle_setting_font_size_tv = 2131364935;
    public static final int subtitle_setting_outline_color_rv = 2131364936;
    public static final int subtitle_setting_outline_color_tv = 2131364937;
    public static final int subtitle_setting_outline_width_rv = 2131364938;
    public static final int subtitle_setting_outline_width_tv = 2131364939;
    public static final int subtitle_setting_reset = 2131364940;
    public static final int subtitle_setting_title = 2131364941;
    public static final int subtitle_view = 2131364942;
    public static final int zenvetia_coid_scrollview = 2131364943;
    public static final int superVodPlayerView = 2131364944;
    public static final int superplayer_bt_show_cache_list = 2131364945;
    public static final int superplayer_cache_menu_root = 2131364946;
    public static final int superplayer_cl_current_quality_container = 2131364947;
    public static final int superplayer_cloud_video_view = 2131364948;
    public static final int superplayer_cml_cache_menu = 2131364949;
    public static final int superplayer_controller_float = 2131364950;
    public static final int superplayer_controller_large = 2131364951;
    public static final int superplayer_controller_small = 2131364952;
    public static final int superplayer_cover_view = 2131364953;
    public static final int superplayer_danmuku_view = 2131364954;
    public static final int superplayer_dynamic_watermark = 2131364955;
    public static final int superplayer_dynamic_watermark_layout = 2131364956;
    public static final int superplayer_float_cloud_video_view = 2131364957;
    public static final int superplayer_gesture_progress = 2131364958;
    public static final int superplayer_iv = 2131364959;
    public static final int superplayer_iv_back = 2131364960;
    public static final int superplayer_iv_center = 2131364961;
    public static final int superplayer_iv_close = 2131364962;
    public static final int superplayer_iv_current_quality = 2131364963;
    public static final int superplayer_iv_danmuku = 2131364964;
    public static final int superplayer_iv_download = 2131364965;
    public static final int superplayer_iv_fullscreen = 2131364966;
    public static final int superplayer_iv_is_cache = 2131364967;
    public static final int superplayer_iv_lock = 2131364968;
    public static final int superplayer_iv_more = 2131364969;
    public static final int superplayer_iv_pause = 2131364970;
    public static final int superplayer_iv_play_next = 2131364971;
    public static final int superplayer_iv_progress_thumbnail = 2131364972;
    public static final int superplayer_iv_replay = 2131364973;
    public static final int superplayer_iv_snap = 2131364974;
    public static final int superplayer_iv_snapshot = 2131364975;
    public static final int superplayer_iv_sound_track = 2131364976;
    public static final int superplayer_iv_subtitle = 2131364977;
    public static final int superplayer_large_iv_water_mark = 2131364978;
    public static final int superplayer_large_tv_vtt_text = 2131364979;
    public static final int superplayer_ll_bottom = 2131364980;
    public static final int superplayer_ll_enable_accelerate = 2131364981;
    public static final int superplayer_ll_mirror = 2131364982;
    public static final int superplayer_ll_progress_head = 2131364983;
    public static final int superplayer_ll_replay = 2131364984;
    public static final int superplayer_ll_speed = 2131364985;
    public static final int superplayer_ll_title = 2131364986;
    public static final int superplayer_lv_quality = 2131364987;
    public static final int superplayer_pb_live = 2131364988;
    public static final int superplayer_pb_progress_bar = 2131364989;
    public static final int superplayer_rb_speed1 = 2131364990;
    public static final int superplayer_rb_speed125 = 2131364991;
    public static final int superplayer_rb_speed15 = 2131364992;
    public static final int superplayer_rb_speed2 = 2131364993;
    public static final int superplayer_resume = 2131364994;
    public static final int superplayer_rg = 2131364995;
    public static final int superplayer_rl_cache_menu_container = 2131364996;
    public static final int superplayer_rl_top = 2131364997;
    public static final int superplayer_rv_cache_list = 2131364998;
    public static final int superplayer_rv_quality_list = 2131364999;
    public static final int superplayer_sb_audio = 2131365000;
    public static final int superplayer_sb_light = 2131365001;
    public static final int superplayer_seekbar_progress = 2131365002;
    public static final int superplayer_small_iv_background = 2131365003;
    public static final int superplayer_small_iv_water_mark = 2131365004;
    public static final int superplayer_switch_accelerate = 2131365005;
    public static final int superplayer_switch_mirror = 2131365006;
    public static final int superplayer_tv = 2131365007;
    public static final int superplayer_tv_back_to_live = 2131365008;
    public static final int superplayer_tv_current = 2131365009;
    public static final int superplayer_tv_current_quality = 2131365010;
    public static final int superplayer_tv_duration = 2131365011;
    public static final int superplayer_tv_progress_time = 2131365012;
    public static final int superplayer_tv_quality = 2131365013;
    public static final int superplayer_tv_quality_label = 2131365014;
    public static final int superplayer_tv_quality_name = 2131365015;
    public static final int superplayer_tv_title = 2131365016;
    public static final int superplayer_tv_title_full_screen = 2131365017;
    public static final int superplayer_tv_video_name = 2131365018;
    public static final int superplayer_video_progress_layout = 2131365019;
    public static final int superplayer_vip_watch_view = 2131365020;
    public static final int superplayer_vod_more = 2131365021;
    public static final int superplayer_vod_quality = 2131365022;
    public static final int superplayer_vod_selection_sound_track = 2131365023;
    public static final int superplayer_vod_selection_subtitle = 2131365024;
    public static final int superplayer_vod_selection_subtitle_setting = 2131365025;
    public static final int supplementSign = 2131365026;
    public static final int surface_container = 2131365027;
    public static final int sv = 2131365028;
    public static final int svContent = 2131365029;
    public static final int sv_content = 2131365030;
    public static final int sv_gprs_tip = 2131365031;
    public static final int sv_head = 2131365032;
    public static final int sv_nps = 2131365033;
    public static final int sv_rank = 2131365034;
    public static final int sv_url = 2131365035;
    public static final int sweep = 2131365036;
    public static final int switchButton = 2131365037;
    public static final int switchPractice = 2131365038;
    public static final int switchPracticeLayout = 2131365039;
    public static final int switch_gift = 2131365040;
    public static final int tabLayout = 2131365041;
    public static final int tabMode = 2131365042;
    /**
     * tab_layout (assigned 2131365043) and tab_top (assigned 2131365045) are blank finals. The
     * literal tab_layout_improve_score at 2131365044 falls between them.
     */
    public static final int tab_layout;
    public static final int tab_layout_improve_score = 2131365044;
    public static final int tab_top;
    public static final int tablayout_course_download = 2131365046;
    public static final int tablayout_course_downloading = 2131365047;
    public static final int table = 2131365048;
    public static final int tabula_view = 2131365049;
    public static final int tag1_stv = 2131365050;
    public static final int tag2_stv = 2131365051;
    public static final int tag_accessibility_actions = 2131365052;
    public static final int tag_accessibility_clickable_spans = 2131365053;
    public static final int tag_accessibility_heading = 2131365054;
    public static final int tag_accessibility_pane_title = 2131365055;
    public static final int tag_circle_view = 2131365056;
    public static final int tag_on_apply_window_listener = 2131365057;
    public static final int tag_on_receive_content_listener = 2131365058;
    public static final int tag_on_receive_content_mime_types = 2131365059;
    public static final int tag_screen_reader_focusable = 2131365060;
    public static final int tag_state_description = 2131365061;
    public static final int tag_tabLayout_scale_ext = 2131365062;
    public static final int tag_transition_group = 2131365063;
    public static final int tag_unhandled_key_event_manager = 2131365064;
    public static final int tag_unhandled_key_listeners = 2131365065;
    public static final int tag_window_insets_animation_callback = 2131365066;
    /**
     * teach_unit_name, teacher_avatar, teacher_icon and teacher_name are blank finals, assigned
     * 2131365067, 2131365068, 2131365070 and 2131365071. teacher_header_iv keeps its literal
     * 2131365069 in the middle.
     */
    public static final int teach_unit_name;
    public static final int teacher_avatar;
    public static final int teacher_header_iv = 2131365069;
    public static final int teacher_icon;
    public static final int teacher_name;
    public static final int teacher_name_tv = 2131365072;

  // ---- from ViewIds.9.java ----
  /**
   * View resource ID constants.
   */
    public static final int test_btn_1;

    /**
     * test_btn_1 through test_btn_4 are blank finals, assigned 2131365073 to 2131365076.
     */
    public static final int test_btn_2;

    public static final int test_btn_3;

    public static final int test_btn_4;

    /**
     * test_btn_5 alone among the test_btn_ fields has a literal, 2131365077, so it is the only one
     * usable where a compile-time constant is required. test_btn_6 gets 2131365078 at class
     * initialization.
     */
    public static final int test_btn_5 = 2131365077;

    public static final int test_btn_6;

    public static final int test_btn_anim = 2131365079;

    public static final int test_cancel = 2131365080;

    public static final int test_checkbox_android_button_tint = 2131365081;

    public static final int test_checkbox_app_button_tint = 2131365082;

    public static final int test_gift = 2131365083;

    /**
     * test_net_btn is assigned 2131365084, between test_gift (2131365083) and
     * test_radiobutton_android_button_tint (2131365085).
     */
    public static final int test_net_btn;

    public static final int test_radiobutton_android_button_tint = 2131365085;

    public static final int test_radiobutton_app_button_tint = 2131365086;

    public static final int test_rotate = 2131365087;

    public static final int text = 2131365088;

    public static final int text2 = 2131365089;

    public static final int textDialogTips = 2131365090;

    public static final int textEnd = 2131365091;

    public static final int textSpacerNoButtons = 2131365092;

    public static final int textSpacerNoTitle = 2131365093;

    public static final int textStart = 2131365094;

    public static final int textTop = 2131365095;

    public static final int textView = 2131365096;

    public static final int textView2 = 2131365097;

    public static final int textView3 = 2131365098;

    public static final int textView4 = 2131365099;

    public static final int textView5 = 2131365100;

    public static final int textWatcher = 2131365101;

    public static final int text_content = 2131365102;

    public static final int text_exercise_left = 2131365103;

    public static final int text_input_end_icon = 2131365104;

    public static final int text_input_error_icon = 2131365105;

    public static final int text_input_start_icon = 2131365106;

    public static final int text_left = 2131365107;

    public static final int text_mid = 2131365108;

    public static final int text_remove = 2131365109;

    public static final int text_right = 2131365110;

    public static final int text_search = 2131365111;

    public static final int text_selectAll = 2131365112;

    public static final int text_tips = 2131365113;

    public static final int text_toast = 2131365114;

    public static final int textinput_counter = 2131365115;

    public static final int textinput_error = 2131365116;

    public static final int textinput_helper_text = 2131365117;

    public static final int textinput_placeholder = 2131365118;

    public static final int textinput_prefix_text = 2131365119;

    public static final int textinput_suffix_text = 2131365120;

    public static final int the_length = 2131365121;

    public static final int thumb = 2131365122;

    public static final int ticket_number_edit_tscript = 2131365123;

    public static final int ticket_number_pop_tscript = 2131365124;

    public static final int ticket_number_tscript = 2131365125;

    /**
     * time has no initializer here. The static initializer gives it 2131365126, between
     * ticket_number_tscript and timeMark.
     */
    public static final int time;

    public static final int timeMark = 2131365127;

    public static final int time_current = 2131365128;

    public static final int time_picker = 2131365129;

    public static final int time_tow = 2131365130;

    public static final int timer = 2131365131;

    public static final int tip1_icon = 2131365132;

    public static final int tip2_icon = 2131365133;

    public static final int tipTextView = 2131365134;

    public static final int tip_content = 2131365135;

    public static final int tip_img = 2131365136;

    public static final int tip_tv = 2131365137;

    public static final int tips_certNo = 2131365138;

    public static final int tips_password = 2131365139;

    public static final int tips_stv = 2131365140;

    public static final int tips_ticketId = 2131365141;

    public static final int tips_tv = 2131365142;

    public static final int tips_username = 2131365143;

    public static final int title = 2131365144;

    public static final int titleDividerNoCustom = 2131365145;

    public static final int title_bar = 2131365146;

    public static final int title_bar_cl = 2131365147;

    public static final int title_bg = 2131365148;

    public static final int title_content = 2131365149;

    public static final int title_desc_tv = 2131365150;

    public static final int title_exercise_rightlist = 2131365151;

    public static final int title_icon_normal = 2131365152;

    public static final int title_iv = 2131365153;

    public static final int title_template = 2131365154;

    public static final int title_tv = 2131365155;

    public static final int title_txt = 2131365156;

    public static final int titlebar = 2131365157;

    public static final int to_pay = 2131365158;

    public static final int todayZenvetiaAmount = 2131365159;

    public static final int today_course_tip = 2131365160;

    /**
     * today_live_course_material and today_live_home_work (next line) are blank finals, assigned
     * 2131365161 and 2131365162. today_live_icon keeps the literal 2131365163, and
     * today_live_title is assigned 2131365164.
     */
    public static final int today_live_course_material;

    public static final int today_live_home_work;

    public static final int today_live_icon = 2131365163;

    public static final int today_live_title;

    public static final int toggle = 2131365165;

    public static final int toggle_encrypt = 2131365166;

    public static final int toolbar = 2131365167;

    /**
     * toolbar_ and toolbar are different fields, 2131365168 and 2131365167.
     */
    public static final int toolbar_ = 2131365168;

    public static final int toolbar_bbs_iv_back = 2131365169;

    public static final int toolbar_bbs_tv_intent = 2131365170;

    public static final int toolbar_bbs_tv_title = 2131365171;

    /**
     * toolbar_iv_back is a blank final assigned 2131365172, so it cannot be used as a switch case
     * label even though its neighbours can.
     */
    public static final int toolbar_iv_back;

    public static final int toolbar_line = 2131365173;

    public static final int toolbar_new_question = 2131365174;

    public static final int toolbar_report = 2131365175;

    public static final int toolbar_tscript = 2131365176;

    /**
     * toolbar_tv_save gets 2131365177 at class initialization, between toolbar_tscript and
     * toolbar_tv_title.
     */
    public static final int toolbar_tv_save;

    public static final int toolbar_tv_title = 2131365178;

    public static final int toolbar_web_iv_back = 2131365179;

    public static final int toolbar_web_iv_close = 2131365180;

    public static final int toolbar_web_iv_share_button = 2131365181;

    public static final int toolbar_web_tv_title = 2131365182;

    public static final int top = 2131365183;

    public static final int topPanel = 2131365184;

    public static final int top_pic = 2131365185;

    public static final int topic = 2131365186;

    public static final int total = 2131365187;

    public static final int totalAmount2Pay = 2131365188;

    public static final int totalText = 2131365189;

    /**
     * total_course is assigned 2131365190. total_page, further down, is assigned 2131365195; both
     * are blank finals.
     */
    public static final int total_course;

    public static final int total_fav_practise_count = 2131365191;

    public static final int total_fav_practise_end = 2131365192;

    public static final int total_fav_practise_pre = 2131365193;

    public static final int total_fav_practise_tv = 2131365194;

    public static final int total_page;

    public static final int total_wrong_practise_count = 2131365196;

    public static final int total_wrong_practise_end = 2131365197;

    public static final int total_wrong_practise_pre = 2131365198;

    public static final int total_wrong_practise_tv = 2131365199;

    public static final int touch_outside = 2131365200;

    /**
     * tourist is a blank final, assigned 2131365201 between touch_outside and transitionToEnd.
     */
    public static final int tourist;

    public static final int transitionToEnd = 2131365202;

    public static final int transitionToStart = 2131365203;

    public static final int transition_current_scene = 2131365204;

    public static final int transition_layout_save = 2131365205;

    public static final int transition_position = 2131365206;

    public static final int transition_scene_layoutid_cache = 2131365207;

    public static final int transition_transform = 2131365208;

    public static final int travel_to = 2131365209;

    public static final int triangle = 2131365210;

    public static final int tscript_fgt_empty_tips = 2131365211;

    public static final int tscript_fgt_layout = 2131365212;

    public static final int tscript_fgt_line = 2131365213;

    public static final int tscript_fgt_name = 2131365214;

    public static final int tscript_fgt_score = 2131365215;

    public static final int tscript_fgt_term = 2131365216;

    public static final int tscript_indicator = 2131365217;

    public static final int tscript_ticket = 2131365218;

    public static final int tscript_ticket_image = 2131365219;

    public static final int tscript_ticket_number = 2131365220;

    public static final int tv1 = 2131365221;

    public static final int tv2 = 2131365222;

    public static final int tv4 = 2131365223;

    public static final int tvAttention = 2131365224;

    public static final int tvCopyVideoInfo = 2131365225;

    public static final int tvCourseName = 2131365226;

    public static final int tvEnter = 2131365227;

    public static final int tvIndex = 2131365228;

    public static final int tvName = 2131365229;

    public static final int tvNext = 2131365230;

    public static final int tvStatus = 2131365231;

    public static final int tvTeacherName = 2131365232;

    public static final int tvTestVideoNet = 2131365233;

    public static final int tvTimer = 2131365234;

    public static final int tvTitle = 2131365235;

    public static final int tvVideoInfoItemContent = 2131365236;

    public static final int tvVideoInfoItemTitle = 2131365237;

    public static final int tvVideoInfoTitle = 2131365238;

    public static final int tv_about_us_new_version = 2131365239;

    public static final int tv_about_us_now_version = 2131365240;

    public static final int tv_about_us_statement = 2131365241;

    public static final int tv_accurcy = 2131365242;

    public static final int tv_add_course_date = 2131365243;

    public static final int tv_add_course_degree = 2131365244;

    public static final int tv_add_course_name = 2131365245;

    public static final int tv_add_course_time = 2131365246;

    public static final int tv_add_course_type = 2131365247;

    public static final int tv_add_detail = 2131365248;

    public static final int tv_add_img = 2131365249;

    /**
     * tv_add_negative and tv_add_positive are blank finals, assigned 2131365250 and 2131365251.
     * They sit between tv_add_img (2131365249) and tv_add_rule (2131365252).
     */
    public static final int tv_add_negative;

    public static final int tv_add_positive;

    public static final int tv_add_rule = 2131365252;

    public static final int tv_add_score = 2131365253;

    public static final int tv_add_teacher = 2131365254;

    public static final int tv_add_title = 2131365255;

    public static final int tv_add_warning = 2131365256;

    /**
     * tv_advice_option through tv_agreement_policy are five consecutive blank finals, assigned
     * 2131365257 to 2131365261 between tv_add_warning and tv_alipay.
     */
    public static final int tv_advice_option;

    public static final int tv_advice_submit;

    public static final int tv_after;

    public static final int tv_agreement;

    public static final int tv_agreement_policy;

    public static final int tv_alipay = 2131365262;

    public static final int tv_all_download = 2131365263;

    public static final int tv_all_select_course_download = 2131365264;

    public static final int tv_all_select_course_downloading = 2131365265;

    public static final int tv_all_time = 2131365266;

    public static final int tv_am_subject_name = 2131365267;

    public static final int tv_amount = 2131365268;

    public static final int tv_analyse_item_home_paid_mock = 2131365269;

    public static final int tv_analyse_title = 2131365270;

    public static final int tv_analysis_error = 2131365271;

    public static final int tv_analysis_label = 2131365272;

    public static final int tv_analysis_line = 2131365273;

    public static final int tv_analysis_title = 2131365274;

    public static final int tv_anchor_more_opration = 2131365275;

    public static final int tv_annuncement_content_land = 2131365276;

    public static final int tv_annuncement_content_por = 2131365277;

    public static final int tv_answer = 2131365278;

    public static final int tv_answer_card = 2131365279;

    public static final int tv_answer_card_normal_number = 2131365280;

    public static final int tv_answer_correct = 2131365281;

    public static final int tv_answer_count = 2131365282;

    public static final int tv_answer_hint = 2131365283;

    public static final int tv_answer_msg = 2131365284;

    public static final int tv_appeal_detail;

    public static final int tv_arranging_notice = 2131365286;

    public static final int tv_ask = 2131365287;

    public static final int tv_ask_student = 2131365288;

    public static final int tv_atten_info;

    public static final int tv_attend_course = 2131365290;

    public static final int tv_attend_warning = 2131365291;

    public static final int tv_back = 2131365292;

    public static final int tv_beisu = 2131365293;

    public static final int tv_below_no_data = 2131365294;

    public static final int tv_big_title;

    public static final int tv_bikao = 2131365296;

    public static final int tv_brief_more_opration = 2131365297;

    public static final int tv_brightness = 2131365298;

    public static final int tv_business_culture = 2131365299;

    public static final int tv_business_license = 2131365300;

    public static final int tv_button_adjust;

    public static final int tv_button_know;

    public static final int tv_buy = 2131365303;

    public static final int tv_buy_deposit = 2131365304;

    public static final int tv_cache_size = 2131365305;

    public static final int tv_calendar_tip = 2131365306;

    public static final int tv_cancel = 2131365307;

    public static final int tv_capture = 2131365308;

    public static final int tv_card = 2131365309;

    public static final int tv_change_course_time = 2131365310;

    public static final int tv_change_road_more_operation = 2131365311;

    public static final int tv_change_screen = 2131365312;

    public static final int tv_change_subject = 2131365313;

    public static final int tv_change_teacher_video = 2131365314;

    public static final int tv_changeline_more_opration = 2131365315;

    public static final int tv_changetoim_more_opration = 2131365316;

    public static final int tv_chapter = 2131365317;

    public static final int tv_chapter_count = 2131365318;

    public static final int tv_chapter_exercise = 2131365319;

    public static final int tv_chapter_order = 2131365320;

    public static final int tv_city_name = 2131365321;

    public static final int tv_class_time = 2131365322;

    public static final int tv_close_chat_more_opration = 2131365323;

    /**
     * tv_code and tv_code1 through tv_code4 are blank finals, assigned 2131365324 to 2131365328.
     * tv_code comes first because a name sorts before any longer name it prefixes.
     */
    public static final int tv_code;

    public static final int tv_code1;

    public static final int tv_code2;

    public static final int tv_code3;

    public static final int tv_code4;

    public static final int tv_coin = 2131365329;

    public static final int tv_comment = 2131365330;

    public static final int tv_comment_content = 2131365331;

    public static final int tv_comment_teacher_more_opration = 2131365332;

    public static final int tv_commit = 2131365333;

    public static final int tv_complement_address = 2131365334;

    public static final int tv_confirm = 2131365335;

    public static final int tv_contact_teacher;

    public static final int tv_content;

    public static final int tv_content_detail = 2131365338;

    public static final int tv_continue = 2131365339;

    public static final int tv_continue_day = 2131365340;

    public static final int tv_copy = 2131365341;

    public static final int tv_copy_express_number = 2131365342;

    public static final int tv_copyright = 2131365343;

    public static final int tv_correct_answer = 2131365344;

    public static final int tv_correct_count = 2131365345;

    public static final int tv_correct_num_exam_ranklist_rv_item = 2131365346;

    public static final int tv_correct_num_homework_ranklist_rv_item = 2131365347;

    public static final int tv_count = 2131365348;

    /**
     * tv_country, tv_country_code and tv_country_short are blank finals, assigned 2131365349 to
     * 2131365351 between tv_count and tv_coupon_name.
     */
    public static final int tv_country;

    public static final int tv_country_code;

    public static final int tv_country_short;

    public static final int tv_coupon_name = 2131365352;

    public static final int tv_coupon_title = 2131365353;

    public static final int tv_coure_time_vip_course = 2131365354;

    public static final int tv_course_cell_row_title = 2131365355;

    public static final int tv_course_comment = 2131365356;

    public static final int tv_course_count = 2131365357;

    public static final int tv_course_date = 2131365358;

    public static final int tv_course_degree = 2131365359;

    public static final int tv_course_detail = 2131365360;

    public static final int tv_course_detail_title = 2131365361;

    public static final int tv_course_downloading_num = 2131365362;

    public static final int tv_course_introduce = 2131365363;

    public static final int tv_course_name = 2131365364;

    public static final int tv_course_name_download = 2131365365;

    public static final int tv_course_name_downloading = 2131365366;

    public static final int tv_course_number = 2131365367;

    public static final int tv_course_package_name = 2131365368;

    public static final int tv_course_package_name_home_learn;

    public static final int tv_course_progress = 2131365370;

    public static final int tv_course_test = 2131365371;

    public static final int tv_course_time = 2131365372;

    public static final int tv_course_title = 2131365373;

    public static final int tv_course_total_progress = 2131365374;

    public static final int tv_course_type = 2131365375;

    public static final int tv_coursename = 2131365376;

    public static final int tv_cur_get_gold = 2131365377;

    public static final int tv_current = 2131365378;

    public static final int tv_current_location = 2131365379;

    public static final int tv_current_package = 2131365380;

    public static final int tv_current_score = 2131365381;

    public static final int tv_current_time = 2131365382;

    public static final int tv_current_time_tip = 2131365383;

    public static final int tv_data_item_home_paid_mock = 2131365384;

    public static final int tv_date = 2131365385;

    public static final int tv_day_calendar = 2131365386;

    public static final int tv_day_mode = 2131365387;

    public static final int tv_days = 2131365388;

    public static final int tv_delete = 2131365389;

    public static final int tv_delete_course_download = 2131365390;

    public static final int tv_delete_course_downloading = 2131365391;

    public static final int tv_deposit = 2131365392;

    public static final int tv_desc = 2131365393;

    public static final int tv_desc_item_home_paid_mock = 2131365394;

    public static final int tv_describe = 2131365395;

    public static final int tv_describe_item_my_download = 2131365396;

    public static final int tv_discounts_notice = 2131365397;

    public static final int tv_done = 2131365398;

    public static final int tv_down_desc = 2131365399;

    public static final int tv_download_all_course_header;

    public static final int tv_download_speed = 2131365401;

    public static final int tv_downloading = 2131365402;

    public static final int tv_downloading_num = 2131365403;

    public static final int tv_duration = 2131365404;

    public static final int tv_empty = 2131365405;

    public static final int tv_empty_calendar_home_learn;

    public static final int tv_empty_home_learn = 2131365407;

    public static final int tv_empty_tips = 2131365408;

    public static final int tv_empty_view = 2131365409;

    public static final int tv_english_date = 2131365410;

    public static final int tv_enrollment = 2131365411;

    public static final int tv_entry_change_exam = 2131365412;

    public static final int tv_eroor_tips = 2131365413;

    public static final int tv_error = 2131365414;

    public static final int tv_error_count = 2131365415;

    public static final int tv_estimate_score;

    public static final int tv_evaluate_teacher = 2131365417;

    public static final int tv_exam_analysis = 2131365418;

    public static final int tv_exam_analysis_result_score = 2131365419;

    public static final int tv_exam_card_sequence = 2131365420;

    public static final int tv_exam_count = 2131365421;

    public static final int tv_exam_date = 2131365422;

    public static final int tv_exam_error_title = 2131365423;

    public static final int tv_exam_result = 2131365424;

    public static final int tv_exam_setting = 2131365425;

    public static final int tv_exercise_count = 2131365426;

    public static final int tv_exit = 2131365427;

    public static final int tv_experience = 2131365428;

    public static final int tv_express_company = 2131365429;

    public static final int tv_express_number = 2131365430;

    public static final int tv_feed_back = 2131365431;

    public static final int tv_feed_content = 2131365432;

    public static final int tv_feed_type = 2131365433;

    public static final int tv_feedback_more_opration = 2131365434;

    public static final int tv_find_account;

    public static final int tv_finish_tip = 2131365436;

    public static final int tv_fire_value = 2131365437;

    public static final int tv_first_tag;

    public static final int tv_focus_time = 2131365439;

    public static final int tv_folder_name = 2131365440;

    public static final int tv_forget_password;

    public static final int tv_free_password_login;

    public static final int tv_frequency = 2131365443;

    public static final int tv_from = 2131365444;

    public static final int tv_from_title = 2131365445;

    public static final int tv_full_screen = 2131365446;

    public static final int tv_get_identity_code;

    public static final int tv_gift = 2131365448;

    public static final int tv_gift_address = 2131365449;

    public static final int tv_gift_count = 2131365450;

    public static final int tv_gift_more_opration = 2131365451;

    public static final int tv_gift_name = 2131365452;

    public static final int tv_gift_state = 2131365453;

    public static final int tv_go_all_course = 2131365454;

    public static final int tv_go_analyse = 2131365455;

    public static final int tv_go_course = 2131365456;

    public static final int tv_go_error = 2131365457;

    public static final int tv_go_exercise = 2131365458;

    public static final int tv_go_intelligent = 2131365459;

    public static final int tv_go_re_exercise = 2131365460;

    public static final int tv_go_result = 2131365461;

    public static final int tv_gold_coin = 2131365462;

    public static final int tv_gold_coin_tips = 2131365463;

    public static final int tv_goods_name = 2131365464;

    public static final int tv_goods_status = 2131365465;

    public static final int tv_goods_tag = 2131365466;

    public static final int tv_goto_class_vip_course_adapter = 2131365467;

    public static final int tv_goto_item_quizz_list = 2131365468;

    public static final int tv_goto_my_download = 2131365469;

    public static final int tv_grade_name = 2131365470;

    public static final int tv_group_link = 2131365471;

    public static final int tv_group_work = 2131365472;

    public static final int tv_guoqi_item_home_paid_course_unnormal = 2131365473;

    public static final int tv_half_error = 2131365474;

    public static final int tv_hand_activity_homework_answer_sheet = 2131365475;

    public static final int tv_has_get = 2131365476;

    public static final int tv_has_plan_term_tip = 2131365477;

    public static final int tv_has_scores = 2131365478;

    public static final int tv_hint_activity_answer_sheet = 2131365479;

    public static final int tv_hint_dialog_answer = 2131365480;

    public static final int tv_hint_feedback = 2131365481;

    public static final int tv_hint_vip_course_detail = 2131365482;

    public static final int tv_homework_result_rv_item = 2131365483;

    public static final int tv_homework_vip_course_adapter = 2131365484;

    public static final int tv_i_know;

    public static final int tv_id_card = 2131365486;

    public static final int tv_img_count = 2131365487;

    public static final int tv_immediate_renewal;

    public static final int tv_immediately_renewed;

    public static final int tv_import = 2131365490;

    public static final int tv_import_num = 2131365491;

    public static final int tv_import_title = 2131365492;

    public static final int tv_indicator = 2131365493;

    public static final int tv_info = 2131365494;

    public static final int tv_input_count;

    public static final int tv_input_num = 2131365496;

    public static final int tv_intelligent_score = 2131365497;

    public static final int tv_intelligent_tip = 2131365498;

    public static final int tv_intelligent_up_score = 2131365499;

    public static final int tv_introduce = 2131365500;

    public static final int tv_item = 2131365501;

    public static final int tv_item_course_date = 2131365502;

    public static final int tv_item_course_degree = 2131365503;

    public static final int tv_item_course_name = 2131365504;

    public static final int tv_item_course_time = 2131365505;

    public static final int tv_item_course_type = 2131365506;

    public static final int tv_item_name;

    public static final int tv_item_sign_day = 2131365508;

    public static final int tv_item_teacher_time = 2131365509;

    public static final int tv_item_tip = 2131365510;

    public static final int tv_jiakao = 2131365511;

    public static final int tv_jingpin = 2131365512;

  // ---- from ViewIds.10.java ----



    public static final int tv_jingpin_item_home_paid_course_unnormal = 2131365513;

    public static final int tv_join = 2131365514;

    public static final int tv_join_toast = 2131365515;

    public static final int tv_just_satisfied = 2131365516;

    public static final int tv_kaoshi_num = 2131365517;

    public static final int tv_kecheng_num = 2131365518;

    public static final int tv_kemu_num = 2131365519;

    public static final int tv_know = 2131365520;

    public static final int tv_knowledge_chapter_tree_count = 2131365521;

    public static final int tv_knowledge_list = 2131365522;

    public static final int tv_knowledge_name = 2131365523;

    public static final int tv_knowledge_tree_content = 2131365524;

    public static final int tv_knowledge_wrong_tree_count = 2131365525;

    public static final int tv_last_study = 2131365526;

    public static final int tv_learn = 2131365527;

    public static final int tv_level = 2131365528;

    public static final int tv_level_tip = 2131365529;

    public static final int tv_limit = 2131365530;

    public static final int tv_limit_length = 2131365531;

    public static final int tv_line = 2131365532;

    public static final int tv_line_01 = 2131365533;

    public static final int tv_line_02 = 2131365534;

    public static final int tv_line_03 = 2131365535;

    public static final int tv_listen_time = 2131365536;

    /**
     * tv_live_video_time gets 2131365537 from the static initializer, one past tv_listen_time.
     */
    public static final int tv_live_video_time;

    public static final int tv_load_home_learn = 2131365538;

    public static final int tv_loading_new_video = 2131365539;

    /**
     * tv_log_out_detail and tv_log_out_title (two lines down) are blank finals, assigned
     * 2131365540 and 2131365541. They sit between tv_loading_new_video and tv_logo.
     */
    public static final int tv_log_out_detail;

    public static final int tv_log_out_title;

    public static final int tv_logo = 2131365542;

    public static final int tv_look_course;

    public static final int tv_main_title = 2131365544;

    public static final int tv_main_video = 2131365545;

    public static final int tv_marqueeText_portrait = 2131365546;

    public static final int tv_master_type = 2131365547;

    public static final int tv_max_experience = 2131365548;

    public static final int tv_message = 2131365549;

    public static final int tv_mine_name = 2131365550;

    public static final int tv_mine_rank = 2131365551;

    public static final int tv_mine_score = 2131365552;

    public static final int tv_mine_time = 2131365553;

    public static final int tv_minute = 2131365554;

    public static final int tv_month = 2131365555;

    public static final int tv_my_answer = 2131365556;

    public static final int tv_my_answer_content = 2131365557;

    public static final int tv_name = 2131365558;

    public static final int tv_name_exam_ranklist_rv_item = 2131365559;

    public static final int tv_name_homework_ranklist_rv_item = 2131365560;

    public static final int tv_name_item_home_paid_course_normal = 2131365561;

    public static final int tv_name_item_home_paid_course_unnormal = 2131365562;

    public static final int tv_name_item_home_paid_mock = 2131365563;

    public static final int tv_name_item_my_download = 2131365564;

    public static final int tv_name_vip_course_adapter = 2131365565;

    public static final int tv_net_culture = 2131365566;

    public static final int tv_next = 2131365567;

    public static final int tv_next_knowledge = 2131365568;

    public static final int tv_nick_name = 2131365569;

    public static final int tv_nick_name_1 = 2131365570;

    public static final int tv_nick_name_2 = 2131365571;

    public static final int tv_nick_name_3 = 2131365572;

    public static final int tv_night_mode = 2131365573;

    public static final int tv_no_course = 2131365574;

    public static final int tv_no_data_below_tip = 2131365575;

    public static final int tv_no_more = 2131365576;

    public static final int tv_no_network_tips = 2131365577;

    public static final int tv_no_receive_ver_code = 2131365578;

    public static final int tv_no_scores = 2131365579;

    public static final int tv_node_frequency = 2131365580;

    public static final int tv_node_name = 2131365581;

    public static final int tv_nonsupport_answer_tips = 2131365582;

    public static final int tv_not_satisfied = 2131365583;

    public static final int tv_note = 2131365584;

    public static final int tv_note_choose_exam = 2131365585;

    public static final int tv_notes_txt = 2131365586;

    public static final int tv_notify_onlive_activity = 2131365587;

    public static final int tv_notify_onlive_activity_land = 2131365588;

    public static final int tv_now_price = 2131365589;

    public static final int tv_nps_question = 2131365590;

    public static final int tv_nps_title = 2131365591;

    public static final int tv_old_price = 2131365592;

    public static final int tv_online = 2131365593;

    public static final int tv_option_content = 2131365594;

    public static final int tv_order_exercise = 2131365595;

    public static final int tv_original_price = 2131365596;

    public static final int tv_over = 2131365597;

    public static final int tv_paper_name = 2131365598;

    public static final int tv_pass_count = 2131365599;

    public static final int tv_pass_score = 2131365600;

    public static final int tv_password_login;

    public static final int tv_pay = 2131365602;

    public static final int tv_phone = 2131365603;

    public static final int tv_photo_count = 2131365604;

    public static final int tv_place_package = 2131365605;

    public static final int tv_plan = 2131365606;

    public static final int tv_pm_subject_name = 2131365607;

    public static final int tv_point_shopping_cart = 2131365608;

    public static final int tv_prediect = 2131365609;

    public static final int tv_prepare_item_home_paid_mock = 2131365610;

    public static final int tv_price = 2131365611;

    /**
     * tv_privacy and tv_progress are blank finals, assigned 2131365612 and 2131365613.
     * tv_progress_home_learn, further down, is assigned 2131365615, with the literal
     * tv_progress_downloading at 2131365614 between them.
     */
    public static final int tv_privacy;

    public static final int tv_progress;

    public static final int tv_progress_downloading = 2131365614;

    public static final int tv_progress_home_learn;

    public static final int tv_progress_testing = 2131365616;

    public static final int tv_prompt = 2131365617;

    public static final int tv_province = 2131365618;

    public static final int tv_punch_day = 2131365619;

    public static final int tv_punch_get_time = 2131365620;

    public static final int tv_punch_month = 2131365621;

    public static final int tv_punch_state = 2131365622;

    public static final int tv_punch_warning = 2131365623;

    /**
     * tv_push, tv_push_score and tv_push_tip are blank finals, assigned 2131365624 to 2131365626
     * between tv_punch_warning and tv_question.
     */
    public static final int tv_push;

    public static final int tv_push_score;

    public static final int tv_push_tip;

    public static final int tv_question = 2131365627;

    public static final int tv_question_analysis = 2131365628;

    public static final int tv_question_count = 2131365629;

    public static final int tv_question_detail = 2131365630;

    public static final int tv_question_examPoint = 2131365631;

    public static final int tv_question_num = 2131365632;

    public static final int tv_question_progress = 2131365633;

    public static final int tv_question_text_answer_or_keys = 2131365634;

    public static final int tv_question_type = 2131365635;

    public static final int tv_rank = 2131365636;

    public static final int tv_rank_exam_ranklist_rv_item = 2131365637;

    public static final int tv_rank_homework_ranklist_rv_item = 2131365638;

    public static final int tv_re_load = 2131365639;

    public static final int tv_re_sign = 2131365640;

    public static final int tv_re_sign_know = 2131365641;

    public static final int tv_re_video_time;

    public static final int tv_reason;

    public static final int tv_receive_coupon = 2131365644;

    public static final int tv_record_name = 2131365645;

    public static final int tv_record_order = 2131365646;

    public static final int tv_record_tag = 2131365647;

    public static final int tv_reference_answer = 2131365648;

    public static final int tv_relevant_frequency = 2131365649;

    public static final int tv_relevant_name = 2131365650;

    public static final int tv_remove_course_date = 2131365651;

    public static final int tv_remove_course_degree = 2131365652;

    public static final int tv_remove_course_name = 2131365653;

    public static final int tv_remove_course_time = 2131365654;

    public static final int tv_remove_course_type = 2131365655;

    public static final int tv_remove_title = 2131365656;

    public static final int tv_renewal;

    public static final int tv_report_error = 2131365658;

    public static final int tv_report_score = 2131365659;

    public static final int tv_report_suggest = 2131365660;

    public static final int tv_report_title = 2131365661;

    public static final int tv_restart = 2131365662;

    public static final int tv_result = 2131365663;

    public static final int tv_result_correct_count = 2131365664;

    public static final int tv_result_wrong_count = 2131365665;

    public static final int tv_return_login;

    public static final int tv_right = 2131365667;

    public static final int tv_right_label = 2131365668;

    public static final int tv_right_num = 2131365669;

    public static final int tv_round_name = 2131365670;

    public static final int tv_round_time = 2131365671;

    public static final int tv_rule = 2131365672;

    public static final int tv_rule_name = 2131365673;

    public static final int tv_rule_type_community = 2131365674;

    public static final int tv_rule_type_course = 2131365675;

    public static final int tv_rule_type_portal = 2131365676;

    public static final int tv_rule_type_questionLib = 2131365677;

    public static final int tv_sale = 2131365678;

    public static final int tv_satisfied = 2131365679;

    public static final int tv_save;

    public static final int tv_save_local = 2131365681;

    public static final int tv_score = 2131365682;

    public static final int tv_score_1 = 2131365683;

    public static final int tv_score_2 = 2131365684;

    public static final int tv_score_3 = 2131365685;

    public static final int tv_score_detail = 2131365686;

    public static final int tv_score_get_vip_course_detail = 2131365687;

    public static final int tv_score_node = 2131365688;

    public static final int tv_score_vip_course_detail = 2131365689;

    public static final int tv_score_vipcourse_detail = 2131365690;

    public static final int tv_screen_more_opration = 2131365691;

    public static final int tv_screenshots = 2131365692;

    public static final int tv_screenshots_question = 2131365693;

    public static final int tv_second_title = 2131365694;

    public static final int tv_see_short_video = 2131365695;

    public static final int tv_select = 2131365696;

    public static final int tv_select_all = 2131365697;

    public static final int tv_self = 2131365698;

    public static final int tv_self_share = 2131365699;

    public static final int tv_send_barrage_tips = 2131365700;

    public static final int tv_send_information = 2131365701;

    /**
     * tv_send_sms_code, tv_send_tips and tv_send_voice_code are blank finals, assigned 2131365702
     * to 2131365704.
     */
    public static final int tv_send_sms_code;

    public static final int tv_send_tips;

    public static final int tv_send_voice_code;

    public static final int tv_server_address = 2131365705;

    public static final int tv_service = 2131365706;

    public static final int tv_share = 2131365707;

    public static final int tv_share_title = 2131365708;

    public static final int tv_shopping_cart = 2131365709;

    public static final int tv_short_tip = 2131365710;

    public static final int tv_show = 2131365711;

    public static final int tv_sign_award = 2131365712;

    public static final int tv_sign_day = 2131365713;

    public static final int tv_sign_leave = 2131365714;

    public static final int tv_sign_money_count = 2131365715;

    public static final int tv_sign_month = 2131365716;

    public static final int tv_sign_use_money = 2131365717;

    public static final int tv_size_downloading = 2131365718;

    public static final int tv_skip = 2131365719;

    public static final int tv_small_window = 2131365720;

    public static final int tv_space_my_download = 2131365721;

    public static final int tv_space_my_downloading = 2131365722;

    public static final int tv_speed = 2131365723;

    public static final int tv_speed_choose_title = 2131365724;

    public static final int tv_speed_show = 2131365725;

    public static final int tv_status = 2131365726;

    public static final int tv_status_mock = 2131365727;

    public static final int tv_status_vip_course_adapter = 2131365728;

    public static final int tv_student_answer = 2131365729;

    public static final int tv_study_day_count = 2131365730;

    public static final int tv_study_punch;

    public static final int tv_study_time = 2131365732;

    public static final int tv_study_time_over = 2131365733;

    public static final int tv_study_time_total = 2131365734;

    public static final int tv_study_title;

    public static final int tv_sub_title = 2131365736;

    public static final int tv_subject = 2131365737;

    public static final int tv_subject_info = 2131365738;

    public static final int tv_subject_name = 2131365739;

    public static final int tv_submit = 2131365740;

    public static final int tv_success;

    public static final int tv_success_text = 2131365742;

    public static final int tv_success_tip = 2131365743;

    public static final int tv_zenvetia_id = 2131365744;

    public static final int tv_zenvetia_phone = 2131365745;

    public static final int tv_switch_screen = 2131365746;

    public static final int tv_tab_download_course = 2131365747;

    public static final int tv_tag;

    public static final int tv_target_time;

    public static final int tv_teacher = 2131365750;

    public static final int tv_teacher_name = 2131365751;

    public static final int tv_teacher_name_item_home_paid_mock = 2131365752;

    public static final int tv_teacher_wechat = 2131365753;

    public static final int tv_teacher_wechat_num = 2131365754;

    public static final int tv_teacher_wx = 2131365755;

    public static final int tv_term_sequence = 2131365756;

    public static final int tv_test_address = 2131365757;

    public static final int tv_third_count = 2131365758;

    public static final int tv_tikao = 2131365759;

    public static final int tv_tiku_status = 2131365760;

    /**
     * tv_time is assigned 2131365761 at class initialization, between tv_tiku_status and
     * tv_time_confirm.
     */
    public static final int tv_time;

    public static final int tv_time_confirm = 2131365762;

    public static final int tv_time_exam_ranklist_rv_item = 2131365763;

    public static final int tv_time_homework_detail = 2131365764;

    public static final int tv_time_homework_ranklist_rv_item = 2131365765;

    public static final int tv_time_vip_course_adapter = 2131365766;

    public static final int tv_time_warning = 2131365767;

    public static final int tv_timeline_share = 2131365768;

    public static final int tv_timer_launching_act = 2131365769;

    public static final int tv_tip;

    public static final int tv_tip1 = 2131365771;

    public static final int tv_tip2 = 2131365772;

    public static final int tv_tip_course = 2131365773;

    public static final int tv_tips;

    public static final int tv_titile_learn_tab = 2131365775;

    public static final int tv_titile_learn_tab2 = 2131365776;

    /**
     * tv_title gets 2131365777 from the static initializer, between tv_titile_learn_tab2 and
     * tv_title1.
     */
    public static final int tv_title;

    public static final int tv_title1 = 2131365778;

    public static final int tv_title_already = 2131365779;

    public static final int tv_title_left_test_lib = 2131365780;

    public static final int tv_title_right_test_lib = 2131365781;

    public static final int tv_title_tab = 2131365782;

    public static final int tv_today = 2131365783;

    public static final int tv_today_coin = 2131365784;

    public static final int tv_today_exp = 2131365785;

    public static final int tv_top = 2131365786;

    public static final int tv_total_coin = 2131365787;

    public static final int tv_total_count = 2131365788;

    public static final int tv_total_exp = 2131365789;

    public static final int tv_total_num = 2131365790;

    public static final int tv_total_time_count = 2131365791;

    public static final int tv_tourist;

    public static final int tv_ttle = 2131365793;

    public static final int tv_type = 2131365794;

    public static final int tv_un_answer_count = 2131365795;

    public static final int tv_un_complete_test = 2131365796;

    public static final int tv_un_start = 2131365797;

    public static final int tv_up_desc = 2131365798;

    public static final int tv_up_score_tip = 2131365799;

    public static final int tv_upgrade_day = 2131365800;

    public static final int tv_used_time = 2131365801;

    public static final int tv_user_level = 2131365802;

    public static final int tv_user_name;

    public static final int tv_user_name_vip_course = 2131365804;

    public static final int tv_user_order = 2131365805;

    public static final int tv_user_phone = 2131365806;

    public static final int tv_user_signature;

    public static final int tv_valid_date = 2131365808;

    public static final int tv_valid_notice;

    public static final int tv_validity;

    public static final int tv_version = 2131365811;

    public static final int tv_vice_title = 2131365812;

    public static final int tv_voice_verify_code = 2131365813;

    public static final int tv_volume = 2131365814;

    public static final int tv_warn = 2131365815;

    public static final int tv_warning_code;

    public static final int tv_warning_user;

    public static final int tv_watch_progress = 2131365818;

    public static final int tv_wechat = 2131365819;

    public static final int tv_wechat_share = 2131365820;

    public static final int tv_welfare_time = 2131365821;

    public static final int tv_wheel = 2131365822;

    public static final int tv_word_name = 2131365823;

    public static final int tv_work_item_home_paid_mock = 2131365824;

    public static final int tv_wrong_title = 2131365825;

    public static final int tv_wx = 2131365826;

    public static final int tv_wx_login;

    public static final int tv_xuankao = 2131365828;

    public static final int tv_xueqi_item_home_paid_course_normal = 2131365829;

    public static final int tv_yips = 2131365830;

    public static final int tv_zhe = 2131365831;

    public static final int tv_zhishidian = 2131365832;

    public static final int txt_coupon_detail_tip = 2131365833;

    public static final int txt_item_content = 2131365834;

    public static final int txt_item_remark = 2131365835;

    public static final int txt_item_title = 2131365836;

    public static final int txt_title_coupon_use_note = 2131365837;

    public static final int type_edit_tscript = 2131365838;

    public static final int type_pop_tscript = 2131365839;

    public static final int type_tscript = 2131365840;

    public static final int unchecked = 2131365841;

    /**
     * unfinish_unm is a blank final, assigned 2131365842 between unchecked and uniform.
     */
    public static final int unfinish_unm;

    public static final int uniform = 2131365843;

    public static final int unlabeled = 2131365844;

    public static final int up = 2131365845;

    public static final int update_btn = 2131365846;

    public static final int update_content_tv = 2131365847;

    public static final int useLogo = 2131365848;

    public static final int used_time = 2131365849;

    public static final int user_code_tv = 2131365850;

    public static final int user_icon = 2131365851;

    public static final int user_info_rl = 2131365852;

    public static final int user_level = 2131365853;

    public static final int user_level_privileges = 2131365854;

    public static final int user_name = 2131365855;

    public static final int user_next_level_total_time = 2131365856;

    public static final int user_total_gold = 2131365857;

    public static final int user_total_time = 2131365858;

    /**
     * v1 through v4 are blank finals, assigned 2131365859 to 2131365862. They come before
     * v_dialog_speed_four because digits sort before the underscore.
     */
    public static final int v1;

    public static final int v2;

    public static final int v3;

    public static final int v4;

    public static final int v_dialog_speed_four = 2131365863;

    public static final int v_dialog_speed_one = 2131365864;

    public static final int v_dialog_speed_three = 2131365865;

    public static final int v_dialog_speed_two = 2131365866;

    public static final int v_divider_course_download = 2131365867;

    public static final int v_divider_course_downloading = 2131365868;

    public static final int v_divider_feedback_dialog = 2131365869;

    public static final int v_divider_item_home_paid_course_unnormal = 2131365870;

    public static final int v_divider_item_home_paid_mock = 2131365871;

    public static final int v_divider_video_sreen = 2131365872;

    public static final int v_divider_vip_course_detail = 2131365873;

    public static final int v_divier_question_detail = 2131365874;

    public static final int v_diviver_bottom_vip_course_dapter = 2131365875;

    public static final int v_no_use = 2131365876;

    public static final int v_red_point_my_download = 2131365877;

    public static final int v_select_my_download = 2131365878;

    public static final int v_select_my_downloading = 2131365879;

    public static final int v_study_report = 2131365880;

    public static final int v_titile_learn_tab2 = 2131365881;

    public static final int v_vertical_vip_course_adapter = 2131365882;

    public static final int value = 2131365883;

    public static final int version_title_tv = 2131365884;

    public static final int vertical = 2131365885;

    public static final int verticalLine = 2131365886;

    public static final int verticalbarchart = 2131365887;

    public static final int vg_speed_choose_layout = 2131365888;

    public static final int videoName = 2131365889;

    /**
     * video_close_img is assigned 2131365890, between videoName and video_container.
     */
    public static final int video_close_img;

    public static final int video_container = 2131365891;

    public static final int video_current_time = 2131365892;

    public static final int video_fast_download_cl = 2131365893;

    public static final int video_full_control_group = 2131365894;

    public static final int video_item = 2131365895;

    public static final int video_picture_in_picture = 2131365896;

    public static final int video_promote_course_name = 2131365897;

    public static final int video_promote_teacher_name = 2131365898;

    public static final int video_quality_wrapper_area = 2131365899;

    public static final int video_quizzes_empty = 2131365900;

    public static final int video_quizzes_network = 2131365901;

    public static final int video_quizzes_recyclerview = 2131365902;

    /**
     * video_retry_llyt (2131365903), video_view (2131365905) and view_click (2131365911) are the
     * last blank finals declared. Each sits one below the next literal field after it.
     */
    public static final int video_retry_llyt;

    public static final int video_status_label = 2131365904;

    public static final int video_view;

    public static final int view = 2131365906;

    public static final int viewNotice = 2131365907;

    public static final int viewPager = 2131365908;

    public static final int view_bg = 2131365909;

    public static final int view_chapter_second_line = 2131365910;

    public static final int view_click;

    public static final int view_course_work_cancel = 2131365912;

    public static final int view_course_work_content = 2131365913;

    public static final int view_course_work_title = 2131365914;

    public static final int view_courseware_canel = 2131365915;

    public static final int view_courseware_listview = 2131365916;

    public static final int view_divide = 2131365917;

    public static final int view_divide_two = 2131365918;

    public static final int view_divider = 2131365919;

    public static final int view_downloading_resource_btn_delete1 = 2131365920;

    public static final int view_downloading_resource_btn_down = 2131365921;

    public static final int view_downloading_resource_checkbox = 2131365922;

    public static final int view_downloading_resource_iv_pic = 2131365923;

    public static final int view_downloading_resource_rl_checkbox = 2131365924;

    public static final int view_downloading_resource_rl_main = 2131365925;

    public static final int view_downloading_resource_scrollview = 2131365926;

    public static final int view_downloading_resource_tv_introduction = 2131365927;

    public static final int view_downloading_resource_tv_introduction_image = 2131365928;

    public static final int view_downloading_resource_tv_introduction_layout = 2131365929;

    public static final int view_downloading_resource_tv_size = 2131365930;

    public static final int view_downloading_resource_tv_time = 2131365931;

    public static final int view_downloading_resource_tv_title = 2131365932;

    public static final int view_eiv = 2131365933;

    public static final int view_empty = 2131365934;

    public static final int view_epv = 2131365935;

    public static final int view_etv = 2131365936;

    public static final int view_exam_guide_fail = 2131365937;

    public static final int view_head_bg = 2131365938;

    public static final int view_left_red = 2131365939;

    public static final int view_line = 2131365940;

    public static final int view_line_divider = 2131365941;


  // ---- from ViewIds.11.java ----
    public static final int address = 2131362192;
    /**
     * This run climbs from 2131362192 through 2131362198, then on to 2131366039. Its lower values
     * fall where the surrounding names copy R.id, so no check here can show whether they repeat an
     * R.id value; the compiler itself does not reject two fields with the same number.
     */
    public static final int advice_title = 2131362196;
    public static final int agree = 2131362197;
    public static final int agreement_check_switch = 2131362198;
    public static final int app_bar = 2131362240;
    public static final int attend_class_teacher = 2131362255;
    public static final int begin_time = 2131362289;
    public static final int bg_img = 2131362292;
    public static final int bt_agree = 2131362312;
    public static final int btn_circle = 2131362325;
    public static final int btn_close_notice = 2131362327;
    public static final int btn_confirm = 2131362328;
    public static final int btn_delete_area = 2131362332;
    public static final int btn_down = 2131362333;
    public static final int btn_entry = 2131362334;
    public static final int btn_exit = 2131362335;
    public static final int btn_go_trip = 2131362343;
    public static final int btn_know_way = 2131362347;
    public static final int btn_left = 2131362348;
    public static final int btn_log_out_confirm = 2131362353;
    public static final int btn_next_step = 2131362359;
    public static final int btn_nps_confirm = 2131362363;
    public static final int btn_right = 2131362376;
    public static final int btn_single = 2131362384;
    public static final int btn_sms_code = 2131362385;
    public static final int btn_start_learn = 2131362387;
    public static final int btn_submit = 2131362388;
    public static final int btn_top = 2131362390;
    public static final int btn_un_register = 2131362391;
    public static final int btn_upload_again_negative = 2131362392;
    public static final int btn_upload_again_positive = 2131362393;
    public static final int button = 2131362399;
    public static final int cb_pwd_visible = 2131362432;
    public static final int check_parse = 2131362444;
    public static final int check_switch_agreement = 2131362445;
    public static final int choose_city = 2131362459;
    public static final int city = 2131362474;
    public static final int cityLayout = 2131362475;
    public static final int cityName = 2131362477;
    public static final int close = 2131362506;
    public static final int code_view = 2131362516;
    public static final int confirm = 2131362562;
    public static final int contacts_info_load = 2131362570;
    public static final int contacts_skip = 2131362571;
    /**
     * content, at 2131362573, is one below the first hexadecimal value, contentPanel's 0x7f0a030e.
     */
    public static final int content = 2131362573;
    /**
     * course_material holds 2131362628, the 0x7f0a0344 skipped in the hexadecimal run between
     * course_layout and course_material_rl.
     */
    public static final int course_material = 2131362628;
    public static final int course_right_btn = 2131362659;
    public static final int course_right_btn2 = 2131362660;
    public static final int course_title = 2131362670;
    public static final int cur_page = 2131362677;
    public static final int delete = 2131362705;
    /**
     * empty_view (2131362813) and errorView (2131362821, two lines down) fill 0x7f0a03fd and
     * 0x7f0a0405, two values skipped in the hexadecimal run.
     */
    public static final int empty_view = 2131362813;
    public static final int errorView = 2131362821;
    public static final int estimate_score_count = 2131362823;
    public static final int estimate_score_title = 2131362824;
    public static final int et_advice_content = 2131362827;
    public static final int et_code = 2131362832;
    public static final int et_identity_num = 2131362837;
    public static final int et_password = 2131362847;
    public static final int et_phone = 2131362848;
    public static final int et_pwd_new = 2131362849;
    public static final int et_pwd_new_confirm = 2131362850;
    public static final int et_pwd_old = 2131362851;
    public static final int et_user_num = 2131362859;
    public static final int finish_task_tip = 2131362916;
    public static final int fl_book = 2131362926;
    public static final int float_video_main_view = 2131362941;
    public static final int float_video_min_view = 2131362942;
    public static final int float_video_view = 2131362943;
    public static final int float_view = 2131362944;
    public static final int free_class = 2131363053;
    public static final int guide_paper_0 = 2131363086;
    public static final int home_work = 2131363118;
    public static final int ib_clear = 2131363147;
    public static final int ib_follow = 2131363150;
    public static final int improve_scores_layout = 2131363200;
    public static final int info_title = 2131363213;
    public static final int is_attendance = 2131363248;
    /**
     * iv_back is initialized with a literal, 2131363459, filling the value skipped between
     * iv_bac_good_vip_course_detail and iv_background.
     */
    public static final int iv_back = 2131363459;
    public static final int iv_clear_code = 2131363474;
    public static final int iv_clear_user = 2131363475;
    public static final int iv_close = 2131363476;
    public static final int iv_course_package_name_home_learn = 2131363488;
    public static final int iv_divider_line = 2131363499;
    public static final int iv_finish_holder = 2131363527;
    public static final int iv_free_course_hi = 2131363532;
    public static final int iv_free_course_title = 2131363535;
    public static final int iv_hand = 2131363546;
    public static final int iv_log_out = 2131363584;
    public static final int iv_logo = 2131363585;
    public static final int iv_red_point_home_learn = 2131363621;
    public static final int iv_slogan = 2131363649;
    public static final int iv_thumb = 2131363670;
    public static final int iv_top = 2131363675;
    public static final int iv_trip = 2131363676;
    public static final int iv_user_picture = 2131363679;
    public static final int iv_user_teacher = 2131363680;
    public static final int iv_user_vip = 2131363681;
    /**
     * join_melsanor_scroll, join_melsanor_user and join_melsanor_user_list take the literals
     * 2131363687 to 2131363689. These fill the span between iv_yuejuan_item_home_paid_mock and
     * judge_analysis, so they are constants, and the static initializer never assigns them.
     */
    public static final int join_melsanor_scroll = 2131363687;
    public static final int join_melsanor_user = 2131363688;
    public static final int join_melsanor_user_list = 2131363689;
    public static final int layout_valid_notice = 2131363769;
    public static final int learn_report = 2131363771;
    public static final int learn_task_textview = 2131363772;
    public static final int left_img = 2131363812;
    public static final int lesson_video_bg = 2131363814;
    public static final int line = 2131363833;
    public static final int line_code = 2131363840;
    public static final int line_phone = 2131363842;
    public static final int line_pwd_old = 2131363845;
    public static final int live_time = 2131363858;
    public static final int live_time_suffix = 2131363860;
    public static final int ll_agreement = 2131363867;
    public static final int ll_anim = 2131363870;
    public static final int ll_btn_exit_entry = 2131363882;
    public static final int ll_countDown = 2131363898;
    public static final int ll_good = 2131363931;
    public static final int ll_lesson_bottom = 2131363945;
    public static final int ll_load_home_learn = 2131363950;
    public static final int ll_old = 2131363970;
    public static final int ll_question_mark_icon = 2131363975;
    public static final int ll_result = 2131363982;
    public static final int ll_score = 2131363988;
    public static final int ll_two_button = 2131364013;
    /**
     * The six lv_address_ fields hold 2131364036 to 2131364041, the values skipped between ltr and
     * lv_folder_list. The capital in lv_address_IM sorts it first.
     */
    public static final int lv_address_IM = 2131364036;
    public static final int lv_address_community = 2131364037;
    public static final int lv_address_mobile = 2131364038;
    public static final int lv_address_order_result = 2131364039;
    public static final int lv_address_tiku = 2131364040;
    public static final int lv_address_uCenter = 2131364041;
    public static final int mDaysToSanLandsTv = 2131364051;
    public static final int mEducationScl = 2131364053;
    public static final int mOkTv = 2131364061;
    public static final int mSkillScl = 2131364065;
    public static final int m_webview = 2131364069;
    public static final int mark = 2131364074;
    public static final int mock_exam_name = 2131364137;
    public static final int mock_item_right_btn = 2131364138;
    public static final int mock_time = 2131364139;
    public static final int name = 2131364179;
    public static final int nest_advice = 2131364188;
    public static final int next = 2131364222;
    public static final int no_data = 2131364228;
    public static final int no_data_layout = 2131364230;
    public static final int normalView = 2131364241;
    public static final int paperName = 2131364280;
    public static final int pb_home_learn = 2131364297;
    public static final int phone = 2131364307;
    public static final int practice = 2131364329;
    public static final int preview = 2131364332;
    public static final int province = 2131364351;
    public static final int provinceLayout = 2131364352;
    public static final int provinceLine = 2131364353;
    public static final int provinceName = 2131364354;
    public static final int punch_bar = 2131364366;
    public static final int push_paper_name = 2131364369;
    /**
     * pwd_visible_new and pwd_visible_new_confirm hold 2131364370 and 2131364371. pwd_visible_old
     * continues at 2131364372 through the static initializer.
     */
    public static final int pwd_visible_new = 2131364370;
    public static final int pwd_visible_new_confirm = 2131364371;
    /**
     * The run jumps here from 2131364371 to 2131365942, resuming one past view_line_divider's
     * 2131365941.
     */
    public static final int view_line_divider2 = 2131365942;
    public static final int view_line_divider3 = 2131365943;
    public static final int view_line_free_course = 2131365944;
    public static final int view_line_label = 2131365945;
    public static final int view_line_left = 2131365946;
    public static final int view_line_right = 2131365947;
    public static final int view_no_data = 2131365948;
    public static final int view_no_exam_plan = 2131365949;
    public static final int view_no_network = 2131365950;
    public static final int view_not_sign_card_iv_icon = 2131365951;
    public static final int view_not_sign_card_tv_count = 2131365952;
    public static final int view_not_sign_card_tv_date = 2131365953;
    public static final int view_offset_helper = 2131365954;
    public static final int view_outside = 2131365955;
    public static final int view_pager2 = 2131365956;
    public static final int view_password_line = 2131365957;
    public static final int view_phone_line = 2131365958;
    public static final int view_placeholder = 2131365959;
    public static final int view_progress = 2131365960;
    public static final int view_progress_type = 2131365961;
    public static final int view_report = 2131365962;
    public static final int view_right_red = 2131365963;
    public static final int view_setting_divider = 2131365964;
    public static final int view_shadow = 2131365965;
    public static final int view_signed_card_iv_icon = 2131365966;
    public static final int view_signed_card_tv_count = 2131365967;
    public static final int view_signed_card_tv_date = 2131365968;
    public static final int view_space = 2131365969;
    public static final int view_spilt = 2131365970;
    public static final int view_spit = 2131365971;
    public static final int view_split = 2131365972;
    public static final int view_stub_live_room_end = 2131365973;
    public static final int view_stub_live_room_pause = 2131365974;
    public static final int view_stub_play_error = 2131365975;
    public static final int view_stub_room_status = 2131365976;
    public static final int view_third_red = 2131365977;
    public static final int view_time_close = 2131365978;
    public static final int view_title = 2131365979;
    public static final int view_touch_help = 2131365980;
    public static final int view_trans = 2131365981;
    public static final int view_tree_lifecycle_owner = 2131365982;
    public static final int view_tree_saved_state_registry_owner = 2131365983;
    public static final int view_tree_view_model_store_owner = 2131365984;
    public static final int view_ver_code_line = 2131365985;
    public static final int viewfinder_view = 2131365986;
    public static final int viewpager = 2131365987;
    public static final int viewpager_content_tscript = 2131365988;
    public static final int viewpager_tab_tscript = 2131365989;
    public static final int viewstub_video_chatroom_bottom_rl_main = 2131365990;
    public static final int vip_view = 2131365991;
    public static final int vip_watch_back_img = 2131365992;
    public static final int vip_watch_handle_vip_btn = 2131365993;
    public static final int vip_watch_retry_btn = 2131365994;
    public static final int vip_watch_tip_close = 2131365995;
    public static final int vip_watch_tip_txt = 2131365996;
    public static final int vip_watch_tip_view = 2131365997;
    public static final int visible = 2131365998;
    public static final int visible_removing_fragment_view_tag = 2131365999;
    public static final int volume_image_tip = 2131366000;
    public static final int volume_progressbar = 2131366001;
    public static final int vp_calendar = 2131366002;
    public static final int vp_comprehensive = 2131366003;
    public static final int vp_course_download = 2131366004;
    public static final int vp_course_downloading = 2131366005;
    public static final int vp_course_pager = 2131366006;
    public static final int vp_exam_work = 2131366007;
    public static final int vp_great_course = 2131366008;
    public static final int vp_home_learn = 2131366009;
    public static final int vp_many_to_many = 2131366010;
    public static final int vp_pager = 2131366011;
    public static final int vp_study_pager = 2131366012;
    public static final int vv_bac_dialog_answer = 2131366013;
    public static final int wait = 2131366014;
    public static final int watch_record_pb_Progress = 2131366015;
    public static final int watch_record_tv_course_name = 2131366016;
    public static final int watch_record_tv_subject_name = 2131366017;
    public static final int watch_record_tv_time = 2131366018;
    public static final int waveView = 2131366019;
    public static final int wb_agreement = 2131366020;
    public static final int web = 2131366021;
    public static final int web_network_error = 2131366022;
    public static final int web_url_et = 2131366023;
    public static final int webview = 2131366024;
    public static final int webview_analyse = 2131366025;
    public static final int wechat_pay_btn = 2131366026;
    public static final int week = 2131366027;
    public static final int welfare_list = 2131366028;
    public static final int wheelView = 2131366029;
    public static final int whole_layout = 2131366030;
    public static final int withText = 2131366031;
    public static final int withinBounds = 2131366032;
    public static final int wrap = 2131366033;
    public static final int wrap_all = 2131366034;
    public static final int wrap_content = 2131366035;
    public static final int wrap_reverse = 2131366036;
    public static final int writing_analysis = 2131366037;
    public static final int wrong_question_bg_iv = 2131366038;
    /**
     * zero_corner_chip holds 2131366039, the largest literal in the class. That still leaves
     * 16,117,608 below the int maximum of 2,147,483,647.
     */
    public static final int zero_corner_chip = 2131366039;

    // Values for ids whose fields are declared with the rest of the class.
    static {
        // Every blank final must be assigned exactly once before this block ends, or the class
        // fails to compile. The assignments only store literals and do not read one another, so
        // their order here has no effect. Code placed above this block that reads one of these
        // fields by simple name is rejected, while a read written as ViewIds.rv compiles and sees
        // 0.
        pwd_visible_old = 2131364372;
        quest_e_img = 2131364378;
        quest_e_llyt = 2131364379;
        quest_e_num = 2131364380;
        quest_e_person = 2131364381;
        quest_e_title = 2131364382;
        quest_recycler = 2131364383;
        // recyclerView gets 2131364440, one past recycler (2131364439) and one below recycler_pkg
        // (2131364441).
        recyclerView = 2131364440;
        right_arrow = 2131364493;
        rl_add_negative = 2131364500;
        rl_add_positive = 2131364501;
        rl_change_phone_no = 2131364511;
        rl_change_pwd = 2131364512;
        rl_country = 2131364524;
        rl_empty = 2131364531;
        rl_empty_home_learn = 2131364533;
        rl_go_trip = 2131364546;
        rl_hand_book = 2131364548;
        rl_hi = 2131364551;
        rl_homework_all_course_holder = 2131364552;
        rl_preview = 2131364583;
        rl_progress = 2131364585;
        rl_study_punch_ing = 2131364600;
        rl_tip_content = 2131364603;
        rl_unregister_user = 2131364612;
        // rv takes 2131364627, between rtl (2131364626) and rvVideoList (2131364628).
        rv = 2131364627;
        rv_add_content = 2131364629;
        rv_content = 2131364640;
        rv_course = 2131364642;
        rv_course_home_learn_lesson = 2131364644;
        rv_package_list = 2131364671;
        rv_prediect_dialog = 2131364672;
        rv_question_option = 2131364676;
        rv_reason = 2131364678;
        rv_remove_content = 2131364681;
        rv_tags = 2131364688;
        ry_study_time = 2131364699;
        // score takes 2131364735, following schedule_list_item_mock_timedesp's 2131364734.
        score = 2131364735;
        score_progress = 2131364737;
        sd_card_negative = 2131364758;
        sd_card_positive = 2131364759;
        sd_license = 2131364762;
        sd_wx = 2131364768;
        sender = 2131364814;
        smart_refresh = 2131364850;
        students_confirm_completed_page = 2131364903;
        tab_layout = 2131365043;
        tab_top = 2131365045;
        teach_unit_name = 2131365067;
        teacher_avatar = 2131365068;
        teacher_icon = 2131365070;
        teacher_name = 2131365071;
        // test_btn_1 to test_btn_4 take 2131365073 to 2131365076, continuing from
        // teacher_name_tv's 2131365072.
        test_btn_1 = 2131365073;
        test_btn_2 = 2131365074;
        test_btn_3 = 2131365075;
        test_btn_4 = 2131365076;
        // test_btn_6 takes 2131365078, one past test_btn_5, whose 2131365077 is a literal.
        test_btn_6 = 2131365078;
        test_net_btn = 2131365084;
        // time takes 2131365126, one past ticket_number_tscript's 2131365125.
        time = 2131365126;
        today_live_course_material = 2131365161;
        today_live_home_work = 2131365162;
        today_live_title = 2131365164;
        toolbar_iv_back = 2131365172;
        toolbar_tv_save = 2131365177;
        total_course = 2131365190;
        total_page = 2131365195;
        tourist = 2131365201;
        tv_add_negative = 2131365250;
        tv_add_positive = 2131365251;
        tv_advice_option = 2131365257;
        tv_advice_submit = 2131365258;
        tv_after = 2131365259;
        tv_agreement = 2131365260;
        tv_agreement_policy = 2131365261;
        tv_appeal_detail = 2131365285;
        tv_atten_info = 2131365289;
        tv_big_title = 2131365295;
        tv_button_adjust = 2131365301;
        tv_button_know = 2131365302;
        // tv_code through tv_code4 take five consecutive values, 2131365324 to 2131365328.
        tv_code = 2131365324;
        tv_code1 = 2131365325;
        tv_code2 = 2131365326;
        tv_code3 = 2131365327;
        tv_code4 = 2131365328;
        tv_contact_teacher = 2131365336;
        tv_content = 2131365337;
        tv_country = 2131365349;
        tv_country_code = 2131365350;
        tv_country_short = 2131365351;
        tv_course_package_name_home_learn = 2131365369;
        tv_download_all_course_header = 2131365400;
        tv_empty_calendar_home_learn = 2131365406;
        tv_estimate_score = 2131365416;
        tv_find_account = 2131365435;
        tv_first_tag = 2131365438;
        tv_forget_password = 2131365441;
        tv_free_password_login = 2131365442;
        tv_get_identity_code = 2131365447;
        tv_i_know = 2131365485;
        tv_immediate_renewal = 2131365488;
        tv_immediately_renewed = 2131365489;
        tv_input_count = 2131365495;
        tv_item_name = 2131365507;
        tv_live_video_time = 2131365537;
        tv_log_out_detail = 2131365540;
        tv_log_out_title = 2131365541;
        tv_look_course = 2131365543;
        tv_password_login = 2131365601;
        tv_privacy = 2131365612;
        tv_progress = 2131365613;
        tv_progress_home_learn = 2131365615;
        tv_push = 2131365624;
        tv_push_score = 2131365625;
        tv_push_tip = 2131365626;
        tv_re_video_time = 2131365642;
        tv_reason = 2131365643;
        tv_renewal = 2131365657;
        tv_return_login = 2131365666;
        tv_save = 2131365680;
        tv_send_sms_code = 2131365702;
        tv_send_tips = 2131365703;
        tv_send_voice_code = 2131365704;
        tv_study_punch = 2131365731;
        tv_study_title = 2131365735;
        tv_success = 2131365741;
        tv_tag = 2131365748;
        tv_target_time = 2131365749;
        tv_time = 2131365761;
        tv_tip = 2131365770;
        tv_tips = 2131365774;
        // tv_title takes 2131365777, between tv_titile_learn_tab2 (2131365776) and tv_title1
        // (2131365778).
        tv_title = 2131365777;
        tv_tourist = 2131365792;
        tv_user_name = 2131365803;
        tv_user_signature = 2131365807;
        tv_valid_notice = 2131365809;
        tv_validity = 2131365810;
        tv_warning_code = 2131365816;
        tv_warning_user = 2131365817;
        tv_wx_login = 2131365827;
        unfinish_unm = 2131365842;
        // v1 to v4 take 2131365859 to 2131365862, one past user_total_time's 2131365858.
        v1 = 2131365859;
        v2 = 2131365860;
        v3 = 2131365861;
        v4 = 2131365862;
        video_close_img = 2131365890;
        video_retry_llyt = 2131365903;
        video_view = 2131365905;
        // view_click is the last assignment, 2131365911, between view_chapter_second_line
        // (2131365910) and view_course_work_cancel (2131365912).
        view_click = 2131365911;
    }
}
