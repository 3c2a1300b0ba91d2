/*
 * Checks that resource ids held in the project's holder classes point at the same resources as the
 * generated R class. It compares resolved strings and formatted strings, raw, mipmap and font
 * entries by type and name, a raw file's first byte, and an array's first item.
 */
package com.zenvetia.course;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.zenvetia.core.FontResources;
import com.zenvetia.core.StringResources;
import com.zenvetia.shangxue.youtu.R;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The numbers in the non-id holders name the resources the code means to read. */
@RunWith(RobolectricTestRunner.class)
public class PinnedHolderResourcesTest {

  @Test
  public void holderNumbersResolveToTheirNamedResources() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();

    assertEquals(res.getString(R.string.core_wechat), res.getString(StringResources.core_wechat));
    assertEquals(res.getString(R.string.exam_guide), res.getString(CourseResourceIds.exam_guide));
    // Formatting both with 5 checks the placeholder as well as the text.
    assertEquals(res.getString(R.string.analysis_get_score, "5"), res.getString(CourseResourceIds.analysis_get_score, "5"));

    assertEquals("raw/json_complete", typeAndName(res, CourseRawRes.json_complete));
    // try-with-resources closes the stream; a first byte of '{' shows the file opens as a JSON
    // object.
    try (InputStream in = res.openRawResource(CourseRawRes.study_punch_complete)) {
      assertEquals('{', in.read());
    }
    assertEquals("mipmap/aha", typeAndName(res, DrawableRes.aha));
    assertEquals("font/helvetica_lt_condensed_black",
        typeAndName(res, FontResources.helvetica_lt_condensed_black));
    assertEquals(res.getStringArray(R.array.calendar_week)[0], res.getStringArray(AttrRes.calendar_week)[0]);
  }

  /**
   * Builds type/entry, for example raw/json_complete, so an id is checked by the resource it names
   * rather than by its number.
   */
  private static String typeAndName(Resources res, int id) {
    return res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id);
  }
}
