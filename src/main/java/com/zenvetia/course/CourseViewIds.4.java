package com.zenvetia.course;

/**
 * Holds the integer view ids for the course screens as one flat set of constants. Every name here
 * is a separate Java identifier, matched exactly and case-sensitively, so near-identical names
 * stay distinct. Names that differ only by case, underscores or a suffix are different constants,
 * and a reference to one never reaches another. The declarations are sorted by character code, not
 * dictionary order: digits, then uppercase, then underscore, then lowercase. That puts
 * `leftList_exercise` before `leftToRight` and `line1` before `lineIndicator` before `line_1`. The
 * values that are given rise in that same order, so a new entry placed out of order would break
 * the pattern the rest of the table keeps.
 */
public final class CourseViewIds {
    /**
     * Only fields assigned a literal in their declaration are compile-time constants. A field
     * declared without one is not a constant expression, so it can't be used as a `case` label in
     * a `switch` over view ids. Code that branches on such a field has to use `if`/`else`
     * comparisons instead.
     */
    public static final int lectures_people_num;
    public static final int lectures_recycleview;
    public static final int lectures_share_img_bg;
    public static final int lectures_share_layout_items;
    public static final int lectures_share_ll_wechat;
    public static final int lectures_share_ll_wxtimeline;
    public static final int lectures_share_overlay_img;
    public static final int lectures_share_qrcode;
    public static final int lectures_share_shut;
    public static final int lectures_sign_up;
    public static final int lectures_tab_division;
    public static final int lectures_tab_txt;
    public static final int lectures_tablayout;
    public static final int lectures_teacher_avatar;
    public static final int lectures_time_img;
    public static final int lectures_title_img;
    /**
     * Each literal here is a compile-time constant, so `javac` copies the number into every class
     * that reads it rather than reading the field at run time. If a value changes, every class
     * that uses it must be recompiled. Otherwise it keeps the old number and stops matching the
     * view it was meant to find. Worked number: `0x7f0a07e0` is 2,131,363,808, well under
     * `Integer.MAX_VALUE` (2,147,483,647).
     */
    public static final int left = 0x7f0a07e0;
    public static final int leftList_exercise;
    /**
     * The given values are not always consecutive. `left` is `0x7f0a07e0` and `leftToRight` is
     * `0x7f0a07e2`, a step of 2 with one declaration between them. No code may compute one id from
     * another by adding an offset; each constant must be referenced by name.
     */
    public static final int leftToRight = 0x7f0a07e2;
    public static final int linBottomControl;
    public static final int line;
    /**
     * `line1` (`0x7f0a07fa`) and `line3` (`0x7f0a07fb`) differ by exactly 1 even though `line_1`,
     * `line_3` and `line_4` sit nearby. Ids are tied to their exact names, not to the digit in
     * them.
     */
    public static final int line1 = 0x7f0a07fa;
    public static final int line3 = 0x7f0a07fb;
    public static final int lineIndicator = 0x7f0a07fc;
    public static final int line_1;
    public static final int line_3;
    public static final int line_4;
    public static final int line_divider;
    public static final int line_score_point;
    public static final int linear = 0x7f0a0808;
    public static final int list;
    public static final int listMode = 0x7f0a080a;
    public static final int listView_knowledge_tree;
    public static final int list_item = 0x7f0a080c;
    public static final int ll_add_rule_title;
    public static final int ll_add_ticket;
    public static final int ll_all_type;
    public static final int ll_am;
    public static final int ll_announcement_land = 0x7f0a081f;
    public static final int ll_answer_card_normal;
    public static final int ll_answer_card_selected;
    public static final int ll_answer_result_error;
    public static final int ll_answer_result_right;
    public static final int ll_below_vip_course_adapter;
    public static final int ll_bottom_course_download;
    public static final int ll_bottom_course_downloading;
    public static final int ll_bottom_delete;
    public static final int ll_buttons = 0x7f0a082b;
    public static final int ll_card;
    public static final int ll_choose_service;
    public static final int ll_comprehensive;
    public static final int ll_content;
    public static final int ll_continue_exercise;
    public static final int ll_correct_mistak_normal;
    public static final int ll_correct_mistak_selected;
    public static final int ll_course;
    public static final int ll_course_test;
    public static final int ll_current_course;
    public static final int ll_current_day;
    public static final int ll_current_package;
    public static final int ll_day_mode;
    public static final int ll_days;
    public static final int ll_download_error;
    public static final int ll_evaluate_teacher;
    public static final int ll_exam;
    public static final int ll_exam_analysis = 0x7f0a0845;
    public static final int ll_exercise;
    public static final int ll_exercise_entry;
    public static final int ll_favorited;
    public static final int ll_feed_back;
    public static final int ll_fill_in_blank;
    public static final int ll_first_line_dialog_answer;
    public static final int ll_folder_panel = 0x7f0a0850;
    public static final int ll_gallery = 0x7f0a0852;
    public static final int ll_gift_container;
    public static final int ll_gift_land_container;
    public static final int ll_gift_portrait_container;
    public static final int ll_go_analysis;
    public static final int ll_go_calendar;
    public static final int ll_go_course_exercise = 0x7f0a0859;
    public static final int ll_go_intelligent;
    public static final int ll_has_data;
    public static final int ll_has_plan;
    public static final int ll_head;
    public static final int ll_header;
    public static final int ll_horizontal_icons;
    public static final int ll_item;
    public static final int ll_item_course;
    public static final int ll_item_time;
    public static final int ll_line_01;
    public static final int ll_line_02;
    public static final int ll_line_03;
    public static final int ll_live_label;
    public static final int ll_long_rule = 0x7f0a0870;
    public static final int ll_many_to_many;
    public static final int ll_mine;
    public static final int ll_mode;
    public static final int ll_multiple_selection;
    public static final int ll_next;
    public static final int ll_night_mode;
    public static final int ll_no_favorited;
    public static final int ll_note;
    public static final int ll_pass;
    public static final int ll_pm;
    public static final int ll_progress;
    public static final int ll_record;
    public static final int ll_record_tag;
    public static final int ll_refresh_into;
    public static final int ll_remove_close;
    public static final int ll_remove_open;
    public static final int ll_restart;
    public static final int ll_right_icon;
    public static final int ll_score_detail = 0x7f0a0895;
    public static final int ll_score_node;
    public static final int ll_second_line_dialog_answer;
    public static final int ll_share;
    public static final int ll_short_answer_detail;
    public static final int ll_short_line;
    public static final int ll_single_selection;
    public static final int ll_speed;
    public static final int ll_tab;
    public static final int ll_teacher;
    /**
     * `ll_tips`, `ll_title` and `ll_toast_icon_bg` run `0x7f0a08a7`, `0x7f0a08a8`, `0x7f0a08a9`.
     * `ll_type` then jumps to `0x7f0a08ae`, a step of 5 across three declarations. This is another
     * spot where neighbouring names don't imply neighbouring values.
     */
    public static final int ll_tips = 0x7f0a08a7;
    public static final int ll_title = 0x7f0a08a8;
    public static final int ll_toast_icon_bg = 0x7f0a08a9;
    public static final int ll_toolbar;
    public static final int ll_top;
    public static final int ll_tvs;
    public static final int ll_type = 0x7f0a08ae;
    public static final int ll_update = 0x7f0a08af;
    public static final int ll_wrong;
    /**
     * The four `load_more_*` ids are consecutive, `0x7f0a08b3` through `0x7f0a08b6`. They are
     * still four independent constants, and any code that tells them apart must compare against
     * each one by name.
     */
    public static final int load_more_load_complete_view = 0x7f0a08b3;
    public static final int load_more_load_end_view = 0x7f0a08b4;
    public static final int load_more_load_fail_view = 0x7f0a08b5;
    public static final int load_more_loading_view = 0x7f0a08b6;
    public static final int loading;
    public static final int loading_img = 0x7f0a08b8;
    public static final int loading_iv;
    public static final int loading_progress = 0x7f0a08ba;
    public static final int loading_text = 0x7f0a08bb;
    public static final int long_rule_line;
    public static final int long_rule_line_horizontal;
    public static final int lottie;
    public static final int lottie_animation_error;
    public static final int lottie_animation_right;
    public static final int lottie_layer_name = 0x7f0a08c2;
    public static final int ltr = 0x7f0a08c3;
    public static final int lv_folder_list = 0x7f0a08ca;
    public static final int lv_gallery = 0x7f0a08cb;
    public static final int ly_kvml = 0x7f0a08cc;
    public static final int ly_root = 0x7f0a08cd;
    public static final int ly_tool = 0x7f0a08ce;
    public static final int m_swipe_layout;
    public static final int many_to_many_child_analysis;
    public static final int margin = 0x7f0a08e9;
    public static final int markLayout;
    public static final int market_webView;
    public static final int masked = 0x7f0a08ed;
    /**
     * From `material_clock_display` (`0x7f0a08ee`) to `material_value_index` (`0x7f0a0900`) there
     * are 19 declarations. The span is 0x900 − 0x8ee = 0x12 = 18, so this block is contiguous with
     * no gaps. Inserting a constant inside it while keeping the sort order would leave it without
     * a free value between its neighbours.
     */
    public static final int material_clock_display = 0x7f0a08ee;
    public static final int material_clock_face = 0x7f0a08ef;
    public static final int material_clock_hand = 0x7f0a08f0;
    public static final int material_clock_period_am_button = 0x7f0a08f1;
    public static final int material_clock_period_pm_button = 0x7f0a08f2;
    public static final int material_clock_period_toggle = 0x7f0a08f3;
    public static final int material_hour_text_input = 0x7f0a08f4;
    public static final int material_hour_tv = 0x7f0a08f5;
    public static final int material_label = 0x7f0a08f6;
    public static final int material_minute_text_input = 0x7f0a08f7;
    public static final int material_minute_tv = 0x7f0a08f8;
    public static final int material_textinput_timepicker = 0x7f0a08f9;
    public static final int material_timepicker_cancel_button = 0x7f0a08fa;
    public static final int material_timepicker_container = 0x7f0a08fb;
    public static final int material_timepicker_edit_text = 0x7f0a08fc;
    public static final int material_timepicker_mode_button = 0x7f0a08fd;
    public static final int material_timepicker_ok_button = 0x7f0a08fe;
    public static final int material_timepicker_view = 0x7f0a08ff;
    public static final int material_value_index = 0x7f0a0900;
    public static final int max_rv;
    public static final int mcvCalendar;
    public static final int media_actions = 0x7f0a0903;
    public static final int mediacontroller_progress = 0x7f0a0904;
    public static final int message = 0x7f0a0905;
    public static final int messageText = 0x7f0a0906;
    public static final int message_content_tv;
    public static final int middle = 0x7f0a0908;
    public static final int mine_ads_item_img = 0x7f0a090a;
    public static final int mine_banner = 0x7f0a090b;
    public static final int mine_banner_bottom_div = 0x7f0a090c;
    public static final int mine_banner_clyt = 0x7f0a090d;
    public static final int mine_banner_indicator = 0x7f0a090e;
    public static final int mini = 0x7f0a0914;
    public static final int mistak_type_list;
    public static final int mistake_course_analysis;
    public static final int mistake_course_analysis_relyt;
    public static final int mistake_course_exercise;
    public static final int mistake_course_num;
    public static final int mistake_course_title;
    public static final int mistake_dialog_bottom_avatar;
    public static final int mistake_dialog_bottom_desc_warn;
    public static final int mistake_dialog_cancel;
    public static final int mistake_dialog_order_desc;
    public static final int mistake_dialog_order_llyt_two;
    public static final int mistake_dialog_random_desc;
    public static final int mistake_dialog_random_llyt;
    public static final int mistake_dialog_start;
    public static final int mistake_dialog_title;
    public static final int mistake_no_data;
    public static final int mistake_no_network;
    public static final int mistake_recycler;
    public static final int mistake_title;
    public static final int miter = 0x7f0a0928;
    public static final int mock_exam_name;
    public static final int month = 0x7f0a092c;
    public static final int monthGridView;
    public static final int month_grid = 0x7f0a092e;
    public static final int month_navigation_bar = 0x7f0a092f;
    public static final int month_navigation_fragment_toggle = 0x7f0a0930;
    public static final int month_navigation_next = 0x7f0a0931;
    public static final int month_navigation_previous = 0x7f0a0932;
    public static final int month_title = 0x7f0a0933;
    public static final int most_popular_course_list;
    public static final int motion_base = 0x7f0a0935;
    public static final int mp_video;
    /**
     * The `mtrl_*` block runs from `0x7f0a0937` to `0x7f0a094d` across 23 declarations. That is a
     * span of 0x16 = 22, so it is contiguous as well, with no room for another value inside it.
     */
    public static final int mtrl_anchor_parent = 0x7f0a0937;
    public static final int mtrl_calendar_day_selector_frame = 0x7f0a0938;
    public static final int mtrl_calendar_days_of_week = 0x7f0a0939;
    public static final int mtrl_calendar_frame = 0x7f0a093a;
    public static final int mtrl_calendar_main_pane = 0x7f0a093b;
    public static final int mtrl_calendar_months = 0x7f0a093c;
    public static final int mtrl_calendar_selection_frame = 0x7f0a093d;
    public static final int mtrl_calendar_text_input_frame = 0x7f0a093e;
    public static final int mtrl_calendar_year_selector_frame = 0x7f0a093f;
    public static final int mtrl_card_checked_layer_id = 0x7f0a0940;
    public static final int mtrl_child_content_container = 0x7f0a0941;
    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0942;
    public static final int mtrl_motion_snapshot_view = 0x7f0a0943;
    public static final int mtrl_picker_fullscreen = 0x7f0a0944;
    public static final int mtrl_picker_header = 0x7f0a0945;
    public static final int mtrl_picker_header_selection_text = 0x7f0a0946;
    public static final int mtrl_picker_header_title_and_selection = 0x7f0a0947;
    public static final int mtrl_picker_header_toggle = 0x7f0a0948;
    public static final int mtrl_picker_text_input_date = 0x7f0a0949;
    public static final int mtrl_picker_text_input_range_end = 0x7f0a094a;
    public static final int mtrl_picker_text_input_range_start = 0x7f0a094b;
    public static final int mtrl_picker_title_text = 0x7f0a094c;
    public static final int mtrl_view_tag_bottom_padding = 0x7f0a094d;
    public static final int multiply = 0x7f0a094e;
    public static final int name = 0x7f0a0953;
    public static final int name_edit_tscript = 0x7f0a0954;
    public static final int name_pop_tscript;
    public static final int name_tscript;
    public static final int name_tv = 0x7f0a0957;
    public static final int navigation_header_container = 0x7f0a0958;
    public static final int negativeBtn = 0x7f0a0959;
    public static final int negativeLayout = 0x7f0a095a;
    public static final int nest;
    public static final int nest_comprehensive;
    public static final int nest_many_to_many;
    public static final int nest_scroll = 0x7f0a095f;
    /**
     * Every given value has `0x7f` as its top byte, so the sign bit is clear and each id is a
     * positive `int`. None can equal zero or the platform's `View.NO_ID` (-1). Code that treats a
     * non-positive id as "no view" will not confuse it with any entry here.
     */
    public static final int never = 0x7f0a0961;
    public static final int new_exam_half_right_icon;
    public static final int new_exam_half_right_lable;
    public static final int new_exam_result_total_score;
    public static final int new_exam_right_icon;
    public static final int new_exam_right_lable;
    public static final int new_exam_un_support_icon;
    public static final int new_exam_un_support_icon_lable;
    public static final int new_exam_wrong_icon;
    public static final int new_exam_wrong_lable;
    public static final int new_float_video_land_chat_gift_number;
    public static final int new_float_video_land_chat_gift_view;
    public static final int new_float_video_land_chat_text_content;
    public static final int new_float_video_land_chat_text_name;
    public static final int new_fragment_more_normal;
    public static final int new_fragment_to_back_imageview;
    public static final int new_fragment_video_float_bottom_layout;
    public static final int new_fragment_video_float_bottom_point_layout;
    public static final int new_fragment_video_float_iv_change;
    public static final int new_fragment_video_float_iv_small_window_im;
    public static final int new_fragment_video_float_iv_switch;
    public static final int new_fragment_video_float_play;
    public static final int new_fragment_video_float_show_right_iv;
    public static final int new_fragment_video_float_speed_change;
    public static final int new_fragment_video_float_speed_change_old;
    public static final int new_fragment_video_float_top_layout;
    public static final int new_fragment_video_float_viewstub;
    public static final int new_framgment_video_float_show_layout;
    public static final int new_video_promote;
    public static final int next;
    public static final int next_knowledge;
    public static final int noDataView;
    public static final int noNetLayout;
    public static final int no_data;
    public static final int no_data_img;
    public static final int no_data_text = 0x7f0a0987;
    public static final int no_info;
    public static final int no_net;
    public static final int no_net_layout;
    public static final int no_net_layout_no;
    public static final int no_net_layout_out;
    public static final int no_screen_record_mv;
    public static final int node_list = 0x7f0a098e;
    public static final int none = 0x7f0a098f;
    public static final int normal = 0x7f0a0990;
    public static final int normalView;
    public static final int notes_content;
    public static final int notes_edit_txt;
    public static final int notes_icon;
    public static final int notification_background = 0x7f0a0995;
    public static final int notification_main_column = 0x7f0a0996;
    public static final int notification_main_column_container = 0x7f0a0997;
    public static final int notify_no_date;
    public static final int notify_no_date_img;
    public static final int notify_no_network;
    public static final int nowrap = 0x7f0a099b;
    public static final int num1_tv1;
    public static final int num1_tv2;
    public static final int num2_tv1;
    public static final int num2_tv2;
    public static final int num_exercise_rightlist;
    public static final int off = 0x7f0a09a3;
    public static final int old_exam_quest_count;
    /**
     * `on` (`0x7f0a09a5`) and `off` (`0x7f0a09a3`) are unrelated ids, not a pair of flag values.
     * Testing one against the other, or treating either as a boolean, compares view ids and
     * nothing more.
     */
    public static final int on = 0x7f0a09a5;
    /**
     * `onAttachStateChangeListener` and `onDateChanged` are plain `int` id constants like their
     * neighbours, not listener types or methods. Their values are `0x7f0a09a6` and `0x7f0a09a7`,
     * adjacent in the sort order.
     */
    public static final int onAttachStateChangeListener = 0x7f0a09a6;
    public static final int onDateChanged = 0x7f0a09a7;
    public static final int online_chat_fraglayout;
    public static final int open_course_count;
    public static final int option;
    public static final int optionContent;
    public static final int optionLayout;
    public static final int optionRecyclerView;
    public static final int optionResult;
    public static final int optionTitle;
    public static final int origin_pic = 0x7f0a09b1;
    public static final int origin_pic_checkbox = 0x7f0a09b2;
    public static final int outline = 0x7f0a09b3;
    public static final int outward = 0x7f0a09b4;
    public static final int oval = 0x7f0a09b5;
    public static final int packed = 0x7f0a09b6;
    public static final int paperCount;
    public static final int paperName;
    public static final int paperScore;
    public static final int parallax = 0x7f0a09ba;
    public static final int parent = 0x7f0a09bb;
    public static final int parentPanel = 0x7f0a09bc;
    public static final int parentRelative = 0x7f0a09bd;
    public static final int parent_matrix = 0x7f0a09be;
    public static final int password_edit_tscript = 0x7f0a09bf;
    public static final int password_pop_tscript = 0x7f0a09c0;
    public static final int password_toggle = 0x7f0a09c1;
    public static final int password_tscript = 0x7f0a09c2;
    public static final int path = 0x7f0a09c3;
    public static final int pathRelative = 0x7f0a09c4;
    public static final int pause = 0x7f0a09c5;
    public static final int pay_tv;
    public static final int pb_course_status_downloading;
    public static final int pb_loading;
    public static final int pb_top_my_download;
    public static final int pb_top_my_downloading;
    public static final int percent = 0x7f0a09ce;
    public static final int percent_label;
    public static final int permissionIcon = 0x7f0a09d0;
    public static final int permissionText = 0x7f0a09d1;
    public static final int permissionsLayout = 0x7f0a09d2;
    public static final int photo_check_status = 0x7f0a09d4;
    public static final int photo_view = 0x7f0a09d5;
    public static final int picker_2;
    public static final int picker_3;
    public static final int pin = 0x7f0a09d8;
    public static final int placeholder;
    public static final int play_video;
    public static final int point_content;
    public static final int point_exercise_rightlist;
    public static final int point_result;
    public static final int point_title;
    public static final int position = 0x7f0a09e3;
    public static final int position_iv;
    public static final int positiveBtn = 0x7f0a09e5;
    public static final int positiveLayout = 0x7f0a09e6;
    public static final int postLayout = 0x7f0a09e7;
    public static final int ppt_container = 0x7f0a09e8;
    public static final int practice_mode_tip;
    public static final int preview_view = 0x7f0a09ed;
    public static final int progress;
    public static final int progressBar;
    public static final int progress_circular = 0x7f0a09f9;
    public static final int progress_exercise_rightlist;
    public static final int progress_horizontal = 0x7f0a09fb;
    public static final int promote_close;
    public static final int promote_cy_view;
    public static final int promote_view_layout;
    public static final int provinceWheel = 0x7f0a0a03;
    public static final int pull_to_refresh_image = 0x7f0a0a09;
    public static final int pull_to_refresh_progress = 0x7f0a0a0a;
    public static final int pull_to_refresh_sub_text = 0x7f0a0a0b;
    public static final int pull_to_refresh_text = 0x7f0a0a0c;
    public static final int pull_view = 0x7f0a0a0d;
    public static final int pure_cyan = 0x7f0a0a0f;
    public static final int pure_teal = 0x7f0a0a10;
    /**
     * The `qestion_title_*` spelling is part of each identifier. It must be kept exactly, because
     * the `question_*` constants below are a separate set and a corrected spelling would refer to
     * a different field.
     */
    public static final int qestion_title_score;
    public static final int qestion_title_sequence;
    public static final int qestion_title_total;
    public static final int qestion_title_type;
    public static final int questionContentView;
    public static final int questionEt;
    public static final int questionNumber;
    public static final int questionTV;
    public static final int questionView = 0x7f0a0a25;
    public static final int question_analysis;
    public static final int question_analysis_into;
    public static final int question_body;
    public static final int question_bottom_bar;
    public static final int question_bottom_bar_layout;
    public static final int question_course_list;
    public static final int question_empty_view;
    public static final int question_judgment_type;
    public static final int question_label;
    public static final int question_multiple_type;
    public static final int question_next_konwledge;
    public static final int question_next_konwledge_layout;
    public static final int question_options;
    public static final int question_package_list;
    public static final int question_refesh_into;
    public static final int question_scrollview;
    public static final int question_single_type;
    public static final int question_title;
    public static final int question_title_answer_sheets;
    public static final int quickIndexView;
    public static final int quit = 0x7f0a0a3b;
    public static final int radial = 0x7f0a0a3c;
    public static final int radio = 0x7f0a0a3d;
    public static final int random = 0x7f0a0a3e;
    public static final int rank_lable;
    public static final int ratingbar;
    public static final int rb_0;
    public static final int rb_1;
    public static final int rb_2;
    public static final int rb_3;
    public static final int rb_course_status_like;
    public static final int rb_course_status_unlike;
    public static final int rb_judgment_A;
    public static final int rb_judgment_B;
    public static final int reLayout_favorite;
    public static final int reLayout_item_left;
    public static final int re_study_punch;
    public static final int real_exam_quest_hard;
    public static final int real_exam_quest_layout;
    public static final int real_exam_quest_stars;
    public static final int recent_watch_list_view;
    public static final int recent_watch_ll_empty;
    public static final int rectangle = 0x7f0a0a55;
    public static final int rectangles = 0x7f0a0a56;
    /**
     * `recycler`, `recyclerView` and `recycler_view` are three distinct constants, as is
     * `recyler_items` further down. Code written against one of them will not find a view tagged
     * with another.
     */
    public static final int recycler;
    public static final int recyclerView;
    public static final int recycler_view;
    public static final int recyler_items = 0x7f0a0a5c;
    public static final int reference_answer_layout;
    public static final int relevant_place = 0x7f0a0a5e;
    public static final int repet_continuous = 0x7f0a0a61;
    public static final int repet_interval = 0x7f0a0a62;
    public static final int repet_oncetime = 0x7f0a0a63;
    public static final int replay_btn;
    public static final int replay_layout;
    public static final int replay_text;
    public static final int replay_view_back_iv;
    public static final int report_analysis_advice;
    public static final int report_bottom;
    public static final int report_content;
    public static final int report_item_donecount;
    public static final int report_item_name;
    public static final int report_item_time;
    public static final int report_list_count;
    public static final int report_list_head;
    public static final int report_list_time;
    public static final int report_master_pieChart;
    public static final int report_nonetlayout;
    public static final int report_nonetlayout_master;
    public static final int report_rank_present;
    public static final int report_scroe;
    public static final int report_scrollview;
    public static final int report_textDesc;
    public static final int reprot_analysis_num;
    public static final int reprot_master_num;
    public static final int restart = 0x7f0a0a7a;
    public static final int restart_preview = 0x7f0a0a7b;
    public static final int result_progress;
    public static final int result_widget = 0x7f0a0a7d;
    public static final int retry_btn;
    public static final int retry_layout;
    public static final int retry_tv;
    public static final int return_scan_result = 0x7f0a0a81;
    public static final int reveal = 0x7f0a0a82;
    public static final int reverse = 0x7f0a0a83;
    public static final int reverseSawtooth = 0x7f0a0a84;
    public static final int rew = 0x7f0a0a85;
    public static final int rg_accountting_entry;
    public static final int rg_course_like_diss;
    public static final int rg_dialog_answer;
    public static final int rg_judgment_selection;
    /**
     * `right` (`0x7f0a0a8a`), `rightToLeft` (`0x7f0a0a8c`) and `right_side` (`0x7f0a0a90`) keep
     * the same sort rule as the `left` group. Uppercase `T` comes before underscore, which comes
     * before lowercase `s`, and the values rise in that order.
     */
    public static final int right = 0x7f0a0a8a;
    public static final int rightList_exercise;
    public static final int rightToLeft = 0x7f0a0a8c;
    public static final int right_icon = 0x7f0a0a8e;
    public static final int right_pro;
    public static final int right_side = 0x7f0a0a90;
    public static final int ring = 0x7f0a0a92;
    public static final int rl_all_replay = 0x7f0a0a97;
    public static final int rl_am_no_subject;
    public static final int rl_avater;
    public static final int rl_below_no_data;
    public static final int rl_bg_titile_learn_tab;
    public static final int rl_bottom_middle;
    public static final int rl_card;
    public static final int rl_change_line;
    public static final int rl_change_teacher_video;
    public static final int rl_close_teacher_video;
    public static final int rl_comprehensive_divider;
    public static final int rl_content;
    public static final int rl_content_dialog_answer;
    public static final int rl_content_downling;
    public static final int rl_content_downloading_item;
    public static final int rl_content_more_operation;
    public static final int rl_content_no_class = 0x7f0a0aa9;
    public static final int rl_content_vip_course_adapter = 0x7f0a0aaa;
    public static final int rl_continue_sign;
    public static final int rl_course;
    public static final int rl_current;
    public static final int rl_download_empty_view;
    public static final int rl_download_empty_view_ing;
    public static final int rl_download_vip_course_dapter;
    public static final int rl_empty;
    public static final int rl_empty2_vip_course_adapter;
    public static final int rl_empty_vip_course_adapter;
    public static final int rl_et;
    public static final int rl_exam_card;
    public static final int rl_exam_card_dialog = 0x7f0a0ab9;
    public static final int rl_exam_error_dialog;
    public static final int rl_exam_setting_dialog;
    public static final int rl_exam_toolbar = 0x7f0a0abc;
    public static final int rl_exam_work_result;
    public static final int rl_extra_item = 0x7f0a0abe;
    public static final int rl_focus_replay = 0x7f0a0ac0;
    public static final int rl_gift_bg;
    public static final int rl_goto_class_vip_course_adapter;
    public static final int rl_head = 0x7f0a0ac5;
    public static final int rl_header;
    public static final int rl_homework_result_rv_item;
    public static final int rl_homework_type;
    public static final int rl_homework_vip_course_adapter;
    public static final int rl_horizontal;
    public static final int rl_in_study;
    public static final int rl_input = 0x7f0a0ace;
    public static final int rl_item;
    public static final int rl_item_calendar = 0x7f0a0ad0;
    public static final int rl_item_subject = 0x7f0a0ad5;
    public static final int rl_judge_fragment = 0x7f0a0ad7;
    public static final int rl_left;
    public static final int rl_listen;
    public static final int rl_loading;
    public static final int rl_logo;
    public static final int rl_many_to_many_child_fragment = 0x7f0a0add;
    public static final int rl_many_to_many_divider;
}
