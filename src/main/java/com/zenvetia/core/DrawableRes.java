/*
 * Only re-exports drawable ids: each field takes its value from this package's R.drawable, so
 * passing either one to a view or an image loader gives the same resource. The fields are in
 * alphabetical order of resource name, which only makes a name easy to find. Renaming a drawable
 * file means renaming its line here too.
 */
package com.zenvetia.core;

/**
 * Drawable ids of the base activity, the banner and the core views, mirroring R.drawable.
 */
public final class DrawableRes {

    /**
     * Private, so the class only holds static ids.
     */
    private DrawableRes() {
    }

    public static final int app_online_preonline = R.drawable.app_online_preonline;
    public static final int bg_indicator_normal = R.drawable.bg_indicator_normal;
    public static final int bg_indicator_selected = R.drawable.bg_indicator_selected;
    public static final int fragment_gallery_drawable_error = R.drawable.fragment_gallery_drawable_error;
    public static final int icon_copy = R.drawable.icon_copy;
    public static final int icon_live_teacher_student_default = R.drawable.icon_live_teacher_student_default;
    public static final int icon_msg = R.drawable.icon_msg;
    public static final int icon_send_post = R.drawable.icon_send_post;
    public static final int icon_send_post_delete = R.drawable.icon_send_post_delete;
    public static final int icon_timeline = R.drawable.icon_timeline;
    public static final int icon_wechat = R.drawable.icon_wechat;
    public static final int icon_weibo = R.drawable.icon_weibo;
    public static final int loading_animation_header = R.drawable.loading_animation_header;
    public static final int logo_activity_launching_bac = R.drawable.logo_activity_launching_bac;
    public static final int mine_ads_item_placeholder = R.drawable.mine_ads_item_placeholder;
    /**
     * high, higher and middle are three separate drawables; a change to one leaves the others as
     * they are.
     */
    public static final int question_guide_type_high = R.drawable.question_guide_type_high;
    public static final int question_guide_type_higher = R.drawable.question_guide_type_higher;
    public static final int question_guide_type_middle = R.drawable.question_guide_type_middle;
    public static final int update_title_icon_failed = R.drawable.update_title_icon_failed;
    public static final int zenvetia_empty_pic = R.drawable.zenvetia_empty_pic;
}
