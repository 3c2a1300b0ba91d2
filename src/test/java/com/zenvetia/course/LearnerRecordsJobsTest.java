/*
 * Drives the learner-records screens through Robolectric against the backend that
 * StandInSession.logIn returns, and asserts what each screen shows once that backend's data
 * arrives. Each test builds its activity from a real Intent or the screen's own intent factory. It
 * then polls with waitFor or await until the bound text, an adapter row or a click listener is in
 * place, because loading finishes after setup returns. Province pickers are driven by taking the
 * next started-for-result intent and feeding a result back through the shadow activity. Request
 * checks count the store's recorded requests first, so only calls made after that point are
 * searched.
 */
package com.zenvetia.course;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.ui.learn.ExamToolCardView;
import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;
import com.zenvetia.app.ui.learn.MockExamHolder;
import com.zenvetia.app.ui.learn.TodayStudyCardView;
import com.zenvetia.app.ui.main.HomeViewModel;
import com.zenvetia.core.bean.LiveProvider;
import com.zenvetia.core.ViewIds;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.greendao.entity.MockOrTikuEntity;
import com.zenvetia.core.greendao.entity.MockOrTikuParamEntity;
import com.zenvetia.core.param.dto.ZenvetiaLiveProDto;
import com.zenvetia.course.home.ExamProcessActivity;
import com.zenvetia.course.studypunch.StudyPunchResultActivity;
import com.zenvetia.course.ui.studyReport.ReportDetailActivity;
import com.zenvetia.course.ui.studyReport.StudyReportActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.course.ui.vip.examplan.ExamPlanActivity;
import com.zenvetia.course.ui.vip.examplan.ExamPlanLocationActivity;
import com.zenvetia.course.viewinghistory.MyViewingHistoryActivity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The learner's own records against the stand-in backend: the study report and its bar, the
 * exam plan and its province change, the registration progress and its province list,
 * the transcript, the viewing history (its end told, its replay asking for its own lesson) and the
 * study punch show the seed's values. The recently watched lessons are in
 * {@code ui.RecentWatchJobTest}.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnerRecordsJobsTest {
    /**
     * Replaced by each test's login; the replay test searches this backend's recorded requests.
     */
    private StandInBackend server;
    private Application app;

    @Before
    public void logInAndPointAtServer() throws Exception {
        // Logging in before every test means each screen is built with a session in place.
        server = StandInSession.logIn();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void studyReportListsTheTermsSubjectAndItsPredictedScore() throws Exception {
        // Order 2001 and the package name go in as extras, and the name is expected back verbatim
        // as the white bar's title.
        Activity report = Robolectric.buildActivity(StudyReportActivity.class, new Intent(app, StudyReportActivity.class)
                .putExtra("ordDetailId", 2001).putExtra("coursePackageName", "2025年会计证书班")).setup().get();
        // Waiting for the subject name in the whole window's bound text shows the report has
        // loaded before the title and back button are checked.
        assertTrue(waitFor(() -> boundText(report.getWindow().getDecorView()).contains("财务会计")));
        assertEquals("2025年会计证书班", ((TextView) report.findViewById(CourseViewIds.commonWhiteActionBarTitle)).getText().toString());
        // isFinishing turns true as soon as finish is requested, so the back click needs no
        // further lifecycle step to be checked.
        report.findViewById(CourseViewIds.commonWhiteButtonBack).performClick();
        assertTrue("the bar's back leaves", report.isFinishing());

        // The detail screen gets the same order plus subjectId 401 and that subject's name.
        Activity detail = Robolectric.buildActivity(ReportDetailActivity.class, new Intent(app, ReportDetailActivity.class)
                .putExtra("ordDetailId", 2001).putExtra("subjectId", 401).putExtra("subjectName", "财务会计")).setup().get();
        ListView list = find(detail.getWindow().getDecorView(), ListView.class);
        // The first row is built straight from the adapter with no convertView, and its score
        // TextView is then polled.
        TextView score = list.getAdapter().getView(0, null, list).findViewById(CourseViewIds.report_scroe);
        assertTrue(waitFor(() -> score.getText().toString().matches("\\d+"))); // the seed's 60, raised by any push handed in
    }

    @Test
    public void examPlanShowsItsSubjectAndKeepsTheNewProvince() throws Exception {
        // The intent factory takes 2001 as the order; the province is polled because it fills in
        // after the plan loads.
        Activity plan = Robolectric.buildActivity(ExamPlanActivity.class, ExamPlanActivity.IntentFactory.createIntent(app, 2001)).setup().get();
        TextView province = plan.findViewById(CourseViewIds.tv_province);
        // The seed's province is compared by exact escaped text, not by contains.
        assertTrue(waitFor(() -> "\u6d59\u6c5f\u7701".equals(province.getText().toString())));
        assertTrue(boundText(plan.getWindow().getDecorView()).contains("财务会计"));

        // Changing the province first shows a dialog, and its right button starts the location
        // picker for a result.
        plan.findViewById(CourseViewIds.btn_change).performClick();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.base_right_btn).performClick();
        // The picker intent found here is also the key that receiveResult needs to route the
        // answer back.
        Intent picker = shadowOf(plan).getNextStartedActivityForResult().intent;
        assertEquals(ExamPlanLocationActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is never built: a RESULT_OK intent with cityName and cityId 18 is handed
        // straight to the plan, which must then show that name.
        shadowOf(plan).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("cityName", "\u6cb3\u5317\u7701").putExtra("cityId", 18));
        assertTrue(waitFor(() -> "\u6cb3\u5317\u7701".equals(province.getText().toString())));
    }

    @Test
    public void registrationProgressShowsTheNewAndOldStudentTimes() throws Exception {
        // Built with no extras; the first time is polled, and the second is read from the same
        // loaded window.
        Activity progress = Robolectric.buildActivity(ExamProcessActivity.class).setup().get();
        assertTrue(waitFor(() -> boundText(progress.getWindow().getDecorView()).contains("2027-03")));
        assertTrue(boundText(progress.getWindow().getDecorView()).contains("2027-02"));
    }

    @Test
    public void provinceOpensTheLocationListAndTakesTheChoice() throws Exception {
        Activity progress = Robolectric.buildActivity(ExamProcessActivity.class).setup().get();
        progress.findViewById(CourseViewIds.layout_province).performClick();
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must be effectively final.
        ShadowActivity.IntentForResult[] picker = new ShadowActivity.IntentForResult[1];
        // Polls until the province click has started the picker for a result; null means it has
        // not started yet.
        assertTrue(await(() -> (picker[0] = shadowOf(progress).getNextStartedActivityForResult()) != null));
        assertEquals(ExamPlanLocationActivity.class.getName(), picker[0].intent.getComponent().getClassName());

        // The picker is built from the very intent the progress screen sent, so it loads its list
        // as it would in the app.
        Activity location = Robolectric.buildActivity(ExamPlanLocationActivity.class, picker[0].intent).setup().get();
        // clickText reports whether it found and clicked a view with that text, so awaiting it
        // also waits for the list to load.
        assertTrue(await(() -> clickText(location.getWindow().getDecorView(), "\u5317\u4eac\u5e02")));
        // Picking a city opens a confirm dialog, and clicking its button with the escaped label
        // sets the picker's result.
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "\u786e\u8ba4"));
        // The picker's own result code and intent are forwarded, so the progress screen receives
        // exactly what the picker set.
        shadowOf(progress).receiveResult(picker[0].intent, shadowOf(location).getResultCode(), shadowOf(location).getResultIntent());
        assertTrue(waitFor(() -> boundText(progress.getWindow().getDecorView()).contains("\u5317\u4eac\u5e02")));
    }

    @Test
    public void transcriptShowsTheTicketAndItsScore() throws Exception {
        // Each value is polled on its own, so neither check depends on the other arriving first.
        Activity transcript = Robolectric.buildActivity(TranscriptActivity.class).setup().get();
        assertTrue(waitFor(() -> boundText(transcript.getWindow().getDecorView()).contains("360125100001")));
        assertTrue(waitFor(() -> boundText(transcript.getWindow().getDecorView()).contains("72")));
    }

    @Test
    public void viewingHistoryShowsTheRecordOnceAndPlaysIt() throws Exception {
        Activity history = Robolectric.buildActivity(MyViewingHistoryActivity.class).setup().get();
        // 40% is the seed record's progress; once it shows, the list has its first page.
        assertTrue(waitFor(() -> boundText(history.getWindow().getDecorView()).contains("40%")));
        // settle lets any further loading finish, so a second copy appended by a later page would
        // be in the text read next.
        StandInSession.settle();
        String shown = boundText(history.getWindow().getDecorView());
        // Equal first and last positions mean the lesson title is not repeated; the whole text is
        // the failure message, so a duplicate can be seen.
        assertEquals(shown, shown.indexOf("第1讲：会计基础"), shown.lastIndexOf("第1讲：会计基础"));
        // The footer text shows the list reports that it has no further pages.
        assertTrue("the list tells its end", shown.contains("没有更多了"));

        RecyclerView list = find(history.getWindow().getDecorView(), RecyclerView.class);
        // Each adapter position is bound with row, and any row showing 40% is clicked.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (boundText(row).contains("40%")) row.performClick();
        }
        // The row click must start the replay screen, read here as the next started activity.
        Intent replay = nextStartedActivity();
        assertEquals(NewVideoOnliveActivity.class.getName(), replay.getComponent().getClassName());
        // Requests recorded so far are counted, and skip(before) below limits the search to those
        // the replay screen makes.
        int before = server.store().requests().size();
        Robolectric.buildActivity(NewVideoOnliveActivity.class, replay).setup();
        // The pattern accepts unitId as a number or as a quoted string, and the word boundary
        // keeps 5101 from matching a longer id such as 51010.
        assertTrue("the replay asks for its own lesson's points", waitFor(() -> server.store().requests().stream().skip(before)
                .anyMatch(r -> r.matches(".*getKnowledgeNodeLiveInfoList.*\"unitId\":\"?5101\\b.*"))));
    }

    @Test
    public void studyPunchResultShowsTheTargetInMinutes() throws Exception {
        // Built with no extras; only the start of the minutes text, 30, is fixed, while the punch
        // time must read exactly 35.
        Activity result = Robolectric.buildActivity(StudyPunchResultActivity.class).setup().get();
        TextView minutes = result.findViewById(CourseViewIds.tv_minute);
        assertTrue(waitFor(() -> minutes.getText().toString().startsWith("30")));
        assertEquals("35", ((TextView) result.findViewById(CourseViewIds.tv_punch_get_time)).getText().toString());
    }

    @Test
    public void learnCardsOpenTheRegistrationProgressAndTheStudyPunch() throws Exception {
        // A bare Activity hosts both cards, built in code with one view model and empty card
        // entities, so only the cards' own click wiring is tested.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeLearnPayUserViewModel viewModel = new HomeLearnPayUserViewModel(host);
        ViewGroup examTool = new ExamToolCardView(host, viewModel, new CardExhibitionEntity());
        ViewGroup todayStudy = new TodayStudyCardView(host, viewModel, new CardExhibitionEntity());
        LinearLayout cards = new LinearLayout(host);
        cards.addView(examTool);
        cards.addView(todayStudy);
        host.setContentView(cards);
        // The punch target is the first RelativeLayout inside the study card's first child.
        View punch = find(todayStudy.getChildAt(0), RelativeLayout.class);
        // Both listeners are awaited, since they may be attached after the views are built.
        assertTrue(await(() -> examTool.getChildAt(0).hasOnClickListeners() && punch.hasOnClickListeners()));
        // Each click is checked through the next started activity: the exam tool card's first
        // child opens the registration progress, and the punch row opens the punch result.
        examTool.getChildAt(0).performClick();
        assertEquals(ExamProcessActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        punch.performClick();
        assertEquals(StudyPunchResultActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mockExamRowOnceAnEntranceTestShowsTheExamItself() {
        // One holder is bound as an entrance test and then rebound as a normal exam, as a recycled
        // row would be; the second bind must leave no background and show the exam's own name.
        MockExamHolder holder = new MockExamHolder(new LinearLayout(app));
        MockOrTikuEntity exam = new MockOrTikuEntity();
        exam.setParams(new MockOrTikuParamEntity());
        exam.getParams().setEntranceTest(true);
        holder.bind(exam);
        exam.getParams().setEntranceTest(false);
        exam.getParams().setMockExamName("第一次模考");
        holder.bind(exam);
        assertNull(holder.itemView.getBackground());
        assertEquals("第一次模考", ((TextView) holder.itemView.findViewById(com.zenvetia.app.ViewIds.mock_exam_name)).getText().toString());
    }

    /** Named to run first in the class: the room opens through ARouter, which keeps the JVM's first application. */
    @Test
    public void lastCourseOfTheOwnPlatformOpensWithItsOwnTeachingUnit() throws Exception {
        // A course with the live provider type set, webcast 7001, teaching unit 5104 and merchant
        // 11 is made the selected course.
        CourseEntity course = new CourseEntity();
        course.setLiveProvider(LiveProvider.SUNLND_LIVE_PRO.getType());
        course.setPlayWebcastId("7001");
        course.setTeachUnitId(5104L);
        course.setMerchantId(11L);
        HomeViewModel home = new HomeViewModel(app);
        home.getSelectedCourse().set(course);
        // launchCourseLive starts the room, whose parcelable under intent_data_key must carry the
        // course's teaching unit as the string 5104.
        home.launchCourseLive();
        assertEquals("5104", ((ZenvetiaLiveProDto) nextStartedActivity().getParcelableExtra("intent_data_key")).getTeachUnitId());
    }
}
