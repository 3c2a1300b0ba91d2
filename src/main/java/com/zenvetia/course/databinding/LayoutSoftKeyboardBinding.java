/*
 * Binds the soft-keyboard input layout: a ConstraintLayout root with a send button, a notes
 * EditText and a limit TextView. Both inflate overloads create the tree with attachment off and
 * add it to the parent themselves when asked, then bind resolves the three children by id; if any
 * lookup returns null, bind throws with that view's resource name instead of returning a partly
 * filled binding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class LayoutSoftKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText notesEditTxt;

  @NonNull
  public final TextView tvLimit;

  private LayoutSoftKeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull EditText notesEditTxt, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.notesEditTxt = notesEditTxt;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoftKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.layout_soft_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoftKeyboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is send button, edit text, limit text; id holds the current id so the failure
    // message names the first one missing.
    missingId: {
      id = CourseViewIds.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = CourseViewIds.notes_edit_txt;
      EditText notesEditTxt = rootView.findViewById(id);
      if (notesEditTxt == null) {
        break missingId;
      }

      id = CourseViewIds.tv_limit;
      TextView tvLimit = rootView.findViewById(id);
      if (tvLimit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root type throws ClassCastException.
      return new LayoutSoftKeyboardBinding((ConstraintLayout) rootView, btnSend, notesEditTxt,
          tvLimit);
    }
    // Resolves the id to its resource entry name so the exception text identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
