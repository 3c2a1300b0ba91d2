package com.zenvetia.app;

/**
 * View ID constants.
 */
public final class ViewIds {

  /**
   * Each initialized value here is one more than the value declared before it, and no two shown
   * values repeat. Code that matches a view's id against these constants relies on every value
   * being distinct. Each field has a constant initializer, so the compiler copies the number into
   * every class that reads it. A changed value reaches only the callers compiled again afterwards.
   * For example, `case ViewIds.next_knowledge:` compiles to the literal 2131364223.
   */
  public static final int new_float_video_land_chat_gift_view = 2131364204;

  public static final int new_float_video_land_chat_text_content = 2131364205;

  public static final int new_float_video_land_chat_text_name = 2131364206;

  public static final int new_fragment_more_normal = 2131364207;

  public static final int new_fragment_to_back_imageview = 2131364208;

  public static final int new_fragment_video_float_bottom_layout = 2131364209;

  public static final int new_fragment_video_float_bottom_point_layout = 2131364210;

  public static final int new_fragment_video_float_iv_change = 2131364211;

  public static final int new_fragment_video_float_iv_small_window_im = 2131364212;

  public static final int new_fragment_video_float_iv_switch = 2131364213;

  public static final int new_fragment_video_float_play = 2131364214;

  public static final int new_fragment_video_float_show_right_iv = 2131364215;

  public static final int new_fragment_video_float_speed_change = 2131364216;

  public static final int new_fragment_video_float_speed_change_old = 2131364217;

  public static final int new_fragment_video_float_top_layout = 2131364218;

  public static final int new_fragment_video_float_viewstub = 2131364219;

  public static final int new_framgment_video_float_show_layout = 2131364220;

  public static final int new_video_promote = 2131364221;

  public static final int next;

  public static final int next_knowledge = 2131364223;

  public static final int noDataView = 2131364224;

  /**
   * noNetLayout (2131364225) and no_net_layout (2131364234) are different ids. A lookup with one
   * never finds a view tagged with the other, so the two names can't be swapped.
   */
  public static final int noNetLayout = 2131364225;

  public static final int noScroll = 2131364226;

  public static final int no_change_tv = 2131364227;

  public static final int no_data;

  public static final int no_data_img = 2131364229;

  public static final int no_data_layout;

  public static final int no_data_text = 2131364231;

  public static final int no_info = 2131364232;

  public static final int no_net = 2131364233;

  /**
   * This differs from noNetLayout and from the two no_net_layout_ variants that follow (2131364235
   * and 2131364236). Each of these names is a separate id.
   */
  public static final int no_net_layout = 2131364234;

  public static final int no_net_layout_no = 2131364235;

  public static final int no_net_layout_out = 2131364236;

  public static final int no_screen_record_mv = 2131364237;

  public static final int node_list = 2131364238;

  public static final int none = 2131364239;

  public static final int normal = 2131364240;

  public static final int normalView;

  public static final int notes_content = 2131364242;

  public static final int notes_edit_txt = 2131364243;

  public static final int notes_icon = 2131364244;

  public static final int notification_background = 2131364245;

  public static final int notification_main_column = 2131364246;

  public static final int notification_main_column_container = 2131364247;

  public static final int notify_no_date = 2131364248;

  public static final int notify_no_date_img = 2131364249;

  public static final int notify_no_network = 2131364250;

  public static final int nowrap = 2131364251;

  public static final int nps_list = 2131364252;

  public static final int nps_rating_bar = 2131364253;

  public static final int num1_tv1 = 2131364254;

  public static final int num1_tv2 = 2131364255;

  public static final int num2_tv1 = 2131364256;

  public static final int num2_tv2 = 2131364257;

  public static final int num_exercise_rightlist = 2131364258;

  public static final int off = 2131364259;

  public static final int old_exam_quest_count = 2131364260;

  public static final int on = 2131364261;

  /**
   * This is only an int id like every other field here. Reading it registers nothing and calls
   * nothing.
   */
  public static final int onAttachStateChangeListener = 2131364262;

  /**
   * This is a plain int id, 2131364263, like the field above it.
   */
  public static final int onDateChanged = 2131364263;

  public static final int online_chat_fraglayout = 2131364264;

  public static final int open = 2131364265;

  public static final int open_course_count = 2131364266;

  public static final int option = 2131364267;

  public static final int optionContent = 2131364268;

  public static final int optionLayout = 2131364269;

  public static final int optionRecyclerView = 2131364270;

  public static final int optionResult = 2131364271;

  public static final int optionTitle = 2131364272;

  public static final int origin_pic = 2131364273;

  public static final int origin_pic_checkbox = 2131364274;

  public static final int outline = 2131364275;

  public static final int outward = 2131364276;

  public static final int oval = 2131364277;

  public static final int packed = 2131364278;

  public static final int paperCount = 2131364279;

  public static final int paperName;

  public static final int paperScore = 2131364281;

  public static final int parallax = 2131364282;

  public static final int parent = 2131364283;

  public static final int parentPanel = 2131364284;

  public static final int parentRelative = 2131364285;

  public static final int parent_matrix = 2131364286;

  public static final int password_edit_tscript = 2131364287;

  public static final int password_pop_tscript = 2131364288;

  public static final int password_toggle = 2131364289;

  public static final int password_tscript = 2131364290;

  public static final int path = 2131364291;

  public static final int pathRelative = 2131364292;

  public static final int pause = 2131364293;

  public static final int payBtn = 2131364294;

  public static final int pay_tv = 2131364295;

  public static final int pb_course_status_downloading = 2131364296;

  public static final int pb_home_learn;

  public static final int pb_loading = 2131364298;

  public static final int pb_top_my_download = 2131364299;

  public static final int pb_top_my_downloading = 2131364300;

  public static final int peekHeight = 2131364301;

  public static final int percent = 2131364302;

  public static final int percent_label = 2131364303;

  public static final int permissionIcon = 2131364304;

  public static final int permissionText = 2131364305;

  public static final int permissionsLayout = 2131364306;

  public static final int phone;

  public static final int photo_check_status = 2131364308;

  public static final int photo_view = 2131364309;

  public static final int picker_2 = 2131364310;

  public static final int picker_3 = 2131364311;

  public static final int pin = 2131364312;

  public static final int pine_eng_title = 2131364313;

  public static final int placeholder = 2131364314;

  public static final int play_video = 2131364315;

  public static final int point_attendance_indicator_sv = 2131364316;

  public static final int point_attendance_time_tv = 2131364317;

  public static final int point_attendance_time_value_tv = 2131364318;

  public static final int point_content = 2131364319;

  public static final int point_exercise_rightlist = 2131364320;

  public static final int point_result = 2131364321;

  public static final int point_title = 2131364322;

  public static final int position = 2131364323;

  public static final int position_iv = 2131364324;

  public static final int positiveBtn = 2131364325;

  public static final int positiveLayout = 2131364326;

  public static final int postLayout = 2131364327;

  public static final int ppt_container = 2131364328;

  public static final int practice;

  public static final int practice_mode_tip = 2131364330;

  public static final int pressed = 2131364331;

  public static final int preview;

  public static final int preview_view = 2131364333;

  public static final int previousPrice = 2131364334;

  public static final int privacy_cancel = 2131364335;

  public static final int privacy_content = 2131364336;

  public static final int privacy_submit = 2131364337;

  public static final int privacy_title = 2131364338;

  public static final int productDescription = 2131364339;

  public static final int productImage = 2131364340;

  public static final int productName = 2131364341;

  /**
   * progress (2131364342), progressBar (2131364343) and progressLayout (2131364344) are three
   * separate ids. Code that looks up one of them does not match a view that carries another.
   */
  public static final int progress = 2131364342;

  public static final int progressBar = 2131364343;

  public static final int progressLayout = 2131364344;

  public static final int progress_circular = 2131364345;

  public static final int progress_exercise_rightlist = 2131364346;

  public static final int progress_horizontal = 2131364347;

  public static final int promote_close = 2131364348;

  public static final int promote_cy_view = 2131364349;

  public static final int promote_view_layout = 2131364350;

  public static final int province;

  public static final int provinceLayout;

  public static final int provinceLine;

  public static final int provinceName;

  public static final int provinceWheel = 2131364355;

  public static final int pullDownFromTop = 2131364356;

  public static final int pullFromEnd = 2131364357;

  public static final int pullFromStart = 2131364358;

  public static final int pullUpFromBottom = 2131364359;

  public static final int pull_listview = 2131364360;

  public static final int pull_to_refresh_image = 2131364361;

  public static final int pull_to_refresh_progress = 2131364362;

  public static final int pull_to_refresh_sub_text = 2131364363;

  public static final int pull_to_refresh_text = 2131364364;

  public static final int pull_view = 2131364365;

  public static final int punch_bar;

  public static final int pure_cyan = 2131364367;

  public static final int pure_teal = 2131364368;

  public static final int push_paper_name;

  public static final int pwd_visible_new;

  public static final int pwd_visible_new_confirm;

  public static final int pwd_visible_old;

  public static final int qestion_title_score = 2131364373;

  public static final int qestion_title_sequence = 2131364374;

  public static final int qestion_title_total = 2131364375;

  public static final int qestion_title_type = 2131364376;

  public static final int qr_code_iv = 2131364377;

  public static final int quest_e_img;

  public static final int quest_e_llyt;

  public static final int quest_e_num;

  public static final int quest_e_person;

  public static final int quest_e_title;

  public static final int quest_recycler;

  public static final int quest_title = 2131364384;

  public static final int questionContentView = 2131364385;

  public static final int questionEt = 2131364386;

  public static final int questionNumber = 2131364387;

  public static final int questionTV = 2131364388;

  public static final int questionView = 2131364389;

  public static final int question_analysis = 2131364390;

  public static final int question_analysis_into = 2131364391;

  public static final int question_body = 2131364392;

  public static final int question_bottom_bar = 2131364393;

  public static final int question_bottom_bar_layout = 2131364394;

  public static final int question_course_list = 2131364395;

  public static final int question_empty_view = 2131364396;

  public static final int question_judgment_type = 2131364397;

  public static final int question_label = 2131364398;

  public static final int question_mark_icon = 2131364399;

  public static final int question_multiple_type = 2131364400;

  public static final int question_next_konwledge = 2131364401;

  public static final int question_next_konwledge_layout = 2131364402;

  public static final int question_options = 2131364403;

  public static final int question_package_list = 2131364404;

  public static final int question_refesh_into = 2131364405;

  public static final int question_scrollview = 2131364406;

  public static final int question_single_type = 2131364407;

  /**
   * question_title (2131364408), quest_title (2131364384) and the qestion_title_ group (2131364373
   * to 2131364376) are all distinct. Use the name exactly as spelled here, because a near match
   * points to a different view.
   */
  public static final int question_title = 2131364408;

  public static final int question_title_answer_sheets = 2131364409;

  public static final int quickIndexView = 2131364410;

  public static final int quit = 2131364411;

  public static final int radial = 2131364412;

  public static final int radio = 2131364413;

  public static final int random = 2131364414;

  public static final int rankLeftList = 2131364415;

  public static final int rankRightList = 2131364416;

  public static final int rank_lable = 2131364417;

  public static final int ratingbar = 2131364418;

  public static final int ratio = 2131364419;

  public static final int rb_0 = 2131364420;

  public static final int rb_1 = 2131364421;

  public static final int rb_2 = 2131364422;

  public static final int rb_3 = 2131364423;

  public static final int rb_course_status_like = 2131364424;

  public static final int rb_course_status_unlike = 2131364425;

  public static final int rb_judgment_A = 2131364426;

  public static final int rb_judgment_B = 2131364427;

  public static final int reLayoutLevel = 2131364428;

  public static final int reLayout_favorite = 2131364429;

  public static final int reLayout_item_left = 2131364430;

  public static final int re_study_punch = 2131364431;

  public static final int real_exam_quest_hard = 2131364432;

  public static final int real_exam_quest_layout = 2131364433;

  public static final int real_exam_quest_stars = 2131364434;

  public static final int recent_watch_list_view = 2131364435;

  public static final int recent_watch_ll_empty = 2131364436;

  public static final int rectangle = 2131364437;

  public static final int rectangles = 2131364438;

  /**
   * recycler (2131364439) and recycler_view (2131364443) are different ids. A view found by one is
   * not found by the other.
   */
  public static final int recycler = 2131364439;

  public static final int recyclerView;

  public static final int recycler_pkg = 2131364441;

  public static final int recycler_sub = 2131364442;

  /**
   * This differs from recycler, recycler_pkg and recycler_sub. Pick the constant whose value
   * matches the view being looked up.
   */
  public static final int recycler_view = 2131364443;

  public static final int recyler_items = 2131364444;

  public static final int reference_answer_layout = 2131364445;

  public static final int relevant_place = 2131364446;

  public static final int remark = 2131364447;

  public static final int remind_tv = 2131364448;

  public static final int repet_continuous = 2131364449;

  public static final int repet_interval = 2131364450;

  public static final int repet_oncetime = 2131364451;

  public static final int replay_btn = 2131364452;

  public static final int replay_layout = 2131364453;

  public static final int replay_text = 2131364454;

  public static final int replay_view_back_iv = 2131364455;

  public static final int report_analysis_advice = 2131364456;

  public static final int report_bottom = 2131364457;

  public static final int report_content = 2131364458;

  public static final int report_item_donecount = 2131364459;

  public static final int report_item_name = 2131364460;

  public static final int report_item_time = 2131364461;

  public static final int report_list_count = 2131364462;

  public static final int report_list_head = 2131364463;

  public static final int report_list_time = 2131364464;

  public static final int report_master_pieChart = 2131364465;

  public static final int report_nonetlayout = 2131364466;

  public static final int report_nonetlayout_master = 2131364467;

  public static final int report_rank_present = 2131364468;

  public static final int report_scroe = 2131364469;

  public static final int report_scrollview = 2131364470;

  public static final int report_textDesc = 2131364471;

  public static final int reprot_analysis_num = 2131364472;

  public static final int reprot_master_num = 2131364473;

  public static final int restart = 2131364474;

  public static final int restart_preview = 2131364475;

  public static final int result_progress = 2131364476;

  public static final int result_widget = 2131364477;

  public static final int retry_btn = 2131364478;

  public static final int retry_layout = 2131364479;

  public static final int retry_tv = 2131364480;

  public static final int return_scan_result = 2131364481;

  public static final int reveal = 2131364482;

  public static final int reverse = 2131364483;

  public static final int reverseSawtooth = 2131364484;

  public static final int rew = 2131364485;

  public static final int rg_accountting_entry = 2131364486;

  public static final int rg_course_like_diss = 2131364487;

  public static final int rg_dialog_answer = 2131364488;

  public static final int rg_judgment_selection = 2131364489;

  public static final int right = 2131364490;

  public static final int rightList_exercise = 2131364491;

  public static final int rightToLeft = 2131364492;

  public static final int right_arrow;

  public static final int right_icon = 2131364494;

  public static final int right_pro = 2131364495;

  public static final int right_side = 2131364496;

  public static final int right_text = 2131364497;

  public static final int ring = 2131364498;

  public static final int ripple = 2131364499;

  public static final int rl_add_negative;

  public static final int rl_add_positive;

  public static final int rl_address = 2131364502;

  public static final int rl_all_replay = 2131364503;

  public static final int rl_am_no_subject = 2131364504;

  public static final int rl_avater = 2131364505;

  public static final int rl_below_no_data = 2131364506;

  public static final int rl_bg_titile_learn_tab = 2131364507;

  public static final int rl_bottom_middle = 2131364508;

  public static final int rl_card = 2131364509;

  public static final int rl_change_line = 2131364510;

  public static final int rl_change_phone_no;

  public static final int rl_change_pwd;

  public static final int rl_change_teacher_video = 2131364513;

  public static final int rl_close_teacher_video = 2131364514;

  public static final int rl_comprehensive_divider = 2131364515;

  public static final int rl_content = 2131364516;

  public static final int rl_content_dialog_answer = 2131364517;

  public static final int rl_content_downling = 2131364518;

  public static final int rl_content_downloading_item = 2131364519;

  public static final int rl_content_more_operation = 2131364520;

  public static final int rl_content_no_class = 2131364521;

  public static final int rl_content_vip_course_adapter = 2131364522;

  public static final int rl_continue_sign = 2131364523;

  public static final int rl_country;

  public static final int rl_course = 2131364525;

  public static final int rl_current = 2131364526;

  public static final int rl_download_empty_view = 2131364527;

  public static final int rl_download_empty_view_ing = 2131364528;

  public static final int rl_download_vip_course_dapter = 2131364529;

  public static final int rl_edit_other = 2131364530;

  public static final int rl_empty;

  public static final int rl_empty2_vip_course_adapter = 2131364532;

  public static final int rl_empty_home_learn;

  public static final int rl_empty_vip_course_adapter = 2131364534;

  public static final int rl_et = 2131364535;

  public static final int rl_exam_card = 2131364536;

  public static final int rl_exam_card_dialog = 2131364537;

  public static final int rl_exam_error_dialog = 2131364538;

  public static final int rl_exam_setting_dialog = 2131364539;

  public static final int rl_exam_toolbar = 2131364540;

  public static final int rl_exam_work_result = 2131364541;

  public static final int rl_extra_item = 2131364542;

  public static final int rl_feed_back = 2131364543;

  public static final int rl_focus_replay = 2131364544;

  public static final int rl_gift_bg = 2131364545;

  public static final int rl_go_trip;

  public static final int rl_goto_class_vip_course_adapter = 2131364547;

  public static final int rl_hand_book;

  public static final int rl_head = 2131364549;

  public static final int rl_header = 2131364550;

  public static final int rl_hi;

  public static final int rl_homework_all_course_holder;

  public static final int rl_homework_result_rv_item = 2131364553;

  public static final int rl_homework_type = 2131364554;

  public static final int rl_homework_vip_course_adapter = 2131364555;

  public static final int rl_horizontal = 2131364556;

  public static final int rl_in_study = 2131364557;

  public static final int rl_input = 2131364558;

  public static final int rl_item = 2131364559;

  public static final int rl_item_calendar = 2131364560;

  public static final int rl_item_everyday_exercise = 2131364561;

  public static final int rl_item_home_paid_normal = 2131364562;

  public static final int rl_item_home_paid_unnormal = 2131364563;

  public static final int rl_item_mock = 2131364564;

  public static final int rl_item_subject = 2131364565;

  public static final int rl_item_tiku = 2131364566;

  public static final int rl_judge_fragment = 2131364567;

  public static final int rl_left = 2131364568;

  public static final int rl_lesson_top = 2131364569;

  public static final int rl_listen = 2131364570;

  public static final int rl_loading = 2131364571;

  public static final int rl_logo = 2131364572;

  public static final int rl_many_to_many_child_fragment = 2131364573;

  public static final int rl_many_to_many_divider = 2131364574;

  public static final int rl_many_to_many_fragment = 2131364575;

  public static final int rl_mock_exam = 2131364576;

  public static final int rl_multi_and_send = 2131364577;

  public static final int rl_my_download = 2131364578;

  public static final int rl_my_download_empty_view = 2131364579;

  public static final int rl_my_downloading = 2131364580;

  public static final int rl_node = 2131364581;

  public static final int rl_pm_no_subject = 2131364582;

  public static final int rl_preview;

  public static final int rl_price = 2131364584;

  public static final int rl_progress;

  public static final int rl_question = 2131364586;

  public static final int rl_right = 2131364587;

  public static final int rl_right_icon = 2131364588;

  public static final int rl_rv = 2131364589;

  public static final int rl_send_message_layout = 2131364590;

  public static final int rl_send_message_left_view = 2131364591;

  public static final int rl_share_bottom = 2131364592;

  public static final int rl_share_view = 2131364593;

  public static final int rl_short_answer_material = 2131364594;

  public static final int rl_short_line = 2131364595;

  public static final int rl_sign = 2131364596;

  public static final int rl_sign_code = 2131364597;

  public static final int rl_sign_toolbar = 2131364598;

  public static final int rl_study = 2131364599;

  public static final int rl_study_punch_ing;

  public static final int rl_tab_layout = 2131364601;

  public static final int rl_third = 2131364602;

  public static final int rl_tip_content;

  public static final int rl_title = 2131364604;

  public static final int rl_title_video_srceen = 2131364605;

  public static final int rl_today_live_info = 2131364606;

  public static final int rl_top = 2131364607;

  public static final int rl_top_background = 2131364608;

  public static final int rl_top_layout = 2131364609;

  public static final int rl_type = 2131364610;

  public static final int rl_un_start_course = 2131364611;

  public static final int rl_unregister_user;

  public static final int rl_vertical = 2131364613;

  public static final int rl_writing_fragment = 2131364614;

  public static final int room_desc_tv = 2131364615;

  public static final int room_status_iv = 2131364616;

  /**
   * rootView (2131364617), root_layout (2131364618) and root_view (2131364619) are consecutive but
   * distinct ids, so swapping one name for another changes which view is found.
   */
  public static final int rootView = 2131364617;

  public static final int root_layout = 2131364618;

  public static final int root_view = 2131364619;

  public static final int rotate = 2131364620;

  public static final int round = 2131364621;

  public static final int rounded = 2131364622;

  public static final int row = 2131364623;

  /**
   * This is an int id like the rest of the class. Any use as a key depends only on it being
   * distinct from the other values here.
   */
  public static final int row_index_key = 2131364624;

  public static final int row_reverse = 2131364625;

  public static final int rtl = 2131364626;

  public static final int rv;

  public static final int rvVideoList = 2131364628;

  public static final int rv_add_content;

  public static final int rv_all_subjects = 2131364630;

  public static final int rv_answer_activity_homework_answer_sheet = 2131364631;

  public static final int rv_answer_detail = 2131364632;

  public static final int rv_ask = 2131364633;

  public static final int rv_calendar = 2131364634;

  public static final int rv_change = 2131364635;

  public static final int rv_chat = 2131364636;

  public static final int rv_chat_landscape = 2131364637;

  public static final int rv_choose_pre = 2131364638;

  public static final int rv_comment = 2131364639;

  public static final int rv_content;

  public static final int rv_coupon = 2131364641;

  public static final int rv_course;

  public static final int rv_course_cell_row = 2131364643;

  public static final int rv_course_home_learn_lesson;

  public static final int rv_course_list = 2131364645;

  public static final int rv_current_list = 2131364646;

  public static final int rv_download_course = 2131364647;

  public static final int rv_downloading_course = 2131364648;

  public static final int rv_episode_and_update_item = 2131364649;

  public static final int rv_exam = 2131364650;

  public static final int rv_exam_card = 2131364651;

  public static final int rv_exam_plan = 2131364652;

  public static final int rv_fee_type = 2131364653;

  public static final int rv_feedback = 2131364654;

  public static final int rv_free_course = 2131364655;

  public static final int rv_headerview = 2131364656;

  public static final int rv_intelligent_result = 2131364657;

  public static final int rv_introduce_add = 2131364658;
}
