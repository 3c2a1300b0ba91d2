/*
 * Binds the important-records detail row, whose ConstraintLayout root holds arrow, flag and notes
 * icons, a Fresco SimpleDraweeView image and three TextViews. Inflation and binding are split, so
 * a caller can either inflate fresh or bind a view that is already inflated. In both cases bind
 * runs the seven lookups in a fixed sequence. Each found view is stored once in a public final
 * field and is not re-read from the hierarchy afterward.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemImportantRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Fresco's image view rather than a plain ImageView. The lookup assigns it by generic inference,
   * so a plain ImageView at iv_img throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final SimpleDraweeView ivImg;

  @NonNull
  public final TextView notesContent;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView playVideo;

  @NonNull
  public final TextView tvNotesTxt;

  private ItemImportantRecordsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFlag, @NonNull SimpleDraweeView ivImg,
      @NonNull TextView notesContent, @NonNull ImageView notesIcon, @NonNull TextView playVideo,
      @NonNull TextView tvNotesTxt) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFlag = ivFlag;
    this.ivImg = ivImg;
    this.notesContent = notesContent;
    this.notesIcon = notesIcon;
    this.playVideo = playVideo;
    this.tvNotesTxt = tvNotesTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportantRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportantRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_important_records_detail, parent, false);
    // The view is attached only after inflation finishes, and only on request; a true flag with a
    // null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportantRecordsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = CourseViewIds.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = CourseViewIds.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = CourseViewIds.iv_img;
      SimpleDraweeView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = CourseViewIds.notes_content;
      TextView notesContent = rootView.findViewById(id);
      if (notesContent == null) {
        break missingId;
      }

      id = CourseViewIds.notes_icon;
      ImageView notesIcon = rootView.findViewById(id);
      if (notesIcon == null) {
        break missingId;
      }

      id = CourseViewIds.play_video;
      TextView playVideo = rootView.findViewById(id);
      if (playVideo == null) {
        break missingId;
      }

      id = CourseViewIds.tv_notes_txt;
      TextView tvNotesTxt = rootView.findViewById(id);
      if (tvNotesTxt == null) {
        break missingId;
      }

      return new ItemImportantRecordsDetailBinding((ConstraintLayout) rootView, ivArrow, ivFlag,
          ivImg, notesContent, notesIcon, playVideo, tvNotesTxt);
    }
    // Only a break reaches here, leaving id at the failed lookup. For example, a layout lacking
    // both notes_icon and tv_notes_txt reports notes_icon, since the lookups stop at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
