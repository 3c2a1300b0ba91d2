package com.zenvetia.app;

/**
 * Holds one int per view name, listed in alphabetical order of name. Between neighbouring entries
 * that both have a number, the number rises by exactly one. Nothing here is computed at run time:
 * the class is a flat table that other code reads by field name.
 */
public final class ViewIds {



    /**
     * Every field with an initializer is a compile-time constant, so the Java compiler copies the
     * number itself into each class that reads it. Editing a number here does not change callers
     * that were compiled earlier; they keep the old value until they are rebuilt. Such fields can
     * also stand as case labels in a switch.
     */
    public static final int tv_jingpin_item_home_paid_course_unnormal = 2131365513;

    /**
     * The step is one: tv_jingpin_item_home_paid_course_unnormal is 2131365513 and tv_join is
     * 2131365514. Numbers must stay distinct. Two names with one number cannot be told apart by
     * value, and two case labels with the same constant in one switch do not compile.
     */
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

    /**
     * tv_line_01 to tv_line_03 take 2131365533 to 2131365535, so here suffix order and number
     * order agree. That comes from the names sorting the same way as their digits. The class has
     * no rule that ties a suffix to a position.
     */
    public static final int tv_line_01 = 2131365533;

    public static final int tv_line_02 = 2131365534;

    public static final int tv_line_03 = 2131365535;

    public static final int tv_listen_time = 2131365536;

    public static final int tv_live_video_time;

    public static final int tv_load_home_learn = 2131365538;

    public static final int tv_loading_new_video = 2131365539;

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

    /**
     * tv_score_vip_course_detail and tv_score_vipcourse_detail differ only by one underscore, yet
     * they carry different numbers (2131365689 and 2131365690). Using one in place of the other
     * refers to a different entry, with no compile error.
     */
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

    /**
     * The txt_ prefix continues the same sequence with no gap: tv_zhishidian is 2131365832 and
     * txt_coupon_detail_tip is 2131365833. A new prefix does not start a new range, so a check on
     * number bounds cannot separate tv_ entries from txt_ entries.
     */
    public static final int txt_coupon_detail_tip = 2131365833;

    public static final int txt_item_content = 2131365834;

    public static final int txt_item_remark = 2131365835;

    public static final int txt_item_title = 2131365836;

    public static final int txt_title_coupon_use_note = 2131365837;

    public static final int type_edit_tscript = 2131365838;

    public static final int type_pop_tscript = 2131365839;

    public static final int type_tscript = 2131365840;

    public static final int unchecked = 2131365841;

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

    public static final int v1;

    public static final int v2;

    public static final int v3;

    public static final int v4;

    /**
     * The four speed entries are numbered by the alphabetical order of their last word, not by
     * counting order. four is 2131365863, one is 2131365864, three is 2131365865 and two is
     * 2131365866. Code that needs the options in speed order has to name each field rather than
     * sort or step through the numbers.
     */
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

    /**
     * 2131365941 is the highest number in this class. An int tops out at 2147483647, which leaves
     * 2147483647 − 2131365941 = 16117706 values above it before adding to a number here would wrap
     * to a negative value.
     */
    public static final int view_line_divider = 2131365941;

}
