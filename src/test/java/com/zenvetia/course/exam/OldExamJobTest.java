package com.zenvetia.course.exam;

import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.exam.guide.ExamGuideActivity;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.BoundViews;
import com.zenvetia.testing.StandInSession;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The old exam, against the stand-in backend: the guide shows the exam's paper, starting
 * takes the exam, the exam screen hands an answer to its upload service, the blanks typed on the
 * last question go out with the paper handed in from that question's answer card; the result
 * screen opens, the exam counts as done and the result's card marks a question left open as
 * unanswered (未答, the legend's red), not as being marked, and the fill-in with one of its two
 * blanks right as half right (半对).
 */
@RunWith(RobolectricTestRunner.class)
public class OldExamJobTest {

    @Test
    public void examIsStartedAnsweredAndHandedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInBackend server = StandInSession.logIn();
        ExamGuideActivity guide = Robolectric.buildActivity(ExamGuideActivity.class,
                new Intent(app, ExamGuideActivity.class).putExtra("examId", 1).putExtra("ordDetailId", 2001)).setup().get();
        TextView paper = guide.findViewById(CourseViewIds.exam_paper_name);
        assertTrue(waitFor(() -> "期中试卷".equals(paper.getText().toString())));
        assertTrue(((TextView) guide.findViewById(CourseViewIds.exam_paper_score)).getText().toString().contains("5"));

        ((CheckBox) guide.findViewById(CourseViewIds.exam_paper_agree)).setChecked(true);
        guide.findViewById(CourseViewIds.exam_paper_start).performClick();
        Intent exam = nextStartedActivity();
        assertTrue(server.store().requests().toString().contains("tExam/studentTakeExam"));

        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExamService.class),
                Robolectric.buildService(ExamService.class).create().get().onBind(exam));
        ExamActivity screen = Robolectric.buildActivity(ExamActivity.class, exam).setup().get();
        assertTrue(waitFor(() -> server.store().requests().toString().contains("tQuestion/queryQuestionContent")));
        StandInSession.settle();

        ExamAnswerEntity answer = new ExamAnswerEntity();
        answer.setQuestionId(9001);
        answer.setQuestionType("SINGLE_CHOICE");
        answer.setAnswer("B");
        screen.submitAnswer(null, Collections.singletonList(answer));

        // the last question's blanks are typed and the paper is handed in from its answer card
        ViewPager pages = screen.findViewById(CourseViewIds.viewPager);
        pages.setCurrentItem(pages.getAdapter().getCount() - 2, false); // the page after it hands in
        StandInSession.settle();
        View last = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ExamFillBlankFragment).findFirst().get().requireView();
        NewExamQuestionView question = BoundViews.find(last, NewExamQuestionView.class);
        EditText blank = BoundViews.find(question, EditText.class);
        question.setBlankFocus(0);
        blank.setText("巴黎");
        question.setBlankFocus(1);
        blank.setText("米兰");
        last.findViewById(CourseViewIds.question_title_answer_sheets).performClick();
        StandInSession.settle();
        screen.findViewById(CourseViewIds.item_exam_answer_sheet_send_exam).performClick();
        assertTrue(waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        Intent[] result = new Intent[1];
        assertTrue(waitFor(() -> {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            return result[0] != null || (result[0] = shadowOf(app).getNextStartedActivity()) != null;
        }));
        assertEquals(ExamResultActivity.class.getName(), result[0].getComponent().getClassName());
        String handedIn = server.store().collection("submissions").toString();
        assertTrue(handedIn, handedIn.contains("tExam/submitPaper") && handedIn.contains("\"answer\":\"B\""));
        assertTrue(handedIn, handedIn.contains("9005") && handedIn.contains("巴黎") && handedIn.contains("米兰"));

        ExamResultActivity report = Robolectric.buildActivity(ExamResultActivity.class, result[0]).setup().get();
        RecyclerView card = report.findViewById(CourseViewIds.activity_exam_result_rv_result);
        View[] second = new View[1];
        assertTrue(waitFor(() -> (second[0] = cell(card, "2")) != null));
        assertEquals(DrawableRes.exam_select_error_representation, shadowOf(second[0]
                .findViewById(CourseViewIds.item_exam_answer_adapter_option_icon).getBackground()).getCreatedFromResId());
        assertEquals(DrawableRes.exam_select_right_or_error_representation, shadowOf(cell(card, "5")
                .findViewById(CourseViewIds.item_exam_answer_adapter_option_icon).getBackground()).getCreatedFromResId());
    }

    /** The answer card's cell that shows the question number, built and bound as the card builds it; null if none. */
    private static View cell(RecyclerView card, String number) {
        for (int g = 0; card.getAdapter() != null && g < card.getAdapter().getItemCount(); g++) {
            RecyclerView cells = BoundViews.row(card, g).findViewById(CourseViewIds.item_exam_answer_list_view);
            for (int i = 0; cells != null && cells.getAdapter() != null && i < cells.getAdapter().getItemCount(); i++) {
                View cell = BoundViews.row(cells, i);
                if (BoundViews.boundText(cell).trim().equals(number)) return cell;
            }
        }
        return null;
    }

    /** A question body that shows a second fill-in holds that question's blanks alone: one answer per blank. */
    @Test
    public void questionBodyShowsOnlyTheBlanksOfItsLatestQuestion() {
        ExamQuestionView body = new ExamQuestionView(Robolectric.setupActivity(Activity.class));
        body.onQuestionSelected(fillIn(9005, 2), false);
        reportBlanks(body, "[{\"top\":10,\"left\":10,\"width\":60,\"height\":20},{\"top\":40,\"left\":10,\"width\":60,\"height\":20}]");
        body.onQuestionSelected(fillIn(9006, 1), false);
        reportBlanks(body, "[{\"top\":10,\"left\":10,\"width\":60,\"height\":20}]");

        assertEquals(1, body.getAnswer().size());
        assertEquals(2, body.getChildCount()); // the page and its one blank
    }

    private static ExamQuestionEntity fillIn(int questionId, int blanks) {
        ExamQuestionEntity question = new ExamQuestionEntity();
        question.questionId = questionId;
        question.questionType = "ORDER_FILL_BLANK";
        question.questionContent = "<p>填空<span class=\"__blank__placeholder\"></span></p>";
        question.blankList = new ArrayList<>();
        for (int i = 1; i <= blanks; i++) {
            ExamBlankEntity blank = new ExamBlankEntity();
            blank.blankId = i;
            question.blankList.add(blank);
        }
        return question;
    }

    /** The page finishes loading and its callJS() reports the blanks' places, as a WebView does. */
    private static void reportBlanks(ExamQuestionView body, String places) {
        shadowOf(body.getWebView()).getWebViewClient().onPageFinished(body.getWebView(), null);
        shadowOf(body.getWebView()).getLastEvaluatedJavascriptCallback().onReceiveValue(places);
    }
}
