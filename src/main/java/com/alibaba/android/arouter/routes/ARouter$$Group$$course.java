package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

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
 * <li>{@code /course/ExamWorkResultActivity} &rarr; {@code com.zenvetia.course.questionbank.ExamWorkResultActivity}</li>
 * <li>{@code /course/ExtraWorkActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity}</li>
 * <li>{@code /course/FreeCourseVideoActivity} &rarr; {@code com.zenvetia.course.ui.video.fragvideo.sell.FreeCourseVideoActivity}</li>
 * <li>{@code /course/FreeLearnVideoActivity} &rarr; {@code com.zenvetia.course.ui.free.learn.FreeLearnVideoActivity}</li>
 * <li>{@code /course/FreePublicVideoActivity} &rarr; {@code com.zenvetia.course.ui.video.fragvideo.sell.FreePublicVideoActivity}</li>
 * <li>{@code /course/GroupWorkGuideActivity} &rarr; {@code com.zenvetia.course.questionbank.groupguide.GroupWorkGuideActivity}</li>
 * <li>{@code /course/HidenTitleNewVideoQuizzesDialog} &rarr; {@code com.zenvetia.course.newExamlibrary.examQuizzes.HidenTitleNewVideoQuizzesDialog}</li>
 * <li>{@code /course/LecturesListActivity} &rarr; {@code com.zenvetia.course.ui.free.lectures.LecturesListActivity}</li>
 * <li>{@code /course/LecturesShareActivity} &rarr; {@code com.zenvetia.course.ui.free.lectures.LecturesShareActivity}</li>
 * <li>{@code /course/NewExamResultActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.questionResult.NewExamResultActivity}</li>
 * <li>{@code /course/NewHomeWorkRankListActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.questionResult.NewHomeworkRankListActivity}</li>
 * <li>{@code /course/NewHomeWorkResultActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity}</li>
 * <li>{@code /course/NewHomeworkActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity}</li>
 * <li>{@code /course/NewHomeworkLandDialogActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity}</li>
 * <li>{@code /course/NewQuestionBankHomepageActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity}</li>
 * <li>{@code /course/NewStudyReportActivity} &rarr; {@code com.zenvetia.course.ui.studyReport.NewStudyReportActivity}</li>
 * <li>{@code /course/NewVideoQuizzesDialog} &rarr; {@code com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog}</li>
 * <li>{@code /course/QuestionCollectorActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorActivity}</li>
 * <li>{@code /course/QuestionCollectorDetailActivity} &rarr; {@code com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity}</li>
 * <li>{@code /course/QuestionPushResultActivity} &rarr; {@code com.zenvetia.course.newExamlibrary.QuestionPushResultActivity}</li>
 * <li>{@code /course/ReportDetailActivity} &rarr; {@code com.zenvetia.course.ui.studyReport.ReportDetailActivity}</li>
 * <li>{@code /course/StudyPunchActivity} &rarr; {@code com.zenvetia.course.studypunch.StudyPunchActivity}</li>
 * <li>{@code /course/StudyReportActivity} &rarr; {@code com.zenvetia.course.ui.studyReport.StudyReportActivity}</li>
 * <li>{@code /course/StudyReportQuickPracticeActivity} &rarr; {@code com.zenvetia.course.ui.studyReport.StudyReportQuickPracticeActivity}</li>
 * <li>{@code /course/TranscriptActivity} &rarr; {@code com.zenvetia.course.ui.transcript.TranscriptActivity}</li>
 * <li>{@code /course/TranscriptShareActivity} &rarr; {@code com.zenvetia.course.ui.transcript.TranscriptShareActivity}</li>
 * <li>{@code /course/ZenvetiaLiveProPlayActivity} &rarr; {@code com.zenvetia.course.ui.video.newVideo.ZenvetiaLiveProPlayActivity}</li>
 * <li>{@code /course/courselistactivity} &rarr; {@code com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity}</li>
 * <li>{@code /course/coursequestionsactivity} &rarr; {@code com.zenvetia.course.ui.vip.CourseQuestionsActivity}</li>
 * <li>{@code /course/downloadservice} &rarr; {@code com.zenvetia.course.service.DownloadService}</li>
 * <li>{@code /course/exam} &rarr; {@code com.zenvetia.course.exam.ExamActivity}</li>
 * <li>{@code /course/examguide} &rarr; {@code com.zenvetia.course.exam.guide.ExamGuideActivity}</li>
 * <li>{@code /course/examresultactivity} &rarr; {@code com.zenvetia.course.exam.ExamResultActivity}</li>
 * <li>{@code /course/examtest} &rarr; {@code com.zenvetia.course.exam.ExamTestActivity}</li>
 * <li>{@code /course/gotovideoactivity} &rarr; {@code com.zenvetia.course.ui.video.GoToVideoActivity}</li>
 * <li>{@code /course/homefreecourseactivity} &rarr; {@code com.zenvetia.course.ui.free.HomeFreeCourseActivity}</li>
 * <li>{@code /course/mydownloadactivity} &rarr; {@code com.zenvetia.course.ui.MyDownloadActivity}</li>
 * <li>{@code /course/newscheduleactivity} &rarr; {@code com.zenvetia.course.ui.calendar.NewScheduleActivity}</li>
 * <li>{@code /course/recentwatchactivity} &rarr; {@code com.zenvetia.course.ui.RecentWatchActivity}</li>
 * </ul>
 */
public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
