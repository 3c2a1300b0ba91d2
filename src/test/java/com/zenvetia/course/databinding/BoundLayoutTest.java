/*
 * Inflates the white toolbar layout, binds it to a title view model and checks that the title text
 * follows the model's observable field, both on the first bind and after a later change.
 */
package com.zenvetia.course.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.zenvetia.course.CourseTitleViewModel;
import com.zenvetia.course.LayoutIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A data-binding layout follows the observable field its variable holds. */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutTest {

  @Test
  public void titleReRendersWhenTheObservableFieldChanges() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    View root = activity.getLayoutInflater().inflate(LayoutIds.common_white_toolbar, null);
    // A binding re-renders only while its root is attached to a window.
    activity.setContentView(root);
    // The binding wraps the already-inflated root, with no binding component supplied.
    CommonWhiteToolbarBindingImpl binding = new CommonWhiteToolbarBindingImpl(null, root);
    CourseTitleViewModel model = new CourseTitleViewModel();
    model.title.set("Exam report");

    binding.setVmodel(model);
    // executePendingBindings applies the first bind at once instead of waiting for a frame.
    binding.executePendingBindings();
    assertEquals("Exam report", binding.commonWhiteActionBarTitle.getText().toString());

    model.title.set("Study report");
    // A field change is applied on a later main-looper pass, so the looper is idled before the
    // title is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Study report", binding.commonWhiteActionBarTitle.getText().toString());
  }
}
