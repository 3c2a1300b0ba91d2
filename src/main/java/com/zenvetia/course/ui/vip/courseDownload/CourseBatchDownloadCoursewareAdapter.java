/*
 * Shows a group's videos, recordings and documents as rows that can be picked for batch download,
 * each row showing its local download state. The adapter holds the list, a selection map it shares
 * with its caller, and two stores: pageManager finds video records by webcast id, and daoUtil
 * finds audio and document records by bundle id. While binding, the view holder picks a bind
 * method by entry type. That method reads the stored record, copies its status into the entry's
 * nstatus and sets which of checkbox, status text and done image is visible. A later row click
 * reads that nstatus to open the item, ignore the click, or toggle selection and report it to the
 * listener.
 */
package com.zenvetia.course.ui.vip.courseDownload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastHelper;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.ColorRes;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.LayoutIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.ui.video.DownloadCallback;

import java.util.HashMap;
import java.util.List;

/**
 * 课程下载打包课件列表页
 */

public class CourseBatchDownloadCoursewareAdapter extends RecyclerView.Adapter implements DownloadCallback {
    private Activity activity;
    private LayoutInflater inflater;
    private List<CoursewareEntity> coursewares;
    private BatchSelectionListener listener;
    private int groupId;
    /**
     * Keyed by groupId and holding whole course lists, not only the checked entries. Readers must
     * filter by isCheckout. The map passed in is stored by reference, so the caller sees every
     * put.
     */
    private HashMap<Integer, List<CoursewareEntity>> selectedMap;
    public DownloadRecordManager pageManager;
    public DownloadCoursewareDaoUtil daoUtil;
    /**
     * Byte count supplied by the caller. It only feeds the percentage of in-progress "baijia"
     * video rows whose course id matches courseId.
     */
    private long downloadedBytes =0;
    /**
     * Only video records with this course id get a computed percentage. Others in that case show
     * 0%.
     */
    private String courseId ;
    public CourseBatchDownloadCoursewareAdapter(Activity activity, List<CoursewareEntity> coursewares,
                                                BatchSelectionListener listener,
                                                int groupId,
                                                HashMap<Integer, List<CoursewareEntity>> selectedMap,
                                                long downloadedBytes,String courseId) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.coursewares = coursewares;
        this.selectedMap = selectedMap;
        this.listener = listener;
        this.groupId = groupId;
        this.courseId = courseId;
        this.downloadedBytes = downloadedBytes;
        // Both stores are built from the activity here, so every holder shares one instance of
        // each through its adapter reference.
        pageManager = new DownloadRecordManager(activity);
        daoUtil = new DownloadCoursewareDaoUtil(activity);

    }


    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return coursewares == null ? 0 : coursewares.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips positions past the end of the list, so a list that shrank before a rebind does not
        // throw.
        if (coursewares != null && coursewares.size() > position) {
            if (holder instanceof CourseDataViewHolder) {
                ((CourseDataViewHolder) holder).bindData(coursewares, position, activity);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one row layout, so viewType is not consulted.
        return new CourseDataViewHolder(inflater.inflate(LayoutIds.activity_course_data_adapter, parent, false),
                activity, this, listener);
    }

    @Override
    public void onDownloadFinished(DownloadCoursewareEntity downloadEntity) {
    }

    /**
     * Holds the views of one row plus references to the adapter and listener. The adapter gives it
     * the shared stores, groupId, courseId and downloadedBytes.
     */
    public static class CourseDataViewHolder extends RecyclerView.ViewHolder {
        private Activity activity;
        private TextView nameView;
        private TextView statusView;
        private TextView volumeView;
        private CheckBox checkBox;
        private LinearLayout layout;
        private Context context;
        private CourseBatchDownloadCoursewareAdapter adapter;
        private ImageView statusImage;
        private BatchSelectionListener listener;

        public CourseDataViewHolder(View itemView,
                                    Context context,
                                    CourseBatchDownloadCoursewareAdapter adapter,
                                    BatchSelectionListener listener) {
            super(itemView);
            bindViews(itemView);
            this.context = context;
            this.adapter = adapter;
            this.listener = listener;
        }

        /**
         * The type-specific bind runs first because it writes nstatus, which the click handler
         * reads. The checkbox is then set from isCheckout.
         */
        private void bindData(final List<CoursewareEntity> coursewares, final int position,
                              Activity activity) {
            // 异常判断
            if (coursewares.get(position) == null) return;
            this.activity = activity;
            // Only the exact strings "video", "audio" and "courseware" lead to a bind method. Any
            // other type gets neither texts nor a refreshed nstatus.
            if (coursewares.get(position).getType().equals("video")) {
                bindVideo(coursewares.get(position));
            } else if (coursewares.get(position).getType().equals("audio")) {
                bindAudio(coursewares.get(position));
            } else if (coursewares.get(position).getType().equals("courseware")) {
                    bindCourseware(coursewares.get(position));
            }

            checkBox.setChecked(coursewares.get(position).isCheckout());

            // Called on every bind, so the listener recounts selections whenever rows scroll into
            // view.
            if (listener != null) {
                listener.onSelectionRefresh();
            }

            // The listener captures the list and the position from bind time and checks them again
            // on click.
            layout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (coursewares != null)
                        if (coursewares.size() > position &&
                                coursewares.get(position) != null) {
                            // An entry that is not a make-up and has replayState 1 gets an expiry
                            // toast, but the click is still logged and processed below.
                            if(!coursewares.get(position).isMakeUp() &&
                                    coursewares.get(position).getReplayState() == 1){
                                showToast("课程已过期，如有问题请联系班主任。");
                            }
                            // 埋点统计
                            if (coursewares.get(position).getType().equals("video")) {
                                UserActionLogger.logActionInternal(context, "choose_video", "alldownloadpage", coursewares.get(position).getCourseId());
                            } else if (coursewares.get(position).getType().equals("audio")) {
                                UserActionLogger.logActionInternal(context, "choose_vioce", "alldownloadpage", coursewares.get(position).getCourseId());
                            } else {
                                UserActionLogger.logActionInternal(context, "choose_kejian", "alldownloadpage", coursewares.get(position).getCourseId());
                            }
                            // nstatus 1 (waiting) and 3 (downloading) ignore clicks, matching
                            // their invisible checkbox. Status 4 also hides the checkbox but opens
                            // the item.
                            if (coursewares.size() > position &&
                                    coursewares.get(position).getNstatus() != 1 &&
                                    coursewares.get(position).getNstatus() != 3) {
                                if (coursewares.get(position).getNstatus() == 4) {
                                    handleEntityClick(coursewares.get(position));
                                } else {
                                    // Toggles the flag, fires onItemSelected or onItemUnselected
                                    // to match the new value, then syncs the checkbox.
                                    coursewares.get(position).setCheckout(!coursewares.get(position).isCheckout());
                                    // 状态更新
                                    if (listener != null) {
                                        if (coursewares.get(position).isCheckout()) {
                                            listener.onItemSelected();
                                        } else {
                                            listener.onItemUnselected();
                                        }
                                    }
                                    checkBox.setChecked(coursewares.get(position).isCheckout());
                                    // Stores the whole list under this group, replacing any
                                    // earlier entry for the same groupId.
                                    adapter.selectedMap.put(adapter.groupId, coursewares);
                                }
                            }
                        }
                }
            });
        }

        private void bindViews(View view) {
            checkBox = (CheckBox) view.findViewById
                    (CourseViewIds.activity_course_package_data_download_checkbox);
            nameView = (TextView) view.findViewById(CourseViewIds.activity_course_package_index_name);
            statusView = (TextView) view.findViewById(CourseViewIds.activity_course_package_index_status);
            volumeView = (TextView) view.findViewById(CourseViewIds.activity_course_package_index_volume);
            statusImage = (ImageView) view.findViewById
                    (CourseViewIds.activity_course_package_index_status_image);
            layout = (LinearLayout) view.findViewById
                    (CourseViewIds.activity_course_package_data_download_layout);
        }

        /**
         * A video opens in the live player from its own fields. Any other type is looked up again
         * by bundle id so the stored file path can be opened.
         */
        private void handleEntityClick(final CoursewareEntity downloadEntity) {
            if (downloadEntity == null || TextUtils.isEmpty(downloadEntity.getType()))
                return;
            if ("video".equals(downloadEntity.getType())) {
                startLivePlayback(downloadEntity);
            } else {
                openDownloadedFile(adapter.daoUtil.getDownloadEntity(downloadEntity.getBundleId()));
            }
        }

        /**
         * Does nothing until bindData has set activity, or when no download record exists.
         */
        private void openDownloadedFile(final DownloadCoursewareEntity downloadEntity) {
            if (activity == null) {
                return;
            }
            if (downloadEntity == null) {
                return;
            }
            // Posted to the UI thread because it starts an activity and may show a toast.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (downloadEntity == null ||
                            downloadEntity.getDir() == null ||
                            downloadEntity.getDir().length() < 1) {
                        return;
                    }
                    // Builds a view intent for the stored file path. If no app can take it,
                    // startActivity throws and a toast is shown instead of crashing.
                    Intent intent = DensityUtils.buildOpenFileIntent(activity,
                            downloadEntity.getDir());
                    if (intent != null) {
                        try {
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            String msg = "cuowu :" + e.toString();
                            showToast("无对应可用应用");
                        }
                    }
                }
            });
        }

        /**
         * Returns quietly without a live provider. A null course id is passed as 0. A non-numeric
         * id makes Integer.parseInt throw NumberFormatException.
         */
        private void startLivePlayback(CoursewareEntity record) {
            if (record.getLiveProvider() == null) {
                return;
            }
            AppRouter.openLiveVideo(record.getPlayWebcastId(),
                    record.getCourseName(),
                    record.getCourseId() == null ? 0L : Integer.parseInt(record.getCourseId()),
                    record.getQuizzesGroupId(),
                    false,
                    record.isTraining(),
                    4,
                    -1,
                    record.getPackageName(),
                    "",
                    "POINT",
                    record.isMakeUp(),
                    record.getLiveProvider(),true);
        }


        /**
         * The checkbox is visible, so the row is selectable, for 0, 2, 5 and unknown values. It is
         * invisible for 1, 3 and 4, which the click handler also treats as not toggleable.
         */
        private void updateStatusView(Integer status, DownloadCoursewareEntity downloadRecord) {
            // A null status or record shows a plain selectable checkbox.
            if (status == null || downloadRecord == null) {
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                return;
            }
            // Status values outside 0 to 5 are shown like status 0.
            switch (status) {
                case 0:
                default:
                    statusView.setVisibility(View.GONE);
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setText("待下载");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                    break;
                case 2:
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("已暂停");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                    break;
                case 3:
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    // Float math avoids integer overflow and truncation before scaling. For
                    // example, endPos 512 and size 2048 give 512 * 100 / 2048 = 25, shown as
                    // "25%".
                    int percent = (int) (downloadRecord.getEndPos() * 100.0F / downloadRecord.getSize());
                    statusView.setText(percent + "%");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_db3434));
                    break;
                case 4:
                    statusView.setVisibility(View.GONE);
                    checkBox.setVisibility(View.INVISIBLE);
                    // Only the done image is shown. A click on a status-4 row opens the file
                    // instead of selecting it.
                    statusImage.setVisibility(View.VISIBLE);
                    // 下载完成按钮跳转打开文件
                    break;
                case 5:
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("下载失败请重试");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                    break;
            }
        }

        /**
         * A no-op until bindData has stored the activity. Otherwise the message is posted to the
         * UI thread, so it can be called from any thread.
         */
        public void showToast(final String toast) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastHelper.show(activity, toast);
                }
            });
        }

        /**
         * The row name is the bundle name plus a recording suffix. Size text is empty when the
         * record's size is 0 and formatted bytes otherwise.
         */
        public void bindAudio(CoursewareEntity coursewareEntity) {
            DownloadCoursewareEntity downloadRecord = ((CourseBatchDownloadCoursewareAdapter)
                    adapter).daoUtil.getDownloadEntity(coursewareEntity.getBundleId());
            nameView.setText(coursewareEntity.getBundleName() + "_录音");
            if (downloadRecord != null) {
                volumeView.setText(downloadRecord.getSize() == 0 ? "" : DensityUtils.formatFileSize
                        (downloadRecord.getSize()));
                if (downloadRecord != null) {
                    updateStatusView(downloadRecord.getStatus(), downloadRecord);
                    // A null stored status counts as 0, so the row stays selectable.
                    coursewareEntity.setNstatus(downloadRecord.getStatus() != null ? downloadRecord
                            .getStatus() : 0);
                }

            } else {
                volumeView.setText("");
                coursewareEntity.setNstatus(0);
                checkBox.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }

        /**
         * Size text is chosen in order, with later choices overwriting earlier ones. First comes
         * the entry's fileSize, then the record's fileSize string, then the record's byte size
         * formatted when it is nonzero.
         */
        public void bindCourseware(CoursewareEntity coursewareEntity) {
            DownloadCoursewareEntity downloadRecord = ((CourseBatchDownloadCoursewareAdapter)
                    adapter).daoUtil.getDownloadEntity(coursewareEntity.getBundleId());

            nameView.setText(coursewareEntity.getFileName());
            volumeView.setText(TextUtils.isEmpty(coursewareEntity.getFileSize()) ? "" :
                    coursewareEntity.getFileSize());
            if (downloadRecord!= null) {
                if (!TextUtils.isEmpty(downloadRecord.getFileSize()))
                    volumeView.setText(downloadRecord.getFileSize());
                updateStatusView(downloadRecord.getStatus(), downloadRecord);
                coursewareEntity.setNstatus(downloadRecord.getStatus() != null ? downloadRecord.getStatus() : 0);
                if(downloadRecord.getSize() != 0)
                    volumeView.setText(DensityUtils.formatFileSize(downloadRecord.getSize()));
            } else {
                coursewareEntity.setNstatus(0);
                checkBox.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }

        /**
         * Follows the same visibility rules as updateStatusView, but its progress text comes from
         * video records. Values outside 0 to 5 match no case and leave the views as they were.
         */
        public void updateVideoStatus(int status, VodDownLoadMyEntity downloadRecord) {
            switch (status) {
                case 0:
                    statusView.setVisibility(View.GONE);
                    statusImage.setVisibility(View.GONE);
                    checkBox.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText("待下载");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                    statusImage.setVisibility(View.GONE);
                    break;
                case 2:
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    statusView.setText("已暂停");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                    break;
                case 3:
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);

                    // For "baijia" the percentage is computed here with integer division. For
                    // example, downloadedBytes 300 plus videoSizes 200 over nLength 1000 gives
                    // 50%. Without video download only downloadedBytes counts.
                    if (downloadRecord.getLiveProvider().equals("baijia")){

                        if(adapter.courseId != null && adapter.courseId.equals(downloadRecord.getCourseId())
                                && downloadRecord.getNLength() != 0){
                             int percent = (downloadRecord.getWhetherVideoDownload()) ?
                                    ((int) ((adapter.downloadedBytes + downloadRecord.getVideoSizes()) * 100 / downloadRecord.getNLength())) :
                                    ((int)((adapter.downloadedBytes) * 100 / downloadRecord.getNLength()));
                            statusView.setText(percent + "%");
                        }else {
                            statusView.setText(0 + "%");
                        }

                    } else {
                        // Other providers use the percentage already kept in the record.
                        statusView.setText(downloadRecord.getNPercent() + "%");
                    }
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_db3434));
                    break;
                case 4:
                    checkBox.setVisibility(View.INVISIBLE);
                    statusView.setVisibility(View.GONE);
                    statusImage.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    checkBox.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.VISIBLE);
                    statusImage.setVisibility(View.GONE);
                    statusView.setText("下载失败请重试");
                    statusView.setTextColor(context.getResources().getColor(ColorRes.color_value_999999));
                    break;
            }
        }

        // 视频
        public void bindVideo(CoursewareEntity coursewareEntity) {
            // Video records are found by play webcast id, not by bundle id like audio and
            // documents.
            VodDownLoadMyEntity downLoadRecord = adapter.pageManager.findByDownloadId
                    (coursewareEntity.getPlayWebcastId());
            // 补课内容添加精华标识
            if(coursewareEntity.isMakeUp()){
                nameView.setText(coursewareEntity.getCourseName() + "_精华");
            } else {
                nameView.setText(coursewareEntity.getCourseName() + "_视频");
            }

            if (downLoadRecord != null) {
                // A length of 0 leaves the size text unchanged.
                if (downLoadRecord.getNLength() != 0) {
                    volumeView.setText(DensityUtils.formatFileSize(Long.valueOf(downLoadRecord.getNLength())));
                }

                // A null stored status leaves nstatus and the status views unchanged.
                if (downLoadRecord.getNStatus() != null) {
                    coursewareEntity.setNstatus(downLoadRecord.getNStatus());
                    updateVideoStatus(downLoadRecord.getNStatus(), downLoadRecord);
                }

            } else {
                volumeView.setText("");
                coursewareEntity.setNstatus(0);
                checkBox.setVisibility(View.VISIBLE);
                statusView.setVisibility(View.GONE);
                statusImage.setVisibility(View.GONE);
            }
        }
    }
}
