package com.zenvetia.course.ui.free;

import static com.zenvetia.testing.BoundViews.shownText;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Free classes: the history page of past free classes loads its first page from the
 * backend and lists each class, which opens its replay; today's class names its teacher and can
 * be joined once it begins, and its share on sign-up is answered in the app's words.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryFreeClassesTest {

    @Test
    public void historyPageListsPastFreeClassesFromTheBackendAndOneOpensItsReplay() throws Exception {
        // Each test here initialises AppEnvironment before the session and the screen.
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        StandInSession.logIn();
        ActivityController<HomeHistoryCourseActivity> controller =
                Robolectric.buildActivity(HomeHistoryCourseActivity.class).setup();
        try {
            ViewPager pager = controller.get().findViewById(CourseViewIds.course_history_viewPager);
            HistoryCourseFragment history =
                    (HistoryCourseFragment) ((MostPopularAndHistoryCourseAdapter) pager.getAdapter()).getItem(0);
            ListView list = ((PullToRefreshListView) history.getView()
                    .findViewById(CourseViewIds.history_course_list)).getRefreshableView();
            // The wait's own result is not asserted. If nothing loaded, the count check right
            // after it fails and reports the actual count.
            waitFor(() -> classCount(list) > 0);
            assertEquals(1, classCount(list));
            ListAdapter adapter = list.getAdapter();
            // Adapter positions include the header rows, so the first class sits at
            // getHeaderViewsCount() and not at 0.
            FreeCourseEntity first = (FreeCourseEntity) adapter.getItem(list.getHeaderViewsCount());
            assertEquals("免费课：如何规划学习", first.getLessonName());

            list.performItemClick(adapter.getView(0, null, list), 0, 0);
            Intent replay = StandInSession.nextStartedActivity();
            assertEquals(NewVideoOnliveActivity.class.getName(), replay.getComponent().getClassName());
            // The extra named teachUnitId is compared with the entity's classVideo parsed as a
            // long. The default of 0 makes a missing extra fail unless classVideo is itself 0.
            assertEquals(Long.parseLong(first.getClassVideo()), replay.getLongExtra("teachUnitId", 0));
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void todaysFreeClassNamesItsTeacherAndOpensWhenItBegins() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        StandInSession.pointAtStandIn();
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class).setup().get();
        assertTrue(waitFor(() -> shownText(screen).contains("王老师")));
        // This is checked right after the teacher appears, before any clock advance, so the class
        // must not yet be shown as ended.
        assertFalse(shownText(screen).contains("课程已结束"));

        // the class begins a few minutes on: the card offers 去上课
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        // idleFor moves the paused main looper's clock six minutes and runs whatever falls due,
        // which reaches the card's timed change without real waiting.
        assertTrue(waitFor(() -> shownText(screen).contains("去上课")));
    }

    @Test
    public void sharingTodaysClassOnSignUpIsAnsweredInTheAppsWords() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        StandInSession.logIn();
        Activity screen = Robolectric.buildActivity(HomeFreeCourseActivity.class).setup().get();
        assertTrue(waitFor(() -> shownText(screen).contains("王老师")));

        screen.findViewById(CourseViewIds.item_free_course_cards_apply_btn).performClick();
        // Both the type and isShowing are checked, because the latest dialog could be a different
        // dialog or one not yet shown.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing()));
        ShadowDialog.getLatestDialog().findViewById(R.id.share_session_image).performClick();
        // The expected toast is read from a string resource in another module's R class, so the
        // check follows that resource's text.
        String shared = screen.getString(com.zenvetia.shangxue.youtu.R.string.usercenter_share_sucess);
        assertTrue(waitFor(() -> shared.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Rows of the list without the header and footer rows the pull-to-refresh list adds. */
    private static int classCount(ListView list) {
        // A null adapter counts as no rows, so the wait above can poll before the list has its
        // adapter.
        ListAdapter adapter = list.getAdapter();
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
