/*
 * Holds the seven child views of the layout LayoutIds.knowkedge_tree_item, along with its
 * RelativeLayout root, as typed final fields. The one-argument inflate delegates to the
 * three-argument one with a null parent, and that method inflates the layout and passes the root
 * to bind. bind finds each child by its CourseViewIds constant in a fixed order and throws at the
 * first miss, naming that ID. Otherwise it casts the root and calls the private constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

/**
 * Because only bind calls the private constructor, and only after seven non-null lookups, every
 * field of a built instance is filled.
 */
public final class KnowkedgeTreeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton knowledgeTreeClearUserPaper;

  @NonNull
  public final ImageView knowledgeTreeIvArrow;

  @NonNull
  public final LinearLayout knowledgeTreeListviewItemContent;

  @NonNull
  public final TextView knowledgeTreeTvNum;

  @NonNull
  public final TextView tvKnowledgeChapterTreeCount;

  @NonNull
  public final TextView tvKnowledgeTreeContent;

  @NonNull
  public final TextView tvKnowledgeWrongTreeCount;

  private KnowkedgeTreeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton knowledgeTreeClearUserPaper, @NonNull ImageView knowledgeTreeIvArrow,
      @NonNull LinearLayout knowledgeTreeListviewItemContent, @NonNull TextView knowledgeTreeTvNum,
      @NonNull TextView tvKnowledgeChapterTreeCount, @NonNull TextView tvKnowledgeTreeContent,
      @NonNull TextView tvKnowledgeWrongTreeCount) {
    this.rootView = rootView;
    this.knowledgeTreeClearUserPaper = knowledgeTreeClearUserPaper;
    this.knowledgeTreeIvArrow = knowledgeTreeIvArrow;
    this.knowledgeTreeListviewItemContent = knowledgeTreeListviewItemContent;
    this.knowledgeTreeTvNum = knowledgeTreeTvNum;
    this.tvKnowledgeChapterTreeCount = tvKnowledgeChapterTreeCount;
    this.tvKnowledgeTreeContent = tvKnowledgeTreeContent;
    this.tvKnowledgeWrongTreeCount = tvKnowledgeWrongTreeCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static KnowkedgeTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place getRoot() in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowkedgeTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters can be built; attachment happens in
    // the next step, and attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.knowkedge_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowkedgeTreeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block, and the success path returns from inside
    // it, so the lines after the block form the error path.
    missingId: {
      id = CourseViewIds.knowledge_tree_clear_user_paper;
      // The generic findViewById result is cast to ImageButton on assignment, so a view of another
      // class under this ID throws ClassCastException rather than the missing-view error.
      ImageButton knowledgeTreeClearUserPaper = rootView.findViewById(id);
      if (knowledgeTreeClearUserPaper == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_iv_arrow;
      ImageView knowledgeTreeIvArrow = rootView.findViewById(id);
      if (knowledgeTreeIvArrow == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_listview_item_content;
      LinearLayout knowledgeTreeListviewItemContent = rootView.findViewById(id);
      if (knowledgeTreeListviewItemContent == null) {
        break missingId;
      }

      id = CourseViewIds.knowledge_tree_tv_num;
      TextView knowledgeTreeTvNum = rootView.findViewById(id);
      if (knowledgeTreeTvNum == null) {
        break missingId;
      }

      id = CourseViewIds.tv_knowledge_chapter_tree_count;
      TextView tvKnowledgeChapterTreeCount = rootView.findViewById(id);
      if (tvKnowledgeChapterTreeCount == null) {
        break missingId;
      }

      id = CourseViewIds.tv_knowledge_tree_content;
      TextView tvKnowledgeTreeContent = rootView.findViewById(id);
      if (tvKnowledgeTreeContent == null) {
        break missingId;
      }

      id = CourseViewIds.tv_knowledge_wrong_tree_count;
      TextView tvKnowledgeWrongTreeCount = rootView.findViewById(id);
      if (tvKnowledgeWrongTreeCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups have passed.
      return new KnowkedgeTreeItemBinding((RelativeLayout) rootView, knowledgeTreeClearUserPaper,
          knowledgeTreeIvArrow, knowledgeTreeListviewItemContent, knowledgeTreeTvNum,
          tvKnowledgeChapterTreeCount, tvKnowledgeTreeContent, tvKnowledgeWrongTreeCount);
    }
    // Reached only when a required view is missing; id holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if the arrow image is absent but the clear button exists, the first check passes,
    // id is set to knowledge_tree_iv_arrow, and the second check breaks, so the message carries
    // that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
