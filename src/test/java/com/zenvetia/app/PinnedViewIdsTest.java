/*
 * Inflates item_sign_day and binds it with ItemSignDayBindingImpl. It then checks that the id
 * constants held in ViewIds and CourseViewIds find the very view instances the binding holds.
 */
package com.zenvetia.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.zenvetia.app.databinding.ItemSignDayBindingImpl;
import com.zenvetia.shangxue.youtu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource build gives each view id the number that the id holders were written with. */
@RunWith(RobolectricTestRunner.class)
public class PinnedViewIdsTest {

  @Test
  public void holderIdsFindTheViewsThatTheBindingMaps() {
    View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
        .inflate(R.layout.item_sign_day, null);
    // Only the inflated root is bound; the first constructor argument is null.
    ItemSignDayBindingImpl binding = new ItemSignDayBindingImpl(null, root);

    // Checked first because assertSame passes when both sides are null, which a missing view and a
    // missing id together would give.
    assertNotNull(binding.dayText);
    assertSame(binding.dayText, root.findViewById(ViewIds.tv_item_sign_day));
    assertSame(binding.monthText, root.findViewById(ViewIds.tv_month));
    assertSame(binding.giftIcon, root.findViewById(ViewIds.iv_sign_gift));
    assertSame(binding.container, root.findViewById(com.zenvetia.course.CourseViewIds.container));
  }
}
