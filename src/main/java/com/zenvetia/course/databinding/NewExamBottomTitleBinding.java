/*
 * Collects references to the eleven required views of the new_exam_bottom_title layout: four
 * BottomTitleButton views, four LinearLayouts, two ImageViews and a Button. inflate builds the
 * layout and passes its root to bind. bind looks each child up by ID in the order the fields are
 * declared and calls the private constructor only when all were found. The first missing ID stops
 * the lookups and is reported by resource name in a NullPointerException, and the root must be a
 * RelativeLayout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.newquestionlibrary.mistakencollection.view.BottomTitleButton;

public final class NewExamBottomTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * BottomTitleButton is a custom view class; bind casts to it directly, so the view under
   * btn_answer_card must be of that class or a subclass.
   */
  @NonNull
  public final BottomTitleButton btnAnswerCard;

  @NonNull
  public final BottomTitleButton btnDelete;

  @NonNull
  public final BottomTitleButton btnFav;

  /**
   * Bound separately from btnAnswerCard under its own ID btn_llyt_answer_card; bind requires both
   * views to exist.
   */
  @NonNull
  public final LinearLayout btnLlytAnswerCard;

  @NonNull
  public final LinearLayout btnLlytDelete;

  @NonNull
  public final LinearLayout btnLlytFav;

  @NonNull
  public final LinearLayout btnLlytWrong;

  @NonNull
  public final ImageView btnNextQuestion;

  @NonNull
  public final ImageView btnPreQuestion;

  @NonNull
  public final BottomTitleButton btnWrong;

  @NonNull
  public final Button submitHaveFinished;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private NewExamBottomTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomTitleButton btnAnswerCard, @NonNull BottomTitleButton btnDelete,
      @NonNull BottomTitleButton btnFav, @NonNull LinearLayout btnLlytAnswerCard,
      @NonNull LinearLayout btnLlytDelete, @NonNull LinearLayout btnLlytFav,
      @NonNull LinearLayout btnLlytWrong, @NonNull ImageView btnNextQuestion,
      @NonNull ImageView btnPreQuestion, @NonNull BottomTitleButton btnWrong,
      @NonNull Button submitHaveFinished) {
    this.rootView = rootView;
    this.btnAnswerCard = btnAnswerCard;
    this.btnDelete = btnDelete;
    this.btnFav = btnFav;
    this.btnLlytAnswerCard = btnLlytAnswerCard;
    this.btnLlytDelete = btnLlytDelete;
    this.btnLlytFav = btnLlytFav;
    this.btnLlytWrong = btnLlytWrong;
    this.btnNextQuestion = btnNextQuestion;
    this.btnPreQuestion = btnPreQuestion;
    this.btnWrong = btnWrong;
    this.submitHaveFinished = submitHaveFinished;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewExamBottomTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewExamBottomTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, then adds the root with addView; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(LayoutIds.new_exam_bottom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewExamBottomTitleBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so the code after the labeled block can report
    // exactly which lookup failed.
    int id;
    missingId: {
      id = CourseViewIds.btn_answer_card;
      BottomTitleButton btnAnswerCard = (BottomTitleButton) rootView.findViewById(id);
      if (btnAnswerCard == null) {
        break missingId;
      }

      id = CourseViewIds.btn_delete;
      BottomTitleButton btnDelete = (BottomTitleButton) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = CourseViewIds.btn_fav;
      BottomTitleButton btnFav = (BottomTitleButton) rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = CourseViewIds.btn_llyt_answer_card;
      LinearLayout btnLlytAnswerCard = (LinearLayout) rootView.findViewById(id);
      if (btnLlytAnswerCard == null) {
        break missingId;
      }

      id = CourseViewIds.btn_llyt_delete;
      LinearLayout btnLlytDelete = (LinearLayout) rootView.findViewById(id);
      if (btnLlytDelete == null) {
        break missingId;
      }

      id = CourseViewIds.btn_llyt_fav;
      LinearLayout btnLlytFav = (LinearLayout) rootView.findViewById(id);
      if (btnLlytFav == null) {
        break missingId;
      }

      id = CourseViewIds.btn_llyt_wrong;
      LinearLayout btnLlytWrong = (LinearLayout) rootView.findViewById(id);
      if (btnLlytWrong == null) {
        break missingId;
      }

      id = CourseViewIds.btn_next_question;
      ImageView btnNextQuestion = (ImageView) rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = CourseViewIds.btn_pre_question;
      ImageView btnPreQuestion = (ImageView) rootView.findViewById(id);
      if (btnPreQuestion == null) {
        break missingId;
      }

      id = CourseViewIds.btn_wrong;
      BottomTitleButton btnWrong = (BottomTitleButton) rootView.findViewById(id);
      if (btnWrong == null) {
        break missingId;
      }

      id = CourseViewIds.submit_have_finished;
      // Typed as a plain Button; a subclass under submit_have_finished also passes the cast.
      Button submitHaveFinished = (Button) rootView.findViewById(id);
      if (submitHaveFinished == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the root cast fails with ClassCastException unless the root
      // is a RelativeLayout.
      return new NewExamBottomTitleBinding((RelativeLayout) rootView, btnAnswerCard, btnDelete,
          btnFav, btnLlytAnswerCard, btnLlytDelete, btnLlytFav, btnLlytWrong, btnNextQuestion,
          btnPreQuestion, btnWrong, submitHaveFinished);
    }
    // For instance, if only btn_wrong is absent, the nine checks before it pass, id holds
    // CourseViewIds.btn_wrong, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
