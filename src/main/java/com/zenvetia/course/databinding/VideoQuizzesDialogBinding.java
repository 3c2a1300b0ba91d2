/*
 * Gives typed access to the views of the video_quizzes_dialog layout: a title, a RecyclerView, a
 * no-network layout, a RelativeLayout, a WebView and an ImageView. inflate creates the root and
 * hands it to bind. bind fetches all six children by id and fails on the first one that is absent,
 * so a returned binding always has every field set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class VideoQuizzesDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final RecyclerView fragmentOnliveQuizzList;

  /**
   * The type comes from the core UI package; the view at this id must be that exact class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout;

  @NonNull
  public final RelativeLayout fragmentOnliveQuizzRlEmpty;

  @NonNull
  public final WebView fragmentOnliveQuizzWebview;

  @NonNull
  public final ImageView ivNoData;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private VideoQuizzesDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull RecyclerView fragmentOnliveQuizzList,
      @NonNull ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout,
      @NonNull RelativeLayout fragmentOnliveQuizzRlEmpty,
      @NonNull WebView fragmentOnliveQuizzWebview, @NonNull ImageView ivNoData) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.fragmentOnliveQuizzList = fragmentOnliveQuizzList;
    this.fragmentOnliveQuizzNoNetworkLayout = fragmentOnliveQuizzNoNetworkLayout;
    this.fragmentOnliveQuizzRlEmpty = fragmentOnliveQuizzRlEmpty;
    this.fragmentOnliveQuizzWebview = fragmentOnliveQuizzWebview;
    this.ivNoData = ivNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizzesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout root; a
    // true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(LayoutIds.video_quizzes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order, so with both the RecyclerView and the WebView absent, the
   * message names fragment_onlive_quizz_list, the earlier of the two.
   */
  @NonNull
  public static VideoQuizzesDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_list;
      RecyclerView fragmentOnliveQuizzList = rootView.findViewById(id);
      if (fragmentOnliveQuizzList == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_no_network_layout;
      ZenvetiaNoNetworkLayout fragmentOnliveQuizzNoNetworkLayout = rootView.findViewById(id);
      if (fragmentOnliveQuizzNoNetworkLayout == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_rl_empty;
      RelativeLayout fragmentOnliveQuizzRlEmpty = rootView.findViewById(id);
      if (fragmentOnliveQuizzRlEmpty == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_webview;
      WebView fragmentOnliveQuizzWebview = rootView.findViewById(id);
      if (fragmentOnliveQuizzWebview == null) {
        break missingId;
      }

      id = CourseViewIds.iv_no_data;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException, even
      // though every child was found.
      return new VideoQuizzesDialogBinding((RelativeLayout) rootView, commonTitle,
          fragmentOnliveQuizzList, fragmentOnliveQuizzNoNetworkLayout, fragmentOnliveQuizzRlEmpty,
          fragmentOnliveQuizzWebview, ivNoData);
    }
    // Resolves the failing id to its resource name for the message, so the exception says which
    // view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
