/*
 * Checks two helpers of ExamAnswerUtils.Helper on entities built in memory. toSubmitAnswers turns
 * marked questions into the rows handed in, each carrying the score earned. groupByType sorts
 * answer-card cells into question-type groups. Neither test needs the Android runtime.
 */
package com.zenvetia.course.questionbank;

import static org.junit.Assert.assertEquals;

import com.zenvetia.course.exam.ExamBlankEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.questionbank.examentity.SubmitAnswerEntityV3;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The answer-card and scoring rules of the question pages (ExamAnswerUtils); marking is in ExamQuestionRulesTest. */
public class ExamAnswerUtilsTest {

    /**
     * Sets sequence equal to id and starts an empty blank list, so blanks can be added afterwards;
     * the sub-questions are copied into a fresh list.
     */
    private static ExamQuestionEntity question(int id, String type, int correct, float score, ExamQuestionEntity... subs) {
        ExamQuestionEntity q = new ExamQuestionEntity();
        q.questionId = id;
        q.questionType = type;
        q.correct = correct;
        q.score = score;
        q.sequence = id;
        q.blankList = new ArrayList<>();
        q.subQuestion = new ArrayList<>(Arrays.asList(subs));
        return q;
    }

    @Test
    public void submittedAnswersCarryTheScoreEarned() {
        ExamQuestionEntity single = question(1, "SINGLE_CHOICE", 1, 2);
        // Correct code 3 on a 5-point essay earns half the score, 2.5. The same question with a
        // judgeScore of 4 earns 4.0 instead.
        ExamQuestionEntity halfRight = question(2, "ESSAY", 3, 5);
        ExamQuestionEntity judgedHalf = question(3, "ESSAY", 3, 5);
        judgedHalf.judgeScore = 4f;
        // A fill-in question is handed in blank by blank. The right blank 401 gives correct 1 and
        // its 1.5 points; the wrong 402 gives correct 2 and 0 points. So the five questions make
        // six rows: one each for the first three, two blanks and one reading sub-question.
        ExamQuestionEntity blanks = question(4, "ORDER_FILL_BLANK", 0, 0);
        blanks.blankList.add(blank(401, true, 1.5));
        blanks.blankList.add(blank(402, false, 1.5));
        ExamQuestionEntity reading = question(5, "READING_COMPREHENSION", 0, 4, question(51, "SINGLE_CHOICE", 2, 2));

        List<SubmitAnswerEntityV3> sent = ExamAnswerUtils.Helper.toSubmitAnswers(
                Arrays.asList(single, halfRight, judgedHalf, blanks, reading), false);

        assertEquals(6, sent.size());
        assertEquals(2.0, sent.get(0).getStuScore(), 0);
        assertEquals(0, sent.get(0).getQuestionSubId());
        assertEquals(2.5, sent.get(1).getStuScore(), 0);
        assertEquals(4.0, sent.get(2).getStuScore(), 0);
        // one answer a blank, under the blank's id
        assertEquals(401, sent.get(3).getQuestionSubId());
        assertEquals(1, sent.get(3).getCorrect());
        assertEquals(1.5, sent.get(3).getStuScore(), 0);
        assertEquals(2, sent.get(4).getCorrect());
        assertEquals(0.0, sent.get(4).getStuScore(), 0);
        // a reading sub-question goes under its parent, with its own id as questionSubId
        assertEquals(5, sent.get(5).getQuestionId());
        assertEquals(51, sent.get(5).getQuestionSubId());

        // in an exam paper only the answered questions (code 5) are handed in
        ExamQuestionEntity answered = question(6, "SINGLE_CHOICE", 5, 2);
        ExamQuestionEntity open = question(7, "SINGLE_CHOICE", 0, 2);
        List<SubmitAnswerEntityV3> handedIn = ExamAnswerUtils.Helper.toSubmitAnswers(Arrays.asList(answered, open), true);
        assertEquals(1, handedIn.size());
        assertEquals(6, handedIn.get(0).getQuestionId());
    }

    @Test
    public void answerCardGroupsFollowTheFixedTypeOrder() {
        // The last constructor argument decides the group, and an unknown type such as WHATEVER
        // lands in 其他. The two MULTI_CHOICE cells, first and last in the input, must keep that
        // order in the third group.
        List<ExamCardEntity> cards = Arrays.asList(
                new ExamCardEntity(1, 1, 0, "MULTI_CHOICE"),
                new ExamCardEntity(2, 2, 0, "WHATEVER"),
                new ExamCardEntity(3, 3, 1, "JUDGE_CHOICE"),
                new ExamCardEntity(4, 4, 2, "SINGLE_CHOICE"),
                new ExamCardEntity(5, 5, 0, "MULTI_CHOICE"));
        List<GroupEntity> groups = ExamAnswerUtils.Helper.groupByType(cards);
        List<String> names = new ArrayList<>();
        for (GroupEntity g : groups) names.add(g.getQuestionType());
        assertEquals(Arrays.asList("单选题", "判断题", "多选题", "其他"), names);
        assertEquals(Arrays.asList(cards.get(0), cards.get(4)), groups.get(2).getGroupList());
        // An empty card list yields an empty list of groups, not a list of empty groups.
        assertEquals(Collections.emptyList(), ExamAnswerUtils.Helper.groupByType(Collections.<ExamCardEntity>emptyList()));
    }

    /**
     * The student answer differs only with the correct flag, so the two blanks of a question never
     * share an answer.
     */
    private static ExamBlankEntity blank(int id, boolean correct, double score) {
        ExamBlankEntity b = new ExamBlankEntity();
        b.blankId = id;
        b.correct = correct;
        b.score = score;
        b.studentAnswer = correct ? "x" : "y";
        return b;
    }
}
