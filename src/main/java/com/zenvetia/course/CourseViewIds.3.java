package com.zenvetia.course;

/**
 * Entries are sorted by the ASCII code points of their names, so uppercase letters and digits come
 * before '_', and '_' comes before lowercase letters. Every value written out here rises in that
 * same order. For example, ifRoom is 2131363170, ignore is 2131363171 and ignoreRequest is
 * 2131363172. New entries should go in at their sorted position so the written values stay
 * increasing.
 */
public final class CourseViewIds {

    public static final int icon_user;
    public static final int icon_wechat;
    /**
     * A field with a literal initializer is a compile-time constant. Java copies the literal into
     * every class that reads it when that class is compiled, so a changed value reaches those
     * classes only after they are recompiled. Such fields can also serve as switch case labels,
     * and two equal values in one switch would not compile. No two literal values in this class
     * are equal.
     */
    public static final int id_autolayout = 2131363163;
    public static final int id_number_edit_tscript = 2131363164;
    public static final int id_number_pop_tscript;
    public static final int id_number_tscript;
    public static final int id_tag_pageset = 2131363167;
    public static final int id_toolbar_left = 2131363168;
    public static final int id_toolbar_right = 2131363169;
    public static final int ifRoom = 2131363170;
    public static final int ignore = 2131363171;
    public static final int ignoreRequest = 2131363172;
    public static final int im_right = 2131363173;
    public static final int image = 2131363174;
    public static final int imageMark;
    public static final int imageView = 2131363177;
    public static final int imageView4 = 2131363178;
    public static final int image_header_tscript;
    public static final int image_one;
    public static final int image_two;
    public static final int img = 2131363185;
    public static final int img_emoji = 2131363191;
    public static final int img_headicon;
    public static final int img_llyt = 2131363194;
    /**
     * These three values are consecutive, 2131363196 through 2131363198, because their names sort
     * next to each other. Adding a name that sorts between them would move the later values.
     */
    public static final int immersion_fits_layout_overlap = 2131363196;
    public static final int immersion_navigation_bar_view = 2131363197;
    public static final int immersion_status_bar_view = 2131363198;
    public static final int improve_scores;
    public static final int include = 2131363201;
    public static final int include2 = 2131363202;
    public static final int include_bottom = 2131363203;
    public static final int include_progress = 2131363206;
    public static final int include_up = 2131363208;
    public static final int indicator_view;
    public static final int info = 2131363212;
    public static final int input_msg_et;
    public static final int introduction_course_from_line;
    public static final int introduction_course_from_title;
    public static final int introduction_course_from_title_content;
    public static final int introduction_course_introduce_line;
    public static final int introduction_course_introduce_title;
    public static final int introduction_course_introduce_title_content;
    public static final int introduction_course_recommended;
    public static final int introduction_course_recommended_line;
    public static final int introduction_course_recommended_list;
    public static final int introduction_course_share_btn;
    public static final int introduction_course_system_line;
    public static final int introduction_course_system_title;
    public static final int introduction_course_system_title_content;
    public static final int introduction_layout;
    public static final int introduction_layout_image;
    public static final int introduction_layout_native;
    public static final int introduction_layout_unimage_layout;
    public static final int introduction_no_data_layout;
    public static final int introduction_no_network_layout;
    public static final int introduction_sign_btn;
    public static final int introduction_sign_btn_layout;
    public static final int introduction_teacher_course_system_layout;
    public static final int introduction_teacher_head_layout;
    public static final int introduction_teacher_head_view;
    public static final int introduction_teacher_head_view_layout;
    public static final int introduction_teacher_introduce;
    public static final int introduction_teacher_introduce_title;
    public static final int introduction_teacher_name;
    public static final int introduction_you_can_git_it;
    public static final int introduction_you_can_git_it_content;
    public static final int introduction_you_can_git_it_line;
    public static final int invisible = 2131363246;
    public static final int inward = 2131363247;
    public static final int italic = 2131363249;
    public static final int item_admission = 2131363250;
    public static final int item_answer;
    public static final int item_answer_count;
    public static final int item_download_done_resource_checkbox;
    public static final int item_download_done_resource_iv_notice;
    public static final int item_download_done_resource_iv_pic;
    public static final int item_download_done_resource_ll_main;
    public static final int item_download_done_resource_rl_checkbox;
    public static final int item_download_done_resource_rl_main;
    public static final int item_download_done_resource_scrollview;
    public static final int item_download_done_resource_total_time;
    public static final int item_download_done_resource_tv_introduction;
    public static final int item_download_done_resource_tv_introduction_image;
    public static final int item_download_done_resource_tv_introduction_layout;
    public static final int item_download_done_resource_tv_size;
    public static final int item_download_done_resource_tv_time;
    public static final int item_download_done_resource_tv_title;
    public static final int item_exam = 2131363268;
    public static final int item_exam_answer_adapter_option_content;
    public static final int item_exam_answer_adapter_option_icon;
    public static final int item_exam_answer_adapter_option_layout;
    public static final int item_exam_answer_list_view;
    public static final int item_exam_answer_sheet_after_test_1;
    public static final int item_exam_answer_sheet_after_test_2;
    public static final int item_exam_answer_sheet_after_test_3;
    public static final int item_exam_answer_sheet_after_test_5;
    public static final int item_exam_answer_sheet_after_test_layout;
    public static final int item_exam_answer_sheet_after_title_exam_name;
    public static final int item_exam_answer_sheet_after_title_layout;
    public static final int item_exam_answer_sheet_before_test_layout;
    public static final int item_exam_answer_sheet_recyclerview;
    public static final int item_exam_answer_sheet_send_exam;
    public static final int item_exam_answer_title_content;
    /**
     * The uppercase 'L' (76) sorts before the lowercase 'c' (99). That places this entry ahead of
     * the whole item_free_course_cards group, which shows the order is by code point, not
     * case-insensitive.
     */
    public static final int item_free_course_Left_arrow;
    public static final int item_free_course_cards_apply_btn;
    public static final int item_free_course_cards_apply_over_btn;
    public static final int item_free_course_cards_bg;
    public static final int item_free_course_cards_comment_content;
    public static final int item_free_course_cards_comment_num;
    public static final int item_free_course_cards_course_last_time;
    public static final int item_free_course_cards_course_last_time_layout;
    public static final int item_free_course_cards_course_living_text;
    public static final int item_free_course_cards_course_name;
    public static final int item_free_course_cards_course_status;
    public static final int item_free_course_cards_history_list;
    public static final int item_free_course_cards_history_title;
    public static final int item_free_course_cards_jiangshi;
    public static final int item_free_course_cards_jiangshi_layout;
    public static final int item_free_course_cards_jiangshi_name;
    public static final int item_free_course_cards_join_and_comment_layout;
    public static final int item_free_course_cards_join_in_num;
    public static final int item_free_course_cards_live_btn;
    public static final int item_free_course_cards_teacher_head;
    public static final int item_free_course_cards_title;
    public static final int item_free_course_cards_unapply_btn;
    public static final int item_free_course_comment_content;
    public static final int item_free_course_day;
    public static final int item_free_course_history_head;
    public static final int item_free_course_history_name;
    public static final int item_free_course_hour_decade;
    public static final int item_free_course_hour_unit;
    public static final int item_free_course_loading;
    public static final int item_free_course_min_decade;
    public static final int item_free_course_min_unit;
    public static final int item_free_course_right_arrow;
    public static final int item_free_course_sec_decade;
    public static final int item_free_course_sec_unit;
    public static final int item_free_course_viewpager_cards;
    public static final int item_free_history_button;
    public static final int item_free_history_imageview;
    public static final int item_free_history_layout;
    public static final int item_free_history_refresh_layout;
    public static final int item_free_history_text;
    public static final int item_history_comment_num;
    public static final int item_history_course_name;
    public static final int item_history_head;
    public static final int item_history_jiangshi;
    public static final int item_history_jiangshi_job_title;
    public static final int item_history_jiangshi_layout;
    public static final int item_history_jiangshi_name;
    public static final int item_history_join_and_comment_layout;
    public static final int item_history_join_in_num;
    public static final int item_homework_answer_card_list;
    public static final int item_line;
    public static final int item_major = 2131363336;
    public static final int item_mistake_recyclerview;
    public static final int item_new_answer;
    public static final int item_new_answer_layout;
    public static final int item_new_exam_answer_card_list;
    public static final int item_new_exam_cancel;
    public static final int item_new_exam_layout = 2131363347;
    public static final int item_new_exam_submit_btn;
    public static final int item_new_exam_title;
    public static final int item_new_exam_title_line;
    public static final int item_onlive_chatroom_other_iv_avatar;
    public static final int item_onlive_chatroom_other_send_teacher;
    public static final int item_onlive_chatroom_other_send_teacher_gift_number;
    public static final int item_onlive_chatroom_other_send_teacher_gift_view;
    public static final int item_onlive_chatroom_other_tv_content;
    public static final int item_onlive_chatroom_other_tv_grade;
    public static final int item_onlive_chatroom_other_tv_name;
    public static final int item_option_content;
    public static final int item_option_title;
    public static final int item_point_video_position_image;
    public static final int item_point_video_position_layout;
    public static final int item_point_video_position_time;
    public static final int item_point_video_position_time_layout;
    public static final int item_promote_imageview;
    public static final int item_quizz_icon;
    public static final int item_quizz_status;
    public static final int item_quizz_title;
    public static final int item_quizzes_list_content_title;
    public static final int item_quizzes_list_layout;
    public static final int item_quizzes_submit_btn;
    public static final int item_quizzes_submit_cancel;
    public static final int item_quizzes_submit_content;
    public static final int item_quizzes_submit_content_line;
    public static final int item_quizzes_submit_title;
    public static final int item_register = 2131363379;
    public static final int item_schedule_class_module_name;
    public static final int item_schedule_content_layout;
    public static final int item_schedule_course_name;
    public static final int item_schedule_download;
    public static final int item_schedule_download_image;
    public static final int item_schedule_download_title;
    public static final int item_schedule_homework;
    public static final int item_schedule_module_name;
    public static final int item_schedule_status;
    public static final int item_schedule_status_content;
    public static final int item_schedule_teacher_name;
    public static final int item_schedule_time_line_layout;
    public static final int item_schedule_time_shape_text;
    public static final int item_schedule_time_text;
    public static final int item_schedule_type_layout;
    public static final int item_schedule_type_text;
    public static final int item_score = 2131363396;
    public static final int item_study_report_quick_head_no_have_number;
    public static final int item_study_report_quick_head_view;
    public static final int item_study_report_quick_head_view_frequency_layout;
    public static final int item_study_report_quick_head_view_frequency_line;
    public static final int item_study_report_quick_head_view_have_number;
    public static final int item_study_report_quick_head_view_have_title;
    public static final int item_study_report_quick_head_view_layout;
    public static final int item_study_report_quick_head_view_letter_have_number;
    public static final int item_study_report_quick_head_view_letter_have_title;
    public static final int item_study_report_quick_head_view_line;
    public static final int item_study_report_quick_head_view_middle_frequency_layout;
    public static final int item_study_report_quick_head_view_title;
    public static final int item_study_report_quick_head_viewpager;
    public static final int item_tab;
    public static final int item_topic_first_answer;
    public static final int item_touch_helper_previous_elevation = 2131363412;
    public static final int item_video_go_back_canle;
    public static final int item_video_go_back_content;
    public static final int item_video_go_back_continue_to;
    public static final int item_video_go_back_firmly;
    public static final int item_video_go_back_layout;
    public static final int item_video_go_back_title;
    public static final int item_video_go_back_top_image;
    public static final int item_video_onlive_gift_image;
    public static final int item_video_onlive_gift_layout = 2131363421;
    public static final int item_video_onlive_gift_name;
    public static final int item_video_onlive_gift_value;
    public static final int item_video_video_onlive_quizzes_image;
    public static final int item_view = 2131363425;
    public static final int item_view_courseware_downloadbtn;
    public static final int item_view_courseware_layout = 2131363427;
    public static final int item_view_courseware_name;
    public static final int item_view_courseware_type_layout;
    public static final int item_view_courseware_type_text;
    public static final int itv_close_teacher_video;
    public static final int itv_exam_more_opration;
    /**
     * ivBack, ivIcon and ivTeacher come before iv_1 because 'B', 'I' and 'T' all sort below '_'.
     * Renaming one of them to lower camel case or snake case would change where it belongs.
     */
    public static final int ivBack;
    public static final int ivIcon;
    public static final int ivTeacher;
    public static final int iv_1;
    public static final int iv_2;
    public static final int iv_3;
    public static final int iv_4;
    public static final int iv_5;
    public static final int iv_6;
    public static final int iv_add_icon;
    public static final int iv_add_teacher_wx;
    public static final int iv_analysis_useful;
    public static final int iv_analysis_useless;
    public static final int iv_anchor_more_opration;
    /**
     * The differing spellings still sort in this order: after the shared "annou", 'c' comes before
     * 'n'. That is why 2131363449 sits before 2131363450. Correcting either spelling would swap
     * their positions.
     */
    public static final int iv_annouce_por_close = 2131363449;
    public static final int iv_announce_land_close = 2131363450;
    public static final int iv_answer_card;
    public static final int iv_answer_card_result_icon;
    public static final int iv_answer_hint = 2131363453;
    public static final int iv_answer_result = 2131363454;
    public static final int iv_arrow;
    public static final int iv_atten_info;
    public static final int iv_avatar;
    public static final int iv_bac_good_vip_course_detail;
    public static final int iv_back;
    public static final int iv_barrage_icon = 2131363461;
    public static final int iv_below_no_data;
    public static final int iv_brief_more_opration;
    public static final int iv_cancel;
    public static final int iv_change;
    public static final int iv_change_road_more_operation;
    public static final int iv_change_teacher_video;
    public static final int iv_changetoim_more_opration;
    public static final int iv_check = 2131363470;
    public static final int iv_circle = 2131363471;
    public static final int iv_circle_1;
    public static final int iv_circle_2;
    public static final int iv_close;
    public static final int iv_close_answer;
    public static final int iv_close_answer_result = 2131363478;
    public static final int iv_close_chat_more_opration;
    public static final int iv_close_hint = 2131363480;
    public static final int iv_close_no_course_hint_activity;
    public static final int iv_close_teacher_video;
    public static final int iv_comment_teacher_more_opration;
    public static final int iv_complete;
    public static final int iv_coupon;
    public static final int iv_course;
    public static final int iv_course_status_downloading;
    public static final int iv_course_test;
    public static final int iv_course_type_downloading;
    public static final int iv_courseware_img = 2131363492;
    public static final int iv_cover = 2131363493;
    public static final int iv_crop = 2131363494;
    public static final int iv_crop_photo = 2131363495;
    public static final int iv_current_subject_name;
    public static final int iv_danmu;
    public static final int iv_delete = 2131363498;
    public static final int iv_dot = 2131363500;
    public static final int iv_double_hit;
    public static final int iv_download;
    public static final int iv_download_all_course_header;
    public static final int iv_download_empty_pic;
    public static final int iv_download_vip_course_adapter;
    public static final int iv_emoji;
    public static final int iv_emoticon = 2131363507;
    public static final int iv_empty;
    public static final int iv_error;
    public static final int iv_error_back;
    public static final int iv_evaluate_teacher;
    public static final int iv_exam_analysis_result;
    public static final int iv_exam_back;
    public static final int iv_exam_card;
    public static final int iv_exam_card_close;
    public static final int iv_exam_card_up_icon;
    public static final int iv_exam_collection;
    public static final int iv_exam_mode_open;
    public static final int iv_exam_more_opration;
    public static final int iv_exam_setting;
    public static final int iv_exam_setting_close;
    public static final int iv_favorite;
    public static final int iv_feed_back;
    public static final int iv_feedback_more_opration;
    public static final int iv_file_item_my_download;
    public static final int iv_flag;
    public static final int iv_folder_arrow = 2131363529;
    public static final int iv_folder_check = 2131363530;
    public static final int iv_free_course_pick;
    public static final int iv_free_course_think;
    public static final int iv_gift;
    public static final int iv_gift_icon = 2131363537;
    public static final int iv_gift_more_opration;
    public static final int iv_go;
    public static final int iv_go_course;
    public static final int iv_goto;
    public static final int iv_goto_item_my_download;
    public static final int iv_goto_item_quizz_list;
    public static final int iv_half_error;
    public static final int iv_head_circle;
    public static final int iv_header;
    public static final int iv_help;
    public static final int iv_homework_result_rv_item;
    public static final int iv_homework_vip_course_adapter;
    public static final int iv_icon;
    /**
     * The four circle values are consecutive, 2131363557 through 2131363560. Offset arithmetic
     * from iv_icon_circle_1 holds only within this run. For example, iv_icon_circle_1 + 3 equals
     * iv_icon_circle_4.
     */
    public static final int iv_icon_circle_1 = 2131363557;
    public static final int iv_icon_circle_2 = 2131363558;
    public static final int iv_icon_circle_3 = 2131363559;
    public static final int iv_icon_circle_4 = 2131363560;
    public static final int iv_icon_item_my_download;
    /**
     * The line run, 2131363562 through 2131363564, does not continue from iv_icon_circle_4
     * (2131363560). Stepping one past the last circle value does not land on iv_icon_line_1.
     */
    public static final int iv_icon_line_1 = 2131363562;
    public static final int iv_icon_line_2 = 2131363563;
    public static final int iv_icon_line_3 = 2131363564;
    public static final int iv_img;
    public static final int iv_invite_introduction_icon = 2131363568;
    public static final int iv_iv_invite_introduction_close = 2131363569;
    public static final int iv_keyboard = 2131363570;
    public static final int iv_knowledge;
    public static final int iv_label;
    public static final int iv_level_icon;
    public static final int iv_like;
    public static final int iv_like_anim;
    public static final int iv_line;
    public static final int iv_line_01;
    public static final int iv_line_02;
    public static final int iv_line_03;
    public static final int iv_live_label;
    public static final int iv_loading_new_video;
    public static final int iv_logo;
    public static final int iv_mine_rank_exam_ranklist_rv_item;
    public static final int iv_mine_rank_homework_ranklist_rv_item;
    public static final int iv_more;
    public static final int iv_more_operation_changeline;
    public static final int iv_more_operation_feed;
    public static final int iv_more_operation_feedback;
    public static final int iv_more_operation_icon = 2131363593;
    public static final int iv_next;
    public static final int iv_next_month;
    public static final int iv_no_data;
    public static final int iv_no_data_below;
    public static final int iv_no_network_picture;
    public static final int iv_photo = 2131363606;
    public static final int iv_pick;
    public static final int iv_pre_month;
    public static final int iv_preview = 2131363609;
    public static final int iv_progress_note = 2131363610;
    public static final int iv_promote_pic = 2131363611;
    public static final int iv_punch_finish;
    public static final int iv_punch_warning;
    public static final int iv_qr_code;
    public static final int iv_question_guide;
    public static final int iv_question_show = 2131363617;
    public static final int iv_rank_exam_ranklist_rv_item;
    public static final int iv_rank_homework_ranklist_rv_item;
    public static final int iv_remind = 2131363622;
    public static final int iv_remove;
    public static final int iv_report_error;
    public static final int iv_right;
    public static final int iv_rotate = 2131363628;
    public static final int iv_screen_more_opration;
    public static final int iv_screenshot = 2131363630;
    public static final int iv_see_short_video;
    public static final int iv_select_my_download;
    public static final int iv_select_my_downloading;
    public static final int iv_selected;
    public static final int iv_sequence_guide;
    public static final int iv_set_day_mode;
    public static final int iv_set_night_mode;
    public static final int iv_setting = 2131363638;
    public static final int iv_setting_close_land = 2131363639;
    public static final int iv_setting_guide;
    public static final int iv_shadow = 2131363641;
    public static final int iv_shadow_end;
    public static final int iv_shadow_start;
    public static final int iv_share_logo;
    public static final int iv_short_answer_down_icon;
    public static final int iv_short_answer_up_icon;
    public static final int iv_small_window;
    public static final int iv_source_photo = 2131363651;
    public static final int iv_speed;
    /**
     * The five star values are consecutive, 2131363653 through 2131363657. So iv_star1 + i gives
     * star i + 1 for i from 0 to 4, but only while no new name sorts between iv_star1 and
     * iv_star5.
     */
    public static final int iv_star1 = 2131363653;
    public static final int iv_star2 = 2131363654;
    public static final int iv_star3 = 2131363655;
    public static final int iv_star4 = 2131363656;
    public static final int iv_star5 = 2131363657;
    public static final int iv_start;
    public static final int iv_study_plan_help;
    public static final int iv_subject_status;
    public static final int iv_tab_download_course;
    public static final int iv_take_photo = 2131363667;
    public static final int iv_teacher_avatar;
    public static final int iv_test;
    public static final int iv_thumb = 2131363670;
    public static final int iv_time_option;
    public static final int iv_titile_learn_tab;
    public static final int iv_toggle_chat_list = 2131363673;
    public static final int iv_toggle_small_screen = 2131363674;
    public static final int iv_top;
    public static final int judge_analysis;
    /**
     * "End" sorts before "Start", so jumpToEnd has the lower value: 2131363691 against 2131363692.
     * The numeric order says nothing about which one is the start.
     */
    public static final int jumpToEnd = 2131363691;
    public static final int jumpToStart = 2131363692;
    public static final int keyboard_edit;
    public static final int knowledge_im_page;
    public static final int knowledge_im_tab;
    public static final int knowledge_im_tab_layout;
    public static final int knowledge_tree_clear_user_paper;
    public static final int knowledge_tree_explistview_childitem_ib_clear;
    public static final int knowledge_tree_explistview_childitem_ll;
    public static final int knowledge_tree_explistview_childitem_middle_icon;
    public static final int knowledge_tree_explistview_childitem_red_first;
    public static final int knowledge_tree_explistview_childitem_red_last;
    public static final int knowledge_tree_explistview_childitem_tv_progress;
    public static final int knowledge_tree_explistview_childitem_tv_title;
    public static final int knowledge_tree_explistview_childitem_tv_wrong_count;
    public static final int knowledge_tree_explistview_groupitem_content;
    public static final int knowledge_tree_explistview_ib_clear;
    public static final int knowledge_tree_explistview_iv_indicator;
    public static final int knowledge_tree_explistview_tv_count;
    public static final int knowledge_tree_explistview_tv_num;
    public static final int knowledge_tree_explistview_tv_title;
    public static final int knowledge_tree_explistview_tv_wrong_count;
    public static final int knowledge_tree_iv_arrow;
    public static final int knowledge_tree_listview_item_content;
    public static final int knowledge_tree_section_explistview;
    public static final int knowledge_tree_tv_num;
    /**
     * labelGroup comes before labeled because 'G' sorts below 'e'. That gives labelGroup
     * 2131363719, labeled 2131363720 and largeLabel 2131363721. Changing the case of one letter in
     * either name would reorder them.
     */
    public static final int labelGroup = 2131363719;
    public static final int labeled = 2131363720;
    public static final int largeLabel = 2131363721;
    public static final int launch_product_query = 2131363722;
    public static final int lav_circle = 2131363723;
    public static final int lav_exam_change_title;
    public static final int lav_finish;
    public static final int lav_line = 2131363726;
    public static final int lav_load = 2131363727;
    public static final int lav_toast = 2131363728;
    public static final int layout;
    public static final int layout_analysis = 2131363731;
    public static final int layout_avatar;
    public static final int layout_average;
    public static final int layout_bottom;
    public static final int layout_chat;
    public static final int layout_content;
    public static final int layout_control;
    public static final int layout_dot;
    public static final int layout_empty;
    public static final int layout_empty_below;
    public static final int layout_float;
    public static final int layout_frags = 2131363746;
    public static final int layout_has_data;
    public static final int layout_input = 2131363749;
    public static final int layout_items = 2131363750;
    public static final int layout_join;
    public static final int layout_no_data;
    public static final int layout_process = 2131363757;
    public static final int layout_province;
    public static final int layout_score_answer;
    public static final int layout_star = 2131363763;
    public static final int layout_student_answer;
    public static final int layout_toolbar;
    public static final int layout_top;
    public static final int layout_wx = 2131363770;
    public static final int lectures_begin_time;
    public static final int lectures_calendar_checkbox;
    public static final int lectures_calendar_close;
    public static final int lectures_calendar_confirm;
    public static final int lectures_calendar_desc;
    public static final int lectures_calendar_title;
    public static final int lectures_course_img;
    public static final int lectures_course_label_f;
    public static final int lectures_course_label_s;
    public static final int lectures_course_label_t;
    public static final int lectures_course_name;
    public static final int lectures_from_start;
    public static final int lectures_in_live_img;
    public static final int lectures_in_live_text;
    public static final int lectures_info_llyt;
    public static final int lectures_my_living_name;
    public static final int lectures_my_living_rlyt;
    public static final int lectures_my_recycleview;
}
