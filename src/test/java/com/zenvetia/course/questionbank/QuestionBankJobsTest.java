package com.zenvetia.course.questionbank;

import static com.zenvetia.testing.StandInSession.nextStartedActivity;
import static com.zenvetia.testing.StandInSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.course.CourseViewIds;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamRecord;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizPresenter;
import com.zenvetia.course.newExamlibrary.examQuizzes.ExamQuizzesView;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;
import com.zenvetia.course.newquestionlibrary.record.RecordListActivity;
import com.zenvetia.course.newquestionlibrary.homepage.AIPracticeResultActivity;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.stub.backend.StandInBackend;
import com.zenvetia.testing.StandInSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Question-bank jobs against the stand-in backend: the homepage lists the term's subject with its
 * question count (job 31), a past paper opens from its list (job 32), a
 * handed-in paper is listed among the practice records (job 35), the after-class exercises list the
 * term's subject (job 36) and the smart-practice result tells the share of learners beaten (job 37).
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankJobsTest {
    private StandInBackend server;
    private Application app;

    @Before
    public void logInAndPointAtServer() throws Exception {
        server = StandInSession.logIn();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void homepageListsTheTermsSubjectWithItsQuestions() throws Exception {
        Activity home = Robolectric.buildActivity(NewQuestionBankHomepageActivity.class).setup().get();
        assertTrue(waitFor(() -> boundText(home.getWindow().getDecorView()).contains("Financial Accounting")));
        assertTrue(boundText(home.getWindow().getDecorView()).contains("/11"));
    }

    @Test
    public void pastPaperOpensFromItsList() throws Exception {
        ChapterActivity chapter = Robolectric.buildActivity(ChapterActivity.class, new Intent(app, ChapterActivity.class)
                .putExtra("tabIndex", 1).putExtra("subjectId", 401).putExtra("ordDetailId", "2001")).setup().get();
        assertTrue(waitFor(() -> boundText(chapter.getWindow().getDecorView()).contains("2024 past paper")));

        RecyclerView list = find(chapter.getWindow().getDecorView(), RecyclerView.class, "2024 past paper");
        row(list, 0).findViewById(CourseViewIds.ll_item).performClick();

        Intent paper = nextStartedActivity();
        assertEquals(NewHomeworkActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("RP2024", paper.getStringExtra("paperCode"));
    }

    @Test
    public void handedInPaperIsListedAmongThePracticeRecords() throws Exception {
        AtomicReference<ExamRecord> paper = new AtomicReference<>();
        AtomicBoolean handedIn = new AtomicBoolean();
        ExamQuizPresenter presenter = presenter(app, paper, handedIn);
        presenter.loadRealExamPaper("RP2024", -1);
        assertTrue(waitFor(() -> paper.get() != null));
        presenter.submitExamAnswers(Collections.singletonList(answer(9001, "B")), paper.get().getRecordId(), "REAL_EXAM");
        assertTrue(waitFor(handedIn::get));

        Activity records = Robolectric.buildActivity(RecordListActivity.class,
                RecordListActivity.newIntent(app, "Financial Accounting", 2001, 401)).setup().get();
        assertTrue(waitFor(() -> boundText(records.getWindow().getDecorView()).contains("2024 past paper-1")));
    }

    @Test
    public void afterClassExercisesListTheTermsSubject() throws Exception {
        Activity extra = Robolectric.buildActivity(ExtraWorkActivity.class).setup().get();
        assertTrue(waitFor(() -> boundText(extra.getWindow().getDecorView()).contains("Financial Accounting")));
    }

    @Test
    public void smartPracticeResultTellsTheShareOfLearnersBeaten() throws Exception {
        AtomicBoolean handedIn = new AtomicBoolean();
        presenter(app, new AtomicReference<>(), handedIn)
                .submitExamAnswers(Collections.singletonList(answer(9001, "B")), 60701, "INTELLIGENT_EXERCISE");
        assertTrue(waitFor(handedIn::get));

        AIPracticeResultActivity result = Robolectric.buildActivity(AIPracticeResultActivity.class,
                AIPracticeResultActivity.createIntent(app, 60701)).setup().get();
        TextView tips = result.findViewById(CourseViewIds.ai_result_tips);
        assertTrue(waitFor(() -> tips.getText().toString().contains("100%")));
    }

    private static ExamAnswerEntity answer(int questionId, String given) {
        ExamAnswerEntity a = new ExamAnswerEntity();
        a.setQuestionId(questionId);
        a.setSequence(1);
        a.setQuestionType("SINGLE_CHOICE");
        a.setAnswer(given);
        return a;
    }

    private static ExamQuizPresenter presenter(Context context, AtomicReference<ExamRecord> paper, AtomicBoolean handedIn) {
        return new ExamQuizPresenter(context, new ExamQuizzesView() {
            @Override public void showEmpty() { }
            @Override public void hideLoading4() { handedIn.set(true); }
            @Override public void showLoading3() { }
            @Override public void showPageIndex(int current) { }
            @Override public void setLoadingVisible(boolean visible) { }
            @Override public void setSubmitEnabled(boolean enabled) { }
            @Override public void showExamInfo(ExamRecord entity) { }
            @Override public void showExamList(ExamRecord exam) { paper.set(exam); }
            @Override public void showExamDetail(ExamRecord detail) { }
            @Override public void showWrongQuestionLabels(WrongQuestionLableEntity entity) { }
            @Override public void showExamPointLabels(ExamPointLabelEntity entity) { }
            @Override public void showIntelligentPush(IntelliPushResultEntity entity) { }
            @Override public boolean isActive() { return true; }
            @Override public void hideLoading5() { }
            @Override public void showLoading4() { }
        });
    }

    /** A row of a list, built and bound as the list builds it, whatever room the list has on screen. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int dataPosition) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        int position = dataPosition + (adapter instanceof com.zenvetia.core.ui.base.BaseRecyclerAdapter
                ? ((com.zenvetia.core.ui.base.BaseRecyclerAdapter<?>) adapter).getHeaderCount() : 0);
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The first view of a type whose bound text holds the words, or null. */
    private static <T extends View> T find(View view, Class<T> type, String words) {
        if (type.isInstance(view) && boundText(view).contains(words)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, words);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts of a view tree, with every row that its lists bind. */
    @SuppressWarnings("unchecked")
    private static String boundText(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getLayoutManager() != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.onCreateViewHolder((RecyclerView) view, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                text.append(boundText(holder.itemView));
            }
        } else if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null) {
            for (int i = 0; i < ((AdapterView<?>) view).getAdapter().getCount(); i++) {
                text.append(boundText(((AdapterView<?>) view).getAdapter().getView(i, null, (ViewGroup) view)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(boundText(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
