/*
 * Holds eight attribute ids as public static final int literals that climb by one from 2130903040
 * in field order.
 */
package com.zenvetia.course;

public final class AttrRes {
  public static final int arc_colors_default = 2130903040;

  public static final int calendar_week = 2130903041;

  public static final int errorContent = 2130903042;

  public static final int errorType = 2130903043;

  public static final int font_color = 2130903044;

  public static final int font_size = 2130903045;

  public static final int outline_color = 2130903046;

  public static final int outline_width = 2130903047;
}
