package com.zenvetia.app;

/*
 * Resource ID constants for views: fragments, list items and controls.
 */
public final class ViewIds {
    /**
     * Names are kept in plain ASCII order: uppercase letters sort before the underscore, and the
     * underscore before lowercase letters. The values rise in the same order. Neighbouring entries
     * differ by one, as in fragment_point_video_noData_image = 2131362987 and
     * fragment_point_video_noData_layout = 2131362988. A name placed between two existing ones has
     * no free number between them, so inserting it here means renumbering every later entry. Each
     * value must stay distinct from every other one. Code that dispatches on view IDs in a switch
     * fails to compile on a duplicate case label, and code comparing IDs with == would match the
     * wrong view.
     */
    public static final int fragment_point_video_noData_image = 2131362987;
    /**
     * Each field with a literal initializer is a compile-time constant. The Java compiler copies
     * the number into every class that reads it, so a class compiled against an older value keeps
     * using that older number until it is rebuilt. Because these are constant expressions, they
     * can also serve as case labels.
     */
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
    /**
     * ASCII order puts a name before any longer name it is a prefix of: frame (2131363051) sorts
     * ahead of frameLayout_questionlib (2131363052).
     */
    public static final int frame = 2131363051;
    public static final int frameLayout_questionlib = 2131363052;
    public static final int free_class;
    /**
     * The uppercase L in LinearLayout does not move this entry ahead of free_receive. The names
     * already differ earlier, at course against receive, and c sorts before r.
     */
    public static final int free_course_LinearLayout_day = 2131363054;
    public static final int free_course_LinearLayout_time = 2131363055;
    public static final int free_receive = 2131363056;
    public static final int full_screen = 2131363057;
    public static final int fullscreen = 2131363058;
    /**
     * Like the Glide entry below, these names carry tag. When such a value keys View.setTag(int,
     * Object), it has to stay unique across the whole list. Otherwise two unrelated tags stored on
     * the same view would overwrite each other.
     */
    public static final int gensee_video_chat_item_tag_holder = 2131363059;
    public static final int gensee_video_chat_item_tag_type = 2131363060;
    public static final int gf_adapter_photo_list_icon = 2131363061;
    public static final int ghost_view = 2131363062;
    public static final int ghost_view_holder = 2131363063;
    public static final int gifImage = 2131363064;
    /**
     * If this value is used as a key for View.setTag(int, Object), the platform accepts only
     * application resource IDs there. Such a key must have a top byte of at least 2, and this
     * value has a top byte of 127 (2131363065 >>> 24). Replacing it with a small hand-picked
     * integer would make setTag throw IllegalArgumentException.
     */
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
    public static final int guide_paper_0;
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
    /**
     * headerRightCountTv, headerRightImage and headerRightText come before header_bdg because R
     * (82) sorts below _ (95). Items that look like siblings are not always adjacent in this list.
     */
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
    /**
     * homeAsUp and homeViewPager sort before home_mine_sd_avatar for the same reason: uppercase
     * letters rank below the underscore.
     */
    public static final int homeAsUp = 2131363115;
    public static final int homeViewPager = 2131363116;
    public static final int home_mine_sd_avatar = 2131363117;
    public static final int home_work;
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
    public static final int ib_clear;
    public static final int ib_code_clear = 2131363148;
    public static final int ib_con_pwd_clear_text = 2131363149;
    public static final int ib_follow;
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
    /**
     * This entry also carries tag. If it is used as a setTag key, it is bound by the same
     * uniqueness and resource-ID rule as the tag keys above.
     */
    public static final int id_tag_pageset = 2131363167;
    public static final int id_toolbar_left = 2131363168;
    public static final int id_toolbar_right = 2131363169;
    public static final int ifRoom = 2131363170;
    public static final int ignore = 2131363171;
    public static final int ignoreRequest = 2131363172;
    public static final int im_right = 2131363173;
    public static final int image = 2131363174;
    /**
     * imageArrow, imageMark, imageView and imageView4 all come before image_coupon_state. A name
     * that is a prefix of another comes first: imageView (2131363177) sorts ahead of imageView4
     * (2131363178).
     */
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
    /**
     * img sorts after every image name because m (109) is greater than a (97) at the fourth
     * character. img_1 through img_4 then follow img in numeric order.
     */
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
    public static final int improve_scores_layout;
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
    public static final int info_title;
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
    public static final int is_attendance;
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
    /**
     * The number follows the position in the sorted list, not the digit in the name. After test_3
     * (2131363275) the next entry is test_5 with 2131363276, so the name suffix and the value
     * cannot be used to compute each other.
     */
    public static final int item_exam_answer_sheet_after_test_5 = 2131363276;
    public static final int item_exam_answer_sheet_after_test_layout = 2131363277;
    public static final int item_exam_answer_sheet_after_title_exam_name = 2131363278;
    public static final int item_exam_answer_sheet_after_title_layout = 2131363279;
    public static final int item_exam_answer_sheet_before_test_layout = 2131363280;
    public static final int item_exam_answer_sheet_recyclerview = 2131363281;
    public static final int item_exam_answer_sheet_send_exam = 2131363282;
    public static final int item_exam_answer_title_content = 2131363283;
    /**
     * The uppercase L in Left_arrow sorts before the lowercase c in cards. That places this arrow
     * entry ahead of the whole item_free_course_cards group, while its partner right_arrow appears
     * much further down, at 2131363315.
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
    /**
     * The countdown digits come in pairs: decade then unit for hours, minutes and seconds. ASCII
     * order splits the pairs with other entries, such as loading between the hour and minute
     * digits. The pairs are therefore not reliable as a contiguous range.
     */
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
    /**
     * This is the highest value in the list: 2131363367, which is 380 above the first entry,
     * 2131362987. All values lie below Integer.MAX_VALUE (2147483647), so they fit in a signed int
     * without wrapping to a negative number.
     */
    public static final int item_protocol_order_tv_orderid = 2131363367;
}
