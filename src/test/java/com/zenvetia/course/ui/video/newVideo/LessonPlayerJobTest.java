/*
 * Drives a lesson from the learn tab into the live/replay screen, then through its knowledge-point
 * list, its more menu and a quiz paper. openLessonFromLearnTab logs in with a password and builds
 * the home activity named by the returned intent. It then looks for the lesson row by its visible
 * text, scrolling every list until the row appears, and returns the intent that the row's click
 * starts. LiveProRoomJobTest reuses that helper. The test builds each started screen itself from
 * its intent, because Robolectric records started activities rather than launching them.
 */
package com.zenvetia.course.ui.video.newVideo;

import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeListDialog;
import com.zenvetia.testing.StandInSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * From the learn tab: a lesson's replay opens the live/replay screen, whose more menu
 * opens the quiz list with the lesson's paper, which opens with its questions; its 知识点 lists the
 * lesson's knowledge points, and the point picked is played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonPlayerJobTest {

    /** Logs in, shows the learn tab and taps the lesson row with the given name; returns the screen it opens. */
    static Intent openLessonFromLearnTab(String lesson) throws Exception {
        Intent home = StandInSession.logInWithPassword();
        // The home class is read from the intent at run time, so the test follows whatever screen
        // the login routes to; asSubclass throws if it is not an Activity.
        Activity learn = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName())
                .asSubclass(Activity.class), home).setup().get();
        StandInSession.settle();
        View root = learn.getWindow().getDecorView();
        View row = rowWithText(root, lesson);
        // Up to ten rounds scroll every list by 400 pixels and idle the main looper 100 ms so that
        // rows further down can bind; a lesson still missing after that fails the assertNotNull.
        for (int i = 0; row == null && i < 10; i++) {
            scrollLists(root);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            row = rowWithText(root, lesson);
        }
        assertNotNull("the learn tab lists " + lesson, row);
        row.performClick();
        // Returns the next started intent without building it, which leaves the caller to check
        // which screen it names.
        return StandInSession.nextStartedActivity();
    }

    private static View rowWithText(View view, String text) {
        // Only a shown TextView whose text equals the lesson name matches, and contentEquals
        // compares it as a CharSequence. From the match, the walk climbs parents until the parent
        // is a RecyclerView and returns that row.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            return view;
        }
        // The search is depth-first and returns the first match in child order, so when two rows
        // carry the same name, the one earlier in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }

    private static void scrollLists(View view) {
        // Only lists with an adapter are scrolled, but the walk still descends into every child,
        // so nested lists are scrolled as well.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollBy(0, 400);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void replayFromTheLearnTabListsTheLessonsKnowledgePointsAndQuiz() throws Exception {
        // The row must start NewVideoOnliveActivity; the screen is built from that very intent so
        // it keeps the extras the learn tab set.
        Intent player = openLessonFromLearnTab("第1讲：会计基础");
        assertEquals(NewVideoOnliveActivity.class.getName(), player.getComponent().getClassName());
        NewVideoOnliveActivity screen = Robolectric.buildActivity(NewVideoOnliveActivity.class, player).setup().get();
        View loading = screen.findViewById(CourseViewIds.activity_new_video_loading_layout);
        // The loading layout turning GONE is what marks the player as started.
        assertTrue("the player starts", waitFor(() -> loading.getVisibility() == View.GONE));
        StandInSession.settle();

        // 知识点 lists the lesson's knowledge points, and the one picked is played
        screen.findViewById(CourseViewIds.tv_zhishidian).performClick();
        // The knowledge list is a plain Dialog, so it is found through ShadowDialog rather than
        // through the fragment manager.
        Dialog points = ShadowDialog.getLatestDialog();
        assertTrue("知识点 opens the list", points instanceof KnowledgeListDialog && points.isShowing());
        RecyclerView list = points.findViewById(CourseViewIds.rv_knowledge_list);
        String listed = boundText(list);
        assertTrue(listed, listed.contains("资产的定义") && listed.contains("流动负债"));
        // Picks the second knowledge point and advances the main looper by one second; the float
        // clock is then polled until it starts with 15:0.
        row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView clock = screen.findViewById(CourseViewIds.fragment_video_float_tv_curtime);
        assertTrue(clock.getText().toString(), waitFor(() -> clock.getText().toString().startsWith("15:0")));
        points.findViewById(CourseViewIds.iv_back).performClick();

        screen.findViewById(CourseViewIds.activity_new_video_iv_more_operation).performClick();
        // Flushes the show transaction so the menu fragment can be found by tag right away.
        screen.getSupportFragmentManager().executePendingTransactions();
        DialogFragment menu = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoMoreDialog");
        TextView openPapers = menu.requireView().findViewById(CourseViewIds.tv_un_complete_test);
        // The open-paper count arrives after the menu shows, so its text is polled until it reads
        // 1.
        assertTrue("the menu counts the open papers", waitFor(() -> "1".contentEquals(openPapers.getText())));
        menu.requireView().findViewById(CourseViewIds.ll_course_test).performClick();
        StandInSession.settle();

        DialogFragment quizzes = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("VideoQuizzNewDialog");
        assertNotNull(quizzes);
        // The paper is also checked on the activity's own list, not only through the dialog rows.
        assertEquals("第1讲随堂考", screen.getQuizzesPapers().get(0).getPaperName());

        // the quiz opens with its questions
        row(quizzes.getDialog().findViewById(CourseViewIds.video_quizzes_recyclerview), 0).performClick();
        Intent paper = StandInSession.nextStartedActivity();
        Activity quiz = Robolectric.buildActivity(NewVideoQuizzesDialog.class, paper).setup().get();
        assertTrue(waitFor(() -> boundText(quiz.getWindow().getDecorView()).contains("下列哪个数是质数？")));
    }
}
