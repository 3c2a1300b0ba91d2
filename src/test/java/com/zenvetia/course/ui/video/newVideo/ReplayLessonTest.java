package com.zenvetia.course.ui.video.newVideo;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 15, a lesson's replay: the player screen asks the backend for the room token of the lesson's
 * replay and starts the provider's player with it, hiding its loading view.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplayLessonTest {

    @Test
    public void replayFetchesItsRoomTokenAndStartsThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppEnvironment.init(app);
        StandInBackend server = StandInSession.logIn();

        CourseEntity lesson = new CourseEntity();
        lesson.setCourseName("Lesson 1: Accounting basics");
        lesson.setLiveProvider("talk-fun");
        lesson.setPlayWebcastId("7001");
        lesson.setTeachUnitId(5101L);
        Intent intent = new Intent(app, NewVideoOnliveActivity.class)
                .putExtra("intent_data_key", lesson)
                .putExtra("newVideoStatus", "POINT");
        ActivityController<NewVideoOnliveActivity> controller =
                Robolectric.buildActivity(NewVideoOnliveActivity.class, intent).setup();
        try {
            View loading = controller.get().findViewById(CourseViewIds.activity_new_video_loading_layout);
            waitFor(() -> loading.getVisibility() == View.GONE);
            assertEquals(View.GONE, loading.getVisibility());
            assertFalse(controller.get().isFinishing());
            assertTrue(server.store().requests().toString().contains("getJoinRoomToken.action"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
