/*
 * Opens the course download screen for package 2001 with different subjects under Robolectric and
 * reads its pages' lists, its empty state and its downloads. Pages come from
 * CourseDownloadPagerAdapter by index: 0 for the all page, 1 for 视频 and 3 for 课件. Tabs are chosen
 * by clicking their visible text. The download test clicks a row's button, runs the service that
 * the click started by hand, and then looks in DownloadCoursewareDaoUtil for a finished record
 * with a non-empty file. The last test parses a lesson's JSON with Gson and converts it through
 * CourseDownloadingViewModel without opening any screen.
 */
package com.zenvetia.course.ui.vip.newcoursedownload;

import static com.zenvetia.testing.StandInSession.waitFor;
import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.entity.CoursewareEntity;
import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.R;
import com.zenvetia.course.service.DownloadCoursewareService;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * Course download list: the "all" page of the download screen asks the backend for the
 * subject's package and then its materials, and lists one row for each, while its empty 视频 page
 * says there is nothing to download; a second subject's 课件 page lists its own files, not the
 * first subject's; the 课件 page lists each file once, and a lesson's file on it is downloaded to
 * a file; a lesson's file whose name has no extension is listed too.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseDownloadListTest {

    @Test
    public void allPageListsTheSubjectMaterialsFromTheBackend() throws Exception {
        // Subject 401 is opened with empty start and end strings, while the second subject's test
        // passes dates.
        ActivityController<CourseDownloadingActivity> controller = open(401, "", "", "财务会计");
        try {
            ViewPager pager = controller.get().findViewById(R.id.vp_course_download);
            // getView is used directly on the fragment from getItem(0), so the page needs a view
            // once setup returns.
            Fragment allPage = ((CourseDownloadPagerAdapter) pager.getAdapter()).getItem(0);
            RecyclerView list = allPage.getView().findViewById(R.id.rv_download_course);
            // The wait is not asserted; the exact count of two rows, the package and its
            // materials, is the check.
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(2, list.getAdapter().getItemCount());

            // the 视频 tab, with no video of the subject, says there is nothing to download, not that the network is off
            assertTrue(await(() -> clickText(controller.get().getWindow().getDecorView(), "视频")));
            // getItem(1) is the page that the 视频 tab shows.
            ZenvetiaNoNetworkLayout empty = ((CourseDownloadPagerAdapter) pager.getAdapter()).getItem(1).getView()
                    .findViewById(R.id.rl_download_empty_view);
            // isShown is true only when the view and all its ancestors are visible and attached.
            assertTrue(await(empty::isShown));
            String words = BoundViews.boundText(empty);
            // Passing words as the message prints the whole empty-state text when a check fails.
            assertTrue(words, words.contains("暂无可下载的课程资料"));
            assertFalse(words, words.contains("网络未连接"));
            // The layout's button must not show in this empty state.
            assertFalse(empty.getButton().isShown());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void secondSubjectsCoursewareTabListsItsOwnFiles() throws Exception {
        // Subject 402 is opened with a date range, so its 课件 page has to list only its own files.
        ActivityController<CourseDownloadingActivity> controller = open(402, "2025-01-10", "2026-12-31", "经济法");
        try {
            assertTrue(BoundViews.clickText(controller.get().getWindow().getDecorView(), "课件"));
            ViewPager pager = controller.get().findViewById(R.id.vp_course_download);
            // Index 3 is the 课件 page.
            RecyclerView list = ((CourseDownloadPagerAdapter) pager.getAdapter()).getItem(3).getView().findViewById(R.id.rv_download_course);
            assertTrue(BoundViews.await(() -> BoundViews.boundText(list).contains("经济法讲义.pdf")));
            // A file from subject 401's list must not appear, and the message prints the list's
            // text if it does.
            assertFalse(BoundViews.boundText(list), BoundViews.boundText(list).contains("第1讲课件.pdf"));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void lessonFileOfTheCoursewareTabIsDownloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted before the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StandInSession.logIn();
        CourseDownloadingActivity screen = Robolectric.buildActivity(CourseDownloadingActivity.class,
                CourseDownloadingActivity.createIntent(app, 2001, 401, "", "", "财务会计", 3001)).setup().get();
        assertTrue(await(() -> clickText(screen.getWindow().getDecorView(), "课件")));
        ViewPager pager = screen.findViewById(R.id.vp_course_download);
        RecyclerView list = ((CourseDownloadPagerAdapter) pager.getAdapter()).getItem(3).requireView()
                .findViewById(R.id.rv_download_course);
        assertTrue(await(() -> list.getChildCount() > 0));
        String files = BoundViews.boundText(list);
        // indexOf and lastIndexOf agree when the name is not repeated in the bound text; the
        // message shows that text when the check fails.
        assertEquals(files, files.indexOf("第1讲课件.pdf"), files.lastIndexOf("第1讲课件.pdf"));
        String name = ((TextView) list.getChildAt(0).findViewById(R.id.tv_course_name_download)).getText().toString();

        // Virtual time moves on 2 seconds before the tap, as MaterialDownloadJobTest does before
        // each of its taps.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        list.getChildAt(0).findViewById(R.id.download_preview_stv).performClick();
        Intent[] started = new Intent[1];
        // getNextStartedService takes the next service intent the app asked to start; Robolectric
        // does not run it by itself.
        assertTrue(await(() -> (started[0] = shadowOf(app).getNextStartedService()) != null));
        // The service is created and given one start command by hand, with flags 0 and start id 1.
        Robolectric.buildService(DownloadCoursewareService.class, started[0]).create().startCommand(0, 1);

        DownloadCoursewareDaoUtil downloads = new DownloadCoursewareDaoUtil(app);
        // A finished record must have the row's name and a non-empty file; File.length gives 0 for
        // a missing file, so that case fails too.
        assertTrue(name, await(() -> downloads.getDoneList().stream()
                .anyMatch(d -> name.equals(d.getFileName()) && new File(d.getDir()).length() > 0)));
    }

    @Test
    public void lessonFileWithoutAnExtensionIsListed() {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        // a lesson as the backend's teach-unit list gives it, parsed as the download screen does
        LessonEntity lesson = new Gson().fromJson("{\"attachmentList\":[{\"coursePdfId\":6103,"
                + "\"coursePdfName\":\"公式表\",\"type\":\"ATTACHMENT\"}]}", LessonEntity.class);
        // toCoursewareList turns the lesson's attachments into courseware entries, one here.
        List<CoursewareEntity> files = new CourseDownloadingViewModel(app).toCoursewareList(lesson);
        assertEquals(1, files.size());
        // The bundle name has to end with the bare name, so the missing extension doesn't drop the
        // file from the list.
        assertTrue(files.get(0).getBundleName(), files.get(0).getBundleName().endsWith("公式表"));
    }

    /** The download screen of package 2001's subject, opened with the intent the course detail builds. */
    private static ActivityController<CourseDownloadingActivity> open(int subjectId, String start, String end, String name) {
        // Initialises the environment and points at the test backend on each call, because each
        // test that opens the screen calls this first.
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        StandInSession.pointAtStandIn();
        Intent intent = CourseDownloadingActivity.createIntent(RuntimeEnvironment.getApplication(),
                2001, subjectId, start, end, name, 3001);
        return Robolectric.buildActivity(CourseDownloadingActivity.class, intent).setup();
    }
}
