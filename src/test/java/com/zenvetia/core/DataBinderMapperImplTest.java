package com.zenvetia.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The core mapper answers every layout of its own table with that layout's binding. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

  @Test
  public void mapperBindsEveryLayoutItLists() throws Exception {
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    Field field = DataBinderMapperImpl.class.getDeclaredField("layoutCodes");
    field.setAccessible(true);
    SparseIntArray table = (SparseIntArray) field.get(null);
    Context context = RuntimeEnvironment.getApplication();
    assertEquals(7, table.size());
    for (int i = 0; i < table.size(); i++) {
      int layoutId = table.keyAt(i);
      View root = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
      String tag = (String) root.getTag();
      assertNotNull(context.getResources().getResourceEntryName(layoutId), tag);
      assertEquals(tag, layoutId, mapper.getLayoutId(tag));
      ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
      assertTrue(tag, binding.getClass().getSimpleName().endsWith("BindingImpl"));
    }
  }
}
