/*
 * Gives typed access to the four views of the dialog_short_video_play_finish layout under a
 * FrameLayout root: a close icon, a Fresco SimpleDraweeView and two text views. Both inflate
 * overloads funnel into bind. bind returns an instance only when close, gifImage, goto_practice
 * and next_knowledge are all found, and otherwise throws, naming the first missing one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogShortVideoPlayFinishBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A Fresco SimpleDraweeView. Loading an image into it is left to the caller; this class only
   * holds the reference.
   */
  @NonNull
  public final SimpleDraweeView gifImage;

  @NonNull
  public final TextView gotoPractice;

  @NonNull
  public final TextView nextKnowledge;

  private DialogShortVideoPlayFinishBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull SimpleDraweeView gifImage,
      @NonNull TextView gotoPractice, @NonNull TextView nextKnowledge) {
    this.rootView = rootView;
    this.close = close;
    this.gifImage = gifImage;
    this.gotoPractice = gotoPractice;
    this.nextKnowledge = nextKnowledge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortVideoPlayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortVideoPlayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned View is the FrameLayout root that bind casts; the parent
    // only supplies layout params unless attachToParent adds the root.
    View root = inflater.inflate(LayoutIds.dialog_short_video_play_finish, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortVideoPlayFinishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = CourseViewIds.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = CourseViewIds.gifImage;
      // The assignment casts to SimpleDraweeView, so a plain ImageView under gifImage throws
      // ClassCastException rather than taking the break.
      SimpleDraweeView gifImage = rootView.findViewById(id);
      if (gifImage == null) {
        break missingId;
      }

      id = CourseViewIds.goto_practice;
      TextView gotoPractice = rootView.findViewById(id);
      if (gotoPractice == null) {
        break missingId;
      }

      id = CourseViewIds.next_knowledge;
      TextView nextKnowledge = rootView.findViewById(id);
      if (nextKnowledge == null) {
        break missingId;
      }

      // The cast is left until the end, so a root that is not a FrameLayout but has all four IDs
      // fails here with ClassCastException rather than the missing-view error.
      return new DialogShortVideoPlayFinishBinding((FrameLayout) rootView, close, gifImage,
          gotoPractice, nextKnowledge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
