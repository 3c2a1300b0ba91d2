/*
 * Holds direct references to the seven views of a dialog layout whose root is a LinearLayout, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind. bind looks each
 * view up by id in a fixed order and builds the binding only when every lookup succeeds. The first
 * absent id stops the search and is reported in a NullPointerException.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.course.LayoutIds;

/**
 * View binding for tscript_dialog_layout: the result and score-service choice dialog of adding an admission ticket.
 */
public final class TscriptDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view fields below are all found by searching under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddTicket;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final TextView tvAddWarning;

  @NonNull
  public final TextView tvAddDetail;

  @NonNull
  public final LinearLayout llChooseService;

  @NonNull
  public final TextView tvHasScores;

  @NonNull
  public final TextView tvNoScores;

  private TscriptDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAddTicket, @NonNull ImageView ivAddIcon, @NonNull TextView tvAddWarning, @NonNull TextView tvAddDetail, @NonNull LinearLayout llChooseService, @NonNull TextView tvHasScores, @NonNull TextView tvNoScores) {
    this.rootView = rootView;
    this.llAddTicket = llAddTicket;
    this.ivAddIcon = ivAddIcon;
    this.tvAddWarning = tvAddWarning;
    this.tvAddDetail = tvAddDetail;
    this.llChooseService = llChooseService;
    this.tvHasScores = tvHasScores;
    this.tvNoScores = tvNoScores;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TscriptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size layout params against, so the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TscriptDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params without adding
    // the view. The view is added below only when asked, and that path needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.tscript_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TscriptDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // view that was missing. The block can only end by a break, since its last statement returns.
    missingId: {
      id = com.zenvetia.course.R.id.ll_add_ticket;
      LinearLayout llAddTicket = rootView.findViewById(id);
      if (llAddTicket == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.iv_add_icon;
      ImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.tv_add_warning;
      TextView tvAddWarning = rootView.findViewById(id);
      if (tvAddWarning == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.tv_add_detail;
      TextView tvAddDetail = rootView.findViewById(id);
      if (tvAddDetail == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.ll_choose_service;
      LinearLayout llChooseService = rootView.findViewById(id);
      if (llChooseService == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.tv_has_scores;
      TextView tvHasScores = rootView.findViewById(id);
      if (tvHasScores == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.tv_no_scores;
      TextView tvNoScores = rootView.findViewById(id);
      if (tvNoScores == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new TscriptDialogLayoutBinding((LinearLayout) rootView, llAddTicket, ivAddIcon, tvAddWarning, tvAddDetail, llChooseService, tvHasScores, tvNoScores);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
