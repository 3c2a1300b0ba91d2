/*
 * Backs a list of course materials with one row per CoursewareEntity: each row shows a type label
 * and, for file types, a download button whose progress comes from the local download database. A
 * row click, after the storage permission request, reaches handleCoursewareClick for files and
 * audio or playVodVideo for video. Files and audio become DownloadCoursewareEntity records that
 * are started, stopped or resumed through DownloadCoursewareService. Video uses
 * VodDownLoadMyEntity records and VideoDownloadService. Stored status codes 1 to 5 mean preparing,
 * paused, downloading, done and failed, and both paths check the network type before a download,
 * asking first on mobile data.
 */
package com.zenvetia.course.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;
import com.zenvetia.core.net.NetworkUtil;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.core.utils.LessonNavigator;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.databinding.ItemViewCoursewareDialogBinding;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.course.service.VideoDownloadService;
import com.zenvetia.course.ui.Download.DownloadStateButton;
import com.zenvetia.course.ui.video.CoursewareDownloader;
import com.zenvetia.course.ui.video.DownloadCallback;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

public class CoursewareAdapter extends BaseAdapter implements DownloadCallback {
    /**
     * Subject id and name are copied into every download record this adapter creates.
     */
    private int subjectId;
    private String subjectName;
    /**
     * Package-private so CoursewareClickListener can cast it to FragmentActivity for the
     * permission request.
     */
    Activity activity;
    /**
     * Held as given; a null list shows as zero rows.
     */
    private List<CoursewareEntity> coursewareList;
    /**
     * Tracks file and audio downloads; files are looked up by file path and audio by bundle id.
     */
    private DownloadCoursewareDaoUtil downloadDao;
    private CourseEntity course;
    /**
     * Stores video download records, looked up by the play webcast id.
     */
    private DownloadRecordManager vodDownloadManager;


    CoursewareAdapter(Activity activity, List<CoursewareEntity> coursewareList, CourseEntity course, int subjectId, String subjectName, String subjectNameId) {
        this.activity = activity;
        this.coursewareList = coursewareList;
        this.course = course;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        LayoutInflater.from(activity);
        vodDownloadManager = new DownloadRecordManager(this.activity);
        downloadDao = new DownloadCoursewareDaoUtil(this.activity);
    }


    /**
     * Runs on every getView. The button is reset to INITIAL and made visible, and the like bar is
     * hidden first, because rows are recycled and would otherwise keep the previous row's state.
     * Type strings match case-sensitively: audio and video in lower case, the rest in upper case,
     * so "AUDIO" falls to -1.
     */
    private void bindItem(final ViewHolder holder, final CoursewareEntity courseware, final int position) {
        holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.INITIAL);
        holder.binding.itemViewCoursewareDownloadbtn.setVisibility(View.VISIBLE);
        holder.binding.rgCourseLikeDiss.setVisibility(View.GONE);
        // A row with no type keeps the reset state, gets no type label or progress, and has its
        // click listener cleared.
        if (courseware.getType() == null) {
            holder.binding.itemViewCoursewareLayout.setOnClickListener(null);
            return;
        }
        final int OTHER = 1, NOTES = 2, TEMPLATE = 3, MAKEUP = 4, ATTACHMENT = 5, AUDIO = 6, VIDEO = 8;
        int type;
        switch (courseware.getType()) {
            case "audio":
                type = AUDIO;
                break;
            case "OTHER":
                type = OTHER;
                break;
            case "NOTES":
                type = NOTES;
                break;
            case "TEMPLATE":
                type = TEMPLATE;
                break;
            case "MAKEUP":
                type = MAKEUP;
                break;
            case "ATTACHMENT":
                type = ATTACHMENT;
                break;
            case "video":
                type = VIDEO;
                break;
            default:
                type = -1;
        }
        // Only file-like types get progress. Audio and video get their label and name only, and
        // keep the reset button, as unknown types do.
        if (type == OTHER || type == NOTES || type == TEMPLATE || type == MAKEUP || type == ATTACHMENT) {
            bindTypeAndProgress(holder, courseware);
        } else if (type == AUDIO || type == VIDEO) {
            // Audio and video share one colour and background and differ only in the description
            // text.
            bindTypeLabel(holder, type == AUDIO ? CoursewareTypeEnum.AUDIO.getDesc() : CoursewareTypeEnum.VIDEO.getDesc(), ColorRes.color_value_7a93cc, DrawableRes.view_course_type_red, courseware);
        }
        // A new listener is made on every bind, so a recycled view always acts on the courseware
        // it now shows.
        holder.binding.itemViewCoursewareLayout.setOnClickListener(new CoursewareClickListener(this, courseware, holder));
    }

    /**
     * Handles a click on a file or audio row. It finds the stored record, then acts on its status:
     * 4 opens the file, no record creates one and starts it, a null status starts it, and any
     * other status is toggled through downloadByNetwork and resumeDownload. Replay state 1 means
     * the course has expired, and the method stops with a toast.
     */
    final void handleCoursewareClick(CoursewareEntity courseware, final CoursewareAdapter.ViewHolder holder) {
        if (activity == null || courseware == null) {
            return;
        }
        if (courseware.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        DownloadCoursewareEntity entity = null;
        if (Objects.equals(courseware.getType(), CoursewareTypeEnum.AUDIO.getType())) {
            UserActionLogger.logActionWithCode(activity, "sc_dlvoice", "schedulepage", course.getCourseId());
            entity = downloadDao.getDownloadEntity(courseware.getBundleId());
        } else {
            UserActionLogger.logActionWithCode(activity, "sc_dlkejian", "schedulepage", course.getCourseId());
            entity = downloadDao.getEntity(courseware.getFilePath());

            // A stored record can lack size or type; filling them from the courseware lets the 10M
            // check in downloadByNetwork and the type branches work on it.
            if (entity != null && entity.getFileSize() == null) {
                entity.setFileSize(courseware.getFileSize());
            }
            if (entity != null && entity.getCourseType() == null) {
                entity.setCourseType(CoursewareTypeEnum.ATTACHMENT.getType()); // 防止type是空
            } else if (entity != null && entity.getType() == null) {
                entity.setType(CoursewareTypeEnum.ATTACHMENT.getType()); // 防止type是空
            }
        }

        // The provider is refreshed from the courseware before any branch below uses the record.
        if (entity != null)
            entity.setLiveProvider(courseware.getLiveProvider());
        //打开文件
        if (entity != null && entity.getStatus() != null && entity.getStatus() == 4) {
            openFile(entity);
        } else if (entity == null) {
            //开始下载
            startDownload(courseware, holder.binding.itemViewCoursewareDownloadbtn);
        } else if (entity.getStatus() == null) {
            //开始下载
            downloadByNetwork(entity);
            // A record with a null status has never been started; downloadCourseware sends it to
            // the service as a fresh download.
            holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.WAIT);
        } else if (entity.getStatus() == 3) {
            //取消
            holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.STOP);
            // Status 3 is downloading; on Wi-Fi, downloadByNetwork ends in resumeDownload, which
            // stops the service and sets status 2. Status is non-null here because the null case
            // was handled above.
            downloadByNetwork(entity);
        } else {
            //暂停
            holder.binding.itemViewCoursewareDownloadbtn.setStatus(DownloadStateButton.Status.WAIT);
            // Statuses 1, 2 and 5 show WAIT; on Wi-Fi, resumeDownload then stops status 1 and
            // restarts 2 and 5.
            downloadByNetwork(entity);
        }
    }

    /**
     * Acts on the video button's current state. INITIAL, ERROR and STOP start the video service
     * and show WAIT. WAIT and START stop it and show STOP. DONE plays the local copy through the
     * player chosen by the live provider. A state not listed does nothing.
     */
    private void onDownloadClick(CoursewareEntity courseware, VodDownLoadMyEntity videoEntity, DownloadStateButton buttonView) {
        //正常下载逻辑
        if (courseware == null) return;

        if (courseware.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        switch (buttonView.getStatus()) {
            case INITIAL:
            case ERROR:
            case STOP:
                buttonView.setStatus(DownloadStateButton.Status.WAIT);
                startVideoDownload(videoEntity);
                break;
            case WAIT:
            case START:
                //取消
                buttonView.setStatus(DownloadStateButton.Status.STOP);
                stopVideoDownload(videoEntity);
                break;
            case DONE:
                //播放
                if (LiveProvider.TALK_FUN.getType().equals(courseware.getLiveProvider())
                        || LiveProvider.RYE_TEACH.getType().equals(courseware.getLiveProvider())) {
                    // TALK_FUN and RYE_TEACH only toast, BAI_JIA returns silently, and an empty
                    // provider or GENSEE shows the unavailable message.
                    ToastUtils.showShort("本地视频暂时不支持播放");
                } else if (LiveProvider.BAI_JIA.getType().equals(courseware.getLiveProvider())) {
                    return;
                } else if (TextUtils.isEmpty(courseware.getLiveProvider()) || LiveProvider.GENSEE.getType().equals(courseware.getLiveProvider())) {
                    ToastHelper.showToast(activity, activity.getString(CourseResourceIds.core_temporarily_unavailable_for_viewing_course));
                } else if (LiveProvider.SUNLND_LIVE_PRO.getType().equals(courseware.getLiveProvider())) {
                    // The teacher name prefers the stored record's value and falls back to the
                    // courseware's; the record's local path is passed to the player.
                    ZenvetiaLiveProDto zenvetiaLiveProDto = new ZenvetiaLiveProDto(videoEntity.getCourseOnShowId(), videoEntity.getTeacherUnitId(), courseware.getCourseName(), videoEntity.getAttendClassTeacher() == null ? courseware.getAttendClassTeacher() : videoEntity.getAttendClassTeacher(), courseware.getTeacherAvatar(), videoEntity.getAttendClassDate(),
                            AccountUtils.getUserIdOrVisitId(activity), AccountUtils.getUserName(AppEnvironment.getInstance().getApplication()), true, videoEntity.getLocalPath(), courseware.getPlayWebcastId(), "POINT", null, null, -1, true);
                    LessonNavigator.INSTANCE.startLiveProPlayer(zenvetiaLiveProDto);
                } else {
                    // Any other provider goes to the generic live video route; the course id must
                    // be numeric text, or Integer.parseInt throws.
                    AppRouter.openLiveVideo(courseware.getPlayWebcastId(), courseware.getCourseName(), Integer.parseInt(courseware.getCourseId()), courseware.getQuizzesGroupId(), false, 0, 4, -1, courseware.getPackageName(), "", "POINT", courseware.isMakeUp(), courseware.getLiveProvider(), true);
                }
                break;
        }
    }

    /**
     * Entry for a video row click. It blocks expired courses that are not makeups and builds a
     * VodDownLoadMyEntity from the courseware if none is stored under its play webcast id. It then
     * either plays (button DONE) or applies the network rules before onDownloadClick. For makeup
     * courses it also starts the makeup PDF download through a CoursewareDownloader whose callback
     * is this adapter.
     */
    final void playVodVideo(CoursewareEntity courseware, final DownloadStateButton buttonView) {
        if (courseware == null) {
            showToast("此课程暂无法下载");
            return;
        }
        // Makeup courses skip the expiry check, so an expired makeup video can still be downloaded
        // or played.
        if (!courseware.isMakeUp() && courseware.getReplayState() == 1) {
            showToast("课程已过期，如有问题请联系班主任");
            return;
        }
        VodDownLoadMyEntity videoEntity = vodDownloadManager.findByDownloadId(courseware.getPlayWebcastId());
        UserActionLogger.logActionWithCode(activity, "sc_vedio", "schedulepage", course.getCourseId());
        CoursewareDownloader downloader = new CoursewareDownloader(activity, this);
        if (courseware.isMakeUp()) {
            downloader.downloadMakeUp(course.getPdfUrlForMakeUp());
        }
        //创建数据记录
        if (videoEntity == null) {
            videoEntity = new VodDownLoadMyEntity();
            videoEntity.setLiveProvider(courseware.getLiveProvider());
            videoEntity.setDownLoadId(courseware.getPlayWebcastId());
            videoEntity.setCourseId(courseware.getCourseId());
            videoEntity.setVodSubject(courseware.getCourseName());
            videoEntity.setCoursePackageName(courseware.getPackageName());
            videoEntity.setIsTraining(courseware.isTraining() + "");
            videoEntity.setIsMakeUp(courseware.isMakeUp());
            videoEntity.setDownLoadUrl(courseware.getFilePath());
            videoEntity.setTeacherName(courseware.getFileName());
            videoEntity.setCourseTime(courseware.getCourseTime());
            videoEntity.setReadTime(courseware.getBundleName());
            videoEntity.setSubjectId(subjectId);
            videoEntity.setSubjectName(subjectName);
            videoEntity.setAttendClassDate(courseware.getAttendClassDate());
            videoEntity.setAttendClassTime(courseware.getAttendClassTime());
            videoEntity.setTeacherUnitId(courseware.getTeacherUnitId());
            videoEntity.setCourseOnShowId(courseware.getPlayWebcastId());
            videoEntity.setAttendClassTeacher(courseware.getAttendClassTeacher());
            // Local path is <external files dir>/melsanor_live/<teacherUnitId>/<courseName>, for
            // example .../files/melsanor_live/123/Lesson1.
            videoEntity.setLocalPath(activity.getExternalFilesDir(null) + "/melsanor_live/" + courseware.getTeacherUnitId() + File.separator + courseware.getCourseName());

            // For the baijia provider a new record is built but nothing is started. An already
            // stored baijia record goes on, but startVideoDownload and stopVideoDownload both
            // ignore it.
            if ("baijia".equals(courseware.getLiveProvider())) {
                return;
            }
        }

        // A DONE button skips the network checks, since playing needs no download.
        if (buttonView.getStatus() != DownloadStateButton.Status.DONE) {
            //如果在wifi下载，直接下载，如果无连接，当wifi网络判断
            if (NetworkUtil.getNetworkType(activity) == 0) {
                //无链接
                showToast("请检查网络连接");
            } else if (NetworkUtil.getNetworkType(activity) == 2) {
                //不在wifi下，
                if (buttonView.getStatus() != null && buttonView.getStatus().equals(DownloadStateButton.Status.START)) {
                    //取消下载
                    buttonView.setStatus(DownloadStateButton.Status.STOP);
                    // On mobile data a running download (START) is stopped at once; any other
                    // state asks first, and the dialog's continue button then runs
                    // onDownloadClick.
                    stopVideoDownload(videoEntity);
                } else {
                    //开始下载
                    showWifiWarningForVideo(courseware, videoEntity, buttonView);
                }
            } else {
                // Network types other than 0 and 2 go straight to onDownloadClick.
                onDownloadClick(courseware, videoEntity, buttonView);
            }
        } else {
            onDownloadClick(courseware, videoEntity, buttonView);
        }
    }

    /**
     * Recreates the dao only if the field is null; the constructor already sets it.
     */
    private DownloadCoursewareDaoUtil getDownloadDao() {
        if (downloadDao == null) {
            downloadDao = new DownloadCoursewareDaoUtil(activity);
        }
        return downloadDao;
    }

    /**
     * Builds and saves a record for a courseware that has none, then sets the button to WAIT and
     * hands the record to downloadByNetwork. File types store the file size, which the 10M check
     * needs. Audio stores course type "audio" and the show id instead, with no size.
     */
    private void startDownload(CoursewareEntity courseware, DownloadStateButton buttonView) {
        DownloadCoursewareEntity entity = new DownloadCoursewareEntity();
        // TEMPLATE is stored like the other file types.
        if (Objects.equals(courseware.getType(), CoursewareTypeEnum.ATTACHMENT.getType()) ||
                Objects.equals(courseware.getType(), CoursewareTypeEnum.TEMPLATE.getType()) ||
                Objects.equals(courseware.getType(), CoursewareTypeEnum.BUNDLE.getType()) ||
                Objects.equals(courseware.getType(), CoursewareTypeEnum.MAKEUP.getType()) ||
                Objects.equals(courseware.getType(), CoursewareTypeEnum.NOTES.getType()) ||
                Objects.equals(courseware.getType(), CoursewareTypeEnum.OTHER.getType())) {
            entity.setFileName(courseware.getFileName());
            entity.setFilePath(courseware.getFilePath());
            entity.setBundleId(courseware.getBundleId());
            entity.setBundleName(courseware.getBundleName());
            entity.setCourseType(courseware.getType());
            entity.setLiveProvider(courseware.getLiveProvider());
            entity.setSubjectName(subjectName);
            entity.setSubjectId(subjectId);
            entity.setFileSize(courseware.getFileSize());
        } else if (Objects.equals(courseware.getType(), CoursewareTypeEnum.AUDIO.getType())) {
            // Baijia audio returns before anything is saved, so the button keeps its state.
            if (Objects.equals(courseware.getLiveProvider(), "baijia")) {
                return;
            }
            entity.setFileName(courseware.getFileName());
            entity.setFilePath(courseware.getFilePath());
            entity.setBundleId(courseware.getBundleId());
            entity.setBundleName(courseware.getBundleName());
            entity.setCourseType("audio");
            entity.setLiveProvider(courseware.getLiveProvider());
            entity.setSubjectName(subjectName);
            entity.setSubjectId(subjectId);
            entity.setCourseOnShowId(courseware.getCourseOnShowId());
        }
        // Saved before starting, so the next click finds the record by file path or bundle id.
        downloadDao.addEntity(entity);
        //开始下载
        buttonView.setStatus(DownloadStateButton.Status.WAIT);
        downloadByNetwork(entity);
    }

    /**
     * Toggles a record that already has a status: failed (5) and paused (2) restart the service
     * and become downloading (3), while preparing (1) and downloading (3) stop it and become
     * paused (2). Done (4) and other codes do nothing. The switch unboxes the status, so it must
     * be non-null; downloadCourseware only calls here after that check.
     */
    private void resumeDownload(DownloadCoursewareEntity entity) {
        if (entity == null) return;
        switch (entity.getStatus()) {
            case 5: //失败
                startDownloadService(entity);
                // Start branches change only the in-memory status; the stop branch also persists
                // status 2 through stopDownloadService.
                entity.setStatus(3);
                break;
            case 1: //准备下载
            case 3: //下载中
                stopDownloadService(entity);
                entity.setStatus(2);
                break;
            case 2: //暂停中
                startDownloadService(entity);
                entity.setStatus(3);
                break;
        }
    }

    /**
     * Chooses how to start or toggle a record by network type. Type 0 only shows a toast. Type 2,
     * not Wi-Fi, may ask first. Any other value calls downloadCourseware directly.
     */
    private void downloadByNetwork(DownloadCoursewareEntity downloadEntity) {
        //如果在wifi下载，直接下载，如果无连接，当wifi网络判断
        if (NetworkUtil.getNetworkType(activity) == 0) {
            //无链接
            showToast("请检查网络连接");
        } else if (NetworkUtil.getNetworkType(activity) == 2) {
            //不在wifi下，
            if (Objects.equals(downloadEntity.getCourseType(), CoursewareTypeEnum.AUDIO.getType())
                    || Objects.equals(downloadEntity.getCourseType(), CoursewareTypeEnum.VIDEO.getType())) {
                // On mobile data, audio and video always ask, unless they are already downloading
                // (3); then they stop without asking.
                if (downloadEntity.getStatus() != null && downloadEntity.getStatus() == 3) {
                    //取消下载
                    stopDownloadService(downloadEntity);
                    downloadEntity.setStatus(2);
                } else {
                    //开始下载
                    showWifiWarning(downloadEntity);
                }
            } else {   //如果资料大于10M，开始下载前提示用户
                // The size is text such as "12.5M": splitting on "M" gives "12.5", which is above
                // 10, so the user is asked; "8M" gives 8 and downloads at once.
                String sizeUnit = downloadEntity.getFileSize();
                // With a null size nothing happens on mobile data. A size that does not parse,
                // such as "800K", throws inside the try, is only logged and starts nothing.
                if (sizeUnit != null) {
                    String[] img4size = sizeUnit.split("M");
                    try {
                        double size = Double.parseDouble(img4size[0]);
                        if (size > 10) {
                            if (downloadEntity.getStatus() != null && downloadEntity.getStatus() == 3) {
                                //取消下载
                                stopDownloadService(downloadEntity);
                                downloadEntity.setStatus(2);
                            } else {
                                //开始下载
                                showWifiWarning(downloadEntity);
                            }
                        } else {
                            downloadCourseware(downloadEntity);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        } else {
            //直接下载
            downloadCourseware(downloadEntity);
        }
    }

    /**
     * Opens a finished download with the intent from DisplayUtils.getOpenFileIntent. It needs a
     * non-empty dir, and it marks the record opened and saves it only the first time.
     */
    private void openFile(DownloadCoursewareEntity entity) {
        if (entity == null || entity.getDir() == null || entity.getDir().length() < 1)
            return;

        if (entity.getHasOpen() == null || !entity.getHasOpen()) {
            entity.setHasOpen(true);
            downloadDao.updateEntity(entity);
        }
        Intent intent = DisplayUtils.getOpenFileIntent(activity, entity.getDir());
        if (intent == null) return;
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("无对应可用应用");
        }
    }

    @Override
    public int getCount() {
        // A null list shows as empty, so getView is never called for it.
        return coursewareList == null ? 0 : coursewareList.size();
    }

    @Override
    public Object getItem(int position) {
        return coursewareList == null ? null : coursewareList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view;
        // Inflate only when nothing is recycled; the holder rides in the view tag, so a recycled
        // view reuses its binding.
        if (convertView == null) {
            final ItemViewCoursewareDialogBinding binding = ItemViewCoursewareDialogBinding.inflate(activity.getLayoutInflater(), parent, false);
            view = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        CoursewareEntity courseware = coursewareList.get(position);
        bindItem(viewHolder, courseware, position);
        return view;
    }

    /**
     * Maps stored status codes 1 to 5 to button states. Any other code, including the 0 that
     * bindTypeAndProgress passes for a null status, gives INITIAL. The Integer is unboxed, so
     * callers must not pass null.
     */
    private DownloadStateButton.Status toButtonState(Integer status) {
        //准备下载
        switch (status) {
            case 1:
                return DownloadStateButton.Status.WAIT;
            //暂停下载
            case 2:
                return DownloadStateButton.Status.STOP;
            //正在下载
            case 3:
                return DownloadStateButton.Status.START;
            //下载完成
            case 4:
                return DownloadStateButton.Status.DONE;
            //下载出错
            case 5:
                return DownloadStateButton.Status.ERROR;
            default:
                return DownloadStateButton.Status.INITIAL;
        }
    }

    /**
     * Sets the label by type. When a record exists for the file path, it also sets the button's
     * progress and state from that record; with no record the button keeps the INITIAL state set
     * by bindItem.
     */
    private void bindTypeAndProgress(ViewHolder holder, CoursewareEntity courseware) {
        DownloadCoursewareEntity downloadEntity = downloadDao.getEntity(courseware.getFilePath());

        // NOTES and ATTACHMENT get their own labels, while OTHER, TEMPLATE and MAKEUP all show the
        // same "其他" label.
        if (CoursewareTypeEnum.NOTES.getType().equals(courseware.getType())) {
            bindTypeLabel(holder, "笔记", ColorRes.color_value_79cba3, DrawableRes.view_courseware_type_blue, courseware);
        } else if (CoursewareTypeEnum.ATTACHMENT.getType().equals(courseware.getType())) {
            bindTypeLabel(holder, "课件", ColorRes.color_value_ffb474, DrawableRes.view_courseware_type_yellow, courseware);

        } else {
            bindTypeLabel(holder, "其他", ColorRes.color_value_7a93cc, DrawableRes.view_course_type_red, courseware);
        }

        //下载控件设置
        if (downloadEntity != null) {
            //进度
            if (downloadEntity.getSize() != 0) {
                // Progress is in percent: endPos 512000 of size 2048000 gives 25.0. The size check
                // above keeps a zero total from being divided.
                float rate = downloadEntity.getEndPos() * 100f / downloadEntity.getSize();
                holder.binding.itemViewCoursewareDownloadbtn.setProgressRate(rate);
            }
            //状态
            if (downloadEntity.getStatus() != null) {
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(toButtonState(downloadEntity.getStatus()));
            } else {
                holder.binding.itemViewCoursewareDownloadbtn.setStatus(toButtonState(0));
            }
        }
    }

    /**
     * Fills the type text, its colour and background, and shows the file name as the row title.
     */
    private void bindTypeLabel(ViewHolder holder, String typeLabel, int textColorId, int idBgId, CoursewareEntity courseware) {
        //类型
        holder.binding.itemViewCoursewareTypeText.setText(typeLabel);
        //类型颜色
        holder.binding.itemViewCoursewareTypeText.setTextColor(activity.getResources().getColor(textColorId));
        //类型背景
        holder.binding.itemViewCoursewareTypeLayout.setBackgroundResource(idBgId);
        holder.binding.itemViewCoursewareName.setText(courseware.getFileName());  //title
    }

    /**
     * Asks before a video download on mobile data. "取消" is the positive button and "继续" the
     * negative one, so continuing is wired to the negative listener, which reruns onDownloadClick
     * with the button's current state. No positive listener is set.
     */
    private void showWifiWarningForVideo(final CoursewareEntity courseware, final VodDownLoadMyEntity downLoadEntity, final DownloadStateButton downloadStateButton) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
        builder.setTitle("网络提示");
        builder.setContent("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setPositiveText("取消");
        builder.setNegativeText("继续");
        builder.setNegativeListener(v -> {
            // A courseware with no type is skipped even if the user continues.
            if (courseware != null && !TextUtils.isEmpty(courseware.getType())) {
                onDownloadClick(courseware, downLoadEntity, downloadStateButton);
            }
        });
        builder.build().show();
    }

    /**
     * Same prompt for file and audio records; continuing calls downloadCourseware, which starts a
     * new record or toggles an existing one.
     */
    private void showWifiWarning(final DownloadCoursewareEntity entity) {
        CommonDialog.CommonDialogBuilder builder = new CommonDialog.CommonDialogBuilder(activity);
        builder.setTitle("网络提示");
        builder.setContent("您当期处于非wifi环境下，继续下载将耗费您的移动流量，是否继续");
        builder.setPositiveText("取消");
        builder.setNegativeText("继续");
        builder.setNegativeListener(v -> {
            downloadCourseware(entity);
        });
        builder.build().show();
    }

    /**
     * A null status means the record was never started, so it goes to DownloadCoursewareService as
     * a fresh download and any failure to start the service is ignored. Otherwise resumeDownload
     * toggles it, and a null entity is dropped there.
     */
    public void downloadCourseware(DownloadCoursewareEntity entity) {
        if ((entity != null && entity.getStatus() == null)) {
            Intent intent = new Intent();
            intent.setClass(activity, DownloadCoursewareService.class);
            intent.putExtra("DownloadCoursewareEntity", entity);
            try {
                activity.startService(intent);
            } catch (Exception e) {
            }
        } else {
            resumeDownload(entity);
        }
    }

    /**
     * Same intent as a fresh start in downloadCourseware, with the record under the key
     * "DownloadCoursewareEntity".
     */
    private void startDownloadService(DownloadCoursewareEntity entity) {
        if (entity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        activity.startService(intent);
    }

    /**
     * Sends the video record to VideoDownloadService; baijia records are skipped, and any
     * exception is only logged.
     */
    private void startVideoDownload(VodDownLoadMyEntity entity) {
        try {
            Intent intent = new Intent();
            if (Objects.equals(entity.getLiveProvider(), "baijia")) {
                return;
            }
            intent.setClass(activity, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", entity);
            activity.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same intent with "stop" set to true, then marks the record paused (2) and saves
     * it, so a redraw shows STOP.
     */
    private void stopDownloadService(DownloadCoursewareEntity entity) {
        if (entity == null) return;
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        activity.startService(intent);
        entity.setStatus(2);
        getDownloadDao().updateEntity(entity);
    }

    /**
     * The video stop request carries downStatus "stop" rather than a boolean. Baijia is skipped,
     * and the record is saved after the request.
     */
    private void stopVideoDownload(VodDownLoadMyEntity myEntity) {
        Intent intent = new Intent();
        if (Objects.equals(myEntity.getLiveProvider(), "baijia")) {
            return;
        }
        intent.setClass(activity, VideoDownloadService.class);
        intent.putExtra("VodDownLoadMyEntity", myEntity);
        intent.putExtra("downStatus", "stop");
        activity.startService(intent);
        vodDownloadManager.updateRecord(myEntity);
    }

    /**
     * Posts to the UI thread, so it may be called from any thread; does nothing without an
     * activity.
     */
    public void showToast(final String msg) {
        if (activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastHelper.showToast(activity, msg);
            }
        });
    }

    /**
     * Callback of the CoursewareDownloader made in playVodVideo; this adapter takes no action on
     * it.
     */
    @Override
    public void onDownloadFinished(DownloadCoursewareEntity coursename) {

    }

    /**
     * Holds a row's binding; getView stores it as the view tag, so recycled rows skip inflation.
     */
    static class ViewHolder {
        ItemViewCoursewareDialogBinding binding;

        ViewHolder(ItemViewCoursewareDialogBinding binding) {
            this.binding = binding;
        }
    }
}
