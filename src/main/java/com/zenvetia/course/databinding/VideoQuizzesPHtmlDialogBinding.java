/*
 * Gives typed access to the video_quizzes_p_html_dialog layout, which needs only a title and a
 * WebView. inflate creates the RelativeLayout root and passes it to bind, and bind finds both
 * children by id or throws. The WebView id matches the one VideoQuizzesDialogBinding looks up, but
 * this binding needs none of that layout's list or empty-state views.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

public final class VideoQuizzesPHtmlDialogBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout; bind casts the view it receives to this type and throws
   * ClassCastException otherwise.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final WebView fragmentOnliveQuizzWebview;

  private VideoQuizzesPHtmlDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull WebView fragmentOnliveQuizzWebview) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.fragmentOnliveQuizzWebview = fragmentOnliveQuizzWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoQuizzesPHtmlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoQuizzesPHtmlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached, and is then added to parent only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.video_quizzes_p_html_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoQuizzesPHtmlDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The title is checked first, so a root without common_title is reported as missing that id,
      // even if the WebView is also absent.
      id = CourseViewIds.common_title;
      ViewDialogCommonTitle commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      id = CourseViewIds.fragment_onlive_quizz_webview;
      WebView fragmentOnliveQuizzWebview = rootView.findViewById(id);
      if (fragmentOnliveQuizzWebview == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, which lets the private constructor assume
      // non-null arguments.
      return new VideoQuizzesPHtmlDialogBinding((RelativeLayout) rootView, commonTitle,
          fragmentOnliveQuizzWebview);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
