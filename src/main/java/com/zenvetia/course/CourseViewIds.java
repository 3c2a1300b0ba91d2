/*
 * Maps view names to int identifiers for the course screens through public static final int fields
 * and no methods, so callers simply read a field such as CourseViewIds.tv_title. Fields given a
 * literal in their declaration, decimal or hex, are compile-time constants that the Java compiler
 * copies into each class that reads them, so changing one means recompiling those readers. The
 * other fields are blank finals, each set once in the static initializer at the end of the class;
 * reading one goes through this class at run time, first triggers its initialization, and cannot
 * serve as a switch case label. Values run from 2131361793 to 2131366039 and largely rise with the
 * ASCII order of the names, with constants and blank finals sharing one numbering and a run of
 * low-valued constants declared last.
 */
package com.zenvetia.course;

/**
 * Static view-identifier constants for the course screens.
 */
public final class CourseViewIds {
    /**
     * 2131361793 is 0x7f0a0001, the smallest value in the class. That makes 0x7f0a0000
     * (2131361792) a handy base: every value here is that base plus an offset between 1 and 4247,
     * which is how the hex literals further down line up with the decimal ones.
     */
    public static final int BOTTOM_END = 2131361793;

    /**
     * BOTTOM_START is one above BOTTOM_END, matching the name order ('E' before 'S'). The all-caps
     * names come before BaseQuickAdapter_* because 'O' (79) sorts below 'a' (97), so letter case
     * decides where a name lands in the numbering.
     */
    public static final int BOTTOM_START = 2131361794;

    public static final int BaseQuickAdapter_databinding_support = 2131361795;

    public static final int BaseQuickAdapter_dragging_support = 2131361796;

    public static final int BaseQuickAdapter_swiping_support = 2131361797;

    public static final int BaseQuickAdapter_viewholder_support = 2131361798;


    /**
     * FILL is 2131361801, three above BaseQuickAdapter_viewholder_support's 2131361798. The value
     * 2131361800 between them belongs to DivlineBottomControl, which is declared near the end of
     * the class, so a value that looks free here has to be checked against the whole class before
     * it is reused.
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

    public static final int Scale = 2131361814;

    public static final int TOP_END = 2131361815;

    public static final int TOP_START = 2131361816;

    public static final int Translate = 2131361817;

    public static final int accelerate = 2131361818;

    /**
     * The 32 accessibility_custom_action fields, _0 to _31, are numbered in text order, not
     * numeric order. _1 is 2131361821 and _10 is 2131361822, so the suffix cannot be added to _0's
     * 2131361820 to get a field's value.
     */
    public static final int accessibility_action_clickable_span = 2131361819;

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
     * _2 is 2131361832, placed right after _19 (2131361831) and before _20 (2131361833). In text
     * order each single digit from 2 to 9 comes after the two-digit names that start with the
     * digit below it.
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

    public static final int accessibility_custom_action_30 = 2131361844;

    public static final int accessibility_custom_action_31 = 2131361845;

    public static final int accessibility_custom_action_4 = 2131361846;

    public static final int accessibility_custom_action_5 = 2131361847;

    public static final int accessibility_custom_action_6 = 2131361848;

    public static final int accessibility_custom_action_7 = 2131361849;

    public static final int accessibility_custom_action_8 = 2131361850;

    public static final int accessibility_custom_action_9 = 2131361851;


    /**
     * action0 is 2131361853, two above accessibility_custom_action_9's 2131361851. The skipped
     * 2131361852 is accountting_entry_question_type, one of the constants declared after every
     * other field at the end of the class.
     */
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







    /**
     * actions jumps from action_text's 2131361870 to 2131361877. The six values in between,
     * 2131361871 to 2131361876, are the actionbar* constants declared at the end of the class;
     * "actionb" sorts between "action_" and "actions".
     */
    public static final int actions = 2131361877;













    /**
     * activity_chooser_view_content is 2131361895. Almost all of the values on either side, from
     * activity_calendar_for_course_list (2131361880) up to activity_homework_result_tv_encourage
     * (2131361975), belong to constants declared at the end of the class rather than here.
     */
    public static final int activity_chooser_view_content = 2131361895;















































































    /**
     * This is the first field with no initializer. The static block at the end of the class sets
     * it to 2131361976, one past activity_homework_result_tv_encourage (2131361975). A blank
     * static final must be assigned exactly once in that block, so any new field declared without
     * a value needs a matching assignment there, or the class will not compile.
     */
    public static final int activity_homework_result_tv_homework_detail;

    public static final int activity_homework_result_tv_right_number;

    public static final int activity_homework_result_tv_right_number_concreat;

    public static final int activity_homework_result_tv_right_rate;

    public static final int activity_homework_result_tv_total_number;

    public static final int activity_homework_result_tv_use_time;

    public static final int activity_homework_result_tv_win_rate;

    /**
     * activity_image_gallery_tv_indicate goes back to an initializer, at 2131361983, right after
     * the 2131361982 that the static block gives activity_homework_result_tv_win_rate. Constants
     * and blank finals draw from one sequence, so checking a candidate value means searching both
     * the declarations and the static block.
     */
    public static final int activity_image_gallery_tv_indicate = 2131361983;

    public static final int activity_image_gallery_viewpager = 2131361984;

    /**
     * The twelve activity_mangment_btn_* fields form four groups of three (base name, _text,
     * _view) for audio, course, courseware and resource. The static block numbers them 2131361986
     * to 2131361997, and activity_mangment_viewPager takes 2131361998 just after them.
     */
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

    /**
     * activity_new_video_bottom_eumn_layout starts a run of 38 activity_new_video_* blank finals.
     * The static block numbers them without a gap, from 2131362009 up to
     * activity_new_video_viewpager at 2131362046.
     */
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

    /**
     * activity_schedule_no_data gets 2131362102, which is 54 above the 2131362048 given to
     * activity_on_video_chat_send_btn, the declaration just before it. Neighbouring declarations
     * can be far apart in value.
     */
    public static final int activity_schedule_no_data;

    public static final int activity_see_duration;

    public static final int activity_sliding_image;

    /**
     * activity_sliding_layout has an initializer (2131362128), while its neighbours
     * activity_sliding_image (2131362127) and activity_sliding_progressbar (2131362129) are blank
     * finals. Of the three, only this one can be used as a switch case label or an annotation
     * value.
     */
    public static final int activity_sliding_layout = 2131362128;

    public static final int activity_sliding_progressbar;

    public static final int activity_study_report_middle_frequency_line;

    public static final int activity_study_report_quick_practice_empty;

    public static final int activity_study_report_quick_practice_empty_content;

    public static final int activity_study_report_quick_practice_empty_layout;

    public static final int activity_study_report_quick_practice_list;

    /**
     * activity_study_report_quick_title, at 2131362136, is copied into reading classes at compile
     * time. Its neighbours activity_study_report_quick_practice_list (2131362135) and
     * activity_talkfun_video_course_feed_back_layout (2131362138) are instead read from this class
     * at run time.
     */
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

    public static final int adapter_photolist_type_info = 2131362185;

    public static final int adapter_photolist_type_view = 2131362186;

    /**
     * add (2131362187) and addButton (2131362188) are constants; addName (2131362189), add_teacher
     * (2131362191) and addtext (2131362194) are set in the static block. The order follows the
     * character after "add": 'B' (66), then 'N' (78), then '_' (95), then 't' (116).
     */
    public static final int add = 2131362187;

    public static final int addButton = 2131362188;

    public static final int addName;

    public static final int add_teacher;

    public static final int addtext;

    /**
     * The fifteen ai_result_* blank finals are numbered without a gap in the static block, from
     * ai_result_analysis at 2131362199 to ai_result_total_score at 2131362213.
     */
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
     * alertTitle (2131362214), aligned (2131362216) and all (2131362217) are constants.
     * ali_pay_btn sits between them in name order ("ale" < "ali" < "all") and takes 2131362215
     * from the static block.
     */
    public static final int alertTitle = 2131362214;

    public static final int ali_pay_btn;

    public static final int aligned = 2131362216;

    public static final int all = 2131362217;

    public static final int all_data_no_data;

    public static final int all_data_no_network;

    public static final int all_data_viewpager;

    public static final int all_txt;

    public static final int always = 2131362223;

    public static final int analyse_line = 2131362227;

    public static final int analysisView;

    public static final int animateToEnd = 2131362229;

    public static final int animateToStart = 2131362230;

    public static final int answer;

    public static final int answerLayout;

    public static final int answerMark;

    public static final int answerTv;

    /**
     * answerTvMark is the only constant among the answer* ids: answer, answerLayout, answerMark
     * and answerTv are set to 2131362231 through 2131362234, this one is 2131362235, and
     * answer_bottom_layout follows at 2131362236. Uppercase letters sort before '_', which places
     * the camel-case names first.
     */
    public static final int answerTvMark = 2131362235;

    public static final int answer_bottom_layout;

    public static final int answer_detail_ll;

    public static final int answer_whole_layout;

    public static final int apm_wheel;

    public static final int app_bar;

    public static final int app_store_update_tv = 2131362241;

    /**
     * area_edit_tscript (2131362243) is the only constant of the three area_*_tscript ids.
     * area_pop_tscript (2131362244) and area_tscript (2131362245) get their values in the static
     * block, even though the three values are consecutive.
     */
    public static final int area_edit_tscript = 2131362243;

    public static final int area_pop_tscript;

    public static final int area_tscript;

    public static final int arrow_vip_course_detail;

    public static final int arrows;

    /**
     * asConfigured, at 2131362250, sorts before ask_answer (2131362251) because 'C' (67) is below
     * 'k' (107), so a camel-case name can fall among lowercase names in a way that is easy to
     * misjudge.
     */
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

    /**
     * avatar_iv is a constant at 2131362264, one above avatar (2131362263), which is assigned in
     * the static block. The longer name follows its prefix.
     */
    public static final int avatar_iv = 2131362264;

    public static final int averageScore;

    public static final int back;

    public static final int back_tiny;

    public static final int backgroundImage;

    public static final int banner_data_key = 2131362272;

    public static final int banner_pos_key = 2131362273;

    public static final int barrage_ll;

    /**
     * barrage_view_holder is a constant at 2131362275. The blank final barrage_ll just before it
     * gets 2131362274; "barrage_l" sorts before "barrage_v".
     */
    public static final int barrage_view_holder = 2131362275;

    public static final int barrier = 2131362276;

    public static final int base_content = 2131362278;

    public static final int base_data_recycler_view = 2131362279;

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

    /**
     * btnCancel (2131362313) and btnRight (2131362314) come before every btn_* id because
     * uppercase letters sort below '_' (95). btn_all follows at 2131362317.
     */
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

    /**
     * btn_confirm, at 2131362328, falls between blank finals btn_close (2131362326) and
     * btn_continue_extract (2131362329): "clo" sorts before "con", and "conf" before "cont".
     */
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

    public static final int child_view = 2131362448;

    /**
     * Digits (48 to 57) sort before '_' (95), so chip (2131362449) is followed by chip1 to chip3
     * (2131362450 to 2131362452) and only then by chip_group (2131362453).
     */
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

    /**
     * The seven choose_speed_play_* blank finals take 2131362460 to 2131362466 in the text order
     * of their names: _0, _1_25, _1_5, _2, then _content, _layout and _segmentation_line. The
     * numeric-looking parts of the names carry no value of their own.
     */
    public static final int choose_speed_play_0;

    public static final int choose_speed_play_1_25;

    public static final int choose_speed_play_1_5;

    public static final int choose_speed_play_2;

    public static final int choose_speed_play_content;

    public static final int choose_speed_play_layout;

    public static final int choose_speed_play_segmentation_line;

    public static final int chronometer = 2131362468;

    /**
     * circle_center is a constant at 2131362470, between blank finals circle_bar (2131362469) and
     * circle_progress (2131362471).
     */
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

    /**
     * clarity gets 2131362487 in the static block. The nearest constant below it is
     * cl_melsanor_live_content_view at 2131362485, and the classify_pop_* run starts at
     * 2131362488.
     */
    public static final int clarity;

    /**
     * The fourteen classify_pop_* blank finals take 2131362488 to 2131362501 without a gap: all,
     * all_icon, all_num and all_text, then bar, the four fav ids, space, and the four wrong ids.
     */
    public static final int classify_pop_all;

    public static final int classify_pop_all_icon;

    public static final int classify_pop_all_num;

    public static final int classify_pop_all_text;

    public static final int classify_pop_bar;

    public static final int classify_pop_fav;

    public static final int classify_pop_fav_icon;

    public static final int classify_pop_fav_num;

    public static final int classify_pop_fav_text;

  // ---- from CourseViewIds.2.java ----
  /**
   * View id constants for the course screens.
   */
    public static final int classify_pop_space;

    public static final int classify_pop_wrong;

    public static final int classify_pop_wrong_icon;

    public static final int classify_pop_wrong_num;

    public static final int classify_pop_wrong_text;

    /**
     * clear_text, a constant at 2131362502, directly follows classify_pop_wrong_text's 2131362501
     * from the static block; "cla" sorts before "cle".
     */
    public static final int clear_text = 2131362502;

    public static final int clockwise = 2131362505;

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

    /**
     * The 27 col_* blank finals, from col_classify_left_chapter to col_list_type, are numbered
     * without a gap from 2131362519 to 2131362545. They form three groups: five col_classify_*,
     * fifteen col_detail_* and seven col_list_*.
     */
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
     * collapseActionView, a constant at 2131362546, sits between col_list_type (2131362545) and
     * collector_btn (2131362547) because "col_" sorts before "coll" and "colla" before "colle".
     */
    public static final int collapseActionView = 2131362546;

    public static final int collector_btn;

    public static final int collector_course_image;

    public static final int collector_course_number;

    public static final int collector_course_subjectname;

    public static final int collector_course_termname;

    public static final int collector_item_packagename;

    /**
     * column (2131362553) and column_reverse (2131362554) follow collector_item_packagename
     * (2131362552), a blank final whose name sorts just before them.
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

    /**
     * The twelve course_history_btn_* blank finals follow the same three-per-group pattern as the
     * activity_mangment_btn_* ids: audio, course, courseware and resource, each with _text and
     * _view. They take 2131362611 to 2131362622.
     */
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

    /**
     * course_layout is a constant at 2131362627, between blank finals course_improve_the_score
     * (2131362626) and course_name_tv (2131362630).
     */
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

    /**
     * course_subject_spinner_item has an initializer (2131362666), while
     * course_subject_spinner_item_divider (2131362667) and course_subject_spinner_item_text
     * (2131362668) are blank finals. The base id is the only one of the three that is a
     * compile-time constant.
     */
    public static final int course_subject_spinner_item = 2131362666;

    public static final int course_subject_spinner_item_divider;

    public static final int course_subject_spinner_item_text;

    public static final int course_total_count;

    public static final int coverImage;

    /**
     * cropInside (2131362674) and cropOutside (2131362675) are constants that sit right after
     * coverImage (2131362673), which is set in the static block; 'v' sorts before 'r' only in
     * "cov" versus "cro" because 'o' comes before 'r'.
     */
    public static final int cropInside = 2131362674;

    public static final int cropOutside = 2131362675;

    public static final int cs_temp;

    public static final int current;

    public static final int current_time;

    public static final int custom = 2131362681;

    public static final int customPanel = 2131362682;

    public static final int cut = 2131362684;

    /**
     * The five d_quest_* ids are constants numbered 2131362686 to 2131362690. Because they have
     * initializers, all five can be used as case labels.
     */
    public static final int d_quest_arrow = 2131362686;

    public static final int d_quest_button = 2131362687;

    public static final int d_quest_title = 2131362688;

    public static final int d_quest_title_close = 2131362689;

    public static final int d_quest_wx = 2131362690;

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

    /**
     * delete is a blank final set to 2131362705. It sits between the constants
     * default_activity_button (2131362704) and deltaRelative (2131362706).
     */
    public static final int delete;

    public static final int deltaRelative = 2131362706;

    public static final int design_bottom_sheet = 2131362708;

    public static final int design_menu_item_action_area = 2131362709;

    public static final int design_menu_item_action_area_stub = 2131362710;

    public static final int design_menu_item_text = 2131362711;

    public static final int design_navigation_view = 2131362712;

    public static final int dialog_back;

    /**
     * dialog_button is a constant at 2131362719, between blank finals dialog_back (2131362718) and
     * dialog_cancel (2131362720).
     */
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
     * The sixteen dialog_share_* ids, from dialog_share_iv_bbs to dialog_share_tv_save, are all
     * constants numbered without a gap from 2131362746 to 2131362761.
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

    /**
     * The six drag* constants run 2131362790 to 2131362795 in the order Down, End, Left, Right,
     * Start, Up, which is the alphabetical order of the capitalised suffixes.
     */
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

    /**
     * fitBottomStart to fitStart take 2131362919 to 2131362922, but fitXY is 2131362924. Values
     * within one group of names can skip a number.
     */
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

    /**
     * flex_end (2131362938) and flex_start (2131362939) come right after fl_zxing_container
     * (2131362937), because '_' (95) sorts before 'e' (101).
     */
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

    /**
     * fragment_gallery_btn_down, fragment_gallery_btn_retry and fragment_gallery_imageview are
     * constants numbered 2131362974 to 2131362976.
     */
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

    /**
     * fragment_video_float_speed is the one constant among the fragment_video_float_* ids, at
     * 2131363040. Its neighbours fragment_video_float_seekbar_sound (2131363039) and
     * fragment_video_float_tv_curtime (2131363041) are set in the static block.
     */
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

    /**
     * free_receive (2131363056) and full_screen (2131363057) are constants, and fullscreen is a
     * blank final at 2131363058. full_screen sorts first because '_' (95) is below 's' (115).
     */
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
     * guide_line, at 2131363084, comes before guideline (2131363089) because '_' sorts below 'l'.
     * The guideline2 to guideline6 constants then follow at 2131363090 to 2131363094.
     */
    public static final int guide_line = 2131363084;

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
     * icon is a constant at 2131363158, and icon_group is a constant at 2131363160. icon_alipay,
     * which sorts between them, is a blank final set to 2131363159.
     */
    public static final int icon = 2131363158;

    public static final int icon_alipay;

    public static final int icon_group = 2131363160;

  // ---- from CourseViewIds.3.java ----

    public static final int icon_user;
    /**
     * icon_user (declared just above) and icon_wechat are blank finals set to 2131363161 and
     * 2131363162. They follow the constant icon_group at 2131363160.
     */
    public static final int icon_wechat;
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
    /**
     * imageView (2131363177) and imageView4 (2131363178) are constants. The blank final imageMark
     * sorts ahead of them and gets 2131363176, because 'M' is below 'V'.
     */
    public static final int imageView = 2131363177;
    public static final int imageView4 = 2131363178;
    public static final int image_header_tscript;
    public static final int image_one;
    public static final int image_two;
    public static final int img = 2131363185;
    public static final int img_emoji = 2131363191;
    public static final int img_headicon;
    public static final int img_llyt = 2131363194;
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
    /**
     * The 31 introduction_* blank finals, from introduction_course_from_line to
     * introduction_you_can_git_it_line, are numbered without a gap from 2131363215 to 2131363245.
     */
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
    /**
     * The fourteen item_download_done_resource_* blank finals take 2131363254 to 2131363267 in
     * name order.
     */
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
    /**
     * The after_test suffixes go 1, 2, 3, 5 with no 4, yet the values stay consecutive: _3 is
     * 2131363275 and _5 is 2131363276. A suffix gives no clue to a value.
     */
    public static final int item_exam_answer_sheet_after_test_5;
    public static final int item_exam_answer_sheet_after_test_layout;
    public static final int item_exam_answer_sheet_after_title_exam_name;
    public static final int item_exam_answer_sheet_after_title_layout;
    public static final int item_exam_answer_sheet_before_test_layout;
    public static final int item_exam_answer_sheet_recyclerview;
    public static final int item_exam_answer_sheet_send_exam;
    public static final int item_exam_answer_title_content;
    /**
     * item_free_course_Left_arrow, at 2131363284, comes before every item_free_course_cards_* id
     * because uppercase 'L' (76) sorts below 'c' (99). item_free_course_right_arrow, by contrast,
     * lands much later at 2131363315.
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
    /**
     * item_new_exam_layout is a constant at 2131363347. It lies between the blank finals
     * item_new_exam_cancel (2131363346) and item_new_exam_submit_btn (2131363348).
     */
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
    /**
     * item_video_onlive_gift_layout is a constant at 2131363421, flanked by blank finals
     * item_video_onlive_gift_image (2131363420) and item_video_onlive_gift_name (2131363422).
     */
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
    public static final int ivBack;
    public static final int ivIcon;
    public static final int ivTeacher;
    /**
     * iv_1 to iv_6 are blank finals that the static block sets to 2131363436 through 2131363441,
     * one apart in suffix order.
     */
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
     * The constants iv_icon_circle_1 to _4 (2131363557 to 2131363560) and iv_icon_line_1 to _3
     * (2131363562 to 2131363564) are split by iv_icon_item_my_download, a blank final at
     * 2131363561, because "circle" < "item" < "line".
     */
    public static final int iv_icon_circle_1 = 2131363557;
    public static final int iv_icon_circle_2 = 2131363558;
    public static final int iv_icon_circle_3 = 2131363559;
    public static final int iv_icon_circle_4 = 2131363560;
    public static final int iv_icon_item_my_download;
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
     * iv_star1 to iv_star5 are constants at 2131363653 to 2131363657, so the star number plus
     * 2131363652 gives the value, the one place here where such arithmetic holds for a full group.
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
     * jumpToEnd (2131363691) and jumpToStart (2131363692) are constants that come after
     * judge_analysis (2131363690), since "judge" sorts before "jump".
     */
    public static final int jumpToEnd = 2131363691;
    public static final int jumpToStart = 2131363692;
    public static final int keyboard_edit;
    public static final int knowledge_im_page;
    public static final int knowledge_im_tab;
    public static final int knowledge_im_tab_layout;
    /**
     * The twenty knowledge_tree_* blank finals, from knowledge_tree_clear_user_paper to
     * knowledge_tree_tv_num, are numbered without a gap from 2131363699 to 2131363718.
     */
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
    /**
     * layout_analysis is a constant at 2131363731, between blank finals layout (2131363729) and
     * layout_avatar (2131363732).
     */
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
    /**
     * lectures_begin_time starts 34 lectures_* blank finals, ending with lectures_title_img. The
     * static block numbers them without a gap from 2131363774 to 2131363807.
     */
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

  // ---- from CourseViewIds.4.java ----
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
     * The initialized fields from here on are written in hex up to rl_many_to_many_child_fragment;
     * the notation changes nothing for callers. 0x7f0a07e0 is 2131361792 + 0x7e0 (2016) =
     * 2131363808, which lies between lectures_title_img (2131363807) and leftList_exercise
     * (2131363809).
     */
    public static final int left = 0x7f0a07e0;
    public static final int leftList_exercise;
    /**
     * 0x7f0a07e2 is 2131363810, one above leftList_exercise (2131363809). "leftL" sorts before
     * "leftT".
     */
    public static final int leftToRight = 0x7f0a07e2;
    public static final int linBottomControl;
    public static final int line;
    /**
     * 0x7f0a07fa is 2131361792 + 2042 = 2131363834, one above line (2131363833). line3
     * (0x7f0a07fb, 2131363835) and lineIndicator (0x7f0a07fc, 2131363836) follow, then line_1 at
     * 2131363837.
     */
    public static final int line1 = 0x7f0a07fa;
    public static final int line3 = 0x7f0a07fb;
    public static final int lineIndicator = 0x7f0a07fc;
    public static final int line_1;
    public static final int line_3;
    public static final int line_4;
    public static final int line_divider;
    public static final int line_score_point;
    /**
     * 0x7f0a0808 is 2131363848. listMode (0x7f0a080a, 2131363850) and list_item (0x7f0a080c,
     * 2131363852) interleave with blank finals list (2131363849) and listView_knowledge_tree
     * (2131363851).
     */
    public static final int linear = 0x7f0a0808;
    public static final int list;
    public static final int listMode = 0x7f0a080a;
    public static final int listView_knowledge_tree;
    public static final int list_item = 0x7f0a080c;
    public static final int ll_add_rule_title;
    public static final int ll_add_ticket;
    public static final int ll_all_type;
    public static final int ll_am;
    /**
     * 0x7f0a081f is 2131361792 + 2079 = 2131363871. It sits between blank finals ll_am
     * (2131363869) and ll_answer_card_normal (2131363872).
     */
    public static final int ll_announcement_land = 0x7f0a081f;
    public static final int ll_answer_card_normal;
    public static final int ll_answer_card_selected;
    public static final int ll_answer_result_error;
    public static final int ll_answer_result_right;
    public static final int ll_below_vip_course_adapter;
    public static final int ll_bottom_course_download;
    public static final int ll_bottom_course_downloading;
    public static final int ll_bottom_delete;
    /**
     * 0x7f0a082b is 2131363883, one below the blank final ll_card (2131363884).
     */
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
    /**
     * 0x7f0a0845 is 2131361792 + 2117 = 2131363909, between blank finals ll_exam (2131363908) and
     * ll_exercise (2131363910).
     */
    public static final int ll_exam_analysis = 0x7f0a0845;
    public static final int ll_exercise;
    public static final int ll_exercise_entry;
    public static final int ll_favorited;
    public static final int ll_feed_back;
    public static final int ll_fill_in_blank;
    public static final int ll_first_line_dialog_answer;
    /**
     * 0x7f0a0850 is 2131363920, and ll_gallery's 0x7f0a0852 is 2131363922. The blank final
     * ll_first_line_dialog_answer just before them is 2131363919.
     */
    public static final int ll_folder_panel = 0x7f0a0850;
    public static final int ll_gallery = 0x7f0a0852;
    public static final int ll_gift_container;
    public static final int ll_gift_land_container;
    public static final int ll_gift_portrait_container;
    public static final int ll_go_analysis;
    public static final int ll_go_calendar;
    /**
     * 0x7f0a0859 is 2131361792 + 2137 = 2131363929, between ll_go_calendar (2131363928) and
     * ll_go_intelligent (2131363930).
     */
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
    /**
     * 0x7f0a0870 is 2131363952, one below ll_many_to_many (2131363953).
     */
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
    /**
     * 0x7f0a0895 is 2131361792 + 2197 = 2131363989, one below ll_score_node (2131363990).
     */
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
     * ll_tips (0x7f0a08a7), ll_title (0x7f0a08a8) and ll_toast_icon_bg (0x7f0a08a9) are 2131364007
     * to 2131364009. ll_toolbar follows at 2131364010 from the static block.
     */
    public static final int ll_tips = 0x7f0a08a7;
    public static final int ll_title = 0x7f0a08a8;
    public static final int ll_toast_icon_bg = 0x7f0a08a9;
    public static final int ll_toolbar;
    public static final int ll_top;
    public static final int ll_tvs;
    /**
     * 0x7f0a08ae is 2131364014 and ll_update's 0x7f0a08af is 2131364015. The blank final ll_wrong
     * after them is 2131364017.
     */
    public static final int ll_type = 0x7f0a08ae;
    public static final int ll_update = 0x7f0a08af;
    public static final int ll_wrong;
    /**
     * The four load_more_* constants are 0x7f0a08b3 to 0x7f0a08b6, which is 2131364019 to
     * 2131364022. loading comes next at 2131364023.
     */
    public static final int load_more_load_complete_view = 0x7f0a08b3;
    public static final int load_more_load_end_view = 0x7f0a08b4;
    public static final int load_more_load_fail_view = 0x7f0a08b5;
    public static final int load_more_loading_view = 0x7f0a08b6;
    public static final int loading;
    /**
     * loading_img (0x7f0a08b8, 2131364024) and loading_progress/loading_text (0x7f0a08ba and
     * 0x7f0a08bb, 2131364026 and 2131364027) surround the blank final loading_iv (2131364025).
     */
    public static final int loading_img = 0x7f0a08b8;
    public static final int loading_iv;
    public static final int loading_progress = 0x7f0a08ba;
    public static final int loading_text = 0x7f0a08bb;
    public static final int long_rule_line;
    public static final int long_rule_line_horizontal;
    public static final int lottie;
    public static final int lottie_animation_error;
    public static final int lottie_animation_right;
    /**
     * 0x7f0a08c2 is 2131364034, right after lottie_animation_right (2131364033). ltr follows at
     * 0x7f0a08c3 (2131364035).
     */
    public static final int lottie_layer_name = 0x7f0a08c2;
    public static final int ltr = 0x7f0a08c3;
    /**
     * lv_folder_list to ly_tool are 0x7f0a08ca to 0x7f0a08ce, which is 2131364042 to 2131364046;
     * all five are constants.
     */
    public static final int lv_folder_list = 0x7f0a08ca;
    public static final int lv_gallery = 0x7f0a08cb;
    public static final int ly_kvml = 0x7f0a08cc;
    public static final int ly_root = 0x7f0a08cd;
    public static final int ly_tool = 0x7f0a08ce;
    public static final int m_swipe_layout;
    public static final int many_to_many_child_analysis;
    /**
     * 0x7f0a08e9 is 2131361792 + 2281 = 2131364073, between many_to_many_child_analysis
     * (2131364072) and markLayout (2131364075).
     */
    public static final int margin = 0x7f0a08e9;
    public static final int markLayout;
    public static final int market_webView;
    /**
     * 0x7f0a08ed is 2131364077, one above market_webView (2131364076).
     */
    public static final int masked = 0x7f0a08ed;
    /**
     * The nineteen material_* constants run 0x7f0a08ee to 0x7f0a0900, which is 2131364078 to
     * 2131364096, without a gap. max_rv follows at 2131364097.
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
    /**
     * 0x7f0a0903 is 2131364099, one above mcvCalendar (2131364098). mediacontroller_progress
     * (0x7f0a0904) is 2131364100.
     */
    public static final int media_actions = 0x7f0a0903;
    public static final int mediacontroller_progress = 0x7f0a0904;
    /**
     * message (0x7f0a0905, 2131364101) and messageText (0x7f0a0906, 2131364102) come before the
     * blank final message_content_tv (2131364103) because 'T' sorts below '_'.
     */
    public static final int message = 0x7f0a0905;
    public static final int messageText = 0x7f0a0906;
    public static final int message_content_tv;
    /**
     * 0x7f0a0908 is 2131364104, one above message_content_tv.
     */
    public static final int middle = 0x7f0a0908;
    /**
     * mine_ads_item_img (0x7f0a090a) through mine_banner_indicator (0x7f0a090e) are 2131364106 to
     * 2131364110.
     */
    public static final int mine_ads_item_img = 0x7f0a090a;
    public static final int mine_banner = 0x7f0a090b;
    public static final int mine_banner_bottom_div = 0x7f0a090c;
    public static final int mine_banner_clyt = 0x7f0a090d;
    public static final int mine_banner_indicator = 0x7f0a090e;
    /**
     * 0x7f0a0914 is 2131361792 + 2324 = 2131364116, one below mistak_type_list (2131364117).
     */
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
    /**
     * 0x7f0a0928 is 2131364136, between mistake_title (2131364135) and mock_exam_name
     * (2131364137).
     */
    public static final int miter = 0x7f0a0928;
    public static final int mock_exam_name;
    /**
     * 0x7f0a092c is 2131364140. The blank final monthGridView (2131364141) comes before month_grid
     * (0x7f0a092e, 2131364142) because 'G' sorts below '_'.
     */
    public static final int month = 0x7f0a092c;
    public static final int monthGridView;
    public static final int month_grid = 0x7f0a092e;
    public static final int month_navigation_bar = 0x7f0a092f;
    public static final int month_navigation_fragment_toggle = 0x7f0a0930;
    public static final int month_navigation_next = 0x7f0a0931;
    public static final int month_navigation_previous = 0x7f0a0932;
    public static final int month_title = 0x7f0a0933;
    public static final int most_popular_course_list;
    /**
     * 0x7f0a0935 is 2131364149, between most_popular_course_list (2131364148) and mp_video
     * (2131364150).
     */
    public static final int motion_base = 0x7f0a0935;
    public static final int mp_video;
    /**
     * The mtrl_* constants run 0x7f0a0937 to 0x7f0a094d, which is 2131364151 to 2131364173.
     * multiply follows at 0x7f0a094e (2131364174).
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
    /**
     * 0x7f0a0953 is 2131361792 + 2387 = 2131364179. name_edit_tscript (0x7f0a0954) is 2131364180,
     * and the blank finals name_pop_tscript and name_tscript take 2131364181 and 2131364182.
     */
    public static final int name = 0x7f0a0953;
    public static final int name_edit_tscript = 0x7f0a0954;
    public static final int name_pop_tscript;
    public static final int name_tscript;
    /**
     * 0x7f0a0957 is 2131364183. navigation_header_container (0x7f0a0958), negativeBtn (0x7f0a0959)
     * and negativeLayout (0x7f0a095a) follow at 2131364184 to 2131364186.
     */
    public static final int name_tv = 0x7f0a0957;
    public static final int navigation_header_container = 0x7f0a0958;
    public static final int negativeBtn = 0x7f0a0959;
    public static final int negativeLayout = 0x7f0a095a;
    public static final int nest;
    public static final int nest_comprehensive;
    public static final int nest_many_to_many;
    /**
     * 0x7f0a095f is 2131364191, after nest_comprehensive (2131364189) and nest_many_to_many
     * (2131364190). never is 0x7f0a0961, 2131364193.
     */
    public static final int nest_scroll = 0x7f0a095f;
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
    /**
     * 0x7f0a0987 is 2131361792 + 2439 = 2131364231, between no_data_img (2131364229) and no_info
     * (2131364232).
     */
    public static final int no_data_text = 0x7f0a0987;
    public static final int no_info;
    public static final int no_net;
    public static final int no_net_layout;
    public static final int no_net_layout_no;
    public static final int no_net_layout_out;
    public static final int no_screen_record_mv;
    /**
     * node_list, none and normal are 0x7f0a098e to 0x7f0a0990, which is 2131364238 to 2131364240.
     * The blank final normalView follows at 2131364241.
     */
    public static final int node_list = 0x7f0a098e;
    public static final int none = 0x7f0a098f;
    public static final int normal = 0x7f0a0990;
    public static final int normalView;
    public static final int notes_content;
    public static final int notes_edit_txt;
    public static final int notes_icon;
    /**
     * The three notification_* constants are 0x7f0a0995 to 0x7f0a0997, which is 2131364245 to
     * 2131364247.
     */
    public static final int notification_background = 0x7f0a0995;
    public static final int notification_main_column = 0x7f0a0996;
    public static final int notification_main_column_container = 0x7f0a0997;
    public static final int notify_no_date;
    public static final int notify_no_date_img;
    public static final int notify_no_network;
    /**
     * 0x7f0a099b is 2131364251, between notify_no_network (2131364250) and num1_tv1 (2131364254).
     */
    public static final int nowrap = 0x7f0a099b;
    public static final int num1_tv1;
    public static final int num1_tv2;
    public static final int num2_tv1;
    public static final int num2_tv2;
    public static final int num_exercise_rightlist;
    /**
     * 0x7f0a09a3 is 2131361792 + 2467 = 2131364259. "off" sorts before "old" ('f' < 'l'), so
     * old_exam_quest_count follows at 2131364260.
     */
    public static final int off = 0x7f0a09a3;
    public static final int old_exam_quest_count;
    /**
     * on is 0x7f0a09a5 (2131364261), and onAttachStateChangeListener and onDateChanged follow at
     * 2131364262 and 2131364263. All three come before online_chat_fraglayout (2131364264) because
     * 'A' and 'D' sort below 'l'.
     */
    public static final int on = 0x7f0a09a5;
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
    /**
     * 0x7f0a09b1 is 2131364273. origin_pic_checkbox through packed follow at 0x7f0a09b2 to
     * 0x7f0a09b6, which is 2131364274 to 2131364278.
     */
    public static final int origin_pic = 0x7f0a09b1;
    public static final int origin_pic_checkbox = 0x7f0a09b2;
    public static final int outline = 0x7f0a09b3;
    public static final int outward = 0x7f0a09b4;
    public static final int oval = 0x7f0a09b5;
    public static final int packed = 0x7f0a09b6;
    public static final int paperCount;
    public static final int paperName;
    public static final int paperScore;
    /**
     * parallax to parent_matrix are 0x7f0a09ba to 0x7f0a09be, which is 2131364282 to 2131364286,
     * right after paperScore (2131364281).
     */
    public static final int parallax = 0x7f0a09ba;
    public static final int parent = 0x7f0a09bb;
    public static final int parentPanel = 0x7f0a09bc;
    public static final int parentRelative = 0x7f0a09bd;
    public static final int parent_matrix = 0x7f0a09be;
    /**
     * password_edit_tscript, password_pop_tscript, password_toggle and password_tscript are all
     * constants (2131364287 to 2131364290). In the area_, id_number_ and name_ *_tscript groups,
     * only the _edit_ id has an initializer.
     */
    public static final int password_edit_tscript = 0x7f0a09bf;
    public static final int password_pop_tscript = 0x7f0a09c0;
    public static final int password_toggle = 0x7f0a09c1;
    public static final int password_tscript = 0x7f0a09c2;
    /**
     * path (0x7f0a09c3), pathRelative (0x7f0a09c4) and pause (0x7f0a09c5) are 2131364291 to
     * 2131364293.
     */
    public static final int path = 0x7f0a09c3;
    public static final int pathRelative = 0x7f0a09c4;
    public static final int pause = 0x7f0a09c5;
    public static final int pay_tv;
    public static final int pb_course_status_downloading;
    public static final int pb_loading;
    public static final int pb_top_my_download;
    public static final int pb_top_my_downloading;
    /**
     * 0x7f0a09ce is 2131361792 + 2510 = 2131364302, one below the blank final percent_label
     * (2131364303).
     */
    public static final int percent = 0x7f0a09ce;
    public static final int percent_label;
    /**
     * permissionIcon, permissionText and permissionsLayout are 0x7f0a09d0 to 0x7f0a09d2, which is
     * 2131364304 to 2131364306.
     */
    public static final int permissionIcon = 0x7f0a09d0;
    public static final int permissionText = 0x7f0a09d1;
    public static final int permissionsLayout = 0x7f0a09d2;
    /**
     * photo_check_status (0x7f0a09d4) and photo_view (0x7f0a09d5) are 2131364308 and 2131364309,
     * just before picker_2 (2131364310).
     */
    public static final int photo_check_status = 0x7f0a09d4;
    public static final int photo_view = 0x7f0a09d5;
    public static final int picker_2;
    public static final int picker_3;
    /**
     * 0x7f0a09d8 is 2131364312, between picker_3 (2131364311) and placeholder (2131364314).
     */
    public static final int pin = 0x7f0a09d8;
    public static final int placeholder;
    public static final int play_video;
    public static final int point_content;
    public static final int point_exercise_rightlist;
    public static final int point_result;
    public static final int point_title;
    /**
     * 0x7f0a09e3 is 2131364323, one below position_iv (2131364324). positiveBtn follows at
     * 0x7f0a09e5 (2131364325).
     */
    public static final int position = 0x7f0a09e3;
    public static final int position_iv;
    public static final int positiveBtn = 0x7f0a09e5;
    public static final int positiveLayout = 0x7f0a09e6;
    /**
     * postLayout (0x7f0a09e7) and ppt_container (0x7f0a09e8) are 2131364327 and 2131364328.
     */
    public static final int postLayout = 0x7f0a09e7;
    public static final int ppt_container = 0x7f0a09e8;
    public static final int practice_mode_tip;
    /**
     * 0x7f0a09ed is 2131361792 + 2541 = 2131364333, a few above practice_mode_tip (2131364330).
     */
    public static final int preview_view = 0x7f0a09ed;
    public static final int progress;
    public static final int progressBar;
    /**
     * 0x7f0a09f9 is 2131364345, between progressBar (2131364343) and progress_exercise_rightlist
     * (2131364346). progress_horizontal is 0x7f0a09fb, 2131364347.
     */
    public static final int progress_circular = 0x7f0a09f9;
    public static final int progress_exercise_rightlist;
    public static final int progress_horizontal = 0x7f0a09fb;
    public static final int promote_close;
    public static final int promote_cy_view;
    public static final int promote_view_layout;
    /**
     * 0x7f0a0a03 is 2131364355, a few above promote_view_layout (2131364350).
     */
    public static final int provinceWheel = 0x7f0a0a03;
    /**
     * The four pull_to_refresh_* constants are 0x7f0a0a09 to 0x7f0a0a0c (2131364361 to
     * 2131364364), and pull_view is 0x7f0a0a0d (2131364365).
     */
    public static final int pull_to_refresh_image = 0x7f0a0a09;
    public static final int pull_to_refresh_progress = 0x7f0a0a0a;
    public static final int pull_to_refresh_sub_text = 0x7f0a0a0b;
    public static final int pull_to_refresh_text = 0x7f0a0a0c;
    public static final int pull_view = 0x7f0a0a0d;
    /**
     * pure_cyan (0x7f0a0a0f) and pure_teal (0x7f0a0a10) are 2131364367 and 2131364368.
     */
    public static final int pure_cyan = 0x7f0a0a0f;
    public static final int pure_teal = 0x7f0a0a10;
    public static final int qestion_title_score;
    public static final int qestion_title_sequence;
    public static final int qestion_title_total;
    public static final int qestion_title_type;
    public static final int questionContentView;
    public static final int questionEt;
    public static final int questionNumber;
    public static final int questionTV;
    /**
     * 0x7f0a0a25 is 2131361792 + 2597 = 2131364389, between blank finals questionTV (2131364388)
     * and question_analysis (2131364390).
     */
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
    /**
     * quit, radial, radio and random are 0x7f0a0a3b to 0x7f0a0a3e, which is 2131364411 to
     * 2131364414. quickIndexView is just below at 2131364410.
     */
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
    /**
     * rectangle (0x7f0a0a55) and rectangles (0x7f0a0a56) are 2131364437 and 2131364438, between
     * recent_watch_ll_empty (2131364436) and recycler (2131364439).
     */
    public static final int rectangle = 0x7f0a0a55;
    public static final int rectangles = 0x7f0a0a56;
    public static final int recycler;
    public static final int recyclerView;
    public static final int recycler_view;
    /**
     * 0x7f0a0a5c is 2131364444. It follows recycler_view (2131364443) because "recyc" sorts before
     * "recyl".
     */
    public static final int recyler_items = 0x7f0a0a5c;
    public static final int reference_answer_layout;
    /**
     * 0x7f0a0a5e is 2131364446, one above reference_answer_layout (2131364445).
     */
    public static final int relevant_place = 0x7f0a0a5e;
    /**
     * The three repet_* constants are 0x7f0a0a61 to 0x7f0a0a63, which is 2131364449 to 2131364451.
     * replay_btn follows at 2131364452.
     */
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
    /**
     * restart (0x7f0a0a7a) and restart_preview (0x7f0a0a7b) are 2131364474 and 2131364475, after
     * reprot_master_num (2131364473).
     */
    public static final int restart = 0x7f0a0a7a;
    public static final int restart_preview = 0x7f0a0a7b;
    public static final int result_progress;
    /**
     * 0x7f0a0a7d is 2131364477, between result_progress (2131364476) and retry_btn (2131364478).
     */
    public static final int result_widget = 0x7f0a0a7d;
    public static final int retry_btn;
    public static final int retry_layout;
    public static final int retry_tv;
    /**
     * return_scan_result (0x7f0a0a81) through rew (0x7f0a0a85) are five constants from 2131364481
     * to 2131364485. "reveal" sorts before "reverse", and "reverse" before "reverseSawtooth".
     */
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
     * 0x7f0a0a8a is 2131361792 + 2698 = 2131364490. rightList_exercise (2131364491) and
     * rightToLeft (0x7f0a0a8c, 2131364492) follow before right_icon, since uppercase sorts below
     * '_'.
     */
    public static final int right = 0x7f0a0a8a;
    public static final int rightList_exercise;
    public static final int rightToLeft = 0x7f0a0a8c;
    /**
     * right_icon is 0x7f0a0a8e (2131364494), right_side is 0x7f0a0a90 (2131364496) and ring is
     * 0x7f0a0a92 (2131364498), around the blank final right_pro (2131364495).
     */
    public static final int right_icon = 0x7f0a0a8e;
    public static final int right_pro;
    public static final int right_side = 0x7f0a0a90;
    public static final int ring = 0x7f0a0a92;
    /**
     * 0x7f0a0a97 is 2131364503, one below rl_am_no_subject (2131364504).
     */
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
    /**
     * rl_content_no_class (0x7f0a0aa9) and rl_content_vip_course_adapter (0x7f0a0aaa) are
     * 2131364521 and 2131364522, after rl_content_more_operation (2131364520).
     */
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
    /**
     * 0x7f0a0ab9 is 2131364537, between rl_exam_card (2131364536) and rl_exam_error_dialog
     * (2131364538).
     */
    public static final int rl_exam_card_dialog = 0x7f0a0ab9;
    public static final int rl_exam_error_dialog;
    public static final int rl_exam_setting_dialog;
    /**
     * rl_exam_toolbar (0x7f0a0abc, 2131364540), rl_extra_item (0x7f0a0abe, 2131364542) and
     * rl_focus_replay (0x7f0a0ac0, 2131364544) alternate with blank finals such as
     * rl_exam_work_result (2131364541).
     */
    public static final int rl_exam_toolbar = 0x7f0a0abc;
    public static final int rl_exam_work_result;
    public static final int rl_extra_item = 0x7f0a0abe;
    public static final int rl_focus_replay = 0x7f0a0ac0;
    public static final int rl_gift_bg;
    public static final int rl_goto_class_vip_course_adapter;
    /**
     * 0x7f0a0ac5 is 2131364549, one below rl_header (2131364550).
     */
    public static final int rl_head = 0x7f0a0ac5;
    public static final int rl_header;
    public static final int rl_homework_result_rv_item;
    public static final int rl_homework_type;
    public static final int rl_homework_vip_course_adapter;
    public static final int rl_horizontal;
    public static final int rl_in_study;
    /**
     * 0x7f0a0ace is 2131361792 + 2766 = 2131364558, between rl_in_study (2131364557) and rl_item
     * (2131364559).
     */
    public static final int rl_input = 0x7f0a0ace;
    public static final int rl_item;
    /**
     * rl_item_calendar (0x7f0a0ad0, 2131364560), rl_item_subject (0x7f0a0ad5, 2131364565) and
     * rl_judge_fragment (0x7f0a0ad7, 2131364567) precede the blank final rl_left (2131364568).
     */
    public static final int rl_item_calendar = 0x7f0a0ad0;
    public static final int rl_item_subject = 0x7f0a0ad5;
    public static final int rl_judge_fragment = 0x7f0a0ad7;
    public static final int rl_left;
    public static final int rl_listen;
    public static final int rl_loading;
    public static final int rl_logo;
    /**
     * 0x7f0a0add is 2131361792 + 2781 = 2131364573. It is the last hex literal, followed by
     * rl_many_to_many_divider (2131364574) and rl_many_to_many_fragment (2131364575).
     */
    public static final int rl_many_to_many_child_fragment = 0x7f0a0add;
    public static final int rl_many_to_many_divider;

  // ---- from CourseViewIds.5.java ----
    public static final int rl_many_to_many_fragment = 2131364575;
    /**
     * Decimal literals resume: 2131364576 is 0x7f0a0ae0, one above rl_many_to_many_fragment.
     * rl_multi_and_send follows at 2131364577.
     */
    public static final int rl_mock_exam = 2131364576;
    public static final int rl_multi_and_send = 2131364577;
    public static final int rl_my_download;
    public static final int rl_my_download_empty_view;
    public static final int rl_my_downloading;
    /**
     * rl_node is a constant at 2131364581, between blank finals rl_my_downloading (2131364580) and
     * rl_pm_no_subject (2131364582).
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
     * rl_short_line, at 2131364595, follows the blank final rl_short_answer_material (2131364594).
     * "rl_short_a" sorts before "rl_short_l".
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
     * rootView, at 2131364617, comes before the blank final root_view (2131364619) because 'V'
     * (86) sorts below '_' (95). The two names differ only in that character and in case.
     */
    public static final int rootView = 2131364617;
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
    /**
     * rv_chat (2131364636) and rv_chat_landscape (2131364637) are constants in a block of rv_* ids
     * that are otherwise mostly set in the static block, such as rv_change (2131364635).
     */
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
    /**
     * The twelve search_* constants, from search_badge to search_voice_btn, are numbered without a
     * gap from 2131364772 to 2131364783.
     */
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
    /**
     * The four section_* constants take 2131364785 to 2131364788; section_info_* sorts before
     * section_post_*.
     */
    public static final int section_info_post_adapter_item_holder = 2131364785;
    public static final int section_info_post_adapter_item_type = 2131364786;
    public static final int section_post_detail_adapter_item_holder = 2131364787;
    public static final int section_post_detail_adapter_item_type = 2131364788;
    public static final int seeAnswerIv = 2131364790;
    public static final int seeAnswerNow;
    public static final int seeAnswerTv = 2131364792;
    public static final int seekbar = 2131364793;
    public static final int seekbar_alpha = 2131364794;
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
    /**
     * The five srl_classics_* constants run 2131364882 to 2131364886, right after src_over
     * (2131364881).
     */
    public static final int srl_classics_arrow = 2131364882;
    public static final int srl_classics_center = 2131364883;
    public static final int srl_classics_progress = 2131364884;
    public static final int srl_classics_title = 2131364885;
    public static final int srl_classics_update = 2131364886;
    public static final int standard = 2131364887;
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
    /**
     * The twelve subtitle_setting_* constants take 2131364930 to 2131364941, and subtitle_view
     * follows at 2131364942.
     */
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
     * superVodPlayerView is a blank final set to 2131364944. It comes before every superplayer_*
     * id because 'V' (86) sorts below 'p' (112).
     */
    public static final int superVodPlayerView;
    /**
     * The 81 superplayer_* constants, from superplayer_bt_show_cache_list to
     * superplayer_vod_selection_subtitle_setting, run without a gap from 2131364945 to 2131365025.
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
    public static final int surface_container;
    public static final int sv;
    public static final int sv_head;
    public static final int sv_rank;
    public static final int sv_url;
    public static final int sweep = 2131365036;
    public static final int switchPractice;
    public static final int switchPracticeLayout;
    public static final int switch_gift;
    public static final int tabMode = 2131365042;
    public static final int tab_layout;
    public static final int tab_layout_improve_score;
    public static final int tablayout_course_download;
    public static final int tablayout_course_downloading;
    public static final int table = 2131365048;
    public static final int tabula_view = 2131365049;
    /**
     * The fifteen tag_* ids take 2131365052 to 2131365066. All are constants except
     * tag_circle_view, which gets 2131365056 from the static block.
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
    /**
     * test_checkbox_android_button_tint and test_checkbox_app_button_tint are constants at
     * 2131365081 and 2131365082. test_cancel just before is a blank final at 2131365080.
     */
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
    /**
     * In the ticket_number group, ticket_number_edit_tscript (2131365123) and
     * ticket_number_tscript (2131365125) are constants, while ticket_number_pop_tscript between
     * them gets 2131365124 from the static block.
     */
    public static final int ticket_number_edit_tscript = 2131365123;
    public static final int ticket_number_pop_tscript;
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
    public static final int title;
    public static final int titleDividerNoCustom = 2131365145;
    public static final int title_bar;
    public static final int title_bg = 2131365148;
    public static final int title_content;
    public static final int title_exercise_rightlist;
    public static final int title_icon_normal = 2131365152;
    public static final int title_template = 2131365154;
    public static final int title_txt;
    public static final int titlebar = 2131365157;
    public static final int to_pay;
    public static final int toggle;
    public static final int toolbar;
    public static final int toolbar_;
    public static final int toolbar_line;
    public static final int toolbar_new_question;
    public static final int toolbar_report;
    /**
     * toolbar_tscript is a constant at 2131365176. The related blank finals toolbar (2131365167),
     * toolbar_ (2131365168) and toolbar_line (2131365173) come before it.
     */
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
     * tv1 (2131365221) and tv2 (2131365222) come before tvAttention (2131365224) because digits
     * sort below uppercase letters. Every tv_* id comes after the camel-case tv ids because '_'
     * sorts above them.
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
    public static final int tvStatus;

  // ---- from CourseViewIds.6.java ----
  // Resource IDs of the course module's views.
  public static final int tvTeacherName = 2131365232;

  /**
   * tvTestVideoNet is a blank final at 2131365233. It lies between the constants tvTeacherName
   * (2131365232) and tvTimer (2131365234).
   */
  public static final int tvTestVideoNet;

  public static final int tvTimer = 2131365234;

  public static final int tvTitle;

  public static final int tvVideoInfoItemContent;

  public static final int tvVideoInfoItemTitle;

  public static final int tvVideoInfoTitle;

  public static final int tv_accurcy;

  public static final int tv_add_detail;

  public static final int tv_add_rule;

  /**
   * tv_add_score is a constant at 2131365253, between blank finals tv_add_rule (2131365252) and
   * tv_add_teacher (2131365254).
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

  /**
   * tv_marqueeText_portrait (2131365546) precedes tv_master_type (2131365547) because "mar" sorts
   * before "mas". The uppercase 'T' later in the name does not affect that.
   */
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

  /**
   * tv_option_content is a constant at 2131365594, between blank finals tv_online (2131365593) and
   * tv_order_exercise (2131365595).
   */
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

  /**
   * type_edit_tscript (2131365838) and type_tscript (2131365840) are constants, while
   * type_pop_tscript gets 2131365839 from the static block, the same split as in the ticket_number
   * group.
   */
  public static final int type_edit_tscript = 2131365838;

  public static final int type_pop_tscript;

  public static final int type_tscript = 2131365840;

  public static final int unchecked = 2131365841;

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

  /**
   * value is a constant at 2131365883. It follows the blank final v_vertical_vip_course_adapter
   * (2131365882) because "v_" sorts before "va".
   */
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
   * The three view_tree_* constants take 2131365982 to 2131365984, right after the blank final
   * view_trans (2131365981).
   */
  public static final int view_tree_lifecycle_owner = 2131365982;

  public static final int view_tree_saved_state_registry_owner = 2131365983;

  public static final int view_tree_view_model_store_owner = 2131365984;

  public static final int viewfinder_view = 2131365986;

  public static final int viewpager;

  public static final int viewpager_content_tscript = 2131365988;

  public static final int viewpager_tab_tscript;

  public static final int viewstub_video_chatroom_bottom_rl_main = 2131365990;

  /**
   * vip_view (2131365991) and the six vip_watch_* constants (2131365992 to 2131365997) follow
   * viewstub_video_chatroom_bottom_rl_main (2131365990), since "vie" sorts before "vip".
   */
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
   * 2131366039 is the largest value in the class, 0x7f0a1097, or the base 2131361792 plus 4247. It
   * is still 16117608 below Integer.MAX_VALUE, so every value fits in an int.
   */
  public static final int zero_corner_chip = 2131366039;

  // ---- from CourseViewIds.7.java ----
   public static final int DivlineBottomControl = 2131361800;
   /**
    * accountting_entry_question_type is 2131361852, the value between
    * accessibility_custom_action_9 and action0 at the top. This run of constants, from
    * DivlineBottomControl (2131361800) just above down to activity_homework_result_tv_encourage,
    * is declared after every other field yet fills low values up to 2131361975.
    */
   public static final int accountting_entry_question_type = 2131361852;
   /**
    * The six actionbar* constants take 2131361871 to 2131361876, the values between action_text
    * (2131361870) and actions (2131361877) near the top of the class.
    */
   public static final int actionbarAppOnline = 2131361871;
   public static final int actionbarButtonBack = 2131361872;
   public static final int actionbarButtonBack_schedule = 2131361873;
   public static final int actionbarDivider = 2131361874;
   public static final int actionbarTitle = 2131361875;
   public static final int actionbarTitle_schedule = 2131361876;
   /**
    * The twelve activity_calendar_for_* constants take 2131361880 to 2131361891, below
    * activity_chooser_view_content's 2131361895 near the top; "cal" sorts before "cho".
    */
   public static final int activity_calendar_for_course_list = 2131361880;
   public static final int activity_calendar_for_month_content = 2131361881;
   public static final int activity_calendar_for_month_date_layout = 2131361882;
   public static final int activity_calendar_for_month_layout = 2131361883;
   public static final int activity_calendar_for_month_left_onclick = 2131361884;
   public static final int activity_calendar_for_month_right_onclick = 2131361885;
   public static final int activity_calendar_for_month_show_title_layout = 2131361886;
   public static final int activity_calendar_for_month_to_today = 2131361887;
   public static final int activity_calendar_for_month_view_layout = 2131361888;
   public static final int activity_calendar_for_week = 2131361889;
   public static final int activity_calendar_for_week_month = 2131361890;
   public static final int activity_calendar_for_week_year = 2131361891;
   /**
    * From activity_course_package_batch_course_check at 2131361896, the constants continue past
    * activity_chooser_view_content (2131361895) in name order through the download, exam, gensee
    * and homework ids.
    */
   public static final int activity_course_package_batch_course_check = 2131361896;
   public static final int activity_course_package_batch_course_data_list = 2131361897;
   public static final int activity_course_package_batch_course_name = 2131361898;
   public static final int activity_course_package_batch_course_nume_layout = 2131361899;
   public static final int activity_course_package_batch_course_volume = 2131361900;
   public static final int activity_course_package_batch_list = 2131361901;
   public static final int activity_course_package_batch_no_data = 2131361902;
   public static final int activity_course_package_data_download_checkbox = 2131361903;
   public static final int activity_course_package_data_download_layout = 2131361904;
   public static final int activity_course_package_data_index_layout = 2131361905;
   public static final int activity_course_package_index_name = 2131361906;
   public static final int activity_course_package_index_status = 2131361907;
   public static final int activity_course_package_index_status_image = 2131361908;
   public static final int activity_course_package_index_status_layout = 2131361909;
   public static final int activity_course_package_index_volume = 2131361910;
   public static final int activity_course_packagelist_btn_login = 2131361911;
   public static final int activity_course_packagelist_iv_nodata = 2131361912;
   public static final int activity_course_packagelist_rl_nodata = 2131361913;
   public static final int activity_course_packagelist_tv_nodata = 2131361914;
   public static final int activity_download_done_layout = 2131361915;
   public static final int activity_download_done_title = 2131361916;
   public static final int activity_download_done_viewpager = 2131361917;
   public static final int activity_download_return_image = 2131361918;
   public static final int activity_download_return_text = 2131361919;
   public static final int activity_download_right_text = 2131361920;
   public static final int activity_downloading_btn_delete = 2131361921;
   public static final int activity_downloading_btn_selectall = 2131361922;
   public static final int activity_downloading_line = 2131361923;
   public static final int activity_downloading_listview = 2131361924;
   public static final int activity_downloading_rl_bottom = 2131361925;
   public static final int activity_downloading_rl_control = 2131361926;
   public static final int activity_duration_layout = 2131361927;
   public static final int activity_exam_fragment_layout = 2131361928;
   public static final int activity_exam_layout = 2131361929;
   public static final int activity_exam_layout_nodata = 2131361930;
   public static final int activity_exam_ranklist_ll_background = 2131361931;
   public static final int activity_exam_ranklist_rv_rank = 2131361932;
   public static final int activity_exam_ranklist_tv_first = 2131361933;
   public static final int activity_exam_ranklist_tv_sec = 2131361934;
   public static final int activity_exam_ranklist_tv_third = 2131361935;
   public static final int activity_exam_result_btn_refresh = 2131361936;
   public static final int activity_exam_result_header_bac = 2131361937;
   public static final int activity_exam_result_header_iv_1star = 2131361938;
   public static final int activity_exam_result_header_iv_2star = 2131361939;
   public static final int activity_exam_result_header_iv_3star = 2131361940;
   public static final int activity_exam_result_header_iv_4star = 2131361941;
   public static final int activity_exam_result_header_iv_5star = 2131361942;
   public static final int activity_exam_result_header_ll_complete = 2131361943;
   public static final int activity_exam_result_header_ll_ing = 2131361944;
   public static final int activity_exam_result_header_ll_middle_data = 2131361945;
   public static final int activity_exam_result_header_ll_middle_view = 2131361946;
   public static final int activity_exam_result_header_ll_ranking = 2131361947;
   public static final int activity_exam_result_header_ll_result_message = 2131361948;
   public static final int activity_exam_result_header_tv_analysis = 2131361949;
   public static final int activity_exam_result_header_tv_answer_time = 2131361950;
   public static final int activity_exam_result_header_tv_correct_rate = 2131361951;
   public static final int activity_exam_result_header_tv_date = 2131361952;
   public static final int activity_exam_result_header_tv_score = 2131361953;
   public static final int activity_exam_result_header_tv_student_ranking = 2131361954;
   public static final int activity_exam_result_header_tv_tips = 2131361955;
   public static final int activity_exam_result_header_tv_title = 2131361956;
   public static final int activity_exam_result_header_tv_total_score = 2131361957;
   public static final int activity_exam_result_ll_empty = 2131361958;
   public static final int activity_exam_result_rv_result = 2131361959;
   public static final int activity_for_change_nickname_copy_content = 2131361962;
   public static final int activity_for_onlive_video_line = 2131361963;
   public static final int activity_for_onlive_video_ok = 2131361964;
   public static final int activity_gensee_sliding_layout = 2131361965;
   public static final int activity_gensee_video_gift_show_layout = 2131361966;
   public static final int activity_homework_ranklist_rv_rank = 2131361967;
   public static final int activity_homework_ranklist_tv_fifth = 2131361968;
   public static final int activity_homework_ranklist_tv_first = 2131361969;
   public static final int activity_homework_ranklist_tv_fourth = 2131361970;
   public static final int activity_homework_ranklist_tv_sec = 2131361971;
   public static final int activity_homework_ranklist_tv_third = 2131361972;
   public static final int activity_homework_result_ll_number = 2131361973;
   public static final int activity_homework_result_rv_answer_sheet = 2131361974;
   /**
    * activity_homework_result_tv_encourage, at 2131361975, is the highest value in this trailing
    * run of constants. The static block below picks up at 2131361976.
    */
   public static final int activity_homework_result_tv_encourage = 2131361975;

   static {
      // The static initializer runs once, when the class is first initialized, and gives each
      // blank final its value. No assignment reads another field, so the order of the assignments
      // has no effect; they are listed in rising value order, starting one past
      // activity_homework_result_tv_encourage.
      activity_homework_result_tv_homework_detail = 2131361976;
      activity_homework_result_tv_right_number = 2131361977;
      activity_homework_result_tv_right_number_concreat = 2131361978;
      activity_homework_result_tv_right_rate = 2131361979;
      activity_homework_result_tv_total_number = 2131361980;
      activity_homework_result_tv_use_time = 2131361981;
      activity_homework_result_tv_win_rate = 2131361982;
      // The assignments jump from 2131361982 to 2131361986 here. 2131361983 and 2131361984 belong
      // to the activity_image_gallery_* constants declared with initializers.
      activity_mangment_btn_audio = 2131361986;
      activity_mangment_btn_audio_text = 2131361987;
      activity_mangment_btn_audio_view = 2131361988;
      activity_mangment_btn_course = 2131361989;
      activity_mangment_btn_course_text = 2131361990;
      activity_mangment_btn_course_view = 2131361991;
      activity_mangment_btn_courseware = 2131361992;
      activity_mangment_btn_courseware_text = 2131361993;
      activity_mangment_btn_courseware_view = 2131361994;
      activity_mangment_btn_resource = 2131361995;
      activity_mangment_btn_resource_text = 2131361996;
      activity_mangment_btn_resource_view = 2131361997;
      activity_mangment_viewPager = 2131361998;
      activity_new_homework_bottom_title = 2131362001;
      activity_new_homework_nodata_layout = 2131362002;
      activity_new_homework_title = 2131362003;
      activity_new_homework_viewpager = 2131362004;
      activity_new_immediately_text = 2131362005;
      activity_new_ppt_loading_bg = 2131362006;
      activity_new_ppt_loading_content = 2131362007;
      activity_new_ppt_loading_layout = 2131362008;
      activity_new_video_bottom_eumn_layout = 2131362009;
      activity_new_video_bottom_touying = 2131362010;
      activity_new_video_close_teacher = 2131362011;
      activity_new_video_free_view_layout = 2131362012;
      activity_new_video_gift_full_screen_anim = 2131362013;
      activity_new_video_gift_full_screen_anim_layout = 2131362014;
      activity_new_video_iiv_ad_invite = 2131362015;
      activity_new_video_image = 2131362016;
      activity_new_video_iv_more_operation = 2131362017;
      activity_new_video_iv_quizzess = 2131362018;
      activity_new_video_ll_switch = 2131362019;
      activity_new_video_loading_fail = 2131362020;
      activity_new_video_loading_image = 2131362021;
      activity_new_video_loading_layout = 2131362022;
      activity_new_video_mainvideo = 2131362023;
      activity_new_video_right_bottom_chat_btn = 2131362024;
      activity_new_video_right_bottom_feed_back_btn = 2131362025;
      activity_new_video_right_bottom_layout = 2131362026;
      activity_new_video_right_bottom_quizzes_btn = 2131362027;
      activity_new_video_right_bottom_quizzes_im = 2131362028;
      activity_new_video_right_center_layout = 2131362029;
      activity_new_video_right_layout = 2131362030;
      activity_new_video_right_video_layout = 2131362031;
      activity_new_video_rl_chat_layout = 2131362032;
      activity_new_video_rl_docview = 2131362033;
      activity_new_video_rl_docview_layout = 2131362034;
      activity_new_video_rl_float = 2131362035;
      activity_new_video_rl_mainvideo = 2131362036;
      activity_new_video_rl_window = 2131362037;
      activity_new_video_rl_window_layout = 2131362038;
      activity_new_video_tab_chat = 2131362039;
      activity_new_video_tab_chat_text = 2131362040;
      activity_new_video_tab_chat_view = 2131362041;
      activity_new_video_tab_introd = 2131362042;
      activity_new_video_tab_introd_text = 2131362043;
      activity_new_video_tab_introd_view = 2131362044;
      activity_new_video_v_divider = 2131362045;
      activity_new_video_viewpager = 2131362046;
      activity_on_video_chat_layout = 2131362047;
      activity_on_video_chat_send_btn = 2131362048;
      // activity_schedule_no_data gets 2131362102 right after 2131362048 for
      // activity_on_video_chat_send_btn, so consecutive assignments here are not consecutive
      // values.
      activity_schedule_no_data = 2131362102;
      activity_see_duration = 2131362103;
      // 2131362127 and 2131362129 are assigned, but not 2131362128, which is
      // activity_sliding_layout's initializer in its declaration.
      activity_sliding_image = 2131362127;
      activity_sliding_progressbar = 2131362129;
      activity_study_report_middle_frequency_line = 2131362131;
      activity_study_report_quick_practice_empty = 2131362132;
      activity_study_report_quick_practice_empty_content = 2131362133;
      activity_study_report_quick_practice_empty_layout = 2131362134;
      activity_study_report_quick_practice_list = 2131362135;
      // The values jump from 2131362135 to 2131362138, stepping over
      // activity_study_report_quick_title's constant 2131362136.
      activity_talkfun_video_course_feed_back_layout = 2131362138;
      activity_talkfun_video_make_missed_pro = 2131362139;
      activity_talkfun_video_make_missed_webview = 2131362140;
      activity_talkfun_video_make_title = 2131362141;
      activity_talkfun_video_read_book_image = 2131362142;
      activity_talkfun_video_recommended_course_time = 2131362143;
      activity_talkfun_video_recommended_read_time = 2131362144;
      activity_talkfun_video_teacher_name = 2131362145;
      activity_total_duration = 2131362170;
      activity_video_chat_layout = 2131362173;
      activity_video_chatroom_btn_send = 2131362174;
      activity_video_chatroom_et_message = 2131362175;
      activity_video_chatroom_iv_emoji = 2131362176;
      activity_video_chatroom_left_view = 2131362177;
      activity_week_click_to_month = 2131362180;
      activity_week_click_to_month_layout = 2131362181;
      activity_week_or_title_layout = 2131362182;
      activity_week_title_layout = 2131362183;
      // addName is set to 2131362189, after the constants add (2131362187) and addButton
      // (2131362188).
      addName = 2131362189;
      add_teacher = 2131362191;
      addtext = 2131362194;
      ai_result_analysis = 2131362199;
      ai_result_ball1 = 2131362200;
      ai_result_ball2 = 2131362201;
      ai_result_ball3 = 2131362202;
      ai_result_ball4 = 2131362203;
      ai_result_ball5 = 2131362204;
      ai_result_continue = 2131362205;
      ai_result_down = 2131362206;
      ai_result_header = 2131362207;
      ai_result_midlayout = 2131362208;
      ai_result_score = 2131362209;
      ai_result_score_bg = 2131362210;
      ai_result_score_percent = 2131362211;
      ai_result_tips = 2131362212;
      ai_result_total_score = 2131362213;
      ali_pay_btn = 2131362215;
      all_data_no_data = 2131362218;
      all_data_no_network = 2131362219;
      all_data_viewpager = 2131362220;
      all_txt = 2131362221;
      analysisView = 2131362228;
      answer = 2131362231;
      answerLayout = 2131362232;
      answerMark = 2131362233;
      answerTv = 2131362234;
      // answer_bottom_layout gets 2131362236, one past answerTvMark's constant 2131362235, which
      // is not repeated in this block.
      answer_bottom_layout = 2131362236;
      answer_detail_ll = 2131362237;
      answer_whole_layout = 2131362238;
      apm_wheel = 2131362239;
      app_bar = 2131362240;
      // area_pop_tscript and area_tscript get 2131362244 and 2131362245, after area_edit_tscript's
      // constant 2131362243.
      area_pop_tscript = 2131362244;
      area_tscript = 2131362245;
      arrow_vip_course_detail = 2131362248;
      arrows = 2131362249;
      ask_answer = 2131362251;
      ask_user_name = 2131362252;
      avatar = 2131362263;
      averageScore = 2131362265;
      back = 2131362266;
      back_tiny = 2131362268;
      backgroundImage = 2131362270;
      barrage_ll = 2131362274;
      battery_level = 2131362286;
      battery_time_layout = 2131362287;
      bottomBar = 2131362298;
      bottomButton = 2131362299;
      bottomLayout = 2131362300;
      bottom_bg = 2131362301;
      bottom_container = 2131362302;
      bottom_edit_send_rl = 2131362304;
      bottom_progress = 2131362305;
      bottom_seek_progress = 2131362306;
      bottom_title_button_img = 2131362308;
      bottom_title_button_text = 2131362309;
      btnRight = 2131362314;
      btn_all = 2131362317;
      btn_am_change = 2131362318;
      btn_answer_card = 2131362319;
      btn_back = 2131362320;
      btn_change = 2131362322;
      btn_chat_setting = 2131362323;
      btn_chat_switch = 2131362324;
      btn_close = 2131362326;
      btn_continue_extract = 2131362329;
      btn_delete = 2131362331;
      btn_fast = 2131362337;
      btn_fav = 2131362338;
      btn_go_analysis = 2131362340;
      btn_go_continue = 2131362341;
      btn_go_quick_score = 2131362342;
      btn_has_help = 2131362344;
      btn_just_satisfied = 2131362345;
      btn_know = 2131362346;
      btn_llyt_answer_card = 2131362349;
      btn_llyt_delete = 2131362350;
      btn_llyt_fav = 2131362351;
      btn_llyt_wrong = 2131362352;
      btn_mistak_submit = 2131362354;
      btn_next_question = 2131362358;
      btn_next_step = 2131362359;
      btn_no_help = 2131362360;
      btn_not_satisfied = 2131362362;
      btn_pm_change = 2131362369;
      btn_pre_question = 2131362372;
      btn_previous_step = 2131362373;
      btn_satisfied = 2131362377;
      btn_select = 2131362379;
      btn_send = 2131362380;
      btn_send_message = 2131362382;
      btn_share = 2131362383;
      btn_submit = 2131362388;
      btn_submit_answer = 2131362389;
      btn_wrong = 2131362397;
      calendarDateTextView = 2131362402;
      calendarMonthText = 2131362403;
      calendarViewPager = 2131362404;
      calendar_class_date_text = 2131362405;
      calendar_exam_date_text = 2131362406;
      calendar_select_date_text = 2131362407;
      calendar_study = 2131362408;
      cancelBtn = 2131362410;
      card_view = 2131362428;
      cb_delete_status = 2131362429;
      cb_item = 2131362430;
      cb_mistak_type = 2131362431;
      cdp_timer = 2131362433;
      chat_list_rv = 2131362442;
      chat_msg_content_tv = 2131362443;
      check_parse = 2131362444;
      checkbox = 2131362446;
      choice_question_body = 2131362454;
      choice_question_options = 2131362455;
      choice_question_scrollview = 2131362456;
      choice_question_title = 2131362457;
      chooseAll = 2131362458;
      choose_speed_play_0 = 2131362460;
      choose_speed_play_1_25 = 2131362461;
      choose_speed_play_1_5 = 2131362462;
      choose_speed_play_2 = 2131362463;
      choose_speed_play_content = 2131362464;
      choose_speed_play_layout = 2131362465;
      choose_speed_play_segmentation_line = 2131362466;
      circle_bar = 2131362469;
      circle_progress = 2131362471;
      clarity = 2131362487;
      classify_pop_all = 2131362488;
      classify_pop_all_icon = 2131362489;
      classify_pop_all_num = 2131362490;
      classify_pop_all_text = 2131362491;
      classify_pop_bar = 2131362492;
      classify_pop_fav = 2131362493;
      classify_pop_fav_icon = 2131362494;
      classify_pop_fav_num = 2131362495;
      classify_pop_fav_text = 2131362496;
      classify_pop_space = 2131362497;
      classify_pop_wrong = 2131362498;
      classify_pop_wrong_icon = 2131362499;
      classify_pop_wrong_num = 2131362500;
      classify_pop_wrong_text = 2131362501;
      // close is set to 2131362506, one above the constant clockwise (2131362505) and ahead of
      // close_btn and close_iv.
      close = 2131362506;
      close_btn = 2131362507;
      close_iv = 2131362508;
      clozeDivider = 2131362509;
      cloze_option_viewpager = 2131362510;
      cloze_question_body = 2131362511;
      cloze_question_space = 2131362512;
      cloze_question_splitview = 2131362513;
      cloze_question_title_name = 2131362514;
      cloze_question_title_score = 2131362515;
      col_classify_left_chapter = 2131362519;
      col_classify_left_element = 2131362520;
      col_classify_left_subjectname = 2131362521;
      col_classify_right_name = 2131362522;
      col_classify_right_number = 2131362523;
      col_detail_back_image = 2131362524;
      col_detail_classify = 2131362525;
      col_detail_classify_text = 2131362526;
      col_detail_indicator_classify = 2131362527;
      col_detail_indicator_new = 2131362528;
      col_detail_layout = 2131362529;
      col_detail_list_classify_child = 2131362530;
      col_detail_list_classify_group = 2131362531;
      col_detail_list_layout = 2131362532;
      col_detail_list_new = 2131362533;
      col_detail_mid_line = 2131362534;
      col_detail_new = 2131362535;
      col_detail_new_text = 2131362536;
      col_detail_right_image = 2131362537;
      col_detail_title = 2131362538;
      col_list_aty_pop = 2131362539;
      col_list_label1 = 2131362540;
      col_list_label2 = 2131362541;
      col_list_label3 = 2131362542;
      col_list_question_view = 2131362543;
      col_list_time = 2131362544;
      col_list_type = 2131362545;
      collector_btn = 2131362547;
      collector_course_image = 2131362548;
      collector_course_number = 2131362549;
      collector_course_subjectname = 2131362550;
      collector_course_termname = 2131362551;
      collector_item_packagename = 2131362552;
      commonRightButton = 2131362555;
      commonWhiteActionBarTitle = 2131362556;
      commonWhiteButtonBack = 2131362557;
      common_dialog_close = 2131362558;
      common_dialog_desc = 2131362559;
      common_dialog_title = 2131362560;
      common_title = 2131362561;
      // container is set to 2131362572, below the constant content (2131362573) and above
      // confirm_button (2131362565); "cont" sorts between "conf" and "conte".
      container = 2131362572;
      coordinator = 2131362582;
      copy_link_stv = 2131362583;
      coupon_card = 2131362588;
      courseIndicator = 2131362596;
      course_detail_resource_content = 2131362598;
      course_detail_resource_image = 2131362599;
      course_detail_resource_resourcelist_item_iv_category = 2131362600;
      course_detail_resource_resourcelist_item_iv_notice = 2131362601;
      course_detail_resource_resourcelist_item_rl_checkbox = 2131362602;
      course_detail_resource_resourcelist_item_rl_main = 2131362603;
      course_detail_resource_resourcelist_item_scrollview = 2131362604;
      course_detail_resource_resourcelist_item_tv_size = 2131362605;
      course_detail_resource_resourcelist_item_tv_time = 2131362606;
      course_detail_resource_resourcelist_item_tv_time_image = 2131362607;
      course_detail_resource_resourcelist_item_tv_time_layout = 2131362608;
      course_detail_resource_resourcelist_item_tv_title = 2131362609;
      course_frist_package_name = 2131362610;
      course_history_btn_audio = 2131362611;
      course_history_btn_audio_text = 2131362612;
      course_history_btn_audio_view = 2131362613;
      course_history_btn_course = 2131362614;
      course_history_btn_course_text = 2131362615;
      course_history_btn_course_view = 2131362616;
      course_history_btn_courseware = 2131362617;
      course_history_btn_courseware_text = 2131362618;
      course_history_btn_courseware_view = 2131362619;
      course_history_btn_resource = 2131362620;
      course_history_btn_resource_text = 2131362621;
      course_history_btn_resource_view = 2131362622;
      course_history_redline_course = 2131362623;
      course_history_redline_resouce = 2131362624;
      course_history_viewPager = 2131362625;
      course_improve_the_score = 2131362626;
      course_name_tv = 2131362630;
      course_package_item_exam_course = 2131362631;
      course_package_item_fgt_desc = 2131362632;
      course_package_item_fgt_frozen = 2131362633;
      course_package_item_fgt_headerImage = 2131362634;
      course_package_item_fgt_imageTime = 2131362635;
      course_package_item_fgt_imageTitle = 2131362636;
      course_package_item_fgt_title = 2131362637;
      course_package_item_fgt_topTitle = 2131362638;
      course_package_item_head = 2131362639;
      course_package_item_layout = 2131362640;
      course_package_item_listview = 2131362641;
      course_package_item_name = 2131362642;
      course_package_new_detail_resource_layout = 2131362643;
      course_package_new_detail_resource_listview = 2131362644;
      course_package_recyclertview = 2131362645;
      course_packagelist_item_bg = 2131362646;
      course_packagelist_item_is_expired_image = 2131362647;
      course_packagelist_item_iv_next = 2131362648;
      course_packagelist_item_ll = 2131362649;
      course_packagelist_item_pb_studentProgress = 2131362650;
      course_packagelist_item_pb_teacherProgress = 2131362651;
      course_packagelist_item_student = 2131362652;
      course_packagelist_item_tv_studentProgress = 2131362653;
      course_packagelist_item_tv_teacherProgress = 2131362654;
      course_packagelist_item_tv_title = 2131362655;
      course_subject_appbarLayout = 2131362663;
      course_subject_backdrop = 2131362664;
      course_subject_collaps = 2131362665;
      course_subject_spinner_item_divider = 2131362667;
      course_subject_spinner_item_text = 2131362668;
      course_total_count = 2131362672;
      coverImage = 2131362673;
      cs_temp = 2131362676;
      current = 2131362678;
      current_time = 2131362680;
      // delete gets 2131362705, between the constants default_activity_button (2131362704) and
      // deltaRelative (2131362706).
      delete = 2131362705;
      dialog_back = 2131362718;
      dialog_cancel = 2131362720;
      dialog_exceptional_cancel = 2131362723;
      dialog_exceptional_submit_layou = 2131362724;
      dialog_introduction_title_layout = 2131362729;
      dialog_line = 2131362730;
      dialog_new_quizzes_one = 2131362733;
      dialog_new_quizzes_one_content = 2131362734;
      dialog_new_quizzes_title = 2131362735;
      dialog_new_quizzes_two = 2131362736;
      dialog_new_quizzes_two_content = 2131362737;
      dialog_new_quizzes_viewpager = 2131362738;
      dialog_point_video_loading_layout = 2131362739;
      dialog_point_video_noData_layout = 2131362740;
      dialog_point_video_recyclerview = 2131362741;
      dialog_question_detail_tv_cancle = 2131362742;
      dialog_question_detail_tv_confirm = 2131362743;
      dialog_question_detail_tv_content = 2131362744;
      dialog_question_detail_tv_title = 2131362745;
      dialog_title = 2131362762;
      discuss_question_analy_content = 2131362770;
      discuss_question_analy_llyt = 2131362771;
      discuss_question_count = 2131362772;
      discuss_question_count_all = 2131362773;
      discuss_question_input = 2131362774;
      discuss_question_input_relt = 2131362775;
      divider = 2131362778;
      divider_analysis = 2131362779;
      divider_line = 2131362780;
      dividingLine = 2131362781;
      download_preview_stv = 2131362786;
      editText = 2131362802;
      editTextLayout = 2131362803;
      editTextNight = 2131362804;
      edit_search = 2131362806;
      emptyView = 2131362810;
      empty_img = 2131362811;
      empty_view = 2131362813;
      errorView = 2131362821;
      et_accountting_entry_first = 2131362826;
      et_detail = 2131362833;
      et_fill_in_blank_first = 2131362835;
      et_mistak_detail = 2131362841;
      et_report_error = 2131362854;
      et_send_message = 2131362855;
      et_short_answer = 2131362856;
      etv_analysis_content = 2131362861;
      etv_correct_answer = 2131362862;
      etv_reference_answer = 2131362863;
      etv_student_answer = 2131362864;
      examView = 2131362865;
      exam_count_down = 2131362867;
      exam_fail_content = 2131362868;
      exam_fail_refresh = 2131362869;
      exam_find_result = 2131362870;
      exam_find_result_layout = 2131362871;
      exam_paper_agree = 2131362873;
      exam_paper_agree_llyt = 2131362874;
      exam_paper_llyt = 2131362875;
      exam_paper_name = 2131362876;
      exam_paper_rule = 2131362877;
      exam_paper_score = 2131362878;
      exam_paper_start = 2131362879;
      exam_paper_time = 2131362880;
      exam_result_dialog = 2131362882;
      exam_result_list = 2131362883;
      exam_scroll = 2131362884;
      exam_synthesise_question_sliding_image = 2131362886;
      exam_synthesise_question_sliding_layout = 2131362887;
      exam_tiku_analysis_play_video_layout = 2131362888;
      exam_title = 2131362889;
      exam_tool_bar = 2131362890;
      exercise_detail_viewPager = 2131362892;
      extra_no_net = 2131362901;
      feedback_recyclerview = 2131362907;
      feedback_submit = 2131362908;
      fill_in_blank_question_type = 2131362912;
      fillblank_scrollview = 2131362914;
      finish_textView = 2131362917;
      fl_content = 2131362927;
      fl_gift = 2131362930;
      fl_more_operation_act_new_video = 2131362932;
      fl_sign_head = 2131362935;
      footer_postlist_pbar = 2131362947;
      footer_postlist_tv_note = 2131362948;
      frag_video_main_rootview = 2131362950;
      fragment_container = 2131362951;
      fragment_content = 2131362953;
      fragment_course_package_detail_exam_layout = 2131362954;
      fragment_course_package_detail_exam_ll_no_data = 2131362955;
      fragment_course_package_detail_exam_rv = 2131362956;
      fragment_download_done_btn_delete = 2131362957;
      fragment_download_done_btn_select_all = 2131362958;
      fragment_download_done_iv_now_logo = 2131362959;
      fragment_download_done_listview = 2131362960;
      fragment_download_done_listview_empty = 2131362961;
      fragment_download_done_ll_bottom = 2131362962;
      fragment_download_done_rl_control = 2131362963;
      fragment_download_done_rl_empty = 2131362964;
      fragment_download_done_rl_now = 2131362965;
      fragment_download_done_tv_now_stream = 2131362966;
      fragment_download_done_tv_now_text = 2131362967;
      fragment_download_done_tv_space = 2131362968;
      fragment_download_done_view_midline = 2131362969;
      fragment_exam_synthesise_question_layout = 2131362970;
      fragment_exam_synthesise_question_title = 2131362971;
      fragment_exam_synthesise_question_topic_of_dry = 2131362972;
      fragment_exam_synthesise_question_view_page = 2131362973;
      fragment_onlive_float_rl_bottom = 2131362979;
      fragment_onlive_float_rl_top = 2131362980;
      fragment_onlive_quizz_list = 2131362981;
      fragment_onlive_quizz_no_network_layout = 2131362982;
      fragment_onlive_quizz_rl_empty = 2131362983;
      fragment_onlive_quizz_webview = 2131362984;
      fragment_point_video_loading_image = 2131362985;
      fragment_point_video_loading_layout = 2131362986;
      fragment_point_video_noData_image = 2131362987;
      fragment_point_video_noData_layout = 2131362988;
      fragment_point_video_recyclerview = 2131362989;
      fragment_schedule_listview_empty = 2131362990;
      fragment_schedule_listview_empty_content = 2131362991;
      fragment_schedule_listview_empty_layout = 2131362992;
      fragment_schedule_weekbar = 2131362993;
      fragment_study_report_recyclerview = 2131362994;
      fragment_title_comprehensive = 2131362995;
      fragment_title_many_to_many = 2131362996;
      fragment_video_chatroom_btn_send = 2131362997;
      fragment_video_chatroom_et_message = 2131362998;
      fragment_video_chatroom_iv_emoji = 2131362999;
      fragment_video_chatroom_left_view = 2131363000;
      fragment_video_chatroom_listview = 2131363001;
      fragment_video_chatroom_right_view = 2131363002;
      fragment_video_chatroom_viewstub = 2131363003;
      fragment_video_download_done_btn_delete = 2131363004;
      fragment_video_download_done_btn_select_all = 2131363005;
      fragment_video_download_done_listview = 2131363006;
      fragment_video_download_done_listview_empty = 2131363007;
      fragment_video_download_done_listview_empty_content = 2131363008;
      fragment_video_download_done_ll_bottom = 2131363009;
      fragment_video_download_done_rl_control = 2131363010;
      fragment_video_download_done_rl_empty = 2131363011;
      fragment_video_download_done_view_midline = 2131363012;
      fragment_video_feedback_after_back_text = 2131363013;
      fragment_video_feedback_after_sumbit_layout = 2131363014;
      fragment_video_feedback_after_sumbit_ratingbar = 2131363015;
      fragment_video_feedback_announcement_content = 2131363016;
      fragment_video_feedback_image_init_layout = 2131363017;
      fragment_video_feedback_my_content = 2131363018;
      fragment_video_feedback_no_data = 2131363019;
      fragment_video_feedback_no_sumbit_layout = 2131363020;
      fragment_video_feedback_sumbit_btn = 2131363021;
      fragment_video_feedback_sumbit_edit = 2131363022;
      fragment_video_feedback_sumbit_ratingbar = 2131363023;
      fragment_video_feedback_the_comments_section = 2131363024;
      fragment_video_float_iv_back = 2131363025;
      fragment_video_float_iv_change = 2131363026;
      fragment_video_float_iv_danmuku = 2131363027;
      fragment_video_float_iv_fullscreen = 2131363028;
      fragment_video_float_iv_play = 2131363029;
      fragment_video_float_iv_smallscreen = 2131363030;
      fragment_video_float_iv_sound = 2131363031;
      fragment_video_float_iv_switch = 2131363032;
      fragment_video_float_rl_context = 2131363033;
      fragment_video_float_rl_left = 2131363034;
      fragment_video_float_rl_main = 2131363035;
      fragment_video_float_rl_xianlu = 2131363036;
      fragment_video_float_seekbar = 2131363037;
      fragment_video_float_seekbar_at_all = 2131363038;
      fragment_video_float_seekbar_sound = 2131363039;
      fragment_video_float_tv_curtime = 2131363041;
      fragment_video_float_tv_fulltime = 2131363042;
      fragment_video_float_tv_name = 2131363043;
      fragment_video_float_viewstub = 2131363044;
      fragvideo_bottom_info = 2131363046;
      fragvideo_main_video = 2131363047;
      fragvideo_main_video_placeholder = 2131363048;
      fragvideo_min_video = 2131363049;
      fragvideo_min_video_placeholder = 2131363050;
      frameLayout_questionlib = 2131363052;
      free_course_LinearLayout_day = 2131363054;
      free_course_LinearLayout_time = 2131363055;
      // fullscreen is set to 2131363058, one above the constant full_screen (2131363057).
      fullscreen = 2131363058;
      gensee_video_chat_item_tag_holder = 2131363059;
      gensee_video_chat_item_tag_type = 2131363060;
      gifImage = 2131363064;
      gold_icon = 2131363067;
      goto_html_class = 2131363069;
      goto_practice = 2131363070;
      gridView_answer_card = 2131363076;
      gridView_popup = 2131363077;
      hasDoneCount = 2131363102;
      headerRightCountTv = 2131363104;
      headerRightImage = 2131363105;
      headerRightText = 2131363106;
      headerRightText_schedule = 2131363107;
      header_bdg = 2131363108;
      historyRecyclerView = 2131363112;
      history_course_list = 2131363113;
      homework_answer_layout = 2131363120;
      homework_answer_or_keys = 2131363121;
      homework_card_finish_layout = 2131363122;
      homework_card_finish_no_select = 2131363123;
      homework_card_finish_select = 2131363124;
      homework_card_no_finish_layout = 2131363125;
      homework_card_no_select = 2131363126;
      homework_card_select = 2131363127;
      homework_card_this = 2131363128;
      homework_detail_viewpager = 2131363129;
      homework_emptyview = 2131363130;
      homework_find_result = 2131363131;
      homework_find_result_layout = 2131363132;
      homework_finish_card_this = 2131363133;
      homework_ll_answer_result_error = 2131363134;
      homework_ll_answer_result_right = 2131363135;
      homework_my_answer_or_keys = 2131363136;
      homework_option = 2131363137;
      homework_option_icon = 2131363138;
      homework_title = 2131363139;
      horizonbarchart_high = 2131363141;
      horizonbarchart_mid = 2131363142;
      horizonbarchart_way_high = 2131363143;
      icon_alipay = 2131363159;
      // icon_user and icon_wechat get 2131363161 and 2131363162, after icon_alipay's 2131363159
      // and the constant icon_group at 2131363160.
      icon_user = 2131363161;
      icon_wechat = 2131363162;
      id_number_pop_tscript = 2131363165;
      id_number_tscript = 2131363166;
      imageMark = 2131363176;
      image_header_tscript = 2131363180;
      image_one = 2131363182;
      image_two = 2131363184;
      img_headicon = 2131363193;
      improve_scores = 2131363199;
      indicator_view = 2131363211;
      input_msg_et = 2131363214;
      introduction_course_from_line = 2131363215;
      introduction_course_from_title = 2131363216;
      introduction_course_from_title_content = 2131363217;
      introduction_course_introduce_line = 2131363218;
      introduction_course_introduce_title = 2131363219;
      introduction_course_introduce_title_content = 2131363220;
      introduction_course_recommended = 2131363221;
      introduction_course_recommended_line = 2131363222;
      introduction_course_recommended_list = 2131363223;
      introduction_course_share_btn = 2131363224;
      introduction_course_system_line = 2131363225;
      introduction_course_system_title = 2131363226;
      introduction_course_system_title_content = 2131363227;
      introduction_layout = 2131363228;
      introduction_layout_image = 2131363229;
      introduction_layout_native = 2131363230;
      introduction_layout_unimage_layout = 2131363231;
      introduction_no_data_layout = 2131363232;
      introduction_no_network_layout = 2131363233;
      introduction_sign_btn = 2131363234;
      introduction_sign_btn_layout = 2131363235;
      introduction_teacher_course_system_layout = 2131363236;
      introduction_teacher_head_layout = 2131363237;
      introduction_teacher_head_view = 2131363238;
      introduction_teacher_head_view_layout = 2131363239;
      introduction_teacher_introduce = 2131363240;
      introduction_teacher_introduce_title = 2131363241;
      introduction_teacher_name = 2131363242;
      introduction_you_can_git_it = 2131363243;
      introduction_you_can_git_it_content = 2131363244;
      introduction_you_can_git_it_line = 2131363245;
      item_answer = 2131363251;
      item_answer_count = 2131363252;
      item_download_done_resource_checkbox = 2131363254;
      item_download_done_resource_iv_notice = 2131363255;
      item_download_done_resource_iv_pic = 2131363256;
      item_download_done_resource_ll_main = 2131363257;
      item_download_done_resource_rl_checkbox = 2131363258;
      item_download_done_resource_rl_main = 2131363259;
      item_download_done_resource_scrollview = 2131363260;
      item_download_done_resource_total_time = 2131363261;
      item_download_done_resource_tv_introduction = 2131363262;
      item_download_done_resource_tv_introduction_image = 2131363263;
      item_download_done_resource_tv_introduction_layout = 2131363264;
      item_download_done_resource_tv_size = 2131363265;
      item_download_done_resource_tv_time = 2131363266;
      item_download_done_resource_tv_title = 2131363267;
      item_exam_answer_adapter_option_content = 2131363269;
      item_exam_answer_adapter_option_icon = 2131363270;
      item_exam_answer_adapter_option_layout = 2131363271;
      item_exam_answer_list_view = 2131363272;
      item_exam_answer_sheet_after_test_1 = 2131363273;
      item_exam_answer_sheet_after_test_2 = 2131363274;
      item_exam_answer_sheet_after_test_3 = 2131363275;
      item_exam_answer_sheet_after_test_5 = 2131363276;
      item_exam_answer_sheet_after_test_layout = 2131363277;
      item_exam_answer_sheet_after_title_exam_name = 2131363278;
      item_exam_answer_sheet_after_title_layout = 2131363279;
      item_exam_answer_sheet_before_test_layout = 2131363280;
      item_exam_answer_sheet_recyclerview = 2131363281;
      item_exam_answer_sheet_send_exam = 2131363282;
      item_exam_answer_title_content = 2131363283;
      item_free_course_Left_arrow = 2131363284;
      item_free_course_cards_apply_btn = 2131363285;
      item_free_course_cards_apply_over_btn = 2131363286;
      item_free_course_cards_bg = 2131363287;
      item_free_course_cards_comment_content = 2131363288;
      item_free_course_cards_comment_num = 2131363289;
      item_free_course_cards_course_last_time = 2131363290;
      item_free_course_cards_course_last_time_layout = 2131363291;
      item_free_course_cards_course_living_text = 2131363292;
      item_free_course_cards_course_name = 2131363293;
      item_free_course_cards_course_status = 2131363294;
      item_free_course_cards_history_list = 2131363295;
      item_free_course_cards_history_title = 2131363296;
      item_free_course_cards_jiangshi = 2131363297;
      item_free_course_cards_jiangshi_layout = 2131363298;
      item_free_course_cards_jiangshi_name = 2131363299;
      item_free_course_cards_join_and_comment_layout = 2131363300;
      item_free_course_cards_join_in_num = 2131363301;
      item_free_course_cards_live_btn = 2131363302;
      item_free_course_cards_teacher_head = 2131363303;
      item_free_course_cards_title = 2131363304;
      item_free_course_cards_unapply_btn = 2131363305;
      item_free_course_comment_content = 2131363306;
      item_free_course_day = 2131363307;
      item_free_course_history_head = 2131363308;
      item_free_course_history_name = 2131363309;
      item_free_course_hour_decade = 2131363310;
      item_free_course_hour_unit = 2131363311;
      item_free_course_loading = 2131363312;
      item_free_course_min_decade = 2131363313;
      item_free_course_min_unit = 2131363314;
      item_free_course_right_arrow = 2131363315;
      item_free_course_sec_decade = 2131363316;
      item_free_course_sec_unit = 2131363317;
      item_free_course_viewpager_cards = 2131363318;
      item_free_history_button = 2131363319;
      item_free_history_imageview = 2131363320;
      item_free_history_layout = 2131363321;
      item_free_history_refresh_layout = 2131363322;
      item_free_history_text = 2131363323;
      item_history_comment_num = 2131363324;
      item_history_course_name = 2131363325;
      item_history_head = 2131363326;
      item_history_jiangshi = 2131363327;
      item_history_jiangshi_job_title = 2131363328;
      item_history_jiangshi_layout = 2131363329;
      item_history_jiangshi_name = 2131363330;
      item_history_join_and_comment_layout = 2131363331;
      item_history_join_in_num = 2131363332;
      item_homework_answer_card_list = 2131363333;
      item_line = 2131363335;
      item_mistake_recyclerview = 2131363337;
      item_new_answer = 2131363343;
      item_new_answer_layout = 2131363344;
      item_new_exam_answer_card_list = 2131363345;
      item_new_exam_cancel = 2131363346;
      item_new_exam_submit_btn = 2131363348;
      item_new_exam_title = 2131363349;
      item_new_exam_title_line = 2131363350;
      item_onlive_chatroom_other_iv_avatar = 2131363351;
      item_onlive_chatroom_other_send_teacher = 2131363352;
      item_onlive_chatroom_other_send_teacher_gift_number = 2131363353;
      item_onlive_chatroom_other_send_teacher_gift_view = 2131363354;
      item_onlive_chatroom_other_tv_content = 2131363355;
      item_onlive_chatroom_other_tv_grade = 2131363356;
      item_onlive_chatroom_other_tv_name = 2131363357;
      item_option_content = 2131363358;
      item_option_title = 2131363359;
      item_point_video_position_image = 2131363360;
      item_point_video_position_layout = 2131363361;
      item_point_video_position_time = 2131363362;
      item_point_video_position_time_layout = 2131363363;
      item_promote_imageview = 2131363364;
      item_quizz_icon = 2131363369;
      item_quizz_status = 2131363370;
      item_quizz_title = 2131363371;
      item_quizzes_list_content_title = 2131363372;
      item_quizzes_list_layout = 2131363373;
      item_quizzes_submit_btn = 2131363374;
      item_quizzes_submit_cancel = 2131363375;
      item_quizzes_submit_content = 2131363376;
      item_quizzes_submit_content_line = 2131363377;
      item_quizzes_submit_title = 2131363378;
      item_schedule_class_module_name = 2131363380;
      item_schedule_content_layout = 2131363381;
      item_schedule_course_name = 2131363382;
      item_schedule_download = 2131363383;
      item_schedule_download_image = 2131363384;
      item_schedule_download_title = 2131363385;
      item_schedule_homework = 2131363386;
      item_schedule_module_name = 2131363387;
      item_schedule_status = 2131363388;
      item_schedule_status_content = 2131363389;
      item_schedule_teacher_name = 2131363390;
      item_schedule_time_line_layout = 2131363391;
      item_schedule_time_shape_text = 2131363392;
      item_schedule_time_text = 2131363393;
      item_schedule_type_layout = 2131363394;
      item_schedule_type_text = 2131363395;
      item_study_report_quick_head_no_have_number = 2131363397;
      item_study_report_quick_head_view = 2131363398;
      item_study_report_quick_head_view_frequency_layout = 2131363399;
      item_study_report_quick_head_view_frequency_line = 2131363400;
      item_study_report_quick_head_view_have_number = 2131363401;
      item_study_report_quick_head_view_have_title = 2131363402;
      item_study_report_quick_head_view_layout = 2131363403;
      item_study_report_quick_head_view_letter_have_number = 2131363404;
      item_study_report_quick_head_view_letter_have_title = 2131363405;
      item_study_report_quick_head_view_line = 2131363406;
      item_study_report_quick_head_view_middle_frequency_layout = 2131363407;
      item_study_report_quick_head_view_title = 2131363408;
      item_study_report_quick_head_viewpager = 2131363409;
      item_tab = 2131363410;
      item_topic_first_answer = 2131363411;
      item_video_go_back_canle = 2131363413;
      item_video_go_back_content = 2131363414;
      item_video_go_back_continue_to = 2131363415;
      item_video_go_back_firmly = 2131363416;
      item_video_go_back_layout = 2131363417;
      item_video_go_back_title = 2131363418;
      item_video_go_back_top_image = 2131363419;
      item_video_onlive_gift_image = 2131363420;
      item_video_onlive_gift_name = 2131363422;
      item_video_onlive_gift_value = 2131363423;
      item_video_video_onlive_quizzes_image = 2131363424;
      item_view_courseware_downloadbtn = 2131363426;
      item_view_courseware_name = 2131363428;
      item_view_courseware_type_layout = 2131363429;
      item_view_courseware_type_text = 2131363430;
      itv_close_teacher_video = 2131363431;
      itv_exam_more_opration = 2131363432;
      ivBack = 2131363433;
      ivIcon = 2131363434;
      ivTeacher = 2131363435;
      iv_1 = 2131363436;
      iv_2 = 2131363437;
      iv_3 = 2131363438;
      iv_4 = 2131363439;
      iv_5 = 2131363440;
      iv_6 = 2131363441;
      iv_add_icon = 2131363444;
      iv_add_teacher_wx = 2131363445;
      iv_analysis_useful = 2131363446;
      iv_analysis_useless = 2131363447;
      iv_anchor_more_opration = 2131363448;
      iv_answer_card = 2131363451;
      iv_answer_card_result_icon = 2131363452;
      iv_arrow = 2131363455;
      iv_atten_info = 2131363456;
      iv_avatar = 2131363457;
      iv_bac_good_vip_course_detail = 2131363458;
      iv_back = 2131363459;
      iv_below_no_data = 2131363462;
      iv_brief_more_opration = 2131363464;
      iv_cancel = 2131363465;
      iv_change = 2131363466;
      iv_change_road_more_operation = 2131363467;
      iv_change_teacher_video = 2131363468;
      iv_changetoim_more_opration = 2131363469;
      iv_circle_1 = 2131363472;
      iv_circle_2 = 2131363473;
      iv_close = 2131363476;
      iv_close_answer = 2131363477;
      iv_close_chat_more_opration = 2131363479;
      iv_close_no_course_hint_activity = 2131363481;
      iv_close_teacher_video = 2131363482;
      iv_comment_teacher_more_opration = 2131363483;
      iv_complete = 2131363484;
      iv_coupon = 2131363486;
      iv_course = 2131363487;
      iv_course_status_downloading = 2131363489;
      iv_course_test = 2131363490;
      iv_course_type_downloading = 2131363491;
      iv_current_subject_name = 2131363496;
      iv_danmu = 2131363497;
      iv_double_hit = 2131363501;
      iv_download = 2131363502;
      iv_download_all_course_header = 2131363503;
      iv_download_empty_pic = 2131363504;
      iv_download_vip_course_adapter = 2131363505;
      iv_emoji = 2131363506;
      iv_empty = 2131363508;
      iv_error = 2131363510;
      iv_error_back = 2131363511;
      iv_evaluate_teacher = 2131363512;
      iv_exam_analysis_result = 2131363513;
      iv_exam_back = 2131363514;
      iv_exam_card = 2131363515;
      iv_exam_card_close = 2131363516;
      iv_exam_card_up_icon = 2131363517;
      iv_exam_collection = 2131363518;
      iv_exam_mode_open = 2131363519;
      iv_exam_more_opration = 2131363520;
      iv_exam_setting = 2131363521;
      iv_exam_setting_close = 2131363522;
      iv_favorite = 2131363523;
      iv_feed_back = 2131363524;
      iv_feedback_more_opration = 2131363525;
      iv_file_item_my_download = 2131363526;
      iv_flag = 2131363528;
      iv_free_course_pick = 2131363533;
      iv_free_course_think = 2131363534;
      iv_gift = 2131363536;
      iv_gift_more_opration = 2131363538;
      iv_go = 2131363539;
      iv_go_course = 2131363540;
      iv_goto = 2131363542;
      iv_goto_item_my_download = 2131363543;
      iv_goto_item_quizz_list = 2131363544;
      iv_half_error = 2131363545;
      iv_head_circle = 2131363547;
      iv_header = 2131363548;
      iv_help = 2131363549;
      iv_homework_result_rv_item = 2131363551;
      iv_homework_vip_course_adapter = 2131363552;
      iv_icon = 2131363553;
      iv_icon_item_my_download = 2131363561;
      iv_img = 2131363567;
      iv_knowledge = 2131363571;
      iv_label = 2131363572;
      iv_level_icon = 2131363575;
      iv_like = 2131363576;
      iv_like_anim = 2131363577;
      iv_line = 2131363578;
      iv_line_01 = 2131363579;
      iv_line_02 = 2131363580;
      iv_line_03 = 2131363581;
      iv_live_label = 2131363582;
      iv_loading_new_video = 2131363583;
      iv_logo = 2131363585;
      iv_mine_rank_exam_ranklist_rv_item = 2131363587;
      iv_mine_rank_homework_ranklist_rv_item = 2131363588;
      iv_more = 2131363589;
      iv_more_operation_changeline = 2131363590;
      iv_more_operation_feed = 2131363591;
      iv_more_operation_feedback = 2131363592;
      iv_next = 2131363596;
      iv_next_month = 2131363597;
      iv_no_data = 2131363598;
      iv_no_data_below = 2131363599;
      iv_no_network_picture = 2131363600;
      iv_pick = 2131363607;
      iv_pre_month = 2131363608;
      iv_punch_finish = 2131363612;
      iv_punch_warning = 2131363613;
      iv_qr_code = 2131363615;
      iv_question_guide = 2131363616;
      iv_rank_exam_ranklist_rv_item = 2131363618;
      iv_rank_homework_ranklist_rv_item = 2131363619;
      iv_remove = 2131363623;
      iv_report_error = 2131363624;
      iv_right = 2131363626;
      iv_screen_more_opration = 2131363629;
      iv_see_short_video = 2131363631;
      iv_select_my_download = 2131363632;
      iv_select_my_downloading = 2131363633;
      iv_selected = 2131363634;
      iv_sequence_guide = 2131363635;
      iv_set_day_mode = 2131363636;
      iv_set_night_mode = 2131363637;
      iv_setting_guide = 2131363640;
      iv_shadow_end = 2131363642;
      iv_shadow_start = 2131363643;
      iv_share_logo = 2131363644;
      iv_short_answer_down_icon = 2131363645;
      iv_short_answer_up_icon = 2131363646;
      iv_small_window = 2131363650;
      iv_speed = 2131363652;
      iv_start = 2131363658;
      iv_study_plan_help = 2131363662;
      iv_subject_status = 2131363663;
      iv_tab_download_course = 2131363665;
      iv_teacher_avatar = 2131363668;
      iv_test = 2131363669;
      iv_time_option = 2131363671;
      iv_titile_learn_tab = 2131363672;
      iv_top = 2131363675;
      judge_analysis = 2131363690;
      keyboard_edit = 2131363695;
      knowledge_im_page = 2131363696;
      knowledge_im_tab = 2131363697;
      knowledge_im_tab_layout = 2131363698;
      knowledge_tree_clear_user_paper = 2131363699;
      knowledge_tree_explistview_childitem_ib_clear = 2131363700;
      knowledge_tree_explistview_childitem_ll = 2131363701;
      knowledge_tree_explistview_childitem_middle_icon = 2131363702;
      knowledge_tree_explistview_childitem_red_first = 2131363703;
      knowledge_tree_explistview_childitem_red_last = 2131363704;
      knowledge_tree_explistview_childitem_tv_progress = 2131363705;
      knowledge_tree_explistview_childitem_tv_title = 2131363706;
      knowledge_tree_explistview_childitem_tv_wrong_count = 2131363707;
      knowledge_tree_explistview_groupitem_content = 2131363708;
      knowledge_tree_explistview_ib_clear = 2131363709;
      knowledge_tree_explistview_iv_indicator = 2131363710;
      knowledge_tree_explistview_tv_count = 2131363711;
      knowledge_tree_explistview_tv_num = 2131363712;
      knowledge_tree_explistview_tv_title = 2131363713;
      knowledge_tree_explistview_tv_wrong_count = 2131363714;
      knowledge_tree_iv_arrow = 2131363715;
      knowledge_tree_listview_item_content = 2131363716;
      knowledge_tree_section_explistview = 2131363717;
      knowledge_tree_tv_num = 2131363718;
      lav_exam_change_title = 2131363724;
      lav_finish = 2131363725;
      layout = 2131363729;
      layout_avatar = 2131363732;
      layout_average = 2131363733;
      layout_bottom = 2131363734;
      layout_chat = 2131363735;
      layout_content = 2131363736;
      layout_control = 2131363737;
      layout_dot = 2131363742;
      layout_empty = 2131363743;
      layout_empty_below = 2131363744;
      layout_float = 2131363745;
      layout_has_data = 2131363747;
      layout_join = 2131363751;
      layout_no_data = 2131363755;
      layout_province = 2131363758;
      layout_score_answer = 2131363762;
      layout_student_answer = 2131363764;
      layout_toolbar = 2131363767;
      layout_top = 2131363768;
      lectures_begin_time = 2131363774;
      lectures_calendar_checkbox = 2131363775;
      lectures_calendar_close = 2131363776;
      lectures_calendar_confirm = 2131363777;
      lectures_calendar_desc = 2131363778;
      lectures_calendar_title = 2131363779;
      lectures_course_img = 2131363780;
      lectures_course_label_f = 2131363781;
      lectures_course_label_s = 2131363782;
      lectures_course_label_t = 2131363783;
      lectures_course_name = 2131363784;
      lectures_from_start = 2131363785;
      lectures_in_live_img = 2131363786;
      lectures_in_live_text = 2131363787;
      lectures_info_llyt = 2131363788;
      lectures_my_living_name = 2131363789;
      lectures_my_living_rlyt = 2131363790;
      lectures_my_recycleview = 2131363791;
      lectures_people_num = 2131363792;
      lectures_recycleview = 2131363793;
      lectures_share_img_bg = 2131363794;
      lectures_share_layout_items = 2131363795;
      lectures_share_ll_wechat = 2131363796;
      lectures_share_ll_wxtimeline = 2131363797;
      lectures_share_overlay_img = 2131363798;
      lectures_share_qrcode = 2131363799;
      lectures_share_shut = 2131363800;
      lectures_sign_up = 2131363801;
      lectures_tab_division = 2131363802;
      lectures_tab_txt = 2131363803;
      lectures_tablayout = 2131363804;
      lectures_teacher_avatar = 2131363805;
      lectures_time_img = 2131363806;
      lectures_title_img = 2131363807;
      leftList_exercise = 2131363809;
      linBottomControl = 2131363828;
      line = 2131363833;
      line_1 = 2131363837;
      line_3 = 2131363838;
      line_4 = 2131363839;
      line_divider = 2131363841;
      line_score_point = 2131363846;
      list = 2131363849;
      listView_knowledge_tree = 2131363851;
      ll_add_rule_title = 2131363864;
      ll_add_ticket = 2131363865;
      ll_all_type = 2131363868;
      ll_am = 2131363869;
      ll_answer_card_normal = 2131363872;
      ll_answer_card_selected = 2131363873;
      ll_answer_result_error = 2131363874;
      ll_answer_result_right = 2131363875;
      ll_below_vip_course_adapter = 2131363876;
      ll_bottom_course_download = 2131363878;
      ll_bottom_course_downloading = 2131363879;
      ll_bottom_delete = 2131363880;
      ll_card = 2131363884;
      ll_choose_service = 2131363886;
      ll_comprehensive = 2131363889;
      ll_content = 2131363891;
      ll_continue_exercise = 2131363892;
      ll_correct_mistak_normal = 2131363895;
      ll_correct_mistak_selected = 2131363896;
      ll_course = 2131363899;
      ll_course_test = 2131363900;
      ll_current_course = 2131363901;
      ll_current_day = 2131363902;
      ll_current_package = 2131363903;
      ll_day_mode = 2131363904;
      ll_days = 2131363905;
      ll_download_error = 2131363906;
      ll_evaluate_teacher = 2131363907;
      ll_exam = 2131363908;
      ll_exercise = 2131363910;
      ll_exercise_entry = 2131363911;
      ll_favorited = 2131363914;
      ll_feed_back = 2131363915;
      ll_fill_in_blank = 2131363917;
      ll_first_line_dialog_answer = 2131363919;
      ll_gift_container = 2131363924;
      ll_gift_land_container = 2131363925;
      ll_gift_portrait_container = 2131363926;
      ll_go_analysis = 2131363927;
      ll_go_calendar = 2131363928;
      ll_go_intelligent = 2131363930;
      ll_has_data = 2131363934;
      ll_has_plan = 2131363935;
      ll_head = 2131363936;
      ll_header = 2131363938;
      ll_horizontal_icons = 2131363939;
      ll_item = 2131363941;
      ll_item_course = 2131363942;
      ll_item_time = 2131363944;
      ll_line_01 = 2131363946;
      ll_line_02 = 2131363947;
      ll_line_03 = 2131363948;
      ll_live_label = 2131363949;
      ll_many_to_many = 2131363953;
      ll_mine = 2131363956;
      ll_mode = 2131363957;
      ll_multiple_selection = 2131363959;
      ll_next = 2131363965;
      ll_night_mode = 2131363966;
      ll_no_favorited = 2131363967;
      ll_note = 2131363968;
      ll_pass = 2131363971;
      ll_pm = 2131363972;
      ll_progress = 2131363974;
      ll_record = 2131363976;
      ll_record_tag = 2131363977;
      ll_refresh_into = 2131363978;
      ll_remove_close = 2131363979;
      ll_remove_open = 2131363980;
      ll_restart = 2131363981;
      ll_right_icon = 2131363983;
      ll_score_node = 2131363990;
      ll_second_line_dialog_answer = 2131363991;
      ll_share = 2131363993;
      ll_short_answer_detail = 2131363994;
      ll_short_line = 2131363995;
      ll_single_selection = 2131363997;
      ll_speed = 2131363998;
      ll_tab = 2131364003;
      ll_teacher = 2131364005;
      ll_toolbar = 2131364010;
      ll_top = 2131364011;
      ll_tvs = 2131364012;
      ll_wrong = 2131364017;
      loading = 2131364023;
      loading_iv = 2131364025;
      long_rule_line = 2131364029;
      long_rule_line_horizontal = 2131364030;
      lottie = 2131364031;
      lottie_animation_error = 2131364032;
      lottie_animation_right = 2131364033;
      m_swipe_layout = 2131364068;
      many_to_many_child_analysis = 2131364072;
      markLayout = 2131364075;
      market_webView = 2131364076;
      max_rv = 2131364097;
      mcvCalendar = 2131364098;
      message_content_tv = 2131364103;
      mistak_type_list = 2131364117;
      mistake_course_analysis = 2131364118;
      mistake_course_analysis_relyt = 2131364119;
      mistake_course_exercise = 2131364120;
      mistake_course_num = 2131364121;
      mistake_course_title = 2131364122;
      mistake_dialog_bottom_avatar = 2131364123;
      mistake_dialog_bottom_desc_warn = 2131364124;
      mistake_dialog_cancel = 2131364125;
      mistake_dialog_order_desc = 2131364126;
      mistake_dialog_order_llyt_two = 2131364127;
      mistake_dialog_random_desc = 2131364128;
      mistake_dialog_random_llyt = 2131364129;
      mistake_dialog_start = 2131364130;
      mistake_dialog_title = 2131364131;
      mistake_no_data = 2131364132;
      mistake_no_network = 2131364133;
      mistake_recycler = 2131364134;
      mistake_title = 2131364135;
      mock_exam_name = 2131364137;
      monthGridView = 2131364141;
      most_popular_course_list = 2131364148;
      mp_video = 2131364150;
      name_pop_tscript = 2131364181;
      name_tscript = 2131364182;
      nest = 2131364187;
      nest_comprehensive = 2131364189;
      nest_many_to_many = 2131364190;
      new_exam_half_right_icon = 2131364194;
      new_exam_half_right_lable = 2131364195;
      new_exam_result_total_score = 2131364196;
      new_exam_right_icon = 2131364197;
      new_exam_right_lable = 2131364198;
      new_exam_un_support_icon = 2131364199;
      new_exam_un_support_icon_lable = 2131364200;
      new_exam_wrong_icon = 2131364201;
      new_exam_wrong_lable = 2131364202;
      new_float_video_land_chat_gift_number = 2131364203;
      new_float_video_land_chat_gift_view = 2131364204;
      new_float_video_land_chat_text_content = 2131364205;
      new_float_video_land_chat_text_name = 2131364206;
      new_fragment_more_normal = 2131364207;
      new_fragment_to_back_imageview = 2131364208;
      new_fragment_video_float_bottom_layout = 2131364209;
      new_fragment_video_float_bottom_point_layout = 2131364210;
      new_fragment_video_float_iv_change = 2131364211;
      new_fragment_video_float_iv_small_window_im = 2131364212;
      new_fragment_video_float_iv_switch = 2131364213;
      new_fragment_video_float_play = 2131364214;
      new_fragment_video_float_show_right_iv = 2131364215;
      new_fragment_video_float_speed_change = 2131364216;
      new_fragment_video_float_speed_change_old = 2131364217;
      new_fragment_video_float_top_layout = 2131364218;
      new_fragment_video_float_viewstub = 2131364219;
      new_framgment_video_float_show_layout = 2131364220;
      new_video_promote = 2131364221;
      next = 2131364222;
      next_knowledge = 2131364223;
      noDataView = 2131364224;
      noNetLayout = 2131364225;
      no_data = 2131364228;
      no_data_img = 2131364229;
      no_info = 2131364232;
      no_net = 2131364233;
      no_net_layout = 2131364234;
      no_net_layout_no = 2131364235;
      no_net_layout_out = 2131364236;
      no_screen_record_mv = 2131364237;
      normalView = 2131364241;
      notes_content = 2131364242;
      notes_edit_txt = 2131364243;
      notes_icon = 2131364244;
      notify_no_date = 2131364248;
      notify_no_date_img = 2131364249;
      notify_no_network = 2131364250;
      num1_tv1 = 2131364254;
      num1_tv2 = 2131364255;
      num2_tv1 = 2131364256;
      num2_tv2 = 2131364257;
      num_exercise_rightlist = 2131364258;
      old_exam_quest_count = 2131364260;
      online_chat_fraglayout = 2131364264;
      open_course_count = 2131364266;
      option = 2131364267;
      optionContent = 2131364268;
      optionLayout = 2131364269;
      optionRecyclerView = 2131364270;
      optionResult = 2131364271;
      optionTitle = 2131364272;
      paperCount = 2131364279;
      paperName = 2131364280;
      paperScore = 2131364281;
      pay_tv = 2131364295;
      pb_course_status_downloading = 2131364296;
      pb_loading = 2131364298;
      pb_top_my_download = 2131364299;
      pb_top_my_downloading = 2131364300;
      percent_label = 2131364303;
      picker_2 = 2131364310;
      picker_3 = 2131364311;
      placeholder = 2131364314;
      play_video = 2131364315;
      point_content = 2131364319;
      point_exercise_rightlist = 2131364320;
      point_result = 2131364321;
      point_title = 2131364322;
      position_iv = 2131364324;
      practice_mode_tip = 2131364330;
      progress = 2131364342;
      progressBar = 2131364343;
      progress_exercise_rightlist = 2131364346;
      promote_close = 2131364348;
      promote_cy_view = 2131364349;
      promote_view_layout = 2131364350;
      qestion_title_score = 2131364373;
      qestion_title_sequence = 2131364374;
      qestion_title_total = 2131364375;
      qestion_title_type = 2131364376;
      questionContentView = 2131364385;
      questionEt = 2131364386;
      questionNumber = 2131364387;
      questionTV = 2131364388;
      question_analysis = 2131364390;
      question_analysis_into = 2131364391;
      question_body = 2131364392;
      question_bottom_bar = 2131364393;
      question_bottom_bar_layout = 2131364394;
      question_course_list = 2131364395;
      question_empty_view = 2131364396;
      question_judgment_type = 2131364397;
      question_label = 2131364398;
      question_multiple_type = 2131364400;
      question_next_konwledge = 2131364401;
      question_next_konwledge_layout = 2131364402;
      question_options = 2131364403;
      question_package_list = 2131364404;
      question_refesh_into = 2131364405;
      question_scrollview = 2131364406;
      question_single_type = 2131364407;
      question_title = 2131364408;
      question_title_answer_sheets = 2131364409;
      quickIndexView = 2131364410;
      rank_lable = 2131364417;
      ratingbar = 2131364418;
      rb_0 = 2131364420;
      rb_1 = 2131364421;
      rb_2 = 2131364422;
      rb_3 = 2131364423;
      rb_course_status_like = 2131364424;
      rb_course_status_unlike = 2131364425;
      rb_judgment_A = 2131364426;
      rb_judgment_B = 2131364427;
      reLayout_favorite = 2131364429;
      reLayout_item_left = 2131364430;
      re_study_punch = 2131364431;
      real_exam_quest_hard = 2131364432;
      real_exam_quest_layout = 2131364433;
      real_exam_quest_stars = 2131364434;
      recent_watch_list_view = 2131364435;
      recent_watch_ll_empty = 2131364436;
      recycler = 2131364439;
      recyclerView = 2131364440;
      recycler_view = 2131364443;
      reference_answer_layout = 2131364445;
      replay_btn = 2131364452;
      replay_layout = 2131364453;
      replay_text = 2131364454;
      replay_view_back_iv = 2131364455;
      report_analysis_advice = 2131364456;
      report_bottom = 2131364457;
      report_content = 2131364458;
      report_item_donecount = 2131364459;
      report_item_name = 2131364460;
      report_item_time = 2131364461;
      report_list_count = 2131364462;
      report_list_head = 2131364463;
      report_list_time = 2131364464;
      report_master_pieChart = 2131364465;
      report_nonetlayout = 2131364466;
      report_nonetlayout_master = 2131364467;
      report_rank_present = 2131364468;
      report_scroe = 2131364469;
      report_scrollview = 2131364470;
      report_textDesc = 2131364471;
      reprot_analysis_num = 2131364472;
      reprot_master_num = 2131364473;
      result_progress = 2131364476;
      retry_btn = 2131364478;
      retry_layout = 2131364479;
      retry_tv = 2131364480;
      rg_accountting_entry = 2131364486;
      rg_course_like_diss = 2131364487;
      rg_dialog_answer = 2131364488;
      rg_judgment_selection = 2131364489;
      rightList_exercise = 2131364491;
      right_pro = 2131364495;
      rl_am_no_subject = 2131364504;
      rl_avater = 2131364505;
      rl_below_no_data = 2131364506;
      rl_bg_titile_learn_tab = 2131364507;
      rl_bottom_middle = 2131364508;
      rl_card = 2131364509;
      rl_change_line = 2131364510;
      rl_change_teacher_video = 2131364513;
      rl_close_teacher_video = 2131364514;
      rl_comprehensive_divider = 2131364515;
      rl_content = 2131364516;
      rl_content_dialog_answer = 2131364517;
      rl_content_downling = 2131364518;
      rl_content_downloading_item = 2131364519;
      rl_content_more_operation = 2131364520;
      rl_continue_sign = 2131364523;
      rl_course = 2131364525;
      rl_current = 2131364526;
      rl_download_empty_view = 2131364527;
      rl_download_empty_view_ing = 2131364528;
      rl_download_vip_course_dapter = 2131364529;
      rl_empty = 2131364531;
      rl_empty2_vip_course_adapter = 2131364532;
      rl_empty_vip_course_adapter = 2131364534;
      rl_et = 2131364535;
      rl_exam_card = 2131364536;
      rl_exam_error_dialog = 2131364538;
      rl_exam_setting_dialog = 2131364539;
      rl_exam_work_result = 2131364541;
      rl_gift_bg = 2131364545;
      rl_goto_class_vip_course_adapter = 2131364547;
      rl_header = 2131364550;
      rl_homework_result_rv_item = 2131364553;
      rl_homework_type = 2131364554;
      rl_homework_vip_course_adapter = 2131364555;
      rl_horizontal = 2131364556;
      rl_in_study = 2131364557;
      rl_item = 2131364559;
      rl_left = 2131364568;
      rl_listen = 2131364570;
      rl_loading = 2131364571;
      rl_logo = 2131364572;
      rl_many_to_many_divider = 2131364574;
      rl_my_download = 2131364578;
      rl_my_download_empty_view = 2131364579;
      rl_my_downloading = 2131364580;
      rl_pm_no_subject = 2131364582;
      rl_price = 2131364584;
      rl_progress = 2131364585;
      rl_question = 2131364586;
      rl_right = 2131364587;
      rl_right_icon = 2131364588;
      rl_send_message_layout = 2131364590;
      rl_send_message_left_view = 2131364591;
      rl_share_bottom = 2131364592;
      rl_share_view = 2131364593;
      rl_short_answer_material = 2131364594;
      rl_tab_layout = 2131364601;
      rl_third = 2131364602;
      rl_title = 2131364604;
      rl_title_video_srceen = 2131364605;
      rl_top = 2131364607;
      rl_type = 2131364610;
      rl_un_start_course = 2131364611;
      rl_vertical = 2131364613;
      room_desc_tv = 2131364615;
      room_status_iv = 2131364616;
      root_view = 2131364619;
      rv = 2131364627;
      rvVideoList = 2131364628;
      rv_all_subjects = 2131364630;
      rv_answer_activity_homework_answer_sheet = 2131364631;
      rv_answer_detail = 2131364632;
      rv_ask = 2131364633;
      rv_calendar = 2131364634;
      rv_change = 2131364635;
      rv_choose_pre = 2131364638;
      rv_comment = 2131364639;
      rv_coupon = 2131364641;
      rv_course = 2131364642;
      rv_course_cell_row = 2131364643;
      rv_course_list = 2131364645;
      rv_current_list = 2131364646;
      rv_download_course = 2131364647;
      rv_downloading_course = 2131364648;
      rv_exam = 2131364650;
      rv_exam_card = 2131364651;
      rv_exam_plan = 2131364652;
      rv_feedback = 2131364654;
      rv_free_course = 2131364655;
      rv_headerview = 2131364656;
      rv_intelligent_result = 2131364657;
      rv_introduce_add = 2131364658;
      rv_introduce_list = 2131364659;
      rv_items = 2131364661;
      rv_judge_content = 2131364662;
      rv_knowledge_list = 2131364663;
      rv_left = 2131364664;
      rv_list = 2131364665;
      rv_location = 2131364666;
      rv_many_to_many_child_content = 2131364667;
      rv_my_download = 2131364668;
      rv_node_list = 2131364669;
      rv_question_bank_homepage = 2131364675;
      rv_rank_list = 2131364677;
      rv_record = 2131364679;
      rv_record_list = 2131364680;
      rv_report_error = 2131364682;
      rv_report_list = 2131364683;
      rv_result_list = 2131364684;
      rv_right = 2131364685;
      rv_study_time = 2131364686;
      rv_teacher = 2131364689;
      rv_term_list = 2131364690;
      rv_times = 2131364691;
      rv_video = 2131364692;
      rv_vip_course_detail = 2131364693;
      ry_all_subject = 2131364694;
      ry_class_list = 2131364695;
      ry_exercise_count = 2131364696;
      ry_grade_list = 2131364697;
      schedule_list_item_course_bottombar = 2131364714;
      schedule_list_item_course_btn1 = 2131364715;
      schedule_list_item_course_btn2 = 2131364716;
      schedule_list_item_course_btn3 = 2131364717;
      schedule_list_item_course_btn_pre = 2131364718;
      schedule_list_item_course_btndivide = 2131364719;
      schedule_list_item_course_name = 2131364720;
      schedule_list_item_course_packagename = 2131364721;
      schedule_list_item_course_portrait = 2131364722;
      schedule_list_item_course_status = 2131364723;
      schedule_list_item_course_status_image = 2131364724;
      schedule_list_item_course_teacherName = 2131364725;
      schedule_list_item_course_time = 2131364726;
      schedule_list_item_mock_btn = 2131364727;
      schedule_list_item_mock_btndivide = 2131364728;
      schedule_list_item_mock_name = 2131364729;
      schedule_list_item_mock_packagename = 2131364730;
      schedule_list_item_mock_status = 2131364731;
      schedule_list_item_mock_status_image = 2131364732;
      schedule_list_item_mock_time = 2131364733;
      schedule_list_item_mock_timedesp = 2131364734;
      score = 2131364735;
      scorePointRecyclerView = 2131364736;
      screenshots_edit_btn = 2131364739;
      screenshots_icon = 2131364740;
      screenshots_img = 2131364741;
      screenshots_ll = 2131364743;
      screenshots_question_icon = 2131364744;
      screenshots_question_ll = 2131364745;
      screenshots_tip = 2131364746;
      screenshotsview = 2131364747;
      scrollView = 2131364751;
      scroll_many_to_many_child = 2131364752;
      scrollview_share = 2131364756;
      sd_avatar = 2131364757;
      sd_choose_teacher_body = 2131364760;
      sd_first = 2131364761;
      sd_punch_avatar = 2131364763;
      sd_second = 2131364764;
      sd_third = 2131364767;
      sdv_avater_vip_course_adapter = 2131364769;
      sdv_sign_bg = 2131364770;
      seeAnswerNow = 2131364791;
      seekbar_back = 2131364795;
      seekbar_front = 2131364797;
      send_btn = 2131364806;
      send_gold_coins_layout = 2131364807;
      send_gold_coins_one = 2131364808;
      send_gold_coins_one_smile = 2131364809;
      send_gold_coins_three = 2131364810;
      send_gold_coins_three_smile = 2131364811;
      send_gold_coins_two = 2131364812;
      send_gold_coins_two_smile = 2131364813;
      sequence = 2131364815;
      share_cancel = 2131364817;
      share_goto_bbs = 2131364818;
      share_session_image = 2131364819;
      share_timeline_image = 2131364820;
      short_answer_layout_content = 2131364824;
      short_answer_type = 2131364825;
      sl_content_more_operation = 2131364843;
      smContentView = 2131364846;
      smMenuViewRight = 2131364848;
      smart_refresh = 2131364850;
      snnl_vip_course_detail = 2131364855;
      space = 2131364861;
      space_placeholder = 2131364865;
      space_view = 2131364866;
      splitView = 2131364870;
      split_comprehensive = 2131364872;
      split_line = 2131364873;
      split_many_to_many = 2131364875;
      star = 2131364888;
      star_ = 2131364889;
      start = 2131364890;
      start_layout = 2131364894;
      studyReportList = 2131364904;
      study_plan_bar = 2131364905;
      study_punch_back = 2131364906;
      study_punch_guide = 2131364907;
      subject_chapter_exercise_rl = 2131364908;
      subject_detail_ll = 2131364910;
      subject_error_exercise_ll = 2131364911;
      subject_favorite_exercise_ll = 2131364912;
      subject_item_ll = 2131364914;
      subject_iv_chapter_icon = 2131364915;
      subject_iv_order_icon = 2131364916;
      subject_order_exercise_rl = 2131364918;
      subject_pb_Progress = 2131364919;
      subject_progress_ll = 2131364920;
      subject_tv_Progress = 2131364921;
      subject_tv_chapter_exercise_progress = 2131364922;
      subject_tv_error_exercise_count = 2131364923;
      subject_tv_favorite_exercise_count = 2131364924;
      subject_tv_order_exercise_progress = 2131364925;
      subject_tv_title = 2131364926;
      submit_have_finished = 2131364929;
      superVodPlayerView = 2131364944;
      surface_container = 2131365027;
      sv = 2131365028;
      sv_head = 2131365032;
      sv_rank = 2131365034;
      sv_url = 2131365035;
      switchPractice = 2131365038;
      switchPracticeLayout = 2131365039;
      switch_gift = 2131365040;
      tab_layout = 2131365043;
      tab_layout_improve_score = 2131365044;
      tablayout_course_download = 2131365046;
      tablayout_course_downloading = 2131365047;
      tag_circle_view = 2131365056;
      teacher_header_iv = 2131365069;
      teacher_name_tv = 2131365072;
      test_btn_anim = 2131365079;
      test_cancel = 2131365080;
      test_gift = 2131365083;
      test_rotate = 2131365087;
      textView = 2131365096;
      text_content = 2131365102;
      text_exercise_left = 2131365103;
      text_remove = 2131365109;
      text_search = 2131365111;
      text_selectAll = 2131365112;
      text_tips = 2131365113;
      text_toast = 2131365114;
      the_length = 2131365121;
      thumb = 2131365122;
      ticket_number_pop_tscript = 2131365124;
      time = 2131365126;
      timeMark = 2131365127;
      time_picker = 2131365129;
      time_tow = 2131365130;
      timer = 2131365131;
      tip1_icon = 2131365132;
      tip2_icon = 2131365133;
      tip_img = 2131365136;
      tip_tv = 2131365137;
      tips_certNo = 2131365138;
      tips_password = 2131365139;
      tips_ticketId = 2131365141;
      tips_username = 2131365143;
      title = 2131365144;
      title_bar = 2131365146;
      title_content = 2131365149;
      title_exercise_rightlist = 2131365151;
      title_txt = 2131365156;
      to_pay = 2131365158;
      toggle = 2131365165;
      toolbar = 2131365167;
      // toolbar_ gets 2131365168, one above toolbar's 2131365167. The two names differ only by a
      // trailing underscore, and the shorter one sorts first.
      toolbar_ = 2131365168;
      toolbar_line = 2131365173;
      toolbar_new_question = 2131365174;
      toolbar_report = 2131365175;
      top = 2131365183;
      top_pic = 2131365185;
      total = 2131365187;
      travel_to = 2131365209;
      tscript_fgt_empty_tips = 2131365211;
      tscript_fgt_layout = 2131365212;
      tscript_fgt_line = 2131365213;
      tscript_fgt_name = 2131365214;
      tscript_fgt_score = 2131365215;
      tscript_fgt_term = 2131365216;
      tscript_indicator = 2131365217;
      tscript_ticket = 2131365218;
      tscript_ticket_image = 2131365219;
      tscript_ticket_number = 2131365220;
      tvCopyVideoInfo = 2131365225;
      tvStatus = 2131365231;
      tvTestVideoNet = 2131365233;
      tvTitle = 2131365235;
      tvVideoInfoItemContent = 2131365236;
      tvVideoInfoItemTitle = 2131365237;
      tvVideoInfoTitle = 2131365238;
      tv_accurcy = 2131365242;
      tv_add_detail = 2131365248;
      tv_add_rule = 2131365252;
      tv_add_teacher = 2131365254;
      tv_add_warning = 2131365256;
      tv_alipay = 2131365262;
      tv_all_download = 2131365263;
      tv_all_select_course_download = 2131365264;
      tv_all_select_course_downloading = 2131365265;
      tv_am_subject_name = 2131365267;
      tv_amount = 2131365268;
      tv_analyse_title = 2131365270;
      tv_analysis_error = 2131365271;
      tv_analysis_label = 2131365272;
      tv_anchor_more_opration = 2131365275;
      tv_answer = 2131365278;
      tv_answer_card_normal_number = 2131365280;
      tv_answer_count = 2131365282;
      tv_ask = 2131365287;
      tv_ask_student = 2131365288;
      tv_atten_info = 2131365289;
      tv_attend_course = 2131365290;
      tv_attend_warning = 2131365291;
      tv_below_no_data = 2131365294;
      tv_bikao = 2131365296;
      tv_brief_more_opration = 2131365297;
      tv_buy = 2131365303;
      tv_buy_deposit = 2131365304;
      tv_calendar_tip = 2131365306;
      tv_cancel = 2131365307;
      tv_capture = 2131365308;
      tv_card = 2131365309;
      tv_change_course_time = 2131365310;
      tv_change_road_more_operation = 2131365311;
      tv_change_teacher_video = 2131365314;
      tv_changeline_more_opration = 2131365315;
      tv_changetoim_more_opration = 2131365316;
      tv_chapter_count = 2131365318;
      tv_chapter_exercise = 2131365319;
      tv_chapter_order = 2131365320;
      tv_city_name = 2131365321;
      tv_close_chat_more_opration = 2131365323;
      tv_coin = 2131365329;
      tv_comment_content = 2131365331;
      tv_comment_teacher_more_opration = 2131365332;
      tv_confirm = 2131365335;
      tv_content = 2131365337;
      tv_content_detail = 2131365338;
      tv_continue = 2131365339;
      tv_copy = 2131365341;
      tv_correct_count = 2131365345;
      tv_correct_num_exam_ranklist_rv_item = 2131365346;
      tv_correct_num_homework_ranklist_rv_item = 2131365347;
      tv_count = 2131365348;
      tv_coupon_name = 2131365352;
      tv_coupon_title = 2131365353;
      tv_coure_time_vip_course = 2131365354;
      tv_course_cell_row_title = 2131365355;
      tv_course_comment = 2131365356;
      tv_course_count = 2131365357;
      tv_course_detail = 2131365360;
      tv_course_detail_title = 2131365361;
      tv_course_downloading_num = 2131365362;
      tv_course_introduce = 2131365363;
      tv_course_name = 2131365364;
      tv_course_name_download = 2131365365;
      tv_course_name_downloading = 2131365366;
      tv_course_package_name = 2131365368;
      tv_course_progress = 2131365370;
      tv_course_test = 2131365371;
      tv_course_title = 2131365373;
      tv_course_total_progress = 2131365374;
      tv_coursename = 2131365376;
      tv_cur_get_gold = 2131365377;
      tv_current_location = 2131365379;
      tv_current_package = 2131365380;
      tv_current_time = 2131365382;
      tv_current_time_tip = 2131365383;
      tv_date = 2131365385;
      tv_day_calendar = 2131365386;
      tv_day_mode = 2131365387;
      tv_delete = 2131365389;
      tv_delete_course_download = 2131365390;
      tv_delete_course_downloading = 2131365391;
      tv_deposit = 2131365392;
      tv_describe = 2131365395;
      tv_describe_item_my_download = 2131365396;
      tv_done = 2131365398;
      tv_download_all_course_header = 2131365400;
      tv_download_speed = 2131365401;
      tv_downloading = 2131365402;
      tv_downloading_num = 2131365403;
      tv_empty = 2131365405;
      tv_entry_change_exam = 2131365412;
      tv_error = 2131365414;
      tv_error_count = 2131365415;
      tv_evaluate_teacher = 2131365417;
      tv_exam_analysis_result_score = 2131365419;
      tv_exam_card_sequence = 2131365420;
      tv_exam_count = 2131365421;
      tv_exam_date = 2131365422;
      tv_exam_error_title = 2131365423;
      tv_exam_result = 2131365424;
      tv_exam_setting = 2131365425;
      tv_exercise_count = 2131365426;
      tv_exit = 2131365427;
      tv_feed_back = 2131365431;
      tv_feedback_more_opration = 2131365434;
      tv_finish_tip = 2131365436;
      tv_fire_value = 2131365437;
      tv_from_title = 2131365445;
      tv_gift = 2131365448;
      tv_gift_count = 2131365450;
      tv_gift_more_opration = 2131365451;
      tv_gift_name = 2131365452;
      tv_go_analyse = 2131365455;
      tv_go_course = 2131365456;
      tv_go_re_exercise = 2131365460;
      tv_go_result = 2131365461;
      tv_gold_coin = 2131365462;
      tv_gold_coin_tips = 2131365463;
      tv_goto_class_vip_course_adapter = 2131365467;
      tv_goto_item_quizz_list = 2131365468;
      tv_goto_my_download = 2131365469;
      tv_half_error = 2131365474;
      tv_hand_activity_homework_answer_sheet = 2131365475;
      tv_has_plan_term_tip = 2131365477;
      tv_has_scores = 2131365478;
      tv_hint_activity_answer_sheet = 2131365479;
      tv_hint_dialog_answer = 2131365480;
      tv_hint_feedback = 2131365481;
      tv_hint_vip_course_detail = 2131365482;
      tv_homework_result_rv_item = 2131365483;
      tv_homework_vip_course_adapter = 2131365484;
      tv_import = 2131365490;
      tv_import_num = 2131365491;
      tv_import_title = 2131365492;
      tv_info = 2131365494;
      tv_input_num = 2131365496;
      tv_intelligent_score = 2131365497;
      tv_intelligent_tip = 2131365498;
      tv_intelligent_up_score = 2131365499;
      tv_introduce = 2131365500;
      tv_item_teacher_time = 2131365509;
      tv_item_tip = 2131365510;
      tv_jiakao = 2131365511;
      tv_jingpin = 2131365512;
      tv_join = 2131365514;
      tv_join_toast = 2131365515;
      tv_just_satisfied = 2131365516;
      tv_knowledge_chapter_tree_count = 2131365521;
      tv_knowledge_list = 2131365522;
      tv_knowledge_tree_content = 2131365524;
      tv_knowledge_wrong_tree_count = 2131365525;
      tv_level_tip = 2131365529;
      tv_limit = 2131365530;
      tv_line = 2131365532;
      tv_line_01 = 2131365533;
      tv_line_02 = 2131365534;
      tv_line_03 = 2131365535;
      tv_listen_time = 2131365536;
      tv_loading_new_video = 2131365539;
      tv_logo = 2131365542;
      tv_main_video = 2131365545;
      tv_mine_name = 2131365550;
      tv_mine_rank = 2131365551;
      tv_mine_score = 2131365552;
      tv_mine_time = 2131365553;
      tv_minute = 2131365554;
      tv_my_answer = 2131365556;
      tv_my_answer_content = 2131365557;
      tv_name = 2131365558;
      tv_name_exam_ranklist_rv_item = 2131365559;
      tv_name_homework_ranklist_rv_item = 2131365560;
      tv_name_item_my_download = 2131365564;
      tv_name_vip_course_adapter = 2131365565;
      tv_next = 2131365567;
      tv_next_knowledge = 2131365568;
      tv_nick_name = 2131365569;
      tv_nick_name_1 = 2131365570;
      tv_nick_name_2 = 2131365571;
      tv_nick_name_3 = 2131365572;
      tv_night_mode = 2131365573;
      tv_no_course = 2131365574;
      tv_no_data_below_tip = 2131365575;
      tv_no_more = 2131365576;
      tv_no_network_tips = 2131365577;
      tv_no_scores = 2131365579;
      tv_node_frequency = 2131365580;
      tv_node_name = 2131365581;
      tv_nonsupport_answer_tips = 2131365582;
      tv_not_satisfied = 2131365583;
      tv_note = 2131365584;
      tv_note_choose_exam = 2131365585;
      tv_notes_txt = 2131365586;
      tv_notify_onlive_activity = 2131365587;
      tv_notify_onlive_activity_land = 2131365588;
      tv_old_price = 2131365592;
      tv_online = 2131365593;
      tv_order_exercise = 2131365595;
      tv_over = 2131365597;
      tv_paper_name = 2131365598;
      tv_pass_count = 2131365599;
      tv_pass_score = 2131365600;
      tv_pay = 2131365602;
      tv_place_package = 2131365605;
      tv_plan = 2131365606;
      tv_pm_subject_name = 2131365607;
      tv_point_shopping_cart = 2131365608;
      tv_prediect = 2131365609;
      tv_price = 2131365611;
      tv_progress = 2131365613;
      tv_progress_downloading = 2131365614;
      tv_progress_testing = 2131365616;
      tv_province = 2131365618;
      tv_punch_day = 2131365619;
      tv_punch_get_time = 2131365620;
      tv_punch_month = 2131365621;
      tv_punch_state = 2131365622;
      tv_punch_warning = 2131365623;
      tv_question = 2131365627;
      tv_question_analysis = 2131365628;
      tv_question_detail = 2131365630;
      tv_question_examPoint = 2131365631;
      tv_question_num = 2131365632;
      tv_question_progress = 2131365633;
      tv_question_text_answer_or_keys = 2131365634;
      tv_question_type = 2131365635;
      tv_rank = 2131365636;
      tv_rank_exam_ranklist_rv_item = 2131365637;
      tv_rank_homework_ranklist_rv_item = 2131365638;
      tv_re_load = 2131365639;
      tv_receive_coupon = 2131365644;
      tv_record_name = 2131365645;
      tv_record_order = 2131365646;
      tv_record_tag = 2131365647;
      tv_relevant_frequency = 2131365649;
      tv_relevant_name = 2131365650;
      tv_report_error = 2131365658;
      tv_report_score = 2131365659;
      tv_report_suggest = 2131365660;
      tv_report_title = 2131365661;
      tv_restart = 2131365662;
      tv_result_correct_count = 2131365664;
      tv_result_wrong_count = 2131365665;
      tv_right = 2131365667;
      tv_right_label = 2131365668;
      tv_right_num = 2131365669;
      tv_round_name = 2131365670;
      tv_round_time = 2131365671;
      tv_rule = 2131365672;
      tv_satisfied = 2131365679;
      tv_save_local = 2131365681;
      tv_score = 2131365682;
      tv_score_1 = 2131365683;
      tv_score_2 = 2131365684;
      tv_score_3 = 2131365685;
      tv_score_detail = 2131365686;
      tv_score_get_vip_course_detail = 2131365687;
      tv_score_node = 2131365688;
      tv_score_vip_course_detail = 2131365689;
      tv_score_vipcourse_detail = 2131365690;
      tv_screen_more_opration = 2131365691;
      tv_screenshots = 2131365692;
      tv_screenshots_question = 2131365693;
      tv_second_title = 2131365694;
      tv_see_short_video = 2131365695;
      tv_select = 2131365696;
      tv_self_share = 2131365699;
      tv_share = 2131365707;
      tv_share_title = 2131365708;
      tv_shopping_cart = 2131365709;
      tv_short_tip = 2131365710;
      tv_size_downloading = 2131365718;
      tv_skip = 2131365719;
      tv_small_window = 2131365720;
      tv_space_my_download = 2131365721;
      tv_space_my_downloading = 2131365722;
      tv_speed = 2131365723;
      tv_status = 2131365726;
      tv_status_vip_course_adapter = 2131365728;
      tv_study_day_count = 2131365730;
      tv_study_time = 2131365732;
      tv_study_time_over = 2131365733;
      tv_study_time_total = 2131365734;
      tv_subject_info = 2131365738;
      tv_subject_name = 2131365739;
      tv_submit = 2131365740;
      tv_tab_download_course = 2131365747;
      tv_teacher = 2131365750;
      tv_teacher_name = 2131365751;
      tv_teacher_wechat = 2131365753;
      tv_teacher_wechat_num = 2131365754;
      tv_teacher_wx = 2131365755;
      tv_third_count = 2131365758;
      tv_tikao = 2131365759;
      tv_time = 2131365761;
      tv_time_confirm = 2131365762;
      tv_time_exam_ranklist_rv_item = 2131365763;
      tv_time_homework_detail = 2131365764;
      tv_time_homework_ranklist_rv_item = 2131365765;
      tv_time_vip_course_adapter = 2131365766;
      tv_time_warning = 2131365767;
      tv_timeline_share = 2131365768;
      tv_tip = 2131365770;
      tv_tip1 = 2131365771;
      tv_tip2 = 2131365772;
      tv_tip_course = 2131365773;
      tv_tips = 2131365774;
      tv_titile_learn_tab = 2131365775;
      tv_title = 2131365777;
      tv_title_already = 2131365779;
      tv_title_tab = 2131365782;
      tv_today = 2131365783;
      tv_total_count = 2131365788;
      tv_total_num = 2131365790;
      tv_total_time_count = 2131365791;
      tv_type = 2131365794;
      tv_un_answer_count = 2131365795;
      tv_un_complete_test = 2131365796;
      tv_un_start = 2131365797;
      tv_up_score_tip = 2131365799;
      tv_used_time = 2131365801;
      tv_user_level = 2131365802;
      tv_user_name = 2131365803;
      tv_user_name_vip_course = 2131365804;
      tv_valid_date = 2131365808;
      tv_validity = 2131365810;
      tv_wechat = 2131365819;
      tv_wechat_share = 2131365820;
      tv_word_name = 2131365823;
      tv_wrong_title = 2131365825;
      tv_xuankao = 2131365828;
      tv_yips = 2131365830;
      tv_zhe = 2131365831;
      tv_zhishidian = 2131365832;
      type_pop_tscript = 2131365839;
      used_time = 2131365849;
      user_code_tv = 2131365850;
      user_icon = 2131365851;
      user_info_rl = 2131365852;
      user_level = 2131365853;
      user_level_privileges = 2131365854;
      user_name = 2131365855;
      user_next_level_total_time = 2131365856;
      user_total_gold = 2131365857;
      user_total_time = 2131365858;
      v_dialog_speed_four = 2131365863;
      v_dialog_speed_one = 2131365864;
      v_dialog_speed_three = 2131365865;
      v_dialog_speed_two = 2131365866;
      v_divider_course_download = 2131365867;
      v_divider_course_downloading = 2131365868;
      v_divider_feedback_dialog = 2131365869;
      v_divider_video_sreen = 2131365872;
      v_divider_vip_course_detail = 2131365873;
      v_divier_question_detail = 2131365874;
      v_diviver_bottom_vip_course_dapter = 2131365875;
      v_no_use = 2131365876;
      v_red_point_my_download = 2131365877;
      v_select_my_download = 2131365878;
      v_select_my_downloading = 2131365879;
      v_study_report = 2131365880;
      v_vertical_vip_course_adapter = 2131365882;
      verticalbarchart = 2131365887;
      videoName = 2131365889;
      video_current_time = 2131365892;
      video_full_control_group = 2131365894;
      video_picture_in_picture = 2131365896;
      video_promote_course_name = 2131365897;
      video_promote_teacher_name = 2131365898;
      video_quizzes_empty = 2131365900;
      video_quizzes_network = 2131365901;
      video_quizzes_recyclerview = 2131365902;
      viewPager = 2131365908;
      view_bg = 2131365909;
      view_chapter_second_line = 2131365910;
      view_course_work_cancel = 2131365912;
      view_course_work_content = 2131365913;
      view_course_work_title = 2131365914;
      view_courseware_canel = 2131365915;
      view_courseware_listview = 2131365916;
      view_divider = 2131365919;
      view_downloading_resource_btn_delete1 = 2131365920;
      view_downloading_resource_btn_down = 2131365921;
      view_downloading_resource_checkbox = 2131365922;
      view_downloading_resource_iv_pic = 2131365923;
      view_downloading_resource_rl_checkbox = 2131365924;
      view_downloading_resource_rl_main = 2131365925;
      view_downloading_resource_scrollview = 2131365926;
      view_downloading_resource_tv_introduction = 2131365927;
      view_downloading_resource_tv_introduction_image = 2131365928;
      view_downloading_resource_tv_introduction_layout = 2131365929;
      view_downloading_resource_tv_size = 2131365930;
      view_downloading_resource_tv_time = 2131365931;
      view_downloading_resource_tv_title = 2131365932;
      view_empty = 2131365934;
      view_exam_guide_fail = 2131365937;
      view_head_bg = 2131365938;
      view_left_red = 2131365939;
      view_line = 2131365940;
      view_line_free_course = 2131365944;
      view_line_label = 2131365945;
      view_no_data = 2131365948;
      view_no_exam_plan = 2131365949;
      view_placeholder = 2131365959;
      view_progress = 2131365960;
      view_progress_type = 2131365961;
      view_right_red = 2131365963;
      view_setting_divider = 2131365964;
      view_shadow = 2131365965;
      view_space = 2131365969;
      view_spilt = 2131365970;
      view_stub_live_room_end = 2131365973;
      view_stub_live_room_pause = 2131365974;
      view_stub_play_error = 2131365975;
      view_stub_room_status = 2131365976;
      view_third_red = 2131365977;
      view_time_close = 2131365978;
      view_touch_help = 2131365980;
      view_trans = 2131365981;
      viewpager = 2131365987;
      viewpager_tab_tscript = 2131365989;
      vp_calendar = 2131366002;
      vp_comprehensive = 2131366003;
      vp_course_download = 2131366004;
      vp_course_downloading = 2131366005;
      vp_course_pager = 2131366006;
      vp_exam_work = 2131366007;
      vp_many_to_many = 2131366010;
      vp_study_pager = 2131366012;
      vv_bac_dialog_answer = 2131366013;
      watch_record_pb_Progress = 2131366015;
      watch_record_tv_course_name = 2131366016;
      watch_record_tv_subject_name = 2131366017;
      watch_record_tv_time = 2131366018;
      wechat_pay_btn = 2131366026;
      wheelView = 2131366029;
      // writing_analysis, at 2131366037, is the last assignment and the highest value any blank
      // final receives. Only the constant zero_corner_chip (2131366039) is higher.
      writing_analysis = 2131366037;
   }
}
