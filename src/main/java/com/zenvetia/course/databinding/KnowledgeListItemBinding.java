/*
 * Binds the layout LayoutIds.knowledge_list_item, a LinearLayout root holding a SimpleDraweeView
 * and three TextViews. inflate hands the inflated root to bind, which looks up the children and
 * throws at the first one that is absent. The root is stored twice, once privately for getRoot and
 * once as the public field rootView.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class KnowledgeListItemBinding implements ViewBinding {
  /**
   * Carries an underscore because the public field rootView already has the plain name; both
   * fields hold the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SimpleDraweeView ivKnowledge;

  /**
   * bind fills this from the root itself, not from a child lookup, so it is the same LinearLayout
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTime;

  private KnowledgeListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull SimpleDraweeView ivKnowledge, @NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull TextView tvOnline, @NonNull TextView tvTime) {
    this.rootView_ = rootView_;
    this.ivKnowledge = ivKnowledge;
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.knowledge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = CourseViewIds.iv_knowledge;
      SimpleDraweeView ivKnowledge = rootView.findViewById(id);
      if (ivKnowledge == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_name, tv_online or tv_time is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = CourseViewIds.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = CourseViewIds.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = CourseViewIds.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument names cross over: the freshly cast root fills the private rootView_ parameter
      // and the local rootView_ fills the public rootView, and either way both refer to the same
      // object.
      return new KnowledgeListItemBinding((LinearLayout) rootView, ivKnowledge, rootView_, tvName,
          tvOnline, tvTime);
    }
    // Reached only when a required view is missing; id holds its ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
