/*
 * Shows the catch-up reading material for one lesson: teacher, recommended reading time and class
 * date, plus the PDF once it is on disk. onCreateView inflates the binding, then loadData takes
 * the lesson details from a download record, a cached course or saved play data, and either shows
 * an already downloaded PDF or starts a download whose completion comes back through
 * onDownloadFinished to showPdf. The feedback button forwards clicks to whatever listener the host
 * has set with setFeedBackDialog.
 */
package com.zenvetia.course.ui.video.newVideo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.core.utils.DataCache;
import com.zenvetia.core.utils.DisplayUtils;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.dao.DownloadRecordManager;
import com.zenvetia.course.databinding.NewVideoPointMakeMissedLayoutBinding;
import com.zenvetia.course.ui.video.CoursewareDownloader;
import com.zenvetia.course.ui.video.DownloadCallback;
import com.zenvetia.course.ui.video.newVideo.dialog.AnswerFinishListener;

import java.io.File;

/**
 * 功能描述：补看资料展示页
 */

public class NewVideoMissedFragment extends Fragment implements DownloadCallback, View.OnClickListener {
    /**根View*/
    private NewVideoPointMakeMissedLayoutBinding binding;
    /** 数据库操作类 */
    private VideoPlayDataEntityDaoUtil playDataDao;
    private DownloadCoursewareDaoUtil downloadDao;
    private DownloadRecordManager vodDao;
    /**
     * Only teacherAvatar starts as an empty string; the other three stay null unless loadData
     * finds a source.
     */
    private String teacherName,readTime,classDate,teacherAvatar = "";
    /** 补看资料下载 */
    private CoursewareDownloader makeUpPresenter;
    private Activity activity;
    private Context context;
    /** 课程编号 */
    private String classNumber;
    /** 课程信息 */
    private CourseEntity courseEntity;
    /** 补看pdf地址 */
    private String pdfUrl;
    /** 播放数据*/
    private VideoPlayDataEntity playData;
    /** 下载数据*/
    private DownloadCoursewareEntity downloadEntity;
    /**课后反馈弹窗*/
    private AnswerFinishListener feedBackDialog;

    @Override
    public void onDownloadFinished(DownloadCoursewareEntity entity) {
        showPdf(entity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // activity is set only for an Activity context; showPdf does nothing while it is null.
        if(context instanceof Activity){
            this.activity = (Activity) context;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the feedback layout is handled, and only when a listener has been set.
        if(v.getId() == CourseViewIds.activity_talkfun_video_course_feed_back_layout){
            if (feedBackDialog != null){
                feedBackDialog.onAnswerFinished();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before loadData, which writes the avatar, may load the PDF and
        // sets the click listener on it.
        binding = NewVideoPointMakeMissedLayoutBinding.inflate(getLayoutInflater());
        this.loadData();
        this.showCourseInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void loadData() {
        // The cached course is read under a fixed key and may be null; classNumber comes from the
        // arguments and keys both the play-data and the download-record lookups.
        courseEntity = (CourseEntity) DataCache.ObjectCache.getInstance().get("NewVideoOnliveActivitycourseEntity");
        classNumber = getArguments().getString("classNumber");
        downloadDao = new DownloadCoursewareDaoUtil(context);
        vodDao = new DownloadRecordManager(context);
        playDataDao = new VideoPlayDataEntityDaoUtil(context);
        playData = playDataDao.getEntity(classNumber);
        VodDownLoadMyEntity vodEntity = vodDao.findByDownloadId(classNumber);
        // Sources are tried in order: a download record for classNumber, then the cached course,
        // then saved play data. With none, pdfUrl is set empty and the method returns before any
        // view is touched.
        if(vodEntity!=null){
            vodEntity.getLocalPath();
            pdfUrl = vodEntity.getDownLoadUrl();
            teacherName = vodEntity.getTeacherName();
            readTime = vodEntity.getReadTime();
            classDate = vodEntity.getCourseTime();
        }else{
            if(courseEntity != null){
                if(courseEntity.getPdfUrlForMakeUp() != null){
                    // The URL is the prefix joined to the path, both taken from the course's
                    // make-up PDF data.
                    pdfUrl = courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUpPrefix()+ courseEntity.getPdfUrlForMakeUp().getPdfUrlForMakeUp();
                    readTime = ""+courseEntity.getPdfUrlForMakeUp().getPdfReadTimeForMakeUp();
                }
                teacherName = courseEntity.getCourseTeacherName();
                classDate = courseEntity.getAttendClassDate();
                teacherAvatar = courseEntity.getTeacherAvatar();
            }else if(playData != null){
                teacherName = playData.getTeacherName();
                classDate = playData.getCraetTime();
                readTime = playData.getCourseTime();
                pdfUrl = playData.getPdfUrl();
            }else{
                pdfUrl = "";
                return;
            }
        }
        // teacherAvatar is only filled from the cached course; for the other sources the empty
        // default is set.
        binding.activityTalkfunVideoReadBookImage.setImageURI(teacherAvatar);
        // The download table is keyed by the PDF URL; a missing row or one without a directory
        // means the file is not ready.
        downloadEntity = downloadDao.getEntity(pdfUrl);
        if (downloadEntity == null) {
            makeUpPresenter = new CoursewareDownloader((Activity) context, this);
            // A download can only be started from the cached course's make-up data; without it the
            // method returns with neither PDF nor download.
            if (courseEntity == null || courseEntity.getPdfUrlForMakeUp() == null) {
                return;
            }
            makeUpPresenter.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
        } else {
            if (downloadEntity.getDir() == null) {
                makeUpPresenter = new CoursewareDownloader((Activity) context, this);
                if (courseEntity == null || courseEntity.getPdfUrlForMakeUp() == null) {
                    return;
                }
                makeUpPresenter.downloadMakeUp(courseEntity.getPdfUrlForMakeUp());
            } else {
                showPdf(downloadEntity);
            }
        }
        // Each early return above skips this line, so the feedback button only responds on the
        // paths that start a download or call showPdf.
        binding.activityTalkfunVideoCourseFeedBackLayout.setOnClickListener(this);
    }

    public void showCourseInfo(){
        binding.activityTalkfunVideoTeacherName.setText(teacherName);
        // readTime is set inside a fixed sentence, so a value of 15 reads 推荐阅读15分钟.
        binding.activityTalkfunVideoRecommendedReadTime.setText("推荐阅读" + readTime + "分钟");
        binding.activityTalkfunVideoRecommendedCourseTime.setText(classDate);
    }

    public void showPdf(DownloadCoursewareEntity entity) {
        // Also reached from the download callback, so it checks that the fragment is attached and
        // the activity still alive before touching views.
        if (entity == null || TextUtils.isEmpty(entity.getDir()) || !isAdded() || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        binding.activityTalkfunVideoMakeMissedPro.setVisibility(View.GONE);
        // The path joins the download directory and the entity's file name rather than getDir; the
        // progress view is already hidden, so a missing file leaves neither progress nor PDF.
        File file = new File(DisplayUtils.getDownloadDir() + entity.getFileName());
        if (!file.exists()) {
            return;
        }
        PDFView.Configurator configurator = binding.activityTalkfunVideoMakeMissedWebview.fromFile(file);
        configurator.scrollHandle(new DefaultScrollHandle(requireContext()));
        // Pages are fitted to the view width, with a scroll handle for moving through the
        // document.
        configurator.pageFitPolicy(FitPolicy.WIDTH);
        configurator.load();
    }

    public void setFeedBackDialog(AnswerFinishListener feedBackDialog) {
        this.feedBackDialog = feedBackDialog;
    }

}
