/*
 * Binds a layout whose LinearLayout root holds one required text view, which bind finds by id and
 * exposes through a final field. inflate builds the layout from
 * LayoutIds.item_schedule_module_name and delegates to bind, which throws a NullPointerException
 * carrying the id's resource name when the text view is absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemScheduleModuleNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemScheduleModuleName;

  private ItemScheduleModuleNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemScheduleModuleName) {
    this.rootView = rootView;
    this.itemScheduleModuleName = itemScheduleModuleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleModuleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleModuleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. Adding the root to parent is left to the
    // attachToParent check, so the value handed to bind is always the inflated LinearLayout.
    View root = inflater.inflate(LayoutIds.item_schedule_module_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleModuleNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = CourseViewIds.item_schedule_module_name;
      TextView itemScheduleModuleName = rootView.findViewById(id);
      if (itemScheduleModuleName == null) {
        break missingId;
      }

      // With a single required view, reaching this line means the only lookup succeeded. The cast
      // assumes the layout's root is a LinearLayout.
      return new ItemScheduleModuleNameBinding((LinearLayout) rootView, itemScheduleModuleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
