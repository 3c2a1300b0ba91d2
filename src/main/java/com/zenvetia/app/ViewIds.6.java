package com.zenvetia.app;

/**
 * Each field names one view by an int ID. Fields whose initializer is a literal are compile-time
 * constants, so Java copies their values into every class that reads them. Editing a value here
 * does not reach classes that were compiled earlier until those classes are rebuilt.
 */
public final class ViewIds {
    /**
     * Values rise by exactly one per line in declaration order, starting here at 2131363774. For
     * example, lectures_title_img is 34 entries further on and holds 2131363774 + 33 = 2131363807.
     */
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
    /**
     * Names here are kept as they stand, even where two are nearly identical. Code has to use the
     * exact field it means, since the compiler accepts either spelling.
     */
    public static final int left = 2131363808;
    public static final int leftList_exercise = 2131363809;
    public static final int leftToRight = 2131363810;
    public static final int left_icon = 2131363811;
    public static final int left_img;
    public static final int left_text = 2131363813;
    public static final int lesson_video_bg;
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
    public static final int line;
    /**
     * line1 (2131363834) and line_1 (2131363837) are separate IDs that differ by 3. Looking up one
     * never finds a view tagged with the other.
     */
    public static final int line1 = 2131363834;
    public static final int line3 = 2131363835;
    public static final int lineIndicator = 2131363836;
    /**
     * line_3 (2131363838) is likewise separate from line3 (2131363835) above, and line_4 stands
     * alone.
     */
    public static final int line_1 = 2131363837;
    public static final int line_3 = 2131363838;
    public static final int line_4 = 2131363839;
    public static final int line_code;
    public static final int line_divider = 2131363841;
    public static final int line_phone;
    public static final int line_pwd_new = 2131363843;
    public static final int line_pwd_new_confirm = 2131363844;
    public static final int line_pwd_old;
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
    public static final int live_time;
    public static final int live_time_date_tv = 2131363859;
    public static final int live_time_suffix;
    public static final int live_tip_container = 2131363861;
    public static final int live_tip_tv = 2131363862;
    public static final int living_now_iv = 2131363863;
    public static final int ll_add_rule_title = 2131363864;
    public static final int ll_add_ticket = 2131363865;
    public static final int ll_advice_item = 2131363866;
    public static final int ll_agreement;
    public static final int ll_all_type = 2131363868;
    public static final int ll_am = 2131363869;
    public static final int ll_anim;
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
    public static final int ll_btn_exit_entry;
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
    /**
     * ll_cotent (2131363897) and ll_content (2131363891) are two separate constants six apart.
     * Swapping one for the other targets a different view, or none, and raises no compile error.
     */
    public static final int ll_cotent = 2131363897;
    public static final int ll_countDown;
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
    public static final int ll_good;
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
    public static final int ll_lesson_bottom;
    public static final int ll_line_01 = 2131363946;
    public static final int ll_line_02 = 2131363947;
    public static final int ll_line_03 = 2131363948;
    public static final int ll_live_label = 2131363949;
    public static final int ll_load_home_learn;
    public static final int ll_login = 2131363951;
    public static final int ll_long_rule = 2131363952;
    public static final int ll_many_to_many = 2131363953;
    public static final int ll_mba_school = 2131363954;
    /**
     * ll_mba_school2 (2131363955) is its own ID, one above ll_mba_school (2131363954). It is not
     * an alias.
     */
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
    public static final int ll_old;
    public static final int ll_pass = 2131363971;
    public static final int ll_pm = 2131363972;
    public static final int ll_price = 2131363973;
    public static final int ll_progress = 2131363974;
    public static final int ll_question_mark_icon;
    public static final int ll_record = 2131363976;
    public static final int ll_record_tag = 2131363977;
    public static final int ll_refresh_into = 2131363978;
    public static final int ll_remove_close = 2131363979;
    public static final int ll_remove_open = 2131363980;
    public static final int ll_restart = 2131363981;
    public static final int ll_result;
    public static final int ll_right_icon = 2131363983;
    public static final int ll_rule_type_community = 2131363984;
    public static final int ll_rule_type_course = 2131363985;
    public static final int ll_rule_type_portal = 2131363986;
    /**
     * These four ll_rule_type_* IDs run 2131363984 to 2131363987 in the same order as the
     * linLayout_* group above (2131363829 to 2131363832). The two groups' values do not overlap.
     */
    public static final int ll_rule_type_questionLib = 2131363987;
    public static final int ll_score;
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
    public static final int ll_two_button;
    public static final int ll_type = 2131364014;
    public static final int ll_update = 2131364015;
    public static final int ll_vp = 2131364016;
    public static final int ll_wrong = 2131364017;
    public static final int ll_wx = 2131364018;
    /**
     * The four load_more_* IDs are consecutive, 2131364019 to 2131364022. They differ only in the
     * last digits, so compare the full value when tracing a lookup.
     */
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
    public static final int lv_address_IM;
    public static final int lv_address_community;
    public static final int lv_address_mobile;
    public static final int lv_address_order_result;
    public static final int lv_address_tiku;
    public static final int lv_address_uCenter;
    public static final int lv_folder_list = 2131364042;
    public static final int lv_gallery = 2131364043;
    /**
     * ly_kvml, ly_root and ly_tool are separate IDs despite the shared prefix, 2131364044 to
     * 2131364046.
     */
    public static final int ly_kvml = 2131364044;
    public static final int ly_root = 2131364045;
    public static final int ly_tool = 2131364046;
    /**
     * From here, names beginning with m followed by a capital letter are ordinary IDs like the
     * rest. The prefix carries no meaning in this class.
     */
    public static final int mAddNowTv = 2131364047;
    public static final int mCloseIv = 2131364048;
    public static final int mCompleteTipTv = 2131364049;
    public static final int mCurrentProgressIv = 2131364050;
    public static final int mDaysToSanLandsTv;
    public static final int mEduNameTv = 2131364052;
    public static final int mEducationScl;
    public static final int mGetVerCodeTv = 2131364054;
    public static final int mHeadIconIv = 2131364055;
    public static final int mHeadTextIconTv = 2131364056;
    public static final int mHighEduRv = 2131364057;
    public static final int mInputVerCodeEt = 2131364058;
    public static final int mNextStepTv = 2131364059;
    public static final int mNotAddTemporarilyTv = 2131364060;
    public static final int mOkTv;
    public static final int mOriginPhoneNoTv = 2131364062;
    public static final int mPleaseInputNoTv = 2131364063;
    public static final int mPleaseSelectHighEduTv = 2131364064;
    public static final int mSkillScl;
    public static final int mVerificationCodeTv = 2131364066;
    public static final int mYouWantPromoteTv = 2131364067;
    /**
     * m_swipe_layout (2131364068) follows the mYouWantPromoteTv run in value and is a separate ID.
     */
    public static final int m_swipe_layout = 2131364068;
    public static final int m_webview;
    public static final int main_view = 2131364070;
    public static final int manualOnly = 2131364071;
    public static final int many_to_many_child_analysis = 2131364072;
    public static final int margin = 2131364073;
    public static final int mark;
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
    public static final int mock_exam_name;
    public static final int mock_item_right_btn;
    public static final int mock_time;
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
    /**
     * Names starting mtrl_ continue the same ascending run, 2131364151 to 2131364173. They must
     * stay clear of every other value here like any other entry.
     */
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
    public static final int name;
    public static final int name_edit_tscript = 2131364180;
    public static final int name_pop_tscript = 2131364181;
    public static final int name_tscript = 2131364182;
    public static final int name_tv = 2131364183;
    public static final int navigation_header_container = 2131364184;
    public static final int negativeBtn = 2131364185;
    public static final int negativeLayout = 2131364186;
    public static final int nest = 2131364187;
    public static final int nest_advice;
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
    /**
     * This is the highest value here, 2131364203. It leaves Integer.MAX_VALUE (2147483647)
     * 16119444 away, so appending further IDs one at a time will not overflow an int.
     */
    public static final int new_float_video_land_chat_gift_number = 2131364203;
}
