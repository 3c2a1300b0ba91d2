package com.zenvetia.course;

/**
 * View id constants for the course screens.
 */
public final class CourseViewIds {
    /**
     * Fields are kept in character-code order of their names, the order String.compareTo gives. A
     * shorter name comes before its extensions, and a capital letter (65–90) comes before the
     * underscore (95), which comes before a lowercase letter (97–122). A new field goes where that
     * order puts it.
     */
    public static final int classify_pop_space;

    public static final int classify_pop_wrong;

    public static final int classify_pop_wrong_icon;

    public static final int classify_pop_wrong_num;

    public static final int classify_pop_wrong_text;

    /**
     * A static final int with a literal initializer is a constant expression, so javac copies the
     * number into every class that reads it. If this value changes, those classes must be
     * recompiled too, or they keep the old number.
     */
    public static final int clear_text = 2131362502;

    /**
     * The values given rise with the name order. clear_text is 2131362502 and clockwise is
     * 2131362505, three apart. A new valued field keeps this only if its number falls between
     * those of its valued neighbours.
     */
    public static final int clockwise = 2131362505;

    /**
     * close has no initializer, so unlike clockwise above it, it is not a constant expression. It
     * cannot be a case label in a switch, and readers fetch it from this class when they run
     * instead of carrying a copied number.
     */
    public static final int close;

    public static final int close_btn;

    public static final int close_iv;

    public static final int clozeDivider;

    public static final int cloze_option_viewpager;

    public static final int cloze_question_body;

    public static final int cloze_question_space;

    public static final int cloze_question_splitview;

    public static final int cloze_question_title_name;

    public static final int cloze_question_title_score;

    public static final int col_classify_left_chapter;

    public static final int col_classify_left_element;

    public static final int col_classify_left_subjectname;

    public static final int col_classify_right_name;

    public static final int col_classify_right_number;

    public static final int col_detail_back_image;

    public static final int col_detail_classify;

    public static final int col_detail_classify_text;

    public static final int col_detail_indicator_classify;

    public static final int col_detail_indicator_new;

    public static final int col_detail_layout;

    public static final int col_detail_list_classify_child;

    public static final int col_detail_list_classify_group;

    public static final int col_detail_list_layout;

    public static final int col_detail_list_new;

    public static final int col_detail_mid_line;

    public static final int col_detail_new;

    public static final int col_detail_new_text;

    public static final int col_detail_right_image;

    public static final int col_detail_title;

    public static final int col_list_aty_pop;

    public static final int col_list_label1;

    public static final int col_list_label2;

    public static final int col_list_label3;

    public static final int col_list_question_view;

    public static final int col_list_time;

    public static final int col_list_type;

    /**
     * The step between neighbouring values is not fixed. collapseActionView minus clockwise is
     * 2131362546 − 2131362505 = 41, so no value can be worked out from a field's position.
     */
    public static final int collapseActionView = 2131362546;

    public static final int collector_btn;

    public static final int collector_course_image;

    public static final int collector_course_number;

    public static final int collector_course_subjectname;

    public static final int collector_course_termname;

    public static final int collector_item_packagename;

    /**
     * column is 2131362553 and column_reverse is 2131362554. They follow each other with no field
     * in between, so their values are adjacent.
     */
    public static final int column = 2131362553;

    public static final int column_reverse = 2131362554;

    public static final int commonRightButton;

    public static final int commonWhiteActionBarTitle;

    public static final int commonWhiteButtonBack;

    public static final int common_dialog_close;

    public static final int common_dialog_desc;

    public static final int common_dialog_title;

    public static final int common_title;

    public static final int confirm_button = 2131362565;

    public static final int container;

    public static final int content = 2131362573;

    /**
     * contentPanel sits between content and content_tv because names are compared by character
     * code, not as words. content is a prefix of both, and capital P (80) comes before the
     * underscore (95).
     */
    public static final int contentPanel = 2131362574;

    public static final int content_tv = 2131362577;

    public static final int contiguous = 2131362578;

    public static final int coordinator;

    public static final int copy_link_stv;

    public static final int cos = 2131362584;

    public static final int counterclockwise = 2131362586;

    public static final int countiesWheel = 2131362587;

    public static final int coupon_card;

    public static final int courseIndicator;

    public static final int course_detail_resource_content;

    public static final int course_detail_resource_image;

    public static final int course_detail_resource_resourcelist_item_iv_category;

    public static final int course_detail_resource_resourcelist_item_iv_notice;

    public static final int course_detail_resource_resourcelist_item_rl_checkbox;

    public static final int course_detail_resource_resourcelist_item_rl_main;

    public static final int course_detail_resource_resourcelist_item_scrollview;

    public static final int course_detail_resource_resourcelist_item_tv_size;

    public static final int course_detail_resource_resourcelist_item_tv_time;

    public static final int course_detail_resource_resourcelist_item_tv_time_image;

    public static final int course_detail_resource_resourcelist_item_tv_time_layout;

    public static final int course_detail_resource_resourcelist_item_tv_title;

    public static final int course_frist_package_name;

    public static final int course_history_btn_audio;

    public static final int course_history_btn_audio_text;

    public static final int course_history_btn_audio_view;

    public static final int course_history_btn_course;

    public static final int course_history_btn_course_text;

    public static final int course_history_btn_course_view;

    public static final int course_history_btn_courseware;

    public static final int course_history_btn_courseware_text;

    public static final int course_history_btn_courseware_view;

    public static final int course_history_btn_resource;

    public static final int course_history_btn_resource_text;

    public static final int course_history_btn_resource_view;

    public static final int course_history_redline_course;

    public static final int course_history_redline_resouce;

    public static final int course_history_viewPager;

    public static final int course_improve_the_score;

    public static final int course_layout = 2131362627;

    public static final int course_name_tv;

    public static final int course_package_item_exam_course;

    public static final int course_package_item_fgt_desc;

    public static final int course_package_item_fgt_frozen;

    public static final int course_package_item_fgt_headerImage;

    public static final int course_package_item_fgt_imageTime;

    public static final int course_package_item_fgt_imageTitle;

    public static final int course_package_item_fgt_title;

    public static final int course_package_item_fgt_topTitle;

    public static final int course_package_item_head;

    public static final int course_package_item_layout;

    public static final int course_package_item_listview;

    public static final int course_package_item_name;

    public static final int course_package_new_detail_resource_layout;

    public static final int course_package_new_detail_resource_listview;

    public static final int course_package_recyclertview;

    public static final int course_packagelist_item_bg;

    public static final int course_packagelist_item_is_expired_image;

    public static final int course_packagelist_item_iv_next;

    public static final int course_packagelist_item_ll;

    public static final int course_packagelist_item_pb_studentProgress;

    public static final int course_packagelist_item_pb_teacherProgress;

    public static final int course_packagelist_item_student;

    public static final int course_packagelist_item_tv_studentProgress;

    public static final int course_packagelist_item_tv_teacherProgress;

    public static final int course_packagelist_item_tv_title;

    public static final int course_subject_appbarLayout;

    public static final int course_subject_backdrop;

    public static final int course_subject_collaps;

    public static final int course_subject_spinner_item = 2131362666;

    public static final int course_subject_spinner_item_divider;

    public static final int course_subject_spinner_item_text;

    public static final int course_total_count;

    public static final int coverImage;

    public static final int cropInside = 2131362674;

    public static final int cropOutside = 2131362675;

    public static final int cs_temp;

    public static final int current;

    public static final int current_time;

    public static final int custom = 2131362681;

    public static final int customPanel = 2131362682;

    public static final int cut = 2131362684;

    public static final int d_quest_arrow = 2131362686;

    public static final int d_quest_button = 2131362687;

    public static final int d_quest_title = 2131362688;

    public static final int d_quest_title_close = 2131362689;

    public static final int d_quest_wx = 2131362690;

    /**
     * dataBinding comes after d_quest_wx because the underscore (95) sorts before lowercase a
     * (97). Its value, 2131362692, is also above d_quest_wx's 2131362690.
     */
    public static final int dataBinding = 2131362692;

    public static final int data_view = 2131362694;

    public static final int date_picker_actions = 2131362695;

    public static final int decelerate = 2131362698;

    public static final int decelerateAndComplete = 2131362699;

    public static final int decode = 2131362700;

    public static final int decode_failed = 2131362701;

    public static final int decode_succeeded = 2131362702;

    public static final int decor_content_parent = 2131362703;

    public static final int default_activity_button = 2131362704;

    public static final int delete;

    public static final int deltaRelative = 2131362706;

    public static final int design_bottom_sheet = 2131362708;

    public static final int design_menu_item_action_area = 2131362709;

    public static final int design_menu_item_action_area_stub = 2131362710;

    public static final int design_menu_item_text = 2131362711;

    public static final int design_navigation_view = 2131362712;

    public static final int dialog_back;

    public static final int dialog_button = 2131362719;

    public static final int dialog_cancel;

    public static final int dialog_download_newapk_btn_cancel = 2131362721;

    public static final int dialog_download_newapk_progressbar = 2131362722;

    public static final int dialog_exceptional_cancel;

    public static final int dialog_exceptional_submit_layou;

    public static final int dialog_gallery_btn_cancel = 2131362725;

    public static final int dialog_gallery_btn_save = 2131362726;

    public static final int dialog_home_advisor_image = 2131362727;

    public static final int dialog_home_teacher_btn_cancel = 2131362728;

    public static final int dialog_introduction_title_layout;

    public static final int dialog_line;

    public static final int dialog_loading_iv_loading = 2131362731;

    public static final int dialog_loading_tv_loading = 2131362732;

    public static final int dialog_new_quizzes_one;

    public static final int dialog_new_quizzes_one_content;

    public static final int dialog_new_quizzes_title;

    public static final int dialog_new_quizzes_two;

    public static final int dialog_new_quizzes_two_content;

    public static final int dialog_new_quizzes_viewpager;

    public static final int dialog_point_video_loading_layout;

    public static final int dialog_point_video_noData_layout;

    public static final int dialog_point_video_recyclerview;

    public static final int dialog_question_detail_tv_cancle;

    public static final int dialog_question_detail_tv_confirm;

    public static final int dialog_question_detail_tv_content;

    public static final int dialog_question_detail_tv_title;

    /**
     * The sixteen dialog_share_ fields take every number from 2131362746 to 2131362761 with no
     * gaps. A valued name inserted inside this run has no free number between its neighbours that
     * keeps values rising with names.
     */
    public static final int dialog_share_iv_bbs = 2131362746;

    public static final int dialog_share_iv_close = 2131362747;

    public static final int dialog_share_iv_group = 2131362748;

    public static final int dialog_share_iv_icon = 2131362749;

    public static final int dialog_share_iv_save = 2131362750;

    public static final int dialog_share_iv_wechat = 2131362751;

    public static final int dialog_share_iv_wxtimeline = 2131362752;

    public static final int dialog_share_layout_items = 2131362753;

    public static final int dialog_share_ll_bbs = 2131362754;

    public static final int dialog_share_ll_group = 2131362755;

    public static final int dialog_share_ll_save = 2131362756;

    public static final int dialog_share_ll_wechat = 2131362757;

    public static final int dialog_share_ll_wxtimeline = 2131362758;

    public static final int dialog_share_tv_cancel = 2131362759;

    public static final int dialog_share_tv_group = 2131362760;

    public static final int dialog_share_tv_save = 2131362761;

    public static final int dialog_title;

    public static final int dialog_view = 2131362763;

    public static final int disableHome = 2131362766;

    public static final int discuss_question_analy_content;

    public static final int discuss_question_analy_llyt;

    public static final int discuss_question_count;

    public static final int discuss_question_count_all;

    public static final int discuss_question_input;

    public static final int discuss_question_input_relt;

    public static final int disjoint = 2131362776;

    public static final int dismiss = 2131362777;

    public static final int divider;

    public static final int divider_analysis;

    public static final int divider_line;

    public static final int dividingLine;

    public static final int done = 2131362783;

    public static final int download_fail_tv = 2131362785;

    public static final int download_preview_stv;

    public static final int download_progressBar = 2131362787;

    public static final int download_retry_stv = 2131362788;

    public static final int dragDown = 2131362790;

    public static final int dragEnd = 2131362791;

    public static final int dragLeft = 2131362792;

    public static final int dragRight = 2131362793;

    public static final int dragStart = 2131362794;

    public static final int dragUp = 2131362795;

    public static final int dropdown_menu = 2131362796;

    public static final int duration_image_tip = 2131362797;

    public static final int duration_progressbar = 2131362798;

    public static final int easeIn = 2131362799;

    public static final int easeInOut = 2131362800;

    public static final int easeOut = 2131362801;

    public static final int editText;

    public static final int editTextLayout;

    public static final int editTextNight;

    public static final int edit_query = 2131362805;

    public static final int edit_search;

    public static final int elastic = 2131362807;

    public static final int emotion_key_board_layout = 2131362809;

    public static final int emptyView;

    public static final int empty_img;

    public static final int empty_view;

    public static final int encode_failed = 2131362814;

    public static final int encode_succeeded = 2131362815;

    public static final int end = 2131362816;

    public static final int endToStart = 2131362817;

    public static final int end_padder = 2131362818;

    public static final int errorView;

    public static final int et_accountting_entry_first;

    public static final int et_chat = 2131362830;

    public static final int et_chat_input = 2131362831;

    public static final int et_detail;

    public static final int et_fill_in_blank_first;

    public static final int et_input = 2131362838;

    public static final int et_input_land = 2131362840;

    public static final int et_mistak_detail;

    public static final int et_report_error;

    public static final int et_send_message;

    public static final int et_short_answer;

    public static final int etv_analysis_content;

    public static final int etv_correct_answer;

    public static final int etv_reference_answer;

    public static final int etv_student_answer;

    public static final int examView;

    public static final int exam_count_down;

    public static final int exam_fail_content;

    public static final int exam_fail_refresh;

    public static final int exam_find_result;

    public static final int exam_find_result_layout;

    public static final int exam_paper_agree;

    public static final int exam_paper_agree_llyt;

    public static final int exam_paper_llyt;

    public static final int exam_paper_name;

    public static final int exam_paper_rule;

    public static final int exam_paper_score;

    public static final int exam_paper_start;

    public static final int exam_paper_time;

    public static final int exam_result_dialog;

    public static final int exam_result_list;

    public static final int exam_scroll;

    public static final int exam_synthesise_question_sliding_image;

    public static final int exam_synthesise_question_sliding_layout;

    public static final int exam_tiku_analysis_play_video_layout;

    public static final int exam_title;

    public static final int exam_tool_bar;

    public static final int exam_work_divider = 2131362891;

    public static final int exercise_detail_viewPager;

    public static final int expand = 2131362898;

    public static final int expand_activities_button = 2131362899;

    public static final int expanded_menu = 2131362900;

    public static final int extra_no_net;

    public static final int fab_crop = 2131362902;

    public static final int fab_label = 2131362903;

    public static final int fade = 2131362904;

    public static final int feedback_recyclerview;

    public static final int feedback_submit;

    public static final int ffwd = 2131362909;

    public static final int fill = 2131362910;

    public static final int fill_in_blank_question_type;

    public static final int fillblank_scrollview;

    public static final int filled = 2131362915;

    public static final int finish_textView;

    public static final int fitBottomStart = 2131362919;

    public static final int fitCenter = 2131362920;

    public static final int fitEnd = 2131362921;

    public static final int fitStart = 2131362922;

    public static final int fitXY = 2131362924;

    public static final int fixed = 2131362925;

    public static final int fl_content;

    public static final int fl_courseware_container = 2131362928;

    public static final int fl_gift;

    public static final int fl_inner = 2131362931;

    public static final int fl_more_operation_act_new_video;

    public static final int fl_progress = 2131362933;

    public static final int fl_share = 2131362934;

    public static final int fl_sign_head;

    public static final int fl_zxing_container = 2131362937;

    public static final int flex_end = 2131362938;

    public static final int flex_start = 2131362939;

    public static final int flip = 2131362940;

    public static final int floating = 2131362945;

    public static final int focusCrop = 2131362946;

    public static final int footer_postlist_pbar;

    public static final int footer_postlist_tv_note;

    public static final int forever = 2131362949;

    public static final int frag_video_main_rootview;

    public static final int fragment_container;

    public static final int fragment_container_view_tag = 2131362952;

    public static final int fragment_content;

    public static final int fragment_course_package_detail_exam_layout;

    public static final int fragment_course_package_detail_exam_ll_no_data;

    public static final int fragment_course_package_detail_exam_rv;

    public static final int fragment_download_done_btn_delete;

    public static final int fragment_download_done_btn_select_all;

    public static final int fragment_download_done_iv_now_logo;

    public static final int fragment_download_done_listview;

    public static final int fragment_download_done_listview_empty;

    public static final int fragment_download_done_ll_bottom;

    public static final int fragment_download_done_rl_control;

    public static final int fragment_download_done_rl_empty;

    public static final int fragment_download_done_rl_now;

    public static final int fragment_download_done_tv_now_stream;

    public static final int fragment_download_done_tv_now_text;

    public static final int fragment_download_done_tv_space;

    public static final int fragment_download_done_view_midline;

    public static final int fragment_exam_synthesise_question_layout;

    public static final int fragment_exam_synthesise_question_title;

    public static final int fragment_exam_synthesise_question_topic_of_dry;

    public static final int fragment_exam_synthesise_question_view_page;

    public static final int fragment_gallery_btn_down = 2131362974;

    public static final int fragment_gallery_btn_retry = 2131362975;

    public static final int fragment_gallery_imageview = 2131362976;

    public static final int fragment_onlive_float_rl_bottom;

    public static final int fragment_onlive_float_rl_top;

    public static final int fragment_onlive_quizz_list;

    public static final int fragment_onlive_quizz_no_network_layout;

    public static final int fragment_onlive_quizz_rl_empty;

    public static final int fragment_onlive_quizz_webview;

    public static final int fragment_point_video_loading_image;

    public static final int fragment_point_video_loading_layout;

    public static final int fragment_point_video_noData_image;

    public static final int fragment_point_video_noData_layout;

    public static final int fragment_point_video_recyclerview;

    public static final int fragment_schedule_listview_empty;

    public static final int fragment_schedule_listview_empty_content;

    public static final int fragment_schedule_listview_empty_layout;

    public static final int fragment_schedule_weekbar;

    public static final int fragment_study_report_recyclerview;

    public static final int fragment_title_comprehensive;

    public static final int fragment_title_many_to_many;

    public static final int fragment_video_chatroom_btn_send;

    public static final int fragment_video_chatroom_et_message;

    public static final int fragment_video_chatroom_iv_emoji;

    public static final int fragment_video_chatroom_left_view;

    public static final int fragment_video_chatroom_listview;

    public static final int fragment_video_chatroom_right_view;

    public static final int fragment_video_chatroom_viewstub;

    public static final int fragment_video_download_done_btn_delete;

    public static final int fragment_video_download_done_btn_select_all;

    public static final int fragment_video_download_done_listview;

    public static final int fragment_video_download_done_listview_empty;

    public static final int fragment_video_download_done_listview_empty_content;

    public static final int fragment_video_download_done_ll_bottom;

    public static final int fragment_video_download_done_rl_control;

    public static final int fragment_video_download_done_rl_empty;

    public static final int fragment_video_download_done_view_midline;

    public static final int fragment_video_feedback_after_back_text;

    public static final int fragment_video_feedback_after_sumbit_layout;

    public static final int fragment_video_feedback_after_sumbit_ratingbar;

    public static final int fragment_video_feedback_announcement_content;

    public static final int fragment_video_feedback_image_init_layout;

    public static final int fragment_video_feedback_my_content;

    public static final int fragment_video_feedback_no_data;

    public static final int fragment_video_feedback_no_sumbit_layout;

    public static final int fragment_video_feedback_sumbit_btn;

    public static final int fragment_video_feedback_sumbit_edit;

    public static final int fragment_video_feedback_sumbit_ratingbar;

    public static final int fragment_video_feedback_the_comments_section;

    public static final int fragment_video_float_iv_back;

    public static final int fragment_video_float_iv_change;

    public static final int fragment_video_float_iv_danmuku;

    public static final int fragment_video_float_iv_fullscreen;

    public static final int fragment_video_float_iv_play;

    public static final int fragment_video_float_iv_smallscreen;

    public static final int fragment_video_float_iv_sound;

    public static final int fragment_video_float_iv_switch;

    public static final int fragment_video_float_rl_context;

    public static final int fragment_video_float_rl_left;

    public static final int fragment_video_float_rl_main;

    public static final int fragment_video_float_rl_xianlu;

    public static final int fragment_video_float_seekbar;

    public static final int fragment_video_float_seekbar_at_all;

    public static final int fragment_video_float_seekbar_sound;

    public static final int fragment_video_float_speed = 2131363040;

    public static final int fragment_video_float_tv_curtime;

    public static final int fragment_video_float_tv_fulltime;

    public static final int fragment_video_float_tv_name;

    public static final int fragment_video_float_viewstub;

    public static final int fragvideo_bottom_info;

    public static final int fragvideo_main_video;

    public static final int fragvideo_main_video_placeholder;

    public static final int fragvideo_min_video;

    public static final int fragvideo_min_video_placeholder;

    public static final int frameLayout_questionlib;

    public static final int free_course_LinearLayout_day;

    public static final int free_course_LinearLayout_time;

    public static final int free_receive = 2131363056;

    public static final int full_screen = 2131363057;

    public static final int fullscreen;

    public static final int gensee_video_chat_item_tag_holder;

    public static final int gensee_video_chat_item_tag_type;

    public static final int gf_adapter_photo_list_icon = 2131363061;

    public static final int ghost_view = 2131363062;

    public static final int ghost_view_holder = 2131363063;

    public static final int gifImage;

    public static final int glide_custom_view_target_tag = 2131363065;

    public static final int gold_icon;

    public static final int gone = 2131363068;

    public static final int goto_html_class;

    public static final int goto_practice;

    public static final int gridView_answer_card;

    public static final int gridView_popup;

    public static final int gridview = 2131363078;

    public static final int group_divider = 2131363079;

    public static final int group_header_land = 2131363080;

    /**
     * guide_line comes before guideline for the same reason: the underscore (95) sorts before
     * lowercase l (108).
     */
    public static final int guide_line = 2131363084;

    /**
     * guideline through guideline6 hold 2131363089 to 2131363094 in a row. The bare name comes
     * first because it is a prefix of the others, and the digits then sort in numeric order.
     */
    public static final int guideline = 2131363089;

    public static final int guideline2 = 2131363090;

    public static final int guideline3 = 2131363091;

    public static final int guideline4 = 2131363092;

    public static final int guideline5 = 2131363093;

    public static final int guideline6 = 2131363094;

    public static final int gv_emotion = 2131363098;

    public static final int gv_photo_list = 2131363100;

    public static final int hardware = 2131363101;

    public static final int hasDoneCount;

    public static final int headerRightCountTv;

    public static final int headerRightImage;

    public static final int headerRightText;

    public static final int headerRightText_schedule;

    public static final int header_bdg;

    public static final int header_title = 2131363109;

    public static final int hint_widget = 2131363111;

    public static final int historyRecyclerView;

    public static final int history_course_list;

    public static final int home = 2131363114;

    public static final int homeAsUp = 2131363115;

    public static final int homework_answer_layout;

    public static final int homework_answer_or_keys;

    public static final int homework_card_finish_layout;

    public static final int homework_card_finish_no_select;

    public static final int homework_card_finish_select;

    public static final int homework_card_no_finish_layout;

    public static final int homework_card_no_select;

    public static final int homework_card_select;

    public static final int homework_card_this;

    public static final int homework_detail_viewpager;

    public static final int homework_emptyview;

    public static final int homework_find_result;

    public static final int homework_find_result_layout;

    public static final int homework_finish_card_this;

    public static final int homework_ll_answer_result_error;

    public static final int homework_ll_answer_result_right;

    public static final int homework_my_answer_or_keys;

    public static final int homework_option;

    public static final int homework_option_icon;

    public static final int homework_title;

    public static final int honorRequest = 2131363140;

    public static final int horizonbarchart_high;

    public static final int horizonbarchart_mid;

    public static final int horizonbarchart_way_high;

    public static final int horizontal = 2131363144;

    public static final int hsv_toolbar = 2131363145;

    public static final int i_know_stv = 2131363146;

    /**
     * icon is 2131363158 and icon_group is 2131363160. icon_alipay sits between them in name order
     * but has no value of its own here.
     */
    public static final int icon = 2131363158;

    public static final int icon_alipay;

    public static final int icon_group = 2131363160;
}
