/*
 * Holds a flat table of named int identifiers, one public static final field per string key, so
 * other code can name a string by field instead of by a bare number. Most fields get their value
 * in the declaration itself, which makes them compile-time constants that javac copies into every
 * class that reads them. A smaller set is declared blank and assigned in the static initializer at
 * the end of the class, so reads of those fields are real field loads that first force this class
 * to initialize. The class has no methods and no mutable state, and none of its values depends on
 * another field, so the order of its statements carries no meaning beyond readability.
 */
package com.zenvetia.core;

/**
 * Declared final, so no subclass can add or shadow fields, and with no declared constructor the
 * compiler supplies a public no-argument one; callers only need the static fields. Values rise
 * along the declarations but not always by one: account_cannot_empty is 2131820601 and the next
 * field, action_settings, is 2131820606, so the four numbers between them belong to no field here.
 * The last field, zip_code, holds 2131823208, which is 15660439 below Integer.MAX_VALUE, so every
 * literal in this table fits an int without an L suffix.
 */
public final class StringResources {

    /**
     * R.string.abc_action_bar_home_description
     */
    public static final int abc_action_bar_home_description = 2131820568;

    /**
     * R.string.abc_action_bar_up_description
     */
    public static final int abc_action_bar_up_description = 2131820569;

    /**
     * R.string.abc_action_menu_overflow_description
     */
    public static final int abc_action_menu_overflow_description = 2131820570;

    /**
     * R.string.abc_action_mode_done
     */
    public static final int abc_action_mode_done = 2131820571;

    /**
     * R.string.abc_activity_chooser_view_see_all
     */
    public static final int abc_activity_chooser_view_see_all = 2131820572;

    /**
     * R.string.abc_activitychooserview_choose_application
     */
    public static final int abc_activitychooserview_choose_application = 2131820573;

    /**
     * R.string.abc_capital_off
     */
    public static final int abc_capital_off = 2131820574;

    /**
     * R.string.abc_capital_on
     */
    public static final int abc_capital_on = 2131820575;

    /**
     * R.string.abc_menu_alt_shortcut_label
     */
    public static final int abc_menu_alt_shortcut_label = 2131820576;

    /**
     * R.string.abc_menu_ctrl_shortcut_label
     */
    public static final int abc_menu_ctrl_shortcut_label = 2131820577;

    /**
     * R.string.abc_menu_delete_shortcut_label
     */
    public static final int abc_menu_delete_shortcut_label = 2131820578;

    /**
     * R.string.abc_menu_enter_shortcut_label
     */
    public static final int abc_menu_enter_shortcut_label = 2131820579;

    /**
     * R.string.abc_menu_function_shortcut_label
     */
    public static final int abc_menu_function_shortcut_label = 2131820580;

    /**
     * R.string.abc_menu_meta_shortcut_label
     */
    public static final int abc_menu_meta_shortcut_label = 2131820581;

    /**
     * R.string.abc_menu_shift_shortcut_label
     */
    public static final int abc_menu_shift_shortcut_label = 2131820582;

    /**
     * R.string.abc_menu_space_shortcut_label
     */
    public static final int abc_menu_space_shortcut_label = 2131820583;

    /**
     * R.string.abc_menu_sym_shortcut_label
     */
    public static final int abc_menu_sym_shortcut_label = 2131820584;

    /**
     * R.string.abc_prepend_shortcut_label
     */
    public static final int abc_prepend_shortcut_label = 2131820585;

    /**
     * R.string.abc_search_hint
     */
    public static final int abc_search_hint = 2131820586;

    /**
     * R.string.abc_searchview_description_clear
     */
    public static final int abc_searchview_description_clear = 2131820587;

    /**
     * R.string.abc_searchview_description_query
     */
    public static final int abc_searchview_description_query = 2131820588;

    /**
     * R.string.abc_searchview_description_search
     */
    public static final int abc_searchview_description_search = 2131820589;

    /**
     * R.string.abc_searchview_description_submit
     */
    public static final int abc_searchview_description_submit = 2131820590;

    /**
     * R.string.abc_searchview_description_voice
     */
    public static final int abc_searchview_description_voice = 2131820591;

    /**
     * R.string.abc_shareactionprovider_share_with
     */
    public static final int abc_shareactionprovider_share_with = 2131820592;

    /**
     * R.string.abc_shareactionprovider_share_with_application
     */
    public static final int abc_shareactionprovider_share_with_application = 2131820593;

    /**
     * R.string.abc_toolbar_collapse_description
     */
    public static final int abc_toolbar_collapse_description = 2131820594;

    /**
     * R.string.about_our_version
     */
    public static final int about_our_version = 2131820595;

    /**
     * R.string.about_our_version_text_shuoming
     */
    public static final int about_our_version_text_shuoming = 2131820596;

    /**
     * R.string.about_us_current_version_text
     */
    public static final int about_us_current_version_text = 2131820597;

    /**
     * R.string.about_us_feedback_qq
     */
    public static final int about_us_feedback_qq = 2131820598;

    /**
     * R.string.about_us_new_version_text
     */
    public static final int about_us_new_version_text = 2131820599;

    /**
     * R.string.about_us_update_btn
     */
    public static final int about_us_update_btn = 2131820600;

    /**
     * R.string.account_cannot_empty
     */
    public static final int account_cannot_empty = 2131820601;

    /**
     * R.string.action_settings
     */
    public static final int action_settings = 2131820606;

    /**
     * R.string.actionbar_title_course_schedule
     */
    public static final int actionbar_title_course_schedule = 2131820607;

    /**
     * R.string.activity_free_course_title
     */
    public static final int activity_free_course_title = 2131820608;

    /**
     * R.string.activity_protocol_confirm_string_attention
     */
    public static final int activity_protocol_confirm_string_attention = 2131820609;

    /**
     * R.string.activity_search_result_course
     */
    public static final int activity_search_result_course = 2131820610;

    /**
     * R.string.activity_search_result_more
     */
    public static final int activity_search_result_more = 2131820611;

    /**
     * R.string.activity_search_result_post
     */
    public static final int activity_search_result_post = 2131820612;

    /**
     * R.string.activity_search_result_qa
     */
    public static final int activity_search_result_qa = 2131820613;

    /**
     * R.string.activity_search_result_teacher
     */
    public static final int activity_search_result_teacher = 2131820614;

    /**
     * R.string.add_answer
     */
    public static final int add_answer = 2131820615;

    /**
     * R.string.add_follow_fail
     */
    public static final int add_follow_fail = 2131820617;

    /**
     * R.string.add_follow_success
     */
    public static final int add_follow_success = 2131820618;

    /**
     * R.string.add_teacher_wx_btn_text
     */
    public static final int add_teacher_wx_btn_text = 2131820619;

    /**
     * R.string.age_text
     */
    public static final int age_text = 2131820623;

    /**
     * R.string.ai_push_change_subject
     */
    public static final int ai_push_change_subject = 2131820626;

    /**
     * R.string.ai_push_exercise_button_text1
     */
    public static final int ai_push_exercise_button_text1 = 2131820627;

    /**
     * R.string.ai_push_exercise_button_text2
     */
    public static final int ai_push_exercise_button_text2 = 2131820628;

    /**
     * R.string.ai_push_live_button_text
     */
    public static final int ai_push_live_button_text = 2131820629;

    /**
     * R.string.ai_push_subject_score
     */
    public static final int ai_push_subject_score;

    /**
     * R.string.ai_push_tips1
     */
    public static final int ai_push_tips1 = 2131820631;

    /**
     * R.string.ai_push_tips2
     */
    public static final int ai_push_tips2 = 2131820632;

    /**
     * R.string.ai_push_tips3
     */
    public static final int ai_push_tips3 = 2131820633;

    /**
     * R.string.album
     */
    public static final int album = 2131820634;

    /**
     * R.string.all_photo
     */
    public static final int all_photo = 2131820638;

    /**
     * R.string.answer
     */
    public static final int answer = 2131820657;

    /**
     * R.string.apk_name
     */
    public static final int apk_name;

    /**
     * R.string.app_debug_name
     */
    public static final int app_debug_name = 2131820665;

    /**
     * R.string.app_error
     */
    public static final int app_error = 2131820666;

    /**
     * R.string.app_error_message
     */
    public static final int app_error_message = 2131820667;

    /**
     * R.string.app_name
     */
    public static final int app_name = 2131820670;

    /**
     * R.string.app_online_test
     */
    public static final int app_online_test = 2131820672;

    /**
     * R.string.app_release_name
     */
    public static final int app_release_name = 2131820675;

    /**
     * R.string.appbar_scrolling_view_behavior
     */
    public static final int appbar_scrolling_view_behavior = 2131820676;

    /**
     * R.string.apply_for
     */
    public static final int apply_for = 2131820677;

    /**
     * R.string.apply_for_has_underline
     */
    public static final int apply_for_has_underline = 2131820678;

    /**
     * R.string.area_text
     */
    public static final int area_text = 2131820679;

    /**
     * R.string.ask_again
     */
    public static final int ask_again = 2131820680;

    /**
     * R.string.ask_for_follow
     */
    public static final int ask_for_follow = 2131820681;

    /**
     * R.string.ask_hint
     */
    public static final int ask_hint = 2131820682;

    /**
     * R.string.ask_topic_first_answer
     */
    public static final int ask_topic_first_answer = 2131820683;

    /**
     * R.string.ask_topic_go_answer
     */
    public static final int ask_topic_go_answer = 2131820684;

    /**
     * R.string.assistants
     */
    public static final int assistants = 2131820685;

    /**
     * R.string.banner_adapter_null_error
     */
    public static final int banner_adapter_null_error = 2131820686;

    /**
     * R.string.batch_download_find
     */
    public static final int batch_download_find = 2131820687;

    /**
     * R.string.batch_download_selsct
     */
    public static final int batch_download_selsct = 2131820688;

    /**
     * R.string.bbs_course_after_living
     */
    public static final int bbs_course_after_living = 2131820689;

    /**
     * R.string.bbs_course_before_living
     */
    public static final int bbs_course_before_living = 2131820690;

    /**
     * R.string.bbs_course_living
     */
    public static final int bbs_course_living = 2131820691;

    /**
     * R.string.begin_live_notice
     */
    public static final int begin_live_notice = 2131820692;

    /**
     * R.string.begin_study
     */
    public static final int begin_study = 2131820693;

    /**
     * R.string.beijing
     */
    public static final int beijing = 2131820694;

    /**
     * R.string.blank
     */
    public static final int blank = 2131820697;

    /**
     * R.string.bottom_reward_tips
     */
    public static final int bottom_reward_tips = 2131820698;

    /**
     * R.string.bottom_sheet_behavior
     */
    public static final int bottom_sheet_behavior = 2131820699;

    /**
     * R.string.bottomsheet_action_expand_halfway
     */
    public static final int bottomsheet_action_expand_halfway = 2131820700;

    /**
     * R.string.brvah_load_complete
     */
    public static final int brvah_load_complete = 2131820737;

    /**
     * R.string.brvah_load_end
     */
    public static final int brvah_load_end = 2131820738;

    /**
     * R.string.brvah_load_failed
     */
    public static final int brvah_load_failed = 2131820739;

    /**
     * R.string.brvah_loading
     */
    public static final int brvah_loading = 2131820740;

    /**
     * R.string.btn_forbit
     */
    public static final int btn_forbit = 2131820741;

    /**
     * R.string.btn_text_send
     */
    public static final int btn_text_send = 2131820742;

    /**
     * R.string.btn_text_speak
     */
    public static final int btn_text_speak = 2131820743;

    /**
     * R.string.btn_text_speak_over
     */
    public static final int btn_text_speak_over = 2131820744;

    /**
     * R.string.btn_trun_to_the_artificial_content
     */
    public static final int btn_trun_to_the_artificial_content = 2131820745;

    /**
     * R.string.cancel
     */
    public static final int cancel;

    /**
     * R.string.cancel_favorite
     */
    public static final int cancel_favorite = 2131820747;

    /**
     * R.string.cancel_follow_dialog_tips
     */
    public static final int cancel_follow_dialog_tips = 2131820748;

    /**
     * R.string.cancel_follow_fail
     */
    public static final int cancel_follow_fail = 2131820749;

    /**
     * R.string.cancel_follow_success
     */
    public static final int cancel_follow_success = 2131820750;

    /**
     * R.string.cannot_load_data
     */
    public static final int cannot_load_data = 2131820751;

    /**
     * R.string.card_detail_default_content
     */
    public static final int card_detail_default_content = 2131820752;

    /**
     * R.string.card_detail_title
     */
    public static final int card_detail_title = 2131820753;

    /**
     * R.string.change_password
     */
    public static final int change_password = 2131820754;

    /**
     * R.string.channel_select_editing
     */
    public static final int channel_select_editing = 2131820755;

    /**
     * R.string.channel_select_finished
     */
    public static final int channel_select_finished = 2131820756;

    /**
     * R.string.character_counter_content_description
     */
    public static final int character_counter_content_description = 2131820774;

    /**
     * R.string.character_counter_overflowed_content_description
     */
    public static final int character_counter_overflowed_content_description = 2131820775;

    /**
     * R.string.character_counter_pattern
     */
    public static final int character_counter_pattern = 2131820776;

    /**
     * R.string.chat
     */
    public static final int chat = 2131820777;

    /**
     * R.string.chat_first_message_welcome
     */
    public static final int chat_first_message_welcome = 2131820778;

    /**
     * R.string.chip_text
     */
    public static final int chip_text = 2131820782;

    /**
     * R.string.circle_progress_value
     */
    public static final int circle_progress_value;

    /**
     * R.string.clear_text_end_icon_content_description
     */
    public static final int clear_text_end_icon_content_description = 2131820784;

    /**
     * R.string.click_to_restart
     */
    public static final int click_to_restart = 2131820786;

    /**
     * R.string.command_finished
     */
    public static final int command_finished = 2131820790;

    /**
     * R.string.command_to_teacher
     */
    public static final int command_to_teacher = 2131820791;

    /**
     * R.string.comment
     */
    public static final int comment = 2131820792;

    /**
     * R.string.comment_detail
     */
    public static final int comment_detail = 2131820793;

    /**
     * R.string.common_toast_camera_permission_failed
     */
    public static final int common_toast_camera_permission_failed = 2131820794;

    /**
     * R.string.common_toast_qr_code_error
     */
    public static final int common_toast_qr_code_error = 2131820795;

    /**
     * R.string.confirm
     */
    public static final int confirm;

    /**
     * R.string.confirm_account_resend
     */
    public static final int confirm_account_resend = 2131820797;

    /**
     * R.string.confirm_give_up_consult
     */
    public static final int confirm_give_up_consult = 2131820798;

    /**
     * R.string.congratulation_signup
     */
    public static final int congratulation_signup = 2131820799;

    /**
     * R.string.consult_success
     */
    public static final int consult_success = 2131820800;

    /**
     * R.string.contact_date
     */
    public static final int contact_date = 2131820801;

    /**
     * R.string.contact_desc
     */
    public static final int contact_desc = 2131820802;

    /**
     * R.string.contact_name
     */
    public static final int contact_name = 2131820803;

    /**
     * R.string.contact_phone
     */
    public static final int contact_phone = 2131820804;

    /**
     * R.string.contact_time
     */
    public static final int contact_time = 2131820805;

    /**
     * R.string.continue_consult
     */
    public static final int continue_consult = 2131820808;

    /**
     * R.string.copy
     */
    public static final int copy = 2131820809;

    /**
     * R.string.core_accounting_entry
     */
    public static final int core_accounting_entry = 2131820810;

    /**
     * R.string.core_all_txt
     */
    public static final int core_all_txt;

    /**
     * R.string.core_already_get
     */
    public static final int core_already_get;

    /**
     * R.string.core_answer_your_questions
     */
    public static final int core_answer_your_questions;

    /**
     * R.string.core_appointment_consult
     */
    public static final int core_appointment_consult;

    /**
     * R.string.core_at_msg
     */
    public static final int core_at_msg;

    /**
     * R.string.core_bounty
     */
    public static final int core_bounty;

    /**
     * R.string.core_cancel
     */
    public static final int core_cancel = 2131820817;

    /**
     * R.string.core_clear_cache
     */
    public static final int core_clear_cache = 2131820818;

    /**
     * R.string.core_comment_your_answer
     */
    public static final int core_comment_your_answer;

    /**
     * R.string.core_comment_your_post
     */
    public static final int core_comment_your_post;

    /**
     * R.string.core_course_freeze_no_watch
     */
    public static final int core_course_freeze_no_watch;

    /**
     * R.string.core_course_id_error
     */
    public static final int core_course_id_error = 2131820822;

    /**
     * R.string.core_course_service_end_no_watch
     */
    public static final int core_course_service_end_no_watch;

    /**
     * R.string.core_cur_page_no_date
     */
    public static final int core_cur_page_no_date;

    /**
     * R.string.core_date_exception_try_again
     */
    public static final int core_date_exception_try_again;

    /**
     * R.string.core_defalut_province
     */
    public static final int core_defalut_province;

    /**
     * R.string.core_denominator_cannot_0
     */
    public static final int core_denominator_cannot_0;

    /**
     * R.string.core_dialog_loading
     */
    public static final int core_dialog_loading = 2131820828;

    /**
     * R.string.core_evaluation_faile
     */
    public static final int core_evaluation_faile = 2131820829;

    /**
     * R.string.core_evaluation_sucess
     */
    public static final int core_evaluation_sucess = 2131820830;

    /**
     * R.string.core_file_already_exist
     */
    public static final int core_file_already_exist = 2131820831;

    /**
     * R.string.core_fillin_blanks
     */
    public static final int core_fillin_blanks = 2131820832;

    /**
     * R.string.core_footer_max_num_tips
     */
    public static final int core_footer_max_num_tips;

    /**
     * R.string.core_get_date_faile
     */
    public static final int core_get_date_faile = 2131820834;

    /**
     * R.string.core_gps_status_mode_saving
     */
    public static final int core_gps_status_mode_saving = 2131820835;

    /**
     * R.string.core_gps_status_nogpspermission
     */
    public static final int core_gps_status_nogpspermission = 2131820836;

    /**
     * R.string.core_gps_status_nogpsprovider
     */
    public static final int core_gps_status_nogpsprovider = 2131820837;

    /**
     * R.string.core_gps_status_off
     */
    public static final int core_gps_status_off = 2131820838;

    /**
     * R.string.core_gps_status_ok
     */
    public static final int core_gps_status_ok = 2131820839;

    /**
     * R.string.core_header_max_num_tips
     */
    public static final int core_header_max_num_tips;

    /**
     * R.string.core_img_alreday_save
     */
    public static final int core_img_alreday_save;

    /**
     * R.string.core_inform_detail
     */
    public static final int core_inform_detail = 2131820842;

    /**
     * R.string.core_install
     */
    public static final int core_install = 2131820843;

    /**
     * R.string.core_install_wechat_tips
     */
    public static final int core_install_wechat_tips = 2131820844;

    /**
     * R.string.core_invite_answer_questions
     */
    public static final int core_invite_answer_questions;

    /**
     * R.string.core_is_allow_not_wifi_download
     */
    public static final int core_is_allow_not_wifi_download;

    /**
     * R.string.core_judge_choice
     */
    public static final int core_judge_choice = 2131820847;

    /**
     * R.string.core_key_not_allow_empty
     */
    public static final int core_key_not_allow_empty;

    /**
     * R.string.core_loading
     */
    public static final int core_loading = 2131820849;

    /**
     * R.string.core_login
     */
    public static final int core_login;

    /**
     * R.string.core_login_kicked_tip
     */
    public static final int core_login_kicked_tip;

    /**
     * R.string.core_md5_sign_error_tips
     */
    public static final int core_md5_sign_error_tips;

    /**
     * R.string.core_more
     */
    public static final int core_more;

    /**
     * R.string.core_multi_choice
     */
    public static final int core_multi_choice = 2131820854;

    /**
     * R.string.core_my_bbs
     */
    public static final int core_my_bbs = 2131820855;

    /**
     * R.string.core_my_group
     */
    public static final int core_my_group = 2131820856;

    /**
     * R.string.core_net_access_error
     */
    public static final int core_net_access_error;

    /**
     * R.string.core_net_error_url_empty
     */
    public static final int core_net_error_url_empty;

    /**
     * R.string.core_netowrk_wifi
     */
    public static final int core_netowrk_wifi = 2131820859;

    /**
     * R.string.core_network_exception
     */
    public static final int core_network_exception = 2131820860;

    /**
     * R.string.core_network_exception_try_again
     */
    public static final int core_network_exception_try_again;

    /**
     * R.string.core_network_not_wifi
     */
    public static final int core_network_not_wifi = 2131820862;

    /**
     * R.string.core_new_package_dialog_tip
     */
    public static final int core_new_package_dialog_tip = 2131820863;

    /**
     * R.string.core_nickname_empty
     */
    public static final int core_nickname_empty = 2131820864;

    /**
     * R.string.core_no_data
     */
    public static final int core_no_data = 2131820865;

    /**
     * R.string.core_no_data_tips
     */
    public static final int core_no_data_tips = 2131820866;

    /**
     * R.string.core_no_install_app_tips
     */
    public static final int core_no_install_app_tips;

    /**
     * R.string.core_no_more
     */
    public static final int core_no_more = 2131820868;

    /**
     * R.string.core_no_more_post
     */
    public static final int core_no_more_post = 2131820869;

    /**
     * R.string.core_no_permission_prompt
     */
    public static final int core_no_permission_prompt;

    /**
     * R.string.core_no_screen_record_tip
     */
    public static final int core_no_screen_record_tip = 2131820871;

    /**
     * R.string.core_not_get
     */
    public static final int core_not_get;

    /**
     * R.string.core_not_install_wechat_tips
     */
    public static final int core_not_install_wechat_tips;

    /**
     * R.string.core_not_your_friend_tips
     */
    public static final int core_not_your_friend_tips;

    /**
     * R.string.core_one_click_share_to
     */
    public static final int core_one_click_share_to = 2131820875;

    /**
     * R.string.core_pack_up
     */
    public static final int core_pack_up;

    /**
     * R.string.core_page_not_exist
     */
    public static final int core_page_not_exist = 2131820877;

    /**
     * R.string.core_parameter_type_not_match
     */
    public static final int core_parameter_type_not_match = 2131820878;

    /**
     * R.string.core_pattern_at
     */
    public static final int core_pattern_at;

    /**
     * R.string.core_picture
     */
    public static final int core_picture;

    /**
     * R.string.core_please_install
     */
    public static final int core_please_install;

    /**
     * R.string.core_please_update
     */
    public static final int core_please_update = 2131820882;

    /**
     * R.string.core_psw_error
     */
    public static final int core_psw_error = 2131820883;

    /**
     * R.string.core_reload
     */
    public static final int core_reload = 2131820884;

    /**
     * R.string.core_reply
     */
    public static final int core_reply;

    /**
     * R.string.core_reply_your_comment
     */
    public static final int core_reply_your_comment;

    /**
     * R.string.core_req_date_faile
     */
    public static final int core_req_date_faile;

    /**
     * R.string.core_save_faile
     */
    public static final int core_save_faile;

    /**
     * R.string.core_save_img
     */
    public static final int core_save_img = 2131820889;

    /**
     * R.string.core_save_sucess
     */
    public static final int core_save_sucess;

    /**
     * R.string.core_save_to_local
     */
    public static final int core_save_to_local = 2131820891;

    /**
     * R.string.core_school_report
     */
    public static final int core_school_report;

    /**
     * R.string.core_sdy
     */
    public static final int core_sdy;

    /**
     * R.string.core_server_conn_faile
     */
    public static final int core_server_conn_faile = 2131820894;

    /**
     * R.string.core_short_answer
     */
    public static final int core_short_answer = 2131820895;

    /**
     * R.string.core_sign_header_not_empty
     */
    public static final int core_sign_header_not_empty = 2131820896;

    /**
     * R.string.core_single_choice
     */
    public static final int core_single_choice = 2131820897;

    /**
     * R.string.core_submit_date_error
     */
    public static final int core_submit_date_error = 2131820898;

    /**
     * R.string.core_zenvetia
     */
    public static final int core_zenvetia;

    /**
     * R.string.core_zenvetia_slogan
     */
    public static final int core_zenvetia_slogan;

    /**
     * R.string.core_switch_env_cause_push_error
     */
    public static final int core_switch_env_cause_push_error = 2131820901;

    /**
     * R.string.core_tag_at
     */
    public static final int core_tag_at;

    /**
     * R.string.core_temporarily_unavailable_for_viewing_course
     */
    public static final int core_temporarily_unavailable_for_viewing_course = 2131820903;

    /**
     * R.string.core_test_1
     */
    public static final int core_test_1 = 2131820904;

    /**
     * R.string.core_test_2
     */
    public static final int core_test_2 = 2131820905;

    /**
     * R.string.core_today_no_class
     */
    public static final int core_today_no_class = 2131820906;

    /**
     * R.string.core_total_question
     */
    public static final int core_total_question = 2131820907;

    /**
     * R.string.core_total_question1
     */
    public static final int core_total_question1 = 2131820908;

    /**
     * R.string.core_unable_watch
     */
    public static final int core_unable_watch = 2131820909;

    /**
     * R.string.core_uncertain_choice
     */
    public static final int core_uncertain_choice = 2131820910;

    /**
     * R.string.core_user_account_psw_error
     */
    public static final int core_user_account_psw_error = 2131820911;

    /**
     * R.string.core_user_info_exist
     */
    public static final int core_user_info_exist = 2131820912;

    /**
     * R.string.core_user_name_not_exist
     */
    public static final int core_user_name_not_exist = 2131820913;

    /**
     * R.string.core_video_recording
     */
    public static final int core_video_recording = 2131820914;

    /**
     * R.string.core_view_original_img
     */
    public static final int core_view_original_img;

    /**
     * R.string.core_view_original_img1
     */
    public static final int core_view_original_img1;

    /**
     * R.string.core_warm_prompt
     */
    public static final int core_warm_prompt;

    /**
     * R.string.core_wechat
     */
    public static final int core_wechat;

    /**
     * R.string.correct_mistak_editText_hint
     */
    public static final int correct_mistak_editText_hint = 2131820919;

    /**
     * R.string.correct_mistak_type_tip
     */
    public static final int correct_mistak_type_tip = 2131820920;

    /**
     * R.string.counselor_impression_no_more
     */
    public static final int counselor_impression_no_more = 2131820925;

    /**
     * R.string.courseId
     */
    public static final int courseId = 2131820927;

    /**
     * R.string.courseName
     */
    public static final int courseName = 2131820928;

    /**
     * R.string.course_live_i_want_speak
     */
    public static final int course_live_i_want_speak = 2131821122;

    /**
     * R.string.course_living
     */
    public static final int course_living = 2131821123;

    /**
     * R.string.course_num
     */
    public static final int course_num = 2131821169;

    /**
     * R.string.course_project
     */
    public static final int course_project = 2131821195;

    /**
     * R.string.course_recorded
     */
    public static final int course_recorded = 2131821207;

    /**
     * R.string.course_recording
     */
    public static final int course_recording = 2131821208;

    /**
     * R.string.course_rightNow
     */
    public static final int course_rightNow = 2131821219;

    /**
     * R.string.course_time
     */
    public static final int course_time = 2131821310;

    /**
     * R.string.crop_fail
     */
    public static final int crop_fail = 2131821361;

    /**
     * R.string.crop_suc
     */
    public static final int crop_suc = 2131821362;

    /**
     * R.string.current_location
     */
    public static final int current_location = 2131821364;

    /**
     * R.string.current_no_question
     */
    public static final int current_no_question = 2131821365;

    /**
     * R.string.current_not_error_exercise
     */
    public static final int current_not_error_exercise = 2131821366;

    /**
     * R.string.current_not_favorite_exercise
     */
    public static final int current_not_favorite_exercise = 2131821367;

    /**
     * R.string.detailed_address
     */
    public static final int detailed_address = 2131821387;

    /**
     * R.string.dialog_menu_camera
     */
    public static final int dialog_menu_camera = 2131821410;

    /**
     * R.string.dialog_menu_gallery
     */
    public static final int dialog_menu_gallery = 2131821411;

    /**
     * R.string.download
     */
    public static final int download = 2131821423;

    /**
     * R.string.edit_letoff_photo_format
     */
    public static final int edit_letoff_photo_format = 2131821424;

    /**
     * R.string.edit_photo
     */
    public static final int edit_photo = 2131821425;

    /**
     * R.string.edit_text_number_limit
     */
    public static final int edit_text_number_limit = 2131821426;

    /**
     * R.string.edu_level_teach
     */
    public static final int edu_level_teach = 2131821428;

    /**
     * R.string.empty_sdcard
     */
    public static final int empty_sdcard = 2131821465;

    /**
     * R.string.enter_app
     */
    public static final int enter_app = 2131821468;

    /**
     * R.string.error_icon_content_description
     */
    public static final int error_icon_content_description = 2131821471;

    /**
     * R.string.et_advice_hint
     */
    public static final int et_advice_hint = 2131821472;

    /**
     * R.string.exchange_success_tip
     */
    public static final int exchange_success_tip = 2131821514;

    /**
     * R.string.exchange_tip
     */
    public static final int exchange_tip = 2131821515;

    /**
     * R.string.exit
     */
    public static final int exit = 2131821517;

    /**
     * R.string.expListView_child_test
     */
    public static final int expListView_child_test = 2131821518;

    /**
     * R.string.expListView_child_time
     */
    public static final int expListView_child_time = 2131821519;

    /**
     * R.string.expListView_child_title
     */
    public static final int expListView_child_title = 2131821520;

    /**
     * R.string.exposed_dropdown_menu_content_description
     */
    public static final int exposed_dropdown_menu_content_description = 2131821523;

    /**
     * R.string.fab_transformation_scrim_behavior
     */
    public static final int fab_transformation_scrim_behavior = 2131821526;

    /**
     * R.string.fab_transformation_sheet_behavior
     */
    public static final int fab_transformation_sheet_behavior = 2131821527;

    /**
     * R.string.fans_count
     */
    public static final int fans_count = 2131821528;

    /**
     * R.string.feed_back_limit_length
     */
    public static final int feed_back_limit_length = 2131821530;

    /**
     * R.string.feed_back_non_content
     */
    public static final int feed_back_non_content = 2131821531;

    /**
     * R.string.feed_back_submit
     */
    public static final int feed_back_submit = 2131821532;

    /**
     * R.string.feed_back_submit_fail
     */
    public static final int feed_back_submit_fail = 2131821533;

    /**
     * R.string.feed_back_submit_success
     */
    public static final int feed_back_submit_success = 2131821534;

    /**
     * R.string.feed_back_submit_success_thanks
     */
    public static final int feed_back_submit_success_thanks = 2131821535;

    /**
     * R.string.feed_back_thanks
     */
    public static final int feed_back_thanks = 2131821536;

    /**
     * R.string.feed_back_tips
     */
    public static final int feed_back_tips = 2131821537;

    /**
     * R.string.fgh_mask_bottom
     */
    public static final int fgh_mask_bottom = 2131821538;

    /**
     * R.string.fgh_mask_top_pull
     */
    public static final int fgh_mask_top_pull = 2131821539;

    /**
     * R.string.fgh_mask_top_release
     */
    public static final int fgh_mask_top_release = 2131821540;

    /**
     * R.string.fgh_text_game_over
     */
    public static final int fgh_text_game_over = 2131821541;

    /**
     * R.string.fgh_text_loading
     */
    public static final int fgh_text_loading = 2131821542;

    /**
     * R.string.fgh_text_loading_failed
     */
    public static final int fgh_text_loading_failed = 2131821543;

    /**
     * R.string.fgh_text_loading_finish
     */
    public static final int fgh_text_loading_finish = 2131821544;

    /**
     * R.string.fillup_address
     */
    public static final int fillup_address = 2131821545;

    /**
     * R.string.folder_photo_size
     */
    public static final int folder_photo_size = 2131821569;

    /**
     * R.string.follow
     */
    public static final int follow = 2131821570;

    /**
     * R.string.follower
     */
    public static final int follower = 2131821571;

    /**
     * R.string.force_modify_name
     */
    public static final int force_modify_name = 2131821572;

    /**
     * R.string.force_modify_name_title
     */
    public static final int force_modify_name_title = 2131821573;

    /**
     * R.string.forget_pwd
     */
    public static final int forget_pwd = 2131821574;

    /**
     * R.string.forgetpwd_tips
     */
    public static final int forgetpwd_tips = 2131821576;

    /**
     * R.string.forgetpwd_tips2
     */
    public static final int forgetpwd_tips2 = 2131821577;

    /**
     * R.string.format_coupon_code
     */
    public static final int format_coupon_code = 2131821578;

    /**
     * R.string.format_coupon_detail_discount
     */
    public static final int format_coupon_detail_discount = 2131821579;

    /**
     * R.string.format_coupon_detail_voucher
     */
    public static final int format_coupon_detail_voucher = 2131821580;

    /**
     * R.string.format_coupon_discount
     */
    public static final int format_coupon_discount = 2131821581;

    /**
     * R.string.format_coupon_expired
     */
    public static final int format_coupon_expired = 2131821582;

    /**
     * R.string.format_coupon_use_time
     */
    public static final int format_coupon_use_time = 2131821583;

    /**
     * R.string.format_coupon_validate
     */
    public static final int format_coupon_validate = 2131821584;

    /**
     * R.string.format_coupon_voucher
     */
    public static final int format_coupon_voucher = 2131821585;

    /**
     * R.string.friend_count
     */
    public static final int friend_count = 2131821613;

    /**
     * R.string.gallery
     */
    public static final int gallery = 2131821615;

    /**
     * R.string.galleryfinal_back
     */
    public static final int galleryfinal_back = 2131821616;

    /**
     * R.string.galleryfinal_confirm
     */
    public static final int galleryfinal_confirm = 2131821617;

    /**
     * R.string.galleryfinal_take_picture
     */
    public static final int galleryfinal_take_picture = 2131821618;

    /**
     * R.string.gensee_onlive_domain
     */
    public static final int gensee_onlive_domain = 2131821620;

    /**
     * R.string.gensee_onlive_join_pwd
     */
    public static final int gensee_onlive_join_pwd = 2131821621;

    /**
     * R.string.gensee_onlive_login_account
     */
    public static final int gensee_onlive_login_account = 2131821622;

    /**
     * R.string.gensee_onlive_login_pwd
     */
    public static final int gensee_onlive_login_pwd = 2131821623;

    /**
     * R.string.gensee_point_video_account
     */
    public static final int gensee_point_video_account = 2131821624;

    /**
     * R.string.gensee_point_video_domain
     */
    public static final int gensee_point_video_domain = 2131821625;

    /**
     * R.string.gensee_point_video_joinpwd
     */
    public static final int gensee_point_video_joinpwd = 2131821626;

    /**
     * R.string.gensee_point_video_loginpwd
     */
    public static final int gensee_point_video_loginpwd = 2131821627;

    /**
     * R.string.get_recaptcha_tip
     */
    public static final int get_recaptcha_tip = 2131821629;

    /**
     * R.string.give_up
     */
    public static final int give_up = 2131821631;

    /**
     * R.string.go_on
     */
    public static final int go_on = 2131821632;

    /**
     * R.string.goback
     */
    public static final int goback = 2131821633;

    /**
     * R.string.got_it
     */
    public static final int got_it = 2131821635;

    /**
     * R.string.goto_ahead
     */
    public static final int goto_ahead;

    /**
     * R.string.graduate_student
     */
    public static final int graduate_student = 2131821640;

    /**
     * R.string.graduate_student2
     */
    public static final int graduate_student2 = 2131821641;

    /**
     * R.string.graduate_student3
     */
    public static final int graduate_student3 = 2131821642;

    /**
     * R.string.graduate_student4
     */
    public static final int graduate_student4 = 2131821643;

    /**
     * R.string.group_dismiss_when_quit_tip
     */
    public static final int group_dismiss_when_quit_tip = 2131821648;

    /**
     * R.string.group_file_no_data
     */
    public static final int group_file_no_data = 2131821649;

    /**
     * R.string.group_homework_no_data
     */
    public static final int group_homework_no_data = 2131821650;

    /**
     * R.string.group_notice_no_data
     */
    public static final int group_notice_no_data = 2131821651;

    /**
     * R.string.group_own_dismiss_group_tip
     */
    public static final int group_own_dismiss_group_tip = 2131821652;

    /**
     * R.string.gt4_device_not_supported
     */
    public static final int gt4_device_not_supported = 2131821655;

    /**
     * R.string.gt4_parameter_config_error
     */
    public static final int gt4_parameter_config_error = 2131821656;

    /**
     * R.string.gt4_user_cancel
     */
    public static final int gt4_user_cancel = 2131821657;

    /**
     * R.string.gt4_web_callback_error
     */
    public static final int gt4_web_callback_error = 2131821658;

    /**
     * R.string.gt4_web_view_load_error
     */
    public static final int gt4_web_view_load_error = 2131821659;

    /**
     * R.string.gt4_web_view_ssl_error
     */
    public static final int gt4_web_view_ssl_error = 2131821660;

    /**
     * R.string.guangdong
     */
    public static final int guangdong = 2131821661;

    /**
     * R.string.hebei
     */
    public static final int hebei = 2131821663;

    /**
     * R.string.hello_blank_fragment
     */
    public static final int hello_blank_fragment = 2131821664;

    /**
     * R.string.hello_world
     */
    public static final int hello_world = 2131821665;

    /**
     * R.string.hide_bottom_view_on_scroll_behavior
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131821666;

    /**
     * R.string.hint_pwd_signup
     */
    public static final int hint_pwd_signup = 2131821667;

    /**
     * R.string.home_menu_new_post
     */
    public static final int home_menu_new_post = 2131821672;

    /**
     * R.string.home_menu_new_qa
     */
    public static final int home_menu_new_qa = 2131821673;

    /**
     * R.string.home_menu_new_sofa
     */
    public static final int home_menu_new_sofa = 2131821674;

    /**
     * R.string.home_menu_sign_in
     */
    public static final int home_menu_sign_in = 2131821675;

    /**
     * R.string.home_paid_course_data
     */
    public static final int home_paid_course_data = 2131821676;

    /**
     * R.string.home_paid_course_prepare
     */
    public static final int home_paid_course_prepare = 2131821677;

    /**
     * R.string.home_paid_course_work
     */
    public static final int home_paid_course_work = 2131821678;

    /**
     * R.string.homepage_controlbar_community
     */
    public static final int homepage_controlbar_community = 2131821681;

    /**
     * R.string.homepage_controlbar_home
     */
    public static final int homepage_controlbar_home = 2131821682;

    /**
     * R.string.homepage_controlbar_home_study
     */
    public static final int homepage_controlbar_home_study = 2131821683;

    /**
     * R.string.homepage_controlbar_message
     */
    public static final int homepage_controlbar_message = 2131821684;

    /**
     * R.string.homepage_controlbar_mine
     */
    public static final int homepage_controlbar_mine = 2131821685;

    /**
     * R.string.homepage_controlbar_newmessage
     */
    public static final int homepage_controlbar_newmessage = 2131821686;

    /**
     * R.string.homepage_controlbar_open
     */
    public static final int homepage_controlbar_open = 2131821687;

    /**
     * R.string.homepage_controlbar_vip
     */
    public static final int homepage_controlbar_vip = 2131821688;

    /**
     * R.string.homepage_free_history
     */
    public static final int homepage_free_history = 2131821689;

    /**
     * R.string.hot_location
     */
    public static final int hot_location = 2131821693;

    /**
     * R.string.ht_achieve_limit
     */
    public static final int ht_achieve_limit = 2131821695;

    /**
     * R.string.ht_change_network
     */
    public static final int ht_change_network = 2131821696;

    /**
     * R.string.ht_change_network_tips
     */
    public static final int ht_change_network_tips = 2131821697;

    /**
     * R.string.ht_check_vote_result
     */
    public static final int ht_check_vote_result = 2131821698;

    /**
     * R.string.ht_notify
     */
    public static final int ht_notify = 2131821699;

    /**
     * R.string.ht_vote
     */
    public static final int ht_vote = 2131821700;

    /**
     * R.string.ht_vote_notify
     */
    public static final int ht_vote_notify = 2131821701;

    /**
     * R.string.ht_vote_success
     */
    public static final int ht_vote_success = 2131821702;

    /**
     * R.string.ht_vote_success_tip
     */
    public static final int ht_vote_success_tip = 2131821703;

    /**
     * R.string.icon_content_description
     */
    public static final int icon_content_description = 2131821704;

    /**
     * R.string.if_quit_signup
     */
    public static final int if_quit_signup = 2131821705;

    /**
     * R.string.illegal_input
     */
    public static final int illegal_input = 2131821707;

    /**
     * R.string.impression_score
     */
    public static final int impression_score = 2131821717;

    /**
     * R.string.indicator_color_error
     */
    public static final int indicator_color_error = 2131821721;

    /**
     * R.string.init_new_ver_name
     */
    public static final int init_new_ver_name = 2131821722;

    /**
     * R.string.init_zhubo
     */
    public static final int init_zhubo = 2131821723;

    /**
     * R.string.input_answer
     */
    public static final int input_answer = 2131821724;

    /**
     * R.string.input_confirm
     */
    public static final int input_confirm = 2131821725;

    /**
     * R.string.input_detailed_address
     */
    public static final int input_detailed_address = 2131821726;

    /**
     * R.string.input_edt_hint
     */
    public static final int input_edt_hint = 2131821727;

    /**
     * R.string.input_identity_number
     */
    public static final int input_identity_number = 2131821728;

    /**
     * R.string.input_name_pwd_tip
     */
    public static final int input_name_pwd_tip = 2131821729;

    /**
     * R.string.input_pwd_tip
     */
    public static final int input_pwd_tip = 2131821730;

    /**
     * R.string.input_real_name
     */
    public static final int input_real_name = 2131821731;

    /**
     * R.string.input_telephone_old_number
     */
    public static final int input_telephone_old_number = 2131821732;

    /**
     * R.string.input_user_number
     */
    public static final int input_user_number = 2131821733;

    /**
     * R.string.input_user_number_tip
     */
    public static final int input_user_number_tip = 2131821734;

    /**
     * R.string.input_user_pwd
     */
    public static final int input_user_pwd = 2131821735;

    /**
     * R.string.input_zip_code
     */
    public static final int input_zip_code = 2131821736;

    /**
     * R.string.installment_str
     */
    public static final int installment_str = 2131821737;

    /**
     * R.string.item_home_free_null
     */
    public static final int item_home_free_null = 2131821753;

    /**
     * R.string.item_home_paid_null
     */
    public static final int item_home_paid_null = 2131821754;

    /**
     * R.string.item_view_role_description
     */
    public static final int item_view_role_description = 2131821757;

    /**
     * R.string.jiangsu
     */
    public static final int jiangsu = 2131821758;

    /**
     * R.string.jie
     */
    public static final int jie = 2131821759;

    /**
     * R.string.ke
     */
    public static final int ke = 2131821761;

    /**
     * R.string.key
     */
    public static final int key = 2131821762;

    /**
     * R.string.kick_out_tip
     */
    public static final int kick_out_tip = 2131821763;

    /**
     * R.string.kick_out_top_tip
     */
    public static final int kick_out_top_tip = 2131821764;

    /**
     * R.string.label_actived
     */
    public static final int label_actived = 2131821768;

    /**
     * R.string.label_coupon_draw
     */
    public static final int label_coupon_draw = 2131821769;

    /**
     * R.string.label_expired
     */
    public static final int label_expired = 2131821770;

    /**
     * R.string.label_used
     */
    public static final int label_used = 2131821771;

    /**
     * R.string.launch_page_skip
     */
    public static final int launch_page_skip = 2131821772;

    /**
     * R.string.leave_a_message_aty
     */
    public static final int leave_a_message_aty = 2131821789;

    /**
     * R.string.level_bg_text
     */
    public static final int level_bg_text = 2131821797;

    /**
     * R.string.level_rule_community
     */
    public static final int level_rule_community = 2131821798;

    /**
     * R.string.level_rule_course
     */
    public static final int level_rule_course = 2131821799;

    /**
     * R.string.level_rule_portal
     */
    public static final int level_rule_portal = 2131821800;

    /**
     * R.string.level_rule_questionLib
     */
    public static final int level_rule_questionLib = 2131821801;

    /**
     * R.string.level_today_exp
     */
    public static final int level_today_exp = 2131821802;

    /**
     * R.string.level_total_exp
     */
    public static final int level_total_exp = 2131821803;

    /**
     * R.string.liveProvider
     */
    public static final int liveProvider = 2131821805;

    /**
     * R.string.live_in
     */
    public static final int live_in = 2131821811;

    /**
     * R.string.live_log_label
     */
    public static final int live_log_label = 2131821812;

    /**
     * R.string.live_mode_custom
     */
    public static final int live_mode_custom = 2131821813;

    /**
     * R.string.live_mode_default
     */
    public static final int live_mode_default = 2131821814;

    /**
     * R.string.live_stop_title
     */
    public static final int live_stop_title = 2131821816;

    /**
     * R.string.live_wait_title
     */
    public static final int live_wait_title = 2131821818;

    /**
     * R.string.loading
     */
    public static final int loading = 2131821820;

    /**
     * R.string.loading_please_wait
     */
    public static final int loading_please_wait = 2131821821;

    /**
     * R.string.login_dialog_tip
     */
    public static final int login_dialog_tip = 2131821828;

    /**
     * R.string.login_failed_check_play_id
     */
    public static final int login_failed_check_play_id = 2131821829;

    /**
     * R.string.login_failed_check_the_key
     */
    public static final int login_failed_check_the_key = 2131821830;

    /**
     * R.string.look_at_all
     */
    public static final int look_at_all = 2131821842;

    /**
     * R.string.made_an_appointment
     */
    public static final int made_an_appointment = 2131821843;

    /**
     * R.string.material_clock_display_divider
     */
    public static final int material_clock_display_divider = 2131821844;

    /**
     * R.string.material_clock_toggle_content_description
     */
    public static final int material_clock_toggle_content_description = 2131821845;

    /**
     * R.string.material_hour_selection
     */
    public static final int material_hour_selection = 2131821846;

    /**
     * R.string.material_hour_suffix
     */
    public static final int material_hour_suffix = 2131821847;

    /**
     * R.string.material_minute_selection
     */
    public static final int material_minute_selection = 2131821848;

    /**
     * R.string.material_minute_suffix
     */
    public static final int material_minute_suffix = 2131821849;

    /**
     * R.string.material_slider_range_end
     */
    public static final int material_slider_range_end = 2131821850;

    /**
     * R.string.material_slider_range_start
     */
    public static final int material_slider_range_start = 2131821851;

    /**
     * R.string.material_timepicker_am
     */
    public static final int material_timepicker_am = 2131821852;

    /**
     * R.string.material_timepicker_clock_mode_description
     */
    public static final int material_timepicker_clock_mode_description = 2131821853;

    /**
     * R.string.material_timepicker_hour
     */
    public static final int material_timepicker_hour = 2131821854;

    /**
     * R.string.material_timepicker_minute
     */
    public static final int material_timepicker_minute = 2131821855;

    /**
     * R.string.material_timepicker_pm
     */
    public static final int material_timepicker_pm = 2131821856;

    /**
     * R.string.material_timepicker_select_time
     */
    public static final int material_timepicker_select_time = 2131821857;

    /**
     * R.string.material_timepicker_text_input_mode_description
     */
    public static final int material_timepicker_text_input_mode_description = 2131821858;

    /**
     * R.string.maxsize_zero_tip
     */
    public static final int maxsize_zero_tip = 2131821859;

    /**
     * R.string.member_forceout
     */
    public static final int member_forceout = 2131821862;

    /**
     * R.string.member_kick
     */
    public static final int member_kick = 2131821863;

    /**
     * R.string.member_kick_when_quit_tip
     */
    public static final int member_kick_when_quit_tip = 2131821864;

    /**
     * R.string.message
     */
    public static final int message = 2131821865;

    /**
     * R.string.message_admin
     */
    public static final int message_admin = 2131821866;

    /**
     * R.string.message_get_praise
     */
    public static final int message_get_praise = 2131821867;

    /**
     * R.string.message_my_head_teacher
     */
    public static final int message_my_head_teacher = 2131821868;

    /**
     * R.string.message_myfriend
     */
    public static final int message_myfriend = 2131821869;

    /**
     * R.string.message_newfriend
     */
    public static final int message_newfriend = 2131821870;

    /**
     * R.string.message_teacher_list
     */
    public static final int message_teacher_list = 2131821871;

    /**
     * R.string.mime_friends_text
     */
    public static final int mime_friends_text = 2131821889;

    /**
     * R.string.mime_note_text
     */
    public static final int mime_note_text = 2131821890;

    /**
     * R.string.mine_about_us
     */
    public static final int mine_about_us = 2131821891;

    /**
     * R.string.mine_account_unregister
     */
    public static final int mine_account_unregister = 2131821892;

    /**
     * R.string.mine_change_shop
     */
    public static final int mine_change_shop = 2131821893;

    /**
     * R.string.mine_feed_back
     */
    public static final int mine_feed_back = 2131821894;

    /**
     * R.string.mine_grade_code
     */
    public static final int mine_grade_code = 2131821895;

    /**
     * R.string.mine_my_shop
     */
    public static final int mine_my_shop = 2131821896;

    /**
     * R.string.mine_recent_watch
     */
    public static final int mine_recent_watch = 2131821897;

    /**
     * R.string.mine_shop_detail
     */
    public static final int mine_shop_detail = 2131821898;

    /**
     * R.string.mistak_submit_success
     */
    public static final int mistak_submit_success = 2131821900;

    /**
     * R.string.mobile_phone_bind_error_tips
     */
    public static final int mobile_phone_bind_error_tips = 2131821915;

    /**
     * R.string.mobile_phone_error_tips
     */
    public static final int mobile_phone_error_tips = 2131821916;

    /**
     * R.string.mobile_phone_setting_back_dialog_message
     */
    public static final int mobile_phone_setting_back_dialog_message = 2131821917;

    /**
     * R.string.mobile_phone_setting_btn_text
     */
    public static final int mobile_phone_setting_btn_text = 2131821918;

    /**
     * R.string.mobile_phone_setting_tips
     */
    public static final int mobile_phone_setting_tips = 2131821919;

    /**
     * R.string.mobile_phone_setting_title
     */
    public static final int mobile_phone_setting_title = 2131821920;

    /**
     * R.string.mock_not_start
     */
    public static final int mock_not_start;

    /**
     * R.string.modify_name_tip
     */
    public static final int modify_name_tip = 2131821925;

    /**
     * R.string.more_click_get_more
     */
    public static final int more_click_get_more = 2131821927;

    /**
     * R.string.msg_and_group
     */
    public static final int msg_and_group = 2131821928;

    /**
     * R.string.msg_get_new_coupons_list_fail
     */
    public static final int msg_get_new_coupons_list_fail = 2131821929;

    /**
     * R.string.mtrl_badge_numberless_content_description
     */
    public static final int mtrl_badge_numberless_content_description = 2131821930;

    /**
     * R.string.mtrl_chip_close_icon_content_description
     */
    public static final int mtrl_chip_close_icon_content_description = 2131821931;

    /**
     * R.string.mtrl_exceed_max_badge_number_content_description
     */
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821932;

    /**
     * R.string.mtrl_exceed_max_badge_number_suffix
     */
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821933;

    /**
     * R.string.mtrl_picker_a11y_next_month
     */
    public static final int mtrl_picker_a11y_next_month = 2131821934;

    /**
     * R.string.mtrl_picker_a11y_prev_month
     */
    public static final int mtrl_picker_a11y_prev_month = 2131821935;

    /**
     * R.string.mtrl_picker_announce_current_selection
     */
    public static final int mtrl_picker_announce_current_selection = 2131821936;

    /**
     * R.string.mtrl_picker_cancel
     */
    public static final int mtrl_picker_cancel = 2131821937;

    /**
     * R.string.mtrl_picker_confirm
     */
    public static final int mtrl_picker_confirm = 2131821938;

    /**
     * R.string.mtrl_picker_date_header_selected
     */
    public static final int mtrl_picker_date_header_selected = 2131821939;

    /**
     * R.string.mtrl_picker_date_header_title
     */
    public static final int mtrl_picker_date_header_title = 2131821940;

    /**
     * R.string.mtrl_picker_date_header_unselected
     */
    public static final int mtrl_picker_date_header_unselected = 2131821941;

    /**
     * R.string.mtrl_picker_day_of_week_column_header
     */
    public static final int mtrl_picker_day_of_week_column_header = 2131821942;

    /**
     * R.string.mtrl_picker_invalid_format
     */
    public static final int mtrl_picker_invalid_format = 2131821943;

    /**
     * R.string.mtrl_picker_invalid_format_example
     */
    public static final int mtrl_picker_invalid_format_example = 2131821944;

    /**
     * R.string.mtrl_picker_invalid_format_use
     */
    public static final int mtrl_picker_invalid_format_use = 2131821945;

    /**
     * R.string.mtrl_picker_invalid_range
     */
    public static final int mtrl_picker_invalid_range = 2131821946;

    /**
     * R.string.mtrl_picker_navigate_to_year_description
     */
    public static final int mtrl_picker_navigate_to_year_description = 2131821947;

    /**
     * R.string.mtrl_picker_out_of_range
     */
    public static final int mtrl_picker_out_of_range = 2131821948;

    /**
     * R.string.mtrl_picker_range_header_only_end_selected
     */
    public static final int mtrl_picker_range_header_only_end_selected = 2131821949;

    /**
     * R.string.mtrl_picker_range_header_only_start_selected
     */
    public static final int mtrl_picker_range_header_only_start_selected = 2131821950;

    /**
     * R.string.mtrl_picker_range_header_selected
     */
    public static final int mtrl_picker_range_header_selected = 2131821951;

    /**
     * R.string.mtrl_picker_range_header_title
     */
    public static final int mtrl_picker_range_header_title = 2131821952;

    /**
     * R.string.mtrl_picker_range_header_unselected
     */
    public static final int mtrl_picker_range_header_unselected = 2131821953;

    /**
     * R.string.mtrl_picker_save
     */
    public static final int mtrl_picker_save = 2131821954;

    /**
     * R.string.mtrl_picker_text_input_date_hint
     */
    public static final int mtrl_picker_text_input_date_hint = 2131821955;

    /**
     * R.string.mtrl_picker_text_input_date_range_end_hint
     */
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821956;

    /**
     * R.string.mtrl_picker_text_input_date_range_start_hint
     */
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821957;

    /**
     * R.string.mtrl_picker_text_input_day_abbr
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131821958;

    /**
     * R.string.mtrl_picker_text_input_month_abbr
     */
    public static final int mtrl_picker_text_input_month_abbr = 2131821959;

    /**
     * R.string.mtrl_picker_text_input_year_abbr
     */
    public static final int mtrl_picker_text_input_year_abbr = 2131821960;

    /**
     * R.string.mtrl_picker_toggle_to_calendar_input_mode
     */
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821961;

    /**
     * R.string.mtrl_picker_toggle_to_day_selection
     */
    public static final int mtrl_picker_toggle_to_day_selection = 2131821962;

    /**
     * R.string.mtrl_picker_toggle_to_text_input_mode
     */
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821963;

    /**
     * R.string.mtrl_picker_toggle_to_year_selection
     */
    public static final int mtrl_picker_toggle_to_year_selection = 2131821964;

    /**
     * R.string.multiple_choice
     */
    public static final int multiple_choice = 2131821965;

    /**
     * R.string.my_assets
     */
    public static final int my_assets = 2131821967;

    /**
     * R.string.my_badge
     */
    public static final int my_badge = 2131821968;

    /**
     * R.string.my_book_store
     */
    public static final int my_book_store = 2131821969;

    /**
     * R.string.my_book_store_tip
     */
    public static final int my_book_store_tip = 2131821970;

    /**
     * R.string.my_coupons_label
     */
    public static final int my_coupons_label = 2131821971;

    /**
     * R.string.my_courses
     */
    public static final int my_courses = 2131821972;

    /**
     * R.string.my_download_text
     */
    public static final int my_download_text = 2131821973;

    /**
     * R.string.my_dynamic
     */
    public static final int my_dynamic = 2131821974;

    /**
     * R.string.my_follow
     */
    public static final int my_follow = 2131821975;

    /**
     * R.string.my_follow_empty_tips
     */
    public static final int my_follow_empty_tips = 2131821976;

    /**
     * R.string.my_follower
     */
    public static final int my_follower = 2131821977;

    /**
     * R.string.my_follower_empty_tips
     */
    public static final int my_follower_empty_tips = 2131821978;

    /**
     * R.string.my_gift_address
     */
    public static final int my_gift_address = 2131821979;

    /**
     * R.string.my_gift_complement_address
     */
    public static final int my_gift_complement_address = 2131821980;

    /**
     * R.string.my_gift_copy_success_toast
     */
    public static final int my_gift_copy_success_toast = 2131821981;

    /**
     * R.string.my_gift_course_name
     */
    public static final int my_gift_course_name = 2131821982;

    /**
     * R.string.my_gift_course_number
     */
    public static final int my_gift_course_number = 2131821983;

    /**
     * R.string.my_gift_empty_message
     */
    public static final int my_gift_empty_message = 2131821984;

    /**
     * R.string.my_gift_express_company
     */
    public static final int my_gift_express_company = 2131821985;

    /**
     * R.string.my_gift_express_number
     */
    public static final int my_gift_express_number = 2131821986;

    /**
     * R.string.my_gift_express_number_copy
     */
    public static final int my_gift_express_number_copy = 2131821987;

    /**
     * R.string.my_gift_text
     */
    public static final int my_gift_text = 2131821988;

    /**
     * R.string.my_gift_title
     */
    public static final int my_gift_title = 2131821989;

    /**
     * R.string.my_goods
     */
    public static final int my_goods = 2131821990;

    /**
     * R.string.my_head_teacher
     */
    public static final int my_head_teacher = 2131821991;

    /**
     * R.string.my_learn_course
     */
    public static final int my_learn_course = 2131821992;

    /**
     * R.string.my_learn_vip
     */
    public static final int my_learn_vip = 2131821993;

    /**
     * R.string.my_level
     */
    public static final int my_level = 2131821994;

    /**
     * R.string.my_like_text
     */
    public static final int my_like_text = 2131821995;

    /**
     * R.string.my_mark_post
     */
    public static final int my_mark_post = 2131821996;

    /**
     * R.string.my_order
     */
    public static final int my_order = 2131821997;

    /**
     * R.string.my_photo
     */
    public static final int my_photo = 2131821998;

    /**
     * R.string.my_question_lib
     */
    public static final int my_question_lib = 2131821999;

    /**
     * R.string.my_reply_no_data
     */
    public static final int my_reply_no_data = 2131822000;

    /**
     * R.string.my_reply_to_login
     */
    public static final int my_reply_to_login = 2131822001;

    /**
     * R.string.my_school
     */
    public static final int my_school = 2131822002;

    /**
     * R.string.my_service
     */
    public static final int my_service = 2131822003;

    /**
     * R.string.my_setting_text
     */
    public static final int my_setting_text = 2131822004;

    /**
     * R.string.my_store_empty_tip
     */
    public static final int my_store_empty_tip = 2131822005;

    /**
     * R.string.my_store_text
     */
    public static final int my_store_text = 2131822006;

    /**
     * R.string.my_zenvetia_currency
     */
    public static final int my_zenvetia_currency = 2131822009;

    /**
     * R.string.my_teacher
     */
    public static final int my_teacher = 2131822010;

    /**
     * R.string.my_teacher_msg_see_more
     */
    public static final int my_teacher_msg_see_more = 2131822011;

    /**
     * R.string.my_vip_course_text
     */
    public static final int my_vip_course_text = 2131822012;

    /**
     * R.string.my_welfare
     */
    public static final int my_welfare = 2131822013;

    /**
     * R.string.my_welfare_title
     */
    public static final int my_welfare_title = 2131822014;

    /**
     * R.string.name_error
     */
    public static final int name_error = 2131822016;

    /**
     * R.string.net_error
     */
    public static final int net_error = 2131822017;

    /**
     * R.string.network_unavailable
     */
    public static final int network_unavailable = 2131822018;

    /**
     * R.string.new_apk_name
     */
    public static final int new_apk_name = 2131822019;

    /**
     * R.string.next_step
     */
    public static final int next_step = 2131822049;

    /**
     * R.string.nickname
     */
    public static final int nickname = 2131822050;

    /**
     * R.string.nickname_cannot_empty
     */
    public static final int nickname_cannot_empty = 2131822051;

    /**
     * R.string.nickname_check_fail
     */
    public static final int nickname_check_fail = 2131822052;

    /**
     * R.string.nickname_text
     */
    public static final int nickname_text = 2131822053;

    /**
     * R.string.nickname_wornglength
     */
    public static final int nickname_wornglength = 2131822054;

    /**
     * R.string.nicknamelength
     */
    public static final int nicknamelength = 2131822055;

    /**
     * R.string.no_content
     */
    public static final int no_content = 2131822056;

    /**
     * R.string.no_more_record
     */
    public static final int no_more_record = 2131822057;

    /**
     * R.string.no_network_tips
     */
    public static final int no_network_tips = 2131822058;

    /**
     * R.string.no_network_when_refresh
     */
    public static final int no_network_when_refresh = 2131822059;

    /**
     * R.string.no_photo
     */
    public static final int no_photo = 2131822060;

    /**
     * R.string.no_search_content1
     */
    public static final int no_search_content1 = 2131822062;

    /**
     * R.string.no_support_emoji
     */
    public static final int no_support_emoji = 2131822063;

    /**
     * R.string.no_url
     */
    public static final int no_url = 2131822065;

    /**
     * R.string.no_wel
     */
    public static final int no_wel = 2131822066;

    /**
     * R.string.nobody_comment_tips
     */
    public static final int nobody_comment_tips = 2131822067;

    /**
     * R.string.not_connect
     */
    public static final int not_connect = 2131822069;

    /**
     * R.string.notice
     */
    public static final int notice = 2131822071;

    /**
     * R.string.notice_default
     */
    public static final int notice_default = 2131822072;

    /**
     * R.string.notify_title_activity
     */
    public static final int notify_title_activity;

    /**
     * R.string.notify_title_learn
     */
    public static final int notify_title_learn;

    /**
     * R.string.notify_title_likeme
     */
    public static final int notify_title_likeme;

    /**
     * R.string.notify_title_system
     */
    public static final int notify_title_system;

    /**
     * R.string.nowNumber
     */
    public static final int nowNumber = 2131822078;

    /**
     * R.string.nps_advise
     */
    public static final int nps_advise = 2131822079;

    /**
     * R.string.nps_bad
     */
    public static final int nps_bad = 2131822080;

    /**
     * R.string.nps_comment_other
     */
    public static final int nps_comment_other = 2131822081;

    /**
     * R.string.nps_comment_title
     */
    public static final int nps_comment_title = 2131822082;

    /**
     * R.string.nps_confirm
     */
    public static final int nps_confirm = 2131822083;

    /**
     * R.string.nps_confirm2
     */
    public static final int nps_confirm2 = 2131822084;

    /**
     * R.string.nps_content
     */
    public static final int nps_content = 2131822085;

    /**
     * R.string.nps_good
     */
    public static final int nps_good = 2131822086;

    /**
     * R.string.nps_submit_success
     */
    public static final int nps_submit_success = 2131822087;

    /**
     * R.string.nps_title
     */
    public static final int nps_title = 2131822088;

    /**
     * R.string.nps_title2
     */
    public static final int nps_title2 = 2131822089;

    /**
     * R.string.offline_login_failed
     */
    public static final int offline_login_failed = 2131822090;

    /**
     * R.string.on_duty_teachers
     */
    public static final int on_duty_teachers = 2131822091;

    /**
     * R.string.on_study
     */
    public static final int on_study = 2131822092;

    /**
     * R.string.one_hundred_percent
     */
    public static final int one_hundred_percent = 2131822094;

    /**
     * R.string.open_app_home
     */
    public static final int open_app_home = 2131822096;

    /**
     * R.string.open_class
     */
    public static final int open_class = 2131822097;

    /**
     * R.string.open_gallery_fail
     */
    public static final int open_gallery_fail = 2131822099;

    /**
     * R.string.open_sorry
     */
    public static final int open_sorry = 2131822103;

    /**
     * R.string.option_menu_man_text
     */
    public static final int option_menu_man_text = 2131822104;

    /**
     * R.string.option_menu_woman_text
     */
    public static final int option_menu_woman_text = 2131822105;

    /**
     * R.string.origin_image
     */
    public static final int origin_image = 2131822106;

    /**
     * R.string.password_cannot_empty
     */
    public static final int password_cannot_empty = 2131822109;

    /**
     * R.string.password_rule
     */
    public static final int password_rule = 2131822111;

    /**
     * R.string.password_toggle_content_description
     */
    public static final int password_toggle_content_description = 2131822112;

    /**
     * R.string.path_password_eye
     */
    public static final int path_password_eye = 2131822113;

    /**
     * R.string.path_password_eye_mask_strike_through
     */
    public static final int path_password_eye_mask_strike_through = 2131822114;

    /**
     * R.string.path_password_eye_mask_visible
     */
    public static final int path_password_eye_mask_visible = 2131822115;

    /**
     * R.string.path_password_strike_through
     */
    public static final int path_password_strike_through = 2131822116;

    /**
     * R.string.permission_always_allow
     */
    public static final int permission_always_allow = 2131822117;

    /**
     * R.string.permission_introduction_audio
     */
    public static final int permission_introduction_audio = 2131822120;

    /**
     * R.string.permission_introduction_audio_title
     */
    public static final int permission_introduction_audio_title = 2131822121;

    /**
     * R.string.permission_introduction_camera
     */
    public static final int permission_introduction_camera = 2131822122;

    /**
     * R.string.permission_introduction_camera_title
     */
    public static final int permission_introduction_camera_title = 2131822123;

    /**
     * R.string.permission_introduction_positive
     */
    public static final int permission_introduction_positive = 2131822124;

    /**
     * R.string.permission_introduction_title
     */
    public static final int permission_introduction_title = 2131822125;

    /**
     * R.string.permission_introduction_write
     */
    public static final int permission_introduction_write = 2131822126;

    /**
     * R.string.permission_introduction_write_title
     */
    public static final int permission_introduction_write_title = 2131822127;

    /**
     * R.string.permission_query
     */
    public static final int permission_query;

    /**
     * R.string.permission_store_content
     */
    public static final int permission_store_content;

    /**
     * R.string.permission_store_guide
     */
    public static final int permission_store_guide;

    /**
     * R.string.permissions_denied_tips
     */
    public static final int permissions_denied_tips = 2131822131;

    /**
     * R.string.permissions_tips_gallery
     */
    public static final int permissions_tips_gallery = 2131822132;

    /**
     * R.string.permissionx_access_background_location
     */
    public static final int permissionx_access_background_location = 2131822133;

    /**
     * R.string.permissionx_manage_external_storage
     */
    public static final int permissionx_manage_external_storage = 2131822134;

    /**
     * R.string.permissionx_request_install_packages
     */
    public static final int permissionx_request_install_packages = 2131822135;

    /**
     * R.string.permissionx_system_alert_window
     */
    public static final int permissionx_system_alert_window = 2131822136;

    /**
     * R.string.permissionx_write_settings
     */
    public static final int permissionx_write_settings = 2131822137;

    /**
     * R.string.person_info_save
     */
    public static final int person_info_save = 2131822138;

    /**
     * R.string.person_info_text
     */
    public static final int person_info_text = 2131822139;

    /**
     * R.string.personal_signature
     */
    public static final int personal_signature = 2131822140;

    /**
     * R.string.phone_error
     */
    public static final int phone_error = 2131822141;

    /**
     * R.string.photo_crop
     */
    public static final int photo_crop = 2131822142;

    /**
     * R.string.photo_edit
     */
    public static final int photo_edit = 2131822143;

    /**
     * R.string.photo_list_empty
     */
    public static final int photo_list_empty = 2131822144;

    /**
     * R.string.playId
     */
    public static final int playId = 2131822145;

    /**
     * R.string.playWebcastId
     */
    public static final int playWebcastId = 2131822146;

    /**
     * R.string.play_back
     */
    public static final int play_back = 2131822147;

    /**
     * R.string.play_id_cannot_empty
     */
    public static final int play_id_cannot_empty = 2131822148;

    /**
     * R.string.playback_log_label
     */
    public static final int playback_log_label = 2131822149;

    /**
     * R.string.playback_mode_custom
     */
    public static final int playback_mode_custom = 2131822150;

    /**
     * R.string.playback_mode_default
     */
    public static final int playback_mode_default = 2131822151;

    /**
     * R.string.please_input_nickname
     */
    public static final int please_input_nickname = 2131822152;

    /**
     * R.string.please_reopen_gf
     */
    public static final int please_reopen_gf = 2131822153;

    /**
     * R.string.post_praise
     */
    public static final int post_praise = 2131822155;

    /**
     * R.string.praise
     */
    public static final int praise = 2131822157;

    /**
     * R.string.praise_count
     */
    public static final int praise_count = 2131822158;

    /**
     * R.string.press_again_exit
     */
    public static final int press_again_exit = 2131822172;

    /**
     * R.string.preview
     */
    public static final int preview = 2131822173;

    /**
     * R.string.private_chat
     */
    public static final int private_chat = 2131822175;

    /**
     * R.string.private_class_order_failed
     */
    public static final int private_class_order_failed;

    /**
     * R.string.program_exception
     */
    public static final int program_exception = 2131822177;

    /**
     * R.string.project_num
     */
    public static final int project_num = 2131822178;

    /**
     * R.string.public_broadcast
     */
    public static final int public_broadcast = 2131822179;

    /**
     * R.string.pull_to_refresh_from_bottom_pull_label
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131822180;

    /**
     * R.string.pull_to_refresh_from_bottom_refreshing_label
     */
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131822181;

    /**
     * R.string.pull_to_refresh_from_bottom_release_label
     */
    public static final int pull_to_refresh_from_bottom_release_label = 2131822182;

    /**
     * R.string.pull_to_refresh_pull_label
     */
    public static final int pull_to_refresh_pull_label = 2131822183;

    /**
     * R.string.pull_to_refresh_refreshing_label
     */
    public static final int pull_to_refresh_refreshing_label = 2131822184;

    /**
     * R.string.pull_to_refresh_release_label
     */
    public static final int pull_to_refresh_release_label = 2131822185;

    /**
     * R.string.question
     */
    public static final int question = 2131822188;

    /**
     * R.string.question_answer
     */
    public static final int question_answer = 2131822189;

    /**
     * R.string.question_cancel_favorite
     */
    public static final int question_cancel_favorite = 2131822190;

    /**
     * R.string.question_count
     */
    public static final int question_count = 2131822192;

    /**
     * R.string.question_favorite_success
     */
    public static final int question_favorite_success = 2131822200;

    /**
     * R.string.question_first
     */
    public static final int question_first = 2131822201;

    /**
     * R.string.question_guide_add_score_text
     */
    public static final int question_guide_add_score_text = 2131822202;

    /**
     * R.string.question_guide_current_score_tips
     */
    public static final int question_guide_current_score_tips = 2131822203;

    /**
     * R.string.question_guide_default_count_text
     */
    public static final int question_guide_default_count_text = 2131822204;

    /**
     * R.string.question_guide_default_score_text
     */
    public static final int question_guide_default_score_text = 2131822205;

    /**
     * R.string.question_guide_default_score_value
     */
    public static final int question_guide_default_score_value = 2131822206;

    /**
     * R.string.question_guide_knowledge_count
     */
    public static final int question_guide_knowledge_count;

    /**
     * R.string.question_guide_knowledge_title
     */
    public static final int question_guide_knowledge_title = 2131822208;

    /**
     * R.string.question_guide_knowledge_type_high
     */
    public static final int question_guide_knowledge_type_high;

    /**
     * R.string.question_guide_knowledge_type_higher
     */
    public static final int question_guide_knowledge_type_higher;

    /**
     * R.string.question_guide_knowledge_type_middle
     */
    public static final int question_guide_knowledge_type_middle;

    /**
     * R.string.question_guide_question_count_text
     */
    public static final int question_guide_question_count_text = 2131822212;

    /**
     * R.string.question_guide_start_exercise
     */
    public static final int question_guide_start_exercise = 2131822213;

    /**
     * R.string.question_guide_tips
     */
    public static final int question_guide_tips = 2131822214;

    /**
     * R.string.question_last_one
     */
    public static final int question_last_one = 2131822215;

    /**
     * R.string.question_no_support_answer
     */
    public static final int question_no_support_answer = 2131822216;

    /**
     * R.string.question_note_no_support_answer
     */
    public static final int question_note_no_support_answer = 2131822218;

    /**
     * R.string.question_remove_error
     */
    public static final int question_remove_error = 2131822223;

    /**
     * R.string.questionlib_progress
     */
    public static final int questionlib_progress = 2131822238;

    /**
     * R.string.quit
     */
    public static final int quit = 2131822239;

    /**
     * R.string.quit_group_delete
     */
    public static final int quit_group_delete = 2131822240;

    /**
     * R.string.quit_group_tips
     */
    public static final int quit_group_tips = 2131822241;

    /**
     * R.string.rationale_ask
     */
    public static final int rationale_ask = 2131822243;

    /**
     * R.string.rationale_ask_again
     */
    public static final int rationale_ask_again = 2131822244;

    /**
     * R.string.recent_watch_delete_no_select
     */
    public static final int recent_watch_delete_no_select = 2131822253;

    /**
     * R.string.recent_watch_delete_selected
     */
    public static final int recent_watch_delete_selected = 2131822254;

    /**
     * R.string.recent_watch_list_empty
     */
    public static final int recent_watch_list_empty = 2131822255;

    /**
     * R.string.recent_watch_progress
     */
    public static final int recent_watch_progress = 2131822256;

    /**
     * R.string.recent_watch_right_cancel
     */
    public static final int recent_watch_right_cancel;

    /**
     * R.string.recent_watch_right_edit
     */
    public static final int recent_watch_right_edit = 2131822258;

    /**
     * R.string.recent_watch_select_all
     */
    public static final int recent_watch_select_all = 2131822259;

    /**
     * R.string.recent_watch_select_all_cancel
     */
    public static final int recent_watch_select_all_cancel = 2131822260;

    /**
     * R.string.recent_watch_time
     */
    public static final int recent_watch_time = 2131822261;

    /**
     * R.string.refresh
     */
    public static final int refresh = 2131822264;

    /**
     * R.string.refresh_btn
     */
    public static final int refresh_btn = 2131822265;

    /**
     * R.string.refuse_chat_tips
     */
    public static final int refuse_chat_tips = 2131822266;

    /**
     * R.string.register_agreement_tip
     */
    public static final int register_agreement_tip = 2131822267;

    /**
     * R.string.register_dialog_cancel
     */
    public static final int register_dialog_cancel;

    /**
     * R.string.register_dialog_message_after
     */
    public static final int register_dialog_message_after = 2131822269;

    /**
     * R.string.register_melsanor_agree
     */
    public static final int register_melsanor_agree = 2131822270;

    /**
     * R.string.register_melsanor_tip
     */
    public static final int register_melsanor_tip = 2131822271;

    /**
     * R.string.release
     */
    public static final int release = 2131822272;

    /**
     * R.string.reminding_living
     */
    public static final int reminding_living = 2131822274;

    /**
     * R.string.reminding_over
     */
    public static final int reminding_over = 2131822275;

    /**
     * R.string.reminding_prepare
     */
    public static final int reminding_prepare = 2131822276;

    /**
     * R.string.reminding_review
     */
    public static final int reminding_review = 2131822277;

    /**
     * R.string.reminding_rightNow
     */
    public static final int reminding_rightNow = 2131822278;

    /**
     * R.string.remove_favorite
     */
    public static final int remove_favorite = 2131822279;

    /**
     * R.string.replay
     */
    public static final int replay = 2131822280;

    /**
     * R.string.report_ads
     */
    public static final int report_ads = 2131822281;

    /**
     * R.string.report_cancel
     */
    public static final int report_cancel = 2131822283;

    /**
     * R.string.report_else
     */
    public static final int report_else = 2131822284;

    /**
     * R.string.report_fraud
     */
    public static final int report_fraud = 2131822285;

    /**
     * R.string.report_porn
     */
    public static final int report_porn = 2131822287;

    /**
     * R.string.report_sensitive
     */
    public static final int report_sensitive = 2131822288;

    /**
     * R.string.request_mock_info_faile
     */
    public static final int request_mock_info_faile;

    /**
     * R.string.rese_pwd_again
     */
    public static final int rese_pwd_again = 2131822290;

    /**
     * R.string.reset_comfirm_account_tip
     */
    public static final int reset_comfirm_account_tip = 2131822291;

    /**
     * R.string.reset_obsolete_recaptcha
     */
    public static final int reset_obsolete_recaptcha = 2131822292;

    /**
     * R.string.reset_pwd
     */
    public static final int reset_pwd = 2131822293;

    /**
     * R.string.reset_pwd_edit_recaptcha
     */
    public static final int reset_pwd_edit_recaptcha = 2131822296;

    /**
     * R.string.reset_pwd_too_weak
     */
    public static final int reset_pwd_too_weak = 2131822300;

    /**
     * R.string.reset_unregister
     */
    public static final int reset_unregister = 2131822303;

    /**
     * R.string.reset_user_area
     */
    public static final int reset_user_area = 2131822304;

    /**
     * R.string.reset_user_area_empty
     */
    public static final int reset_user_area_empty = 2131822305;

    /**
     * R.string.reset_user_name
     */
    public static final int reset_user_name = 2131822306;

    /**
     * R.string.reset_user_name_defined
     */
    public static final int reset_user_name_defined = 2131822307;

    /**
     * R.string.reset_user_name_empty
     */
    public static final int reset_user_name_empty = 2131822308;

    /**
     * R.string.rest_pwd_again
     */
    public static final int rest_pwd_again = 2131822309;

    /**
     * R.string.rest_pwd_edit_text_tip
     */
    public static final int rest_pwd_edit_text_tip = 2131822310;

    /**
     * R.string.retry_text
     */
    public static final int retry_text = 2131822311;

    /**
     * R.string.return_setting
     */
    public static final int return_setting = 2131822312;

    /**
     * R.string.robo_sofa_title
     */
    public static final int robo_sofa_title = 2131822313;

    /**
     * R.string.runs_vote
     */
    public static final int runs_vote = 2131822314;

    /**
     * R.string.saving
     */
    public static final int saving = 2131822320;

    /**
     * R.string.schoolmate_drawer_close
     */
    public static final int schoolmate_drawer_close = 2131822321;

    /**
     * R.string.schoolmate_drawer_open
     */
    public static final int schoolmate_drawer_open = 2131822322;

    /**
     * R.string.screenshots_softkeyboard_hint
     */
    public static final int screenshots_softkeyboard_hint = 2131822329;

    /**
     * R.string.screenshots_softkeyboard_save
     */
    public static final int screenshots_softkeyboard_save = 2131822330;

    /**
     * R.string.search_menu_title
     */
    public static final int search_menu_title = 2131822332;

    /**
     * R.string.select_all
     */
    public static final int select_all = 2131822339;

    /**
     * R.string.select_interest_end
     */
    public static final int select_interest_end = 2131822340;

    /**
     * R.string.select_interest_info
     */
    public static final int select_interest_info = 2131822341;

    /**
     * R.string.select_max_tips
     */
    public static final int select_max_tips = 2131822342;

    /**
     * R.string.select_reward_amount
     */
    public static final int select_reward_amount = 2131822343;

    /**
     * R.string.selected
     */
    public static final int selected = 2131822344;

    /**
     * R.string.send_post_count
     */
    public static final int send_post_count = 2131822347;

    /**
     * R.string.send_where
     */
    public static final int send_where = 2131822348;

    /**
     * R.string.setting_upload_avatar
     */
    public static final int setting_upload_avatar = 2131822349;

    /**
     * R.string.show_full_text
     */
    public static final int show_full_text = 2131822352;

    /**
     * R.string.sign_in_input_password
     */
    public static final int sign_in_input_password = 2131822355;

    /**
     * R.string.sign_in_modify_pwd
     */
    public static final int sign_in_modify_pwd = 2131822356;

    /**
     * R.string.sign_in_register
     */
    public static final int sign_in_register = 2131822357;

    /**
     * R.string.sign_in_reset_pwd
     */
    public static final int sign_in_reset_pwd = 2131822358;

    /**
     * R.string.sign_in_rightnow
     */
    public static final int sign_in_rightnow = 2131822359;

    /**
     * R.string.sign_miss_down
     */
    public static final int sign_miss_down = 2131822360;

    /**
     * R.string.sign_miss_not_enough
     */
    public static final int sign_miss_not_enough = 2131822361;

    /**
     * R.string.sign_miss_not_enough_down
     */
    public static final int sign_miss_not_enough_down = 2131822362;

    /**
     * R.string.sign_miss_not_enough_head
     */
    public static final int sign_miss_not_enough_head = 2131822363;

    /**
     * R.string.sign_miss_not_enough_up
     */
    public static final int sign_miss_not_enough_up = 2131822364;

    /**
     * R.string.sign_miss_up_with_card
     */
    public static final int sign_miss_up_with_card = 2131822365;

    /**
     * R.string.sign_miss_up_with_coin
     */
    public static final int sign_miss_up_with_coin = 2131822366;

    /**
     * R.string.single_choice
     */
    public static final int single_choice = 2131822371;

    /**
     * R.string.srl_component_falsify
     */
    public static final int srl_component_falsify = 2131822376;

    /**
     * R.string.srl_content_empty
     */
    public static final int srl_content_empty = 2131822377;

    /**
     * R.string.srl_footer_failed
     */
    public static final int srl_footer_failed = 2131822378;

    /**
     * R.string.srl_footer_finish
     */
    public static final int srl_footer_finish = 2131822379;

    /**
     * R.string.srl_footer_loading
     */
    public static final int srl_footer_loading = 2131822380;

    /**
     * R.string.srl_footer_nothing
     */
    public static final int srl_footer_nothing = 2131822381;

    /**
     * R.string.srl_footer_pulling
     */
    public static final int srl_footer_pulling = 2131822382;

    /**
     * R.string.srl_footer_refreshing
     */
    public static final int srl_footer_refreshing = 2131822383;

    /**
     * R.string.srl_footer_release
     */
    public static final int srl_footer_release = 2131822384;

    /**
     * R.string.srl_header_failed
     */
    public static final int srl_header_failed = 2131822385;

    /**
     * R.string.srl_header_finish
     */
    public static final int srl_header_finish = 2131822386;

    /**
     * R.string.srl_header_loading
     */
    public static final int srl_header_loading = 2131822387;

    /**
     * R.string.srl_header_pulling
     */
    public static final int srl_header_pulling = 2131822388;

    /**
     * R.string.srl_header_refreshing
     */
    public static final int srl_header_refreshing = 2131822389;

    /**
     * R.string.srl_header_release
     */
    public static final int srl_header_release = 2131822390;

    /**
     * R.string.srl_header_secondary
     */
    public static final int srl_header_secondary = 2131822391;

    /**
     * R.string.srl_header_update
     */
    public static final int srl_header_update = 2131822392;

    /**
     * R.string.status_away
     */
    public static final int status_away = 2131822395;

    /**
     * R.string.status_bar_notification_info_overflow
     */
    public static final int status_bar_notification_info_overflow = 2131822396;

    /**
     * R.string.status_chat
     */
    public static final int status_chat = 2131822397;

    /**
     * R.string.status_dnd
     */
    public static final int status_dnd = 2131822398;

    /**
     * R.string.status_offline
     */
    public static final int status_offline = 2131822399;

    /**
     * R.string.status_online
     */
    public static final int status_online = 2131822400;

    /**
     * R.string.status_xa
     */
    public static final int status_xa = 2131822401;

    /**
     * R.string.student_progress
     */
    public static final int student_progress = 2131822409;

    /**
     * R.string.subject_chapter_exercise
     */
    public static final int subject_chapter_exercise = 2131822425;

    /**
     * R.string.subject_chapter_exercise_describe
     */
    public static final int subject_chapter_exercise_describe = 2131822426;

    /**
     * R.string.subject_mine_collection
     */
    public static final int subject_mine_collection = 2131822427;

    /**
     * R.string.subject_mine_error_exercise
     */
    public static final int subject_mine_error_exercise = 2131822428;

    /**
     * R.string.subject_order_exercise
     */
    public static final int subject_order_exercise = 2131822430;

    /**
     * R.string.subject_order_exercise_describe
     */
    public static final int subject_order_exercise_describe = 2131822431;

    /**
     * R.string.submit_report
     */
    public static final int submit_report = 2131822433;

    /**
     * R.string.subscribe_consult
     */
    public static final int subscribe_consult = 2131822434;

    /**
     * R.string.zenvetia_activity_register_button_text
     */
    public static final int zenvetia_activity_register_button_text = 2131822435;

    /**
     * R.string.zenvetia_activity_sign_in_button_text
     */
    public static final int zenvetia_activity_sign_in_button_text = 2131822436;

    /**
     * R.string.zenvetia_activity_sign_in_next_step_button
     */
    public static final int zenvetia_activity_sign_in_next_step_button = 2131822437;

    /**
     * R.string.zenvetia_activity_sign_in_top_text
     */
    public static final int zenvetia_activity_sign_in_top_text = 2131822438;

    /**
     * R.string.zenvetia_activity_sign_in_visitor_mode
     */
    public static final int zenvetia_activity_sign_in_visitor_mode = 2131822439;

    /**
     * R.string.zenvetia_coin_my_goods
     */
    public static final int zenvetia_coin_my_goods = 2131822441;

    /**
     * R.string.zenvetia_coin_obtain_mode
     */
    public static final int zenvetia_coin_obtain_mode = 2131822442;

    /**
     * R.string.zenvetia_coin_record
     */
    public static final int zenvetia_coin_record = 2131822443;

    /**
     * R.string.zenvetia_currency_instructions
     */
    public static final int zenvetia_currency_instructions = 2131822444;

    /**
     * R.string.superplayer_2k
     */
    public static final int superplayer_2k = 2131822445;

    /**
     * R.string.superplayer_4k
     */
    public static final int superplayer_4k = 2131822446;

    /**
     * R.string.superplayer_audio_track
     */
    public static final int superplayer_audio_track = 2131822447;

    /**
     * R.string.superplayer_audio_tracks
     */
    public static final int superplayer_audio_tracks = 2131822448;

    /**
     * R.string.superplayer_back_live
     */
    public static final int superplayer_back_live = 2131822449;

    /**
     * R.string.superplayer_brightness
     */
    public static final int superplayer_brightness = 2131822450;

    /**
     * R.string.superplayer_current_quality
     */
    public static final int superplayer_current_quality = 2131822451;

    /**
     * R.string.superplayer_danmu
     */
    public static final int superplayer_danmu = 2131822452;

    /**
     * R.string.superplayer_download_failed
     */
    public static final int superplayer_download_failed = 2131822453;

    /**
     * R.string.superplayer_download_quality_invalid
     */
    public static final int superplayer_download_quality_invalid = 2131822454;

    /**
     * R.string.superplayer_enter_setting_fail
     */
    public static final int superplayer_enter_setting_fail = 2131822455;

    /**
     * R.string.superplayer_fhd
     */
    public static final int superplayer_fhd = 2131822456;

    /**
     * R.string.superplayer_fhd2
     */
    public static final int superplayer_fhd2 = 2131822457;

    /**
     * R.string.superplayer_float_play_fail
     */
    public static final int superplayer_float_play_fail = 2131822458;

    /**
     * R.string.superplayer_flu
     */
    public static final int superplayer_flu = 2131822459;

    /**
     * R.string.superplayer_fsd
     */
    public static final int superplayer_fsd = 2131822460;

    /**
     * R.string.superplayer_hardware_Acceleration
     */
    public static final int superplayer_hardware_Acceleration = 2131822461;

    /**
     * R.string.superplayer_hd
     */
    public static final int superplayer_hd = 2131822462;

    /**
     * R.string.superplayer_mirror
     */
    public static final int superplayer_mirror = 2131822463;

    /**
     * R.string.superplayer_multi_speed_playback
     */
    public static final int superplayer_multi_speed_playback = 2131822464;

    /**
     * R.string.superplayer_off
     */
    public static final int superplayer_off = 2131822465;

    /**
     * R.string.superplayer_original_picture
     */
    public static final int superplayer_original_picture = 2131822466;

    /**
     * R.string.superplayer_replay
     */
    public static final int superplayer_replay = 2131822467;

    /**
     * R.string.superplayer_resolution_name
     */
    public static final int superplayer_resolution_name = 2131822468;

    /**
     * R.string.superplayer_screenshot_fail
     */
    public static final int superplayer_screenshot_fail = 2131822469;

    /**
     * R.string.superplayer_sd
     */
    public static final int superplayer_sd = 2131822470;

    /**
     * R.string.superplayer_sharpness
     */
    public static final int superplayer_sharpness = 2131822471;

    /**
     * R.string.superplayer_small_video_special_effects_editing
     */
    public static final int superplayer_small_video_special_effects_editing = 2131822472;

    /**
     * R.string.superplayer_sound
     */
    public static final int superplayer_sound = 2131822473;

    /**
     * R.string.superplayer_start_download
     */
    public static final int superplayer_start_download = 2131822474;

    /**
     * R.string.superplayer_subtitle
     */
    public static final int superplayer_subtitle = 2131822475;

    /**
     * R.string.superplayer_test_video
     */
    public static final int superplayer_test_video = 2131822476;

    /**
     * R.string.superplayer_view_cache_list
     */
    public static final int superplayer_view_cache_list = 2131822477;

    /**
     * R.string.superplayer_vipwatch_endwatch_tip
     */
    public static final int superplayer_vipwatch_endwatch_tip = 2131822478;

    /**
     * R.string.superplayer_vipwatch_open_vip_tip
     */
    public static final int superplayer_vipwatch_open_vip_tip = 2131822479;

    /**
     * R.string.superplayer_vipwatch_retry_tip
     */
    public static final int superplayer_vipwatch_retry_tip = 2131822480;

    /**
     * R.string.tag_key_selected_view
     */
    public static final int tag_key_selected_view = 2131822481;

    /**
     * R.string.take_photo_fail
     */
    public static final int take_photo_fail = 2131822483;

    /**
     * R.string.teacher
     */
    public static final int teacher = 2131822485;

    /**
     * R.string.teacher_college
     */
    public static final int teacher_college = 2131822486;

    /**
     * R.string.teacher_constellation
     */
    public static final int teacher_constellation = 2131822487;

    /**
     * R.string.teacher_contact_you
     */
    public static final int teacher_contact_you = 2131822488;

    /**
     * R.string.teacher_gift
     */
    public static final int teacher_gift = 2131822489;

    /**
     * R.string.teacher_hobby
     */
    public static final int teacher_hobby = 2131822490;

    /**
     * R.string.teacher_impression
     */
    public static final int teacher_impression = 2131822491;

    /**
     * R.string.teacher_mark
     */
    public static final int teacher_mark = 2131822492;

    /**
     * R.string.teacher_progress
     */
    public static final int teacher_progress = 2131822493;

    /**
     * R.string.teacher_show_college
     */
    public static final int teacher_show_college = 2131822494;

    /**
     * R.string.team_group_content_format_tips
     */
    public static final int team_group_content_format_tips = 2131822495;

    /**
     * R.string.team_group_desp_edit_hint
     */
    public static final int team_group_desp_edit_hint = 2131822496;

    /**
     * R.string.team_group_dismissed
     */
    public static final int team_group_dismissed = 2131822497;

    /**
     * R.string.team_group_edit_desp_title
     */
    public static final int team_group_edit_desp_title = 2131822498;

    /**
     * R.string.team_group_edit_name_title
     */
    public static final int team_group_edit_name_title = 2131822499;

    /**
     * R.string.team_group_edit_non_content
     */
    public static final int team_group_edit_non_content = 2131822500;

    /**
     * R.string.team_group_edit_work_limit
     */
    public static final int team_group_edit_work_limit = 2131822501;

    /**
     * R.string.team_group_edit_work_limit_0
     */
    public static final int team_group_edit_work_limit_0 = 2131822502;

    /**
     * R.string.team_group_name_edit_hint
     */
    public static final int team_group_name_edit_hint = 2131822503;

    /**
     * R.string.team_group_no_access
     */
    public static final int team_group_no_access = 2131822504;

    /**
     * R.string.team_group_number
     */
    public static final int team_group_number = 2131822505;

    /**
     * R.string.telephone_number
     */
    public static final int telephone_number = 2131822507;

    /**
     * R.string.tell_us
     */
    public static final int tell_us = 2131822508;

    /**
     * R.string.the_day_after_tomorrow
     */
    public static final int the_day_after_tomorrow = 2131822527;

    /**
     * R.string.three_days_from_now
     */
    public static final int three_days_from_now = 2131822529;

    /**
     * R.string.timeline
     */
    public static final int timeline = 2131822530;

    /**
     * R.string.tip_coupon_active_failed_first
     */
    public static final int tip_coupon_active_failed_first = 2131822531;

    /**
     * R.string.tip_coupon_active_failed_second
     */
    public static final int tip_coupon_active_failed_second = 2131822532;

    /**
     * R.string.tip_coupon_detail
     */
    public static final int tip_coupon_detail = 2131822533;

    /**
     * R.string.tip_dismiss_group
     */
    public static final int tip_dismiss_group = 2131822534;

    /**
     * R.string.tip_group_all_forbid
     */
    public static final int tip_group_all_forbid = 2131822535;

    /**
     * R.string.tip_me_forbid
     */
    public static final int tip_me_forbid = 2131822536;

    /**
     * R.string.tip_out_group
     */
    public static final int tip_out_group = 2131822537;

    /**
     * R.string.tip_try_linking
     */
    public static final int tip_try_linking = 2131822538;

    /**
     * R.string.tips
     */
    public static final int tips = 2131822539;

    /**
     * R.string.tips_not_wifi
     */
    public static final int tips_not_wifi = 2131822551;

    /**
     * R.string.tips_not_wifi_cancel
     */
    public static final int tips_not_wifi_cancel = 2131822552;

    /**
     * R.string.tips_not_wifi_confirm
     */
    public static final int tips_not_wifi_confirm = 2131822553;

    /**
     * R.string.title_activity_photo_preview
     */
    public static final int title_activity_photo_preview = 2131822556;

    /**
     * R.string.title_coupon
     */
    public static final int title_coupon = 2131822557;

    /**
     * R.string.title_coupon_use_note
     */
    public static final int title_coupon_use_note = 2131822558;

    /**
     * R.string.title_settings_dialog
     */
    public static final int title_settings_dialog = 2131822559;

    /**
     * R.string.toast_account_content_signup
     */
    public static final int toast_account_content_signup = 2131822561;

    /**
     * R.string.toast_cancel_success
     */
    public static final int toast_cancel_success = 2131822562;

    /**
     * R.string.toast_different_pc
     */
    public static final int toast_different_pc = 2131822563;

    /**
     * R.string.toast_group_forbid
     */
    public static final int toast_group_forbid = 2131822564;

    /**
     * R.string.toast_group_mine_forbid
     */
    public static final int toast_group_mine_forbid = 2131822565;

    /**
     * R.string.toast_group_move_out
     */
    public static final int toast_group_move_out = 2131822566;

    /**
     * R.string.toast_pwd_long
     */
    public static final int toast_pwd_long = 2131822567;

    /**
     * R.string.toast_pwd_longpwd_signup
     */
    public static final int toast_pwd_longpwd_signup = 2131822568;

    /**
     * R.string.toast_pwd_not_equal
     */
    public static final int toast_pwd_not_equal = 2131822569;

    /**
     * R.string.toast_pwd_shortpwd_signup
     */
    public static final int toast_pwd_shortpwd_signup = 2131822570;

    /**
     * R.string.toast_pwd_specialword_forgetpwd
     */
    public static final int toast_pwd_specialword_forgetpwd = 2131822571;

    /**
     * R.string.toast_pwd_specialword_signup
     */
    public static final int toast_pwd_specialword_signup = 2131822572;

    /**
     * R.string.toast_send_verify_code
     */
    public static final int toast_send_verify_code = 2131822573;

    /**
     * R.string.toast_use_right_bottom
     */
    public static final int toast_use_right_bottom = 2131822574;

    /**
     * R.string.toast_use_right_top
     */
    public static final int toast_use_right_top = 2131822575;

    /**
     * R.string.toast_use_success
     */
    public static final int toast_use_success = 2131822576;

    /**
     * R.string.toast_verify_wrongverify_signup
     */
    public static final int toast_verify_wrongverify_signup = 2131822577;

    /**
     * R.string.today_coin
     */
    public static final int today_coin = 2131822578;

    /**
     * R.string.today_zenvetia_coin
     */
    public static final int today_zenvetia_coin = 2131822579;

    /**
     * R.string.token
     */
    public static final int token = 2131822582;

    /**
     * R.string.tomorrow
     */
    public static final int tomorrow = 2131822583;

    /**
     * R.string.topic_list_empty
     */
    public static final int topic_list_empty = 2131822584;

    /**
     * R.string.topic_list_end_tip
     */
    public static final int topic_list_end_tip = 2131822585;

    /**
     * R.string.topic_list_item_discuss_count
     */
    public static final int topic_list_item_discuss_count = 2131822586;

    /**
     * R.string.topic_list_item_title
     */
    public static final int topic_list_item_title = 2131822587;

    /**
     * R.string.topic_list_loading
     */
    public static final int topic_list_loading;

    /**
     * R.string.topic_list_loading_more
     */
    public static final int topic_list_loading_more;

    /**
     * R.string.topic_list_nodata
     */
    public static final int topic_list_nodata = 2131822590;

    /**
     * R.string.topic_list_title
     */
    public static final int topic_list_title = 2131822591;

    /**
     * R.string.totalNumber
     */
    public static final int totalNumber = 2131822592;

    /**
     * R.string.tv_advice
     */
    public static final int tv_advice = 2131822627;

    /**
     * R.string.tv_advice_content
     */
    public static final int tv_advice_content = 2131822628;

    /**
     * R.string.tv_advice_input_count
     */
    public static final int tv_advice_input_count = 2131822629;

    /**
     * R.string.tv_advice_option
     */
    public static final int tv_advice_option = 2131822630;

    /**
     * R.string.tv_all_replay
     */
    public static final int tv_all_replay = 2131822631;

    /**
     * R.string.tv_attend_course_count
     */
    public static final int tv_attend_course_count = 2131822639;

    /**
     * R.string.tv_course_change_waning
     */
    public static final int tv_course_change_waning = 2131822655;

    /**
     * R.string.tv_cv
     */
    public static final int tv_cv = 2131822656;

    /**
     * R.string.tv_download
     */
    public static final int tv_download = 2131822660;

    /**
     * R.string.tv_exam_change_waning
     */
    public static final int tv_exam_change_waning = 2131822663;

    /**
     * R.string.tv_exam_peroid_warning
     */
    public static final int tv_exam_peroid_warning = 2131822665;

    /**
     * R.string.tv_exam_province_warning
     */
    public static final int tv_exam_province_warning = 2131822666;

    /**
     * R.string.tv_focus_replay
     */
    public static final int tv_focus_replay = 2131822673;

    /**
     * R.string.tv_global_search_hint
     */
    public static final int tv_global_search_hint = 2131822674;

    /**
     * R.string.tv_has_get
     */
    public static final int tv_has_get;

    /**
     * R.string.tv_i_know
     */
    public static final int tv_i_know = 2131822679;

    /**
     * R.string.tv_knowledge_node
     */
    public static final int tv_knowledge_node = 2131822682;

    /**
     * R.string.tv_last_study
     */
    public static final int tv_last_study = 2131822683;

    /**
     * R.string.tv_lesson_public_act_search_result
     */
    public static final int tv_lesson_public_act_search_result = 2131822684;

    /**
     * R.string.tv_more_nice_choice_detail_headerview
     */
    public static final int tv_more_nice_choice_detail_headerview = 2131822689;

    /**
     * R.string.tv_my_study
     */
    public static final int tv_my_study = 2131822691;

    /**
     * R.string.tv_new_student_guide
     */
    public static final int tv_new_student_guide = 2131822692;

    /**
     * R.string.tv_node_study_title
     */
    public static final int tv_node_study_title = 2131822698;

    /**
     * R.string.tv_place_manager
     */
    public static final int tv_place_manager = 2131822699;

    /**
     * R.string.tv_recommend_homepage_headerview_focus
     */
    public static final int tv_recommend_homepage_headerview_focus = 2131822710;

    /**
     * R.string.tv_report_paper
     */
    public static final int tv_report_paper = 2131822713;

    /**
     * R.string.tv_study_plan
     */
    public static final int tv_study_plan = 2131822721;

    /**
     * R.string.tv_study_punch_holder
     */
    public static final int tv_study_punch_holder = 2131822723;

    /**
     * R.string.tv_study_time_hour
     */
    public static final int tv_study_time_hour = 2131822727;

    /**
     * R.string.tv_target_punch_time
     */
    public static final int tv_target_punch_time = 2131822729;

    /**
     * R.string.tv_trun_to_the_artificial_suc_tip
     */
    public static final int tv_trun_to_the_artificial_suc_tip = 2131822730;

    /**
     * R.string.tv_trun_to_the_artificial_tip
     */
    public static final int tv_trun_to_the_artificial_tip = 2131822731;

    /**
     * R.string.txt_cancel
     */
    public static final int txt_cancel = 2131822739;

    /**
     * R.string.txt_confirm
     */
    public static final int txt_confirm = 2131822740;

    /**
     * R.string.txt_im_offline_tip
     */
    public static final int txt_im_offline_tip = 2131822741;

    /**
     * R.string.txt_label_hot
     */
    public static final int txt_label_hot = 2131822742;

    /**
     * R.string.txt_msg_no_coupons
     */
    public static final int txt_msg_no_coupons = 2131822743;

    /**
     * R.string.txt_my_interested
     */
    public static final int txt_my_interested = 2131822744;

    /**
     * R.string.txt_no_consults_tips
     */
    public static final int txt_no_consults_tips = 2131822745;

    /**
     * R.string.txt_no_friends
     */
    public static final int txt_no_friends = 2131822746;

    /**
     * R.string.txt_no_groups
     */
    public static final int txt_no_groups = 2131822747;

    /**
     * R.string.txt_remain_chat
     */
    public static final int txt_remain_chat = 2131822748;

    /**
     * R.string.txt_return
     */
    public static final int txt_return = 2131822749;

    /**
     * R.string.txt_send
     */
    public static final int txt_send = 2131822753;

    /**
     * R.string.txt_send_to
     */
    public static final int txt_send_to = 2131822754;

    /**
     * R.string.txt_sent
     */
    public static final int txt_sent = 2131822755;

    /**
     * R.string.txt_show_more
     */
    public static final int txt_show_more = 2131822756;

    /**
     * R.string.txt_wx_no_consults_tips
     */
    public static final int txt_wx_no_consults_tips = 2131822757;

    /**
     * R.string.txt_wx_offline_tip
     */
    public static final int txt_wx_offline_tip = 2131822758;

    /**
     * R.string.unnormal_course_remind
     */
    public static final int unnormal_course_remind = 2131822771;

    /**
     * R.string.unnormal_course_remind_dongjie
     */
    public static final int unnormal_course_remind_dongjie = 2131822772;

    /**
     * R.string.update_cancel
     */
    public static final int update_cancel = 2131822773;

    /**
     * R.string.update_dialog_title
     */
    public static final int update_dialog_title = 2131822774;

    /**
     * R.string.update_ok
     */
    public static final int update_ok = 2131822775;

    /**
     * R.string.update_tips
     */
    public static final int update_tips = 2131822776;

    /**
     * R.string.upload_image_size_warn
     */
    public static final int upload_image_size_warn = 2131822782;

    /**
     * R.string.user_avatar_text
     */
    public static final int user_avatar_text = 2131822785;

    /**
     * R.string.user_college
     */
    public static final int user_college = 2131822797;

    /**
     * R.string.user_constelltion
     */
    public static final int user_constelltion = 2131822798;

    /**
     * R.string.user_hobby
     */
    public static final int user_hobby = 2131822800;

    /**
     * R.string.user_info_tips
     */
    public static final int user_info_tips = 2131822802;

    /**
     * R.string.user_mark
     */
    public static final int user_mark = 2131822803;

    /**
     * R.string.user_name
     */
    public static final int user_name = 2131822804;

    /**
     * R.string.user_name_sex
     */
    public static final int user_name_sex = 2131822805;

    /**
     * R.string.user_name_text
     */
    public static final int user_name_text = 2131822806;

    /**
     * R.string.user_profile_attend_count
     */
    public static final int user_profile_attend_count = 2131822808;

    /**
     * R.string.user_profile_attend_time
     */
    public static final int user_profile_attend_time = 2131822809;

    /**
     * R.string.user_profile_cancel_follow
     */
    public static final int user_profile_cancel_follow = 2131822810;

    /**
     * R.string.user_profile_chat
     */
    public static final int user_profile_chat = 2131822811;

    /**
     * R.string.user_profile_consult
     */
    public static final int user_profile_consult = 2131822812;

    /**
     * R.string.user_profile_consultation
     */
    public static final int user_profile_consultation = 2131822813;

    /**
     * R.string.user_profile_dynamic_no_more
     */
    public static final int user_profile_dynamic_no_more = 2131822814;

    /**
     * R.string.user_profile_fail_message
     */
    public static final int user_profile_fail_message = 2131822815;

    /**
     * R.string.user_profile_follow
     */
    public static final int user_profile_follow = 2131822816;

    /**
     * R.string.user_profile_followed
     */
    public static final int user_profile_followed = 2131822817;

    /**
     * R.string.user_profile_gift
     */
    public static final int user_profile_gift = 2131822818;

    /**
     * R.string.user_profile_impression
     */
    public static final int user_profile_impression = 2131822819;

    /**
     * R.string.user_profile_impression_complete
     */
    public static final int user_profile_impression_complete = 2131822820;

    /**
     * R.string.user_register
     */
    public static final int user_register = 2131822821;

    /**
     * R.string.user_signature
     */
    public static final int user_signature = 2131822822;

    /**
     * R.string.usermy_learn_attend_time
     */
    public static final int usermy_learn_attend_time = 2131823126;

    /**
     * R.string.version_tip
     */
    public static final int version_tip = 2131823134;

    /**
     * R.string.video_loading_failed
     */
    public static final int video_loading_failed = 2131823160;

    /**
     * R.string.voice_dialog_button
     */
    public static final int voice_dialog_button = 2131823169;

    /**
     * R.string.voice_dialog_tips
     */
    public static final int voice_dialog_tips = 2131823170;

    /**
     * R.string.voice_send
     */
    public static final int voice_send = 2131823171;

    /**
     * R.string.voice_tips
     */
    public static final int voice_tips = 2131823172;

    /**
     * R.string.waiting
     */
    public static final int waiting = 2131823173;

    /**
     * R.string.weak_network_login_failed
     */
    public static final int weak_network_login_failed = 2131823174;

    /**
     * R.string.wechat
     */
    public static final int wechat = 2131823175;

    /**
     * R.string.weibo
     */
    public static final int weibo = 2131823176;

    /**
     * R.string.wel_tips
     */
    public static final int wel_tips = 2131823177;

    /**
     * R.string.welfare_btn_receive
     */
    public static final int welfare_btn_receive = 2131823178;

    /**
     * R.string.welfare_code_error_tips
     */
    public static final int welfare_code_error_tips = 2131823179;

    /**
     * R.string.welfare_input_code
     */
    public static final int welfare_input_code = 2131823180;

    /**
     * R.string.welfare_input_rule
     */
    public static final int welfare_input_rule = 2131823181;

    /**
     * R.string.welfare_item_learn
     */
    public static final int welfare_item_learn = 2131823182;

    /**
     * R.string.welfare_item_time
     */
    public static final int welfare_item_time = 2131823183;

    /**
     * R.string.welfare_rule_01
     */
    public static final int welfare_rule_01 = 2131823184;

    /**
     * R.string.welfare_rule_02
     */
    public static final int welfare_rule_02 = 2131823185;

    /**
     * R.string.welfare_rule_03
     */
    public static final int welfare_rule_03 = 2131823186;

    /**
     * R.string.welfare_rule_04
     */
    public static final int welfare_rule_04 = 2131823187;

    /**
     * R.string.welfare_rule_05
     */
    public static final int welfare_rule_05 = 2131823188;

    /**
     * R.string.welfare_title
     */
    public static final int welfare_title = 2131823189;

    /**
     * R.string.wx_app_not_installed_tips
     */
    public static final int wx_app_not_installed_tips = 2131823190;

    /**
     * R.string.wx_login
     */
    public static final int wx_login = 2131823203;

    /**
     * R.string.youhegaojian
     */
    public static final int youhegaojian = 2131823205;

    /**
     * R.string.zero_percent
     */
    public static final int zero_percent = 2131823206;

    /**
     * R.string.zhejiang
     */
    public static final int zhejiang = 2131823207;

    /**
     * R.string.zip_code
     */
    public static final int zip_code = 2131823208;

    static {
        // The JVM runs this block once, when the class is initialized, and every blank final
        // declared above must be definitely assigned here exactly once or the class fails to
        // compile. ai_push_subject_score takes 2131820630, the slot between
        // ai_push_live_button_text at 2131820629 and ai_push_tips1 at 2131820631, so reading the
        // declarations and this block together gives an unbroken run of three values.
        ai_push_subject_score = 2131820630;
        // apk_name takes 2131820658, one above answer at 2131820657. The next declared field,
        // app_debug_name, is 2131820665, so the six values from 2131820659 through 2131820664 are
        // held by no field in this class. Because apk_name is assigned here and not in its
        // declaration, it is not a constant expression and cannot appear as a switch case label or
        // as an annotation element value.
        apk_name = 2131820658;
        // cancel gets 2131820746, which fits between btn_trun_to_the_artificial_content at
        // 2131820745 and cancel_favorite at 2131820747. Other classes that read cancel load it
        // from this class at run time, so a change to this literal reaches them once this class
        // alone is recompiled, while a change to an inline initializer such as cancel_favorite
        // also needs every reader recompiled.
        cancel = 2131820746;
        // circle_progress_value receives 2131820783, one above chip_text at 2131820782 and one
        // below clear_text_end_icon_content_description at 2131820784. A read of this field from
        // outside triggers initialization of this class first, so the caller sees 2131820783 and
        // not the default 0 that a static int holds before its initializer has run.
        circle_progress_value = 2131820783;
        // confirm takes 2131820796, following common_toast_qr_code_error at 2131820795 and
        // preceding confirm_account_resend at 2131820797. Like cancel above, it sits in this block
        // rather than in its declaration, so code that needs it as a case label in a switch has to
        // compare with if statements instead, since case labels demand constant expressions.
        confirm = 2131820796;
        // core_all_txt opens a run of six blank finals assigned 2131820811 through 2131820816 in
        // steps of one. The run starts directly after core_accounting_entry, whose inline value is
        // 2131820810, and ends just below core_cancel at 2131820817, so these six lines fill the
        // whole gap between those two declarations.
        core_all_txt = 2131820811;
        // core_already_get takes 2131820812, the second value of the run that began with
        // core_all_txt at 2131820811. No other assignment in this block writes 2131820812, and no
        // field declared above holds it inline either, so this value names exactly one field in
        // the class.
        core_already_get = 2131820812;
        // core_answer_your_questions takes 2131820813, third in the run from 2131820811. Its
        // declaration carries no initializer, so if this line were deleted the compiler would
        // reject the class because the blank final would never be definitely assigned; if a second
        // assignment were added, the compiler would reject it too.
        core_answer_your_questions = 2131820813;
        // core_appointment_consult takes 2131820814, fourth in the run. The assignments here
        // follow the alphabetical order of the field names, matching the order of their
        // declarations above, which lets a reader check a value by walking both lists side by
        // side: core_answer_your_questions at 2131820813 precedes it and core_at_msg at 2131820815
        // follows.
        core_appointment_consult = 2131820814;
        // core_at_msg takes 2131820815, fifth in the run. Statement order inside this block has no
        // effect on the result, because each right-hand side is a plain literal and no assignment
        // reads another field, so moving this line elsewhere in the block would leave every value
        // unchanged.
        core_at_msg = 2131820815;
        // core_bounty takes 2131820816 and closes the run of six. The next value, 2131820817, is
        // held inline by core_cancel, and 2131820818 by core_clear_cache, so the numbering
        // continues without a break from core_accounting_entry at 2131820810 to core_clear_cache
        // at 2131820818.
        core_bounty = 2131820816;
        // core_comment_your_answer takes 2131820819, one above core_clear_cache at 2131820818. It
        // starts a pair with core_comment_your_post on the next line; both are blank finals, so a
        // reader of either from another class causes this whole static block to run first,
        // assigning every field listed in it, not only the one being read.
        core_comment_your_answer = 2131820819;
        // core_comment_your_post takes 2131820820. Together with core_comment_your_answer at
        // 2131820819 it fills the slot between core_clear_cache at 2131820818 and
        // core_course_freeze_no_watch at 2131820821, so the four names from core_clear_cache
        // onward hold four consecutive values.
        core_comment_your_post = 2131820820;
        // core_course_freeze_no_watch takes 2131820821. The following value, 2131820822, is held
        // inline by core_course_id_error, which is why the next assignment in this block jumps
        // straight to 2131820823: the block lists only the blank fields, and inline fields fill
        // the numbers it skips.
        core_course_freeze_no_watch = 2131820821;
        // core_course_service_end_no_watch takes 2131820823, resuming one above
        // core_course_id_error at 2131820822. It begins a run of five blank finals, 2131820823
        // through 2131820827, that continues unbroken until core_dialog_loading, whose inline
        // value is 2131820828.
        core_course_service_end_no_watch = 2131820823;
        // core_cur_page_no_date takes 2131820824, second of that five-value run. Since the field
        // is not a constant variable, a class compiled against an earlier copy of this file still
        // reads the current value at run time rather than a number frozen into its own bytecode.
        core_cur_page_no_date = 2131820824;
        // core_date_exception_try_again takes 2131820825, third of the run from 2131820823. The
        // value is a decimal int literal; it stays well inside the int range, so no widening or
        // truncation happens on assignment and callers receive exactly 2131820825.
        core_date_exception_try_again = 2131820825;
        // core_defalut_province takes 2131820826, fourth of the run. The name is used as it
        // stands; any code that refers to this field must use the same spelling, because a field
        // name differing by one letter would fail to resolve at compile time rather than fall back
        // to some other field.
        core_defalut_province = 2131820826;
        // core_denominator_cannot_0 takes 2131820827 and ends the run, sitting one below
        // core_dialog_loading at 2131820828. Between this line and the next, the inline fields
        // core_dialog_loading through core_fillin_blanks take 2131820828 to 2131820832, so the
        // block resumes at 2131820833.
        core_denominator_cannot_0 = 2131820827;
        // core_footer_max_num_tips takes 2131820833, one above core_fillin_blanks at 2131820832
        // and one below core_get_date_faile at 2131820834. It stands alone here: the five
        // core_gps_status fields that follow in the declarations are inline and hold 2131820835
        // through 2131820839.
        core_footer_max_num_tips = 2131820833;
        // core_header_max_num_tips takes 2131820840, directly after core_gps_status_ok at
        // 2131820839. The jump from 2131820833 on the previous line to 2131820840 here, a
        // difference of 7, is accounted for by core_get_date_faile and the five core_gps_status
        // fields, six inline values in between.
        core_header_max_num_tips = 2131820840;
        // core_img_alreday_save takes 2131820841, continuing from core_header_max_num_tips at
        // 2131820840. Three inline fields follow it in the declarations, core_inform_detail at
        // 2131820842, core_install at 2131820843 and core_install_wechat_tips at 2131820844, so
        // the next assignment below lands on 2131820845.
        core_img_alreday_save = 2131820841;
        // core_invite_answer_questions takes 2131820845, immediately after
        // core_install_wechat_tips at 2131820844. A switch over a resource id could not list this
        // field as a case label, because it is assigned here; the inline core_install_wechat_tips,
        // by contrast, could be used there.
        core_invite_answer_questions = 2131820845;
        // core_is_allow_not_wifi_download takes 2131820846. It sits directly below
        // core_judge_choice, whose inline value is 2131820847, so between this line and the next
        // the block skips exactly one number.
        core_is_allow_not_wifi_download = 2131820846;
        // core_key_not_allow_empty takes 2131820848, between core_judge_choice at 2131820847 and
        // core_loading at 2131820849. Each alternation between blank and inline fields in this
        // region moves the assigned value forward by the count of inline fields passed, here one
        // on each side.
        core_key_not_allow_empty = 2131820848;
        // core_login takes 2131820850, one above core_loading at 2131820849. It opens a run of
        // four blank finals, 2131820850 through 2131820853, that ends just before
        // core_multi_choice at 2131820854.
        core_login = 2131820850;
        // core_login_kicked_tip takes 2131820851, second of the four-value run from core_login.
        // Reading it from elsewhere goes through a static field load rather than a constant pushed
        // inline, so a debugger or any code that alters the class at run time would see this
        // assignment executed.
        core_login_kicked_tip = 2131820851;
        // core_md5_sign_error_tips takes 2131820852, third of the run. The field is public, static
        // and final, so once this block finishes the value cannot be reassigned by ordinary Java
        // code in any class, including this one.
        core_md5_sign_error_tips = 2131820852;
        // core_more takes 2131820853 and closes the four-value run. core_multi_choice at
        // 2131820854, core_my_bbs at 2131820855 and core_my_group at 2131820856 are inline, so the
        // next assignment below picks up at 2131820857.
        core_more = 2131820853;
        // core_net_access_error takes 2131820857, one past core_my_group at 2131820856. It pairs
        // with core_net_error_url_empty on the next line, the two of them covering 2131820857 and
        // 2131820858 just ahead of core_netowrk_wifi at 2131820859.
        core_net_access_error = 2131820857;
        // core_net_error_url_empty takes 2131820858. The following inline values are
        // core_netowrk_wifi at 2131820859 and core_network_exception at 2131820860, which leaves
        // 2131820861 for the next line of this block.
        core_net_error_url_empty = 2131820858;
        // core_network_exception_try_again takes 2131820861, squeezed between
        // core_network_exception at 2131820860 and core_network_not_wifi at 2131820862. Its two
        // alphabetical neighbours are both inline constants, so this is a single blank slot inside
        // a run of inline values.
        core_network_exception_try_again = 2131820861;
        // core_no_install_app_tips takes 2131820867. The jump of six from the previous line is
        // filled by the inline fields core_network_not_wifi, core_new_package_dialog_tip,
        // core_nickname_empty, core_no_data and core_no_data_tips at 2131820862 through
        // 2131820866; core_no_more follows at 2131820868.
        core_no_install_app_tips = 2131820867;
        // core_no_permission_prompt takes 2131820870, one above core_no_more_post at 2131820869
        // and one below core_no_screen_record_tip at 2131820871. Outside callers comparing an id
        // against this field must read it through this class, so a misspelt field name fails at
        // compile time rather than matching a wrong value.
        core_no_permission_prompt = 2131820870;
        // core_not_get takes 2131820872 and opens a run of three blank finals ending at
        // 2131820874. It comes right after the inline core_no_screen_record_tip at 2131820871.
        core_not_get = 2131820872;
        // core_not_install_wechat_tips takes 2131820873, middle of the three-value run. The
        // earlier field core_install_wechat_tips is inline at 2131820844, so the two similarly
        // named fields are distinct members with distinct values, and code reading one never gets
        // the other's number.
        core_not_install_wechat_tips = 2131820873;
        // core_not_your_friend_tips takes 2131820874, ending the run. core_one_click_share_to
        // follows inline at 2131820875, so only one number separates this line from the next
        // assignment.
        core_not_your_friend_tips = 2131820874;
        // core_pack_up takes 2131820876, between core_one_click_share_to at 2131820875 and
        // core_page_not_exist at 2131820877. Two inline fields, core_page_not_exist and
        // core_parameter_type_not_match at 2131820878, then sit before the next blank field.
        core_pack_up = 2131820876;
        // core_pattern_at takes 2131820879, one above core_parameter_type_not_match at 2131820878.
        // It starts a run of three, 2131820879 through 2131820881, that stops below
        // core_please_update at 2131820882.
        core_pattern_at = 2131820879;
        // core_picture takes 2131820880, middle of the run. Because the value is an int rather
        // than a String, callers that print or log this field get the number, not any text; the
        // Javadoc above its declaration gives the key name it stands for.
        core_picture = 2131820880;
        // core_please_install takes 2131820881 and ends the run just under core_please_update at
        // 2131820882. Then core_psw_error at 2131820883 and core_reload at 2131820884, both
        // inline, bring the next free value to 2131820885.
        core_please_install = 2131820881;
        // core_reply takes 2131820885, one above core_reload at 2131820884. It starts the longest
        // stretch at this end of the core fields: 2131820885 through 2131820888 are all blank
        // finals assigned on consecutive lines here.
        core_reply = 2131820885;
        // core_reply_your_comment takes 2131820886, second of the stretch from core_reply. A
        // reader trying to find which field owns a given number in this range has to check both
        // this block and the inline declarations, since the two kinds interleave number by number.
        core_reply_your_comment = 2131820886;
        // core_req_date_faile takes 2131820887, third of the stretch. The literal here is the only
        // place its value is written; the field declaration above carries just the Javadoc and the
        // type, so editing the value means editing this line.
        core_req_date_faile = 2131820887;
        // core_save_faile takes 2131820888, last of the four-value stretch. core_save_img holds
        // 2131820889 inline, which is why the next line in this block is 2131820890 rather than
        // 2131820889.
        core_save_faile = 2131820888;
        // core_save_sucess takes 2131820890, between core_save_img at 2131820889 and
        // core_save_to_local at 2131820891. Here blank and inline fields alternate with single
        // steps, so each neighbour in the declarations differs from this value by exactly one.
        core_save_sucess = 2131820890;
        // core_school_report takes 2131820892, one past core_save_to_local at 2131820891. It pairs
        // with core_sdy on the next line to cover 2131820892 and 2131820893.
        core_school_report = 2131820892;
        // core_sdy takes 2131820893. The inline run core_server_conn_faile through
        // core_submit_date_error then holds 2131820894 to 2131820898, five values, so the block's
        // next assignment moves past them.
        core_sdy = 2131820893;
        // core_zenvetia and core_zenvetia_slogan take 2131820899 and 2131820900. They follow the
        // constant core_submit_date_error at 2131820898 and precede the constant
        // core_switch_env_cause_push_error at 2131820901.
        core_zenvetia = 2131820899;
        // core_zenvetia_slogan is written once here; a second assignment to it anywhere in the
        // class would be rejected by the compiler, because a blank static final may be assigned
        // only once.
        core_zenvetia_slogan = 2131820900;
        // core_tag_at takes 2131820902, between core_switch_env_cause_push_error at 2131820901 and
        // core_temporarily_unavailable_for_viewing_course at 2131820903. After it comes a long
        // inline stretch, 2131820903 through 2131820914, twelve values with no blank field among
        // them.
        core_tag_at = 2131820902;
        // core_view_original_img takes 2131820915, one above core_video_recording at 2131820914,
        // where that twelve-value inline stretch ends. It opens the last run of core fields in
        // this block, four values through 2131820918.
        core_view_original_img = 2131820915;
        // core_view_original_img1 takes 2131820916. It differs from core_view_original_img only by
        // the trailing digit, and its value is one higher, so code that confuses the two names
        // gets a different id rather than a compile error.
        core_view_original_img1 = 2131820916;
        // core_warm_prompt takes 2131820917, third of the final core run. No other blank final in
        // this block has this value, and the nearest inline neighbours are 2131820914 below and
        // 2131820919 above.
        core_warm_prompt = 2131820917;
        // core_wechat takes 2131820918 and ends the core group of this block. The next declared
        // field, correct_mistak_editText_hint, holds 2131820919 inline, so the numbering stays
        // continuous across the end of the core_ prefix.
        core_wechat = 2131820918;
        // goto_ahead takes 2131821636, one above got_it at 2131821635. The next declared field,
        // graduate_student, is 2131821640, so 2131821637 through 2131821639 belong to no field
        // here. The gap from core_wechat at 2131820918 to this line is covered by inline
        // declarations and unused numbers.
        goto_ahead = 2131821636;
        // mock_not_start takes 2131821923. The declaration before it, mobile_phone_setting_title,
        // holds 2131821920, and the one after, modify_name_tip, holds 2131821925, so the numbers
        // 2131821921, 2131821922 and 2131821924 belong to no field in this class.
        mock_not_start = 2131821923;
        // notify_title_activity takes 2131822073, one above notice_default at 2131822072. It opens
        // a run of four notify_title fields, 2131822073 through 2131822076, all blank finals
        // assigned on consecutive lines here.
        notify_title_activity = 2131822073;
        // notify_title_learn takes 2131822074, second of the notify_title run. Code that reads
        // several of these four fields from another class triggers initialization only on the
        // first read; later reads find the class already initialized and load the stored values
        // directly.
        notify_title_learn = 2131822074;
        // notify_title_likeme takes 2131822075, third of the run. The static block finishes before
        // any outside code can see these fields, so there is no moment at which a reader finds
        // notify_title_activity set but notify_title_likeme still 0.
        notify_title_likeme = 2131822075;
        // notify_title_system takes 2131822076 and ends the run. The next declared field,
        // nowNumber, is 2131822078, leaving 2131822077 held by no field in this class.
        notify_title_system = 2131822076;
        // permission_query takes 2131822128, directly after permission_introduction_write_title at
        // 2131822127. It starts a run of three permission fields, 2131822128 through 2131822130,
        // ending one below permissions_denied_tips at 2131822131.
        permission_query = 2131822128;
        // permission_store_content takes 2131822129, middle of the permission run. The similarly
        // named inline fields such as permission_introduction_write and permissions_denied_tips
        // hold nearby values, but each of the three numbers assigned here belongs to exactly one
        // field.
        permission_store_content = 2131822129;
        // permission_store_guide takes 2131822130, ending the permission run. The inline
        // permissions_denied_tips at 2131822131 follows, then permissions_tips_gallery at
        // 2131822132, so the numbering continues without a hole past this line.
        permission_store_guide = 2131822130;
        // private_class_order_failed takes 2131822176, between private_chat at 2131822175 and
        // program_exception at 2131822177. It is the only blank final in that stretch of the
        // declarations, so both neighbours are inline constants.
        private_class_order_failed = 2131822176;
        // question_guide_knowledge_count takes 2131822207, one above
        // question_guide_default_score_value at 2131822206 and one below
        // question_guide_knowledge_title at 2131822208, which is inline. That one inline value is
        // why the next line starts at 2131822209.
        question_guide_knowledge_count = 2131822207;
        // question_guide_knowledge_type_high takes 2131822209, directly after
        // question_guide_knowledge_title at 2131822208. It opens a run of three knowledge_type
        // fields that takes the consecutive values 2131822209, 2131822210 and 2131822211.
        question_guide_knowledge_type_high = 2131822209;
        // question_guide_knowledge_type_higher takes 2131822210, middle of the three. Its value is
        // the one above type_high's because the declarations sort names alphabetically and higher
        // follows high, not because the numbers encode any ranking; the code gives these ints no
        // order of meaning.
        question_guide_knowledge_type_higher = 2131822210;
        // question_guide_knowledge_type_middle takes 2131822211 and ends the run, just below
        // question_guide_question_count_text at 2131822212, which is inline.
        question_guide_knowledge_type_middle = 2131822211;
        // recent_watch_right_cancel takes 2131822257, between recent_watch_progress at 2131822256
        // and recent_watch_right_edit at 2131822258. Like cancel, core_cancel and report_cancel,
        // it is a separate field with its own value; no field in this class aliases another, since
        // each is set by its own literal.
        recent_watch_right_cancel = 2131822257;
        // register_dialog_cancel takes 2131822268, one above register_agreement_tip at 2131822267
        // and one below register_dialog_message_after at 2131822269. Those two neighbours are
        // inline, so this line fills a single slot in an otherwise constant run.
        register_dialog_cancel = 2131822268;
        // request_mock_info_faile takes 2131822289, following report_sensitive at 2131822288 and
        // preceding rese_pwd_again at 2131822290. Its name shares a prefix with mock_not_start,
        // but the two fields are independent and sit far apart in value, 2131821923 against
        // 2131822289.
        request_mock_info_faile = 2131822289;
        // topic_list_loading takes 2131822588, one above topic_list_item_title at 2131822587. With
        // topic_list_loading_more on the next line it forms a pair of blank finals inside the
        // inline topic_list group.
        topic_list_loading = 2131822588;
        // topic_list_loading_more takes 2131822589, finishing the pair. The next declared field,
        // topic_list_nodata, is inline at 2131822590, so the topic_list group runs through
        // 2131822584 to 2131822591 without a break.
        topic_list_loading_more = 2131822589;
        // tv_has_get takes 2131822676 and is the last assignment in the block. The declaration
        // before it, tv_global_search_hint, holds 2131822674 and the one after, tv_i_know, holds
        // 2131822679, so 2131822675, 2131822677 and 2131822678 belong to no field here. Once this
        // line runs, every blank final in the class has been assigned.
        tv_has_get = 2131822676;
    }
}
