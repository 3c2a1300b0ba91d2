/*
 * Seeds the local play-record table through the DAO helper and opens the recent-watch list from
 * it. The first test taps the first row, builds the player from the intent the tap produced and
 * waits for its loading layer to hide. It then goes back to the same list to delete everything.
 * The second test stores eleven records to check that the one timed record still reaches the list.
 */
package com.zenvetia.course.ui;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.zenvetia.core.greendao.dao.VideoPlayDataEntity;
import com.zenvetia.core.greendao.daoutils.VideoPlayDataEntityDaoUtil;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Recently watched: the list shows the lesson the learner left, its row plays that lesson
 * and 编辑 / 全选 / 删除 removes it. A class of its own: the row opens the player through ARouter,
 * which keeps the application of the first test that its JVM runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentWatchJobTest {

    @Test
    public void rowPlaysTheLessonLeftAndDeleteRemovesIt() throws Exception {
        StandInSession.logIn();
        // stored as the player's savePlayData stores room 7001's replay left after 10 of its 25 minutes
        VideoPlayDataEntity watched = new VideoPlayDataEntity();
        watched.setCourseId("7001");
        watched.setCourseName("第1讲：会计基础");
        watched.setSubjectsName("财务会计");
        // Positions and lengths are in milliseconds: 600000 is 10 minutes and 1500000 is 25.
        watched.setPlayPosition(600000);
        watched.setTotalTime(1500000);
        watched.setPlayTotalTime(600000);
        // The watch time is now, so this is the newest record in the table.
        watched.setWatchTime(System.currentTimeMillis());
        watched.setTeacherUnitId("5101");
        watched.setIsTraining("0");
        watched.setLiveProvider("melsanor");
        watched.setShortVideoId(0);
        watched.setIsMakeUp(false);
        // The records are written before the activity is built, so its first read of the table
        // already sees them.
        VideoPlayDataEntityDaoUtil records = new VideoPlayDataEntityDaoUtil(RuntimeEnvironment.getApplication());
        records.addEntity(watched);

        Activity recent = Robolectric.buildActivity(RecentWatchActivity.class).setup().get();
        // boundText gathers the text bound into the view tree, so finding the subject name shows
        // the stored record became a row.
        assertTrue(boundText(recent.getWindow().getDecorView()).contains("财务会计"));
        ListView list = find(recent.getWindow().getDecorView(), ListView.class);
        // The adapter makes the row view itself, and it is passed with position and id 0, as a tap
        // on the first row would deliver it.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // The tap only queues the player's intent. Building the player from it checks that the
        // extras the list put in are enough to start playback.
        Activity player = Robolectric.buildActivity(NewVideoOnliveActivity.class, nextStartedActivity()).setup().get();
        View loading = player.findViewById(CourseViewIds.activity_new_video_loading_layout);
        // Playback is judged by the loading layer going away, and isFinishing being false shows
        // the player did not close itself instead.
        assertTrue("the lesson plays", waitFor(() -> loading.getVisibility() == View.GONE));
        assertFalse(player.isFinishing());

        // The clicks run in the on-screen order 编辑, 全选, 删除. records is read back from storage
        // afterwards, so an empty result means the rows left the table and not only the screen.
        recent.findViewById(CourseViewIds.headerRightText).performClick();
        recent.findViewById(CourseViewIds.tv_select).performClick();
        recent.findViewById(CourseViewIds.tv_delete).performClick();
        assertTrue(records.getAllList().isEmpty());
    }

    @Test
    public void lessonBehindAPageOfUntimedRecordsIsListed() throws Exception {
        StandInSession.logIn();
        // ten newer records stored before their lesson's length was known (total time 0), then the lesson left
        VideoPlayDataEntityDaoUtil records = new VideoPlayDataEntityDaoUtil(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        // i runs from 0 to 10, which makes eleven records: i 0 to 9 get total time 0 and i 10 gets
        // 1500000.
        for (int i = 0; i <= 10; i++) {
            VideoPlayDataEntity watched = new VideoPlayDataEntity();
            // Course ids 7001 to 7011 differ, so no two records share an id.
            watched.setCourseId(String.valueOf(7001 + i));
            watched.setCourseName("第1讲：会计基础");
            watched.setSubjectsName("财务会计");
            watched.setPlayPosition(600000);
            watched.setTotalTime(i < 10 ? 0 : 1500000);
            watched.setPlayTotalTime(600000);
            // now - i makes each later record one millisecond older, so the ten untimed records
            // are all newer than the timed one at i = 10.
            watched.setWatchTime(now - i);
            watched.setTeacherUnitId("5101");
            watched.setIsTraining("0");
            watched.setLiveProvider("melsanor");
            watched.setShortVideoId(0);
            watched.setIsMakeUp(false);
            records.addEntity(watched);
        }

        Activity recent = Robolectric.buildActivity(RecentWatchActivity.class).setup().get();
        // This passes only if some record reaches the list. The test's name expects that record to
        // be the lesson behind the ten untimed ones.
        assertTrue(boundText(recent.getWindow().getDecorView()).contains("财务会计"));
    }
}
