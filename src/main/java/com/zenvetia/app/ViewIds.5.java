package com.zenvetia.app;

/**
 * Holds int view IDs, one public static final field per name. Fields that have an initializer are
 * compile-time constants. Fields declared without one are blank finals, and the language treats
 * them differently, as noted at iv_back.
 */
public final class ViewIds {

        /**
         * A static final int initialized with a literal is a constant expression. The compiler
         * copies 2131363368 into every class that reads item_protocol_order_tv_time, so changing
         * the value here has no effect on those classes until they are recompiled. Such a constant
         * can be used as a switch case label or an annotation argument.
         */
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
         * iv_back is a blank final: it has no initializer. It must be definitely assigned exactly
         * once before class initialization finishes. It is not a constant expression, so it is
         * read at run time rather than copied into callers. It cannot be used as a switch case
         * label, so code that dispatches on view IDs must use if/else for it. Reading it also
         * triggers initialization of ViewIds.
         */
        public static final int iv_back;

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
         * iv_clear_code, iv_clear_user and iv_close are blank finals, like iv_back. Callers read
         * their values at run time, and none of the three can be a case label.
         */
        public static final int iv_clear_code;

        public static final int iv_clear_user;

        public static final int iv_close;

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
         * iv_course_package_name_home_learn is a blank final. Unlike its initialized neighbours,
         * it is not inlined at compile time and cannot be a case label.
         */
        public static final int iv_course_package_name_home_learn;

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
         * iv_divider_line is a blank final, with the same run-time read and no-case-label rule as
         * iv_back.
         */
        public static final int iv_divider_line;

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
         * iv_finish_holder is a blank final. Field order in this class does not change any
         * initialized value, because each literal stands on its own. Moving this declaration
         * therefore leaves iv_evaluate_teacher at 2131363512 and iv_error_back at 2131363511.
         */
        public static final int iv_finish_holder;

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

        public static final int iv_flag = 2131363528;

        public static final int iv_folder_arrow = 2131363529;

        public static final int iv_folder_check = 2131363530;

        public static final int iv_forward = 2131363531;

        /**
         * iv_free_course_hi, and iv_free_course_title two fields below, are blank finals. Any
         * switch over view IDs that needs them must compare them outside case labels.
         */
        public static final int iv_free_course_hi;

        public static final int iv_free_course_pick = 2131363533;

        public static final int iv_free_course_think = 2131363534;

        public static final int iv_free_course_title;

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
         * iv_hand is a blank final. It is read from the class at run time, not copied as a literal
         * into callers.
         */
        public static final int iv_hand;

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
         * iv_log_out and iv_logo are blank finals. They cannot be case labels, while the
         * initialized fields around them can.
         */
        public static final int iv_log_out;

        public static final int iv_logo;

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
         * iv_red_point_home_learn is a blank final, following the same rules as iv_back.
         */
        public static final int iv_red_point_home_learn;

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
         * iv_slogan is a blank final. Code that compares it with ==, or looks it up in a map,
         * works the same as for constants. Only contexts that demand a constant expression reject
         * it.
         */
        public static final int iv_slogan;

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
         * iv_thumb is a blank final, read at run time.
         */
        public static final int iv_thumb;

        public static final int iv_time_option = 2131363671;

        public static final int iv_titile_learn_tab = 2131363672;

        public static final int iv_toggle_chat_list = 2131363673;

        public static final int iv_toggle_small_screen = 2131363674;

        /**
         * iv_top and iv_trip are blank finals. Each must receive exactly one assignment during
         * class initialization.
         */
        public static final int iv_top;

        public static final int iv_trip;

        public static final int iv_unfold = 2131363677;

        public static final int iv_user_name = 2131363678;

        /**
         * iv_user_picture, iv_user_teacher and iv_user_vip are blank finals. None of them is
         * inlined, and none can be a case label.
         */
        public static final int iv_user_picture;

        public static final int iv_user_teacher;

        public static final int iv_user_vip;

        public static final int iv_verification_code = 2131363682;

        public static final int iv_version_update_new = 2131363683;

        public static final int iv_welfare_over = 2131363684;

        public static final int iv_wx_bg = 2131363685;

        public static final int iv_yuejuan_item_home_paid_mock = 2131363686;

        /**
         * join_melsanor_scroll, join_melsanor_user and join_melsanor_user_list are blank finals,
         * following the same rules as iv_back.
         */
        public static final int join_melsanor_scroll;

        public static final int join_melsanor_user;

        public static final int join_melsanor_user_list;

        public static final int judge_analysis = 2131363690;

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
         * layout_valid_notice is a blank final. It is usable anywhere a plain int value is, but
         * not where a constant expression is required.
         */
        public static final int layout_valid_notice;

        public static final int layout_wx = 2131363770;

        /**
         * learn_report and learn_task_textview are blank finals. Changing the initialized
         * constants after them, such as leave = 2131363773, still requires recompiling the
         * callers, because those literals are inlined.
         */
        public static final int learn_report;

        public static final int learn_task_textview;

        public static final int leave = 2131363773;

}
