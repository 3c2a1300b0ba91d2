package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.questionbank.ExamWorkActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each mapper answers every layout of its own table, and DataBindingUtil, through the app's merged
 * mapper, hands back that layout's binding.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  @Test
  public void coreMapperBindsEveryLayoutItLists() throws Exception {
    assertBindsEveryLayout(new DataBinderMapperImpl(), 7);
  }

  @Test
  public void courseMapperBindsEveryLayoutItLists() throws Exception {
    assertBindsEveryLayout(new com.zenvetia.course.DataBinderMapperImpl(), 82);
  }

  @Test
  public void appMapperBindsEveryLayoutItLists() throws Exception {
    assertBindsEveryLayout(new com.zenvetia.app.DataBinderMapperImpl(), 56);
  }

  /**
   * Inflates each layout of the mapper's table and binds it through the mapper, then through
   * DataBindingUtil and the app's merged mapper, as the screens do; both give the same binding.
   */
  private static void assertBindsEveryLayout(DataBinderMapper mapper, int layouts) throws Exception {
    SparseIntArray table = layoutTable(mapper);
    assertEquals(layouts, table.size());
    // A screen's context, as the layouts get it: their views need the app's theme and a
    // ViewModelStoreOwner, and the exam toolbar and practice pages cast it to the exam screen.
    Context context = Robolectric.buildActivity(ExamWorkActivity.class).get();
    LayoutInflater inflater = LayoutInflater.from(context);
    for (int i = 0; i < table.size(); i++) {
      int layoutId = table.keyAt(i);
      // inflated into a parent, so that a layout with a merge root gives all its views
      FrameLayout parent = new FrameLayout(context);
      inflater.inflate(layoutId, parent, true);
      View[] roots = new View[parent.getChildCount()];
      for (int r = 0; r < roots.length; r++) {
        roots[r] = parent.getChildAt(r);
      }
      String tag = (String) roots[0].getTag();
      assertNotNull(context.getResources().getResourceEntryName(layoutId), tag);
      assertEquals(tag, layoutId, mapper.getLayoutId(tag));
      ViewDataBinding own = roots.length == 1
          ? mapper.getDataBinder(null, roots[0], layoutId) : mapper.getDataBinder(null, roots, layoutId);
      assertTrue(tag, own.getClass().getSimpleName().endsWith("Impl"));

      ViewDataBinding bound = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), true);
      assertSame(tag, own.getClass(), bound.getClass());
    }
  }

  private static SparseIntArray layoutTable(DataBinderMapper mapper) throws IllegalAccessException {
    for (Field field : mapper.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(field.getModifiers()) && field.getType() == SparseIntArray.class) {
        field.setAccessible(true);
        return (SparseIntArray) field.get(null);
      }
    }
    throw new AssertionError(mapper.getClass() + " holds no layout table");
  }
}
