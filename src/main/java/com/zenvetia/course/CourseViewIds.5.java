package com.zenvetia.course;

/**
 * Each field is an int view ID looked up by name. A field given a literal here is a compile-time
 * constant, so javac copies the number into every class that reads it. If such a literal changes,
 * any class not recompiled keeps using the old number and stops matching the view.
 */
public final class CourseViewIds {
    /**
     * The literal values rise in step with the alphabetical order of the names, for example
     * 2131364575, 2131364576 and 2131364577 for the first three fields. No ID should be derived
     * from a neighbour by arithmetic. Adding 1 to rl_mock_exam gives rl_multi_and_send only
     * because of where the two sit in this list.
     */
    public static final int rl_many_to_many_fragment = 2131364575;
    public static final int rl_mock_exam = 2131364576;
    public static final int rl_multi_and_send = 2131364577;
    /**
     * Fields with no initializer, like this one, are blank finals rather than constant
     * expressions. Java requires each to be assigned exactly once before class initialization
     * completes. Readers load the value at run time instead of inlining it. Such a field also
     * cannot be used as a case label in a switch, so code that branches on these IDs has to use
     * if/else.
     */
    public static final int rl_my_download;
    public static final int rl_my_download_empty_view;
    public static final int rl_my_downloading;
    /**
     * Literal values are not always one apart. rl_multi_and_send is 2131364577 and rl_node is
     * 2131364581, with three blank fields between them. The gap between two numbers therefore
     * tells you nothing about the fields in between.
     */
    public static final int rl_node = 2131364581;
    public static final int rl_pm_no_subject;
    public static final int rl_price;
    public static final int rl_progress;
    public static final int rl_question;
    public static final int rl_right;
    public static final int rl_right_icon;
    public static final int rl_send_message_layout;
    public static final int rl_send_message_left_view;
    public static final int rl_share_bottom;
    public static final int rl_share_view;
    public static final int rl_short_answer_material;
    /**
     * Among the fields that have literals, every number is different from the others. Any switch
     * built from these constants depends on that, because two equal case labels would not compile.
     */
    public static final int rl_short_line = 2131364595;
    public static final int rl_study = 2131364599;
    public static final int rl_tab_layout;
    public static final int rl_third;
    public static final int rl_title;
    public static final int rl_title_video_srceen;
    public static final int rl_top;
    public static final int rl_type;
    public static final int rl_un_start_course;
    public static final int rl_vertical;
    public static final int rl_writing_fragment = 2131364614;
    public static final int room_desc_tv;
    public static final int room_status_iv;
    /**
     * rootView and root_view are separate fields with separate IDs. A lookup by one will not find
     * a view declared under the other, so keep the spelling exactly as the layout declares it.
     */
    public static final int rootView = 2131364617;
    /**
     * This field is blank, while rootView just above holds a literal, so only rootView is inlined
     * at compile time.
     */
    public static final int root_view;
    public static final int round = 2131364621;
    public static final int rounded = 2131364622;
    public static final int row = 2131364623;
    public static final int row_index_key = 2131364624;
    public static final int row_reverse = 2131364625;
    public static final int rtl = 2131364626;
    public static final int rv;
    public static final int rvVideoList;
    public static final int rv_all_subjects;
    public static final int rv_answer_activity_homework_answer_sheet;
    public static final int rv_answer_detail;
    public static final int rv_ask;
    public static final int rv_calendar;
    public static final int rv_change;
    public static final int rv_chat = 2131364636;
    public static final int rv_chat_landscape = 2131364637;
    public static final int rv_choose_pre;
    public static final int rv_comment;
    public static final int rv_coupon;
    public static final int rv_course;
    public static final int rv_course_cell_row;
    public static final int rv_course_list;
    public static final int rv_current_list;
    public static final int rv_download_course;
    public static final int rv_downloading_course;
    public static final int rv_episode_and_update_item = 2131364649;
    public static final int rv_exam;
    public static final int rv_exam_card;
    public static final int rv_exam_plan;
    public static final int rv_feedback;
    public static final int rv_free_course;
    public static final int rv_headerview;
    public static final int rv_intelligent_result;
    public static final int rv_introduce_add;
    public static final int rv_introduce_list;
    public static final int rv_item_data = 2131364660;
    public static final int rv_items;
    public static final int rv_judge_content;
    public static final int rv_knowledge_list;
    public static final int rv_left;
    public static final int rv_list;
    public static final int rv_location;
    public static final int rv_many_to_many_child_content;
    public static final int rv_my_download;
    public static final int rv_node_list;
    public static final int rv_option_list = 2131364670;
    public static final int rv_promote_list = 2131364673;
    public static final int rv_question_bank_homepage;
    public static final int rv_rank_list;
    public static final int rv_record;
    public static final int rv_record_list;
    public static final int rv_report_error;
    public static final int rv_report_list;
    public static final int rv_result_list;
    public static final int rv_right;
    public static final int rv_study_time;
    public static final int rv_subject = 2131364687;
    public static final int rv_teacher;
    public static final int rv_term_list;
    public static final int rv_times;
    public static final int rv_video;
    public static final int rv_vip_course_detail;
    public static final int ry_all_subject;
    public static final int ry_class_list;
    public static final int ry_exercise_count;
    public static final int ry_grade_list;
    public static final int save_non_transition_alpha = 2131364700;
    public static final int save_overlay_view = 2131364701;
    public static final int sawtooth = 2131364703;
    public static final int scale = 2131364711;
    public static final int schedule_list_item_course_bottombar;
    public static final int schedule_list_item_course_btn1;
    public static final int schedule_list_item_course_btn2;
    public static final int schedule_list_item_course_btn3;
    public static final int schedule_list_item_course_btn_pre;
    public static final int schedule_list_item_course_btndivide;
    public static final int schedule_list_item_course_name;
    public static final int schedule_list_item_course_packagename;
    public static final int schedule_list_item_course_portrait;
    public static final int schedule_list_item_course_status;
    public static final int schedule_list_item_course_status_image;
    public static final int schedule_list_item_course_teacherName;
    public static final int schedule_list_item_course_time;
    public static final int schedule_list_item_mock_btn;
    public static final int schedule_list_item_mock_btndivide;
    public static final int schedule_list_item_mock_name;
    public static final int schedule_list_item_mock_packagename;
    public static final int schedule_list_item_mock_status;
    public static final int schedule_list_item_mock_status_image;
    public static final int schedule_list_item_mock_time;
    public static final int schedule_list_item_mock_timedesp;
    public static final int score;
    public static final int scorePointRecyclerView;
    public static final int screen = 2131364738;
    public static final int screenshots_edit_btn;
    public static final int screenshots_icon;
    public static final int screenshots_img;
    public static final int screenshots_layout = 2131364742;
    public static final int screenshots_ll;
    public static final int screenshots_question_icon;
    public static final int screenshots_question_ll;
    public static final int screenshots_tip;
    public static final int screenshotsview;
    public static final int scrollIndicatorDown = 2131364749;
    public static final int scrollIndicatorUp = 2131364750;
    /**
     * Java names are case-sensitive, so scrollView and scrollview (2131364755) are distinct IDs.
     * Picking the wrong one silently returns a different view, or none.
     */
    public static final int scrollView;
    public static final int scroll_many_to_many_child;
    public static final int scrollable = 2131364754;
    public static final int scrollview = 2131364755;
    public static final int scrollview_share;
    public static final int sd_avatar;
    public static final int sd_choose_teacher_body;
    public static final int sd_first;
    public static final int sd_punch_avatar;
    public static final int sd_second;
    public static final int sd_third;
    public static final int sdv_avater_vip_course_adapter;
    public static final int sdv_sign_bg;
    public static final int search_badge = 2131364772;
    public static final int search_bar = 2131364773;
    public static final int search_book_contents_failed = 2131364774;
    public static final int search_book_contents_succeeded = 2131364775;
    public static final int search_button = 2131364776;
    public static final int search_close_btn = 2131364777;
    public static final int search_edit_frame = 2131364778;
    public static final int search_go_btn = 2131364779;
    public static final int search_mag_icon = 2131364780;
    public static final int search_plate = 2131364781;
    public static final int search_src_text = 2131364782;
    public static final int search_voice_btn = 2131364783;
    public static final int section_info_post_adapter_item_holder = 2131364785;
    public static final int section_info_post_adapter_item_type = 2131364786;
    public static final int section_post_detail_adapter_item_holder = 2131364787;
    public static final int section_post_detail_adapter_item_type = 2131364788;
    /**
     * seeAnswerIv and seeAnswerTv hold literals (2131364790 and 2131364792), but seeAnswerNow
     * between them is blank. Code in a switch can use the first two as case labels but not
     * seeAnswerNow.
     */
    public static final int seeAnswerIv = 2131364790;
    public static final int seeAnswerNow;
    public static final int seeAnswerTv = 2131364792;
    public static final int seekbar = 2131364793;
    public static final int seekbar_alpha = 2131364794;
    /**
     * seekbar_back and seekbar_front are blank, while the other seekbar fields around them carry
     * literals. Whether a given ID is inlined therefore varies within one group of related names.
     */
    public static final int seekbar_back;
    public static final int seekbar_bottom = 2131364796;
    public static final int seekbar_front;
    public static final int seekbar_line = 2131364798;
    public static final int select_dialog_listview = 2131364800;
    public static final int select_pic_preview = 2131364802;
    public static final int select_preview = 2131364803;
    public static final int selected = 2131364804;
    public static final int selection_type = 2131364805;
    public static final int send_btn;
    public static final int send_gold_coins_layout;
    public static final int send_gold_coins_one;
    public static final int send_gold_coins_one_smile;
    public static final int send_gold_coins_three;
    public static final int send_gold_coins_three_smile;
    public static final int send_gold_coins_two;
    public static final int send_gold_coins_two_smile;
    public static final int sequence;
    public static final int share_cancel;
    public static final int share_goto_bbs;
    public static final int share_session_image;
    public static final int share_timeline_image;
    public static final int short_answer_layout_content;
    public static final int short_answer_type;
    public static final int shortcut = 2131364826;
    public static final int showCustom = 2131364827;
    public static final int showHome = 2131364828;
    public static final int showTitle = 2131364829;
    public static final int shrink = 2131364830;
    public static final int sin = 2131364840;
    public static final int sl_content_more_operation;
    public static final int slide = 2131364845;
    public static final int smContentView;
    public static final int smMenuViewRight;
    public static final int smallLabel = 2131364849;
    public static final int smart_refresh;
    public static final int snackbar_action = 2131364851;
    public static final int snackbar_text = 2131364852;
    public static final int snnl_vip_course_detail;
    public static final int software = 2131364856;
    public static final int sp_font_color = 2131364857;
    public static final int sp_font_size = 2131364858;
    public static final int sp_outline_color = 2131364859;
    public static final int sp_outline_width = 2131364860;
    public static final int space;
    public static final int space_around = 2131364862;
    public static final int space_between = 2131364863;
    public static final int space_evenly = 2131364864;
    public static final int space_placeholder;
    public static final int space_view;
    public static final int spacer = 2131364867;
    public static final int special_effects_controller_view_tag = 2131364868;
    public static final int spline = 2131364869;
    public static final int splitView;
    public static final int split_action_bar = 2131364871;
    public static final int split_comprehensive;
    public static final int split_line;
    public static final int split_many_to_many;
    public static final int spread = 2131364876;
    public static final int spread_inside = 2131364877;
    public static final int square = 2131364878;
    public static final int src_atop = 2131364879;
    public static final int src_in = 2131364880;
    public static final int src_over = 2131364881;
    public static final int srl_classics_arrow = 2131364882;
    public static final int srl_classics_center = 2131364883;
    public static final int srl_classics_progress = 2131364884;
    public static final int srl_classics_title = 2131364885;
    public static final int srl_classics_update = 2131364886;
    public static final int standard = 2131364887;
    /**
     * star, star_ and start are three different fields. The trailing underscore on star_ is part
     * of the name and must be kept as written wherever it is referenced.
     */
    public static final int star;
    public static final int star_;
    public static final int start;
    public static final int startHorizontal = 2131364891;
    public static final int startToEnd = 2131364892;
    public static final int startVertical = 2131364893;
    public static final int start_layout;
    public static final int staticLayout = 2131364895;
    public static final int staticPostLayout = 2131364896;
    public static final int status_bar_latest_event_content = 2131364897;
    public static final int stop = 2131364901;
    public static final int stretch = 2131364902;
    public static final int studyReportList;
    public static final int study_plan_bar;
    public static final int study_punch_back;
    public static final int study_punch_guide;
    public static final int subject_chapter_exercise_rl;
    public static final int subject_detail_bg = 2131364909;
    public static final int subject_detail_ll;
    public static final int subject_error_exercise_ll;
    public static final int subject_favorite_exercise_ll;
    public static final int subject_item_ll;
    public static final int subject_iv_chapter_icon;
    public static final int subject_iv_order_icon;
    public static final int subject_order_exercise_rl;
    public static final int subject_pb_Progress;
    public static final int subject_progress_ll;
    public static final int subject_tv_Progress;
    public static final int subject_tv_chapter_exercise_progress;
    public static final int subject_tv_error_exercise_count;
    public static final int subject_tv_favorite_exercise_count;
    public static final int subject_tv_order_exercise_progress;
    public static final int subject_tv_title;
    public static final int submenuarrow = 2131364927;
    public static final int submit_area = 2131364928;
    public static final int submit_have_finished;
    public static final int subtitle_setting_back = 2131364930;
    public static final int subtitle_setting_done = 2131364931;
    public static final int subtitle_setting_font_color_rv = 2131364932;
    public static final int subtitle_setting_font_color_tv = 2131364933;
    public static final int subtitle_setting_font_size_rv = 2131364934;
    public static final int subtitle_setting_font_size_tv = 2131364935;
    public static final int subtitle_setting_outline_color_rv = 2131364936;
    public static final int subtitle_setting_outline_color_tv = 2131364937;
    public static final int subtitle_setting_outline_width_rv = 2131364938;
    public static final int subtitle_setting_outline_width_tv = 2131364939;
    public static final int subtitle_setting_reset = 2131364940;
    public static final int subtitle_setting_title = 2131364941;
    public static final int subtitle_view = 2131364942;
    /**
     * superVodPlayerView is blank, while every superplayer_ field below it carries a literal. Only
     * the superplayer_ IDs are compile-time constants.
     */
    public static final int superVodPlayerView;
    /**
     * The superplayer_ block runs from 2131364945 to 2131365025 with every value present, so these
     * IDs form one unbroken run. Renaming or inserting a field here does not renumber the others
     * in this file; each literal stands on its own.
     */
    public static final int superplayer_bt_show_cache_list = 2131364945;
    public static final int superplayer_cache_menu_root = 2131364946;
    public static final int superplayer_cl_current_quality_container = 2131364947;
    public static final int superplayer_cloud_video_view = 2131364948;
    public static final int superplayer_cml_cache_menu = 2131364949;
    public static final int superplayer_controller_float = 2131364950;
    public static final int superplayer_controller_large = 2131364951;
    public static final int superplayer_controller_small = 2131364952;
    public static final int superplayer_cover_view = 2131364953;
    public static final int superplayer_danmuku_view = 2131364954;
    public static final int superplayer_dynamic_watermark = 2131364955;
    public static final int superplayer_dynamic_watermark_layout = 2131364956;
    public static final int superplayer_float_cloud_video_view = 2131364957;
    public static final int superplayer_gesture_progress = 2131364958;
    public static final int superplayer_iv = 2131364959;
    public static final int superplayer_iv_back = 2131364960;
    public static final int superplayer_iv_center = 2131364961;
    public static final int superplayer_iv_close = 2131364962;
    public static final int superplayer_iv_current_quality = 2131364963;
    public static final int superplayer_iv_danmuku = 2131364964;
    public static final int superplayer_iv_download = 2131364965;
    public static final int superplayer_iv_fullscreen = 2131364966;
    public static final int superplayer_iv_is_cache = 2131364967;
    public static final int superplayer_iv_lock = 2131364968;
    public static final int superplayer_iv_more = 2131364969;
    public static final int superplayer_iv_pause = 2131364970;
    public static final int superplayer_iv_play_next = 2131364971;
    public static final int superplayer_iv_progress_thumbnail = 2131364972;
    public static final int superplayer_iv_replay = 2131364973;
    public static final int superplayer_iv_snap = 2131364974;
    public static final int superplayer_iv_snapshot = 2131364975;
    public static final int superplayer_iv_sound_track = 2131364976;
    public static final int superplayer_iv_subtitle = 2131364977;
    public static final int superplayer_large_iv_water_mark = 2131364978;
    public static final int superplayer_large_tv_vtt_text = 2131364979;
    public static final int superplayer_ll_bottom = 2131364980;
    public static final int superplayer_ll_enable_accelerate = 2131364981;
    public static final int superplayer_ll_mirror = 2131364982;
    public static final int superplayer_ll_progress_head = 2131364983;
    public static final int superplayer_ll_replay = 2131364984;
    public static final int superplayer_ll_speed = 2131364985;
    public static final int superplayer_ll_title = 2131364986;
    public static final int superplayer_lv_quality = 2131364987;
    public static final int superplayer_pb_live = 2131364988;
    public static final int superplayer_pb_progress_bar = 2131364989;
    /**
     * These four fields are separate IDs whose suffixes are just part of their names. Nothing here
     * ties the suffix to the numeric value.
     */
    public static final int superplayer_rb_speed1 = 2131364990;
    public static final int superplayer_rb_speed125 = 2131364991;
    public static final int superplayer_rb_speed15 = 2131364992;
    public static final int superplayer_rb_speed2 = 2131364993;
    public static final int superplayer_resume = 2131364994;
    public static final int superplayer_rg = 2131364995;
    public static final int superplayer_rl_cache_menu_container = 2131364996;
    public static final int superplayer_rl_top = 2131364997;
    public static final int superplayer_rv_cache_list = 2131364998;
    public static final int superplayer_rv_quality_list = 2131364999;
    public static final int superplayer_sb_audio = 2131365000;
    public static final int superplayer_sb_light = 2131365001;
    public static final int superplayer_seekbar_progress = 2131365002;
    public static final int superplayer_small_iv_background = 2131365003;
    public static final int superplayer_small_iv_water_mark = 2131365004;
    public static final int superplayer_switch_accelerate = 2131365005;
    public static final int superplayer_switch_mirror = 2131365006;
    public static final int superplayer_tv = 2131365007;
    public static final int superplayer_tv_back_to_live = 2131365008;
    public static final int superplayer_tv_current = 2131365009;
    public static final int superplayer_tv_current_quality = 2131365010;
    public static final int superplayer_tv_duration = 2131365011;
    public static final int superplayer_tv_progress_time = 2131365012;
    public static final int superplayer_tv_quality = 2131365013;
    public static final int superplayer_tv_quality_label = 2131365014;
    public static final int superplayer_tv_quality_name = 2131365015;
    public static final int superplayer_tv_title = 2131365016;
    public static final int superplayer_tv_title_full_screen = 2131365017;
    public static final int superplayer_tv_video_name = 2131365018;
    public static final int superplayer_video_progress_layout = 2131365019;
    public static final int superplayer_vip_watch_view = 2131365020;
    public static final int superplayer_vod_more = 2131365021;
    public static final int superplayer_vod_quality = 2131365022;
    public static final int superplayer_vod_selection_sound_track = 2131365023;
    public static final int superplayer_vod_selection_subtitle = 2131365024;
    public static final int superplayer_vod_selection_subtitle_setting = 2131365025;
    /**
     * The blank fields from here to sv_url have no literal, so their order in this file says
     * nothing about their values relative to sweep (2131365036).
     */
    public static final int surface_container;
    public static final int sv;
    public static final int sv_head;
    public static final int sv_rank;
    public static final int sv_url;
    public static final int sweep = 2131365036;
    public static final int switchPractice;
    public static final int switchPracticeLayout;
    public static final int switch_gift;
    /**
     * tabMode (2131365042) and tab_layout are unrelated fields despite the shared prefix. Only
     * tabMode is a constant expression.
     */
    public static final int tabMode = 2131365042;
    public static final int tab_layout;
    public static final int tab_layout_improve_score;
    public static final int tablayout_course_download;
    public static final int tablayout_course_downloading;
    public static final int table = 2131365048;
    public static final int tabula_view = 2131365049;
    /**
     * The tag_ fields with literals run consecutively from 2131365052 to 2131365066.
     * tag_circle_view, which sits among them, is blank.
     */
    public static final int tag_accessibility_actions = 2131365052;
    public static final int tag_accessibility_clickable_spans = 2131365053;
    public static final int tag_accessibility_heading = 2131365054;
    public static final int tag_accessibility_pane_title = 2131365055;
    public static final int tag_circle_view;
    public static final int tag_on_apply_window_listener = 2131365057;
    public static final int tag_on_receive_content_listener = 2131365058;
    public static final int tag_on_receive_content_mime_types = 2131365059;
    public static final int tag_screen_reader_focusable = 2131365060;
    public static final int tag_state_description = 2131365061;
    public static final int tag_tabLayout_scale_ext = 2131365062;
    public static final int tag_transition_group = 2131365063;
    public static final int tag_unhandled_key_event_manager = 2131365064;
    public static final int tag_unhandled_key_listeners = 2131365065;
    public static final int tag_window_insets_animation_callback = 2131365066;
    public static final int teacher_header_iv;
    public static final int teacher_name_tv;
    public static final int test_btn_anim;
    public static final int test_cancel;
    public static final int test_checkbox_android_button_tint = 2131365081;
    public static final int test_checkbox_app_button_tint = 2131365082;
    public static final int test_gift;
    public static final int test_radiobutton_android_button_tint = 2131365085;
    public static final int test_radiobutton_app_button_tint = 2131365086;
    public static final int test_rotate;
    public static final int text = 2131365088;
    public static final int text2 = 2131365089;
    public static final int textSpacerNoButtons = 2131365092;
    public static final int textSpacerNoTitle = 2131365093;
    /**
     * textView is blank, while textView2 through textView5 carry the consecutive literals
     * 2131365097 to 2131365100. A switch over these IDs can cover the numbered ones but not
     * textView.
     */
    public static final int textView;
    public static final int textView2 = 2131365097;
    public static final int textView3 = 2131365098;
    public static final int textView4 = 2131365099;
    public static final int textView5 = 2131365100;
    public static final int textWatcher = 2131365101;
    public static final int text_content;
    public static final int text_exercise_left;
    public static final int text_input_end_icon = 2131365104;
    public static final int text_input_error_icon = 2131365105;
    public static final int text_input_start_icon = 2131365106;
    public static final int text_remove;
    public static final int text_search;
    public static final int text_selectAll;
    public static final int text_tips;
    public static final int text_toast;
    public static final int textinput_counter = 2131365115;
    public static final int textinput_error = 2131365116;
    public static final int textinput_helper_text = 2131365117;
    public static final int textinput_placeholder = 2131365118;
    public static final int textinput_prefix_text = 2131365119;
    public static final int textinput_suffix_text = 2131365120;
    public static final int the_length;
    public static final int thumb;
    public static final int ticket_number_edit_tscript = 2131365123;
    public static final int ticket_number_pop_tscript;
    /**
     * ticket_number_tscript and ticket_number_edit_tscript hold literals, but
     * ticket_number_pop_tscript between them is blank. Each must still be referenced by its exact
     * name.
     */
    public static final int ticket_number_tscript = 2131365125;
    public static final int time;
    public static final int timeMark;
    public static final int time_current = 2131365128;
    public static final int time_picker;
    public static final int time_tow;
    public static final int timer;
    public static final int tip1_icon;
    public static final int tip2_icon;
    public static final int tipTextView = 2131365134;
    public static final int tip_img;
    public static final int tip_tv;
    public static final int tips_certNo;
    public static final int tips_password;
    public static final int tips_stv = 2131365140;
    public static final int tips_ticketId;
    public static final int tips_tv = 2131365142;
    public static final int tips_username;
    /**
     * title is blank, but titleDividerNoCustom, title_bg, title_icon_normal, title_template and
     * titlebar all carry literals. Code comparing IDs with == works the same for both kinds of
     * field. The difference only shows up in switch labels and in inlining.
     */
    public static final int title;
    public static final int titleDividerNoCustom = 2131365145;
    public static final int title_bar;
    public static final int title_bg = 2131365148;
    public static final int title_content;
    public static final int title_exercise_rightlist;
    public static final int title_icon_normal = 2131365152;
    public static final int title_template = 2131365154;
    public static final int title_txt;
    /**
     * titlebar and title_bar are separate fields, and only titlebar (2131365157) is a compile-time
     * constant.
     */
    public static final int titlebar = 2131365157;
    public static final int to_pay;
    public static final int toggle;
    public static final int toolbar;
    /**
     * toolbar_ differs from toolbar only by its trailing underscore and is a separate ID.
     */
    public static final int toolbar_;
    public static final int toolbar_line;
    public static final int toolbar_new_question;
    public static final int toolbar_report;
    public static final int toolbar_tscript = 2131365176;
    public static final int top;
    public static final int topPanel = 2131365184;
    public static final int top_pic;
    public static final int total;
    public static final int touch_outside = 2131365200;
    public static final int transition_current_scene = 2131365204;
    public static final int transition_layout_save = 2131365205;
    public static final int transition_position = 2131365206;
    public static final int transition_scene_layoutid_cache = 2131365207;
    public static final int transition_transform = 2131365208;
    public static final int travel_to;
    public static final int triangle = 2131365210;
    public static final int tscript_fgt_empty_tips;
    public static final int tscript_fgt_layout;
    public static final int tscript_fgt_line;
    public static final int tscript_fgt_name;
    public static final int tscript_fgt_score;
    public static final int tscript_fgt_term;
    public static final int tscript_indicator;
    public static final int tscript_ticket;
    public static final int tscript_ticket_image;
    public static final int tscript_ticket_number;
    /**
     * tv1 and tv2 are consecutive literals (2131365221 and 2131365222). tvAttention at 2131365224
     * leaves a gap of one, which again says nothing about any field here.
     */
    public static final int tv1 = 2131365221;
    public static final int tv2 = 2131365222;
    public static final int tvAttention = 2131365224;
    public static final int tvCopyVideoInfo;
    public static final int tvCourseName = 2131365226;
    public static final int tvEnter = 2131365227;
    public static final int tvIndex = 2131365228;
    public static final int tvName = 2131365229;
    public static final int tvNext = 2131365230;
    /**
     * tvStatus is blank like the other fields without initializers. Its value is read when the
     * class is used rather than copied into callers at compile time.
     */
    public static final int tvStatus;
}
