/*
 * Inflates or wraps the item_dialog_quizzes_p layout with view binding, holding a RelativeLayout
 * root, an icon ImageView and two TextViews for a status and a title. The one-argument inflate
 * forwards with a null parent and no attach. Both inflate paths end in bind, which looks up the
 * three ids in a fixed order and throws NullPointerException naming the first one it cannot find.
 * A returned binding therefore has every field non-null.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class ItemDialogQuizzesPBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemQuizzIcon;

  @NonNull
  public final TextView itemQuizzStatus;

  @NonNull
  public final TextView itemQuizzTitle;

  private ItemDialogQuizzesPBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemQuizzIcon, @NonNull TextView itemQuizzStatus,
      @NonNull TextView itemQuizzTitle) {
    this.rootView = rootView;
    this.itemQuizzIcon = itemQuizzIcon;
    this.itemQuizzStatus = itemQuizzStatus;
    this.itemQuizzTitle = itemQuizzTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogQuizzesPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogQuizzesPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. If attachToParent is true, the view is added
    // explicitly afterwards, and a null parent in that case throws at addView.
    View root = inflater.inflate(LayoutIds.item_dialog_quizzes_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogQuizzesPBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order is icon, then status, then title. For example, with only item_quizz_title present,
      // the loop stops at item_quizz_icon and that name appears in the message.
      id = CourseViewIds.item_quizz_icon;
      ImageView itemQuizzIcon = rootView.findViewById(id);
      if (itemQuizzIcon == null) {
        break missingId;
      }

      id = CourseViewIds.item_quizz_status;
      TextView itemQuizzStatus = rootView.findViewById(id);
      if (itemQuizzStatus == null) {
        break missingId;
      }

      id = CourseViewIds.item_quizz_title;
      TextView itemQuizzTitle = rootView.findViewById(id);
      if (itemQuizzTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one. Otherwise
      // this throws ClassCastException after all three lookups succeeded.
      return new ItemDialogQuizzesPBinding((RelativeLayout) rootView, itemQuizzIcon,
          itemQuizzStatus, itemQuizzTitle);
    }
    // Reached only through a break, so id holds the most recently assigned and unmatched view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
