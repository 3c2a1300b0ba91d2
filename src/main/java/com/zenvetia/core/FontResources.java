/*
 * Font resource IDs as named int constants, three consecutive values starting at 2131296256.
 */
package com.zenvetia.core;

public final class FontResources {
  public static final int din_alternate_bold = 2131296256;
  public static final int din_condensed_bold_woff = 2131296257;
  public static final int helvetica_lt_condensed_black = 2131296258;
}
