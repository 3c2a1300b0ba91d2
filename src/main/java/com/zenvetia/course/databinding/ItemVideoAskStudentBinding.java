/*
 * Gives typed access to the four TextViews of the item_video_ask_student layout, whose root must
 * be a ConstraintLayout. inflate creates the tree without letting the inflater attach it, then
 * optionally adds it to the parent. bind then resolves each child by id in a fixed order and
 * throws on the first one absent, so a returned binding never holds a null field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemVideoAskStudentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemAnswerCount;

  @NonNull
  public final TextView itemTopicFirstAnswer;

  @NonNull
  public final TextView tvContent;

  private ItemVideoAskStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount,
      @NonNull TextView itemTopicFirstAnswer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemTopicFirstAnswer = itemTopicFirstAnswer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAskStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAskStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies only layout params here; addView below does the attaching, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_video_ask_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAskStudentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing. For
    // example, if item_answer and item_answer_count resolve but item_topic_first_answer does not,
    // the exception reports the resource name of item_topic_first_answer.
    int id;
    missingId: {
      id = CourseViewIds.item_answer;
      TextView itemAnswer = rootView.findViewById(id);
      if (itemAnswer == null) {
        break missingId;
      }

      id = CourseViewIds.item_answer_count;
      TextView itemAnswerCount = rootView.findViewById(id);
      if (itemAnswerCount == null) {
        break missingId;
      }

      id = CourseViewIds.item_topic_first_answer;
      TextView itemTopicFirstAnswer = rootView.findViewById(id);
      if (itemTopicFirstAnswer == null) {
        break missingId;
      }

      id = CourseViewIds.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemVideoAskStudentBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemTopicFirstAnswer, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
