/*
 * Holds a fixed table of named int ids, each a public static final field, so other code can refer
 * to an id by name instead of by a bare number. The fields fall into two groups. Fields in the
 * first group are set by literal initializers and are compile-time constants. Fields in the second
 * group are blank finals given their numbers in the static initializer, so code elsewhere reads
 * them at run time, after this class is initialized. The class has no methods and no other state,
 * and nothing here changes a value once it is set.
 */
package com.zenvetia.core;

/**
 * Provides the available generated ids that represent views.
 */
public final class ViewIds {
  /**
   * Because this field and every other one in the first group is initialized with a literal, the
   * compiler treats it as a constant and copies the number itself into each class that uses it.
   * Those classes never read the field at run time. After a number in this group changes, every
   * class that refers to it must be recompiled, or it keeps the old number. In return, these names
   * are valid as switch case labels and as annotation element values.
   */
  public static final int BOTTOM_END = 2131361793;
  /**
   * In the listing, values rise with the names in plain character order. BOTTOM_START is
   * 2131361794, one above BOTTOM_END at 2131361793, because "BOTTOM_E" sorts before "BOTTOM_S".
   * Capital letters sort ahead of the underscore, and the underscore sorts ahead of lower-case
   * letters, so every name that starts with a capital comes before the lower-case names. A field
   * added by hand needs both a place in this order and a number that no other field already holds.
   */
  public static final int BOTTOM_START = 2131361794;
  public static final int BaseQuickAdapter_databinding_support = 2131361795;
  public static final int BaseQuickAdapter_dragging_support = 2131361796;
  public static final int BaseQuickAdapter_swiping_support = 2131361797;
  public static final int BaseQuickAdapter_viewholder_support = 2131361798;
  /**
   * The numbers are not contiguous. The field just above ends at 2131361798, while FixedBehind is
   * 2131361803, so adding 1 to that id gives 2131361799, which no name here holds. An id can never
   * be reached by adding an offset to a neighbouring one. Each id has to be taken from its own
   * field.
   */
  public static final int FixedBehind = 2131361803;
  public static final int FixedFront = 2131361804;
  public static final int MatchLayout = 2131361806;
  /**
   * The ids are plain ints with no type of their own. The compiler therefore accepts any int
   * wherever one of them is expected, including a count, an index or a value from a different
   * table of the same shape. Only the field name keeps such mix-ups visible, so pass the named
   * field rather than a number copied from here.
   */
  public static final int NO_DEBUG = 2131361807;
  public static final int SHOW_ALL = 2131361809;
  public static final int SHOW_PATH = 2131361810;
  public static final int SHOW_PROGRESS = 2131361811;
  /**
   * Java names are case sensitive, so Scale (2131361814) and scale (2131364711) are two separate
   * ids. Writing the wrong case still compiles and quietly selects the other number. When you
   * change a reference, check the exact spelling.
   */
  public static final int Scale = 2131361814;
  public static final int TOP_END = 2131361815;
  public static final int TOP_START = 2131361816;
  public static final int Translate = 2131361817;
  public static final int accelerate = 2131361818;
  public static final int accessibility_action_clickable_span = 2131361819;
  /**
   * The numeric suffix is not an offset. The names are ordered as text, so _0 is 2131361820, _1 is
   * 2131361821 and _10 is 2131361822. _2 only comes after _19, at 2131361832. Computing 2131361820
   * + 2 gives 2131361822, which is _10, not _2. Code that picks one of these fields by an index
   * must map the index through the named fields, for example by filling an array from them in
   * suffix order.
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
   * _30 (2131361844) and _31 (2131361845) sit between _3 and _4 for the same text-order reason.
   * The set runs from _0 through _31. These thirty-two fields use every number from 2131361820 to
   * 2131361851 with none skipped, so a range check against those two bounds matches exactly this
   * set. The index behind each number still follows text order, not the suffix.
   */
  public static final int accessibility_custom_action_30 = 2131361844;
  public static final int accessibility_custom_action_31 = 2131361845;
  public static final int accessibility_custom_action_4 = 2131361846;
  public static final int accessibility_custom_action_5 = 2131361847;
  public static final int accessibility_custom_action_6 = 2131361848;
  public static final int accessibility_custom_action_7 = 2131361849;
  public static final int accessibility_custom_action_8 = 2131361850;
  public static final int accessibility_custom_action_9 = 2131361851;
  /**
   * Digits sort before the underscore, so action0 (2131361853) comes ahead of action_bar
   * (2131361854). It is two above the last accessibility id, 2131361851, which is another place
   * where neighbouring names do not differ by one.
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
   * Between action_text (2131361870) and actions (2131361877), the static block's
   * actionbarAppOnline, actionbarButtonBack and actionbarTitle take 2131361871, 2131361872 and
   * 2131361875. Taken together, the two groups keep one shared name order. Moving a field from one
   * group to the other changes only how it is initialized and whether callers have the number
   * copied in, not the number itself.
   */
  public static final int actions = 2131361877;
  /**
   * The next value in this group after 2131361895 is adapter_photolist_type_info at 2131362185, a
   * jump of 290. The static block's activity_image_gallery_tv_indicate (2131361983) and
   * activity_image_gallery_viewpager (2131361984) fall inside that range, so a search for an id
   * near here has to cover both groups.
   */
  public static final int activity_chooser_view_content = 2131361895;
  /**
   * adapter_photolist_type_info and adapter_photolist_type_view are consecutive, at 2131362185 and
   * 2131362186. That comes only from their adjacent names, and no code here depends on it. Compare
   * by field, not by a difference of one.
   */
  public static final int adapter_photolist_type_info = 2131362185;
  public static final int adapter_photolist_type_view = 2131362186;
  public static final int add = 2131362187;
  public static final int alertTitle = 2131362214;
  public static final int aligned = 2131362216;
  public static final int all = 2131362217;
  public static final int always = 2131362223;
  public static final int animateToEnd = 2131362229;
  public static final int animateToStart = 2131362230;
  public static final int asConfigured = 2131362250;
  public static final int async = 2131362253;
  public static final int auto = 2131362257;
  public static final int autoComplete = 2131362258;
  public static final int autoCompleteToEnd = 2131362259;
  public static final int autoCompleteToStart = 2131362260;
  public static final int auto_focus = 2131362261;
  public static final int automatic = 2131362262;
  public static final int back = 2131362266;
  public static final int back_tiny = 2131362268;
  public static final int banner_data_key = 2131362272;
  public static final int banner_pos_key = 2131362273;
  public static final int barrage_view_holder = 2131362275;
  public static final int barrier = 2131362276;
  public static final int base_data_recycler_view = 2131362279;
  public static final int baseline = 2131362285;
  public static final int battery_level = 2131362286;
  public static final int battery_time_layout = 2131362287;
  public static final int beginning = 2131362290;
  public static final int blocking = 2131362294;
  public static final int both = 2131362296;
  public static final int bottom = 2131362297;
  public static final int bottom_edit_send_rl = 2131362304;
  public static final int bottom_progress = 2131362305;
  public static final int bottom_seek_progress = 2131362306;
  public static final int bounce = 2131362310;
  public static final int brightness_progressbar = 2131362311;
  public static final int btn_face = 2131362336;
  public static final int btn_multimedia = 2131362355;
  public static final int btn_negative = 2131362357;
  public static final int btn_ok = 2131362365;
  public static final int btn_positive = 2131362371;
  public static final int btn_red = 2131362375;
  public static final int btn_send = 2131362380;
  public static final int btn_voice = 2131362394;
  public static final int btn_voice_or_text = 2131362395;
  public static final int btn_white = 2131362396;
  public static final int buttonPanel = 2131362400;
  /**
   * Several near-synonymous names here are distinct ids: cancel (2131362409), cancel_action
   * (2131362411), cancel_btn (2131362412), cancel_button (2131362413), btnCancel (2131362313) and
   * tv_cancel (2131365307). Only cancel_action and cancel_button are compile-time constants. The
   * rest are set in the static block. Choosing the wrong one compiles and yields a different
   * number, so use the exact field the lookup expects.
   */
  public static final int cancel_action = 2131362411;
  public static final int cancel_button = 2131362413;
  public static final int center = 2131362434;
  public static final int centerCrop = 2131362435;
  public static final int centerInside = 2131362436;
  public static final int chain = 2131362439;
  public static final int chains = 2131362440;
  public static final int chat_list_rv = 2131362442;
  public static final int chat_msg_content_tv = 2131362443;
  public static final int checkbox = 2131362446;
  public static final int checked = 2131362447;
  public static final int chip = 2131362449;
  public static final int chip1 = 2131362450;
  public static final int chip2 = 2131362451;
  public static final int chip3 = 2131362452;
  public static final int chip_group = 2131362453;
  public static final int chronometer = 2131362468;
  public static final int circle_center = 2131362470;
  public static final int cl_button_panel = 2131362481;
  public static final int clarity = 2131362487;
  public static final int clear_text = 2131362502;
  public static final int clockwise = 2131362505;
  public static final int collapseActionView = 2131362546;
  public static final int column = 2131362553;
  public static final int column_reverse = 2131362554;
  public static final int confirm_button = 2131362565;
  /**
   * container is set in the static block to 2131362572, one below content at 2131362573, because
   * "conta" sorts before "conte". Names that look alike are still separate numbers. contentPanel,
   * at 2131362574, is a third id again.
   */
  public static final int content = 2131362573;
  public static final int contentPanel = 2131362574;
  public static final int contiguous = 2131362578;
  public static final int coordinator = 2131362582;
  public static final int cos = 2131362584;
  public static final int counterclockwise = 2131362586;
  public static final int cropInside = 2131362674;
  public static final int cropOutside = 2131362675;
  public static final int current = 2131362678;
  public static final int custom = 2131362681;
  public static final int customPanel = 2131362682;
  public static final int cut = 2131362684;
  public static final int dataBinding = 2131362692;
  public static final int date_picker_actions = 2131362695;
  public static final int decelerate = 2131362698;
  public static final int decelerateAndComplete = 2131362699;
  public static final int decode = 2131362700;
  public static final int decode_failed = 2131362701;
  public static final int decode_succeeded = 2131362702;
  public static final int decor_content_parent = 2131362703;
  public static final int default_activity_button = 2131362704;
  public static final int deltaRelative = 2131362706;
  public static final int design_bottom_sheet = 2131362708;
  public static final int design_menu_item_action_area = 2131362709;
  public static final int design_menu_item_action_area_stub = 2131362710;
  public static final int design_menu_item_text = 2131362711;
  public static final int design_navigation_view = 2131362712;
  public static final int dialog_button = 2131362719;
  public static final int dialog_download_newapk_btn_cancel = 2131362721;
  public static final int dialog_download_newapk_progressbar = 2131362722;
  public static final int disableHome = 2131362766;
  public static final int disjoint = 2131362776;
  public static final int dismiss = 2131362777;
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
  public static final int edit_query = 2131362805;
  public static final int elastic = 2131362807;
  public static final int emotion_key_board_layout = 2131362809;
  public static final int encode_failed = 2131362814;
  public static final int encode_succeeded = 2131362815;
  public static final int end = 2131362816;
  public static final int endToStart = 2131362817;
  public static final int end_padder = 2131362818;
  public static final int et_chat = 2131362830;
  public static final int expand = 2131362898;
  public static final int expand_activities_button = 2131362899;
  public static final int expanded_menu = 2131362900;
  public static final int fab_crop = 2131362902;
  public static final int fab_label = 2131362903;
  public static final int fade = 2131362904;
  public static final int fill = 2131362910;
  public static final int filled = 2131362915;
  public static final int fitBottomStart = 2131362919;
  public static final int fitCenter = 2131362920;
  public static final int fitEnd = 2131362921;
  public static final int fitStart = 2131362922;
  public static final int fitXY = 2131362924;
  public static final int fixed = 2131362925;
  public static final int fl_inner = 2131362931;
  public static final int fl_zxing_container = 2131362937;
  public static final int flex_end = 2131362938;
  public static final int flex_start = 2131362939;
  public static final int flip = 2131362940;
  public static final int floating = 2131362945;
  public static final int focusCrop = 2131362946;
  public static final int forever = 2131362949;
  public static final int fragment_container_view_tag = 2131362952;
  public static final int fullscreen = 2131363058;
  public static final int gensee_video_chat_item_tag_holder = 2131363059;
  public static final int gensee_video_chat_item_tag_type = 2131363060;
  public static final int gf_adapter_photo_list_icon = 2131363061;
  public static final int ghost_view = 2131363062;
  public static final int ghost_view_holder = 2131363063;
  public static final int glide_custom_view_target_tag = 2131363065;
  public static final int gone = 2131363068;
  public static final int gridview = 2131363078;
  public static final int group_divider = 2131363079;
  public static final int guideline = 2131363089;
  public static final int gv_emotion = 2131363098;
  public static final int gv_photo_list = 2131363100;
  public static final int hardware = 2131363101;
  public static final int headerRightCountTv = 2131363104;
  public static final int headerRightImage = 2131363105;
  public static final int headerRightText = 2131363106;
  public static final int header_title = 2131363109;
  public static final int home = 2131363114;
  public static final int homeAsUp = 2131363115;
  public static final int honorRequest = 2131363140;
  public static final int horizontal = 2131363144;
  public static final int hsv_toolbar = 2131363145;
  public static final int icon_group = 2131363160;
  public static final int id_autolayout = 2131363163;
  public static final int id_tag_pageset = 2131363167;
  public static final int id_toolbar_left = 2131363168;
  public static final int id_toolbar_right = 2131363169;
  public static final int ifRoom = 2131363170;
  public static final int ignore = 2131363171;
  public static final int ignoreRequest = 2131363172;
  public static final int im_right = 2131363173;
  public static final int image = 2131363174;
  public static final int img_emoji = 2131363191;
  public static final int img_llyt = 2131363194;
  public static final int immersion_fits_layout_overlap = 2131363196;
  public static final int immersion_navigation_bar_view = 2131363197;
  public static final int immersion_status_bar_view = 2131363198;
  public static final int info = 2131363212;
  public static final int invisible = 2131363246;
  public static final int inward = 2131363247;
  public static final int italic = 2131363249;
  public static final int item_touch_helper_previous_elevation = 2131363412;
  public static final int ivIcon = 2131363434;
  public static final int iv_check = 2131363470;
  public static final int iv_cover = 2131363493;
  public static final int iv_crop = 2131363494;
  public static final int iv_crop_photo = 2131363495;
  public static final int iv_delete = 2131363498;
  public static final int iv_emoticon = 2131363507;
  public static final int iv_folder_arrow = 2131363529;
  public static final int iv_folder_check = 2131363530;
  public static final int iv_photo = 2131363606;
  public static final int iv_preview = 2131363609;
  public static final int iv_rotate = 2131363628;
  public static final int iv_source_photo = 2131363651;
  public static final int iv_take_photo = 2131363667;
  public static final int iv_thumb = 2131363670;
  public static final int jumpToEnd = 2131363691;
  public static final int jumpToStart = 2131363692;
  public static final int labelGroup = 2131363719;
  public static final int labeled = 2131363720;
  public static final int largeLabel = 2131363721;
  public static final int launch_product_query = 2131363722;
  public static final int layout = 2131363729;
  public static final int layout_bottom = 2131363734;
  public static final int layout_top = 2131363768;
  public static final int left = 2131363808;
  public static final int leftToRight = 2131363810;
  public static final int line = 2131363833;
  public static final int line1 = 2131363834;
  public static final int line3 = 2131363835;
  public static final int lineIndicator = 2131363836;
  public static final int linear = 2131363848;
  public static final int listMode = 2131363850;
  public static final int list_item = 2131363852;
  public static final int ll_content = 2131363891;
  public static final int ll_folder_panel = 2131363920;
  public static final int ll_gallery = 2131363922;
  public static final int ll_title = 2131364008;
  public static final int load_more_load_complete_view = 2131364019;
  public static final int load_more_load_end_view = 2131364020;
  public static final int load_more_load_fail_view = 2131364021;
  public static final int load_more_loading_view = 2131364022;
  /**
   * loading (2131364023) and loading_progress (2131364026) are constants, while the static block's
   * loading_img (2131364024) and loading_text (2131364027) fill the numbers around them. A switch
   * over loading ids can list only the first two as case labels. The other two need separate
   * comparisons.
   */
  public static final int loading = 2131364023;
  public static final int loading_progress = 2131364026;
  public static final int lottie_layer_name = 2131364034;
  public static final int ltr = 2131364035;
  public static final int lv_folder_list = 2131364042;
  public static final int lv_gallery = 2131364043;
  public static final int ly_kvml = 2131364044;
  public static final int ly_root = 2131364045;
  public static final int ly_tool = 2131364046;
  public static final int margin = 2131364073;
  public static final int masked = 2131364077;
  public static final int material_clock_display = 2131364078;
  public static final int material_clock_face = 2131364079;
  public static final int material_clock_hand = 2131364080;
  public static final int material_clock_period_am_button = 2131364081;
  public static final int material_clock_period_pm_button = 2131364082;
  public static final int material_clock_period_toggle = 2131364083;
  public static final int material_hour_text_input = 2131364084;
  public static final int material_hour_tv = 2131364085;
  public static final int material_label = 2131364086;
  public static final int material_minute_text_input = 2131364087;
  public static final int material_minute_tv = 2131364088;
  public static final int material_textinput_timepicker = 2131364089;
  public static final int material_timepicker_cancel_button = 2131364090;
  public static final int material_timepicker_container = 2131364091;
  public static final int material_timepicker_edit_text = 2131364092;
  public static final int material_timepicker_mode_button = 2131364093;
  public static final int material_timepicker_ok_button = 2131364094;
  public static final int material_timepicker_view = 2131364095;
  public static final int material_value_index = 2131364096;
  public static final int media_actions = 2131364099;
  public static final int message = 2131364101;
  public static final int messageText = 2131364102;
  public static final int middle = 2131364104;
  public static final int mine_banner = 2131364107;
  public static final int mine_banner_bottom_div = 2131364108;
  public static final int mine_banner_clyt = 2131364109;
  public static final int mine_banner_indicator = 2131364110;
  public static final int mini = 2131364116;
  public static final int month = 2131364140;
  public static final int month_grid = 2131364142;
  public static final int month_navigation_bar = 2131364143;
  public static final int month_navigation_fragment_toggle = 2131364144;
  public static final int month_navigation_next = 2131364145;
  public static final int month_navigation_previous = 2131364146;
  public static final int month_title = 2131364147;
  public static final int motion_base = 2131364149;
  public static final int mtrl_anchor_parent = 2131364151;
  public static final int mtrl_calendar_day_selector_frame = 2131364152;
  public static final int mtrl_calendar_days_of_week = 2131364153;
  public static final int mtrl_calendar_frame = 2131364154;
  public static final int mtrl_calendar_main_pane = 2131364155;
  public static final int mtrl_calendar_months = 2131364156;
  public static final int mtrl_calendar_selection_frame = 2131364157;
  public static final int mtrl_calendar_text_input_frame = 2131364158;
  public static final int mtrl_calendar_year_selector_frame = 2131364159;
  public static final int mtrl_card_checked_layer_id = 2131364160;
  public static final int mtrl_child_content_container = 2131364161;
  public static final int mtrl_internal_children_alpha_tag = 2131364162;
  public static final int mtrl_motion_snapshot_view = 2131364163;
  public static final int mtrl_picker_fullscreen = 2131364164;
  public static final int mtrl_picker_header = 2131364165;
  public static final int mtrl_picker_header_selection_text = 2131364166;
  public static final int mtrl_picker_header_title_and_selection = 2131364167;
  public static final int mtrl_picker_header_toggle = 2131364168;
  public static final int mtrl_picker_text_input_date = 2131364169;
  public static final int mtrl_picker_text_input_range_end = 2131364170;
  public static final int mtrl_picker_text_input_range_start = 2131364171;
  public static final int mtrl_picker_title_text = 2131364172;
  public static final int mtrl_view_tag_bottom_padding = 2131364173;
  public static final int multiply = 2131364174;
  public static final int navigation_header_container = 2131364184;
  public static final int negativeBtn = 2131364185;
  public static final int negativeLayout = 2131364186;
  public static final int never = 2131364193;
  /**
   * no_data (2131364228) is a constant here. no_data_img (2131364229) and no_data_text
   * (2131364231) are assigned in the static block. Although the names share a prefix, a switch on
   * this field cannot also cover the other two as case labels.
   */
  public static final int no_data = 2131364228;
  public static final int none = 2131364239;
  public static final int normal = 2131364240;
  public static final int notification_background = 2131364245;
  public static final int notification_main_column = 2131364246;
  public static final int notification_main_column_container = 2131364247;
  public static final int nowrap = 2131364251;
  public static final int off = 2131364259;
  public static final int on = 2131364261;
  public static final int onAttachStateChangeListener = 2131364262;
  public static final int onDateChanged = 2131364263;
  public static final int origin_pic = 2131364273;
  public static final int origin_pic_checkbox = 2131364274;
  public static final int outline = 2131364275;
  public static final int outward = 2131364276;
  public static final int oval = 2131364277;
  public static final int packed = 2131364278;
  public static final int parallax = 2131364282;
  public static final int parent = 2131364283;
  public static final int parentPanel = 2131364284;
  public static final int parentRelative = 2131364285;
  public static final int parent_matrix = 2131364286;
  public static final int password_toggle = 2131364289;
  public static final int path = 2131364291;
  public static final int pathRelative = 2131364292;
  public static final int percent = 2131364302;
  public static final int permissionIcon = 2131364304;
  public static final int permissionText = 2131364305;
  public static final int permissionsLayout = 2131364306;
  public static final int photo_check_status = 2131364308;
  public static final int photo_view = 2131364309;
  public static final int pin = 2131364312;
  public static final int position = 2131364323;
  public static final int positiveBtn = 2131364325;
  public static final int positiveLayout = 2131364326;
  public static final int postLayout = 2131364327;
  public static final int preview_view = 2131364333;
  public static final int progress_circular = 2131364345;
  public static final int progress_horizontal = 2131364347;
  public static final int pull_to_refresh_progress = 2131364362;
  public static final int pull_to_refresh_sub_text = 2131364363;
  public static final int pull_to_refresh_text = 2131364364;
  public static final int pure_cyan = 2131364367;
  public static final int pure_teal = 2131364368;
  public static final int quit = 2131364411;
  public static final int radial = 2131364412;
  public static final int radio = 2131364413;
  public static final int random = 2131364414;
  public static final int rectangle = 2131364437;
  public static final int rectangles = 2131364438;
  public static final int repet_continuous = 2131364449;
  public static final int repet_interval = 2131364450;
  public static final int repet_oncetime = 2131364451;
  public static final int replay_text = 2131364454;
  public static final int restart = 2131364474;
  public static final int restart_preview = 2131364475;
  public static final int retry_btn = 2131364478;
  public static final int retry_layout = 2131364479;
  public static final int return_scan_result = 2131364481;
  public static final int reveal = 2131364482;
  public static final int reverse = 2131364483;
  public static final int reverseSawtooth = 2131364484;
  public static final int right = 2131364490;
  public static final int rightToLeft = 2131364492;
  public static final int right_icon = 2131364494;
  public static final int right_side = 2131364496;
  public static final int ring = 2131364498;
  public static final int rl_head = 2131364549;
  public static final int rl_input = 2131364558;
  public static final int rl_loading = 2131364571;
  public static final int rl_multi_and_send = 2131364577;
  public static final int rl_progress = 2131364585;
  /**
   * rootView (2131364617) and root_view (2131364619) differ only by an underscore and a capital,
   * yet they are two numbers in two groups. root_view is assigned in the static block, so it
   * cannot appear as a case label, while rootView can.
   */
  public static final int rootView = 2131364617;
  public static final int rounded = 2131364622;
  public static final int row = 2131364623;
  public static final int row_index_key = 2131364624;
  public static final int row_reverse = 2131364625;
  public static final int rtl = 2131364626;
  public static final int rv_episode_and_update_item = 2131364649;
  public static final int rv_item_data = 2131364660;
  public static final int rv_subject = 2131364687;
  public static final int save_non_transition_alpha = 2131364700;
  public static final int save_overlay_view = 2131364701;
  public static final int sawtooth = 2131364703;
  public static final int scale = 2131364711;
  public static final int screen = 2131364738;
  public static final int scrollIndicatorDown = 2131364749;
  public static final int scrollIndicatorUp = 2131364750;
  /**
   * scrollView (2131364751) and scrollview (2131364755) are separate ids that differ only in the
   * case of one letter. As with Scale and scale, the wrong spelling compiles without complaint.
   */
  public static final int scrollView = 2131364751;
  public static final int scrollable = 2131364754;
  public static final int scrollview = 2131364755;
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
  public static final int select_dialog_listview = 2131364800;
  public static final int select_pic_preview = 2131364802;
  public static final int select_preview = 2131364803;
  public static final int selected = 2131364804;
  public static final int selection_type = 2131364805;
  public static final int shortcut = 2131364826;
  public static final int showCustom = 2131364827;
  public static final int showHome = 2131364828;
  public static final int showTitle = 2131364829;
  public static final int shrink = 2131364830;
  public static final int sin = 2131364840;
  public static final int slide = 2131364845;
  public static final int smallLabel = 2131364849;
  public static final int snackbar_action = 2131364851;
  public static final int snackbar_text = 2131364852;
  public static final int software = 2131364856;
  public static final int sp_font_color = 2131364857;
  public static final int sp_font_size = 2131364858;
  public static final int sp_outline_color = 2131364859;
  public static final int sp_outline_width = 2131364860;
  public static final int space_around = 2131364862;
  public static final int space_between = 2131364863;
  public static final int space_evenly = 2131364864;
  public static final int spacer = 2131364867;
  public static final int special_effects_controller_view_tag = 2131364868;
  public static final int spline = 2131364869;
  public static final int split_action_bar = 2131364871;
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
  public static final int start = 2131364890;
  public static final int startHorizontal = 2131364891;
  public static final int startToEnd = 2131364892;
  public static final int startVertical = 2131364893;
  public static final int start_layout = 2131364894;
  public static final int staticLayout = 2131364895;
  public static final int staticPostLayout = 2131364896;
  public static final int status_bar_latest_event_content = 2131364897;
  public static final int stop = 2131364901;
  public static final int stretch = 2131364902;
  public static final int submenuarrow = 2131364927;
  public static final int submit_area = 2131364928;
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
  public static final int surface_container = 2131365027;
  public static final int sweep = 2131365036;
  public static final int tabMode = 2131365042;
  public static final int tag_accessibility_actions = 2131365052;
  public static final int tag_accessibility_clickable_spans = 2131365053;
  public static final int tag_accessibility_heading = 2131365054;
  public static final int tag_accessibility_pane_title = 2131365055;
  public static final int tag_on_apply_window_listener = 2131365057;
  public static final int tag_on_receive_content_listener = 2131365058;
  public static final int tag_on_receive_content_mime_types = 2131365059;
  public static final int tag_screen_reader_focusable = 2131365060;
  public static final int tag_state_description = 2131365061;
  public static final int tag_transition_group = 2131365063;
  public static final int tag_unhandled_key_event_manager = 2131365064;
  public static final int tag_unhandled_key_listeners = 2131365065;
  public static final int tag_window_insets_animation_callback = 2131365066;
  public static final int test_checkbox_android_button_tint = 2131365081;
  public static final int test_checkbox_app_button_tint = 2131365082;
  public static final int test_radiobutton_android_button_tint = 2131365085;
  public static final int test_radiobutton_app_button_tint = 2131365086;
  public static final int text = 2131365088;
  public static final int text2 = 2131365089;
  public static final int textSpacerNoButtons = 2131365092;
  public static final int textSpacerNoTitle = 2131365093;
  /**
   * textView (2131365096), text (2131365088) and text2 (2131365089) are three unrelated numbers,
   * and the gaps between them are not spacing that code could rely on. text2 follows text only
   * because a longer name with the same start sorts after it.
   */
  public static final int textView = 2131365096;
  public static final int textWatcher = 2131365101;
  public static final int text_input_end_icon = 2131365104;
  public static final int text_input_error_icon = 2131365105;
  public static final int text_input_start_icon = 2131365106;
  public static final int textinput_counter = 2131365115;
  public static final int textinput_error = 2131365116;
  public static final int textinput_helper_text = 2131365117;
  public static final int textinput_placeholder = 2131365118;
  public static final int textinput_prefix_text = 2131365119;
  public static final int textinput_suffix_text = 2131365120;
  public static final int thumb = 2131365122;
  public static final int time = 2131365126;
  /**
   * Many title-like names are distinct ids in both groups: title (2131365144), tvTitle
   * (2131365235), tv_title (2131365777), header_title (2131363109), base_title (2131362284) and
   * actionbarTitle (2131361875). The last two are static-block fields. Pick the exact name the
   * lookup needs, because all of them compile in the same places except as case labels.
   */
  public static final int title = 2131365144;
  public static final int titleDividerNoCustom = 2131365145;
  public static final int title_template = 2131365154;
  public static final int titlebar = 2131365157;
  public static final int top = 2131365183;
  public static final int topPanel = 2131365184;
  public static final int total = 2131365187;
  public static final int touch_outside = 2131365200;
  public static final int transition_current_scene = 2131365204;
  public static final int transition_layout_save = 2131365205;
  public static final int transition_position = 2131365206;
  public static final int transition_scene_layoutid_cache = 2131365207;
  public static final int transition_transform = 2131365208;
  public static final int triangle = 2131365210;
  public static final int tvAttention = 2131365224;
  public static final int tvTitle = 2131365235;
  public static final int tv_back = 2131365292;
  public static final int tv_brightness = 2131365298;
  public static final int tv_change_subject = 2131365313;
  public static final int tv_copy = 2131365341;
  public static final int tv_current = 2131365378;
  public static final int tv_duration = 2131365404;
  public static final int tv_empty_view = 2131365409;
  public static final int tv_folder_name = 2131365440;
  public static final int tv_indicator = 2131365493;
  public static final int tv_item = 2131365501;
  public static final int tv_message = 2131365549;
  public static final int tv_photo_count = 2131365604;
  public static final int tv_prompt = 2131365617;
  public static final int tv_select_all = 2131365697;
  public static final int tv_sub_title = 2131365736;
  public static final int tv_title = 2131365777;
  public static final int tv_volume = 2131365814;
  public static final int unchecked = 2131365841;
  public static final int uniform = 2131365843;
  public static final int unlabeled = 2131365844;
  public static final int up = 2131365845;
  public static final int useLogo = 2131365848;
  /**
   * horizontal (2131363144) and vertical (2131365885) are only ids, with no ordering meaning.
   * Comparing them with < or > tells you nothing beyond name order and should not be used to
   * choose between the two.
   */
  public static final int vertical = 2131365885;
  public static final int video_current_time = 2131365892;
  public static final int video_item = 2131365895;
  public static final int video_quality_wrapper_area = 2131365899;
  public static final int view = 2131365906;
  public static final int viewNotice = 2131365907;
  public static final int view_divide = 2131365917;
  public static final int view_divide_two = 2131365918;
  public static final int view_eiv = 2131365933;
  public static final int view_epv = 2131365935;
  public static final int view_etv = 2131365936;
  public static final int view_offset_helper = 2131365954;
  public static final int view_outside = 2131365955;
  public static final int view_spit = 2131365971;
  public static final int view_tree_lifecycle_owner = 2131365982;
  public static final int view_tree_saved_state_registry_owner = 2131365983;
  public static final int view_tree_view_model_store_owner = 2131365984;
  public static final int viewfinder_view = 2131365986;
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
  public static final int vp_pager = 2131366011;
  public static final int wait = 2131366014;
  public static final int webview = 2131366024;
  public static final int week = 2131366027;
  public static final int withText = 2131366031;
  public static final int withinBounds = 2131366032;
  public static final int wrap = 2131366033;
  public static final int wrap_content = 2131366035;
  public static final int wrap_reverse = 2131366036;
  /**
   * zero_corner_chip, at 2131366039, holds the largest value in the class. The smallest is
   * BOTTOM_END at 2131361793. Every id is positive, and the largest is 2147483647 − 2131366039 =
   * 16117608 below Integer.MAX_VALUE, so storing them in an int, or widening them to long, changes
   * no value and gives no sign surprises.
   */
  public static final int zero_corner_chip = 2131366039;

  // Assigned in the static initializer below.
  public static final int actionbarAppOnline;
  /**
   * These blank finals are not constant expressions. A line such as case ViewIds.actionbarTitle:
   * in a switch fails to compile, and none of them can be an annotation element value, so code
   * branching on them has to use if/else comparisons. Each use reads the field at run time, and
   * the first use triggers this class's static initializer.
   */
  public static final int actionbarButtonBack;
  /**
   * The language requires each blank static final here to be assigned exactly once in the static
   * initializer. Declaring a new field in this group without an assignment below, or assigning it
   * twice, is a compile error, so the declarations and the assignments must change together.
   */
  public static final int actionbarTitle;
  /**
   * Callers read these fields through the class instead of holding a copied number. Changing one
   * of the static-block values therefore takes effect for every caller once this class alone is
   * recompiled, unlike the first group.
   */
  public static final int activity_image_gallery_tv_indicate;
  public static final int activity_image_gallery_viewpager;
  public static final int app_store_update_tv;
  public static final int base_content;
  public static final int base_left_btn;
  public static final int base_mid_line;
  public static final int base_right_btn;
  public static final int base_sec_title;
  public static final int base_title;
  public static final int bg_img;
  public static final int btnCancel;
  public static final int btn_no_network_refresh;
  public static final int btn_start_exercise;
  public static final int button;
  public static final int cancel;
  public static final int cancel_btn;
  public static final int citiesWheel;
  public static final int container;
  public static final int countiesWheel;
  public static final int d_quest_arrow;
  public static final int d_quest_button;
  public static final int d_quest_title;
  public static final int d_quest_title_close;
  public static final int d_quest_wx;
  public static final int dialog_gallery_btn_cancel;
  public static final int dialog_gallery_btn_save;
  public static final int dialog_loading_iv_loading;
  public static final int dialog_loading_tv_loading;
  public static final int dialog_share_iv_bbs;
  public static final int dialog_share_iv_close;
  public static final int dialog_share_iv_group;
  public static final int dialog_share_iv_icon;
  public static final int dialog_share_iv_save;
  public static final int dialog_share_iv_wechat;
  public static final int dialog_share_iv_wxtimeline;
  public static final int dialog_share_layout_items;
  public static final int dialog_share_ll_bbs;
  public static final int dialog_share_ll_group;
  public static final int dialog_share_ll_save;
  public static final int dialog_share_ll_wechat;
  public static final int dialog_share_ll_wxtimeline;
  public static final int dialog_share_tv_cancel;
  public static final int dialog_share_tv_group;
  public static final int dialog_share_tv_save;
  public static final int dialog_view;
  public static final int done;
  public static final int download_fail_tv;
  public static final int download_progressBar;
  public static final int download_retry_stv;
  public static final int footer_postlist_pbar;
  public static final int footer_postlist_tv_note;
  public static final int fragment_gallery_btn_down;
  public static final int fragment_gallery_btn_retry;
  public static final int fragment_gallery_imageview;
  public static final int free_receive;
  public static final int i_know_stv;
  public static final int icon;
  public static final int img;
  public static final int input_msg_et;
  public static final int iv_back;
  public static final int iv_circle;
  public static final int iv_close;
  public static final int iv_icon;
  public static final int iv_invite_introduction_icon;
  public static final int iv_iv_invite_introduction_close;
  public static final int iv_line;
  public static final int iv_no_network_picture;
  public static final int iv_screenshot;
  public static final int iv_shadow;
  public static final int iv_star1;
  public static final int iv_star2;
  public static final int iv_star3;
  public static final int iv_star4;
  public static final int iv_star5;
  public static final int lav_circle;
  public static final int lav_line;
  public static final int lav_load;
  public static final int lav_toast;
  public static final int layout_items;
  public static final int layout_wx;
  public static final int ll_buttons;
  public static final int ll_toast_icon_bg;
  public static final int ll_update;
  public static final int loading_img;
  public static final int loading_text;
  public static final int mine_ads_item_img;
  public static final int no_data_img;
  public static final int no_data_text;
  public static final int node_list;
  public static final int provinceWheel;
  public static final int pull_to_refresh_image;
  public static final int pull_view;
  public static final int recyclerView;
  public static final int rl_all_replay;
  public static final int rl_card;
  public static final int rl_focus_replay;
  public static final int rl_node;
  public static final int root_view;
  public static final int rv;
  public static final int send_btn;
  public static final int star;
  public static final int tag_tabLayout_scale_ext;
  public static final int tipTextView;
  public static final int tips_stv;
  public static final int tips_tv;
  public static final int title_bg;
  public static final int title_icon_normal;
  public static final int toolbar;
  public static final int tv_add_score;
  public static final int tv_all_time;
  public static final int tv_cancel;
  public static final int tv_current_score;
  public static final int tv_focus_time;
  public static final int tv_frequency;
  public static final int tv_go_course;
  public static final int tv_go_exercise;
  public static final int tv_has_get;
  public static final int tv_knowledge_name;
  public static final int tv_last_study;
  public static final int tv_master_type;
  public static final int tv_no_network_tips;
  public static final int tv_node_name;
  public static final int tv_note;
  public static final int tv_question_count;
  public static final int tv_score;
  public static final int tv_subject_name;
  public static final int tv_tips;
  public static final int tv_type;
  public static final int tv_wx;
  public static final int update_btn;
  public static final int update_content_tv;
  public static final int version_title_tv;
  public static final int viewPager;
  public static final int view_line;
  public static final int waveView;
  public static final int wheelView;

  static {
    // The initializer runs once, when the class is first initialized, and performs its assignments
    // in textual order. No assignment reads another field, so their order has no effect on the
    // values. Any code that reads one of these fields sees it already set, because the read itself
    // forces initialization to finish first.
    actionbarAppOnline = 2131361871;
    actionbarButtonBack = 2131361872;
    actionbarTitle = 2131361875;
    activity_image_gallery_tv_indicate = 2131361983;
    activity_image_gallery_viewpager = 2131361984;
    app_store_update_tv = 2131362241;
    // base_content takes 2131362278, just below the first group's base_data_recycler_view at
    // 2131362279. base_left_btn through base_title then take 2131362280 to 2131362284, ending one
    // below baseline at 2131362285. Both groups share one name order and one set of numbers.
    base_content = 2131362278;
    base_left_btn = 2131362280;
    base_mid_line = 2131362281;
    base_right_btn = 2131362282;
    base_sec_title = 2131362283;
    base_title = 2131362284;
    bg_img = 2131362292;
    // btnCancel is 2131362313, ahead of the first group's btn_face at 2131362336, because the
    // capital C sorts before the underscore. The same character order sets this field's place in
    // the static block.
    btnCancel = 2131362313;
    btn_no_network_refresh = 2131362361;
    btn_start_exercise = 2131362386;
    button = 2131362399;
    cancel = 2131362409;
    cancel_btn = 2131362412;
    citiesWheel = 2131362473;
    // Assigned 2131362572, this id sits next to content (2131362573) in numeric order even though
    // it belongs to the other group. Looking at neighbouring values alone does not tell you which
    // group a field is in.
    container = 2131362572;
    countiesWheel = 2131362587;
    d_quest_arrow = 2131362686;
    d_quest_button = 2131362687;
    d_quest_title = 2131362688;
    d_quest_title_close = 2131362689;
    d_quest_wx = 2131362690;
    dialog_gallery_btn_cancel = 2131362725;
    dialog_gallery_btn_save = 2131362726;
    dialog_loading_iv_loading = 2131362731;
    dialog_loading_tv_loading = 2131362732;
    dialog_share_iv_bbs = 2131362746;
    dialog_share_iv_close = 2131362747;
    dialog_share_iv_group = 2131362748;
    dialog_share_iv_icon = 2131362749;
    dialog_share_iv_save = 2131362750;
    dialog_share_iv_wechat = 2131362751;
    dialog_share_iv_wxtimeline = 2131362752;
    dialog_share_layout_items = 2131362753;
    dialog_share_ll_bbs = 2131362754;
    dialog_share_ll_group = 2131362755;
    dialog_share_ll_save = 2131362756;
    dialog_share_ll_wechat = 2131362757;
    dialog_share_ll_wxtimeline = 2131362758;
    dialog_share_tv_cancel = 2131362759;
    dialog_share_tv_group = 2131362760;
    dialog_share_tv_save = 2131362761;
    dialog_view = 2131362763;
    done = 2131362783;
    download_fail_tv = 2131362785;
    download_progressBar = 2131362787;
    download_retry_stv = 2131362788;
    footer_postlist_pbar = 2131362947;
    footer_postlist_tv_note = 2131362948;
    fragment_gallery_btn_down = 2131362974;
    fragment_gallery_btn_retry = 2131362975;
    fragment_gallery_imageview = 2131362976;
    free_receive = 2131363056;
    i_know_stv = 2131363146;
    icon = 2131363158;
    img = 2131363185;
    input_msg_et = 2131363214;
    iv_back = 2131363459;
    iv_circle = 2131363471;
    iv_close = 2131363476;
    iv_icon = 2131363553;
    iv_invite_introduction_icon = 2131363568;
    iv_iv_invite_introduction_close = 2131363569;
    iv_line = 2131363578;
    iv_no_network_picture = 2131363600;
    iv_screenshot = 2131363630;
    iv_shadow = 2131363641;
    // iv_star1 through iv_star5 happen to take the consecutive numbers 2131363653 to 2131363657,
    // so in the shown values iv_star1 + 2 equals iv_star3 (2131363655). Because these fields are
    // not constants, code that indexes stars should still go through the five named fields rather
    // than add to the first.
    iv_star1 = 2131363653;
    iv_star2 = 2131363654;
    iv_star3 = 2131363655;
    iv_star4 = 2131363656;
    iv_star5 = 2131363657;
    lav_circle = 2131363723;
    lav_line = 2131363726;
    lav_load = 2131363727;
    lav_toast = 2131363728;
    layout_items = 2131363750;
    layout_wx = 2131363770;
    ll_buttons = 2131363883;
    ll_toast_icon_bg = 2131364009;
    ll_update = 2131364015;
    loading_img = 2131364024;
    loading_text = 2131364027;
    mine_ads_item_img = 2131364106;
    no_data_img = 2131364229;
    no_data_text = 2131364231;
    node_list = 2131364238;
    provinceWheel = 2131364355;
    pull_to_refresh_image = 2131364361;
    pull_view = 2131364365;
    recyclerView = 2131364440;
    rl_all_replay = 2131364503;
    rl_card = 2131364509;
    rl_focus_replay = 2131364544;
    rl_node = 2131364581;
    root_view = 2131364619;
    rv = 2131364627;
    send_btn = 2131364806;
    star = 2131364888;
    // tag_tabLayout_scale_ext gets 2131365062, between the first group's tag_state_description
    // (2131365061) and tag_transition_group (2131365063). "tab" sorts after "sta" and before
    // "tra", even with a capital letter later in the name.
    tag_tabLayout_scale_ext = 2131365062;
    tipTextView = 2131365134;
    tips_stv = 2131365140;
    tips_tv = 2131365142;
    title_bg = 2131365148;
    title_icon_normal = 2131365152;
    toolbar = 2131365167;
    tv_add_score = 2131365253;
    tv_all_time = 2131365266;
    tv_cancel = 2131365307;
    tv_current_score = 2131365381;
    tv_focus_time = 2131365439;
    tv_frequency = 2131365443;
    tv_go_course = 2131365456;
    tv_go_exercise = 2131365458;
    tv_has_get = 2131365476;
    tv_knowledge_name = 2131365523;
    tv_last_study = 2131365526;
    tv_master_type = 2131365547;
    tv_no_network_tips = 2131365577;
    tv_node_name = 2131365581;
    tv_note = 2131365584;
    tv_question_count = 2131365629;
    tv_score = 2131365682;
    tv_subject_name = 2131365739;
    tv_tips = 2131365774;
    tv_type = 2131365794;
    tv_wx = 2131365826;
    update_btn = 2131365846;
    update_content_tv = 2131365847;
    version_title_tv = 2131365884;
    viewPager = 2131365908;
    view_line = 2131365940;
    waveView = 2131366019;
    // wheelView, at 2131366029, is the largest value in this group. It lies between the first
    // group's week (2131366027) and withText (2131366031), because "wh" sorts after "we" and
    // before "wi". The last assignment leaves every blank final in the class set.
    wheelView = 2131366029;
  }
}
