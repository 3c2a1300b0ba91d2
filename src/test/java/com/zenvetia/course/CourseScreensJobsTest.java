/*
 * Opens the course module's screens with Robolectric against the backend that StandInSession logs
 * in to before each test, then reads the text bound into their views once the data has arrived.
 * Lists are reached through their RecyclerViews and rows, and dialogs through ShadowDialog.
 * Sign-up changes arrive on the default EventBus. The clipboard and a payment view model are
 * checked directly. Each wait goes through waitFor and is asserted true, so a screen that never
 * shows the expected text fails its test.
 */
package com.zenvetia.course;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.ui.free.lectures.LecturesListActivity;
import com.zenvetia.course.ui.free.lectures.LecturesListAdapter;
import com.zenvetia.course.ui.video.fragvideo.view.VideoPayViewModel;
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadPagerAdapter;
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity;
import com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity;
import com.zenvetia.course.ui.vip.vipCourse.VipCourseDetailActivity;
import com.zenvetia.shangxue.youtu.R;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Course screens against the stand-in backend: the lectures tell when they start and keep the
 * learner's sign-up, counted once and sorted by start, the
 * course package's lessons are listed as lessons and the package chosen lists its own subjects with
 * their attended lessons, a material's link is copied whole
 * and the checkout tells the balance due.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseScreensJobsTest {
    /**
     * The logged-in backend. Its base URL is part of the link expected on the clipboard.
     */
    private StandInBackend server;
    private Application app;

    @Before
    public void logInAndPointAtServer() throws Exception {
        // AppEnvironment is set up on the application before logging in, so every screen built
        // later finds it ready.
        app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        server = StandInSession.logIn();
    }

    @Test
    public void upcomingLectureTellsWhenItStarts() throws Exception {
        Activity lectures = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        // Waits until the start text "3天" is bound, and then the lecture's title must be there as
        // well.
        assertTrue(waitFor(() -> boundText(lectures.getWindow().getDecorView()).contains("3天")));
        assertTrue(boundText(lectures.getWindow().getDecorView()).contains("讲座：应试技巧"));
    }

    @Test
    public void lectureSignUpShowsWhenTheListOpensAgain() throws Exception {
        Activity lectures = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        // The list is the RecyclerView held inside the pull-to-refresh wrapper.
        RecyclerView list = ((PullToRefreshRecyclerView) lectures.findViewById(CourseViewIds.lectures_recycleview)).getRefreshableView();
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        row(list, 0).findViewById(CourseViewIds.lectures_sign_up).performClick();
        // A one-slot array is used because the lambda cannot assign a local variable. The search
        // stores the confirm button from whichever shown dialog has it.
        View[] confirm = new View[1];
        assertTrue(waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> (confirm[0] = d.findViewById(CourseViewIds.lectures_calendar_confirm)) != null)));
        confirm[0].performClick();
        // the lecture's own page tells the list of the sign-up that the list already shows
        EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(1, 1));
        // After the confirm and the event, the row's count must read 37.
        assertTrue(waitFor(() -> boundText(list).contains("37人已报名")));

        // A fresh list activity loads again and must show the already-signed-up label, so the
        // sign-up was kept.
        Activity again = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        String signedUp = app.getString(CourseResourceIds.lectures_already_sign_up);
        assertTrue(waitFor(() -> boundText(again.getWindow().getDecorView()).contains(signedUp)));
    }

    @Test
    public void lectureCancelToldOnceMoreTakesNoSecondLearner() throws Exception {
        Activity lectures = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) lectures.findViewById(CourseViewIds.lectures_recycleview)).getRefreshableView();
        assertTrue(waitFor(() -> boundText(list).contains("人已报名")));
        // the lecture's own page tells the list of the cancel, once more than it was signed up
        for (int i = 0; i < 2; i++) EventBus.getDefault().post(new LecturesListActivity.SignUpStatusEvent(1, 0));
        // Lets pending work settle so the list can be read just once.
        StandInSession.settle();
        // The list's text is the failure message. Even after both cancels the count must read 36.
        assertTrue(boundText(list), boundText(list).contains("36人已报名"));
    }

    @Test
    public void signUpsAMonthApartSortByStart() {
        List<LecturesMyEntity> signUps = new ArrayList<>();
        // The later start comes first in the input, and sorting must put the earlier one first.
        for (String begin : new String[]{"2025-07-12 19:00:00", "2025-06-12 19:00:00"}) {
            LecturesMyEntity signUp = new LecturesMyEntity();
            signUp.setBeginTime(begin);
            signUps.add(signUp);
        }
        LecturesListAdapter.sortByStatus(signUps);
        assertEquals("2025-06-12 19:00:00", signUps.get(0).getBeginTime());
    }

    @Test
    public void packageLessonsAreListedAsLessons() throws Exception {
        // Opens a course detail with the arguments newIntent takes, and its lesson titles must
        // then appear.
        Activity detail = Robolectric.buildActivity(VipCourseDetailActivity.class, VipCourseDetailActivity.newIntent(app,
                401, 2001, 0, 0, "2025年会计证书班", "财务会计", "2025-01-10", "2026-12-31", false, null, 3001))
                .setup().get();
        assertTrue(waitFor(() -> boundText(detail.getWindow().getDecorView()).contains("第2讲：资产")));
    }

    @Test
    public void packageListShowsTheSubjectsOfThePackageChosen() throws Exception {
        // For package 2002, 税法 must be listed, 财务会计 must be absent and one attended lesson must be
        // counted.
        Activity list = Robolectric.buildActivity(NewCourseListActivity.class,
                new Intent(app, NewCourseListActivity.class).putExtra("orderDetailId", 2002L)).setup().get();
        assertTrue(waitFor(() -> boundText(list.getWindow().getDecorView()).contains("税法")));
        assertFalse(boundText(list.getWindow().getDecorView()).contains("财务会计"));
        assertTrue(boundText(list.getWindow().getDecorView()).contains("已经出勤1节课"));

        // a package with an exam plan: its term's attended lessons, and no subject outside the plan
        Activity planned = Robolectric.buildActivity(NewCourseListActivity.class,
                new Intent(app, NewCourseListActivity.class).putExtra("orderDetailId", 2001L)).setup().get();
        // For package 2001 with its plan, 财务会计 must be listed, three attended lessons counted and
        // no 非考试科目 entry shown.
        assertTrue(waitFor(() -> boundText(planned.getWindow().getDecorView()).contains("财务会计")));
        assertTrue(boundText(planned.getWindow().getDecorView()).contains("已经出勤3节课"));
        assertFalse(boundText(planned.getWindow().getDecorView()).contains("非考试科目"));
    }

    @Test
    public void materialLinkIsCopiedWhole() throws Exception {
        // Opens the downloads screen, whose rows carry a copy-link button.
        CourseDownloadingActivity activity = Robolectric.buildActivity(CourseDownloadingActivity.class,
                CourseDownloadingActivity.createIntent(app, 2001, 401, "", "", "财务会计", 3001)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_course_download);
        // The fragment for the pager's first position, whose view holds the list.
        Fragment allPage = ((CourseDownloadPagerAdapter) pager.getAdapter()).getItem(0);
        RecyclerView list = allPage.getView().findViewById(R.id.rv_download_course);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));

        row(list, 0).findViewById(CourseViewIds.copy_link_stv).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The whole link is the server's base URL followed by the file path, so copying only the
        // path would fail this check.
        assertEquals(server.baseUrl() + "/h/files/lesson1.pdf", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void checkoutTellsTheBalanceDue() throws Exception {
        VideoPayViewModel pay = new VideoPayViewModel(app);
        // A deposit request with class id 7101 and an amount of 99.0.
        JsonObject deposit = new JsonObject();
        deposit.addProperty("classId", "7101");
        deposit.addProperty("depositAmount", 99.0);
        pay.createDeposit(deposit);
        assertTrue(waitFor(() -> pay.getPaymentData().getValue() != null));
        // The balance due comes back as a string with two decimals, so 99.0 is shown as 99.00.
        assertEquals("99.00", pay.getPaymentData().getValue().getWaitPaidAmount());
    }
}
