/*
 * Binds the correct-mistake dialog layout: a LinearLayout root holding a submit Button, an
 * EditText, a cancel ImageView, a RecyclerView and a TextView. Inflation and binding follow one
 * path: inflate builds the tree, optionally adds it to the parent, and passes the root to bind.
 * bind checks the five ids one at a time, in the same order as the fields, and either returns a
 * fully populated binding or throws naming the first id that was absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class DialogCorrectMistakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMistakSubmit;

  @NonNull
  public final EditText etMistakDetail;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView mistakTypeList;

  @NonNull
  public final TextView tvInputNum;

  private DialogCorrectMistakBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMistakSubmit, @NonNull EditText etMistakDetail, @NonNull ImageView ivCancel,
      @NonNull RecyclerView mistakTypeList, @NonNull TextView tvInputNum) {
    this.rootView = rootView;
    this.btnMistakSubmit = btnMistakSubmit;
    this.etMistakDetail = etMistakDetail;
    this.ivCancel = ivCancel;
    this.mistakTypeList = mistakTypeList;
    this.tvInputNum = tvInputNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCorrectMistakBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCorrectMistakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialog_correct_mistak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCorrectMistakBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the return means all five were found.
    missingId: {
      id = CourseViewIds.btn_mistak_submit;
      Button btnMistakSubmit = rootView.findViewById(id);
      if (btnMistakSubmit == null) {
        break missingId;
      }

      id = CourseViewIds.et_mistak_detail;
      EditText etMistakDetail = rootView.findViewById(id);
      if (etMistakDetail == null) {
        break missingId;
      }

      id = CourseViewIds.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = CourseViewIds.mistak_type_list;
      RecyclerView mistakTypeList = rootView.findViewById(id);
      if (mistakTypeList == null) {
        break missingId;
      }

      id = CourseViewIds.tv_input_num;
      TextView tvInputNum = rootView.findViewById(id);
      if (tvInputNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; calling bind on any other view type
      // throws ClassCastException here.
      return new DialogCorrectMistakBinding((LinearLayout) rootView, btnMistakSubmit, etMistakDetail,
          ivCancel, mistakTypeList, tvInputNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
