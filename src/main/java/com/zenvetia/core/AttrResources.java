/*
 * Attribute resource IDs as named int constants, skipping 2130903042 and 2130903043 between
 * calendar_week and font_color.
 */
package com.zenvetia.core;

public final class AttrResources {
  public static final int arc_colors_default = 2130903040;
  public static final int calendar_week = 2130903041;
  public static final int font_color = 2130903044;
  public static final int font_size = 2130903045;
  public static final int outline_color = 2130903046;
  public static final int outline_width = 2130903047;
}
