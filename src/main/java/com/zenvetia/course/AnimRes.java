/*
 * Maps animation resource names to int ids, with one public static final int field per animation
 * and no methods or state. Most fields hold a literal, and those literals climb by one in field
 * order from 2130771968. Eleven fields instead take their value from the R.anim field of the same
 * name, so they follow whatever R.anim holds. Callers read a field by name to get the id.
 */
package com.zenvetia.course;

/**
 * Animation resource ids. Each is a compile-time constant, so the compiler copies its value into
 * every class that reads it. A changed value only reaches callers after they are recompiled.
 * The resource build places anim after attr, so the fields the code reads mirror R.anim.
 */
public final class AnimRes {
  /**
   * The literal run starts here, and each following literal is one above the one before it. Every
   * break in that run comes right after a field that reads R.anim.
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
   * This is a constant expression only if R.anim.answer_card_from_bottom is itself a static final
   * int with a constant initializer. If it is not, the value is read when the class initializes
   * instead of being copied into callers.
   */
  public static final int answer_card_from_bottom = R.anim.answer_card_from_bottom;

  /**
   * The literals pick up again at 2130771983, which is four above abc_tooltip_exit's 2130771979
   * rather than two.
   */
  public static final int barrage_tips_anim = 2130771983;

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
   * R.anim-backed fields resolve by name, so renaming or removing that resource stops this class
   * from compiling.
   */
  public static final int course_goods_card_alpha_in = R.anim.course_goods_card_alpha_in;

  public static final int course_goods_card_alpha_out = R.anim.course_goods_card_alpha_out;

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

  public static final int free_learn_like_anim = R.anim.free_learn_like_anim;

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

  public static final int out_to_stay_500 = R.anim.out_to_stay_500;

  public static final int pop_enter_anim = 2130772020;

  public static final int pop_exit_anim = 2130772021;

  public static final int push_bottom_in = 2130772022;

  public static final int push_bottom_out = 2130772023;

  public static final int question_guide_alpha_in = 2130772024;

  public static final int question_guide_alpha_out = 2130772025;

  /**
   * Only this one of the four question_guide fields reads R.anim; its alpha and slide_out siblings
   * are literals.
   */
  public static final int question_guide_slide_in = R.anim.question_guide_slide_in;

  public static final int question_guide_slide_out = 2130772027;

  public static final int slide_from_bottom = R.anim.slide_from_bottom;

  public static final int slide_from_right = 2130772029;

  public static final int slide_from_up = 2130772030;

  public static final int slide_in_from_bottom = 2130772031;

  public static final int slide_in_from_top = 2130772032;

  public static final int slide_out_bottom = R.anim.slide_out_bottom;

  public static final int slide_out_right = 2130772034;

  public static final int slide_out_to_bottom = 2130772035;

  public static final int slide_out_to_top = 2130772036;

  public static final int slide_out_up = 2130772037;

  public static final int slide_up_in = 2130772038;

  public static final int test_animations = 2130772039;

  public static final int translate_new_video_from_right_into = 2130772040;

  public static final int translate_new_video_from_right_out = 2130772041;

  public static final int umcsdk_anim_loading = 2130772042;

  public static final int up_in = 2130772043;

  public static final int video_gift_count_out = R.anim.video_gift_count_out;

  public static final int video_gift_in = R.anim.video_gift_in;

  public static final int video_gift_out = R.anim.video_gift_out;
}
