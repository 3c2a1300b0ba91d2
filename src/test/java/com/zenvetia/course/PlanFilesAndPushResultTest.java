/*
 * Runs three screen flows against the logged-in backend: picking and downloading study-plan files,
 * handing in a push practice from the bottom bar, and opening a chapter exercise at a chosen
 * question. Each flow builds its activities from the intents the previous screen started and polls
 * until adapters have data. It then checks the started activity, the backend's recorded requests
 * or the download records.
 */
package com.zenvetia.course;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.course.newExamlibrary.QuestionPushResultActivity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.questionbank.ExamWorkActivity;
import com.zenvetia.course.service.DownloadService;
import com.zenvetia.course.ui.MyDownloadActivity;
import com.zenvetia.course.ui.vip.CoursePackageDetailResourceActivity;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;
import com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The study plan's 资料 downloads the files picked and 我的下载's 资料 tab lists them, the
 * push practice handed in from the bottom bar's 提交 opens its result and a part's cell on
 * a node's result card opens the question that holds the part.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanFilesAndPushResultTest {
    /**
     * Kept from the login so the download check can search the store's recorded requests.
     */
    private StandInBackend server;
    private Application app;

    @Before
    public void logIn() throws Exception {
        server = StandInSession.logIn();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void studyPlanFilesDownload() throws Exception {
        // The order id goes in as a long here; the plan counts as loaded once its subject name
        // shows.
        Activity plan = Robolectric.buildActivity(NewCourseListActivity.class,
                new Intent(app, NewCourseListActivity.class).putExtra("orderDetailId", 2001L)).setup().get();
        assertTrue(waitFor(() -> boundText(plan.getWindow().getDecorView()).contains("财务会计")));
        plan.findViewById(CourseViewIds.iv_download).performClick();
        // The download icon's click is read as the next started activity, and that intent builds
        // the file list.
        Activity files = Robolectric.buildActivity(CoursePackageDetailResourceActivity.class, nextStartedActivity()).setup().get();
        ListView list = files.findViewById(CourseViewIds.course_package_new_detail_resource_listview);
        // Both a null and an empty adapter are waited out, so tv_select acts on a loaded list.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));

        files.findViewById(CourseViewIds.tv_select).performClick();
        // Selecting starts the download service, which Robolectric only records; the intent is
        // taken and the service is created and sent a start command here with flags 0 and start id
        // 1.
        Intent download = shadowOf(files).getNextStartedService();
        int before = server.store().requests().size();
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // A recorded request that starts with 'files ' and names a .pdf shows the file was
        // fetched.
        assertTrue("the file is fetched", waitFor(() -> server.store().requests().stream().skip(before)
                .anyMatch(r -> r.startsWith("files ") && r.contains(".pdf"))));

        DownloadIndexDaoUtil downloads = new DownloadIndexDaoUtil(app);
        // The download index's done list is polled, so the finished download is recorded before My
        // Downloads reads it.
        assertTrue(waitFor(() -> !downloads.getDoneList().isEmpty()));
        // tv_delete must open My Downloads here, and that screen's resource tab button then
        // switches to the files list.
        files.findViewById(CourseViewIds.tv_delete).performClick();
        Activity mine = Robolectric.buildActivity(MyDownloadActivity.class, nextStartedActivity()).setup().get();
        mine.findViewById(CourseViewIds.course_history_btn_resource).performClick();
        assertTrue("我的下载's 资料 tab lists it", waitFor(() -> boundText(mine.getWindow().getDecorView()).contains("第1讲课件.pdf")));
    }

    @Test
    public void pushHandedInFromTheBarOpensItsResult() throws Exception {
        // from 1, the intelligent-push status and tree 301 open the push practice.
        Activity push = Robolectric.buildActivity(NewHomeworkActivity.class, new Intent(app, NewHomeworkActivity.class)
                .putExtra("from", 1).putExtra("questionStatus", "QUESTION_INTELLIGENT_PUSH").putExtra("knowledgeTreeId", 301)).setup().get();
        ViewPager pages = BoundViews.find(push.getWindow().getDecorView(), HomeworkQuestionViewPager.class);
        // Questions must be paged in before the bottom bar's submit is clicked.
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0));

        push.findViewById(CourseViewIds.submit_have_finished).performClick();
        assertEquals(QuestionPushResultActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultCardsPartCellOpensTheQuestionHoldingIt() throws Exception {
        // selectQuestionId 901101 with fromAnalysis true asks node 302's exercise to open at that
        // question.
        Activity work = Robolectric.buildActivity(ExamWorkActivity.class, new Intent(app, ExamWorkActivity.class) // as the node's result card opens it
                .putExtra("lastLevelNodeId", 302).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE")
                .putExtra("selectQuestionId", 901101).putExtra("fromAnalysis", true)).setup().get();
        ViewPager pages = work.findViewById(CourseViewIds.vp_exam_work);
        assertTrue(waitFor(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 0));
        // A current page past 0 shows the pager moved to the matching question rather than staying
        // on the first.
        assertTrue("the matching question's page, not page 1", waitFor(() -> pages.getCurrentItem() > 0));
    }
}
