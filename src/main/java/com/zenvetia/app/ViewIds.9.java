package com.zenvetia.app;

/**
 * View resource ID constants.
 */
public final class ViewIds {
    /**
     * Each value is a compile-time constant, so javac copies the number into every class that
     * reads it. Changing a value here has no effect on code compiled against the old one until
     * that code is rebuilt too.
     */
    public static final int test_btn_1;

    public static final int test_btn_2;

    public static final int test_btn_3;

    public static final int test_btn_4;

    /**
     * Worked example of the step: test_btn_5 = 2131365077 and test_btn_anim = 2131365079, two
     * fields later. One number per field, with no gaps.
     */
    public static final int test_btn_5 = 2131365077;

    public static final int test_btn_6;

    /**
     * After the digit-suffixed names, "test_btn_anim" follows "test_btn_6" because digits sort
     * before lowercase letters in ASCII.
     */
    public static final int test_btn_anim = 2131365079;

    public static final int test_cancel = 2131365080;

    public static final int test_checkbox_android_button_tint = 2131365081;

    public static final int test_checkbox_app_button_tint = 2131365082;

    public static final int test_gift = 2131365083;

    public static final int test_net_btn;

    public static final int test_radiobutton_android_button_tint = 2131365085;

    public static final int test_radiobutton_app_button_tint = 2131365086;

    public static final int test_rotate = 2131365087;

    /**
     * "text" sorts before "text2" because it is a prefix of it. The values keep that order:
     * 2131365088, then 2131365089.
     */
    public static final int text = 2131365088;

    /**
     * Digits sort before uppercase letters, so "text2" comes before "textDialogTips" (2131365090).
     */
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

    /**
     * In ASCII, uppercase letters sort before '_' and '_' sorts before lowercase letters. That is
     * why "textWatcher" (2131365101) precedes "text_content" (2131365102).
     */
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

    /**
     * "textinput_counter" follows "text_toast" because 'i' sorts after '_'. Its value 2131365115
     * is text_toast's 2131365114 plus one.
     */
    public static final int textinput_counter = 2131365115;

    public static final int textinput_error = 2131365116;

    public static final int textinput_helper_text = 2131365117;

    public static final int textinput_placeholder = 2131365118;

    public static final int textinput_prefix_text = 2131365119;

    public static final int textinput_suffix_text = 2131365120;

    /**
     * Values stay consecutive across a change of first letter, e.g. textinput_suffix_text
     * 2131365120 then the_length 2131365121.
     */
    public static final int the_length = 2131365121;

    public static final int thumb = 2131365122;

    public static final int ticket_number_edit_tscript = 2131365123;

    public static final int ticket_number_pop_tscript = 2131365124;

    public static final int ticket_number_tscript = 2131365125;

    public static final int time;

    /**
     * Uppercase 'M' sorts before '_', so "timeMark" comes right after "time" and ahead of
     * "time_current" (2131365128).
     */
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

    /**
     * "title" and "titleDividerNoCustom" take 2131365144 and 2131365145, before the "title_" group
     * that starts at 2131365146.
     */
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

    /**
     * "titlebar" sorts after every "title_" name because lowercase 'b' sorts after '_'.
     */
    public static final int titlebar = 2131365157;

    public static final int to_pay = 2131365158;

    public static final int todayZenvetiaAmount = 2131365159;

    public static final int today_course_tip = 2131365160;

    public static final int today_live_course_material;

    public static final int today_live_home_work;

    public static final int today_live_icon = 2131365163;

    public static final int today_live_title;

    public static final int toggle = 2131365165;

    public static final int toggle_encrypt = 2131365166;

    public static final int toolbar = 2131365167;

    /**
     * "toolbar_", with its trailing underscore, sits between "toolbar" (2131365167) and
     * "toolbar_bbs_iv_back" (2131365169). A shorter name sorts before any longer name it is a
     * prefix of.
     */
    public static final int toolbar_ = 2131365168;

    public static final int toolbar_bbs_iv_back = 2131365169;

    public static final int toolbar_bbs_tv_intent = 2131365170;

    public static final int toolbar_bbs_tv_title = 2131365171;

    public static final int toolbar_iv_back;

    public static final int toolbar_line = 2131365173;

    public static final int toolbar_new_question = 2131365174;

    public static final int toolbar_report = 2131365175;

    public static final int toolbar_tscript = 2131365176;

    public static final int toolbar_tv_save;

    public static final int toolbar_tv_title = 2131365178;

    public static final int toolbar_web_iv_back = 2131365179;

    public static final int toolbar_web_iv_close = 2131365180;

    public static final int toolbar_web_iv_share_button = 2131365181;

    public static final int toolbar_web_tv_title = 2131365182;

    /**
     * "top" precedes "topPanel" and "top_pic": prefix first, then uppercase, then underscore.
     */
    public static final int top = 2131365183;

    public static final int topPanel = 2131365184;

    public static final int top_pic = 2131365185;

    public static final int topic = 2131365186;

    /**
     * Uppercase 'A' sorts before 'T', so "totalAmount2Pay" (2131365188) comes before "totalText"
     * (2131365189).
     */
    public static final int total = 2131365187;

    public static final int totalAmount2Pay = 2131365188;

    public static final int totalText = 2131365189;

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

    public static final int tourist;

    /**
     * The "transition" names need the same care: "transitionToEnd" and "transitionToStart"
     * (uppercase) come before "transition_current_scene" (underscore).
     */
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

    /**
     * Numbered names need not be contiguous for their values to be. tv2 is 2131365222 and tv4, the
     * next field, is 2131365223.
     */
    public static final int tv1 = 2131365221;

    public static final int tv2 = 2131365222;

    public static final int tv4 = 2131365223;

    /**
     * "tvAttention" follows "tv4" because digits sort before uppercase letters.
     */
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

    /**
     * The "tv_" group begins after every "tvX" name because '_' sorts after all uppercase letters.
     * Its first entry, 2131365239, is tvVideoInfoTitle's 2131365238 plus one.
     */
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

    public static final int tv_add_negative;

    public static final int tv_add_positive;

    public static final int tv_add_rule = 2131365252;

    public static final int tv_add_score = 2131365253;

    public static final int tv_add_teacher = 2131365254;

    public static final int tv_add_title = 2131365255;

    public static final int tv_add_warning = 2131365256;

    public static final int tv_advice_option;

    public static final int tv_advice_submit;

    public static final int tv_after;

    public static final int tv_agreement;

    public static final int tv_agreement_policy;

    /**
     * Fields without an initializer still hold a place in the ordering. tv_alipay is 2131365262,
     * and the five fields before it end the run that starts at tv_add_warning, 2131365256.
     */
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
     * "tv_code" sorts before "tv_code1" through "tv_code4", and those come in digit order before
     * "tv_coin" (2131365329).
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
     * "tv_country" comes before "tv_country_code" and "tv_country_short": prefix first, then the
     * longer names in order of their next character.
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

    /**
     * Last field in the listing, at 2131365512. A name sorting after "tv_jingpin" would take the
     * next number only if it fits the same order.
     */
    public static final int tv_jingpin = 2131365512;
}
