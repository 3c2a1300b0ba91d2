package com.zenvetia.course;

/**
 * Drawable resource ids. Values must match the packaged resource table, and they are inlined into
 * callers at compile time.
 */
public final class DrawableRes3 {
  /**
   * These are plain ints, so nothing stops one being passed where a different resource type is
   * expected.
   */
  public static final int aha = 2131623936;

  public static final int amaz = 2131623937;

  public static final int bye = 2131623941;

  public static final int cool = 2131623943;

  public static final int emoji_cancel = 2131623944;

  public static final int flower = 2131623945;

  public static final int good = 2131623946;

  public static final int hard = 2131623947;

  public static final int ic_launcher = 2131623948;

  public static final int ic_zenvetia_logo = 2131623949;

  public static final int love = 2131623976;

  public static final int pitiful = 2131623977;

  public static final int melsanor_live = 2131623978;

  public static final int why = 2131623979;
}
