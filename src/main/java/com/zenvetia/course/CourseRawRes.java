/*
 * Lists raw resource ids as int literals that rise by one in field order from 2131755008. Each
 * name ending in _night sits exactly one above the same name without that suffix; for example,
 * json_exam_option_error is 2131755021 and json_exam_option_error_night is 2131755022.
 */
package com.zenvetia.course;

public final class CourseRawRes {
  public static final int adapter_video_frag_animation = 2131755008;

  public static final int beep = 2131755009;

  public static final int fragment_question_dialog_error = 2131755010;

  public static final int fragment_question_dialog_right = 2131755011;

  public static final int item_chip_complete = 2131755012;

  public static final int item_chip_virtual_line = 2131755013;

  public static final int json_complete = 2131755014;

  public static final int json_error = 2131755015;

  public static final int json_exam_after_text_error = 2131755016;

  public static final int json_exam_after_text_error_night = 2131755017;

  public static final int json_exam_after_text_right = 2131755018;

  public static final int json_exam_after_text_right_night = 2131755019;

  public static final int json_exam_choose_error_option_make_user_scroll_top_tip = 2131755020;

  public static final int json_exam_option_error = 2131755021;

  public static final int json_exam_option_error_night = 2131755022;

  public static final int json_exam_option_right = 2131755023;

  public static final int json_exam_option_right_night = 2131755024;

  public static final int json_load = 2131755025;

  public static final int json_warning = 2131755026;

  /**
   * Here the run jumps from json_warning's 2131755026 to 2131755029.
   */
  public static final int study_punch_complete = 2131755029;
}
