/*
 * Gives typed access to a node item with a RelativeLayout root, a go ImageView and two TextViews
 * for the node name and frequency. inflate inflates the layout and passes the root to bind. bind
 * finds the children by id, stops at the first missing one with a NullPointerException, and
 * exposes the root itself a second time as rlItem.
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

public final class ResultNodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvNodeFrequency;

  @NonNull
  public final TextView tvNodeName;

  private ResultNodeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGo,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvNodeFrequency,
      @NonNull TextView tvNodeName) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.rlItem = rlItem;
    this.tvNodeFrequency = tvNodeFrequency;
    this.tvNodeName = tvNodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultNodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultNodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only for layout parameters. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.result_node_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultNodeItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = CourseViewIds.iv_go;
      ImageView ivGo = rootView.findViewById(id);
      if (ivGo == null) {
        break missingId;
      }

      // rlItem is the root view itself rather than a looked-up child, so it needs no null check
      // and is the same object getRoot returns. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = CourseViewIds.tv_node_frequency;
      TextView tvNodeFrequency = rootView.findViewById(id);
      if (tvNodeFrequency == null) {
        break missingId;
      }

      id = CourseViewIds.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      // Reached only when ivGo, tvNodeFrequency and tvNodeName were all found.
      return new ResultNodeItemBinding((RelativeLayout) rootView, ivGo, rlItem, tvNodeFrequency,
          tvNodeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the last id tried, which is the view that was
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
