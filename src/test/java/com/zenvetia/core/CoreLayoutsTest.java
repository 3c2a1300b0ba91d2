/*
 * Gathers layout ids from two sources, the static int fields of LayoutIds found by reflection and
 * the names in READ_FROM_R looked up on R.layout, and inflates each one within a bare Activity.
 * Failures are collected instead of thrown, so one run reports every broken layout at once in the
 * assertion message.
 */
package com.zenvetia.core;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout that core's code reads (through LayoutIds or straight from R.layout) inflates. */
@RunWith(RobolectricTestRunner.class)
public class CoreLayoutsTest {

  /** The core layouts that core's code reads from R.layout rather than through LayoutIds. */
  private static final String[] READ_FROM_R = {
      "dialog_city_picker", "dialog_one_picker", "footer_preloadlist", "item_node_study",
      "layout_choose_study_dialog", "loading_login_layout", "pull_recyclerview", "toast_icon"};

  @Test
  public void everyCoreLayoutInflates() throws Exception {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    List<String> names = new ArrayList<>();
    List<Integer> ids = new ArrayList<>();
    for (Field field : LayoutIds.class.getFields()) {
      // Only static int fields count, so any other member of LayoutIds is skipped.
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
        names.add(field.getName());
        ids.add(field.getInt(null));
      }
    }
    for (String name : READ_FROM_R) {
      names.add(name);
      // A name that R.layout lacks throws NoSuchFieldException, which fails the test at once
      // instead of being added to the list.
      ids.add(R.layout.class.getField(name).getInt(null));
    }
    LayoutInflater inflater = LayoutInflater.from(activity);
    List<String> failed = new ArrayList<>();
    for (int i = 0; i < names.size(); i++) {
      // attached to a parent, so that <merge> layouts inflate as well
      FrameLayout parent = new FrameLayout(activity);
      try {
        inflater.inflate(ids.get(i), parent, true);
        // A layout that inflates without throwing but adds no views is also counted as a failure.
        if (parent.getChildCount() == 0) {
          failed.add(names.get(i) + ": no views");
        }
      } catch (RuntimeException e) {
        // The exception text is kept beside the layout's name for the final message.
        failed.add(names.get(i) + ": " + e);
      }
    }
    // The message lists the failures one per line and is empty when every layout inflates.
    assertEquals(String.join("\n", failed), 0, failed.size());
  }
}
