package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.BoundViews.await;
import static com.zenvetia.testing.BoundViews.boundText;
import static com.zenvetia.testing.BoundViews.clickText;
import static com.zenvetia.testing.BoundViews.find;
import static com.zenvetia.testing.BoundViews.row;
import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Chapter practice against the stand-in backend: the answers of a chapter are handed in as the
 * practice screen hands them in (QuestionBankPresenter), and the result screen shows the counts the
 * server scored from the seed's correct answers; a node's reading, comprehensive and matching
 * questions are answered part by part with 下一题 on to the node's result; a node left half done
 * goes on under its kept answers at its first unanswered question, a fill-in with each blank's answer
 * and, on its card, half right, an essay handed in as the app marked it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterPracticeResultTest {
    private StandInBackend server;

    @Before
    public void logInAndPointAtServer() throws Exception {
        server = StandInSession.logIn();
    }

    /** A presenter that hands answers in as the question page does, with a view that only gives the context. */
    static QuestionBankPresenter handingIn(Context context) {
        return new QuestionBankPresenter(new ExamWorkView() {
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showEmptyView(boolean noData) { }
            @Override public void onSubmitPaperSuccess() { }
            @Override public void setLoadingVisible(boolean visible) { }
            @Override public void setAnswerEnabled(boolean enabled) { }
            @Override public void showQuestionCard(ExamRecord recordInfo) { }
            @Override public Context getContext() { return context; }
            @Override public boolean isActive() { return true; }
            @Override public void hideLoadingDialog() { }
            @Override public void showLoadingDialog() { }
        });
    }

    static SubmitAnswerEntityV3 answer(int questionId, int sequence, String type, String given) {
        SubmitAnswerEntityV3 a = new SubmitAnswerEntityV3();
        a.setQuestionId(questionId);
        a.setSequence(sequence);
        a.setQuestionType(type);
        a.setAnswer(given);
        return a;
    }

    @Test
    public void handedInChapterIsScoredAndShownOnTheResultScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuestionBankPresenter presenter = handingIn(context);
        List<SubmitAnswerEntityV3> answers = new ArrayList<>();
        answers.add(answer(9001, 1, "SINGLE_CHOICE", "B"));
        answers.add(answer(9002, 2, "MULTI_CHOICE", "A"));
        answers.add(answer(9004, 3, "JUDGE_CHOICE", "A"));
        int submitted = server.store().collection("submissions").size();

        presenter.submitChapterAnswers(301, 60001, "1", answers, "CHAPTER_EXERCISE");
        assertTrue(waitFor(() -> server.store().collection("submissions").size() > submitted));

        Intent intent = new Intent(context, ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 301).putExtra("recordId", 60001)
                .putExtra("questionStatus", "CHAPTER_EXERCISE");
        ExamWorkResultActivity result = Robolectric.buildActivity(ExamWorkResultActivity.class, intent).setup().get();
        TextView right = result.findViewById(CourseViewIds.tv_result_correct_count);
        assertTrue(waitFor(() -> "2".equals(right.getText().toString())));
        assertEquals("1", ((TextView) result.findViewById(CourseViewIds.tv_result_wrong_count)).getText().toString());
    }

    @Test
    public void compositeQuestionsOfANodeLeadOnToItsResult() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ExamWorkActivity work = Robolectric.buildActivity(ExamWorkActivity.class, new Intent(context, ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", 302).putExtra("resetFlag", 0).putExtra("questionStatus", "CHAPTER_EXERCISE")).setup().get();
        ViewPager pages = find(work.getWindow().getDecorView(), ViewPager.class);
        assertTrue(await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 7));
        work.onPageChanged(9009); // the answer card's cell of the reading question
        // the reading question's two parts, then the comprehensive question's choice and essay, each closed with 下一题
        for (String[] part : new String[][]{{"汤姆怎样上学？", "A"}, {"为什么？", "C"}, {"一共卖出多少本书？", "B"}, {"请提出一种多卖书的办法。", null}}) {
            assertTrue(part[0], await(() -> boundText(shownPart(pages)).contains(part[0])));
            if (part[1] != null) {
                assertTrue(part[0], clickText(shownPart(pages), part[1]));
            } else {
                find(shownPart(pages), EditText.class).setText("周末打折");
                assertTrue(part[0], clickText(shownPart(pages), "提交答案"));
            }
            assertTrue(part[0], await(() -> clickText(shownPart(pages), "下一题")));
        }
        // the matching question is offered last: both countries paired, its answer handed in, then the result
        assertTrue(await(() -> pages.getCurrentItem() == 6 && boundText(shown(pages)).contains("7/7") && boundText(shownPart(pages)).contains("1/2")));
        assertTrue(clickText(shownPart(pages), "A")); // 日本: 亚洲
        assertTrue(await(() -> boundText(shownPart(pages)).contains("2/2") && clickText(shownPart(pages), "C"))); // 肯尼亚: 非洲
        assertTrue(await(() -> clickText(shown(pages), "提交答案")));
        // 下一题 on each pair after the hand-in, then 查看结果
        assertTrue(await(() -> boundText(shownPart(pages)).contains("1/2") && clickText(shownPart(pages), "下一题")));
        assertTrue(await(() -> boundText(shownPart(pages)).contains("2/2") && clickText(shownPart(pages), "下一题")));
        assertTrue(await(() -> clickText(work.getWindow().getDecorView(), "查看结果")));

        Intent next = nextStartedActivity();
        assertEquals(ExamWorkResultActivity.class.getName(), next.getComponent().getClassName());
        ExamWorkResultActivity result = Robolectric.buildActivity(ExamWorkResultActivity.class, next).setup().get();
        TextView right = result.findViewById(CourseViewIds.tv_result_correct_count);
        assertTrue(waitFor(() -> "5".equals(right.getText().toString())));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void halfDoneNodeGoesOnWithItsKeptAnswerAtItsFirstUnansweredQuestion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ViewPager first = nodePages(context, 301, 1, 3);
        int submitted = server.store().collection("submissions").size();
        assertTrue(await(() -> shown(first) != null && clickText(shown(first), "B"))); // 7, the right answer
        assertTrue(waitFor(() -> server.store().collection("submissions").size() > submitted));

        // 继续练习 opens the node again with resetFlag 0: on at question 2, question 1 still answered
        ViewPager pages = nodePages(context, 301, 0, 3);
        assertTrue(await(() -> pages.getCurrentItem() == 1));
        pages.setCurrentItem(0, false);
        assertTrue(await(() -> shown(pages) != null && boundText(shown(pages)).contains("回答正确")));

        // node 1.2's fill-in handed in with 巴黎 (right) and 米兰 (wrong): reopened, each blank shows its answer; its result cell is half right
        ViewPager fill = nodePages(context, 302, 1, 7);
        RecyclerView[] blanks = new RecyclerView[1];
        assertTrue(await(() -> shown(fill) != null && (blanks[0] = find(shown(fill), RecyclerView.class)) != null && blanks[0].getChildCount() == 2));
        find(blanks[0].getChildAt(0), EditText.class).setText("巴黎");
        find(blanks[0].getChildAt(1), EditText.class).setText("米兰");
        int handedIn = server.store().collection("submissions").size();
        assertTrue(await(() -> clickText(shown(fill), "提交答案")));
        assertTrue(waitFor(() -> server.store().collection("submissions").size() > handedIn));
        // and its essay (question 3), which the app marks right on 提交答案
        fill.setCurrentItem(2, false);
        assertTrue(await(() -> shown(fill) != null && boundText(shown(fill)).contains("文字题")));
        ((EditText) shown(fill).findViewById(CourseViewIds.editText)).setText("复习能加深印象，减少遗忘");
        int essayIn = server.store().collection("submissions").size();
        assertTrue(await(() -> clickText(shown(fill), "提交答案")));
        assertTrue(waitFor(() -> server.store().collection("submissions").size() > essayIn));
        ViewPager again = nodePages(context, 302, 0, 7);
        assertTrue(await(() -> again.getCurrentItem() == 1));
        // the reopened node's card, opened from its picture in the bar on question 2, marks the fill-in half right as its result does, the essay right
        assertTrue(again.getRootView().findViewById(CourseViewIds.iv_exam_card).performClick());
        assertEquals(DrawableRes.exam_half_right_icon, cell(ShadowDialog.getLatestDialog().findViewById(CourseViewIds.rv_exam_card), "填空（有序）"));
        assertEquals(DrawableRes.exam_card_right_answer, cell(ShadowDialog.getLatestDialog().findViewById(CourseViewIds.rv_exam_card), "文字题"));
        again.setCurrentItem(0, false);
        assertTrue(await(() -> shown(again) != null && boundText(shown(again)).contains("第2空")));
        String blanksShown = boundText(shown(again));
        assertTrue(blanksShown, blanksShown.contains("巴黎") && blanksShown.contains("米兰") && !blanksShown.contains("未作答"));
        RecyclerView groups = Robolectric.buildActivity(ExamWorkResultActivity.class, new Intent(context, ExamWorkResultActivity.class)
                .putExtra("lastLevelNodeId", 302).putExtra("questionStatus", "CHAPTER_EXERCISE")).setup().get().findViewById(CourseViewIds.rv_result_list);
        assertTrue(waitFor(() -> groups.getAdapter().getItemCount() > 0));
        assertEquals(DrawableRes.exam_half_right_icon, cell(groups, "填空（有序）"));
    }

    /** The picture behind the first cell of a question type (its label) in a card's or result's list of question types. */
    private static int cell(RecyclerView groups, String label) {
        View group = row(groups, 0);
        for (int i = 1; !boundText(group).contains(label); i++) group = row(groups, i);
        return shadowOf(row(find(group, RecyclerView.class), 0).getBackground()).getCreatedFromResId();
    }

    /** The pages of chapter practice on a node, as the chapter screen opens them, once all its questions are there. */
    private static ViewPager nodePages(Context context, int node, int resetFlag, int count) throws Exception {
        ExamWorkActivity work = Robolectric.buildActivity(ExamWorkActivity.class, new Intent(context, ExamWorkActivity.class)
                .putExtra("lastLevelNodeId", node).putExtra("resetFlag", resetFlag).putExtra("questionStatus", "CHAPTER_EXERCISE")).setup().get();
        ViewPager pages = find(work.getWindow().getDecorView(), ViewPager.class);
        assertTrue(await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == count));
        return pages;
    }

    /** The page that shows in a pager of question fragments, or null before it is built. */
    private static View shown(ViewPager pager) {
        Object page = pager.getAdapter() instanceof ExamWorkAdapter ? ((ExamWorkAdapter) pager.getAdapter()).getFragment(pager.getCurrentItem())
                : pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page instanceof Fragment ? ((Fragment) page).getView() : null;
    }

    /** The question that shows, or the part of it that shows where it has parts. */
    private static View shownPart(ViewPager pages) {
        View page = shown(pages);
        ViewPager parts = find(page, ViewPager.class);
        return parts == null ? page : shown(parts);
    }
}
