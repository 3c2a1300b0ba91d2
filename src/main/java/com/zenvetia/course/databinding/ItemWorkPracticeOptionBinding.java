/*
 * View binding for the item_work_practice_option layout, whose LinearLayout root holds an
 * ExamTitleView, a LottieAnimationView and a TextView. Both inflate overloads end in bind. It
 * looks up each child by id in turn and either builds the holder or throws, naming the first
 * missing id. The root is stored twice, as rootView and as optionLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

public final class ItemWorkPracticeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamTitleView optionContent;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final LottieAnimationView optionResult;

  @NonNull
  public final TextView optionTitle;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ItemWorkPracticeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ExamTitleView optionContent, @NonNull LinearLayout optionLayout,
      @NonNull LottieAnimationView optionResult, @NonNull TextView optionTitle) {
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
  public static ItemWorkPracticeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPracticeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the inflated view rather
    // than the parent, which bind needs; a true flag with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.item_work_practice_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPracticeOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    missingId: {
      id = CourseViewIds.optionContent;
      ExamTitleView optionContent = rootView.findViewById(id);
      if (optionContent == null) {
        break missingId;
      }

      // The root itself is the option layout, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = CourseViewIds.optionResult;
      LottieAnimationView optionResult = rootView.findViewById(id);
      if (optionResult == null) {
        break missingId;
      }

      id = CourseViewIds.optionTitle;
      TextView optionTitle = rootView.findViewById(id);
      if (optionTitle == null) {
        break missingId;
      }

      return new ItemWorkPracticeOptionBinding((LinearLayout) rootView, optionContent,
          optionLayout, optionResult, optionTitle);
    }
    // For example, if optionContent is found but optionResult is not, id equals
    // CourseViewIds.optionResult and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
