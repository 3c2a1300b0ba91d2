/*
 * Builds NewVideoOnliveActivity directly from intents and checks it against the backend that
 * StandInSession points at. lessonScreen fills a CourseEntity for the melsanor provider, builds
 * the screen through newIntent, and waits for the loading view to go; openLesson returns the
 * activity from it. The first test sets the extras by hand for the talk-fun provider instead.
 * otherLearnerInRoom fetches a login token through VodApi and opens its own OkHttp WebSocket to
 * the gate, so that a second learner can write into a room. The rating tests reach the more menu
 * and its dialogs through the fragment manager by tag.
 */
package com.zenvetia.course.ui.video.newVideo;

import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.api.VodApi;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.param.PayLoadParam;
import com.zenvetia.core.utils.AppEnvironment;
import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.ui.video.newVideo.dialog.CourseEvaluationDilaog;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.live.net.ServerConfig;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * On the live/replay screen, opened as the lesson lists open it: a lesson's replay
 * asks the backend for the room token and starts the provider's player, hiding its loading view; a
 * live class shows in its chat what another learner writes in the room, a replay's chat what was
 * written in its class and not in another lesson's; the replay's more menu sends the teacher's rating;
 * the course rating dialog opens on the course it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReplayLessonTest {

    @Test
    public void replayFetchesItsRoomTokenAndStartsThePlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppEnvironment is set up before the login, and the request log checked at the end comes
        // from the server that logIn returns.
        AppEnvironment.init(app);
        StandInBackend server = StandInSession.logIn();

        CourseEntity lesson = new CourseEntity();
        lesson.setCourseName("第1讲：会计基础");
        lesson.setLiveProvider("talk-fun");
        lesson.setPlayWebcastId("7001");
        lesson.setTeachUnitId(5101L);
        // The extras are set by hand here rather than through newIntent, with POINT passed as
        // newVideoStatus.
        Intent intent = new Intent(app, NewVideoOnliveActivity.class)
                .putExtra("intent_data_key", lesson)
                .putExtra("newVideoStatus", "POINT");
        ActivityController<NewVideoOnliveActivity> controller =
                Robolectric.buildActivity(NewVideoOnliveActivity.class, intent).setup();
        try {
            View loading = controller.get().findViewById(CourseViewIds.activity_new_video_loading_layout);
            // The wait's result is ignored, and the assertEquals after it reports the failure if
            // the loading view never goes.
            waitFor(() -> loading.getVisibility() == View.GONE);
            assertEquals(View.GONE, loading.getVisibility());
            assertFalse(controller.get().isFinishing());
            // The join-room token request must appear in the backend's request log, which shows
            // the player was started from a fetched token.
            assertTrue(server.store().requests().toString().contains("getJoinRoomToken.action"));
        } finally {
            // Tears the screen down even after a failed assertion, so the player does not run on
            // into the next test.
            controller.pause().stop().destroy();
        }
    }

    /** The seed's lesson on the melsanor platform, live or replay, opened as the learn tab opens it. */
    private static NewVideoOnliveActivity openLesson(String name, long teachUnitId, String status) throws Exception {
        return lessonScreen(name, teachUnitId, status).get();
    }

    /**
     * Returns the controller rather than the activity so callers can recreate it; the loading wait
     * and settle happen first, so every caller starts with a started player.
     */
    private static ActivityController<NewVideoOnliveActivity> lessonScreen(String name, long teachUnitId, String status) throws Exception {
        CourseEntity lesson = new CourseEntity();
        lesson.setCourseName(name);
        lesson.setLiveProvider("melsanor");
        lesson.setPlayWebcastId(String.valueOf(teachUnitId)); // the learn tab's room: the lesson's liveLessonId
        lesson.setTeachUnitId(teachUnitId);
        // The quiz group id is derived from the teach unit: 5101 gives QG-5101.
        lesson.setQuizzesGroupId("QG-" + teachUnitId);
        ActivityController<NewVideoOnliveActivity> screen = Robolectric.buildActivity(NewVideoOnliveActivity.class, NewVideoOnliveActivity.newIntent(
                RuntimeEnvironment.getApplication(), lesson, 0, "财务会计", status, false, "melsanor")).setup();
        View loading = screen.get().findViewById(CourseViewIds.activity_new_video_loading_layout);
        assertTrue("the player starts", waitFor(() -> loading.getVisibility() == View.GONE));
        StandInSession.settle();
        return screen;
    }

    @Test
    public void anotherLearnersLineShowsInTheLiveClassChat() throws Exception {
        StandInSession.logIn();
        NewVideoOnliveActivity screen = openLesson("第2讲：资产", 5102L, "ONLIVE");

        // The second learner joins room 5102, the same id that openLesson gave the live lesson as
        // its webcast id.
        WebSocket otherLearner = otherLearnerInRoom("5102", "Learner Two");
        try {
            // The payload is a JSON string nested inside the frame, hence the escaped quotes; the
            // line must then show in the chat list together with the sender's name.
            otherLearner.send("{\"cmd\":300002,\"payload\":\"{\\\"msg\\\":\\\"which page is the balance sheet on?\\\"}\"}");
            ListView chat = screen.findViewById(CourseViewIds.fragment_video_chatroom_listview);
            assertTrue("the chat tab shows the line", waitFor(() -> BoundViews.boundText(chat).contains("which page is the balance sheet on?")));
            assertTrue("with the learner's name", BoundViews.boundText(chat).contains("Learner Two"));
            assertTrue("the chat list has room above the input bar", chat.getHeight() > 0);
        } finally {
            // Closes the socket with the normal-closure code 1000 even if an assertion fails.
            otherLearner.close(1000, "bye");
        }
    }

    @Test
    public void replayChatShowsWhatWasWrittenInItsClassOnly() throws Exception {
        StandInSession.logIn();
        // The line is written in lesson 2's live class first, then lesson 1's replay is opened;
        // its chat must show lesson 1's own line and not the one just sent.
        NewVideoOnliveActivity live = openLesson("第2讲：资产", 5102L, "ONLIVE");
        ((EditText) live.findViewById(CourseViewIds.fragment_video_chatroom_et_message)).setText("资产包括哪些？");
        live.findViewById(CourseViewIds.fragment_video_chatroom_btn_send).performClick();
        ListView liveChat = live.findViewById(CourseViewIds.fragment_video_chatroom_listview);
        assertTrue("the line is in lesson 2's class", waitFor(() -> BoundViews.boundText(liveChat).contains("资产包括哪些？")));

        NewVideoOnliveActivity screen = openLesson("第1讲：会计基础", 5101L, "POINT");
        ListView chat = screen.findViewById(CourseViewIds.fragment_video_chatroom_listview);
        assertTrue("the class's lines", waitFor(() -> BoundViews.boundText(chat).contains("同学们好，今天我们讲资产。")));
        assertFalse("no line of another lesson's class", BoundViews.boundText(chat).contains("资产包括哪些？"));
    }

    /** A second learner in the class's room, logged in on the room's gate as a second phone logs in. */
    private static WebSocket otherLearnerInRoom(String roomId, String name) throws Exception {
        AtomicReference<String> token = new AtomicReference<>();
        // The callback is a Kotlin function type, so it returns Unit.INSTANCE; the token is
        // delivered later and polled below.
        VodApi.fetchLoginToken(new PayLoadParam(roomId, "5102", "", "1000002", name), t -> {
            token.set(t);
            return Unit.INSTANCE;
        });
        assertTrue(waitFor(() -> token.get() != null));
        CountDownLatch loggedIn = new CountDownLatch(1);
        // A separate OkHttpClient keeps this socket apart from the screen's own connection, and
        // the listener counts the latch down on the first frame that carries the same cmd as the
        // frame sent below.
        WebSocket socket = new OkHttpClient().newWebSocket(new Request.Builder().url(ServerConfig.getGateUrl()).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        if (text.contains("\"cmd\":100001")) {
                            loggedIn.countDown();
                        }
                    }
                });
        // The token frame is sent only after the listener is attached, and the method waits up to
        // five seconds for the answering frame before handing the socket back.
        socket.send("{\"cmd\":100001,\"payload\":\"" + token.get() + "\"}");
        assertTrue("the other learner is in the room", loggedIn.await(5, TimeUnit.SECONDS));
        return socket;
    }

    @Test
    public void teachersRatingWithStarsChoiceAndCommentIsSent() throws Exception {
        StandInBackend server = StandInSession.logIn();
        NewVideoOnliveActivity screen = openLesson("第1讲：会计基础", 5101L, "POINT");
        screen.findViewById(CourseViewIds.activity_new_video_iv_more_operation).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoMoreDialog");
        // Lets the menu's data settle before the teacher-rating entry is tapped.
        StandInSession.settle();
        menu.requireView().findViewById(CourseViewIds.ll_evaluate_teacher).performClick();
        screen.getSupportFragmentManager().executePendingTransactions();
        View rating = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoEvaluationDialog")).requireView();
        shadowOf(Looper.getMainLooper()).idle();
        EditText comment = rating.findViewById(CourseViewIds.et_input);
        // The comment field is expected to stay hidden until a star count is chosen.
        assertFalse("no comment before the stars", comment.isShown());

        ((ViewGroup) rating.findViewById(CourseViewIds.ratingbar)).getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("four stars bring the comment", comment.isShown());
        // After the stars, the satisfied choice and the comment, the submit button is expected to
        // be shown.
        rating.findViewById(CourseViewIds.tv_satisfied).performClick();
        comment.setText("Clear examples, a bit fast at the end");
        shadowOf(Looper.getMainLooper()).idle();
        View submit = rating.findViewById(CourseViewIds.btn_submit);
        assertTrue("the choices bring the submit", submit.isShown());
        submit.performClick();

        // The request is matched on both the endpoint name and the comment text, so a rating sent
        // without the comment would not satisfy the wait.
        assertTrue("the rating is sent", waitFor(() -> server.store().requests().stream()
                .anyMatch(r -> r.contains("addScoreRecord") && r.contains("Clear examples"))));
    }

    @Test
    public void teachersRatingStaysOpenWhenTheScreenIsRecreated() throws Exception {
        StandInSession.logIn();
        ActivityController<NewVideoOnliveActivity> lesson = lessonScreen("第1讲：会计基础", 5101L, "POINT");
        lesson.get().findViewById(CourseViewIds.activity_new_video_iv_more_operation).performClick();
        lesson.get().getSupportFragmentManager().executePendingTransactions();
        StandInSession.settle();
        ((DialogFragment) lesson.get().getSupportFragmentManager().findFragmentByTag("VideoMoreDialog")).requireView()
                .findViewById(CourseViewIds.ll_evaluate_teacher).performClick();
        lesson.get().getSupportFragmentManager().executePendingTransactions();

        // recreate destroys and rebuilds the activity, and the rating dialog restored by the new
        // fragment manager must be showing again.
        lesson.recreate();
        StandInSession.settle();
        DialogFragment rating = (DialogFragment) lesson.get().getSupportFragmentManager().findFragmentByTag("VideoEvaluationDialog");
        assertTrue("the rating shows again", rating.getDialog().isShowing());
    }

    @Test
    public void courseRatingDialogOpensOnItsCourse() throws Exception {
        StandInSession.logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The course id goes to the constructor and the name is set on the entity; the dialog is
        // expected to show that name.
        CourseEntity course = new CourseEntity(5101);
        course.setCourseName("第1讲：会计基础");
        CourseEvaluationDilaog dialog = new CourseEvaluationDilaog();
        dialog.setCourse(course);
        dialog.show(host.getSupportFragmentManager(), "CourseEvaluationDilaog");
        // Flushes the show transaction so requireView has a view.
        host.getSupportFragmentManager().executePendingTransactions();
        assertEquals("第1讲：会计基础", ((TextView) dialog.requireView().findViewById(CourseViewIds.tv_coursename)).getText().toString());
    }
}
