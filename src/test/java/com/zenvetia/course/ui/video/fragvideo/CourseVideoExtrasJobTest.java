package com.zenvetia.course.ui.video.fragvideo;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.ask.AskListViewModel;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The course video screen's side jobs against the stand-in backend: the gift panel gets the gifts
 * and the learner's coins (job 20), the lesson's knowledge-point video is listed (job 17), and the
 * hot questions of the replay carry their text, answer count and asker (job 67).
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoExtrasJobTest {

    @Test
    public void replayScreenGetsGiftsCoinsAndItsKnowledgeVideo() throws Exception {
        StandInSession.logIn();
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("7001");
        course.setQuizzesGroupId("QG-5101");
        course.setHasFragment(1);
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);

        FragmentVideoLandActivity screen = Robolectric.buildActivity(FragmentVideoLandActivity.class).setup().get();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        assertTrue(waitFor(() -> model.getGiftLiveData().getValue() != null && !model.getGiftLiveData().getValue().isEmpty()));
        assertEquals("Flower", model.getGiftLiveData().getValue().get(0).getName());
        assertTrue(waitFor(() -> Double.valueOf(300.0).equals(model.getGoldAmountLiveData().getValue())));

        VideoFragAdapter fragments = new VideoFragAdapter(screen, screen.playViewModel);
        assertTrue(waitFor(() -> fragments.getItemCount() == 1));
    }

    @Test
    public void hotQuestionsOfTheReplayCarryTheirText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.logIn();
        AskListViewModel asks = new AskListViewModel(app);
        asks.refreshAskListMore("REPLAY", "7001");
        assertTrue(waitFor(() -> asks.getAskList().getValue() != null));
        assertEquals("How do I prepare for the exam?", asks.getAskList().getValue().get(0).getContent());
        assertEquals(Integer.valueOf(12), asks.getAskList().getValue().get(0).getReplyNum());
        assertEquals("Amy", asks.getAskList().getValue().get(0).getNickName());
    }
}
