/*
 * Gives each animation resource a named int so callers can pass it wherever an animation ID is
 * expected. The literal values climb in steps of one from 2130771968 to 2130772043, broken by a
 * few jumps. Two fields take their values from R.anim instead of being written out. Nothing here
 * runs code, so the class exists only for its constants.
 */
package com.zenvetia.core;

/**
 * Fixed animation resource IDs. As static final ints they are compile-time constants copied into
 * every class that reads them, so a changed value only takes effect once those classes are
 * recompiled. Each value must equal the ID the packaged resources actually have, or a lookup finds
 * the wrong resource or none. The resource build places anim after attr, so the fields the code
 * reads mirror R.anim.
 */
public final class AnimResources {
  /**
   * abc_fade_in holds the lowest value, and the eleven fields after it follow in steps of one up
   * to abc_tooltip_exit at 2130771979.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  /**
   * The sequence jumps from 2130771979 to 2130771984 here, so the ID for a new entry can't be
   * worked out by adding one to the field above it.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
  public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
  public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
  public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
  public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
  /**
   * Another jump, from 2130771995 on the line above to 2130771998.
   */
  public static final int design_bottom_sheet_slide_in = 2130771998;
  public static final int design_bottom_sheet_slide_out = 2130771999;
  public static final int design_snackbar_in = 2130772000;
  public static final int design_snackbar_out = 2130772001;
  public static final int dialog_anticipate_interpolator = 2130772002;
  public static final int dialog_enter = 2130772003;
  public static final int dialog_exit = 2130772004;
  public static final int dialog_overshoot_interpolator = 2130772005;
  public static final int down_out = 2130772006;
  public static final int fragment_fast_out_extra_slow_in = 2130772007;
  /**
   * The value skips 2130772008 here, going from 2130772007 straight to 2130772009.
   */
  public static final int gf_flip_horizontal_in = 2130772009;
  public static final int gf_flip_horizontal_out = 2130772010;
  public static final int in_from_right = 2130772011;
  public static final int introduce_entry = 2130772012;
  public static final int introduce_exit = 2130772013;
  public static final int mtrl_bottom_sheet_slide_in = 2130772014;
  public static final int mtrl_bottom_sheet_slide_out = 2130772015;
  public static final int mtrl_card_lowers_interpolator = 2130772016;
  public static final int none = 2130772017;
  public static final int out_to_stay = 2130772018;
  public static final int out_to_stay_500 = 2130772019;
  /**
   * Jump from 2130772019 to 2130772022.
   */
  public static final int push_bottom_in = 2130772022;
  public static final int push_bottom_out = 2130772023;
  public static final int question_guide_alpha_in = 2130772024;
  public static final int question_guide_alpha_out = 2130772025;
  /**
   * These two copy their values from R.anim rather than spelling out a literal, so they keep
   * matching the generated IDs when resources are renumbered, which the literal fields around them
   * do not.
   */
  public static final int question_guide_slide_in = R.anim.question_guide_slide_in;
  public static final int question_guide_slide_out = R.anim.question_guide_slide_out;
  /**
   * Literals resume at 2130772028, three above question_guide_alpha_out.
   */
  public static final int slide_from_bottom = 2130772028;
  public static final int slide_from_right = 2130772029;
  public static final int slide_from_up = 2130772030;
  public static final int slide_in_from_bottom = 2130772031;
  public static final int slide_in_from_top = 2130772032;
  public static final int slide_out_bottom = 2130772033;
  public static final int slide_out_right = 2130772034;
  public static final int slide_out_to_bottom = 2130772035;
  public static final int slide_out_to_top = 2130772036;
  public static final int slide_out_up = 2130772037;
  public static final int slide_up_in = 2130772038;
  public static final int test_animations = 2130772039;
  public static final int translate_new_video_from_right_into = 2130772040;
  public static final int translate_new_video_from_right_out = 2130772041;
  public static final int umcsdk_anim_loading = 2130772042;
  /**
   * up_in holds the highest value in the class, so a field added after it must take the ID the
   * build assigns rather than the next integer.
   */
  public static final int up_in = 2130772043;
}
