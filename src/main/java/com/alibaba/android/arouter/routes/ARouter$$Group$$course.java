/*
 * Fills ARouter's route table for group "course", which ARouter$$Root$$app registers under that
 * name, so any "/course/..." lookup loads all these entries through one loadInto call. Most
 * entries are activities; one is a fragment and one a provider, and the RouteType, not the class
 * name, decides what navigating to that path gives back or starts. Keys are the paths callers use,
 * some in mixed case and some lowercase, while each RouteMeta carries the lowercase path and the
 * group name. Four entries declare the names and type codes of extras to be injected, and every
 * entry has priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamResultActivity;
import com.zenvetia.course.exam.ExamTestActivity;
import com.zenvetia.course.exam.guide.ExamGuideActivity;
import com.zenvetia.course.newExamlibrary.QuestionPushResultActivity;
import com.zenvetia.course.newExamlibrary.examQuizzes.HidenTitleNewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewExamResultActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeworkRankListActivity;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity;
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorActivity;
import com.zenvetia.course.newquestionlibrary.collector.QuestionCollectorDetailActivity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.course.questionbank.ExamWorkActivity;
import com.zenvetia.course.questionbank.ExamWorkResultActivity;
import com.zenvetia.course.questionbank.groupguide.GroupWorkGuideActivity;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.studypunch.StudyPunchActivity;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.RecentWatchActivity;
import com.zenvetia.course.ui.calendar.NewScheduleActivity;
import com.zenvetia.course.ui.free.HomeFreeCourseActivity;
import com.zenvetia.course.ui.free.learn.FreeLearnVideoActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesShareActivity;
import com.zenvetia.course.ui.studyReport.NewStudyReportActivity;
import com.zenvetia.course.ui.studyReport.ReportDetailActivity;
import com.zenvetia.course.ui.studyReport.StudyReportActivity;
import com.zenvetia.course.ui.studyReport.StudyReportQuickPracticeActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.transcript.TranscriptShareActivity;
import com.zenvetia.course.ui.video.GoToVideoActivity;
import com.zenvetia.course.ui.video.fragvideo.sell.FreeCourseVideoActivity;
import com.zenvetia.course.ui.video.fragvideo.sell.FreePublicVideoActivity;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.video.newVideo.ZenvetiaLiveProPlayActivity;
import com.zenvetia.course.ui.vip.CourseQuestionsActivity;
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity;
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity;
import com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity;

import java.util.Map;

/**
 * Routes of group "course", kept by hand in the form that ARouter's annotation processor writes (no
 * processor runs in this build). One entry per {@code @Route} class of the group that is in the build.
 */
public class ARouter$$Group$$course implements IRouteGroup {
  /**
   * Entries go into atlas with Map.put, so a second entry with the same key would replace the
   * first without notice; every key here is distinct, including close pairs such as
   * NewHomeWorkRankListActivity, NewHomeWorkResultActivity and NewHomeworkActivity, which differ
   * only in a few letters and in case.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Atlas is looked up by key, so the mixed case of "/course/ChapterActivity" must be matched
    // exactly; the lowercase "/course/chapteractivity" is the path carried inside the meta and is
    // not itself a key in this group.
    atlas.put("/course/ChapterActivity", RouteMeta.build(RouteType.ACTIVITY, ChapterActivity.class, "/course/chapteractivity", "course", null, -1, -2147483648));
    atlas.put("/course/CourseDownloadingActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDownloadingActivity.class, "/course/coursedownloadingactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExamPlanActivity", RouteMeta.build(RouteType.ACTIVITY, ExamPlanActivity.class, "/course/examplanactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExamWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ExamWorkActivity.class, "/course/examworkactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExamWorkResultActivity", RouteMeta.build(RouteType.ACTIVITY, ExamWorkResultActivity.class, "/course/examworkresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ExtraWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ExtraWorkActivity.class, "/course/extraworkactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FreeCourseVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FreeCourseVideoActivity.class, "/course/freecoursevideoactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FreeLearnVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FreeLearnVideoActivity.class, "/course/freelearnvideoactivity", "course", null, -1, -2147483648));
    atlas.put("/course/FreePublicVideoActivity", RouteMeta.build(RouteType.ACTIVITY, FreePublicVideoActivity.class, "/course/freepublicvideoactivity", "course", null, -1, -2147483648));
    // Declares six extras for this screen, all under type code 11, the same code that coupon uses
    // in group home; the double-brace HashMap is a new anonymous subclass instance each time
    // loadInto runs.
    atlas.put("/course/GroupWorkGuideActivity", RouteMeta.build(RouteType.ACTIVITY, GroupWorkGuideActivity.class, "/course/groupworkguideactivity", "course", new java.util.HashMap<String, Integer>(){{put("flag", 11); put("fromGroup", 11); put("groupId", 11); put("paperCode", 11); put("roundId", 11); put("teachUnitId", 11); }}, -1, -2147483648));
    // The only FRAGMENT route in this group: navigating to this path gives the caller a fragment
    // instance to show instead of starting an activity.
    atlas.put("/course/HidenTitleNewVideoQuizzesDialog", RouteMeta.build(RouteType.FRAGMENT, HidenTitleNewVideoQuizzesDialog.class, "/course/hidentitlenewvideoquizzesdialog", "course", null, -1, -2147483648));
    atlas.put("/course/LecturesListActivity", RouteMeta.build(RouteType.ACTIVITY, LecturesListActivity.class, "/course/lectureslistactivity", "course", null, -1, -2147483648));
    // courseId is declared with type code 3, and no other extra in the app, bbs, course or home
    // groups uses that code.
    atlas.put("/course/LecturesShareActivity", RouteMeta.build(RouteType.ACTIVITY, LecturesShareActivity.class, "/course/lecturesshareactivity", "course", new java.util.HashMap<String, Integer>(){{put("courseId", 3); }}, -1, -2147483648));
    atlas.put("/course/NewExamResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewExamResultActivity.class, "/course/newexamresultactivity", "course", null, -1, -2147483648));
    // The key spells HomeWork with a capital W while the class is NewHomeworkRankListActivity;
    // callers must use the key's spelling, since the lookup goes by key.
    atlas.put("/course/NewHomeWorkRankListActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkRankListActivity.class, "/course/newhomeworkranklistactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeWorkResultActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeWorkResultActivity.class, "/course/newhomeworkresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeworkActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkActivity.class, "/course/newhomeworkactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewHomeworkLandDialogActivity", RouteMeta.build(RouteType.ACTIVITY, NewHomeworkLandDialogActivity.class, "/course/newhomeworklanddialogactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewQuestionBankHomepageActivity", RouteMeta.build(RouteType.ACTIVITY, NewQuestionBankHomepageActivity.class, "/course/newquestionbankhomepageactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewStudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, NewStudyReportActivity.class, "/course/newstudyreportactivity", "course", null, -1, -2147483648));
    atlas.put("/course/NewVideoOnliveActivity", RouteMeta.build(RouteType.ACTIVITY, NewVideoOnliveActivity.class, "/course/newvideoonliveactivity", "course", null, -1, -2147483648));
    // Registered as an ACTIVITY route, unlike HidenTitleNewVideoQuizzesDialog above, which is a
    // FRAGMENT route; navigation treats each one by its RouteType, whatever the class name says.
    atlas.put("/course/NewVideoQuizzesDialog", RouteMeta.build(RouteType.ACTIVITY, NewVideoQuizzesDialog.class, "/course/newvideoquizzesdialog", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionCollectorActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionCollectorActivity.class, "/course/questioncollectoractivity", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionCollectorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionCollectorDetailActivity.class, "/course/questioncollectordetailactivity", "course", null, -1, -2147483648));
    atlas.put("/course/QuestionPushResultActivity", RouteMeta.build(RouteType.ACTIVITY, QuestionPushResultActivity.class, "/course/questionpushresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ReportDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReportDetailActivity.class, "/course/reportdetailactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyPunchActivity", RouteMeta.build(RouteType.ACTIVITY, StudyPunchActivity.class, "/course/studypunchactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyReportActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportActivity.class, "/course/studyreportactivity", "course", null, -1, -2147483648));
    atlas.put("/course/StudyReportQuickPracticeActivity", RouteMeta.build(RouteType.ACTIVITY, StudyReportQuickPracticeActivity.class, "/course/studyreportquickpracticeactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TranscriptActivity", RouteMeta.build(RouteType.ACTIVITY, TranscriptActivity.class, "/course/transcriptactivity", "course", null, -1, -2147483648));
    atlas.put("/course/TranscriptShareActivity", RouteMeta.build(RouteType.ACTIVITY, TranscriptShareActivity.class, "/course/transcriptshareactivity", "course", null, -1, -2147483648));
    atlas.put("/course/ZenvetiaLiveProPlayActivity", RouteMeta.build(RouteType.ACTIVITY, ZenvetiaLiveProPlayActivity.class, "/course/zenvetialiveproplayactivity", "course", null, -1, -2147483648));
    // The lowercase key differs from the class name NewCourseListActivity, so callers reach it
    // only through "/course/courselistactivity"; its single declared extra is named by the string
    // shown, exactly as written, under type code 11.
    atlas.put("/course/courselistactivity", RouteMeta.build(RouteType.ACTIVITY, NewCourseListActivity.class, "/course/courselistactivity", "course", new java.util.HashMap<String, Integer>(){{put("/message/SingleChannelServiceImpl", 11); }}, -1, -2147483648));
    atlas.put("/course/coursequestionsactivity", RouteMeta.build(RouteType.ACTIVITY, CourseQuestionsActivity.class, "/course/coursequestionsactivity", "course", null, -1, -2147483648));
    // The only PROVIDER route here: navigating to this path returns a DownloadService instance
    // instead of starting anything, and ARouter creates that instance once, calls its init and
    // hands the same instance back on later lookups.
    atlas.put("/course/downloadservice", RouteMeta.build(RouteType.PROVIDER, DownloadService.class, "/course/downloadservice", "course", null, -1, -2147483648));
    // Short keys such as "/course/exam" and "/course/examtest" are separate map keys; lookup
    // matches the whole key, so neither one is reached through the other.
    atlas.put("/course/exam", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/course/exam", "course", null, -1, -2147483648));
    atlas.put("/course/examguide", RouteMeta.build(RouteType.ACTIVITY, ExamGuideActivity.class, "/course/examguide", "course", null, -1, -2147483648));
    atlas.put("/course/examresultactivity", RouteMeta.build(RouteType.ACTIVITY, ExamResultActivity.class, "/course/examresultactivity", "course", null, -1, -2147483648));
    atlas.put("/course/examtest", RouteMeta.build(RouteType.ACTIVITY, ExamTestActivity.class, "/course/examtest", "course", null, -1, -2147483648));
    atlas.put("/course/gotovideoactivity", RouteMeta.build(RouteType.ACTIVITY, GoToVideoActivity.class, "/course/gotovideoactivity", "course", null, -1, -2147483648));
    atlas.put("/course/homefreecourseactivity", RouteMeta.build(RouteType.ACTIVITY, HomeFreeCourseActivity.class, "/course/homefreecourseactivity", "course", null, -1, -2147483648));
    atlas.put("/course/mydownloadactivity", RouteMeta.build(RouteType.ACTIVITY, MyDownloadActivity.class, "/course/mydownloadactivity", "course", null, -1, -2147483648));
    atlas.put("/course/newscheduleactivity", RouteMeta.build(RouteType.ACTIVITY, NewScheduleActivity.class, "/course/newscheduleactivity", "course", null, -1, -2147483648));
    // A new route of this group can go anywhere in this method, but its key must begin with
    // "/course/", because ARouter picks the group to load from the first path segment and the root
    // maps "course" to this class.
    atlas.put("/course/recentwatchactivity", RouteMeta.build(RouteType.ACTIVITY, RecentWatchActivity.class, "/course/recentwatchactivity", "course", null, -1, -2147483648));
  }
}
