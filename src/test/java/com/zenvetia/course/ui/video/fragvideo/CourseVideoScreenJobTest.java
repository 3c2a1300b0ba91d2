/*
 * Checks that FragmentVideoLandActivity takes the very course object cached under
 * COURSE_ENTITY_KEY, starts in playback mode, and that its control layer's play button flips
 * playback in both view models. The course must be cached before the activity is built. The main
 * looper is then idled so posted start-up work runs before anything is asserted.
 */
package com.zenvetia.course.ui.video.fragvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The course video screen opens on the course that its launcher cached, plays it once the player
 * is prepared, and the play button of its control layer pauses and resumes the lesson.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoScreenJobTest {

    @Test
    public void opensCachedCourseAndPlayButtonTogglesPlayback() throws Exception {
        // Only the backend address is set here; no login happens.
        StandInSession.pointAtStandIn();
        CourseEntity course = new CourseEntity();
        course.setCourseId(42);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("replay-42");
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);

        FragmentVideoLandActivity screen = Robolectric.buildActivity(FragmentVideoLandActivity.class).setup().get();
        // Work that start-up posted to the main looper runs before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(course, screen.courseEntity);
        assertEquals(Boolean.TRUE, screen.getVideoViewModel().isPlayback().getValue());
        VideoControlFragment layer = (VideoControlFragment)
            screen.getSupportFragmentManager().findFragmentByTag("VideoControlFragment");
        // The control layer's binding holds the screen's own playViewModel, so its button changes
        // the state the screen reads.
        assertSame(screen.playViewModel, layer.binding.getVmodel());

        // The lesson plays once the player is prepared.
        assertTrue(StandInSession.waitFor(() -> screen.playViewModel.getPlayOrPause().get()));
        assertEquals(Boolean.FALSE, screen.getVideoViewModel().getIsPaused().getValue());

        // Pending bindings are run first so that the button is bound before it is clicked.
        layer.binding.executePendingBindings();
        // Each click flips getPlayOrPause and sets the opposite isPaused value; two clicks bring
        // playback back to where it began.
        layer.binding.includeBottom.btnPlay.performClick();
        assertFalse(screen.playViewModel.getPlayOrPause().get());
        assertEquals(Boolean.TRUE, screen.getVideoViewModel().getIsPaused().getValue());

        layer.binding.includeBottom.btnPlay.performClick();
        assertTrue(screen.playViewModel.getPlayOrPause().get());
        assertEquals(Boolean.FALSE, screen.getVideoViewModel().getIsPaused().getValue());
    }
}
