/*
 * For each of five binding classes, calls the static inflate(LayoutInflater, ViewGroup, boolean)
 * by reflection, with no parent and no attach. It then checks each public instance field of a View
 * type: the field must be non-null and must be the very view that its id finds in the inflated
 * root.
 */
package com.zenvetia.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.databinding.ActivityCouponDetailBinding;
import com.zenvetia.app.databinding.ActivityFindAccountBinding;
import com.zenvetia.app.databinding.ActivityMyGoodsBinding;
import com.zenvetia.app.databinding.DialogFaceActionTipsBinding;
import com.zenvetia.app.databinding.RankRightFragmentBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each view-binding class inflates its layout and binds it: bind() finds every id it names with
 * the class it casts to, and every view field is a view of the inflated tree.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingLayoutsTest {

  @Test
  public void bindingsFindEachViewOfTheirLayouts() throws Exception {
    Class<?>[] bindings = {
        ActivityCouponDetailBinding.class, ActivityFindAccountBinding.class,
        ActivityMyGoodsBinding.class, DialogFaceActionTipsBinding.class,
        RankRightFragmentBinding.class};
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    for (Class<?> bindingClass : bindings) {
      ViewBinding binding = (ViewBinding) bindingClass
          .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
          .invoke(null, inflater, null, false);
      View root = binding.getRoot();
      for (Field field : bindingClass.getFields()) {
        // Static fields and fields not of a View type are skipped; getFields lists public fields
        // only, so non-public ones are never checked.
        if (Modifier.isStatic(field.getModifiers()) || !View.class.isAssignableFrom(field.getType())) {
          continue;
        }
        View view = (View) field.get(binding);
        String name = bindingClass.getSimpleName() + "." + field.getName();
        assertNotNull(name, view);
        // Identity is compared, so a field holding another instance fails here. So does an earlier
        // view in the tree with the same id, because findViewById returns the first match.
        assertSame(name, view, root.findViewById(view.getId()));
      }
    }
  }
}
