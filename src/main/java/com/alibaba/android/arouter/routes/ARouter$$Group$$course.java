package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenvetia.course.exam.ExamResultActivity;
import com.zenvetia.course.exam.ExamTestActivity;
import com.zenvetia.course.exam.guide.ExamGuideActivity;
import com.zenvetia.course.newExamlibrary.QuestionPushResultActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewExamResultActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeworkRankListActivity;
import com.zenvetia.course.questionbank.ExamWorkResultActivity;
import com.zenvetia.course.questionbank.groupguide.GroupWorkGuideActivity;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.studypunch.StudyPunchActivity;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.RecentWatchActivity;
import com.zenvetia.course.ui.free.HomeFreeCourseActivity;
import com.zenvetia.course.ui.free.learn.FreeLearnVideoActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesShareActivity;
import com.zenvetia.course.ui.studyReport.NewStudyReportActivity;
import com.zenvetia.course.ui.studyReport.StudyReportActivity;
import com.zenvetia.course.ui.studyReport.StudyReportQuickPracticeActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.video.GoToVideoActivity;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;

import java.util.Map;

/**
 * Routes of group "course", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 *
 * <p>Still to join, each when its class comes into the build:
 * <ul>
 * <li>{@code /course/ChapterActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity}</li>
 * <li>{@code /course/CourseDownloadingActivity} &rarr; {@code com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity}</li>
 * <li>{@code /course/ExamPlanActivity} &rarr; {@code com.zenvetia.course.ui.vip.examplan.ExamPlanActivity}</li>
 * <li>{@code /course/ExamWorkActivity} &rarr; {@code com.zenvetia.course.questionbank.ExamWorkActivity}</li>
 * <li>{@code /course/ExtraWorkActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity}</li>
 * <li>{@code /course/FreeCourseVideoActivity} &rarr; {@code com.zenvetia.course.ui.video.fragvideo.sell.FreeCourseVideoActivity}</li>
 * <li>{@code /course/FreePublicVideoActivity} &rarr; {@code com.zenvetia.course.ui.video.fragvideo.sell.FreePublicVideoActivity}</li>
 * <li>{@code /course/HidenTitleNewVideoQuizzesDialog} &rarr; {@code com.zenvetia.course.newExamlibrary.examQuizzes.HidenTitleNewVideoQuizzesDialog}</li>
 * <li>{@code /course/NewHomeWorkResultActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity}</li>
 * <li>{@code /course/NewHomeworkActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity}</li>
 * <li>{@code /course/NewHomeworkLandDialogActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity}</li>
 * <li>{@code /course/NewQuestionBankHomepageActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity}</li>
 * <li>{@code /course/NewVideoQuizzesDialog} &rarr; {@code com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog}</li>
 * <li>{@code /course/QuestionCollectorActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorActivity}</li>
 * <li>{@code /course/QuestionCollectorDetailActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity}</li>
 * <li>{@code /course/ReportDetailActivity} &rarr; {@code com.zenvetia.course.ui.studyReport.ReportDetailActivity}</li>
 * <li>{@code /course/TranscriptShareActivity} &rarr; {@code com.zenvetia.course.ui.transcript.TranscriptShareActivity}</li>
 * <li>{@code /course/ZenvetiaLiveProPlayActivity} &rarr; {@code com.zenvetia.course.ui.video.newVideo.ZenvetiaLiveProPlayActivity}</li>
 * <li>{@code /course/courselistactivity} &rarr; {@code com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity}</li>
 * <li>{@code /course/coursequestionsactivity} &rarr; {@code com.zenvetia.course.ui.vip.CourseQuestionsActivity}</li>
 * <li>{@code /course/exam} &rarr; {@code com.zenvetia.course.exam.ExamActivity}</li>
 * <li>{@code /course/newscheduleactivity} &rarr; {@code com.zenvetia.course.ui.calendar.NewScheduleActivity}</li>
 * </ul>
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/course/ExamWorkResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExamWorkResultActivity.class, "/course/examworkresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FreeLearnVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FreeLearnVideoActivity.class, "/course/freelearnvideoactivity", "course", null, -1, -2147483648));
    atlas.put("/course/GroupWorkGuideActivity", RouteMeta.build(RouteType.ACTIVITY, GroupWorkGuideActivity.class, "/course/groupworkguideactivity", "course", new java.util.HashMap<String, Integer>(){{put("flag", 11); put("fromGroup", 11); put("groupId", 11); put("paperCode", 11); put("roundId", 11); put("teachUnitId", 11); }}, -1, -2147483648));
    atlas.put("/course/LecturesListActivity", RouteMeta.build(RouteType.ACTIVITY, LecturesListActivity.class, "/course/lectureslistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/LecturesShareActivity", RouteMeta.build(RouteType.ACTIVITY, LecturesShareActivity.class, "/course/lecturesshareactivity", "course", new java.util.HashMap<String, Integer>(){{put("courseId", 3); }}, -1, -2147483648));
    atlas.put("/course/NewExamResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewExamResultActivity.class, "/course/newexamresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeWorkRankListActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkRankListActivity.class, "/course/newhomeworkranklistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewStudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, NewStudyReportActivity.class, "/course/newstudyreportactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewVideoOnliveActivity", RouteMeta.build(RouteType.ACTIVITY, NewVideoOnliveActivity.class, "/course/newvideoonliveactivity", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionPushResultActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionPushResultActivity.class, "/course/questionpushresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyPunchActivity", RouteMeta.build(RouteType.ACTIVITY, StudyPunchActivity.class, "/course/studypunchactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportActivity.class, "/course/studyreportactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyReportQuickPracticeActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportQuickPracticeActivity.class, "/course/studyreportquickpracticeactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TranscriptActivity", RouteMeta.build(RouteType.ACTIVITY, TranscriptActivity.class, "/course/transcriptactivity", "course", null, -1, -2147483648));
    atlas.put("/course/downloadservice", RouteMeta.build(RouteType.PROVIDER, DownloadService.class, "/course/downloadservice", "course", null, -1, -2147483648));
    atlas.put("/course/examguide", RouteMeta.build(RouteType.ACTIVITY, ExamGuideActivity.class, "/course/examguide", "course", null, -1, -2147483648));
    atlas.put("/course/examresultactivity", RouteMeta.build(RouteType.ACTIVITY, ExamResultActivity.class, "/course/examresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/examtest", RouteMeta.build(RouteType.ACTIVITY, ExamTestActivity.class, "/course/examtest", "course", null, -1, -2147483648));
    atlas.put("/course/gotovideoactivity", RouteMeta.build(RouteType.ACTIVITY, GoToVideoActivity.class, "/course/gotovideoactivity", "course", null, -1, -2147483648));
    atlas.put("/course/homefreecourseactivity", RouteMeta.build(RouteType.ACTIVITY, HomeFreeCourseActivity.class, "/course/homefreecourseactivity", "course", null, -1, -2147483648));
    atlas.put("/course/mydownloadactivity", RouteMeta.build(RouteType.ACTIVITY, MyDownloadActivity.class, "/course/mydownloadactivity", "course", null, -1, -2147483648));
    atlas.put("/course/recentwatchactivity", RouteMeta.build(RouteType.ACTIVITY, RecentWatchActivity.class, "/course/recentwatchactivity", "course", null, -1, -2147483648));
  }
}
