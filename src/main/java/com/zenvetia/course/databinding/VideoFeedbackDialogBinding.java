/*
 * Binds the video feedback dialog layout to typed view references. The inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up each child by id
 * under that root and passes all results to the private constructor in one call. None of the
 * lookups is checked, so bind accepts a tree that lacks any of these ids, and every child field
 * may be null; callers must test a field before using it. getRoot returns the same view that bind
 * was given.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.customView.CustomRatingBar;

public final class VideoFeedbackDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree and the exact view passed to bind; it is the only reference here that
   * bind never leaves null.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public view field below holds the result of its own lookup in bind and is final. It keeps
   * pointing at that view for the life of the binding even if the tree changes later, and a null
   * means the id was absent when bind ran.
   */
  @Nullable
  public final ImageView dialogBack;

  @Nullable
  public final TextView dialogTitle;

  @Nullable
  public final TextView fragmentVideoFeedbackAfterBackText;

  @Nullable
  public final RelativeLayout fragmentVideoFeedbackAfterSumbitLayout;

  /**
   * Found under a different id from fragmentVideoFeedbackSumbitRatingbar, so the two fields can
   * never refer to the same view even though they share a type.
   */
  @Nullable
  public final CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar;

  @Nullable
  public final TextView fragmentVideoFeedbackAnnouncementContent;

  @Nullable
  public final RelativeLayout fragmentVideoFeedbackImageInitLayout;

  @Nullable
  public final TextView fragmentVideoFeedbackMyContent;

  @Nullable
  public final LinearLayout fragmentVideoFeedbackNoData;

  @Nullable
  public final RelativeLayout fragmentVideoFeedbackNoSumbitLayout;

  @Nullable
  public final Button fragmentVideoFeedbackSumbitBtn;

  @Nullable
  public final EditText fragmentVideoFeedbackSumbitEdit;

  @Nullable
  public final CustomRatingBar fragmentVideoFeedbackSumbitRatingbar;

  /**
   * Only the view is found here; no adapter or layout manager is set, so the caller must supply
   * both before any item is shown.
   */
  @Nullable
  public final RecyclerView fragmentVideoFeedbackTheCommentsSection;

  @Nullable
  public final ImageView ivMoreOperationFeedback;

  @Nullable
  public final TextView tvDescribe;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @Nullable
  public final View vDividerFeedbackDialog;

  /**
   * Private, so instances come only from bind; it stores its arguments as given, without any
   * checks.
   */
  private VideoFeedbackDialogBinding(@NonNull View rootView, @Nullable ImageView dialogBack,
      @Nullable TextView dialogTitle, @Nullable TextView fragmentVideoFeedbackAfterBackText,
      @Nullable RelativeLayout fragmentVideoFeedbackAfterSumbitLayout,
      @Nullable CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar,
      @Nullable TextView fragmentVideoFeedbackAnnouncementContent,
      @Nullable RelativeLayout fragmentVideoFeedbackImageInitLayout,
      @Nullable TextView fragmentVideoFeedbackMyContent,
      @Nullable LinearLayout fragmentVideoFeedbackNoData,
      @Nullable RelativeLayout fragmentVideoFeedbackNoSumbitLayout,
      @Nullable Button fragmentVideoFeedbackSumbitBtn,
      @Nullable EditText fragmentVideoFeedbackSumbitEdit,
      @Nullable CustomRatingBar fragmentVideoFeedbackSumbitRatingbar,
      @Nullable RecyclerView fragmentVideoFeedbackTheCommentsSection,
      @Nullable ImageView ivMoreOperationFeedback, @Nullable TextView tvDescribe,
      @Nullable View vDividerFeedbackDialog) {
    this.rootView = rootView;
    this.dialogBack = dialogBack;
    this.dialogTitle = dialogTitle;
    this.fragmentVideoFeedbackAfterBackText = fragmentVideoFeedbackAfterBackText;
    this.fragmentVideoFeedbackAfterSumbitLayout = fragmentVideoFeedbackAfterSumbitLayout;
    this.fragmentVideoFeedbackAfterSumbitRatingbar = fragmentVideoFeedbackAfterSumbitRatingbar;
    this.fragmentVideoFeedbackAnnouncementContent = fragmentVideoFeedbackAnnouncementContent;
    this.fragmentVideoFeedbackImageInitLayout = fragmentVideoFeedbackImageInitLayout;
    this.fragmentVideoFeedbackMyContent = fragmentVideoFeedbackMyContent;
    this.fragmentVideoFeedbackNoData = fragmentVideoFeedbackNoData;
    this.fragmentVideoFeedbackNoSumbitLayout = fragmentVideoFeedbackNoSumbitLayout;
    this.fragmentVideoFeedbackSumbitBtn = fragmentVideoFeedbackSumbitBtn;
    this.fragmentVideoFeedbackSumbitEdit = fragmentVideoFeedbackSumbitEdit;
    this.fragmentVideoFeedbackSumbitRatingbar = fragmentVideoFeedbackSumbitRatingbar;
    this.fragmentVideoFeedbackTheCommentsSection = fragmentVideoFeedbackTheCommentsSection;
    this.ivMoreOperationFeedback = ivMoreOperationFeedback;
    this.tvDescribe = tvDescribe;
    this.vDividerFeedbackDialog = vDividerFeedbackDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller adds getRoot() to a container or dialog itself.
   */
  @NonNull
  public static VideoFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so parent only supplies layout params for the
   * root, and attaching is a separate addView step. A true attachToParent needs a non-null parent,
   * because addView is called on it. Example: inflate(inflater, container, true) returns a binding
   * whose root is already the last child of container.
   */
  @NonNull
  public static VideoFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.video_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // searches the right tree.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate. Each findViewById searches rootView and
   * its descendants and returns the first match or null.
   */
  @NonNull
  public static VideoFeedbackDialogBinding bind(@NonNull View rootView) {
    // All views are optional in this layout, so a missing one is left null.
    ImageView dialogBack = rootView.findViewById(CourseViewIds.dialog_back);
    TextView dialogTitle = rootView.findViewById(CourseViewIds.dialog_title);
    TextView fragmentVideoFeedbackAfterBackText =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_after_back_text);
    RelativeLayout fragmentVideoFeedbackAfterSumbitLayout =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_after_sumbit_layout);
    CustomRatingBar fragmentVideoFeedbackAfterSumbitRatingbar =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_after_sumbit_ratingbar);
    TextView fragmentVideoFeedbackAnnouncementContent =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_announcement_content);
    RelativeLayout fragmentVideoFeedbackImageInitLayout =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_image_init_layout);
    TextView fragmentVideoFeedbackMyContent =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_my_content);
    LinearLayout fragmentVideoFeedbackNoData =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_no_data);
    RelativeLayout fragmentVideoFeedbackNoSumbitLayout =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_no_sumbit_layout);
    Button fragmentVideoFeedbackSumbitBtn =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_sumbit_btn);
    EditText fragmentVideoFeedbackSumbitEdit =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_sumbit_edit);
    CustomRatingBar fragmentVideoFeedbackSumbitRatingbar =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_sumbit_ratingbar);
    RecyclerView fragmentVideoFeedbackTheCommentsSection =
        rootView.findViewById(CourseViewIds.fragment_video_feedback_the_comments_section);
    ImageView ivMoreOperationFeedback =
        rootView.findViewById(CourseViewIds.iv_more_operation_feedback);
    TextView tvDescribe = rootView.findViewById(CourseViewIds.tv_describe);
    View vDividerFeedbackDialog = rootView.findViewById(CourseViewIds.v_divider_feedback_dialog);

    // Arguments must follow the constructor's parameter order exactly. Many share a type, such as
    // TextView, so a swapped pair would still compile but bind the wrong view.
    return new VideoFeedbackDialogBinding(rootView, dialogBack, dialogTitle,
        fragmentVideoFeedbackAfterBackText, fragmentVideoFeedbackAfterSumbitLayout,
        fragmentVideoFeedbackAfterSumbitRatingbar, fragmentVideoFeedbackAnnouncementContent,
        fragmentVideoFeedbackImageInitLayout, fragmentVideoFeedbackMyContent,
        fragmentVideoFeedbackNoData, fragmentVideoFeedbackNoSumbitLayout,
        fragmentVideoFeedbackSumbitBtn, fragmentVideoFeedbackSumbitEdit,
        fragmentVideoFeedbackSumbitRatingbar, fragmentVideoFeedbackTheCommentsSection,
        ivMoreOperationFeedback, tvDescribe, vDividerFeedbackDialog);
  }
}
