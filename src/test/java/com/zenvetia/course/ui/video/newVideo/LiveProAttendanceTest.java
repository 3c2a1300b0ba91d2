/*
 * Checks the attendance recorder on its own, without a play screen. The setup saves a logged-in
 * user from JSON. The recorder gets a playing-state supplier and runs on Robolectric's main
 * looper, and the rows it writes are read back from the GreenDAO table. The first recorder plays
 * for three of five simulated seconds. The second has no supplier, and the table count must stay
 * at one.
 */
package com.zenvetia.course.ui.video.newVideo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.zenvetia.app.OfflineAttendanceEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.OfflineAttendanceEntity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.core.utils.AttendanceSync;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The own-platform live class watched offline: the play screen's attendance recorder counts
 * only the seconds in which the player plays and keeps one row per session in the local table.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveProAttendanceTest {
    private Application app;

    /**
     * The row's user id is expected to match this saved account, so the login comes before any
     * recorder starts.
     */
    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        AccountUtils.saveUserFromJson(app, new JSONObject()
                .put("id", "1000001").put("nickname", "林同学").put("mobile", "13800000001")
                .put("userAuth", "auth-1000001"), "13800000001");
    }

    @Test
    public void offlineAttendanceCountsOnlyTheSecondsPlayed() {
        OfflineAttendanceEntityDao dao = DaoUtil.getDaoSession(app).getOfflineAttendanceEntityDao();
        // Clears rows left by other tests so that the counts below start from an empty table.
        dao.deleteAll();
        boolean[] playing = {false};
        AttendanceSync.AttendanceRecorder recorder = new AttendanceSync.AttendanceRecorder(app, "7001", 2, "5101", "avatar");
        recorder.setPlayingState(() -> playing[0]);
        recorder.start();
        // Each pass sets the state, then lets one second of looper time elapse: seconds 0 and 1
        // are idle, and 2, 3 and 4 play, which gives the expected duration of 3.
        for (int second = 0; second < 5; second++) {
            playing[0] = second >= 2;
            ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        }
        recorder.stop();
        // Three more seconds after stop let any delayed write reach the table before it is read.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);

        List<OfflineAttendanceEntity> rows = dao.loadAll();
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).getDuration());
        assertEquals(7001, rows.get(0).getRoomId());
        assertEquals(2, (int) rows.get(0).getSourceType());
        assertEquals("5101", rows.get(0).getTeachUnitId());
        assertEquals("1000001", rows.get(0).getUserId());

        // This recorder gets no playing-state supplier; after three seconds and stop, the table
        // still holds only the first row.
        AttendanceSync.AttendanceRecorder idle = new AttendanceSync.AttendanceRecorder(app, "7001", 2, "5101", "avatar");
        idle.start();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        idle.stop();
        assertEquals(1, dao.count());
    }
}
