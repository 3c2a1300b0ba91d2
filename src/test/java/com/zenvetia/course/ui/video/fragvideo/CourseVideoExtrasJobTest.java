/*
 * Drives the course video screen, FragmentVideoLandActivity, against the backend that
 * StandInSession.logIn returns, and checks its side features through its view models, adapters and
 * dialogs. The gift and knowledge-video test and the fragment test open the screen through
 * openReplayOfLessonOne, which must cache the course in ObjectCache before the activity is built,
 * because the screen takes its course from there while starting. Each asynchronous result is
 * checked through waitFor or BoundViews.await inside assertTrue, so a condition that never comes
 * true fails the test. The fragment test also swaps the thread's uncaught-exception handler, so
 * that an error raised while the answer is sent is recorded and asserted absent.
 */
package com.zenvetia.course.ui.video.fragvideo;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.ask.AskListViewModel;
import com.zenvetia.core.utils.ObjectCache;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity;
import com.zenvetia.course.ui.video.fragvideo.question.QuestionGuideDialog;
import com.zenvetia.course.ui.video.fragvideo.question.QuestionResultDialog;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackNewDialog;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The course video screen's side jobs against the stand-in backend: the gift panel gets the gifts
 * and the learner's coins, the lesson's knowledge-point video is listed, the
 * hot questions of the replay carry their text, answer count and asker, and the video
 * problem report offers its options by name and back closes it; a knowledge fragment
 * picked from the list stops at its end with its question, whose answer shows its result.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoExtrasJobTest {

    @Test
    public void replayScreenGetsGiftsCoinsAndItsKnowledgeVideo() throws Exception {
        StandInSession.logIn();
        FragmentVideoLandActivity screen = openReplayOfLessonOne();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        // Gifts and coins load asynchronously, so the list is awaited as non-null and non-empty
        // before its first entry is read.
        assertTrue(waitFor(() -> model.getGiftLiveData().getValue() != null && !model.getGiftLiveData().getValue().isEmpty()));
        assertEquals("鲜花", model.getGiftLiveData().getValue().get(0).getName());
        // Comparing through Double.valueOf(300.0).equals keeps a not-yet-loaded null value a plain
        // false that waitFor can retry, rather than a NullPointerException from unboxing.
        assertTrue(waitFor(() -> Double.valueOf(300.0).equals(model.getGoldAmountLiveData().getValue())));

        // A fresh adapter built from the screen and its playViewModel fills itself; the lesson is
        // expected to list exactly one knowledge-point video.
        VideoFragAdapter fragments = new VideoFragAdapter(screen, screen.playViewModel);
        assertTrue(waitFor(() -> fragments.getItemCount() == 1));
    }

    @Test
    public void pickedFragmentStopsAtItsEndWithItsQuestion() throws Exception {
        StandInBackend server = StandInSession.logIn();
        FragmentVideoLandActivity screen = openReplayOfLessonOne();
        FragmentVideoViewModel model = screen.getVideoViewModel();
        // The lesson has resumed where the learner left it (the stand-in's 0.4 % of two hours).
        assertTrue(waitFor(() -> model.getShortVideoList().getValue() != null && !model.getShortVideoList().getValue().isEmpty()
                && screen.playViewModel.getPlayOrPause().get() && screen.control.getCurrentPosition() >= 28800));

        // The first served fragment is kept so that its duration can set how far the player's
        // clock is pushed below.
        FragShortVideoEntity served = model.getShortVideoList().getValue().get(0);

        // The control layer is found by the tag it was added under, and the cast requires that tag
        // to hold a VideoControlFragment.
        VideoControlFragment layer = (VideoControlFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoControlFragment");
        RecyclerView fragments = BoundViews.find(layer.binding.layoutFrags, RecyclerView.class);
        // Clicking the first row of the layer's fragment list picks the fragment whose duration
        // was read above.
        BoundViews.row(fragments, 0).performClick();
        // The player's clock runs past the fragment's end.
        ShadowLooper.idleMainLooper(served.getDuration() + 2, TimeUnit.SECONDS);

        // The question dialog is expected to be the latest dialog shown once the fragment has
        // ended.
        assertTrue("the fragment's question opens at its end", waitFor(() -> ShadowDialog.getLatestDialog() instanceof QuestionGuideDialog));
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        // The view model's guide flag must agree with the dialog that is on screen.
        assertEquals(Boolean.TRUE, model.getGuideShowing().getValue());

        // Answered, it shows its result, and the answer reaches the backend without the screen's
        // thread meeting an error.
        Throwable[] thrown = new Throwable[1];
        // The current handler is kept so it can be put back once the answer has been sent and
        // settled.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        // Errors that escape on this thread are stored instead of ending the test; if several
        // occur, only the last one is kept.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        RecyclerView options = shown.findViewById(CourseViewIds.optionRecyclerView);
        // Both answer options must be laid out as children before one can be clicked.
        assertTrue(BoundViews.await(() -> options.getChildCount() == 2));
        options.getChildAt(1).performClick(); // B, the wrong one
        assertTrue(BoundViews.await(() -> ShadowDialog.getLatestDialog() instanceof QuestionResultDialog));
        // Searching the text of the backend's submissions collection for the submit path shows
        // that the answer request arrived.
        assertTrue(waitFor(() -> server.store().collection("submissions").toString().contains("fragment/submitVideoExercise")));
        // Settling before the old handler is restored lets late callbacks still reach the
        // recording handler.
        StandInSession.settle();
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertNull(thrown[0]);
        // After the answer, the latest dialog, now the result, is still on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hotQuestionsOfTheReplayCarryTheirText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInSession.logIn();
        AskListViewModel asks = new AskListViewModel(app);
        // "7001" is the same webcast id that openReplayOfLessonOne sets as playWebcastId, so these
        // are the questions of that replay.
        asks.refreshAskListMore("REPLAY", "7001");
        // Only non-null is awaited, so the first entry is read on the assumption that it arrived
        // with the list.
        assertTrue(waitFor(() -> asks.getAskList().getValue() != null));
        assertEquals("怎样备考？", asks.getAskList().getValue().get(0).getContent());
        assertEquals(Integer.valueOf(12), asks.getAskList().getValue().get(0).getReplyNum());
        assertEquals("小艾", asks.getAskList().getValue().get(0).getNickName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void problemReportOffersItsOptionsByName() throws Exception {
        StandInSession.logIn();
        FragmentActivity player = Robolectric.setupActivity(FragmentActivity.class);
        // 5101 matches the course id used by the other tests here; the two flags are passed as
        // false.
        VideoFeedbackNewDialog report = VideoFeedbackNewDialog.Factory.newInstance(5101L, false, false);
        report.show(player.getSupportFragmentManager(), "VideoFeedbackNewDialog");
        // The report is shown through the fragment manager, so its view exists only once the
        // transaction runs; the wait covers both the view and an adapter holding two options.
        assertTrue(waitFor(() -> report.getView() != null && ((RecyclerView) report.getView().findViewById(CourseViewIds.feedback_recyclerview))
                .getAdapter().getItemCount() == 2));
        RecyclerView options = report.requireView().findViewById(CourseViewIds.feedback_recyclerview);
        // The adapter comes back with an unknown holder type, and this unchecked cast is why the
        // method suppresses the warning.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) options.getAdapter();
        // Creating and binding the first row by hand lets its text be read without the list laying
        // itself out.
        RecyclerView.ViewHolder first = adapter.onCreateViewHolder(options, adapter.getItemViewType(0));
        adapter.onBindViewHolder(first, 0);
        assertTrue(texts(first.itemView).contains("没有声音"));
    }

    @Test
    public void problemReportClosedWithBackLeavesTheScreen() throws Exception {
        StandInSession.logIn();
        FragmentActivity player = Robolectric.setupActivity(FragmentActivity.class);
        VideoFeedbackNewDialog report = VideoFeedbackNewDialog.Factory.newInstance(5101L, false, false);
        report.show(player.getSupportFragmentManager(), "VideoFeedbackNewDialog");
        assertTrue(waitFor(() -> report.getDialog() != null && report.getDialog().isShowing()));
        // Back is sent straight to the dialog, and the test then waits for the fragment to be
        // removed from the manager, not just for the dialog to hide.
        report.requireDialog().onBackPressed();
        assertTrue("back takes the report off the screen",
                waitFor(() -> player.getSupportFragmentManager().findFragmentByTag("VideoFeedbackNewDialog") == null));
    }

    /**
     * Collects text depth-first: a TextView gives its own text, a ViewGroup joins its children's
     * text with no separator, and any other view gives "". For example, a row holding TextViews
     * "A" and "B" yields "AB", so a contains check can match across two views; visibility is not
     * checked.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        return text.toString();
    }

    /** The replay of lesson 1 with its quizzes and knowledge fragments, opened as the lesson list opens it. */
    private static FragmentVideoLandActivity openReplayOfLessonOne() {
        // Unlike the other course setups in these tests, this one also sets a quizzes group id and
        // hasFragment 1, and it is the course the fragment and question test uses.
        CourseEntity course = new CourseEntity();
        course.setCourseId(5101);
        course.setCourseLiveStatus(4);
        course.setPlayWebcastId("7001");
        course.setQuizzesGroupId("QG-5101");
        course.setHasFragment(1);
        // The course must be in ObjectCache before the activity is built, because the screen takes
        // it from there while it is created.
        ObjectCache.getInstance().put(FragmentVideoLandActivity.COURSE_ENTITY_KEY, course);
        // setup() runs the activity through create, start and resume, so the returned screen is
        // already resumed.
        return Robolectric.buildActivity(FragmentVideoLandActivity.class).setup().get();
    }
}
