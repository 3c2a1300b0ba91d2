/*
 * Binds the views of the footer_postlist layout, a RelativeLayout root holding a progress bar and
 * a note text view. inflate builds the views from the layout resource, and bind finds the bar and
 * then the note by id. The first one not found ends the labeled block, and its resource name is
 * reported in a NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class FooterPostlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar footerPostlistPbar;

  @NonNull
  public final TextView footerPostlistTvNote;

  private FooterPostlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar footerPostlistPbar, @NonNull TextView footerPostlistTvNote) {
    this.rootView = rootView;
    this.footerPostlistPbar = footerPostlistPbar;
    this.footerPostlistTvNote = footerPostlistTvNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPostlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the footer root rather than parent, which is
    // what bind then searches.
    View root = inflater.inflate(LayoutIds.footer_postlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPostlistBinding bind(@NonNull View rootView) {
    ProgressBar footerPostlistPbar;
    TextView footerPostlistTvNote;
    // id of the view currently looked up, reported if it is missing
    int id;
    // Both lookups share one exit: whichever comes back null first leaves id set to its own
    // resource, so a missing note view, for example, leaves id at footer_postlist_tv_note.
    missingId: {
      id = CourseViewIds.footer_postlist_pbar;
      footerPostlistPbar = (ProgressBar) rootView.findViewById(id);
      if (footerPostlistPbar == null) {
        break missingId;
      }

      id = CourseViewIds.footer_postlist_tv_note;
      footerPostlistTvNote = (TextView) rootView.findViewById(id);
      if (footerPostlistTvNote == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so it is the last check that can fail.
      return new FooterPostlistBinding((RelativeLayout) rootView, footerPostlistPbar, footerPostlistTvNote);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
