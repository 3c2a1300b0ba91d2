/*
 * Only re-exports layout ids: each field takes its value from this package's R.layout, in
 * alphabetical order of file name. Several resources have similar names but are separate files, so
 * a maintainer must pick by the exact field. Renaming a layout file means renaming its line here
 * too, because each line names its R entry.
 */
package com.zenvetia.core;

/**
 * Layout ids of the core screens and dialogs, mirroring R.layout. The data-binding layouts of
 * DataBinderMapperImpl (button_home, dialog_select, ...) join with their layouts.
 */
public final class LayoutIds {

    /**
     * Private, so the class only holds static ids.
     */
    private LayoutIds() {
    }

    /**
     * Each field holds the same int as its R.layout entry, so passing either one to an inflater or
     * to setContentView gives the same layout.
     */
    public static final int activity_image_gallery = R.layout.activity_image_gallery;
    public static final int ai_push_subject_item = R.layout.ai_push_subject_item;
    public static final int banner_img_layout = R.layout.banner_img_layout;
    public static final int banner_undergraduate_img_layout = R.layout.banner_undergraduate_img_layout;
    public static final int button_home = R.layout.button_home;
    public static final int custom_actionbar_home_common = R.layout.custom_actionbar_home_common;
    public static final int dialog_action_sheet = R.layout.dialog_action_sheet;
    public static final int dialog_add_teacher_wechat = R.layout.dialog_add_teacher_wechat;
    public static final int dialog_attendance_explain = R.layout.dialog_attendance_explain;
    public static final int dialog_base = R.layout.dialog_base;
    public static final int dialog_choose_package = R.layout.dialog_choose_package;
    public static final int dialog_free_selfstudy_classes = R.layout.dialog_free_selfstudy_classes;
    public static final int dialog_gallery = R.layout.dialog_gallery;
    /**
     * dialog_loading and loading_dialog_layout are two different layout files, despite their
     * names.
     */
    public static final int dialog_loading = R.layout.dialog_loading;
    public static final int dialog_question_empty = R.layout.dialog_question_empty;
    public static final int dialog_question_guide = R.layout.dialog_question_guide;
    public static final int dialog_report_share = R.layout.dialog_report_share;
    public static final int dialog_select = R.layout.dialog_select;
    /**
     * dialog_share, dialog_report_share and dialog_zenvetia_share are three separate layouts;
     * editing one leaves the others unchanged.
     */
    public static final int dialog_share = R.layout.dialog_share;
    public static final int dialog_version_update = R.layout.dialog_version_update;
    public static final int dialog_zenvetia_share = R.layout.dialog_zenvetia_share;
    public static final int fragment_gallery = R.layout.fragment_gallery;
    public static final int home_mine_ads_item = R.layout.home_mine_ads_item;
    public static final int invite_introduction_view_layout = R.layout.invite_introduction_view_layout;
    public static final int item_type_unkonow = R.layout.item_type_unkonow;
    public static final int itemview_zenvetia_share = R.layout.itemview_zenvetia_share;
    public static final int layout_pull_header = R.layout.layout_pull_header;
    public static final int loading_dialog_layout = R.layout.loading_dialog_layout;
    public static final int no_data = R.layout.no_data;
    /**
     * no_network and no_network_wrap are separate files as well.
     */
    public static final int no_network = R.layout.no_network;
    public static final int no_network_wrap = R.layout.no_network_wrap;
    public static final int question_guide_subject_item = R.layout.question_guide_subject_item;
    public static final int star_view = R.layout.star_view;
    public static final int view_input_edit_text_layout = R.layout.view_input_edit_text_layout;
    public static final int viewstub_section_send_post_indicator = R.layout.viewstub_section_send_post_indicator;
    public static final int wheel_text = R.layout.wheel_text;
}
