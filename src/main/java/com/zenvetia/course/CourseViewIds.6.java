package com.zenvetia.course;

// Resource IDs of the course module's views.
public final class CourseViewIds {
  /**
   * Each field here that has an initializer is a compile-time constant, so javac copies its number
   * into every class that reads it. A changed value only reaches those readers once they are
   * recompiled.
   */
  public static final int tvTeacherName = 2131365232;

  /**
   * A field with no initializer is not a constant expression. Unlike tvTeacherName or tvTimer, it
   * cannot be used as a switch case label or an annotation element value.
   */
  public static final int tvTestVideoNet;

  /**
   * tvTimer is 2 above tvTeacherName, with one field between them. That one-step spacing does not
   * hold throughout the class, as tv_add_score and uniform show.
   */
  public static final int tvTimer = 2131365234;

  /**
   * tvTitle and tv_title are separate fields, because Java names are case-sensitive and
   * underscores count. A lookup by one matches an ID stored under the other only if their numbers
   * happen to be equal.
   */
  public static final int tvTitle;

  public static final int tvVideoInfoItemContent;

  public static final int tvVideoInfoItemTitle;

  public static final int tvVideoInfoTitle;

  public static final int tv_accurcy;

  public static final int tv_add_detail;

  public static final int tv_add_rule;

  /**
   * tv_add_score (2131365253) and tv_all_time (2131365266) differ by 13, with only five fields
   * declared between them. The numbering has gaps, so an ID cannot be worked out by counting
   * declarations from a neighbour.
   */
  public static final int tv_add_score = 2131365253;

  public static final int tv_add_teacher;

  public static final int tv_add_warning;

  public static final int tv_alipay;

  public static final int tv_all_download;

  public static final int tv_all_select_course_download;

  public static final int tv_all_select_course_downloading;

  public static final int tv_all_time = 2131365266;

  public static final int tv_am_subject_name;

  public static final int tv_amount;

  public static final int tv_analyse_title;

  public static final int tv_analysis_error;

  public static final int tv_analysis_label;

  public static final int tv_analysis_line = 2131365273;

  public static final int tv_analysis_title = 2131365274;

  public static final int tv_anchor_more_opration;

  public static final int tv_annuncement_content_land = 2131365276;

  public static final int tv_annuncement_content_por = 2131365277;

  public static final int tv_answer;

  public static final int tv_answer_card = 2131365279;

  public static final int tv_answer_card_normal_number;

  public static final int tv_answer_correct = 2131365281;

  public static final int tv_answer_count;

  public static final int tv_answer_hint = 2131365283;

  public static final int tv_answer_msg = 2131365284;

  public static final int tv_ask;

  public static final int tv_ask_student;

  public static final int tv_atten_info;

  public static final int tv_attend_course;

  public static final int tv_attend_warning;

  public static final int tv_back = 2131365292;

  public static final int tv_beisu = 2131365293;

  public static final int tv_below_no_data;

  public static final int tv_bikao;

  public static final int tv_brief_more_opration;

  public static final int tv_brightness = 2131365298;

  public static final int tv_buy;

  public static final int tv_buy_deposit;

  public static final int tv_calendar_tip;

  public static final int tv_cancel;

  public static final int tv_capture;

  public static final int tv_card;

  public static final int tv_change_course_time;

  public static final int tv_change_road_more_operation;

  public static final int tv_change_screen = 2131365312;

  public static final int tv_change_subject = 2131365313;

  public static final int tv_change_teacher_video;

  public static final int tv_changeline_more_opration;

  public static final int tv_changetoim_more_opration;

  public static final int tv_chapter = 2131365317;

  public static final int tv_chapter_count;

  public static final int tv_chapter_exercise;

  public static final int tv_chapter_order;

  public static final int tv_city_name;

  public static final int tv_close_chat_more_opration;

  public static final int tv_coin;

  public static final int tv_comment_content;

  public static final int tv_comment_teacher_more_opration;

  public static final int tv_confirm;

  public static final int tv_content;

  public static final int tv_content_detail;

  public static final int tv_continue;

  public static final int tv_copy;

  public static final int tv_correct_answer = 2131365344;

  public static final int tv_correct_count;

  public static final int tv_correct_num_exam_ranklist_rv_item;

  public static final int tv_correct_num_homework_ranklist_rv_item;

  public static final int tv_count;

  public static final int tv_coupon_name;

  public static final int tv_coupon_title;

  public static final int tv_coure_time_vip_course;

  public static final int tv_course_cell_row_title;

  public static final int tv_course_comment;

  public static final int tv_course_count;

  public static final int tv_course_detail;

  public static final int tv_course_detail_title;

  public static final int tv_course_downloading_num;

  public static final int tv_course_introduce;

  public static final int tv_course_name;

  public static final int tv_course_name_download;

  public static final int tv_course_name_downloading;

  public static final int tv_course_package_name;

  public static final int tv_course_progress;

  public static final int tv_course_test;

  public static final int tv_course_title;

  public static final int tv_course_total_progress;

  public static final int tv_coursename;

  public static final int tv_cur_get_gold;

  public static final int tv_current = 2131365378;

  public static final int tv_current_location;

  public static final int tv_current_package;

  public static final int tv_current_score = 2131365381;

  public static final int tv_current_time;

  public static final int tv_current_time_tip;

  public static final int tv_date;

  public static final int tv_day_calendar;

  public static final int tv_day_mode;

  public static final int tv_delete;

  public static final int tv_delete_course_download;

  public static final int tv_delete_course_downloading;

  public static final int tv_deposit;

  public static final int tv_describe;

  public static final int tv_describe_item_my_download;

  public static final int tv_done;

  public static final int tv_down_desc = 2131365399;

  public static final int tv_download_all_course_header;

  public static final int tv_download_speed;

  public static final int tv_downloading;

  public static final int tv_downloading_num;

  public static final int tv_duration = 2131365404;

  public static final int tv_empty;

  public static final int tv_empty_view = 2131365409;

  public static final int tv_entry_change_exam;

  public static final int tv_error;

  public static final int tv_error_count;

  public static final int tv_evaluate_teacher;

  public static final int tv_exam_analysis = 2131365418;

  public static final int tv_exam_analysis_result_score;

  public static final int tv_exam_card_sequence;

  public static final int tv_exam_count;

  public static final int tv_exam_date;

  public static final int tv_exam_error_title;

  public static final int tv_exam_result;

  public static final int tv_exam_setting;

  public static final int tv_exercise_count;

  public static final int tv_exit;

  public static final int tv_feed_back;

  public static final int tv_feedback_more_opration;

  public static final int tv_finish_tip;

  public static final int tv_fire_value;

  public static final int tv_focus_time = 2131365439;

  public static final int tv_folder_name = 2131365440;

  public static final int tv_frequency = 2131365443;

  public static final int tv_from = 2131365444;

  public static final int tv_from_title;

  public static final int tv_full_screen = 2131365446;

  public static final int tv_gift;

  public static final int tv_gift_count;

  public static final int tv_gift_more_opration;

  public static final int tv_gift_name;

  public static final int tv_go_all_course = 2131365454;

  public static final int tv_go_analyse;

  public static final int tv_go_course;

  public static final int tv_go_error = 2131365457;

  public static final int tv_go_exercise = 2131365458;

  public static final int tv_go_intelligent = 2131365459;

  public static final int tv_go_re_exercise;

  public static final int tv_go_result;

  public static final int tv_gold_coin;

  public static final int tv_gold_coin_tips;

  public static final int tv_goto_class_vip_course_adapter;

  public static final int tv_goto_item_quizz_list;

  public static final int tv_goto_my_download;

  public static final int tv_group_link = 2131365471;

  public static final int tv_group_work = 2131365472;

  public static final int tv_half_error;

  public static final int tv_hand_activity_homework_answer_sheet;

  public static final int tv_has_get = 2131365476;

  public static final int tv_has_plan_term_tip;

  public static final int tv_has_scores;

  public static final int tv_hint_activity_answer_sheet;

  public static final int tv_hint_dialog_answer;

  public static final int tv_hint_feedback;

  public static final int tv_hint_vip_course_detail;

  public static final int tv_homework_result_rv_item;

  public static final int tv_homework_vip_course_adapter;

  public static final int tv_import;

  public static final int tv_import_num;

  public static final int tv_import_title;

  public static final int tv_indicator = 2131365493;

  public static final int tv_info;

  public static final int tv_input_num;

  public static final int tv_intelligent_score;

  public static final int tv_intelligent_tip;

  public static final int tv_intelligent_up_score;

  public static final int tv_introduce;

  public static final int tv_item = 2131365501;

  public static final int tv_item_teacher_time;

  public static final int tv_item_tip;

  public static final int tv_jiakao;

  public static final int tv_jingpin;

  public static final int tv_join;

  public static final int tv_join_toast;

  public static final int tv_just_satisfied;

  public static final int tv_knowledge_chapter_tree_count;

  public static final int tv_knowledge_list;

  public static final int tv_knowledge_name = 2131365523;

  public static final int tv_knowledge_tree_content;

  public static final int tv_knowledge_wrong_tree_count;

  public static final int tv_last_study = 2131365526;

  public static final int tv_level_tip;

  public static final int tv_limit;

  public static final int tv_line;

  public static final int tv_line_01;

  public static final int tv_line_02;

  public static final int tv_line_03;

  public static final int tv_listen_time;

  public static final int tv_loading_new_video;

  public static final int tv_logo;

  public static final int tv_main_video;

  public static final int tv_marqueeText_portrait = 2131365546;

  public static final int tv_master_type = 2131365547;

  public static final int tv_message = 2131365549;

  public static final int tv_mine_name;

  public static final int tv_mine_rank;

  public static final int tv_mine_score;

  public static final int tv_mine_time;

  public static final int tv_minute;

  public static final int tv_my_answer;

  public static final int tv_my_answer_content;

  public static final int tv_name;

  public static final int tv_name_exam_ranklist_rv_item;

  public static final int tv_name_homework_ranklist_rv_item;

  public static final int tv_name_item_my_download;

  public static final int tv_name_vip_course_adapter;

  public static final int tv_next;

  public static final int tv_next_knowledge;

  public static final int tv_nick_name;

  public static final int tv_nick_name_1;

  public static final int tv_nick_name_2;

  public static final int tv_nick_name_3;

  public static final int tv_night_mode;

  public static final int tv_no_course;

  public static final int tv_no_data_below_tip;

  public static final int tv_no_more;

  public static final int tv_no_network_tips;

  public static final int tv_no_scores;

  public static final int tv_node_frequency;

  public static final int tv_node_name;

  public static final int tv_nonsupport_answer_tips;

  public static final int tv_not_satisfied;

  public static final int tv_note;

  public static final int tv_note_choose_exam;

  public static final int tv_notes_txt;

  public static final int tv_notify_onlive_activity;

  public static final int tv_notify_onlive_activity_land;

  public static final int tv_old_price;

  public static final int tv_online;

  public static final int tv_option_content = 2131365594;

  public static final int tv_order_exercise;

  public static final int tv_over;

  public static final int tv_paper_name;

  public static final int tv_pass_count;

  public static final int tv_pass_score;

  public static final int tv_pay;

  public static final int tv_photo_count = 2131365604;

  public static final int tv_place_package;

  public static final int tv_plan;

  public static final int tv_pm_subject_name;

  public static final int tv_point_shopping_cart;

  public static final int tv_prediect;

  public static final int tv_price;

  public static final int tv_progress;

  public static final int tv_progress_downloading;

  public static final int tv_progress_testing;

  public static final int tv_prompt = 2131365617;

  public static final int tv_province;

  public static final int tv_punch_day;

  public static final int tv_punch_get_time;

  public static final int tv_punch_month;

  public static final int tv_punch_state;

  public static final int tv_punch_warning;

  public static final int tv_question;

  public static final int tv_question_analysis;

  public static final int tv_question_count = 2131365629;

  public static final int tv_question_detail;

  public static final int tv_question_examPoint;

  public static final int tv_question_num;

  public static final int tv_question_progress;

  public static final int tv_question_text_answer_or_keys;

  public static final int tv_question_type;

  public static final int tv_rank;

  public static final int tv_rank_exam_ranklist_rv_item;

  public static final int tv_rank_homework_ranklist_rv_item;

  public static final int tv_re_load;

  public static final int tv_receive_coupon;

  public static final int tv_record_name;

  public static final int tv_record_order;

  public static final int tv_record_tag;

  public static final int tv_reference_answer = 2131365648;

  public static final int tv_relevant_frequency;

  public static final int tv_relevant_name;

  public static final int tv_report_error;

  public static final int tv_report_score;

  public static final int tv_report_suggest;

  public static final int tv_report_title;

  public static final int tv_restart;

  public static final int tv_result = 2131365663;

  public static final int tv_result_correct_count;

  public static final int tv_result_wrong_count;

  public static final int tv_right;

  public static final int tv_right_label;

  public static final int tv_right_num;

  public static final int tv_round_name;

  public static final int tv_round_time;

  public static final int tv_rule;

  public static final int tv_satisfied;

  public static final int tv_save_local;

  public static final int tv_score;

  public static final int tv_score_1;

  public static final int tv_score_2;

  public static final int tv_score_3;

  public static final int tv_score_detail;

  public static final int tv_score_get_vip_course_detail;

  public static final int tv_score_node;

  public static final int tv_score_vip_course_detail;

  /**
   * tv_score_vipcourse_detail and tv_score_vip_course_detail are two distinct fields, not aliases
   * of one another.
   */
  public static final int tv_score_vipcourse_detail;

  public static final int tv_screen_more_opration;

  public static final int tv_screenshots;

  public static final int tv_screenshots_question;

  public static final int tv_second_title;

  public static final int tv_see_short_video;

  public static final int tv_select;

  public static final int tv_select_all = 2131365697;

  public static final int tv_self_share;

  public static final int tv_send_barrage_tips = 2131365700;

  public static final int tv_share;

  public static final int tv_share_title;

  public static final int tv_shopping_cart;

  public static final int tv_short_tip;

  public static final int tv_show = 2131365711;

  public static final int tv_size_downloading;

  public static final int tv_skip;

  public static final int tv_small_window;

  public static final int tv_space_my_download;

  public static final int tv_space_my_downloading;

  public static final int tv_speed;

  public static final int tv_speed_choose_title = 2131365724;

  public static final int tv_speed_show = 2131365725;

  public static final int tv_status;

  public static final int tv_status_vip_course_adapter;

  public static final int tv_student_answer = 2131365729;

  public static final int tv_study_day_count;

  public static final int tv_study_time;

  public static final int tv_study_time_over;

  public static final int tv_study_time_total;

  public static final int tv_sub_title = 2131365736;

  public static final int tv_subject = 2131365737;

  public static final int tv_subject_info;

  public static final int tv_subject_name;

  public static final int tv_submit;

  public static final int tv_switch_screen = 2131365746;

  public static final int tv_tab_download_course;

  public static final int tv_teacher;

  /**
   * tv_teacher_name is a different field from tvTeacherName. Code that reads one does not see the
   * value of the other.
   */
  public static final int tv_teacher_name;

  public static final int tv_teacher_wechat;

  public static final int tv_teacher_wechat_num;

  public static final int tv_teacher_wx;

  public static final int tv_term_sequence = 2131365756;

  public static final int tv_third_count;

  public static final int tv_tikao;

  public static final int tv_time;

  public static final int tv_time_confirm;

  public static final int tv_time_exam_ranklist_rv_item;

  public static final int tv_time_homework_detail;

  public static final int tv_time_homework_ranklist_rv_item;

  public static final int tv_time_vip_course_adapter;

  public static final int tv_time_warning;

  public static final int tv_timeline_share;

  public static final int tv_tip;

  public static final int tv_tip1;

  public static final int tv_tip2;

  public static final int tv_tip_course;

  public static final int tv_tips;

  public static final int tv_titile_learn_tab;

  public static final int tv_title;

  public static final int tv_title1 = 2131365778;

  public static final int tv_title_already;

  public static final int tv_title_tab;

  public static final int tv_today;

  public static final int tv_total_count;

  public static final int tv_total_num;

  public static final int tv_total_time_count;

  public static final int tv_type;

  public static final int tv_un_answer_count;

  public static final int tv_un_complete_test;

  public static final int tv_un_start;

  public static final int tv_up_desc = 2131365798;

  public static final int tv_up_score_tip;

  public static final int tv_used_time;

  public static final int tv_user_level;

  public static final int tv_user_name;

  public static final int tv_user_name_vip_course;

  public static final int tv_valid_date;

  public static final int tv_validity;

  public static final int tv_volume = 2131365814;

  public static final int tv_wechat;

  public static final int tv_wechat_share;

  public static final int tv_wheel = 2131365822;

  public static final int tv_word_name;

  public static final int tv_wrong_title;

  public static final int tv_wx = 2131365826;

  public static final int tv_xuankao;

  public static final int tv_yips;

  public static final int tv_zhe;

  public static final int tv_zhishidian;

  public static final int type_edit_tscript = 2131365838;

  public static final int type_pop_tscript;

  public static final int type_tscript = 2131365840;

  public static final int unchecked = 2131365841;

  /**
   * uniform is 2 above unchecked (2131365841), even though no field is declared between them.
   * Declaration order is kept, but consecutive fields need not hold consecutive numbers.
   */
  public static final int uniform = 2131365843;

  public static final int unlabeled = 2131365844;

  public static final int up = 2131365845;

  public static final int update_btn = 2131365846;

  public static final int update_content_tv = 2131365847;

  public static final int useLogo = 2131365848;

  public static final int used_time;

  public static final int user_code_tv;

  public static final int user_icon;

  public static final int user_info_rl;

  public static final int user_level;

  public static final int user_level_privileges;

  public static final int user_name;

  public static final int user_next_level_total_time;

  public static final int user_total_gold;

  public static final int user_total_time;

  public static final int v_dialog_speed_four;

  public static final int v_dialog_speed_one;

  public static final int v_dialog_speed_three;

  public static final int v_dialog_speed_two;

  public static final int v_divider_course_download;

  public static final int v_divider_course_downloading;

  public static final int v_divider_feedback_dialog;

  public static final int v_divider_video_sreen;

  public static final int v_divider_vip_course_detail;

  public static final int v_divier_question_detail;

  public static final int v_diviver_bottom_vip_course_dapter;

  public static final int v_no_use;

  public static final int v_red_point_my_download;

  public static final int v_select_my_download;

  public static final int v_select_my_downloading;

  public static final int v_study_report;

  public static final int v_vertical_vip_course_adapter;

  public static final int value = 2131365883;

  public static final int version_title_tv = 2131365884;

  public static final int vertical = 2131365885;

  public static final int verticalbarchart;

  public static final int vg_speed_choose_layout = 2131365888;

  public static final int videoName;

  public static final int video_container = 2131365891;

  public static final int video_current_time;

  public static final int video_full_control_group;

  public static final int video_item = 2131365895;

  public static final int video_picture_in_picture;

  public static final int video_promote_course_name;

  public static final int video_promote_teacher_name;

  public static final int video_quality_wrapper_area = 2131365899;

  public static final int video_quizzes_empty;

  public static final int video_quizzes_network;

  public static final int video_quizzes_recyclerview;

  public static final int view = 2131365906;

  public static final int viewNotice = 2131365907;

  /**
   * viewPager and viewpager differ only in letter case, and both exist as separate fields.
   */
  public static final int viewPager;

  public static final int view_bg;

  public static final int view_chapter_second_line;

  public static final int view_course_work_cancel;

  public static final int view_course_work_content;

  public static final int view_course_work_title;

  public static final int view_courseware_canel;

  public static final int view_courseware_listview;

  public static final int view_divide = 2131365917;

  public static final int view_divide_two = 2131365918;

  public static final int view_divider;

  public static final int view_downloading_resource_btn_delete1;

  public static final int view_downloading_resource_btn_down;

  public static final int view_downloading_resource_checkbox;

  public static final int view_downloading_resource_iv_pic;

  public static final int view_downloading_resource_rl_checkbox;

  public static final int view_downloading_resource_rl_main;

  public static final int view_downloading_resource_scrollview;

  public static final int view_downloading_resource_tv_introduction;

  public static final int view_downloading_resource_tv_introduction_image;

  public static final int view_downloading_resource_tv_introduction_layout;

  public static final int view_downloading_resource_tv_size;

  public static final int view_downloading_resource_tv_time;

  public static final int view_downloading_resource_tv_title;

  public static final int view_eiv = 2131365933;

  public static final int view_empty;

  public static final int view_epv = 2131365935;

  public static final int view_etv = 2131365936;

  public static final int view_exam_guide_fail;

  public static final int view_head_bg;

  public static final int view_left_red;

  public static final int view_line;

  public static final int view_line_divider = 2131365941;

  public static final int view_line_divider2 = 2131365942;

  public static final int view_line_divider3 = 2131365943;

  public static final int view_line_free_course;

  public static final int view_line_label;

  public static final int view_line_left = 2131365946;

  public static final int view_line_right = 2131365947;

  public static final int view_no_data;

  public static final int view_no_exam_plan;

  public static final int view_offset_helper = 2131365954;

  public static final int view_outside = 2131365955;

  public static final int view_placeholder;

  public static final int view_progress;

  public static final int view_progress_type;

  public static final int view_right_red;

  public static final int view_setting_divider;

  public static final int view_shadow;

  public static final int view_space;

  public static final int view_spilt;

  /**
   * view_spit and view_spilt are separate fields. Only view_spit has a number assigned in its
   * declaration.
   */
  public static final int view_spit = 2131365971;

  public static final int view_stub_live_room_end;

  public static final int view_stub_live_room_pause;

  public static final int view_stub_play_error;

  public static final int view_stub_room_status;

  public static final int view_third_red;

  public static final int view_time_close;

  public static final int view_title = 2131365979;

  public static final int view_touch_help;

  public static final int view_trans;

  /**
   * These three fields hold consecutive numbers, 2131365982 to 2131365984, in declaration order.
   */
  public static final int view_tree_lifecycle_owner = 2131365982;

  public static final int view_tree_saved_state_registry_owner = 2131365983;

  public static final int view_tree_view_model_store_owner = 2131365984;

  public static final int viewfinder_view = 2131365986;

  public static final int viewpager;

  public static final int viewpager_content_tscript = 2131365988;

  public static final int viewpager_tab_tscript;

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

  public static final int vp_calendar;

  public static final int vp_comprehensive;

  public static final int vp_course_download;

  public static final int vp_course_downloading;

  public static final int vp_course_pager;

  public static final int vp_exam_work;

  public static final int vp_many_to_many;

  public static final int vp_pager = 2131366011;

  public static final int vp_study_pager;

  public static final int vv_bac_dialog_answer;

  public static final int wait = 2131366014;

  public static final int watch_record_pb_Progress;

  public static final int watch_record_tv_course_name;

  public static final int watch_record_tv_subject_name;

  public static final int watch_record_tv_time;

  public static final int waveView = 2131366019;

  public static final int webview = 2131366024;

  public static final int webview_analyse = 2131366025;

  public static final int wechat_pay_btn;

  public static final int week = 2131366027;

  public static final int wheelView;

  public static final int withText = 2131366031;

  public static final int withinBounds = 2131366032;

  public static final int wrap = 2131366033;

  public static final int wrap_content = 2131366035;

  public static final int wrap_reverse = 2131366036;

  public static final int writing_analysis;

  /**
   * This is the largest number in the class, 2131366039, which is 16,117,608 below
   * Integer.MAX_VALUE (2147483647). Adding more than that to it in int arithmetic wraps to a
   * negative value.
   */
  public static final int zero_corner_chip = 2131366039;
}
