/*
 * Shows a course's attachments as a courseware list in a full-width dialog anchored to the bottom
 * of the screen, and keeps that list redrawn while the dialog is visible. onCreate inflates the
 * binding and turns each attachment into a courseware entry. When the download store returns
 * nothing for an attachment's URL, it also saves a download entry for it. The entries then go to a
 * CoursewareAdapter. Between onStart and onStop a timer asks the adapter to redraw on the UI
 * thread, and the cancel button closes the dialog through cancel().
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenvetia.core.greendao.dao.AttachmentEntity;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.databinding.ViewCoursewareDialogBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/** 课件 */
public class CoursewareDialog extends Dialog implements View.OnClickListener {
  private Activity activity;
  private ViewCoursewareDialogBinding binding;
  private List<CoursewareEntity> coursewareList;
  private CourseEntity course;
  private CoursewareAdapter adapter;
  private DownloadCoursewareDaoUtil downloadDao;

  private String courseTag;
  private String subjectName;
  private int subjectId;

  private Timer timer;

  /**
   * With this constructor subjectId stays 0 and subjectName and courseTag stay null. These values
   * are copied into every entry and passed to the adapter.
   */
  public CoursewareDialog(Activity activity, int theme, CourseEntity course, String from) {
    super(activity, theme);
    this.activity = activity;
    this.course = course;
    this.downloadDao = new DownloadCoursewareDaoUtil(activity);
  }

  public CoursewareDialog(
      Activity activity,
      int theme,
      CourseEntity course,
      String from,
      int subjectId,
      String subjectName,
      String courseTag) {
    super(activity, theme);
    this.activity = activity;
    this.course = course;
    this.downloadDao = new DownloadCoursewareDaoUtil(activity);
    this.subjectId = subjectId;
    this.subjectName = subjectName;
    this.courseTag = courseTag;
  }

  /**
   * Returns null only when there is no course, and an empty list when the course has no
   * attachments. Each pass also writes to the download store, so this runs only once per dialog,
   * from onCreate.
   */
  private List<CoursewareEntity> buildCoursewareList() {
    if (course == null) return null;
    List<AttachmentEntity> attachments = course.getAttachments();
    List<CoursewareEntity> coursewareEntities = new ArrayList<>();
    if (attachments != null && attachments.size() > 0) {
      for (int i = 0; i < attachments.size(); i++) {
        CoursewareEntity coursewareEntity = new CoursewareEntity();
        AttachmentEntity attachmentEntity = attachments.get(i);
        coursewareEntity.setFileName(attachmentEntity.coursePdfName);
        coursewareEntity.setFilePath(attachmentEntity.coursePdfUrL);
        coursewareEntity.setBundleId(
            attachmentEntity.coursePdfId == null ? 0 : attachmentEntity.coursePdfId.intValue());
        // The list entry's bundle name is the text before the first dot, so "lesson.v2.pdf"
        // becomes "lesson". A name with no dot is kept whole, and a null name stays null.
        if (attachmentEntity.coursePdfName != null
            && attachmentEntity.coursePdfName.contains(".")) {
          coursewareEntity.setBundleName(
              attachmentEntity.coursePdfName.substring(0, attachmentEntity.coursePdfName.indexOf(".")));
        } else {
          coursewareEntity.setBundleName(attachmentEntity.coursePdfName);
        }
        // An attachment with no type falls back to the ATTACHMENT type, both here and in the
        // download entry.
        coursewareEntity.setType(
            attachmentEntity.type == null
                ? CoursewareTypeEnum.ATTACHMENT.getType()
                : attachmentEntity.type);
        coursewareEntity.setLikeType(attachmentEntity.likeType);
        coursewareEntity.setSubjectId(subjectId);
        coursewareEntity.setSubjectName(subjectName);
        coursewareEntity.setFileSize(attachmentEntity.fileSize);
        coursewareEntities.add(coursewareEntity);
        // 生成下载列表项
        if (downloadDao.getEntity(attachmentEntity.coursePdfUrL) == null) {
          DownloadCoursewareEntity downloadCoursewareEntity = new DownloadCoursewareEntity();
          // Unlike the list entry, the download entry keeps the full file name as its bundle name
          // and uses "" in place of a null name.
          downloadCoursewareEntity.setFileName(
              attachmentEntity.coursePdfName == null ? "" : attachmentEntity.coursePdfName);
          downloadCoursewareEntity.setFilePath(attachmentEntity.coursePdfUrL);
          downloadCoursewareEntity.setBundleId(
              attachmentEntity.coursePdfId == null ? 0 : attachmentEntity.coursePdfId.intValue());
          downloadCoursewareEntity.setBundleName(
              attachmentEntity.coursePdfName == null ? "" : attachmentEntity.coursePdfName);
          downloadCoursewareEntity.setCourseType(
              attachmentEntity.type == null
                  ? CoursewareTypeEnum.ATTACHMENT.getType()
                  : attachmentEntity.type);
          downloadCoursewareEntity.setSubjectId(subjectId);
          downloadCoursewareEntity.setSubjectName(subjectName);
          downloadCoursewareEntity.setType(
              attachmentEntity.type == null
                  ? CoursewareTypeEnum.ATTACHMENT.getType()
                  : attachmentEntity.type);
          downloadCoursewareEntity.setLikeType(attachmentEntity.likeType);
          downloadCoursewareEntity.setFileSize(attachmentEntity.fileSize);
          downloadCoursewareEntity.setCourseOnShowId(coursewareEntity.getCourseOnShowId());
          downloadDao.addEntity(downloadCoursewareEntity);
        }
      }
    }
    if (TextUtils.isEmpty(course.getPlayWebcastId())) {
      return coursewareEntities;
    }
    course.getCourseLiveStatus();

    return coursewareEntities;
  }

  /**
   * The cancel listener is set before the null check, so the dialog can still be closed when there
   * is no course. In that case no adapter is set, and the timer's refresh does nothing.
   */
  private void initList() {
    coursewareList = buildCoursewareList();
    binding.viewCoursewareCanel.setOnClickListener(this);
    if (coursewareList == null) return;
    adapter =
        new CoursewareAdapter(
            activity, coursewareList, course, subjectId, subjectName, courseTag);
    binding.viewCoursewareListview.setAdapter(adapter);
    adjustListHeight();
  }

  private void dismissDialog() {
    this.cancel();
  }

  private void adjustListHeight() {
    if (coursewareList == null) return;
    // Only lists of more than seven entries get a fixed height. For example, eight entries cap the
    // list at 511dp converted to pixels, and the rest scroll.
    if (coursewareList.size() > 7) {
      ViewGroup.LayoutParams params = binding.viewCoursewareListview.getLayoutParams();
      params.height = (int) DisplayUtils.dipToPx(activity, 511.0F);
      binding.viewCoursewareListview.setLayoutParams(params);
    }
  }

  /**
   * Any earlier timer is cancelled first so repeated starts don't stack refresh tasks. A cancelled
   * Timer can't be rescheduled, so a new one is built each time. The first refresh comes after
   * 1000 ms and later ones every 2000 ms.
   */
  private void startRefreshTimer() {
    if (timer != null) timer.cancel();
    timer = new Timer();
    RefreshTimerTask refreshTimerTask = new RefreshTimerTask();
    timer.schedule(refreshTimerTask, 1000, 2000);
  }

  private class RefreshTimerTask extends TimerTask {
    @Override
    public void run() {
      // The task runs on the timer's own thread, but the adapter may only be touched on the UI
      // thread, hence runOnUiThread.
      if (activity == null) return;
      activity.runOnUiThread(
          new Runnable() {
            @Override
            public void run() {
              if (adapter == null) return;
              adapter.notifyDataSetChanged();
            }
          });
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == CourseViewIds.view_courseware_canel) {
      dismissDialog();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ViewCoursewareDialogBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Bottom gravity plus a MATCH_PARENT width makes the dialog span the screen's lower edge. The
    // changed attributes only take effect once they are passed back through setAttributes.
    Window window = getWindow();
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    window.setGravity(Gravity.BOTTOM);
    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);
    initList();
  }

  @Override
  protected void onStart() {
    super.onStart();
    startRefreshTimer();
  }

  @Override
  protected void onStop() {
    super.onStop();
    // Stops the refreshes while the dialog is hidden. The next onStart schedules a fresh timer.
    if (timer != null) timer.cancel();
  }
}
