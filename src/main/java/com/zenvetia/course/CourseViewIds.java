package com.zenvetia.course;

/**
 * Static view-identifier constants for the course screens.
 */
public final class CourseViewIds {
    /**
     * Every field here is a public static final int. Those with an initializer are compile-time
     * constants, so any class compiled against them copies the number in at compile time. If you
     * change a value, recompile every user, or the old number stays in their bytecode. Only these
     * initialized fields can serve as switch case labels or annotation values. Two of them with
     * the same value in one switch would not compile, so each new entry needs a value no other
     * field here already holds.
     */
    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    /**
     * The four BaseQuickAdapter_ entries run 2131361795 to 2131361798 with no gap. Their suffixes
     * databinding, dragging, swiping and viewholder are also in character order.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361795;

    public static final int BaseQuickAdapter_dragging_support = 2131361796;

    public static final int BaseQuickAdapter_swiping_support = 2131361797;

    public static final int BaseQuickAdapter_viewholder_support = 2131361798;

    public static final int DivlineBottomControl;

    /**
     * Values are not dense. FILL is 2131361801, three above BaseQuickAdapter_viewholder_support at
     * 2131361798. A value therefore cannot be worked out by counting entries from a known one; use
     * the named field.
     */
    public static final int FILL = 2131361801;

    public static final int FixedBehind = 2131361803;

    public static final int FixedFront = 2131361804;

    public static final int MatchLayout = 2131361806;

    public static final int NO_DEBUG = 2131361807;

    public static final int SHOW_ALL = 2131361809;

    public static final int SHOW_PATH = 2131361810;

    public static final int SHOW_PROGRESS = 2131361811;

    public static final int STROKE = 2131361812;

    /**
     * Scale (2131361814) comes after STROKE (2131361812) and before TOP_END (2131361815). 'c'
     * sorts after 'T' in "STROKE", and 'S' sorts before 'T' in "TOP_END". Mixed-case names are
     * ordered by character code, not case-blind.
     */
    public static final int Scale = 2131361814;

    public static final int TOP_END = 2131361815;

    public static final int TOP_START = 2131361816;

    public static final int Translate = 2131361817;

    public static final int accelerate = 2131361818;

    public static final int accessibility_action_clickable_span = 2131361819;

    /**
     * The accessibility_custom_action_ suffixes sort as text, not as numbers. _0 is 2131361820, _1
     * is 2131361821 and _10 is 2131361822, so action n is not 2131361820 plus n. Any loop that
     * maps an index to one of these fields needs an explicit table of the fields, not arithmetic
     * on the first value.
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
     * _2 is 2131361832, eleven above _1 at 2131361821, because _10 through _19 sort between them
     * and take 2131361822 to 2131361831.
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

    /**
     * _30 (2131361844) and _31 (2131361845) sit between _3 (2131361843) and _4 (2131361846). Text
     * order puts "30" and "31" right after "3".
     */
    public static final int accessibility_custom_action_30 = 2131361844;

    public static final int accessibility_custom_action_31 = 2131361845;

    public static final int accessibility_custom_action_4 = 2131361846;

    public static final int accessibility_custom_action_5 = 2131361847;

    public static final int accessibility_custom_action_6 = 2131361848;

    public static final int accessibility_custom_action_7 = 2131361849;

    public static final int accessibility_custom_action_8 = 2131361850;

    /**
     * _9 holds the highest value of the group, 2131361851, although 31 is the largest suffix. The
     * group spans 2131361820 to 2131361851, which is 32 consecutive values for suffixes 0 to 31.
     */
    public static final int accessibility_custom_action_9 = 2131361851;

    public static final int accountting_entry_question_type;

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

    public static final int actionbarAppOnline;

    public static final int actionbarButtonBack;

    public static final int actionbarButtonBack_schedule;

    public static final int actionbarDivider;

    public static final int actionbarTitle;

    public static final int actionbarTitle_schedule;

    public static final int actions = 2131361877;

    public static final int activity_calendar_for_course_list;

    public static final int activity_calendar_for_month_content;

    public static final int activity_calendar_for_month_date_layout;

    public static final int activity_calendar_for_month_layout;

    public static final int activity_calendar_for_month_left_onclick;

    public static final int activity_calendar_for_month_right_onclick;

    public static final int activity_calendar_for_month_show_title_layout;

    public static final int activity_calendar_for_month_to_today;

    public static final int activity_calendar_for_month_view_layout;

    public static final int activity_calendar_for_week;

    public static final int activity_calendar_for_week_month;

    public static final int activity_calendar_for_week_year;

    public static final int activity_chooser_view_content = 2131361895;

    public static final int activity_course_package_batch_course_check;

    public static final int activity_course_package_batch_course_data_list;

    public static final int activity_course_package_batch_course_name;

    public static final int activity_course_package_batch_course_nume_layout;

    public static final int activity_course_package_batch_course_volume;

    public static final int activity_course_package_batch_list;

    public static final int activity_course_package_batch_no_data;

    public static final int activity_course_package_data_download_checkbox;

    public static final int activity_course_package_data_download_layout;

    public static final int activity_course_package_data_index_layout;

    public static final int activity_course_package_index_name;

    public static final int activity_course_package_index_status;

    public static final int activity_course_package_index_status_image;

    public static final int activity_course_package_index_status_layout;

    public static final int activity_course_package_index_volume;

    public static final int activity_course_packagelist_btn_login;

    public static final int activity_course_packagelist_iv_nodata;

    public static final int activity_course_packagelist_rl_nodata;

    public static final int activity_course_packagelist_tv_nodata;

    public static final int activity_download_done_layout;

    public static final int activity_download_done_title;

    public static final int activity_download_done_viewpager;

    public static final int activity_download_return_image;

    public static final int activity_download_return_text;

    public static final int activity_download_right_text;

    public static final int activity_downloading_btn_delete;

    public static final int activity_downloading_btn_selectall;

    public static final int activity_downloading_line;

    public static final int activity_downloading_listview;

    public static final int activity_downloading_rl_bottom;

    public static final int activity_downloading_rl_control;

    public static final int activity_duration_layout;

    public static final int activity_exam_fragment_layout;

    public static final int activity_exam_layout;

    public static final int activity_exam_layout_nodata;

    public static final int activity_exam_ranklist_ll_background;

    public static final int activity_exam_ranklist_rv_rank;

    public static final int activity_exam_ranklist_tv_first;

    public static final int activity_exam_ranklist_tv_sec;

    public static final int activity_exam_ranklist_tv_third;

    public static final int activity_exam_result_btn_refresh;

    public static final int activity_exam_result_header_bac;

    public static final int activity_exam_result_header_iv_1star;

    public static final int activity_exam_result_header_iv_2star;

    public static final int activity_exam_result_header_iv_3star;

    public static final int activity_exam_result_header_iv_4star;

    public static final int activity_exam_result_header_iv_5star;

    public static final int activity_exam_result_header_ll_complete;

    public static final int activity_exam_result_header_ll_ing;

    public static final int activity_exam_result_header_ll_middle_data;

    public static final int activity_exam_result_header_ll_middle_view;

    public static final int activity_exam_result_header_ll_ranking;

    public static final int activity_exam_result_header_ll_result_message;

    public static final int activity_exam_result_header_tv_analysis;

    public static final int activity_exam_result_header_tv_answer_time;

    public static final int activity_exam_result_header_tv_correct_rate;

    public static final int activity_exam_result_header_tv_date;

    public static final int activity_exam_result_header_tv_score;

    public static final int activity_exam_result_header_tv_student_ranking;

    public static final int activity_exam_result_header_tv_tips;

    public static final int activity_exam_result_header_tv_title;

    public static final int activity_exam_result_header_tv_total_score;

    public static final int activity_exam_result_ll_empty;

    public static final int activity_exam_result_rv_result;

    public static final int activity_for_change_nickname_copy_content;

    public static final int activity_for_onlive_video_line;

    public static final int activity_for_onlive_video_ok;

    public static final int activity_gensee_sliding_layout;

    public static final int activity_gensee_video_gift_show_layout;

    public static final int activity_homework_ranklist_rv_rank;

    public static final int activity_homework_ranklist_tv_fifth;

    public static final int activity_homework_ranklist_tv_first;

    public static final int activity_homework_ranklist_tv_fourth;

    public static final int activity_homework_ranklist_tv_sec;

    public static final int activity_homework_ranklist_tv_third;

    public static final int activity_homework_result_ll_number;

    public static final int activity_homework_result_rv_answer_sheet;

    public static final int activity_homework_result_tv_encourage;

    public static final int activity_homework_result_tv_homework_detail;

    public static final int activity_homework_result_tv_right_number;

    public static final int activity_homework_result_tv_right_number_concreat;

    public static final int activity_homework_result_tv_right_rate;

    public static final int activity_homework_result_tv_total_number;

    public static final int activity_homework_result_tv_use_time;

    public static final int activity_homework_result_tv_win_rate;

    /**
     * 2131361983 and 2131361984 are adjacent. Nothing between these two names in sort order takes
     * a value.
     */
    public static final int activity_image_gallery_tv_indicate = 2131361983;

    public static final int activity_image_gallery_viewpager = 2131361984;

    public static final int activity_mangment_btn_audio;

    public static final int activity_mangment_btn_audio_text;

    public static final int activity_mangment_btn_audio_view;

    public static final int activity_mangment_btn_course;

    public static final int activity_mangment_btn_course_text;

    public static final int activity_mangment_btn_course_view;

    public static final int activity_mangment_btn_courseware;

    public static final int activity_mangment_btn_courseware_text;

    public static final int activity_mangment_btn_courseware_view;

    public static final int activity_mangment_btn_resource;

    public static final int activity_mangment_btn_resource_text;

    public static final int activity_mangment_btn_resource_view;

    public static final int activity_mangment_viewPager;

    public static final int activity_new_homework_bottom_title;

    public static final int activity_new_homework_nodata_layout;

    public static final int activity_new_homework_title;

    public static final int activity_new_homework_viewpager;

    public static final int activity_new_immediately_text;

    public static final int activity_new_ppt_loading_bg;

    public static final int activity_new_ppt_loading_content;

    public static final int activity_new_ppt_loading_layout;

    public static final int activity_new_video_bottom_eumn_layout;

    public static final int activity_new_video_bottom_touying;

    public static final int activity_new_video_close_teacher;

    public static final int activity_new_video_free_view_layout;

    public static final int activity_new_video_gift_full_screen_anim;

    public static final int activity_new_video_gift_full_screen_anim_layout;

    public static final int activity_new_video_iiv_ad_invite;

    public static final int activity_new_video_image;

    public static final int activity_new_video_iv_more_operation;

    public static final int activity_new_video_iv_quizzess;

    public static final int activity_new_video_ll_switch;

    public static final int activity_new_video_loading_fail;

    public static final int activity_new_video_loading_image;

    public static final int activity_new_video_loading_layout;

    public static final int activity_new_video_mainvideo;

    public static final int activity_new_video_right_bottom_chat_btn;

    public static final int activity_new_video_right_bottom_feed_back_btn;

    public static final int activity_new_video_right_bottom_layout;

    public static final int activity_new_video_right_bottom_quizzes_btn;

    public static final int activity_new_video_right_bottom_quizzes_im;

    public static final int activity_new_video_right_center_layout;

    public static final int activity_new_video_right_layout;

    public static final int activity_new_video_right_video_layout;

    public static final int activity_new_video_rl_chat_layout;

    public static final int activity_new_video_rl_docview;

    public static final int activity_new_video_rl_docview_layout;

    public static final int activity_new_video_rl_float;

    public static final int activity_new_video_rl_mainvideo;

    public static final int activity_new_video_rl_window;

    public static final int activity_new_video_rl_window_layout;

    public static final int activity_new_video_tab_chat;

    public static final int activity_new_video_tab_chat_text;

    public static final int activity_new_video_tab_chat_view;

    public static final int activity_new_video_tab_introd;

    public static final int activity_new_video_tab_introd_text;

    public static final int activity_new_video_tab_introd_view;

    public static final int activity_new_video_v_divider;

    public static final int activity_new_video_viewpager;

    public static final int activity_on_video_chat_layout;

    public static final int activity_on_video_chat_send_btn;

    public static final int activity_schedule_no_data;

    public static final int activity_see_duration;

    public static final int activity_sliding_image;

    public static final int activity_sliding_layout = 2131362128;

    public static final int activity_sliding_progressbar;

    public static final int activity_study_report_middle_frequency_line;

    public static final int activity_study_report_quick_practice_empty;

    public static final int activity_study_report_quick_practice_empty_content;

    public static final int activity_study_report_quick_practice_empty_layout;

    public static final int activity_study_report_quick_practice_list;

    public static final int activity_study_report_quick_title = 2131362136;

    public static final int activity_talkfun_video_course_feed_back_layout;

    public static final int activity_talkfun_video_make_missed_pro;

    public static final int activity_talkfun_video_make_missed_webview;

    public static final int activity_talkfun_video_make_title;

    public static final int activity_talkfun_video_read_book_image;

    public static final int activity_talkfun_video_recommended_course_time;

    public static final int activity_talkfun_video_recommended_read_time;

    public static final int activity_talkfun_video_teacher_name;

    public static final int activity_total_duration;

    public static final int activity_video_chat_layout;

    public static final int activity_video_chatroom_btn_send;

    public static final int activity_video_chatroom_et_message;

    public static final int activity_video_chatroom_iv_emoji;

    public static final int activity_video_chatroom_left_view;

    public static final int activity_week_click_to_month;

    public static final int activity_week_click_to_month_layout;

    public static final int activity_week_or_title_layout;

    public static final int activity_week_title_layout;

    /**
     * adapter_photolist_type_info and adapter_photolist_type_view are 2131362185 and 2131362186.
     * Code that tells the two apart can rely only on their being different, not on their order.
     */
    public static final int adapter_photolist_type_info = 2131362185;

    public static final int adapter_photolist_type_view = 2131362186;

    public static final int add = 2131362187;

    public static final int addButton = 2131362188;

    public static final int addName;

    public static final int add_teacher;

    public static final int addtext;

    public static final int ai_result_analysis;

    public static final int ai_result_ball1;

    public static final int ai_result_ball2;

    public static final int ai_result_ball3;

    public static final int ai_result_ball4;

    public static final int ai_result_ball5;

    public static final int ai_result_continue;

    public static final int ai_result_down;

    public static final int ai_result_header;

    public static final int ai_result_midlayout;

    public static final int ai_result_score;

    public static final int ai_result_score_bg;

    public static final int ai_result_score_percent;

    public static final int ai_result_tips;

    public static final int ai_result_total_score;

    /**
     * alertTitle (2131362214) sorts before aligned (2131362216) because 'e' comes before 'i'. The
     * camelCase and snake_case names share one sequence.
     */
    public static final int alertTitle = 2131362214;

    public static final int ali_pay_btn;

    public static final int aligned = 2131362216;

    public static final int all = 2131362217;

    public static final int all_data_no_data;

    public static final int all_data_no_network;

    public static final int all_data_viewpager;

    public static final int all_txt;

    /**
     * always is 2131362223 and analyse_line is 2131362227. The gap of four between them is another
     * sign that consecutive names need not hold consecutive values.
     */
    public static final int always = 2131362223;

    public static final int analyse_line = 2131362227;

    public static final int analysisView;

    public static final int animateToEnd = 2131362229;

    public static final int animateToStart = 2131362230;

    public static final int answer;

    public static final int answerLayout;

    public static final int answerMark;

    public static final int answerTv;

    public static final int answerTvMark = 2131362235;

    public static final int answer_bottom_layout;

    public static final int answer_detail_ll;

    public static final int answer_whole_layout;

    public static final int apm_wheel;

    public static final int app_bar;

    public static final int app_store_update_tv = 2131362241;

    public static final int area_edit_tscript = 2131362243;

    public static final int area_pop_tscript;

    public static final int area_tscript;

    public static final int arrow_vip_course_detail;

    public static final int arrows;

    public static final int asConfigured = 2131362250;

    public static final int ask_answer;

    public static final int ask_user_name;

    public static final int async = 2131362253;

    public static final int auto = 2131362257;

    public static final int autoComplete = 2131362258;

    public static final int autoCompleteToEnd = 2131362259;

    public static final int autoCompleteToStart = 2131362260;

    public static final int auto_focus = 2131362261;

    public static final int automatic = 2131362262;

    public static final int avatar;

    public static final int avatar_iv = 2131362264;

    public static final int averageScore;

    public static final int back;

    public static final int back_tiny;

    public static final int backgroundImage;

    /**
     * banner_data_key and banner_pos_key are 2131362272 and 2131362273, two distinct values. Using
     * one where the other is meant fails at run time, not at compile time, since both are plain
     * ints.
     */
    public static final int banner_data_key = 2131362272;

    public static final int banner_pos_key = 2131362273;

    public static final int barrage_ll;

    public static final int barrage_view_holder = 2131362275;

    public static final int barrier = 2131362276;

    public static final int base_content = 2131362278;

    public static final int base_data_recycler_view = 2131362279;

    /**
     * base_left_btn through base_title run 2131362280 to 2131362284 with no gap, in the order
     * left_btn, mid_line, right_btn, sec_title, title.
     */
    public static final int base_left_btn = 2131362280;

    public static final int base_mid_line = 2131362281;

    public static final int base_right_btn = 2131362282;

    public static final int base_sec_title = 2131362283;

    public static final int base_title = 2131362284;

    public static final int baseline = 2131362285;

    public static final int battery_level;

    public static final int battery_time_layout;

    public static final int beginning = 2131362290;

    public static final int bevel = 2131362291;

    public static final int bg_img = 2131362292;

    public static final int blocking = 2131362294;

    public static final int both = 2131362296;

    public static final int bottom = 2131362297;

    public static final int bottomBar;

    public static final int bottomButton;

    public static final int bottomLayout;

    public static final int bottom_bg;

    public static final int bottom_container;

    public static final int bottom_edit_send_rl;

    public static final int bottom_progress;

    public static final int bottom_seek_progress;

    public static final int bottom_title_button_img;

    public static final int bottom_title_button_text;

    public static final int bounce = 2131362310;

    public static final int brightness_progressbar = 2131362311;

    public static final int btnCancel = 2131362313;

    public static final int btnRight;

    public static final int btn_all;

    public static final int btn_am_change;

    public static final int btn_answer_card;

    public static final int btn_back;

    public static final int btn_change;

    public static final int btn_chat_setting;

    public static final int btn_chat_switch;

    public static final int btn_close;

    public static final int btn_confirm = 2131362328;

    public static final int btn_continue_extract;

    public static final int btn_delete;

    public static final int btn_face = 2131362336;

    public static final int btn_fast;

    public static final int btn_fav;

    public static final int btn_go_analysis;

    public static final int btn_go_continue;

    public static final int btn_go_quick_score;

    public static final int btn_has_help;

    public static final int btn_just_satisfied;

    public static final int btn_know;

    public static final int btn_llyt_answer_card;

    public static final int btn_llyt_delete;

    public static final int btn_llyt_fav;

    public static final int btn_llyt_wrong;

    public static final int btn_mistak_submit;

    public static final int btn_multimedia = 2131362355;

    public static final int btn_negative = 2131362357;

    public static final int btn_next_question;

    public static final int btn_next_step;

    public static final int btn_no_help;

    public static final int btn_no_network_refresh = 2131362361;

    public static final int btn_not_satisfied;

    /**
     * btn_ok (2131362365), btn_operate_promote (2131362367) and btn_play (2131362368) show that
     * the sort compares past the shared "btn_o" and "btn_p" prefixes, character by character.
     */
    public static final int btn_ok = 2131362365;

    public static final int btn_operate_promote = 2131362367;

    public static final int btn_play = 2131362368;

    public static final int btn_pm_change;

    public static final int btn_positive = 2131362371;

    public static final int btn_pre_question;

    public static final int btn_previous_step;

    public static final int btn_red = 2131362375;

    public static final int btn_satisfied;

    public static final int btn_select;

    public static final int btn_send;

    public static final int btn_send_message;

    public static final int btn_share;

    public static final int btn_start_exercise = 2131362386;

    public static final int btn_submit;

    public static final int btn_submit_answer;

    public static final int btn_voice = 2131362394;

    public static final int btn_voice_or_text = 2131362395;

    public static final int btn_white = 2131362396;

    public static final int btn_wrong;

    /**
     * btn_ws_tiemout_retry is 2131362398 and button is 2131362399. "btn_" sorts before "button"
     * because 'n' comes before 'u' at the second character.
     */
    public static final int btn_ws_tiemout_retry = 2131362398;

    public static final int button = 2131362399;

    public static final int buttonPanel = 2131362400;

    public static final int calendarDateTextView;

    public static final int calendarMonthText;

    public static final int calendarViewPager;

    public static final int calendar_class_date_text;

    public static final int calendar_exam_date_text;

    public static final int calendar_select_date_text;

    public static final int calendar_study;

    public static final int cancel = 2131362409;

    public static final int cancelBtn;

    public static final int cancel_action = 2131362411;

    public static final int cancel_btn = 2131362412;

    public static final int cancel_button = 2131362413;

    public static final int card_layout = 2131362427;

    public static final int card_view;

    public static final int cb_delete_status;

    public static final int cb_item;

    public static final int cb_mistak_type;

    public static final int cdp_timer;

    /**
     * center, centerCrop and centerInside are 2131362434, 2131362435 and 2131362436. A name that
     * is a prefix of another sorts first, and 'C' sorts before 'I'.
     */
    public static final int center = 2131362434;

    public static final int centerCrop = 2131362435;

    public static final int centerInside = 2131362436;

    public static final int chain = 2131362439;

    public static final int chains = 2131362440;

    public static final int chat_list = 2131362441;

    public static final int chat_list_rv;

    public static final int chat_msg_content_tv;

    public static final int check_parse;

    public static final int checkbox;

    public static final int checked = 2131362447;

    /**
     * child_view is 2131362448, and chip through chip_group take the next five values, 2131362449
     * to 2131362453. chip_group follows chip3 because '_' has a higher character code than any
     * digit. A new chipN field belongs before chip_group, not after it.
     */
    public static final int child_view = 2131362448;

    public static final int chip = 2131362449;

    public static final int chip1 = 2131362450;

    public static final int chip2 = 2131362451;

    public static final int chip3 = 2131362452;

    public static final int chip_group = 2131362453;

    public static final int choice_question_body;

    public static final int choice_question_options;

    public static final int choice_question_scrollview;

    public static final int choice_question_title;

    public static final int chooseAll;

    public static final int choose_speed_play_0;

    public static final int choose_speed_play_1_25;

    public static final int choose_speed_play_1_5;

    public static final int choose_speed_play_2;

    public static final int choose_speed_play_content;

    public static final int choose_speed_play_layout;

    public static final int choose_speed_play_segmentation_line;

    public static final int chronometer = 2131362468;

    public static final int circle_bar;

    public static final int circle_center = 2131362470;

    public static final int circle_progress;

    public static final int citiesWheel = 2131362473;

    /**
     * The cl_ entries run 2131362480 to 2131362485. cl_question_card is 2131362483 and
     * cl_melsanor_live_content_view is 2131362485, so 2131362484 is held by no field with a value
     * here. Pick a new value only after checking it is unused.
     */
    public static final int cl_announcement_por = 2131362480;

    public static final int cl_button_panel = 2131362481;

    public static final int cl_more_operation_layout = 2131362482;

    public static final int cl_question_card = 2131362483;

    public static final int cl_melsanor_live_content_view = 2131362485;

    public static final int clarity;

    public static final int classify_pop_all;

    public static final int classify_pop_all_icon;

    public static final int classify_pop_all_num;

    public static final int classify_pop_all_text;

    public static final int classify_pop_bar;

    public static final int classify_pop_fav;

    public static final int classify_pop_fav_icon;

    public static final int classify_pop_fav_num;

    public static final int classify_pop_fav_text;
}
