package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity;
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoViewModel;
import com.zenvetia.course.ui.video.fragvideo.VideoControlFragment;
import com.zenvetia.course.ui.video.fragvideo.question.QuestionGuideDialog;
import com.zenvetia.course.ui.video.fragvideo.question.QuestionResultDialog;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Job 17 against the stand-in backend: the question that a knowledge fragment of the course video
 * screen asks at its end, answered, shows its result, and the answer reaches the backend without
 * the screen's thread meeting an error.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentQuestionTest {

    @Test
    public void answeredFragmentQuestionShowsItsResult() throws Exception {
        StandInBackend server = StandInSession.logIn();
        Throwable[] thrown = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("7001");
        course.setQuizzesGroupId("QG-5101");
        course.setHasFragment(1);
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);
        FragmentVideoLandActivity screen = Robolectric.buildActivity(FragmentVideoLandActivity.class).setup().get();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        assertTrue(waitFor(() -> model.getShortVideoList().getValue() != null && !model.getShortVideoList().getValue().isEmpty()
                && screen.playViewModel.getPlayOrPause().get() && screen.control.getCurrentPosition() >= 28800));

        VideoControlFragment layer = (VideoControlFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoControlFragment");
        BoundViews.row(BoundViews.find(layer.binding.layoutFrags, RecyclerView.class), 0).performClick();
        ShadowLooper.idleMainLooper(model.getShortVideoList().getValue().get(0).getDuration() + 2, TimeUnit.SECONDS);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof QuestionGuideDialog));
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(CourseViewIds.optionRecyclerView);
        assertTrue(await(() -> options.getChildCount() == 2));
        options.getChildAt(1).performClick(); // B, the wrong one

        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof QuestionResultDialog));
        assertTrue(waitFor(() -> server.store().collection("submissions").toString().contains("fragment/submitVideoExercise")));
        StandInSession.settle();
        assertNull(thrown[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
