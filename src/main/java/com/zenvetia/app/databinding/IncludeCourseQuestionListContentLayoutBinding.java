/*
 * View binding for a ConstraintLayout holding a question list, an empty-data layout, background
 * images and count text views. The only way to build one is the static bind, which looks up every
 * required view by id under the given root. bind returns the binding only when all of them are
 * found; otherwise it throws with the resource name of the first one missing. The result keeps the
 * root and the found views in final fields.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.shangxue.youtu.R;

public final class IncludeCourseQuestionListContentLayoutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout dataEmptyLayout;

  @NonNull
  public final ImageView favQuestionBgImage;

  @NonNull
  public final ConstraintLayout favWrongLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView totalFavPracticeCount;

  @NonNull
  public final TextView totalFavPracticeEnd;

  @NonNull
  public final TextView totalWrongPracticeCount;

  @NonNull
  public final ImageView wrongQuestionBgImage;

  /**
   * Private, so bind is the only caller. Its arguments come in the order bind looked the views up.
   */
  private IncludeCourseQuestionListContentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout dataEmptyLayout, @NonNull ImageView favQuestionBgImage,
      @NonNull ConstraintLayout favWrongLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView totalFavPracticeCount, @NonNull TextView totalFavPracticeEnd,
      @NonNull TextView totalFavPracticePre, @NonNull TextView totalWrongPracticeCount,
      @NonNull TextView totalWrongPracticeEnd, @NonNull TextView totalWrongPracticePre,
      @NonNull ImageView wrongQuestionBgImage) {
    this.rootView = rootView;
    this.dataEmptyLayout = dataEmptyLayout;
    this.favQuestionBgImage = favQuestionBgImage;
    this.favWrongLayout = favWrongLayout;
    this.recyclerView = recyclerView;
    this.totalFavPracticeCount = totalFavPracticeCount;
    this.totalFavPracticeEnd = totalFavPracticeEnd;
    this.totalWrongPracticeCount = totalWrongPracticeCount;
    this.wrongQuestionBgImage = wrongQuestionBgImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  /**
   * Each id is searched with findViewById under rootView, and all eleven lookups must succeed.
   * rootView itself must be a ConstraintLayout, or the cast at the end fails.
   */
  @NonNull
  public static IncludeCourseQuestionListContentLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup jumps out of this labeled block, skipping all later lookups and the return,
    // to the throw below.
    missingId: {
      id = R.id.data_empty_snl;
      ZenvetiaNoNetworkLayout dataEmptyLayout = rootView.findViewById(R.id.data_empty_snl);
      if (dataEmptyLayout == null) {
        break missingId;
      }

      id = R.id.fav_question_bg_iv;
      ImageView favQuestionBgImage = rootView.findViewById(R.id.fav_question_bg_iv);
      if (favQuestionBgImage == null) {
        break missingId;
      }

      id = R.id.fav_wrong_cl;
      ConstraintLayout favWrongLayout = rootView.findViewById(R.id.fav_wrong_cl);
      if (favWrongLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total_fav_practise_count;
      TextView totalFavPracticeCount = rootView.findViewById(R.id.total_fav_practise_count);
      if (totalFavPracticeCount == null) {
        break missingId;
      }

      id = R.id.total_fav_practise_end;
      TextView totalFavPracticeEnd = rootView.findViewById(R.id.total_fav_practise_end);
      if (totalFavPracticeEnd == null) {
        break missingId;
      }

      id = R.id.total_fav_practise_pre;
      TextView totalFavPracticePre = rootView.findViewById(R.id.total_fav_practise_pre);
      if (totalFavPracticePre == null) {
        break missingId;
      }

      id = R.id.total_wrong_practise_count;
      TextView totalWrongPracticeCount = rootView.findViewById(R.id.total_wrong_practise_count);
      if (totalWrongPracticeCount == null) {
        break missingId;
      }

      id = R.id.total_wrong_practise_end;
      TextView totalWrongPracticeEnd = rootView.findViewById(R.id.total_wrong_practise_end);
      if (totalWrongPracticeEnd == null) {
        break missingId;
      }

      id = R.id.total_wrong_practise_pre;
      TextView totalWrongPracticePre = rootView.findViewById(R.id.total_wrong_practise_pre);
      if (totalWrongPracticePre == null) {
        break missingId;
      }

      id = R.id.wrong_question_bg_iv;
      ImageView wrongQuestionBgImage = rootView.findViewById(R.id.wrong_question_bg_iv);
      if (wrongQuestionBgImage == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The arguments must follow the
      // constructor's parameter order.
      return new IncludeCourseQuestionListContentLayoutBinding((ConstraintLayout) rootView,
          dataEmptyLayout, favQuestionBgImage, favWrongLayout, recyclerView, totalFavPracticeCount,
          totalFavPracticeEnd, totalFavPracticePre, totalWrongPracticeCount, totalWrongPracticeEnd,
          totalWrongPracticePre, wrongQuestionBgImage);
    }
    // Example: if the first two views exist but fav_wrong_cl does not, id is R.id.fav_wrong_cl.
    // The message then carries its full resource name as given by Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
