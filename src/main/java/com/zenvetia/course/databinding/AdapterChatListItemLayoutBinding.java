/*
 * Wraps one chat list row: a LinearLayout root with a message TextView, a teacher ImageView and a
 * teacher name TextView. inflate creates the row from LayoutIds.adapter_chat_list_item_layout and
 * passes it to bind. bind checks all three ids before building the holder, and otherwise throws
 * with the resource name of the first absent id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class AdapterChatListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageContentTv;

  @NonNull
  public final ImageView teacherHeaderIv;

  @NonNull
  public final TextView teacherNameTv;

  private AdapterChatListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageContentTv, @NonNull ImageView teacherHeaderIv,
      @NonNull TextView teacherNameTv) {
    this.rootView = rootView;
    this.messageContentTv = messageContentTv;
    this.teacherHeaderIv = teacherHeaderIv;
    this.teacherNameTv = teacherNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout params and attaching is left to the
   * caller. With true, the row is added via addView, which needs a non-null parent.
   */
  @NonNull
  public static AdapterChatListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.adapter_chat_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups run in the order message, header, name. If two are absent, the error names the
    // earlier one, for example message_content_tv before teacher_name_tv.
    missingId: {
      id = CourseViewIds.message_content_tv;
      TextView messageContentTv = rootView.findViewById(id);
      if (messageContentTv == null) {
        break missingId;
      }

      id = CourseViewIds.teacher_header_iv;
      ImageView teacherHeaderIv = rootView.findViewById(id);
      if (teacherHeaderIv == null) {
        break missingId;
      }

      id = CourseViewIds.teacher_name_tv;
      TextView teacherNameTv = rootView.findViewById(id);
      if (teacherNameTv == null) {
        break missingId;
      }

      // The row root must be a LinearLayout for this cast to hold.
      return new AdapterChatListItemLayoutBinding((LinearLayout) rootView, messageContentTv,
          teacherHeaderIv, teacherNameTv);
    }
    // Thrown instead of returning null, so callers of bind and inflate never get a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
