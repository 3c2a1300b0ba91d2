/*
 * Inflates or binds one watch-record list row and exposes its delete checkbox, record and tag
 * containers, tag dot view, tag label, progress bar, and course name, subject name and time
 * labels. Both inflate overloads end in bind, which resolves all nine children by ID and throws
 * naming the first one not found, so each field of a built binding is non-null. The row root is a
 * RelativeLayout returned by getRoot.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;

public final class WatchRecordListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbDeleteStatus;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llRecordTag;

  /**
   * Declared as a plain View, so any view type with this ID satisfies bind; the other children
   * must match their declared widget types or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View tagCircleView;

  @NonNull
  public final TextView tvRecordTag;

  @NonNull
  public final ProgressBar watchRecordPbProgress;

  @NonNull
  public final TextView watchRecordTvCourseName;

  @NonNull
  public final TextView watchRecordTvSubjectName;

  @NonNull
  public final TextView watchRecordTvTime;

  private WatchRecordListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbDeleteStatus, @NonNull LinearLayout llRecord,
      @NonNull LinearLayout llRecordTag, @NonNull View tagCircleView,
      @NonNull TextView tvRecordTag, @NonNull ProgressBar watchRecordPbProgress,
      @NonNull TextView watchRecordTvCourseName, @NonNull TextView watchRecordTvSubjectName,
      @NonNull TextView watchRecordTvTime) {
    this.rootView = rootView;
    this.cbDeleteStatus = cbDeleteStatus;
    this.llRecord = llRecord;
    this.llRecordTag = llRecordTag;
    this.tagCircleView = tagCircleView;
    this.tvRecordTag = tvRecordTag;
    this.watchRecordPbProgress = watchRecordPbProgress;
    this.watchRecordTvCourseName = watchRecordTvCourseName;
    this.watchRecordTvSubjectName = watchRecordTvSubjectName;
    this.watchRecordTvTime = watchRecordTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the row root itself; with a non-null parent the inflater
    // still uses it to create the root's layout params.
    View root = inflater.inflate(LayoutIds.watch_record_list_item, parent, false);
    // A true flag with a null parent fails here, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks straight to the error path below, skipping the
    // constructor, and id always holds the ID of the lookup that just ran.
    missingId: {
      // Lookups run in the same order as the fields, so a row missing both the progress bar and
      // the time label reports the progress bar.
      id = CourseViewIds.cb_delete_status;
      CheckBox cbDeleteStatus = rootView.findViewById(id);
      if (cbDeleteStatus == null) {
        break missingId;
      }

      id = CourseViewIds.ll_record;
      LinearLayout llRecord = rootView.findViewById(id);
      if (llRecord == null) {
        break missingId;
      }

      id = CourseViewIds.ll_record_tag;
      LinearLayout llRecordTag = rootView.findViewById(id);
      if (llRecordTag == null) {
        break missingId;
      }

      id = CourseViewIds.tag_circle_view;
      View tagCircleView = rootView.findViewById(id);
      if (tagCircleView == null) {
        break missingId;
      }

      id = CourseViewIds.tv_record_tag;
      TextView tvRecordTag = rootView.findViewById(id);
      if (tvRecordTag == null) {
        break missingId;
      }

      id = CourseViewIds.watch_record_pb_Progress;
      ProgressBar watchRecordPbProgress = rootView.findViewById(id);
      if (watchRecordPbProgress == null) {
        break missingId;
      }

      id = CourseViewIds.watch_record_tv_course_name;
      TextView watchRecordTvCourseName = rootView.findViewById(id);
      if (watchRecordTvCourseName == null) {
        break missingId;
      }

      id = CourseViewIds.watch_record_tv_subject_name;
      TextView watchRecordTvSubjectName = rootView.findViewById(id);
      if (watchRecordTvSubjectName == null) {
        break missingId;
      }

      id = CourseViewIds.watch_record_tv_time;
      TextView watchRecordTvTime = rootView.findViewById(id);
      if (watchRecordTvTime == null) {
        break missingId;
      }

      // The root cast happens only after all nine children were found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new WatchRecordListItemBinding((RelativeLayout) rootView, cbDeleteStatus, llRecord,
          llRecordTag, tagCircleView, tvRecordTag, watchRecordPbProgress, watchRecordTvCourseName,
          watchRecordTvSubjectName, watchRecordTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
