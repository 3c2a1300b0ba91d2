package com.zenvetia.app;

/**
 * Holds integer identifiers for views, one public static final int per name. A field given a
 * literal is a constant variable, so javac copies its number into every class that reads it.
 * Changing a literal here only reaches callers once they are recompiled. Those literal-valued
 * fields can also serve as switch case labels.
 */
public final class ViewIds {
    /**
     * This is a blank final with no value on its line, so it is not a constant variable. Readers
     * load it at run time rather than having it inlined, and it cannot be a case label in a
     * switch. Java requires it to be definitely assigned exactly once during class initialization,
     * or compilation fails. The same rules hold for every other field here declared without a
     * value.
     */
    public static final int content;
    /**
     * Each literal follows the Android resource ID layout 0xPPTTEEEE. The top byte 0x7f is the
     * application package, the next byte is the type, and the low 16 bits are the entry index.
     * Every literal in this class shares the prefix 0x7f0a, so only the entry index varies. The
     * top bit is clear, so each value is a positive int and signed comparison orders them the same
     * as the hex does.
     */
    public static final int contentPanel = 0x7f0a030e;
    /**
     * Entry indexes rise by exactly one per declaration, following the names in character-code
     * order. For example, contentPanel is 0x030e, contentView is 0x030f and content_cl is 0x0310,
     * because 'P' and 'V' sort before '_'. If two names ever held the same number, a lookup by
     * either would find the same view.
     */
    public static final int contentView = 0x7f0a030f;
    public static final int content_cl = 0x7f0a0310;
    public static final int content_tv = 0x7f0a0311;
    public static final int contiguous = 0x7f0a0312;
    public static final int continue_learn_cl = 0x7f0a0313;
    public static final int continue_learn_play_iv = 0x7f0a0314;
    public static final int continue_learn_tv = 0x7f0a0315;
    public static final int coordinator = 0x7f0a0316;
    public static final int copy_link_stv = 0x7f0a0317;
    public static final int cos = 0x7f0a0318;
    public static final int count_tv = 0x7f0a0319;
    public static final int counterclockwise = 0x7f0a031a;
    public static final int countiesWheel = 0x7f0a031b;
    public static final int coupon_card = 0x7f0a031c;
    public static final int coupon_code = 0x7f0a031d;
    public static final int coupon_construction = 0x7f0a031e;
    public static final int coupon_content_top = 0x7f0a031f;
    public static final int coupon_detail_splitter = 0x7f0a0320;
    public static final int coupon_state = 0x7f0a0321;
    public static final int coupon_state_time = 0x7f0a0322;
    public static final int coupon_title = 0x7f0a0323;
    public static final int courseIndicator = 0x7f0a0324;
    public static final int course_category_title_tv = 0x7f0a0325;
    public static final int course_detail_resource_content = 0x7f0a0326;
    public static final int course_detail_resource_image = 0x7f0a0327;
    public static final int course_detail_resource_resourcelist_item_iv_category = 0x7f0a0328;
    public static final int course_detail_resource_resourcelist_item_iv_notice = 0x7f0a0329;
    public static final int course_detail_resource_resourcelist_item_rl_checkbox = 0x7f0a032a;
    public static final int course_detail_resource_resourcelist_item_rl_main = 0x7f0a032b;
    public static final int course_detail_resource_resourcelist_item_scrollview = 0x7f0a032c;
    public static final int course_detail_resource_resourcelist_item_tv_size = 0x7f0a032d;
    public static final int course_detail_resource_resourcelist_item_tv_time = 0x7f0a032e;
    public static final int course_detail_resource_resourcelist_item_tv_time_image = 0x7f0a032f;
    public static final int course_detail_resource_resourcelist_item_tv_time_layout = 0x7f0a0330;
    public static final int course_detail_resource_resourcelist_item_tv_title = 0x7f0a0331;
    public static final int course_frist_package_name = 0x7f0a0332;
    public static final int course_history_btn_audio = 0x7f0a0333;
    public static final int course_history_btn_audio_text = 0x7f0a0334;
    public static final int course_history_btn_audio_view = 0x7f0a0335;
    public static final int course_history_btn_course = 0x7f0a0336;
    public static final int course_history_btn_course_text = 0x7f0a0337;
    public static final int course_history_btn_course_view = 0x7f0a0338;
    public static final int course_history_btn_courseware = 0x7f0a0339;
    public static final int course_history_btn_courseware_text = 0x7f0a033a;
    public static final int course_history_btn_courseware_view = 0x7f0a033b;
    public static final int course_history_btn_resource = 0x7f0a033c;
    public static final int course_history_btn_resource_text = 0x7f0a033d;
    public static final int course_history_btn_resource_view = 0x7f0a033e;
    public static final int course_history_redline_course = 0x7f0a033f;
    public static final int course_history_redline_resouce = 0x7f0a0340;
    public static final int course_history_viewPager = 0x7f0a0341;
    public static final int course_improve_the_score = 0x7f0a0342;
    public static final int course_layout = 0x7f0a0343;
    /**
     * No literal uses entry 0x0344, between course_layout (0x7f0a0343) and course_material_rl
     * (0x7f0a0345). This blank field sits at that point in the name order, but its value comes
     * only from its assignment, not from this position.
     */
    public static final int course_material;
    public static final int course_material_rl = 0x7f0a0345;
    public static final int course_name_tv = 0x7f0a0346;
    public static final int course_package_item_exam_course = 0x7f0a0347;
    public static final int course_package_item_fgt_desc = 0x7f0a0348;
    public static final int course_package_item_fgt_frozen = 0x7f0a0349;
    public static final int course_package_item_fgt_headerImage = 0x7f0a034a;
    public static final int course_package_item_fgt_imageTime = 0x7f0a034b;
    public static final int course_package_item_fgt_imageTitle = 0x7f0a034c;
    public static final int course_package_item_fgt_title = 0x7f0a034d;
    public static final int course_package_item_fgt_topTitle = 0x7f0a034e;
    public static final int course_package_item_head = 0x7f0a034f;
    public static final int course_package_item_layout = 0x7f0a0350;
    public static final int course_package_item_listview = 0x7f0a0351;
    public static final int course_package_item_name = 0x7f0a0352;
    public static final int course_package_new_detail_resource_layout = 0x7f0a0353;
    public static final int course_package_new_detail_resource_listview = 0x7f0a0354;
    public static final int course_package_recyclertview = 0x7f0a0355;
    public static final int course_packagelist_item_bg = 0x7f0a0356;
    public static final int course_packagelist_item_is_expired_image = 0x7f0a0357;
    public static final int course_packagelist_item_iv_next = 0x7f0a0358;
    public static final int course_packagelist_item_ll = 0x7f0a0359;
    public static final int course_packagelist_item_pb_studentProgress = 0x7f0a035a;
    public static final int course_packagelist_item_pb_teacherProgress = 0x7f0a035b;
    public static final int course_packagelist_item_student = 0x7f0a035c;
    public static final int course_packagelist_item_tv_studentProgress = 0x7f0a035d;
    public static final int course_packagelist_item_tv_teacherProgress = 0x7f0a035e;
    public static final int course_packagelist_item_tv_title = 0x7f0a035f;
    public static final int course_play_iv = 0x7f0a0360;
    public static final int course_play_srl = 0x7f0a0361;
    public static final int course_play_tv = 0x7f0a0362;
    /**
     * course_right_btn sorts before course_right_btn2 because a name that is a proper prefix of
     * another orders first. Both fields are blank, so neither can be used as a case label. If they
     * were assigned equal values, both names would resolve to one view.
     */
    public static final int course_right_btn;
    public static final int course_right_btn2;
    public static final int course_rv = 0x7f0a0365;
    public static final int course_service_date_tv = 0x7f0a0366;
    public static final int course_subject_appbarLayout = 0x7f0a0367;
    public static final int course_subject_backdrop = 0x7f0a0368;
    public static final int course_subject_collaps = 0x7f0a0369;
    public static final int course_subject_spinner_item = 0x7f0a036a;
    public static final int course_subject_spinner_item_divider = 0x7f0a036b;
    public static final int course_subject_spinner_item_text = 0x7f0a036c;
    public static final int course_teacher_name_tv = 0x7f0a036d;
    public static final int course_title;
    public static final int course_title_tv = 0x7f0a036f;
    public static final int course_total_count = 0x7f0a0370;
    public static final int coverImage = 0x7f0a0371;
    public static final int cropInside = 0x7f0a0372;
    public static final int cropOutside = 0x7f0a0373;
    public static final int cs_temp = 0x7f0a0374;
    public static final int cur_page;
    public static final int current = 0x7f0a0376;
    public static final int currentPrice = 0x7f0a0377;
    public static final int current_time = 0x7f0a0378;
    public static final int custom = 0x7f0a0379;
    public static final int customPanel = 0x7f0a037a;
    public static final int customer_service_is_coming_tv = 0x7f0a037b;
    public static final int cut = 0x7f0a037c;
    public static final int cv_content = 0x7f0a037d;
    public static final int d_quest_arrow = 0x7f0a037e;
    public static final int d_quest_button = 0x7f0a037f;
    public static final int d_quest_title = 0x7f0a0380;
    public static final int d_quest_title_close = 0x7f0a0381;
    public static final int d_quest_wx = 0x7f0a0382;
    public static final int dashLine = 0x7f0a0383;
    public static final int dataBinding = 0x7f0a0384;
    public static final int data_empty_snl = 0x7f0a0385;
    public static final int data_view = 0x7f0a0386;
    public static final int date_picker_actions = 0x7f0a0387;
    public static final int deadline = 0x7f0a0388;
    public static final int debug = 0x7f0a0389;
    public static final int decelerate = 0x7f0a038a;
    public static final int decelerateAndComplete = 0x7f0a038b;
    public static final int decode = 0x7f0a038c;
    public static final int decode_failed = 0x7f0a038d;
    public static final int decode_succeeded = 0x7f0a038e;
    public static final int decor_content_parent = 0x7f0a038f;
    public static final int default_activity_button = 0x7f0a0390;
    public static final int delete;
    public static final int deltaRelative = 0x7f0a0392;
    public static final int dependency_ordering = 0x7f0a0393;
    public static final int design_bottom_sheet = 0x7f0a0394;
    public static final int design_menu_item_action_area = 0x7f0a0395;
    public static final int design_menu_item_action_area_stub = 0x7f0a0396;
    public static final int design_menu_item_text = 0x7f0a0397;
    public static final int design_navigation_view = 0x7f0a0398;
    public static final int dialogBtn = 0x7f0a0399;
    public static final int dialogNum = 0x7f0a039a;
    public static final int dialogPrice = 0x7f0a039b;
    public static final int dialogProdName = 0x7f0a039c;
    public static final int dialogThumbImage = 0x7f0a039d;
    public static final int dialog_back = 0x7f0a039e;
    public static final int dialog_button = 0x7f0a039f;
    public static final int dialog_cancel = 0x7f0a03a0;
    public static final int dialog_download_newapk_btn_cancel = 0x7f0a03a1;
    public static final int dialog_download_newapk_progressbar = 0x7f0a03a2;
    public static final int dialog_exceptional_cancel = 0x7f0a03a3;
    public static final int dialog_exceptional_submit_layou = 0x7f0a03a4;
    public static final int dialog_gallery_btn_cancel = 0x7f0a03a5;
    public static final int dialog_gallery_btn_save = 0x7f0a03a6;
    public static final int dialog_home_advisor_image = 0x7f0a03a7;
    public static final int dialog_home_teacher_btn_cancel = 0x7f0a03a8;
    public static final int dialog_introduction_title_layout = 0x7f0a03a9;
    public static final int dialog_line = 0x7f0a03aa;
    public static final int dialog_loading_iv_loading = 0x7f0a03ab;
    public static final int dialog_loading_tv_loading = 0x7f0a03ac;
    public static final int dialog_new_quizzes_one = 0x7f0a03ad;
    public static final int dialog_new_quizzes_one_content = 0x7f0a03ae;
    public static final int dialog_new_quizzes_title = 0x7f0a03af;
    public static final int dialog_new_quizzes_two = 0x7f0a03b0;
    public static final int dialog_new_quizzes_two_content = 0x7f0a03b1;
    public static final int dialog_new_quizzes_viewpager = 0x7f0a03b2;
    public static final int dialog_point_video_loading_layout = 0x7f0a03b3;
    public static final int dialog_point_video_noData_layout = 0x7f0a03b4;
    public static final int dialog_point_video_recyclerview = 0x7f0a03b5;
    public static final int dialog_question_detail_tv_cancle = 0x7f0a03b6;
    public static final int dialog_question_detail_tv_confirm = 0x7f0a03b7;
    public static final int dialog_question_detail_tv_content = 0x7f0a03b8;
    public static final int dialog_question_detail_tv_title = 0x7f0a03b9;
    public static final int dialog_share_iv_bbs = 0x7f0a03ba;
    public static final int dialog_share_iv_close = 0x7f0a03bb;
    public static final int dialog_share_iv_group = 0x7f0a03bc;
    public static final int dialog_share_iv_icon = 0x7f0a03bd;
    public static final int dialog_share_iv_save = 0x7f0a03be;
    public static final int dialog_share_iv_wechat = 0x7f0a03bf;
    public static final int dialog_share_iv_wxtimeline = 0x7f0a03c0;
    public static final int dialog_share_layout_items = 0x7f0a03c1;
    public static final int dialog_share_ll_bbs = 0x7f0a03c2;
    public static final int dialog_share_ll_group = 0x7f0a03c3;
    public static final int dialog_share_ll_save = 0x7f0a03c4;
    public static final int dialog_share_ll_wechat = 0x7f0a03c5;
    public static final int dialog_share_ll_wxtimeline = 0x7f0a03c6;
    public static final int dialog_share_tv_cancel = 0x7f0a03c7;
    public static final int dialog_share_tv_group = 0x7f0a03c8;
    public static final int dialog_share_tv_save = 0x7f0a03c9;
    public static final int dialog_title = 0x7f0a03ca;
    public static final int dialog_view = 0x7f0a03cb;
    public static final int dimensions = 0x7f0a03cc;
    public static final int direct = 0x7f0a03cd;
    public static final int disableHome = 0x7f0a03ce;
    public static final int disablePostScroll = 0x7f0a03cf;
    public static final int disableScroll = 0x7f0a03d0;
    public static final int disabled = 0x7f0a03d1;
    public static final int discuss_question_analy_content = 0x7f0a03d2;
    public static final int discuss_question_analy_llyt = 0x7f0a03d3;
    public static final int discuss_question_count = 0x7f0a03d4;
    public static final int discuss_question_count_all = 0x7f0a03d5;
    public static final int discuss_question_input = 0x7f0a03d6;
    public static final int discuss_question_input_relt = 0x7f0a03d7;
    public static final int disjoint = 0x7f0a03d8;
    public static final int dismiss = 0x7f0a03d9;
    public static final int divider = 0x7f0a03da;
    public static final int divider_analysis = 0x7f0a03db;
    public static final int divider_line = 0x7f0a03dc;
    public static final int dividingLine = 0x7f0a03dd;
    public static final int divrider_line = 0x7f0a03de;
    public static final int done = 0x7f0a03df;
    public static final int dotline = 0x7f0a03e0;
    public static final int download_fail_tv = 0x7f0a03e1;
    public static final int download_preview_stv = 0x7f0a03e2;
    public static final int download_progressBar = 0x7f0a03e3;
    public static final int download_retry_stv = 0x7f0a03e4;
    public static final int download_video_tv = 0x7f0a03e5;
    public static final int dragDown = 0x7f0a03e6;
    public static final int dragEnd = 0x7f0a03e7;
    public static final int dragLeft = 0x7f0a03e8;
    public static final int dragRight = 0x7f0a03e9;
    public static final int dragStart = 0x7f0a03ea;
    public static final int dragUp = 0x7f0a03eb;
    public static final int dropdown_menu = 0x7f0a03ec;
    public static final int duration_image_tip = 0x7f0a03ed;
    public static final int duration_progressbar = 0x7f0a03ee;
    public static final int easeIn = 0x7f0a03ef;
    public static final int easeInOut = 0x7f0a03f0;
    public static final int easeOut = 0x7f0a03f1;
    public static final int editText = 0x7f0a03f2;
    public static final int editTextLayout = 0x7f0a03f3;
    public static final int editTextNight = 0x7f0a03f4;
    public static final int edit_query = 0x7f0a03f5;
    public static final int edit_search = 0x7f0a03f6;
    public static final int elastic = 0x7f0a03f7;
    public static final int emoji = 0x7f0a03f8;
    public static final int emotion_key_board_layout = 0x7f0a03f9;
    public static final int emptyView = 0x7f0a03fa;
    public static final int empty_img = 0x7f0a03fb;
    public static final int empty_tip_iv = 0x7f0a03fc;
    /**
     * empty_view and emptyView are separate fields. Only emptyView (0x7f0a03fa) is a compile-time
     * constant, so code that switches on a view ID can name emptyView in a case label but not
     * empty_view.
     */
    public static final int empty_view;
    public static final int encode_failed = 0x7f0a03fe;
    public static final int encode_succeeded = 0x7f0a03ff;
    public static final int end = 0x7f0a0400;
    public static final int endToStart = 0x7f0a0401;
    public static final int end_padder = 0x7f0a0402;
    public static final int enterAlways = 0x7f0a0403;
    public static final int enterAlwaysCollapsed = 0x7f0a0404;
    /**
     * errorView is read at run time like the other blank fields. The literal entries continue with
     * error_network at 0x7f0a0406, one past the 0x0405 slot that no literal occupies.
     */
    public static final int errorView;
    public static final int error_network = 0x7f0a0406;
    public static final int estimate_score_count;
    public static final int estimate_score_title;
    /**
     * et_Address comes before et_accountting_entry_first because uppercase 'A' has a lower
     * character code than lowercase 'a'. The order is by raw code, not case-insensitive. For the
     * same reason, dialogBtn precedes dialog_back, since 'B' sorts before '_'.
     */
    public static final int et_Address = 0x7f0a0409;
    public static final int et_accountting_entry_first = 0x7f0a040a;
    public static final int et_advice_content;
    public static final int et_area = 0x7f0a040c;
    public static final int et_card = 0x7f0a040d;
    public static final int et_chat = 0x7f0a040e;
    public static final int et_chat_input = 0x7f0a040f;
    /**
     * et_code is blank and stands between et_chat_input (0x040f) and et_detail (0x0411). Entry
     * 0x0410 is not used by any literal.
     */
    public static final int et_code;
    public static final int et_detail = 0x7f0a0411;
    public static final int et_feed_back = 0x7f0a0412;
    public static final int et_fill_in_blank_first = 0x7f0a0413;
    public static final int et_id_number = 0x7f0a0414;
    public static final int et_identity_num;
    public static final int et_input = 0x7f0a0416;
    public static final int et_input_code = 0x7f0a0417;
    public static final int et_input_land = 0x7f0a0418;
    public static final int et_mistak_detail = 0x7f0a0419;
    public static final int et_name = 0x7f0a041a;
    public static final int et_new_phone_num = 0x7f0a041b;
    public static final int et_nickname = 0x7f0a041c;
    public static final int et_nps_other = 0x7f0a041d;
    public static final int et_old_phone_num = 0x7f0a041e;
    /**
     * Five consecutive blank fields run from et_password through et_pwd_old. They line up with
     * five consecutive entries, 0x041f to 0x0423, that no literal uses, between et_old_phone_num
     * (0x041e) and et_receive_name (0x0424). Which number each of them holds is set only by its
     * assignment.
     */
    public static final int et_password;
    public static final int et_phone;
    public static final int et_pwd_new;
    public static final int et_pwd_new_confirm;
    public static final int et_pwd_old;
    public static final int et_receive_name = 0x7f0a0424;
    public static final int et_remark = 0x7f0a0425;
    public static final int et_report_error = 0x7f0a0426;
    public static final int et_send_message = 0x7f0a0427;
    public static final int et_short_answer = 0x7f0a0428;
    public static final int et_signature = 0x7f0a0429;
    public static final int et_user_name = 0x7f0a042a;
    /**
     * et_user_num is blank. The literal entries skip from et_user_name (0x042a) to
     * et_verification_code (0x042c), leaving 0x042b unused by any literal.
     */
    public static final int et_user_num;
    public static final int et_verification_code = 0x7f0a042c;
    public static final int etv_analysis_content = 0x7f0a042d;
    public static final int etv_correct_answer = 0x7f0a042e;
    public static final int etv_reference_answer = 0x7f0a042f;
    public static final int etv_student_answer = 0x7f0a0430;
    public static final int examView = 0x7f0a0431;
    public static final int exam_bg_iv = 0x7f0a0432;
    public static final int exam_count_down = 0x7f0a0433;
    public static final int exam_fail_content = 0x7f0a0434;
    public static final int exam_fail_refresh = 0x7f0a0435;
    public static final int exam_find_result = 0x7f0a0436;
    public static final int exam_find_result_layout = 0x7f0a0437;
    public static final int exam_first_letter_tv = 0x7f0a0438;
    public static final int exam_paper_agree = 0x7f0a0439;
    public static final int exam_paper_agree_llyt = 0x7f0a043a;
    public static final int exam_paper_llyt = 0x7f0a043b;
    public static final int exam_paper_name = 0x7f0a043c;
    public static final int exam_paper_rule = 0x7f0a043d;
    public static final int exam_paper_score = 0x7f0a043e;
    public static final int exam_paper_start = 0x7f0a043f;
    public static final int exam_paper_time = 0x7f0a0440;
    public static final int exam_plan_tv = 0x7f0a0441;
    public static final int exam_result_dialog = 0x7f0a0442;
    public static final int exam_result_list = 0x7f0a0443;
    public static final int exam_scroll = 0x7f0a0444;
    public static final int exam_subject_name_tv = 0x7f0a0445;
    public static final int exam_synthesise_question_sliding_image = 0x7f0a0446;
    public static final int exam_synthesise_question_sliding_layout = 0x7f0a0447;
    public static final int exam_tiku_analysis_play_video_layout = 0x7f0a0448;
    public static final int exam_title = 0x7f0a0449;
    public static final int exam_tool_bar = 0x7f0a044a;
    public static final int exam_work_divider = 0x7f0a044b;
    public static final int exercise_detail_viewPager = 0x7f0a044c;
    public static final int exercise_first_item = 0x7f0a044d;
    public static final int exercise_second_item = 0x7f0a044e;
    public static final int exercise_third_item = 0x7f0a044f;
    public static final int exit = 0x7f0a0450;
    public static final int exitUntilCollapsed = 0x7f0a0451;
    public static final int expand = 0x7f0a0452;
    public static final int expand_activities_button = 0x7f0a0453;
    public static final int expanded_menu = 0x7f0a0454;
    public static final int extra_no_net = 0x7f0a0455;
    public static final int fab_crop = 0x7f0a0456;
    public static final int fab_label = 0x7f0a0457;
    public static final int fade = 0x7f0a0458;
    public static final int fav_question_bg_iv = 0x7f0a0459;
    public static final int fav_wrong_cl = 0x7f0a045a;
    public static final int feedback_recyclerview = 0x7f0a045b;
    public static final int feedback_submit = 0x7f0a045c;
    public static final int ffwd = 0x7f0a045d;
    public static final int fill = 0x7f0a045e;
    public static final int fill_horizontal = 0x7f0a045f;
    public static final int fill_in_blank_question_type = 0x7f0a0460;
    public static final int fill_vertical = 0x7f0a0461;
    public static final int fillblank_scrollview = 0x7f0a0462;
    public static final int filled = 0x7f0a0463;
    /**
     * finish_task_tip is blank. The literal entries jump from filled (0x0463) to finish_textView
     * (0x0465), so it cannot be used in a switch label the way its neighbours can.
     */
    public static final int finish_task_tip;
    public static final int finish_textView = 0x7f0a0465;
    public static final int first_tip = 0x7f0a0466;
    public static final int fitBottomStart = 0x7f0a0467;
    public static final int fitCenter = 0x7f0a0468;
    public static final int fitEnd = 0x7f0a0469;
    public static final int fitStart = 0x7f0a046a;
    public static final int fitToContents = 0x7f0a046b;
    public static final int fitXY = 0x7f0a046c;
    public static final int fixed = 0x7f0a046d;
    /**
     * fl_book is blank. fl_content continues the literal sequence at 0x046f, one past the 0x046e
     * slot left open after fixed (0x046d).
     */
    public static final int fl_book;
    public static final int fl_content = 0x7f0a046f;
    public static final int fl_courseware_container = 0x7f0a0470;
    public static final int fl_data = 0x7f0a0471;
    public static final int fl_gift = 0x7f0a0472;
    public static final int fl_inner = 0x7f0a0473;
    public static final int fl_more_operation_act_new_video = 0x7f0a0474;
    public static final int fl_progress = 0x7f0a0475;
    public static final int fl_share = 0x7f0a0476;
    public static final int fl_sign_head = 0x7f0a0477;
    public static final int fl_space = 0x7f0a0478;
    public static final int fl_zxing_container = 0x7f0a0479;
    public static final int flex_end = 0x7f0a047a;
    public static final int flex_start = 0x7f0a047b;
    public static final int flip = 0x7f0a047c;
    /**
     * Four consecutive blank fields run from float_video_main_view through float_view. They line
     * up with four entries, 0x047d to 0x0480, that no literal uses, between flip (0x047c) and
     * floating (0x0481). Because these are read at run time, comparing a view's ID against them
     * works in if/else chains but not in switch statements.
     */
    public static final int float_video_main_view;
    public static final int float_video_min_view;
    public static final int float_video_view;
    public static final int float_view;
    public static final int floating = 0x7f0a0481;
    public static final int focusCrop = 0x7f0a0482;
    public static final int footer_postlist_pbar = 0x7f0a0483;
    public static final int footer_postlist_tv_note = 0x7f0a0484;
    public static final int forever = 0x7f0a0485;
    public static final int frag_video_main_rootview = 0x7f0a0486;
    /**
     * fragment_container (0x0487) and fragment_content (0x0489) are distinct values despite their
     * similar names. Passing one where the other is meant targets a different view or none.
     */
    public static final int fragment_container = 0x7f0a0487;
    public static final int fragment_container_view_tag = 0x7f0a0488;
    public static final int fragment_content = 0x7f0a0489;
    public static final int fragment_course_package_detail_exam_layout = 0x7f0a048a;
    public static final int fragment_course_package_detail_exam_ll_no_data = 0x7f0a048b;
    public static final int fragment_course_package_detail_exam_rv = 0x7f0a048c;
    public static final int fragment_download_done_btn_delete = 0x7f0a048d;
    public static final int fragment_download_done_btn_select_all = 0x7f0a048e;
    public static final int fragment_download_done_iv_now_logo = 0x7f0a048f;
    public static final int fragment_download_done_listview = 0x7f0a0490;
    public static final int fragment_download_done_listview_empty = 0x7f0a0491;
    public static final int fragment_download_done_ll_bottom = 0x7f0a0492;
    public static final int fragment_download_done_rl_control = 0x7f0a0493;
    public static final int fragment_download_done_rl_empty = 0x7f0a0494;
    public static final int fragment_download_done_rl_now = 0x7f0a0495;
    public static final int fragment_download_done_tv_now_stream = 0x7f0a0496;
    public static final int fragment_download_done_tv_now_text = 0x7f0a0497;
    public static final int fragment_download_done_tv_space = 0x7f0a0498;
    public static final int fragment_download_done_view_midline = 0x7f0a0499;
    public static final int fragment_exam_synthesise_question_layout = 0x7f0a049a;
    public static final int fragment_exam_synthesise_question_title = 0x7f0a049b;
    public static final int fragment_exam_synthesise_question_topic_of_dry = 0x7f0a049c;
    public static final int fragment_exam_synthesise_question_view_page = 0x7f0a049d;
    public static final int fragment_gallery_btn_down = 0x7f0a049e;
    public static final int fragment_gallery_btn_retry = 0x7f0a049f;
    public static final int fragment_gallery_imageview = 0x7f0a04a0;
    public static final int fragment_home_teacher_btn_cancel = 0x7f0a04a1;
    public static final int fragment_home_teacher_webview = 0x7f0a04a2;
    public static final int fragment_onlive_float_rl_bottom = 0x7f0a04a3;
    public static final int fragment_onlive_float_rl_top = 0x7f0a04a4;
    public static final int fragment_onlive_quizz_list = 0x7f0a04a5;
    public static final int fragment_onlive_quizz_no_network_layout = 0x7f0a04a6;
    public static final int fragment_onlive_quizz_rl_empty = 0x7f0a04a7;
    public static final int fragment_onlive_quizz_webview = 0x7f0a04a8;
    public static final int fragment_point_video_loading_image = 0x7f0a04a9;
    public static final int fragment_point_video_loading_layout = 0x7f0a04aa;
}
