/*
 * Holds the five child views of one group row of the knowledge tree. The holder is built either by
 * inflating the layout or by looking the views up in a row already inflated. Both inflate paths
 * end in bind, which finds each required view by id and fails fast with the resource name of the
 * first one missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvetia.course.LayoutIds;

/**
 * View binding for knowledge_tree_explistview_groupitem: a group row of the knowledge tree.
 */
public final class KnowledgeTreeExplistviewGroupitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView knowledgeTreeExplistviewTvTitle;

  @NonNull
  public final TextView knowledgeTreeExplistviewTvCount;

  @NonNull
  public final TextView knowledgeTreeExplistviewTvWrongCount;

  @NonNull
  public final ImageButton knowledgeTreeExplistviewIbClear;

  @NonNull
  public final ImageView knowledgeTreeExplistviewIvIndicator;

  private KnowledgeTreeExplistviewGroupitemBinding(@NonNull LinearLayout rootView, @NonNull TextView knowledgeTreeExplistviewTvTitle, @NonNull TextView knowledgeTreeExplistviewTvCount, @NonNull TextView knowledgeTreeExplistviewTvWrongCount, @NonNull ImageButton knowledgeTreeExplistviewIbClear, @NonNull ImageView knowledgeTreeExplistviewIvIndicator) {
    this.rootView = rootView;
    this.knowledgeTreeExplistviewTvTitle = knowledgeTreeExplistviewTvTitle;
    this.knowledgeTreeExplistviewTvCount = knowledgeTreeExplistviewTvCount;
    this.knowledgeTreeExplistviewTvWrongCount = knowledgeTreeExplistviewTvWrongCount;
    this.knowledgeTreeExplistviewIbClear = knowledgeTreeExplistviewIbClear;
    this.knowledgeTreeExplistviewIvIndicator = knowledgeTreeExplistviewIvIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeTreeExplistviewGroupitemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is created detached and without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeTreeExplistviewGroupitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards lets bind run on the row itself,
    // because passing true would make inflate return the parent instead. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.knowledge_tree_explistview_groupitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeTreeExplistviewGroupitemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block does the lookups in order. Each miss breaks out with id still set to the
    // view that was not found, and only a complete set reaches the return.
    missingId: {
      id = com.zenvetia.course.R.id.knowledge_tree_explistview_tv_title;
      TextView knowledgeTreeExplistviewTvTitle = rootView.findViewById(id);
      if (knowledgeTreeExplistviewTvTitle == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.knowledge_tree_explistview_tv_count;
      TextView knowledgeTreeExplistviewTvCount = rootView.findViewById(id);
      if (knowledgeTreeExplistviewTvCount == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.knowledge_tree_explistview_tv_wrong_count;
      TextView knowledgeTreeExplistviewTvWrongCount = rootView.findViewById(id);
      if (knowledgeTreeExplistviewTvWrongCount == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.knowledge_tree_explistview_ib_clear;
      ImageButton knowledgeTreeExplistviewIbClear = rootView.findViewById(id);
      if (knowledgeTreeExplistviewIbClear == null) {
        break missingId;
      }

      id = com.zenvetia.course.R.id.knowledge_tree_explistview_iv_indicator;
      ImageView knowledgeTreeExplistviewIvIndicator = rootView.findViewById(id);
      if (knowledgeTreeExplistviewIvIndicator == null) {
        break missingId;
      }

      return new KnowledgeTreeExplistviewGroupitemBinding((LinearLayout) rootView, knowledgeTreeExplistviewTvTitle, knowledgeTreeExplistviewTvCount, knowledgeTreeExplistviewTvWrongCount, knowledgeTreeExplistviewIbClear, knowledgeTreeExplistviewIvIndicator);
    }
    // getResourceName turns that id into its package:type/name form for the message; for example,
    // a missing wrong-count text is reported as knowledge_tree_explistview_tv_wrong_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
