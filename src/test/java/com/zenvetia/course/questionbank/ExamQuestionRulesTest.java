/*
 * Checks how QuestionKeys.buildQuestionKey derives a key from a question's fields, and how
 * ExamAnswerUtils.Helper.getCorrectStatus folds the correct codes of sub-questions into one code
 * for their parent.
 */
package com.zenvetia.course.questionbank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.Arrays;

import org.junit.Test;

/** The rules the practice screens rest on: the cache key of a question and its marking. */
public class ExamQuestionRulesTest {

    private static ExamQuestionEntity question(int id, int sequence, String type, int correct, String answer) {
        ExamQuestionEntity q = new ExamQuestionEntity();
        q.questionId = id;
        q.sequence = sequence;
        q.questionType = type;
        q.correct = correct;
        q.studentAnswer = answer;
        return q;
    }

    @Test
    public void questionKeyChangesWithTheStudentsAnswer() {
        ExamQuestionEntity q = question(9001, 3, "SINGLE_CHOICE", 0, "B");
        // The key joins id, an underscore, sequence and student answer: 9001, 3 and B give
        // 9001_3B. A changed answer therefore gives a new key, and a null question gives the text
        // of Integer.MIN_VALUE.
        assertEquals("9001_3B", QuestionKeys.buildQuestionKey(q));
        q.studentAnswer = "C";
        assertNotEquals("9001_3B", QuestionKeys.buildQuestionKey(q));
        assertEquals(String.valueOf(Integer.MIN_VALUE), QuestionKeys.buildQuestionKey(null));
    }

    @Test
    public void compositeQuestionsAreMarkedFromTheirSubQuestions() {
        ExamQuestionEntity comprehensive = question(1, 1, "COMPREHENSIVE", 0, "");
        comprehensive.subQuestion = Arrays.asList(question(11, 1, "SINGLE_CHOICE", 1, "A"),
                question(12, 2, "SINGLE_CHOICE", 2, "B"));
        // With parts coded 1 (right) and 2 (wrong), the comprehensive question gets 3, half right;
        // with both parts coded 1 it gets 1.
        assertEquals(3, ExamAnswerUtils.Helper.getCorrectStatus(comprehensive));
        comprehensive.subQuestion = Arrays.asList(question(11, 1, "SINGLE_CHOICE", 1, "A"),
                question(12, 2, "SINGLE_CHOICE", 1, "B"));
        assertEquals(1, ExamAnswerUtils.Helper.getCorrectStatus(comprehensive));

        // For JUDGE_ESSAY, a right judge part with a wrong essay gives 3. A wrong judge part with
        // a right essay gives 2, so which part is wrong changes the mark, not only how many are.
        ExamQuestionEntity judgeEssay = question(2, 2, "JUDGE_ESSAY", 0, "");
        judgeEssay.subQuestion = Arrays.asList(question(21, 1, "JUDGE_CHOICE", 1, "A"),
                question(22, 2, "ESSAY", 2, "text"));
        assertEquals(3, ExamAnswerUtils.Helper.getCorrectStatus(judgeEssay));
        judgeEssay.subQuestion = Arrays.asList(question(21, 1, "JUDGE_CHOICE", 2, "B"),
                question(22, 2, "ESSAY", 1, "text"));
        assertEquals(2, ExamAnswerUtils.Helper.getCorrectStatus(judgeEssay));
    }
}
