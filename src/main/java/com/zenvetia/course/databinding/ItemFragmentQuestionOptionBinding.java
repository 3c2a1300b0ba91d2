/*
 * Binds the views of one question-option item layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through inflate, which then calls
 * bind, or passes an already inflated root straight to bind. bind finds the content, result and
 * title children by id, and it reuses the root itself as the option layout, so optionLayout and
 * getRoot return the same LinearLayout. If any child is missing, binding stops with a
 * NullPointerException that names that resource.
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
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

public final class ItemFragmentQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamTitleView optionContent;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ImageView optionResult;

  @NonNull
  public final TextView optionTitle;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so no
   * field ever holds null.
   */
  private ItemFragmentQuestionOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ExamTitleView optionContent, @NonNull LinearLayout optionLayout,
      @NonNull ImageView optionResult, @NonNull TextView optionTitle) {
    this.rootView = rootView;
    this.optionContent = optionContent;
    this.optionLayout = optionLayout;
    this.optionResult = optionResult;
    this.optionTitle = optionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so a non-null parent only supplies layout
    // parameters here. The addView below does the attaching, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.item_fragment_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentQuestionOptionBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id still in "id".
    int id;
    missingId: {
      id = CourseViewIds.optionContent;
      ExamTitleView optionContent = rootView.findViewById(id);
      if (optionContent == null) {
        break missingId;
      }

      // There is no lookup here: the root is cast, so it must be a LinearLayout. This field is
      // then the same object that getRoot returns.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = CourseViewIds.optionResult;
      ImageView optionResult = rootView.findViewById(id);
      if (optionResult == null) {
        break missingId;
      }

      id = CourseViewIds.optionTitle;
      TextView optionTitle = rootView.findViewById(id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ItemFragmentQuestionOptionBinding((LinearLayout) rootView, optionContent,
          optionLayout, optionResult, optionTitle);
    }
    // This line is reached only through a break. For example, if optionContent was found and
    // optionResult was not, id still holds optionResult, and that resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
