/*
 * Gives typed access to a LinearLayout-rooted item that holds a RecyclerView and an order
 * TextView. inflate inflates the layout and passes the root to bind. bind finds both children by
 * id and throws NullPointerException naming the first one that is missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class RecordTermItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvRecordOrder;

  private RecordTermItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRecord,
      @NonNull TextView tvRecordOrder) {
    this.rootView = rootView;
    this.rvRecord = rvRecord;
    this.tvRecordOrder = tvRecordOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordTermItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. parent only supplies layout parameters here and is attached to
    // below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(LayoutIds.record_term_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordTermItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = CourseViewIds.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = CourseViewIds.tv_record_order;
      TextView tvRecordOrder = rootView.findViewById(id);
      if (tvRecordOrder == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new RecordTermItemBinding((LinearLayout) rootView, rvRecord, tvRecordOrder);
    }
    // getResourceName converts the id of the failed lookup into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
