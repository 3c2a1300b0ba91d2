/*
 * Opens the lecture list with a fixed screen size and waits for rows. It picks the finished
 * lecture by the 人看过 text in its bound row, checks its title and taps it. It then builds the
 * replay player from the resulting intent and waits for its loading layer to hide.
 */
package com.zenvetia.course.ui.free.lectures;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The lectures' 历史课程: the finished lecture's row is named and, tapped, plays its replay.
 * A class of its own: the row opens the player through ARouter, which keeps the application of the
 * first test that its JVM runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FinishedLectureJobTest {

    @Test
    public void finishedLectureIsNamedAndPlaysItsReplay() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        StandInSession.logIn();
        Activity lectures = Robolectric.buildActivity(LecturesListActivity.class).setup().get();
        RecyclerView list = ((PullToRefreshRecyclerView) lectures.findViewById(CourseViewIds.lectures_recycleview)).getRefreshableView();
        // The rows arrive only after setup, so the count is polled rather than read once.
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() > 0));
        View finished = null;
        // The loop keeps the last row whose text contains 人看过, not the first. If no row matches,
        // finished is still null when it is used below.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (boundText(row(list, i)).contains("人看过")) finished = row(list, i);
        assertTrue(boundText(finished).contains("讲座：应试技巧"));

        finished.performClick();
        // The click only records the intent, so building the player from it is how the test starts
        // the replay.
        Activity replay = Robolectric.buildActivity(NewVideoOnliveActivity.class, nextStartedActivity()).setup().get();
        View loading = replay.findViewById(CourseViewIds.activity_new_video_loading_layout);
        assertTrue("the replay plays", waitFor(() -> loading.getVisibility() == View.GONE));
    }
}
